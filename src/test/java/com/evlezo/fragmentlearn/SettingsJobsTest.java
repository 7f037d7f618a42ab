package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 50–60: Settings (SettingAct + NotificationsFragment), privacy pages, archive and its PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private static SettingAct openSettings() {
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        Screens.idle(600);
        return settings;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void job50_sideMenuOpensSettings() {
        MainActivity main = Screens.startMain().get();
        Screens.tap(main.findViewById(R.id.morecheck));
        Screens.tap(main.findViewById(R.id.lfirst));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingAct.class.getName(), next.getComponent().getClassName());
        SettingAct settings = Robolectric.buildActivity(SettingAct.class, next).setup().get();
        assertEquals("Settings", text(settings.getWindow().getDecorView(), R.id.subjname));
    }

    @Test
    public void job51_upgradeBannerShowsUnpaidAndOpensPurchasepage() {
        SettingAct settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.notpre).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.yespre).getVisibility());
        Screens.tap(settings.findViewById(R.id.money));
        assertEquals(Purchasepage.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job52_reminderSoundOpensChannelSettingsAndShowsItsName() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ActivityController<SettingAct> controller = Robolectric.buildActivity(SettingAct.class).setup();
        SettingAct settings = controller.get();
        Screens.tap(settings.findViewById(R.id.ringlay));
        Intent channel = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals("channel1", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(settings.getPackageName(), channel.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // the user picks another sound there; back in Settings the label shows it
        NotificationChannel picked = nm.getNotificationChannel("channel1");
        picked.setSound(Uri.parse("file:///sdcard/Notifications/Bell%20tone.ogg"), picked.getAudioAttributes());
        nm.deleteNotificationChannel("channel1");
        nm.createNotificationChannel(picked);
        controller.pause().resume();
        assertEquals("Bell tone", text(settings.getWindow().getDecorView(), R.id.ring));
    }
}

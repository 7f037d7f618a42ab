/*
 * Robolectric tests of the helpscreen launcher, which branches on the "firsttime" flag in the
 * "data" shared preferences. The first test starts from fresh preferences, checks the onboarding
 * pages and that nothing launches on its own, then clicks Skip. The second test stores the flag as
 * false first, so the splash path runs and MainActivity must start after a short wait.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher's first run (onboarding, Skip) and later runs (splash, then the main shell). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsOnboardingAndSkipOpensMain() {
        helpscreen start = Robolectric.buildActivity(helpscreen.class).setup().get();
        RecyclerView pages = start.findViewById(R.id.rechelp);
        assertEquals(View.VISIBLE, start.findViewById(R.id.iconhelp).getVisibility());
        assertEquals(6, pages.getAdapter().getItemCount());
        // Two seconds of looper time show that onboarding, unlike the splash, never moves on by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this passes only if Skip wrote false to the flag.
        assertFalse(start.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("firsttime", true));
        // Launching the captured intent checks that the next screen really builds its navigation
        // view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.nav_view));
    }

    @Test
    public void laterRunShowsSplashThenMain() {
        // commit() writes at once, so helpscreen sees these values during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("firsttime", false).putString("theme", "dark").commit();
        helpscreen start = Robolectric.buildActivity(helpscreen.class).setup().get();
        assertEquals(View.VISIBLE, start.findViewById(R.id.today_info).getVisibility());
        assertNull(shadowOf(start).getNextStartedActivity());
        // Nothing has started before idling; the launch is queued and only fires within the 500 ms
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}

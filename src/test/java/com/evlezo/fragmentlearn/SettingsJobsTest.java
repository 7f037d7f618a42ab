/*
 * Exercises SettingAct and the screens it reaches: the upgrade banner against the "purchased"
 * preference, the sound shortcut into the system channel settings, the day hours, interval and
 * note style preferences and how the Today tab and home list then look, the control panel
 * notification, PrivacyActivity's WebView, and the archive behind the inputpasss PIN keypad. Most
 * steps use Screens.touch, which dispatches a touch at the view's place after checking that the
 * view lies inside the window. Notes and PINs are written straight into the datahelper and
 * passdbhelper tables before SettingAct starts, and are read back the same way.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (SettingAct + NotificationsFragment), privacy pages, archive and its PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Builds SettingAct without an intent and idles 600 ms so posted work, such as fragment
     * transactions, runs before the first touch.
     */
    private static SettingAct openSettings() {
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        Screens.idle(600);
        return settings;
    }

    /**
     * The view with this id must be a TextView or a subclass of it, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sideMenuOpensSettings() {
        MainActivity main = Screens.startMain().get();
        Screens.tap(main.findViewById(R.id.morecheck));
        // lfirst is the side menu entry that must start SettingAct; the test then builds
        // SettingAct from that very intent.
        Screens.tap(main.findViewById(R.id.lfirst));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingAct.class.getName(), next.getComponent().getClassName());
        SettingAct settings = Robolectric.buildActivity(SettingAct.class, next).setup().get();
        assertEquals("Settings", text(settings.getWindow().getDecorView(), R.id.subjname));
    }

    @Test
    public void upgradeBannerShowsUnpaidAndOpensPurchasepage() {
        ActivityController<SettingAct> controller = Robolectric.buildActivity(SettingAct.class).setup();
        SettingAct settings = controller.get();
        // notpre is the unpaid banner and yespre the paid one, and only one of them is visible at
        // a time.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.notpre).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.yespre).getVisibility());
        Screens.touch(settings.findViewById(R.id.money));
        assertEquals(Purchasepage.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // back from a purchase the banner shows the paid state
        Screens.prefs().edit().putBoolean("purchased", true).commit();
        // pause then resume makes onResume run again, which is when the banner must show the newly
        // written paid state.
        controller.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.notpre).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.yespre).getVisibility());
    }

    @Test
    public void reminderSoundOpensChannelSettingsAndShowsItsName() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ActivityController<SettingAct> controller = Robolectric.buildActivity(SettingAct.class).setup();
        SettingAct settings = controller.get();
        Screens.touch(settings.findViewById(R.id.ringlay));
        Intent channel = shadowOf(settings).getNextStartedActivity();
        // The system page is opened for channel1 and this app's package, the two extras Settings
        // needs to find the channel.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals("channel1", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(settings.getPackageName(), channel.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // the user picks another sound there; back in Settings the label shows it
        NotificationChannel picked = nm.getNotificationChannel("channel1");
        picked.setSound(Uri.parse("file:///sdcard/Notifications/Bell.ogg"), picked.getAudioAttributes());
        nm.deleteNotificationChannel("channel1");
        nm.createNotificationChannel(picked);
        controller.pause().resume();
        // The label reads Bell for the file Bell.ogg, without path or extension.
        assertEquals("Bell", text(settings.getWindow().getDecorView(), R.id.ring));
        // and still does after a visit to the archive
        Screens.touch(settings.findViewById(R.id.artext));
        settings.onBackPressed();
        Screens.idle(600);
        assertEquals("Bell", text(settings.getWindow().getDecorView(), R.id.ring));
    }

    /** The Today tab's hour list for today, a day not stored yet. */
    private static RecyclerView todayRows() {
        MainActivity main = Screens.startMain().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_today);
        Screens.idle(1500);
        return main.todayFragment.getView().findViewById(R.id.rectoday);
    }

    /**
     * Creates and binds a fresh holder for any position, so rows off screen can be checked without
     * scrolling; the holder is never attached to the RecyclerView.
     */
    private static View row(RecyclerView rows, int position, int id) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void dayHoursDialogSavesBegEndAndNewDaysUseThem() {
        SettingAct settings = openSettings();
        // With neither beg nor end saved, the defaults 0 and 23 read as 12 am to 11 pm.
        assertEquals("12 am to 11 pm", text(settings.getWindow().getDecorView(), R.id.timeperiod));
        Screens.touch(settings.findViewById(R.id.timeper));
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 5; i++) dialog.findViewById(R.id.bdown).performClick();   // 12 -> 7 am
        dialog.findViewById(R.id.edown).performClick();                                // 11 -> 10 pm
        dialog.findViewById(R.id.edown).performClick();                                // 10 -> 9 pm
        // ok saves the range, shows a toast and updates the label.
        dialog.findViewById(R.id.okdate).performClick();
        Screens.idle(100);
        assertEquals("Day duration updated.", ShadowToast.getTextOfLatestToast());
        // Hours are stored from 0 to 23, so 7 am is 7 and 9 pm is 21.
        assertEquals(7, Screens.prefs().getInt("beg", 0));
        assertEquals(21, Screens.prefs().getInt("end", 23));
        assertEquals("7 am to 9 pm", text(settings.getWindow().getDecorView(), R.id.timeperiod));

        RecyclerView rows = todayRows();
        // Rows are indexed by hour: 6 lies before beg 7 so its hour block is gone, 7 reads 7 am,
        // 21 is the last hour shown and 22 is gone.
        assertEquals(View.GONE, row(rows, 6, R.id.zerolay).getVisibility());
        assertEquals("7 am", ((TextView) row(rows, 7, R.id.time)).getText().toString());
        assertEquals(View.VISIBLE, row(rows, 21, R.id.zerolay).getVisibility());
        assertEquals(View.GONE, row(rows, 22, R.id.zerolay).getVisibility());
    }

    @Test
    public void dayHoursDialogRefusesEqualBeginningAndEnd() {
        SettingAct settings = openSettings();
        Screens.touch(settings.findViewById(R.id.timeper));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pminbeg).performClick();    // 12 pm
        dialog.findViewById(R.id.eup).performClick();        // 11 pm -> 12 pm
        dialog.findViewById(R.id.okdate).performClick();
        // Both ends at 12 pm are refused: the toast shows, the dialog stays open, and beg and end
        // still return their defaults, so nothing was written.
        assertEquals("Oops! Beginning and end of day cannot be same.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, Screens.prefs().getInt("beg", 0));
        assertEquals(23, Screens.prefs().getInt("end", 23));
    }

    @Test
    public void intervalToggleIsSavedAndTodayShowsHalfHours() {
        SettingAct settings = openSettings();
        assertEquals("Hourly", text(settings.getWindow().getDecorView(), R.id.inrsett));
        Screens.touch(settings.findViewById(R.id.intervalsett));
        // The stored value is upper case, HALF HOURLY, while the label shows Half hourly.
        assertEquals("HALF HOURLY", Screens.prefs().getString("interval", null));
        assertEquals("Half hourly", text(settings.getWindow().getDecorView(), R.id.inrsett));

        RecyclerView rows = todayRows();
        // In half-hourly mode each hour row also shows its half-hour part, so row 9 carries 9:30
        // am in thirtylay.
        assertEquals(View.VISIBLE, row(rows, 9, R.id.thirtylay).getVisibility());
        assertEquals("9:30 am", ((TextView) row(rows, 9, R.id.time30)).getText().toString());

        // A second touch flips the setting back to HOURLY.
        Screens.touch(settings.findViewById(R.id.intervalsett));
        assertEquals("HOURLY", Screens.prefs().getString("interval", null));
    }

    @Test
    public void notesStyleToggleIsSavedAndHomeListsNotes() {
        SettingAct settings = openSettings();
        assertEquals("Cards", text(settings.getWindow().getDecorView(), R.id.stylename));
        Screens.touch(settings.findViewById(R.id.notesstylelay));
        assertEquals("List", Screens.prefs().getString("style", null));
        assertEquals("List", text(settings.getWindow().getDecorView(), R.id.stylename));

        // startMain comes after the change, so the new MainActivity is built with List already
        // saved, and the home list must use postadapter.
        MainActivity main = Screens.startMain().get();
        RecyclerView notes = main.findViewById(R.id.reclists);
        assertTrue(notes.getAdapter() instanceof postadapter);

        Screens.touch(settings.findViewById(R.id.notesstylelay));
        assertEquals("Cards", Screens.prefs().getString("style", null));
    }

    @Test
    public void controlPanelNotificationButtonsOpenEditorAndToday() {
        SettingAct settings = openSettings();
        // Touching controllay posts the control panel notification with id 44 on channel3.
        Screens.touch(settings.findViewById(R.id.controllay));
        NotificationManager nm = settings.getSystemService(NotificationManager.class);
        Notification panel = shadowOf(nm).getNotification(44);
        assertEquals("channel3", panel.getChannelId());

        // Paired by index: Nnote must open MainActivity on the dashboard tab, and Ntask on the
        // today tab.
        int[] buttons = {R.id.Nnote, R.id.Ntask};
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_today};
        for (int i = 0; i < 2; i++) {
            // The notification's RemoteViews are inflated into a throwaway parent so their click
            // intents can be fired with performClick; they are applied again on each pass to get
            // fresh views.
            View shown = panel.contentView.apply(settings, new FrameLayout(settings));
            shown.findViewById(buttons[i]).performClick();
            // The started intent is read from the application's shadow, not from SettingAct's.
            Intent fired = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), fired.getComponent().getClassName());
            // tooltip 1 is written before each MainActivity, as Screens.startMain does for a run
            // where the tour was already seen.
            Screens.prefs().edit().putInt("tooltip", 1).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, fired).setup().get();
            Screens.idle(1500);
            assertEquals(tabs[i], ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        }
    }

    @Test
    public void privacyAndTermsOpenTheirDocumentsInAWebView() {
        SettingAct settings = openSettings();
        int[] links = {R.id.textPrivacy, R.id.textTerms};
        // Each link is paired by index with the document id its page must load inside the edit
        // address built from it.
        String[] docs = {"EXAMPLE_DOCUMENT_ID_ONE", "EXAMPLE_DOCUMENT_ID_TWO"};
        for (int i = 0; i < 2; i++) {
            Screens.touch(settings.findViewById(links[i]));
            Intent open = shadowOf(settings).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), open.getComponent().getClassName());
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
            android.webkit.WebView web = page.findViewById(R.id.webView);
            assertEquals("https://docs.google.com/document/d/" + docs[i] + "/edit", shadowOf(web).getLastLoadedUrl());
            // The loaded document page has JavaScript turned on in the WebView.
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void privacyPageKeepsDocLinksOpensRedirectsOutsideAndClosesOnOthers() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("TYPE_PRIVACY", 1);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // Takes the client the activity installed from the shadow, so URLs can be fed to it
        // directly.
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();

        // A link to another document under the same path loads in the same WebView.
        client.shouldOverrideUrlLoading(web, "https://docs.google.com/document/d/OTHER/edit");
        assertEquals("https://docs.google.com/document/d/OTHER/edit", shadowOf(web).getLastLoadedUrl());

        // A redirect link is sent outside the app: the client returns true, starts ACTION_VIEW
        // with the full URL, and the page stays open.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.google.com/url?q=https://example.org"));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://www.google.com/url?q=https://example.org", out.getDataString());
        assertTrue(!page.isFinishing());

        // Any other address closes the page.
        client.shouldOverrideUrlLoading(web, "https://example.org/elsewhere");
        assertTrue(page.isFinishing());
    }

    /**
     * Writes a PIN row directly, as if a PIN had been created earlier.
     */
    private static void storePin(String pin) {
        ContentValues row = new ContentValues();
        row.put("password", pin);
        new passdbhelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("passwordtable", null, row);
    }

    /**
     * Returns an open cursor over every PIN row; the caller closes it.
     */
    private static Cursor pins() {
        return new passdbhelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("passwordtable", null, null, null, null, null, null);
    }

    /** data.db posts: an archived note with a checklist item and a note that is not archived. */
    private static void storeNotes() {
        ArrayList<taskclass> tasks = new ArrayList<>();
        tasks.add(new taskclass(false, "buy ring", "Work", false, -1, 0, 1L, false, false));
        ArrayList<postdetails> posts = new ArrayList<>();
        // Fifth argument true: this first post is archived and holds one unchecked checklist item;
        // the second post is not archived.
        posts.add(new postdetails(2L, "1 May 2024", "Secret plan", "Work", true, false, new ArrayList<>(), tasks, null, false));
        posts.add(new postdetails(3L, "2 May 2024", "Open note", "Work", false, false, new ArrayList<>(), new ArrayList<>(), null, false));
        ContentValues row = new ContentValues();
        row.put("posts", new Gson().toJson(posts));
        // Inserted before SettingAct starts; storedNotes reads the first row, which is this one.
        new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("datatable", null, row);
    }

    /**
     * Reads the posts column of the first datatable row and parses it back into the list the app
     * saved.
     */
    private static ArrayList<postdetails> storedNotes() {
        Cursor c = new datahelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("datatable", null, null, null, null, null, null);
        c.moveToFirst();
        ArrayList<postdetails> posts = new Gson().fromJson(c.getString(c.getColumnIndex("posts")), new TypeToken<ArrayList<postdetails>>() { }.getType());
        c.close();
        return posts;
    }

    /**
     * Each character maps to its key through d minus '0', so '5' presses R.id.five; only the
     * digits 0 to 9 are valid. The 2000 ms idle lets work posted after the keys run.
     */
    private static void press(inputpasss keypad, String digits) {
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
        for (char d : digits.toCharArray()) keypad.findViewById(keys[d - '0']).performClick();
        Screens.idle(2000);
    }

    /**
     * settings.current is the fragment SettingAct shows; this asserts it is the archive and
     * visible.
     */
    private static Archivedfragment shownArchive(SettingAct settings) {
        assertTrue(settings.current instanceof Archivedfragment);
        assertTrue(settings.current.isVisible());
        return (Archivedfragment) settings.current;
    }

    @Test
    public void archivedNotesOpenDirectlyWithoutPinAndAskForAnExistingOne() {
        SettingAct settings = openSettings();
        Screens.touch(settings.findViewById(R.id.artext));
        assertEquals("Archived notes", text(shownArchive(settings).getView(), R.id.maint));
        // With no PIN stored, the archive opens at once, and back must remove it from the fragment
        // manager, not just hide it.
        settings.onBackPressed();
        Screens.idle(600);
        assertTrue(settings.current instanceof NotificationsFragment);
        for (Fragment left : settings.getSupportFragmentManager().getFragments()) {
            assertTrue(!(left instanceof Archivedfragment));
        }

        storePin("1234");
        Screens.touch(settings.findViewById(R.id.artext));
        // With a PIN stored, the same touch starts inputpasss for a result with type "has pass"
        // and request code 78, and NotificationsFragment stays current until the result arrives.
        ShadowActivity.IntentForResult ask = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(inputpasss.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals("has pass", ask.intent.getStringExtra("type"));
        assertEquals(78, ask.requestCode);
        assertTrue(settings.current instanceof NotificationsFragment);
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpensTheArchive() {
        storePin("1234");
        SettingAct settings = openSettings();
        Screens.touch(settings.findViewById(R.id.artext));
        // The launch made for a result is read here as a plain started intent and used to build
        // the keypad.
        Intent ask = shadowOf(settings).getNextStartedActivity();
        inputpasss keypad = Robolectric.buildActivity(inputpasss.class, ask).setup().get();
        assertEquals("Please enter 4 digit PIN.", text(keypad.getWindow().getDecorView(), R.id.titttt));

        // A wrong PIN shows the error text and leaves the keypad open for another try.
        press(keypad, "1235");
        assertEquals("Incorrect Password!\nPlease try again", text(keypad.getWindow().getDecorView(), R.id.titttt));
        assertTrue(!keypad.isFinishing());

        // clear empties the entered digits, so the next four start from nothing.
        keypad.findViewById(R.id.clear).performClick();
        press(keypad, "1234");
        assertEquals("Correct!", text(keypad.getWindow().getDecorView(), R.id.titttt));
        assertTrue(keypad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(keypad).getResultCode());

        // The keypad's result is handed back to SettingAct with receiveResult, which delivers it
        // to onActivityResult as a device would; the archive then shows.
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, shadowOf(keypad).getResultIntent());
        Screens.idle(600);
        shownArchive(settings);
    }

    @Test
    public void archiveListsArchivedNotesToOpenUnarchiveDeleteAndShare() {
        storeNotes();
        SettingAct settings = openSettings();
        Screens.touch(settings.findViewById(R.id.artext));
        RecyclerView list = shownArchive(settings).getView().findViewById(R.id.recar);
        // The first holder is the archived note, and nonoteslay is hidden because the list is not
        // empty.
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, shownArchive(settings).getView().findViewById(R.id.nonoteslay).getVisibility());

        // open: the note editor shows the archived note inside Settings
        Screens.tap(card.findViewById(R.id.mainrel));
        assertTrue(settings.current instanceof DashboardFragment);
        assertEquals("Secret plan", text(settings.current.getView(), R.id.dbinput));
        settings.onBackPressed();
        Screens.idle(600);
        // The list and card are found again after back, so the card used next is the one now
        // shown.
        list = shownArchive(settings).getView().findViewById(R.id.recar);
        card = list.findViewHolderForAdapterPosition(0).itemView;

        // share
        card.findViewById(R.id.mainrel).performLongClick();
        // The long press opens the options dialog, whose atext label reads Unarchive inside the
        // archive.
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals("Unarchive", text(options.getWindow().getDecorView(), R.id.atext));
        options.findViewById(R.id.sharenote).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND. Its text is the
        // note text and a newline, then each checklist item as "- item" followed by a newline.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Secret plan\n- buy ring\n", share.getStringExtra(Intent.EXTRA_TEXT));

        // unarchive: saved, and the archive list shows nothing left
        card.findViewById(R.id.mainrel).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lra).performClick();
        Screens.idle(600);
        assertEquals("Note unarchived.", ShadowToast.getTextOfLatestToast());
        // Index 0 is still the same post, since the stored order is kept; it is now marked not
        // archived.
        assertTrue(!storedNotes().get(0).isArchived());
        // With its only note unarchived, the archive list shows the empty state.
        assertEquals(View.VISIBLE, shownArchive(settings).getView().findViewById(R.id.nonoteslay).getVisibility());
    }

    @Test
    public void archiveDeletesANoteAndItsMenuChangesThePin() {
        storeNotes();
        SettingAct settings = openSettings();
        Screens.touch(settings.findViewById(R.id.artext));
        Archivedfragment archive = shownArchive(settings);
        RecyclerView list = archive.getView().findViewById(R.id.recar);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainrel).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lrd).performClick();
        Screens.idle(600);
        assertEquals("Note deleted.", ShadowToast.getTextOfLatestToast());
        // lrd removes the archived note from storage, leaving only the note that was never
        // archived.
        assertEquals(1, storedNotes().size());
        assertEquals("Open note", storedNotes().get(0).getText());

        Screens.tap(archive.getView().findViewById(R.id.grdmore));
        Dialog menu = ShadowDialog.getLatestDialog();
        // In the archive's menu the mainmore entry is hidden, and changepass starts the keypad in
        // "make pass" mode.
        assertEquals(View.GONE, menu.findViewById(R.id.mainmore).getVisibility());
        menu.findViewById(R.id.changepass).performClick();
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(inputpasss.class.getName(), change.getComponent().getClassName());
        assertEquals("make pass", change.getStringExtra("type"));
    }

    @Test
    public void pinCreationNeedsFourDigitsAndLeavesOneRow() {
        // Two PIN rows exist beforehand, so the test can show that creating a PIN leaves exactly
        // one.
        storePin("1111");
        storePin("2222");
        Intent make = new Intent(RuntimeEnvironment.getApplication(), inputpasss.class).putExtra("type", "make pass");
        inputpasss keypad = Robolectric.buildActivity(inputpasss.class, make).setup().get();
        assertEquals("Create a 4 digit PIN for archived notes", text(keypad.getWindow().getDecorView(), R.id.titttt));

        // Traced: 5 and 8 give two digits with confirm hidden; 0 makes three and back removes it;
        // then 3 and 6 reach four digits and the 9 is ignored, so passin shows 5836 and cnnn
        // appears only at four digits.
        press(keypad, "58");
        assertEquals(View.GONE, keypad.findViewById(R.id.cnnn).getVisibility());
        press(keypad, "0");
        keypad.findViewById(R.id.back).performClick();
        press(keypad, "369");
        assertEquals("5836", ((TextView) keypad.findViewById(R.id.passin)).getText().toString());
        assertEquals(View.VISIBLE, keypad.findViewById(R.id.cnnn).getVisibility());

        keypad.findViewById(R.id.cnnn).performClick();
        Screens.idle(2000);
        assertEquals("Password set successfully!", text(keypad.getWindow().getDecorView(), R.id.titttt));
        assertTrue(keypad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(keypad).getResultCode());
        // The table now holds one row with the new PIN, so the two earlier rows were replaced.
        Cursor rows = pins();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("5836", rows.getString(rows.getColumnIndex("password")));
        rows.close();
    }
}

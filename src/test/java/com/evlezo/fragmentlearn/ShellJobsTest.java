/*
 * Drives MainActivity under Robolectric through tab taps, the side menu, the theme popup, the
 * first-run tour, the confirmation card, Back presses and the taskWidget intent extra. It then
 * checks which fragment MainActivity.current holds, view visibility, translations, colours and
 * stored preferences. Each test builds its own activity, usually with start(), and stores it in
 * the main field. The small helpers (tab, back, assertShown, navVisibility, homePages) all read
 * that field, so an activity must be assigned before any of them is called.
 */
package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The MainActivity shell (tabs, side menu, themes, tour, confirmation card, Back, widget extra). */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Activity under test for the current test; replaced by start(), startWithExtra or a direct
     * build.
     */
    private MainActivity main;

    /** WeekFragment reads the display from its Activity, which Robolectric ties to one only with this flag. */
    @BeforeClass
    public static void activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @AfterClass
    public static void plainContexts() {
        // Cleared once the class is done, so later test classes in the same JVM run without the
        // flag set in activityContexts.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * Overwrites main, so after this call every helper works on the new activity and no longer on
     * any earlier one.
     */
    private void start() {
        main = startMain().get();
    }

    private void tab(int id) {
        tap(main.findViewById(id));
    }

    /**
     * Calls onBackPressed directly rather than sending a key event, then idles so the assertions
     * that follow see the result of the press.
     */
    private void back() {
        main.onBackPressed();
        idle(600);
    }

    /**
     * Checks both the static MainActivity.current and that the fragment's view is really on
     * screen; a fragment without a view makes getView() return null and fails here.
     */
    private void assertShown(Fragment fragment) {
        assertSame(fragment, MainActivity.current);
        assertTrue(fragment.getView().isShown());
    }

    /**
     * Tests expect VISIBLE on the home and Today tabs and GONE on the editor, notifications and
     * badges screens.
     */
    private int navVisibility() {
        return main.findViewById(R.id.nav_view).getVisibility();
    }

    private ViewPager2 homePages() {
        return main.findViewById(R.id.viewpager);
    }

    /** Writes a note in the editor tab and saves it with Done. */
    private void writeNote(String text) {
        tab(R.id.navigation_dashboard);
        ((EditText) main.findViewById(R.id.dbinput)).setText(text);
        tap(main.findViewById(R.id.done));
        // Waits longer than back() does before the caller reads the note list.
        idle(1000);
    }

    private void openNoteOptions() {
        RecyclerView notes = main.findViewById(R.id.reclists);
        // Long-presses the first laid-out row; findViewByPosition returns null when no row exists,
        // so a note must be written first, as writeNote does in the tests.
        notes.getLayoutManager().findViewByPosition(0).findViewById(R.id.mainrel).performLongClick();
        idle(600);
    }

    @Test
    public void eachTabShowsItsScreenAndKeepsItsState() {
        start();
        assertShown(main.homeFragment);
        // Moves the home pager to page 1 without animation, so the check after returning to home
        // shows the page survives a tab switch.
        homePages().setCurrentItem(1, false);
        idle(600);

        tab(R.id.navigation_today);
        assertShown(main.todayFragment);
        // Kept so the later assertSame proves that going back to Today reuses the same view
        // instead of inflating a new one.
        View todayView = main.todayFragment.getView();
        assertEquals(View.VISIBLE, navVisibility());
        tab(R.id.navigation_home);
        assertShown(main.homeFragment);
        assertEquals(1, homePages().getCurrentItem());
        tab(R.id.navigation_today);
        assertSame(todayView, main.todayFragment.getView());

        tab(R.id.navigation_dashboard);
        assertShown(main.dashboardFragment);
        assertTrue(main.findViewById(R.id.dbinput).isShown());
        assertEquals(View.GONE, navVisibility());
        // Two presses are needed: as the Back test shows, the first press leaves the editor still
        // shown and the second returns home.
        back();
        back();
        assertShown(main.homeFragment);
        assertEquals(View.VISIBLE, navVisibility());

        tab(R.id.navigation_notifications);
        assertShown(MainActivity.onlytasks);
        assertEquals(View.GONE, navVisibility());
        back();
        tab(R.id.navigation_badges);
        assertShown(MainActivity.weekFragment);
        assertEquals(View.GONE, navVisibility());
        back();
        assertShown(main.homeFragment);
        // After Back from the badges screen, the bottom bar's selection must also return to home,
        // not only the shown fragment.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void sideMenuOpensEachScreenAndClosesOnOutsideTapAndBack() {
        start();
        View card = main.findViewById(R.id.vb);
        View content = main.findViewById(R.id.containernew);
        tap(main.findViewById(R.id.morecheck));
        assertEquals(View.VISIBLE, card.getVisibility());
        // Opening the menu slides the content left by the card's full width; a card 300 px wide
        // gives translationX -300, checked within 0.5.
        assertEquals(-card.getWidth(), content.getTranslationX(), 0.5f);
        // Tapping the overlay closes the menu; the card ends INVISIBLE, not GONE, while the
        // overlay itself becomes GONE.
        tap(main.findViewById(R.id.transv));
        assertEquals(View.INVISIBLE, card.getVisibility());
        assertEquals(0f, content.getTranslationX(), 0.5f);
        assertEquals(View.GONE, main.findViewById(R.id.transv).getVisibility());

        tap(main.findViewById(R.id.morecheck));
        back();
        assertEquals(View.INVISIBLE, card.getVisibility());
        assertFalse(main.isFinishing());

        tap(main.findViewById(R.id.morecheck));
        // Each row holds the menu entry's view id, the activity it must start and the expected
        // "type" string extra, with null where no extra is expected.
        Object[][] entries = {
                {R.id.upgradel, Purchasepage.class, null}, {R.id.lfirst, SettingAct.class, null},
                {R.id.lsecond, NoteWallpaper.class, null}, {R.id.lthird, BadgeActivity.class, null},
                {R.id.lfocus, FocusListPage.class, "focus"}, {R.id.ltemp, FocusListPage.class, "temp"},
                {R.id.lrecc, Recurringactivity.class, null}};
        for (Object[] entry : entries) {
            tap(main.findViewById((Integer) entry[0]));
            // getNextStartedActivity removes the recorded intent, so each tap is matched against
            // its own intent only.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getStringExtra("type"));
            // Builds the target screen from the same intent to check it starts without finishing;
            // the raw Class<?> from the table needs an unchecked cast.
            ActivityController<?> screen = Robolectric.buildActivity((Class<? extends android.app.Activity>) entry[1], next).setup();
            idle(600);
            assertFalse(screen.get().isFinishing());
            // Each built screen is torn down before the next row.
            screen.pause().stop().destroy();
        }
        // This entry opens the theme popup instead of an activity, so it is checked through the
        // latest PopupWindow.
        tap(main.findViewById(R.id.lfourth));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Taps the theme entry every time because choosing an option closes the popup, as the dark
     * check below confirms.
     */
    private View themeOption(int id) {
        tap(main.findViewById(R.id.lfourth));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void themePopupSwitchesLightAndDarkAndSendsPaidThemesToPurchase() {
        start();
        tap(main.findViewById(R.id.morecheck));
        tap(themeOption(R.id.d));
        // The default "light" means the assertion only passes if "dark" was actually written; the
        // light check later uses "dark" as default for the same reason.
        assertEquals("dark", prefs().getString("theme", "light"));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(Color.BLACK, ((ColorDrawable) main.findViewById(R.id.container).getBackground()).getColor());
        assertEquals(Color.BLACK, ((ColorDrawable) main.findViewById(R.id.ap12).getBackground()).getColor());
        assertEquals("the tabs lie on the bar's colour", 0, Color.alpha(((MaterialShapeDrawable) main.findViewById(R.id.tab_layout).getBackground()).getFillColor().getDefaultColor()));
        assertEquals(main.getColor(R.color.cardBlack), ((CardView) main.findViewById(R.id.vb)).getCardBackgroundColor().getDefaultColor());

        // Both paid options must open Purchasepage and leave the stored theme at "dark".
        for (int paid : new int[]{R.id.r, R.id.red}) {
            tap(themeOption(paid));
            assertEquals(Purchasepage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals("dark", prefs().getString("theme", "light"));
        }

        tap(themeOption(R.id.l));
        assertEquals("light", prefs().getString("theme", "dark"));
        assertEquals(Color.WHITE, ((ColorDrawable) main.findViewById(R.id.container).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) main.findViewById(R.id.ap12).getBackground()).getColor());
    }

    @Test
    public void firstRunTourStepsThroughToFinishAndDoesNotComeBack() {
        // With "firsttime" false the tour layout starts GONE and is VISIBLE 1500 ms later.
        prefs().edit().putBoolean("firsttime", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        View tour = main.findViewById(R.id.tool_tip_lay);
        assertEquals(View.GONE, tour.getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, tour.getVisibility());
        // "tooltip" is already 1 once the tour shows; the relaunch at the end of this test runs
        // with that value and the tour stays hidden.
        assertEquals(1, prefs().getInt("tooltip", 0));
        idle(3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tool_lay).getVisibility());
        assertEquals(1f, main.findViewById(R.id.next_tool).getAlpha(), 0.01f);
        // The bottom bar must not sit above the tour layout.
        assertTrue(main.findViewById(R.id.nav_view).getZ() <= tour.getZ());

        TextView next = main.findViewById(R.id.next_text);
        int steps = 0;
        // Counts taps while the button reads "Next", with a long idle per step; eight such steps
        // are expected, then one more tap on the final label ends the tour.
        while (next.getText().toString().equals("Next")) {
            tap(main.findViewById(R.id.next_tool));
            idle(12000);
            steps++;
        }
        assertEquals(8, steps);
        tap(main.findViewById(R.id.next_tool));
        idle(2000);
        assertEquals(View.GONE, tour.getVisibility());

        // The first activity is destroyed before a second one is built on the same preferences.
        controller.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3000);
        assertEquals(View.GONE, main.findViewById(R.id.tool_tip_lay).getVisibility());
    }

    private CardView confirmation() {
        return main.findViewById(R.id.notfcardarchmain);
    }

    @Test
    public void confirmationCardDropsInOnDeleteArchiveAndSave() {
        start();
        writeNote("Old list");
        openNoteOptions();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lrd));
        assertEquals("Note deleted", ((TextView) main.findViewById(R.id.armmain)).getText().toString());
        // The card is at translationY 0 while shown and moves to -500, off the top, 3000 ms later.
        assertEquals(0f, confirmation().getTranslationY(), 0.5f);
        idle(3000);
        assertEquals(-500f, confirmation().getTranslationY(), 0.5f);

        // A row is stored in passwordtable before the archive step, so archiving runs with that
        // table not empty.
        ContentValues pin = new ContentValues();
        pin.put("password", "1234");
        new passdbhelper(main).getWritableDatabase().insert("passwordtable", null, pin);
        writeNote("Diary");
        openNoteOptions();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lra));
        assertEquals("Note archived", ((TextView) main.findViewById(R.id.armmain)).getText().toString());
        assertEquals(0f, confirmation().getTranslationY(), 0.5f);
        idle(3000);

        // Page 1 of the home pager holds the focus task list that addtaskfocus and donefocus work
        // on.
        homePages().setCurrentItem(1, false);
        idle(600);
        tap(main.findViewById(R.id.addtaskfocus));
        RecyclerView focus = main.findViewById(R.id.recfocus_main);
        ((EditText) focus.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkedit)).setText("Stretch");
        tap(main.findViewById(R.id.donefocus));
        assertEquals("Tasks Saved.", ((TextView) main.findViewById(R.id.armmain)).getText().toString());
        // No idle comes before this check, so the card must already be in place right after Done.
        assertEquals(0f, confirmation().getTranslationY(), 0.5f);
    }

    @Test
    public void backClosesSideMenuThenLeavesEditorThenTurnsHomePagesThenExits() {
        start();
        tap(main.findViewById(R.id.morecheck));
        back();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.vb).getVisibility());

        tab(R.id.navigation_dashboard);
        back();
        assertShown(main.dashboardFragment);
        back();
        assertShown(main.homeFragment);

        homePages().setCurrentItem(1, false);
        idle(600);
        back();
        assertEquals(0, homePages().getCurrentItem());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backEndsTheTourBeforeAnythingElse() {
        prefs().edit().putBoolean("firsttime", false).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 2500 ms is past the 1500 ms at which the tour appears in the tour test.
        idle(2500);
        back();
        assertEquals(View.GONE, main.findViewById(R.id.tool_tip_lay).getVisibility());
        assertFalse(main.isFinishing());
        // Ending the tour with Back keeps "tooltip" at 1 and does not finish the activity.
        assertEquals(1, prefs().getInt("tooltip", 0));
    }

    private MainActivity startWithExtra(String value) {
        // Same preferences as the tour test's relaunch, where the tour stayed hidden, so the
        // widget extra is tested without the tour.
        prefs().edit().putBoolean("firsttime", false).putInt("tooltip", 1).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("taskWidget", value);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void taskWidgetExtraOpensEditorOrTodayAfterOneSecond() {
        main = startWithExtra("newnote");
        // Right after start the home fragment is still current; the switch happens only after the
        // one-second wait.
        assertSame(main.homeFragment, MainActivity.current);
        idle(1100);
        assertShown(main.dashboardFragment);

        main = startWithExtra("newtask");
        idle(1100);
        assertShown(main.todayFragment);
        assertEquals(R.id.navigation_today, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }
}

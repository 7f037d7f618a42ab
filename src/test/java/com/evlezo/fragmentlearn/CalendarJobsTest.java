/*
 * Tests for the Calendar-day tab, FreshOnlyTasks. Each test first seeds the "todaylist" column of
 * datahelper's "datatable" with Gson JSON of parentclass days through store(). It then opens
 * MainActivity, selects the tab in the bottom navigation and takes the fragment from
 * MainActivity.onlytasks. Steps go through the month grid, the add-time bottom sheet and the slot
 * rows, and results are checked both on screen through slots() and in storage through
 * DatabaseHelper. Loading and saving happen off the main thread, so waitFor pumps the main looper
 * until a condition holds before anything is asserted.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The Calendar-day tab (FreshOnlyTasks): pick a day, add at a time, edit a slot, back to today. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the slot list below the month card shows several slots.
@Config(qualifiers = "h1400dp")
public class CalendarJobsTest {
    /**
     * The month labels used in the stored day names; they differ from the locale's full month
     * names that monthTitle builds.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "March", "April", "May", "June", "July", "August", "Sep", "Oct", "Nov", "Dec"};
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Day 15 exists in every month, so this date is always valid and always in the month after
     * today.
     */
    private static final LocalDate NEXT_15 = TODAY.plusMonths(1).withDayOfMonth(15);

    private ActivityController<MainActivity> controller;
    private FreshOnlyTasks tab;
    private View root;

    // ---- stored data, as the app keeps it in data.db ----

    private static String name(LocalDate d) {
        // Day 15 of the third month gives "15 March " followed by the year, the form the tab shows
        // as its title.
        return d.getDayOfMonth() + " " + MONTHS[d.getMonthValue() - 1] + " " + d.getYear();
    }

    private static ArrayList<taskclass> tasks(String... texts) {
        ArrayList<taskclass> list = new ArrayList<>();
        for (String t : texts) list.add(new taskclass(false, t, "Work", false, 0, 0, System.currentTimeMillis(), false, false));
        return list;
    }

    /** A stored day with 25 hourly slots; slot holds the given tasks. */
    private static parentclass day(LocalDate d, int slot, ArrayList<taskclass> list) {
        parentclass day = new parentclass();
        day.setName(name(d));
        dateclass dc = new dateclass();
        dc.setDayint(d.getDayOfMonth());
        // monthint is zero-based, so the third month is stored as 2.
        dc.setMonthint(d.getMonthValue() - 1);
        dc.setYearint(d.getYear());
        // getValue() runs from 1 for Monday to 7 for Sunday; %7+1 maps Sunday to 1, Monday to 2
        // and Saturday to 7.
        dc.setWeekdayint(d.getDayOfWeek().getValue() % 7 + 1);
        day.setDateclass(dc);
        day.setTodaylist(new timelist().getList());
        // The slot index is the hour, so slot 9 shows as "9 am" and slot 20 as "8 pm".
        day.getTodaylist().get(slot).setTasklist(list);
        day.setInterval("HOURLY");
        day.setEnd(23);
        // refno is local midnight of the day in epoch milliseconds.
        day.setRefno(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return day;
    }

    private static void store(parentclass... days) {
        ArrayList<parentclass> all = new ArrayList<>();
        for (parentclass p : days) all.add(p);
        SQLiteDatabase db = new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("todaylist", new Gson().toJson(all));
        // Updates every existing row; only when no row exists is one inserted, so a single row
        // always ends up holding the JSON.
        if (db.update("datatable", cv, null, null) == 0) db.insert("datatable", null, cv);
    }

    private static todayclass storedSlot(LocalDate d, int slot) {
        for (parentclass p : DatabaseHelper.Companion.getTodayAllListFromSQL(RuntimeEnvironment.getApplication()))
            if (p.getName().equals(name(d))) return p.getTodaylist().get(slot);
        return null;
    }

    /** The tab loads days and saves them on background threads; this runs the main looper until they are done. */
    private static void waitFor(BooleanSupplier done) {
        // A 60-second deadline; the assertion fails the test once it passes.
        long end = System.nanoTime() + 60_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Yielding gives the background load and save threads a chance to progress between
            // looper runs.
            Thread.yield();
        }
    }

    // ---- the screen ----

    private void openTab() {
        controller = Screens.startMain();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        Screens.idle(600);
        // The test takes the fragment from the static field that MainActivity fills, then waits
        // until its loading view is hidden.
        tab = MainActivity.onlytasks;
        root = tab.getView();
        waitFor(() -> root.findViewById(R.id.loading).getVisibility() == View.GONE);
        Screens.idle(100);
    }

    private String title() {
        return ((TextView) root.findViewById(R.id.ftt)).getText().toString();
    }

    private void settled() {
        // progressRec is hidden once a day change has finished loading the slots.
        waitFor(() -> root.findViewById(R.id.progressRec).getVisibility() == View.GONE);
        Screens.idle(100);
    }

    private void pick(int dayOfMonth) {
        RecyclerView month = root.findViewById(R.id.recval);
        for (int i = 0; i < month.getChildCount(); i++) {
            View cell = month.getChildAt(i);
            // The first laid-out cell whose text equals the number is touched, and the method then
            // waits for the day to settle.
            if (((TextView) cell.findViewById(R.id.celldaytext)).getText().toString().equals(String.valueOf(dayOfMonth))) {
                Screens.touch(cell.findViewById(R.id.celldaytext));
                settled();
                return;
            }
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    private static String monthTitle(LocalDate d) {
        return d.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + d.getYear();
    }

    private void month(int id) {
        // The previous and next buttons are looked up inside the calonly card.
        Screens.tap(root.findViewById(R.id.calonly).findViewById(id));
    }

    /** The shown slots as "9 am:Gym,Swim|7:30 pm:Read|", :00 and :30 halves each. */
    private String slots() {
        RecyclerView list = root.findViewById(R.id.reconly);
        // Halves that are not VISIBLE are skipped; each shown half adds its time, a colon, its
        // comma-joined task texts and a bar.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            for (int half : new int[]{R.id.normalup, R.id.normal30}) {
                View h = list.getChildAt(i).findViewById(half);
                if (h.getVisibility() != View.VISIBLE) continue;
                b.append(((TextView) h.findViewById(R.id.timesorted)).getText()).append(':');
                RecyclerView tasks = h.findViewById(R.id.redinsorted);
                for (int k = 0; k < tasks.getChildCount(); k++)
                    b.append(k == 0 ? "" : ",").append(((TextView) tasks.getChildAt(k).findViewById(R.id.checkedit)).getText());
                b.append('|');
            }
        return b.toString();
    }

    private View slotHalf(int row) {
        // Rows are the list's attached children, so row 0 is the first shown slot, and this
        // returns its :00 half.
        return ((RecyclerView) root.findViewById(R.id.reconly)).getChildAt(row).findViewById(R.id.normalup);
    }

    private View taskRow(int row, int task) {
        return ((RecyclerView) slotHalf(row).findViewById(R.id.redinsorted)).getChildAt(task);
    }

    /** The user taps into a task field and types. */
    private void type(View taskRow, String text) {
        EditText field = taskRow.findViewById(R.id.checkedit);
        field.requestFocus();
        // Telling the shadow which view has focus makes the activity report this field from
        // getCurrentFocus while the text is set.
        shadowOf(controller.get()).setCurrentFocus(field);
        field.setText(text);
    }

    private View sheet(int id) {
        // The add-time controls live inside the choosetime bottom sheet.
        return root.findViewById(R.id.choosetime).findViewById(id);
    }

    private void submit(String text) {
        ((TextView) sheet(R.id.notext)).setText(text);
        sheet(R.id.submitrecc).performClick();
    }

    // ---- jobs ----

    @Test
    public void pickingDaysShowsOnlyTheirSlotsWithTasksOrTheEmptyState() {
        store(day(TODAY, 9, tasks("Gym", "Swim")), day(NEXT_15, 20, tasks("Film")));
        openTab();
        assertEquals(name(TODAY), title());
        assertEquals("9 am:Gym,Swim|", slots());
        assertEquals(View.GONE, root.findViewById(R.id.notasks).getVisibility());

        // Day 1, or day 2 when today is the 1st, so a different day of the same month is picked,
        // one that holds no tasks.
        int other = TODAY.getDayOfMonth() == 1 ? 2 : 1;
        pick(other);
        assertEquals(name(TODAY.withDayOfMonth(other)), title());
        assertEquals("", slots());
        assertEquals(View.VISIBLE, root.findViewById(R.id.notasks).getVisibility());

        // The next month holds NEXT_15, which has Film in slot 20.
        month(R.id.next);
        assertEquals(monthTitle(NEXT_15), ((TextView) root.findViewById(R.id.monthyeartv)).getText().toString());
        pick(15);
        assertEquals(name(NEXT_15), title());
        assertEquals("8 pm:Film|", slots());
        assertEquals(View.GONE, root.findViewById(R.id.notasks).getVisibility());

        // Two steps back reach the previous month, for which nothing is stored, so the empty state
        // shows.
        month(R.id.prev);
        month(R.id.prev);
        pick(15);
        assertEquals(name(TODAY.minusMonths(1).withDayOfMonth(15)), title());
        assertEquals(View.VISIBLE, root.findViewById(R.id.notasks).getVisibility());
    }

    @Test
    public void addsTasksAtChosenTimesAndAnExistingTimeIsShownInstead() {
        // A half-hourly day, so the Today tab shows its :30 halves too.
        parentclass halfHourly = day(TODAY, 9, tasks("Gym"));
        // The tab is expected to show :30 halves only for a day stored with this interval.
        halfHourly.setInterval("HALF HOURLY");
        store(halfHourly);
        openTab();

        // 9:00 AM, the sheet's start, already holds Gym: nothing is added and the slot is shown.
        Screens.tap(root.findViewById(R.id.addrecctask));
        // Tapping add shows the sheet collapsed, with the hour set to 9.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, tab.getMBottomsheetbeh().getState());
        assertEquals("9", ((TextView) sheet(R.id.hourtext)).getText().toString());
        submit("Dup");
        Screens.idle(600);
        assertEquals("Time slot already exists.", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, tab.getMBottomsheetbeh().getState());
        assertEquals("9 am:Gym|", slots());

        // 7:30 PM: hour down twice, minutes to 30, PM.
        Screens.tap(root.findViewById(R.id.addrecctask));
        // Two steps down from 9 reach 7; one minute step gives 30, and PM makes it 19:30, which
        // lands in slot 19's :30 list.
        sheet(R.id.bdown).performClick();
        sheet(R.id.bdown).performClick();
        sheet(R.id.bupmin).performClick();
        sheet(R.id.pm).performClick();
        submit("Read");
        settled();
        Screens.idle(600);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, tab.getMBottomsheetbeh().getState());
        assertEquals("9 am:Gym|7:30 pm:Read|", slots());
        waitFor(() -> storedSlot(TODAY, 19).getTasklist30() != null);
        assertEquals("Read", storedSlot(TODAY, 19).getTasklist30().get(0).getText());
        // Slot 9 still holds only Gym, so the earlier duplicate time added nothing.
        assertEquals(1, storedSlot(TODAY, 9).getTasklist().size());

        // The Today tab shows the new task in slot 19's :30 list as well.
        assertEquals("Read", Screens.todayTask(controller.get(), 19, R.id.rectodaylists30));
    }

    @Test
    public void freeUserPastTheCapGetsThePremiumDialogAndNothingIsAdded() {
        store(day(TODAY, 9, tasks("A", "B", "C", "D", "E")));
        openTab();
        Screens.tap(root.findViewById(R.id.addrecctask));
        // One step up moves the sheet to hour 10, a new time, so the dialog comes from the task
        // count rather than a duplicate slot.
        sheet(R.id.bup).performClick();
        submit("F");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        DialogFragment premium = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("prem_dialog");
        assertNotNull(premium);
        premium.dismiss();
        settled();
        assertEquals("9 am:A,B,C,D,E|", slots());
        // Slot 10's task list stays null, so nothing was stored after the dialog.
        assertNull(storedSlot(TODAY, 10).getTasklist());
    }

    @Test
    public void addTickBadgeDeleteAndReminderInsideASlot() {
        store(day(NEXT_15, 20, tasks("Film")));
        openTab();
        month(R.id.next);
        pick(15);

        // Adding gives the slot a second, empty task row at index 1, which is then typed into.
        Screens.tap(slotHalf(0).findViewById(R.id.addtaskstoday));
        type(taskRow(0, 1), "Popcorn");
        Screens.tap(slotHalf(0).findViewById(R.id.savetasks));
        assertEquals("8 pm:Film,Popcorn|", slots());

        taskRow(0, 0).findViewById(R.id.check).performClick();
        taskRow(0, 0).findViewById(R.id.bdnew).performClick();
        Screens.idle(300);
        Dialog badges = ShadowDialog.getLatestDialog();
        ((RecyclerView) badges.findViewById(R.id.recbadges)).getChildAt(1).findViewById(R.id.mainbadge).performClick();
        Screens.idle(300);

        Screens.tap(slotHalf(0).findViewById(R.id.edit));
        // In edit mode, remove deletes the Popcorn row before saving.
        taskRow(0, 1).findViewById(R.id.remove).performClick();
        Screens.idle(300);
        Screens.tap(slotHalf(0).findViewById(R.id.savetasks));
        assertEquals("8 pm:Film|", slots());

        // For a future day, alaram toggles the reminder, toasting "Reminder set." and then
        // "Reminder removed.", and the stored isalaram flag follows each toggle.
        Screens.tap(slotHalf(0).findViewById(R.id.alaram));
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> storedSlot(NEXT_15, 20).isIsalaram());
        todayclass stored = storedSlot(NEXT_15, 20);
        assertEquals(1, stored.getTasklist().size());
        assertTrue(stored.getTasklist().get(0).isChecked());
        assertEquals("Home", stored.getTasklist().get(0).getType());

        Screens.tap(slotHalf(0).findViewById(R.id.alaram));
        assertEquals("Reminder removed.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !storedSlot(NEXT_15, 20).isIsalaram());
    }

    @Test
    public void pastDaysSetNoReminder() {
        LocalDate past = TODAY.minusMonths(1).withDayOfMonth(15);
        store(day(past, 20, tasks("Old")));
        openTab();
        month(R.id.prev);
        pick(15);
        ShadowToast.reset();
        Screens.tap(slotHalf(0).findViewById(R.id.alaram));
        // For a past day, tapping alaram shows no toast and leaves the in-memory slot without a
        // reminder.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(tab.getTodaysorted().get(0).isIsalaram());
    }

    @Test
    public void doubleTapOnTheTitleGoesBackToTodayAfterAOneTimeHint() {
        store(day(TODAY, 9, tasks("Gym")), day(NEXT_15, 20, tasks("Film")));
        openTab();
        month(R.id.next);
        pick(15);
        Screens.idle(400);
        // The first date change clears "firstDateChange" and shows a hint popup, so the hint
        // appears only once.
        assertFalse(Screens.prefs().getBoolean("firstDateChange", true));
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        hint.dismiss();
        assertEquals(name(NEXT_15), title());

        View title = root.findViewById(R.id.ftt);
        long t = SystemClock.uptimeMillis();
        // Two down and up pairs 150 ms apart on the title make a double tap, which returns the tab
        // to today and to today's month.
        title.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 5, 5, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 5, 5, 0));
        Screens.idle(600);
        settled();
        assertEquals(name(TODAY), title());
        assertEquals("9 am:Gym|", slots());
        assertEquals(monthTitle(TODAY), ((TextView) root.findViewById(R.id.monthyeartv)).getText().toString());
    }
}

/*
 * Exercises the Week tab of MainActivity under Robolectric by writing data.db rows directly,
 * opening the tab through the bottom navigation, and then reading the grid's TableLayouts, the
 * bottom-sheet cell editor and the stored slots. store writes the Gson JSON of a value into one
 * column of datatable, and today, storeToday, storeTomorrow and storeRecurring build the day and
 * recurring records it writes, while storedSlot reads days back through DatabaseHelper. Storing
 * must happen before openWeek, which launches the activity that loads the data and sets the
 * controller, week and root fields that every view helper reads. A class-wide system property
 * gives activities a display for the week header and is cleared after the class.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The Week tab (WeekFragment): grid, interval toggle, cell editor, copy/paste, recurring rows. */
@RunWith(RobolectricTestRunner.class)
public class WeekJobsTest {
    // The week header sizes its columns from getContext().getDisplay(), which Robolectric only
    // serves for activities built with a real activity context, as a device has.
    @BeforeClass
    public static void activityDisplays() {
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @AfterClass
    public static void noActivityDisplays() {
        // Clearing the property after the last test keeps it from carrying into test classes that
        // run later in the same JVM.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * Calendar.DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives today's column in a grid
     * whose first column is Sunday; on a Wednesday, 4 - 1 = 3. It is computed once, when the class
     * loads.
     */
    private static final int TODAY_COL = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

    /**
     * Set by openWeek; the view helpers below go through root and week, so calling them before
     * openWeek throws NullPointerException.
     */
    private ActivityController<MainActivity> controller;
    private WeekFragment week;
    private View root;

    // ---- stored data, as the app keeps it in data.db ----

    private static void store(String column, Object value) {
        // update with a null where clause rewrites that column in every row and returns how many
        // rows changed; only an empty table gets an insert, so repeated stores add no rows once
        // one exists.
        SQLiteDatabase db = new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(column, new Gson().toJson(value));
        if (db.update("datatable", cv, null, null) == 0) db.insert("datatable", null, cv);
    }

    private static ArrayList<taskclass> tasks(String... texts) {
        ArrayList<taskclass> list = new ArrayList<>();
        // Each task gets the given text, the type Work and the current time, with every boolean
        // false and both ints 0; tests set individual flags afterwards, as setFocus does below.
        for (String t : texts) list.add(new taskclass(false, t, "Work", false, 0, 0, System.currentTimeMillis(), false, false));
        return list;
    }

    /** Today as the app names and stores a day: "d Mon yyyy", 25 hourly slots. */
    private static parentclass today() {
        parentclass day = new parentclass();
        day.setName(Utils.getTodayDateOnlyTasks());
        day.setDateclass(Utils.generatedateclass());
        // timelist().getList() supplies the slot list that indexes such as 9 and 21 refer to.
        day.setTodaylist(new timelist().getList());
        day.setInterval("HOURLY");
        day.setEnd(23);
        // refno is today's midnight in milliseconds: hour, minute, second and millisecond are
        // zeroed so the value names the day rather than the moment.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        day.setRefno(c.getTimeInMillis());
        return day;
    }

    private static void storeToday(int slot, ArrayList<taskclass> list, int colour) {
        parentclass day = today();
        // The slot number indexes the day's list directly, so 9 is the 9 am slot the grid shows in
        // row 9.
        day.getTodaylist().get(slot).setTasklist(list);
        day.getTodaylist().get(slot).setBackgroundcolor(colour);
        ArrayList<parentclass> all = new ArrayList<>();
        all.add(day);
        // A one-day list replaces whatever todaylist held, so this day becomes the only stored
        // day.
        store("todaylist", all);
    }

    /** Tomorrow as the app names and stores a day, with tasks in one hour slot. */
    static void storeTomorrow(int slot, String... texts) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        parentclass day = today();
        // The name is built with an English d MMM yyyy pattern so it matches the form the grid
        // uses for day names.
        day.setName(new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(c.getTime()));
        // Calendar.MONTH is zero-based, so the month reaches dateclass as 0 to 11, next to the
        // year, day of month and day of week of tomorrow.
        day.setDateclass(new dateclass(c.get(Calendar.MONTH), c.get(Calendar.YEAR), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_WEEK), "", "", 0));
        // Moves refno by exactly 24 * 3600 * 1000 = 86,400,000 ms past today's midnight.
        day.setRefno(day.getRefno() + 24L * 3600 * 1000);
        day.getTodaylist().get(slot).setTasklist(tasks(texts));
        ArrayList<parentclass> all = new ArrayList<>();
        all.add(day);
        store("todaylist", all);
    }

    /** A recurring 7 pm slot on every weekday (no day ticked), as Recurringactivity stores it. */
    static void storeRecurring(String... texts) {
        todayclass rec = new todayclass();
        // The text 7 pm, timeint 19 and minute 0 describe the same time; the grid test finds this
        // row at index 20, just after the 7 pm hourly row.
        rec.setTime("7 pm");
        rec.setTimeint(19);
        rec.setMinute("0");
        rec.setTasklist(tasks(texts));
        ArrayList<dayclass> days = new ArrayList<>();
        // Seven dayclass entries numbered 1 to 7, all unticked; the grid test shows such a row on
        // all seven day columns.
        for (int i = 1; i < 8; i++) days.add(new dayclass(i, false, i));
        rec.setDaylist(days);
        ArrayList<todayclass> all = new ArrayList<>();
        all.add(rec);
        store("recurrings", all);
    }

    /**
     * Returns the slot of the first stored day whose name matches exactly, or null when no stored
     * day has that name, so a missing save surfaces as a NullPointerException in the caller.
     */
    private static todayclass storedSlot(String dayName, int slot) {
        for (parentclass p : DatabaseHelper.Companion.getTodayAllListFromSQL(RuntimeEnvironment.getApplication()))
            if (p.getName().equals(dayName)) return p.getTodaylist().get(slot);
        return null;
    }

    // ---- the screen ----

    private void openWeek() {
        controller = Screens.startMain();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_badges);
        Screens.idle(1500);
        // The fragment is read from MainActivity's static field after the idle, and the loading
        // view must be gone before any test reads the grid.
        week = MainActivity.weekFragment;
        root = week.getView();
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
    }

    /**
     * Row indexes count the label column's TableRows, one per slot plus any recurring row, and the
     * tests use the same indexes for the tavle grid.
     */
    private TableRow left(int row) {
        return (TableRow) ((TableLayout) root.findViewById(R.id.tableleft)).getChildAt(row);
    }

    private String label(int row) {
        return ((TextView) left(row).getChildAt(0)).getText().toString();
    }

    /**
     * day is a column index starting at 0 for Sunday, the header's first column.
     */
    private View cell(int row, int day) {
        return ((TableRow) ((TableLayout) root.findViewById(R.id.tavle)).getChildAt(row)).getChildAt(day);
    }

    private String cellText(int row, int day) {
        RecyclerView rec = cell(row, day).findViewById(R.id.rectaksweek);
        StringBuilder b = new StringBuilder();
        // Joins each laid-out task label of the cell with a trailing semicolon, so two tasks read
        // Gym;Swim; and an empty cell reads an empty string.
        for (int i = 0; i < rec.getChildCount(); i++) b.append(((TextView) rec.getChildAt(i).findViewById(R.id.tweek)).getText()).append(';');
        return b.toString();
    }

    private int cellColour(int row, int day) {
        return ((ColorDrawable) cell(row, day).getBackground()).getColor();
    }

    private String weekTitle() {
        return ((TextView) root.findViewById(R.id.thisweek)).getText().toString();
    }

    /**
     * Each header column carries its day's stored name as its tag, which storedSlot can then look
     * up.
     */
    private String dayName(int day) {
        return (String) ((TableRow) root.findViewById(R.id.toptable)).getChildAt(day).getTag();
    }

    private int sheetState() {
        return week.mBottomsheetbeh.getState();
    }

    private RecyclerView editorRows() {
        return root.findViewById(R.id.recweekt);
    }

    /** The user taps into a task row of the editor and types. */
    private void type(int row, String text) {
        Screens.idle(100);
        // The row's EditText is given focus and set as the activity's current focus before its
        // text changes, as it would be while a user types.
        EditText field = editorRows().getChildAt(row).findViewById(R.id.checkedit);
        field.requestFocus();
        shadowOf(controller.get()).setCurrentFocus(field);
        field.setText(text);
    }

    private void addTask(String text) {
        Screens.tap(root.findViewById(R.id.addtasksweek));
        // addtasksweek appends a row at the end, so the last child is the new one that receives
        // the text.
        type(editorRows().getChildCount() - 1, text);
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // ---- jobs ----

    @Test
    public void gridShowsTheWeeksTasksAndRecurringRowsAndTheArrowsMoveTheWeek() {
        // Gym goes into today's 9 am slot and Walk into the recurring 7 pm slot before the tab
        // opens, since the grid is built from stored data.
        storeToday(9, tasks("Gym"), 0);
        storeRecurring("Walk");
        openWeek();

        TableRow header = root.findViewById(R.id.toptable);
        assertEquals(7, header.getChildCount());
        assertTrue(((TextView) header.getChildAt(0)).getText().toString().startsWith("Sun\n"));
        assertEquals(Utils.getTodayDateOnlyTasks(), dayName(TODAY_COL));
        // 24 hourly rows and, after 7 pm, the recurring row.
        assertEquals(25, ((TableLayout) root.findViewById(R.id.tableleft)).getChildCount());
        assertEquals("9 am", label(9));
        assertEquals("7 pm", label(20));
        // The recurring row is told apart from hourly rows by a tag ending in :recurring.
        assertTrue(((String) left(20).getTag()).endsWith(":recurring"));
        assertEquals("Gym;", cellText(9, TODAY_COL));
        for (int day = 0; day < 7; day++) assertEquals("Walk;", cellText(20, day));

        String thisWeek = weekTitle();
        // next shifts the grid one week ahead: the title starts with the following Sunday's day
        // number and today's column loses Gym; two prev taps go back to this week and then to the
        // week before.
        Screens.tap(root.findViewById(R.id.next));
        Screens.idle(1000);
        String nextWeek = weekTitle();
        assertNotEquals(thisWeek, nextWeek);
        assertTrue(nextWeek.startsWith(weekStart(7)));
        assertEquals("", cellText(9, TODAY_COL));

        Screens.tap(root.findViewById(R.id.prev));
        Screens.idle(1000);
        assertEquals(thisWeek, weekTitle());
        assertEquals("Gym;", cellText(9, TODAY_COL));
        Screens.tap(root.findViewById(R.id.prev));
        Screens.idle(1000);
        assertTrue(weekTitle().startsWith(weekStart(-7)));
    }

    /** Day number and month of this week's Sunday moved by the given days, as the title starts. */
    private String weekStart(int days) {
        // Sunday as first day makes the week run Sunday to Saturday whatever the locale, so
        // setting DAY_OF_WEEK lands on this week's Sunday; with days = 7 the result is next
        // Sunday's day number plus a space, the way the title begins.
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        c.add(Calendar.DATE, days);
        return c.get(Calendar.DAY_OF_MONTH) + " ";
    }

    @Test
    public void intervalToggleRebuildsTheGridHalfHourlyAndKeepsItInPrefs() {
        // done opens a settings popup whose interval reads Hourly; choosing it stores HALF HOURLY
        // under interval, closes the popup and rebuilds both tables with 48 rows, 24 hours times
        // two, with no recurring row since none is stored.
        openWeek();
        Screens.tap(root.findViewById(R.id.done));
        PopupWindow menu = popup();
        assertEquals("Hourly", ((TextView) menu.getContentView().findViewById(R.id.inrsett)).getText().toString());

        menu.getContentView().findViewById(R.id.intervalsett).performClick();
        Screens.idle(1500);
        assertEquals("HALF HOURLY", Screens.prefs().getString("interval", null));
        assertFalse(menu.isShowing());
        assertEquals(48, ((TableLayout) root.findViewById(R.id.tableleft)).getChildCount());
        assertEquals("12 am", label(0));
        assertEquals("12:30 am", label(1));
        assertEquals(48, ((TableLayout) root.findViewById(R.id.tavle)).getChildCount());
    }

    @Test
    public void cellEditorAddsATaskThatIsSavedWhenTheSheetClosesAndShowsOnToday() {
        // Row 21 in today's column is the 9 pm slot, so the sheet title reads 9 PM; not_lay_text
        // is the empty-list hint that hides once a task exists.
        openWeek();
        Screens.tap(cell(21, TODAY_COL).findViewById(R.id.clickweek));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        assertEquals("9 PM", ((TextView) root.findViewById(R.id.tme)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.not_lay_text).getVisibility());

        addTask("Read");
        assertEquals(View.GONE, root.findViewById(R.id.not_lay_text).getVisibility());
        // buttonDone hides the sheet and saves the slot; the task then shows in the cell, in
        // stored slot 21 of today, and on the Today screen read through Screens.todayTask.
        Screens.tap(root.findViewById(R.id.buttonDone));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheetState());
        assertEquals("Read;", cellText(21, TODAY_COL));
        assertEquals("Read", storedSlot(Utils.getTodayDateOnlyTasks(), 21).getTasklist().get(0).getText());

        assertEquals("Read", Screens.todayTask(controller.get(), 21, R.id.rectodaylists));
    }

    @Test
    public void editorTicksBadgesDeletesAndSetsReminderColourAndTimeRange() {
        // POST_NOTIFICATIONS is granted so the reminder can be set without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        openWeek();
        // Next week: every day is still ahead, so the reminder can be set.
        Screens.tap(root.findViewById(R.id.next));
        Screens.idle(1000);
        String day = dayName(3);
        // In the hourly grid row 20 is 8 pm; alaramweek stays hidden while the slot has no tasks.
        Screens.tap(cell(20, 3).findViewById(R.id.clickweek));
        assertEquals(View.GONE, root.findViewById(R.id.alaramweek).getVisibility());
        addTask("One");
        addTask("Two");
        assertEquals(2, editorRows().getChildCount());

        // check ticks the first task and bdnew opens the badge dialog; the second standard badge
        // gives the task the type Home, checked later on the stored slot.
        editorRows().getChildAt(0).findViewById(R.id.check).performClick();
        editorRows().getChildAt(0).findViewById(R.id.bdnew).performClick();
        Screens.idle(300);
        Dialog badges = ShadowDialog.getLatestDialog();
        RecyclerView standard = badges.findViewById(R.id.recbadges);
        standard.getChildAt(1).findViewById(R.id.mainbadge).performClick();
        Screens.idle(300);
        assertFalse(badges.isShowing());

        assertEquals(View.VISIBLE, root.findViewById(R.id.alaramweek).getVisibility());
        Screens.tap(root.findViewById(R.id.alaramweek));
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());
        assertEquals("Reminder Set", ((TextView) root.findViewById(R.id.remstatus)).getText().toString());

        Screens.tap(root.findViewById(R.id.backcolor));
        RecyclerView colours = popup().getContentView().findViewById(R.id.reccolors);
        Screens.idle(300);
        // Picking the colour at list position 3 is stored on the slot as backgroundcolor 3.
        colours.getChildAt(3).findViewById(R.id.viewcolor).performClick();

        Screens.tap(root.findViewById(R.id.endtime));
        RecyclerView ends = popup().getContentView().findViewById(R.id.reccolors);
        Screens.idle(300);
        assertEquals("No end time", ((TextView) ends.getChildAt(0).findViewById(R.id.timetext)).getText().toString());
        // End-time item 0 means no end, so item 2 is two hours after the slot: from 8 PM the range
        // reads 8 PM to 10 pm.
        ends.getChildAt(2).findViewById(R.id.timetext).performClick();
        assertEquals("8 PM to 10 pm", ((TextView) root.findViewById(R.id.tme)).getText().toString());

        // Removing the second task, which has no focus flag, happens without a confirmation and
        // leaves one row.
        editorRows().getChildAt(1).findViewById(R.id.remove).performClick();
        Screens.idle(300);
        assertEquals(1, editorRows().getAdapter().getItemCount());

        Screens.tap(root.findViewById(R.id.buttonDone));
        Screens.idle(500);
        assertEquals("One;", cellText(20, 3));
        // The range 8 pm to 10 pm takes the slot's colour; 11 pm keeps the plain one.
        assertEquals(cellColour(20, 3), cellColour(21, 3));
        assertEquals(cellColour(20, 3), cellColour(22, 3));
        assertNotEquals(cellColour(20, 3), cellColour(23, 3));
        todayclass stored = storedSlot(day, 20);
        assertEquals(1, stored.getTasklist().size());
        assertEquals("One", stored.getTasklist().get(0).getText());
        assertTrue(stored.getTasklist().get(0).isChecked());
        assertEquals("Home", stored.getTasklist().get(0).getType());
        assertTrue(stored.isIsalaram());
        assertEquals(3, stored.getBackgroundcolor());
        assertEquals("8 PM to 10 pm", stored.getIdtime());
    }

    /** Picks item `item` of the editor's colour or end-time popup. */
    private void pickFromPopup(int button, int item, int view) {
        // button opens the popup; item is a child position in its reccolors list and view is the
        // child to click, viewcolor for colours or timetext for end times; the idle lets the list
        // lay out before getChildAt.
        Screens.tap(root.findViewById(button));
        RecyclerView items = popup().getContentView().findViewById(R.id.reccolors);
        Screens.idle(300);
        items.getChildAt(item).findViewById(view).performClick();
    }

    private void closeEditor() {
        Screens.tap(root.findViewById(R.id.buttonDone));
        Screens.idle(500);
    }

    @Test
    public void rangeSetOnASlotOpenedWithoutAnEndIsPaintedAndLeavesOtherRowsAlone() {
        // Sets a colour-only slot at 6 pm, an 8 pm to 10 pm range reopened and closed unchanged,
        // then a 2 pm range, and compares row colours so that neither range overwrites the other,
        // the 6 pm slot or the plain 5 pm row.
        openWeek();
        Screens.tap(root.findViewById(R.id.next));
        Screens.idle(1000);
        Screens.tap(cell(18, 3).findViewById(R.id.clickweek));
        addTask("Call");
        pickFromPopup(R.id.backcolor, 5, R.id.viewcolor);
        closeEditor();
        int own = cellColour(18, 3);
        int plain = cellColour(17, 3);
        assertNotEquals(plain, own);
        // 8 pm to 10 pm, opened once more after it was set.
        Screens.tap(cell(20, 3).findViewById(R.id.clickweek));
        addTask("Dinner");
        pickFromPopup(R.id.backcolor, 3, R.id.viewcolor);
        pickFromPopup(R.id.endtime, 2, R.id.timetext);
        closeEditor();
        // Reopening and closing the 8 pm slot without changes must keep its range painted.
        Screens.tap(cell(20, 3).findViewById(R.id.clickweek));
        closeEditor();
        int evening = cellColour(20, 3);

        // 2 pm had no end when opened; it gets 2 pm to 4 pm.
        Screens.tap(cell(14, 3).findViewById(R.id.clickweek));
        addTask("Walk");
        pickFromPopup(R.id.backcolor, 3, R.id.viewcolor);
        pickFromPopup(R.id.endtime, 2, R.id.timetext);
        closeEditor();
        int afternoon = cellColour(14, 3);
        assertNotEquals(plain, afternoon);
        assertEquals(afternoon, cellColour(15, 3));
        assertEquals(afternoon, cellColour(16, 3));
        assertEquals(plain, cellColour(17, 3));
        assertEquals(own, cellColour(18, 3));
        assertEquals(evening, cellColour(21, 3));
        assertEquals(evening, cellColour(22, 3));
    }

    @Test
    public void freeUserCapOpensPremiumAndDeletingAFocusTaskAsksFirst() {
        // Four tasks, with D in focus, fill today's 9 am slot; adding E makes five, and the next
        // add is refused for a free user.
        ArrayList<taskclass> four = tasks("A", "B", "C", "D");
        four.get(3).setFocus(true);
        storeToday(9, four, 0);
        openWeek();
        Screens.tap(cell(9, TODAY_COL).findViewById(R.id.clickweek));
        addTask("E");
        assertEquals(5, editorRows().getAdapter().getItemCount());

        // The sixth task is past the free cap: the premium dialog opens and nothing is added.
        root.findViewById(R.id.addtasksweek).performClick();
        // executePendingTransactions commits the premium DialogFragment right away so it can be
        // found by its prem_dialog tag straight after the click.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        DialogFragment premium = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("prem_dialog");
        assertNotNull(premium);
        premium.dismiss();
        Screens.idle(300);
        assertEquals(5, editorRows().getAdapter().getItemCount());

        // Row 3 is D, the focus task, so remove only opens a confirmation and the count stays at 5
        // until nodail in that dialog is clicked.
        editorRows().getChildAt(3).findViewById(R.id.remove).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.delete_from_focus), ((TextView) ask.findViewById(R.id.savetext)).getText().toString());
        assertEquals(5, editorRows().getAdapter().getItemCount());
        ask.findViewById(R.id.nodail).performClick();
        Screens.idle(300);
        assertEquals(4, editorRows().getAdapter().getItemCount());
        Screens.tap(root.findViewById(R.id.buttonDone));
        assertEquals("A;B;C;E;", cellText(9, TODAY_COL));
    }

    @Test
    public void longPressCopiesACellTapPastesTasksAndColourAndBackCancels() {
        // Gym and Swim with colour 3 in today's 9 am slot are the copy source; the target is the
        // next day's column, wrapping by the modulo so Saturday (6) goes to 0.
        storeToday(9, tasks("Gym", "Swim"), 3);
        openWeek();
        int target = (TODAY_COL + 1) % 7;
        String targetDay = dayName(target);

        // Short waits while the grid pulses: its animator runs on every frame.
        cell(9, TODAY_COL).findViewById(R.id.clickweek).performLongClick();
        Screens.idle(50);
        assertEquals(View.VISIBLE, root.findViewById(R.id.copied_l).getVisibility());
        // With a copy pending, a tap pastes instead of opening the editor: the sheet stays hidden,
        // the copied_l banner goes, and the tasks and colour 3 are stored in the target slot.
        Screens.tap(cell(11, target).findViewById(R.id.clickweek));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheetState());
        assertEquals(View.GONE, root.findViewById(R.id.copied_l).getVisibility());
        assertEquals("Gym;Swim;", cellText(11, target));
        assertEquals(cellColour(9, TODAY_COL), cellColour(11, target));
        todayclass pasted = storedSlot(targetDay, 11);
        assertEquals(2, pasted.getTasklist().size());
        assertEquals(3, pasted.getBackgroundcolor());

        // Back drops a pending copy: the next tap opens the editor instead of pasting.
        cell(9, TODAY_COL).findViewById(R.id.clickweek).performLongClick();
        Screens.idle(50);
        // Back clears the pending copy, so the tap on row 12 opens the editor and that cell stays
        // empty.
        controller.get().onBackPressed();
        Screens.idle(500);
        assertEquals(View.GONE, root.findViewById(R.id.copied_l).getVisibility());
        Screens.tap(cell(12, target).findViewById(R.id.clickweek));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        assertEquals("", cellText(12, target));
    }

    @Test
    public void recurringCellOpensTheRecurringEditorAndTheWeekIsRebuiltOnReturn() {
        // A recurring cell opens the sheet with editinrecc shown, topcd hidden and the title
        // marked Recurring; editinrecc then starts Recurringactivity.
        storeRecurring("Walk");
        openWeek();
        Screens.tap(cell(20, 2).findViewById(R.id.clickweek));
        assertEquals(View.VISIBLE, root.findViewById(R.id.editinrecc).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.topcd).getVisibility());
        assertEquals("7 PM (Recurring)", ((TextView) root.findViewById(R.id.tme)).getText().toString());

        Screens.tap(root.findViewById(R.id.editinrecc));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Recurringactivity.class.getName(), started.getComponent().getClassName());

        // Recurringactivity changes the slot; back on the week the sheet closes and the grid is rebuilt.
        storeRecurring("Run");
        // pause and resume take the activity through the lifecycle of a return from
        // Recurringactivity after Run was stored, before back closes the sheet and all seven
        // columns show Run.
        controller.pause().resume();
        Screens.idle(300);
        controller.get().onBackPressed();
        Screens.idle(1500);
        for (int day = 0; day < 7; day++) assertEquals("Run;", cellText(20, day));
    }
}

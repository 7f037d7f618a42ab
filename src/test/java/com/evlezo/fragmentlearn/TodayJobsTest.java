/*
 * Robolectric tests that drive the Today tab of MainActivity through its views, then check both
 * the screen and the days saved through DatabaseHelper. openToday starts the main screen, selects
 * the tab and stores the activity in a field that the row, task and message helpers read, so each
 * test calls it first and calls it again to see a reloaded tab. The helpers address an hour row by
 * list position and choose the hour or half-hour part with the string "up" or "down". addTask
 * chains them as Add, type into the newest task, then Save. stored and storedTasks read the saved
 * day back so it can be compared with what the screen showed.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Today tab (TodayFragment, todayadapter): the day plan and the free-user task cap. */
@RunWith(RobolectricTestRunner.class)
public class TodayJobsTest {

    /**
     * Set by openToday and null until then, so any helper that looks up views throws a
     * NullPointerException if a test calls it first.
     */
    private MainActivity activity;

    /** helpscreen → MainActivity → Today tab, after its deferred set-up and opening animation. */
    private ActivityController<MainActivity> openToday() {
        ActivityController<MainActivity> main = Screens.startMain();
        // Overwritten on each call, so every later lookup goes to the activity held by this newest
        // controller.
        activity = main.get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_today);
        Screens.idle(2000);
        // The controller is returned so a test can run lifecycle steps such as pause and resume on
        // this same activity.
        return main;
    }

    private RecyclerView hours() {
        return activity.findViewById(R.id.rectoday);
    }

    /** The hour row at list index pos (index = hour of the day). */
    private View row(int pos) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view holder,
        // and here that shows up as a NullPointerException rather than a test failure message.
        return hours().findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Task i of a half's task list ("up" = the hour, "down" = its :30 half). */
    private View task(int pos, String where, int i) {
        // Each hour row holds two nested task lists; any string other than "up" selects the
        // half-hour list.
        RecyclerView tasks = row(pos).findViewById(where.equals("up") ? R.id.rectodaylists : R.id.rectodaylists30);
        return tasks.findViewHolderForAdapterPosition(i).itemView;
    }

    private int taskCount(int pos, String where) {
        RecyclerView tasks = row(pos).findViewById(where.equals("up") ? R.id.rectodaylists : R.id.rectodaylists30);
        // A nested list whose adapter is not set yet counts as zero tasks instead of throwing.
        return tasks.getAdapter() == null ? 0 : tasks.getAdapter().getItemCount();
    }

    /**
     * Both ids are taken because the hour and half-hour parts use separate button ids; where picks
     * which one is tapped.
     */
    private void button(int pos, String where, int upId, int downId) {
        Screens.tap(row(pos).findViewById(where.equals("up") ? upId : downId));
    }

    /** Types text into task i as a user does: focus the field, then type. */
    private void type(int pos, String where, int i, String text) {
        EditText field = task(pos, where, i).findViewById(R.id.checkedit);
        // The field is focused before its text is set, matching the order of real typing.
        field.requestFocus();
        field.setText(text);
        // A short idle lets anything the text change posted run before the next step.
        Screens.idle(100);
    }

    /** "Add", type the new task's text, then "Save". */
    private void addTask(int pos, String where, String text) {
        button(pos, where, R.id.addtaskstoday, R.id.addtaskstoday30);
        // After Add the new task is the last item, so its index is count minus one; for an empty
        // slot that is 1 - 1 = 0.
        type(pos, where, taskCount(pos, where) - 1, text);
        button(pos, where, R.id.savetasks, R.id.savetasks30);
    }

    /** The time labels of the shown halves (zerolay or thirtylay) of the hour list, top to bottom. */
    private List<String> shownSlots(int half, int label) {
        List<String> shown = new ArrayList<>();
        // Only children attached to the RecyclerView are checked, so rows not laid out are left
        // out; labels are collected in child order, top to bottom.
        for (int k = 0; k < hours().getChildCount(); k++) {
            View v = hours().getChildAt(k);
            // A row whose half layout is GONE or INVISIBLE is skipped; this is how hours outside
            // the day's range drop out of the result.
            if (v.findViewById(half).getVisibility() == View.VISIBLE) {
                shown.add(((TextView) v.findViewById(label)).getText().toString());
            }
        }
        return shown;
    }

    private String message() {
        return ((TextView) activity.findViewById(R.id.youhave)).getText().toString();
    }

    /** The day stored in data.db todaylist for the given date. */
    private static parentclass stored(Calendar day) {
        // Every stored day is scanned and the first with the same year, month and day of month
        // wins; the hour and minute of the given Calendar play no part.
        ArrayList<parentclass> days = DatabaseHelper.Companion.getTodayAllListFromSQL(RuntimeEnvironment.getApplication());
        for (parentclass p : days) {
            dateclass d = p.getDateclass();
            if (d.getYearint() == day.get(Calendar.YEAR) && d.getMonthint() == day.get(Calendar.MONTH) && d.getDayint() == day.get(Calendar.DAY_OF_MONTH)) {
                return p;
            }
        }
        // Null when that date was never saved; storedTasks then throws a NullPointerException.
        return null;
    }

    private static ArrayList<taskclass> storedTasks(Calendar day, int pos, String where) {
        // The stored todaylist is indexed with the same position as the screen rows, so pos 9
        // reads the slot shown in row 9.
        todayclass slot = stored(day).getTodaylist().get(pos);
        return where.equals("up") ? slot.getTasklist() : slot.getTasklist30();
    }

    // The day's hour rows from prefs beg/end, then the progress message as tasks are added and ticked; all of it comes back from data.db.
    @Test
    public void dayPlanShowsHoursProgressAndMessage() {
        // Sets the day to run from 8 to 18 before the tab opens, so the first view already uses
        // them; hour 18 appears as "6 pm", giving the eleven labels below.
        Screens.prefs().edit().putInt("beg", 8).putInt("end", 18).commit();
        openToday();
        assertEquals(asList("8 am", "9 am", "10 am", "11 am", "12 pm", "1 pm", "2 pm", "3 pm", "4 pm", "5 pm", "6 pm"), shownSlots(R.id.zerolay, R.id.time));
        // No interval is set here, and the check expects every half-hour part hidden.
        assertEquals(asList(), shownSlots(R.id.thirtylay, R.id.time30));
        assertEquals("Let's begin your day by sorting tasks.", message());

        addTask(9, "up", "Read");
        addTask(10, "up", "Write");
        addTask(11, "up", "Run");
        // Three tasks added and none ticked, so pending and total are both 3.
        assertEquals("you have 3 out of 3 tasks pending.", message());
        for (int pos = 9; pos <= 11; pos++) {
            Screens.tap(task(pos, "up", 0).findViewById(R.id.check));
        }
        assertEquals("Cheers! You have no pending tasks!", message());
        // All three of three ticked gives a full bar at 100.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pr)).getProgress());

        // Opening the tab again builds the screen anew, so the checks below read what was saved
        // rather than what was left on screen.
        openToday();
        assertEquals("Cheers! You have no pending tasks!", message());
        assertEquals("Run", taskText(11, "up", 0));
        assertTrue(storedTasks(Calendar.getInstance(), 11, "up").get(0).isChecked());
    }

    // Add, edit, tick and delete tasks in an hour and in its half hour.
    @Test
    public void tasksInHourAndHalfHourAreAddedEditedTickedAndDeleted() {
        // HALF HOURLY makes each hour row show its :30 part, which the 9:30 am label check
        // confirms.
        Screens.prefs().edit().putString("interval", "HALF HOURLY").commit();
        openToday();
        assertEquals("9:30 am", ((TextView) row(9).findViewById(R.id.time30)).getText().toString());
        addTask(9, "up", "Call Sam");
        addTask(9, "down", "Email Ann");
        Calendar today = Calendar.getInstance();
        assertEquals("Call Sam", storedTasks(today, 9, "up").get(0).getText());
        // No badge was chosen, so the check expects the saved type to be "Work".
        assertEquals("Work", storedTasks(today, 9, "up").get(0).getType());
        assertEquals("Email Ann", storedTasks(today, 9, "down").get(0).getText());

        // Editing goes through the row's edit button, typing into task 0 and Save; ticking the
        // half-hour task needs no edit mode.
        button(9, "up", R.id.edit, R.id.edit30);
        type(9, "up", 0, "Call Bob");
        button(9, "up", R.id.savetasks, R.id.savetasks30);
        Screens.tap(task(9, "down", 0).findViewById(R.id.check));
        assertEquals("Call Bob", storedTasks(today, 9, "up").get(0).getText());
        assertTrue(storedTasks(today, 9, "down").get(0).isChecked());

        // Deleting needs edit mode on the half hour. Removing its only task hides that half's edit
        // button, and the hour's own task stays unchanged both on screen and in storage.
        button(9, "down", R.id.edit, R.id.edit30);
        Screens.tap(task(9, "down", 0).findViewById(R.id.remove));
        assertEquals(View.GONE, row(9).findViewById(R.id.edit30).getVisibility());
        assertEquals(0, taskCount(9, "down"));
        assertEquals(1, taskCount(9, "up"));
        assertTrue(storedTasks(today, 9, "down").isEmpty());
        assertEquals("Call Bob", storedTasks(today, 9, "up").get(0).getText());
    }

    // A task's badge is chosen in the badge dialog and saved with the task.
    @Test
    public void badgeChosenForTaskIsSaved() {
        openToday();
        addTask(10, "up", "Lift");
        // bdnew opens the badge dialog, which the shadow reports as the latest dialog.
        Screens.tap(task(10, "up", 0).findViewById(R.id.bdnew));
        Dialog badges = ShadowDialog.getLatestDialog();
        assertTrue(badges.isShowing());
        // Tapping a badge closes the dialog and saves its name as the task type; a built-in badge
        // is stored with ownbadge false.
        Screens.tap(badge(badges, "Gym"));
        assertFalse(badges.isShowing());
        taskclass saved = storedTasks(Calendar.getInstance(), 10, "up").get(0);
        assertEquals("Gym", saved.getType());
        assertFalse(saved.isOwnbadge());
    }

    /**
     * Searches only the grid's attached children by their text label and returns the tappable
     * mainbadge view; a name that is not shown fails the test with an AssertionError.
     */
    private static View badge(Dialog dialog, String name) {
        RecyclerView grid = dialog.findViewById(R.id.recbadges);
        for (int k = 0; k < grid.getChildCount(); k++) {
            View v = grid.getChildAt(k);
            if (((TextView) v.findViewById(R.id.textbadge)).getText().toString().equals(name)) {
                return v.findViewById(R.id.mainbadge);
            }
        }
        throw new AssertionError("no badge " + name);
    }

    /** Taps the date header and picks the given day in the date dialog. */
    private void chooseDate(Calendar day) {
        Screens.tap(activity.findViewById(R.id.datet));
        Dialog dates = ShadowDialog.getLatestDialog();
        ((DatePicker) dates.findViewById(R.id.datepicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The picker date is set directly and okdate confirms it; the idle afterwards lets the tab
        // reload for the new day.
        Screens.tap(dates.findViewById(R.id.okdate));
        Screens.idle(1500);
    }

    private Intent lastStartedService() {
        Intent last = null;
        // Drains the queue of started services and keeps the most recent, so start intents from
        // earlier steps are skipped and the next call sees only newer ones; null when none were
        // started.
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            last = next;
        }
        return last;
    }

    private static Calendar tomorrow() {
        // This is the current time plus one day; callers that need a clock time set it themselves,
        // as the reminder test does for 9:00.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    // A slot's reminder is set (after the notification permission is granted) and removed; the service schedules the alarm clock.
    @Test
    public void slotReminderIsSetAndRemoved() {
        openToday();
        // Plans tomorrow so that the 9 o'clock slot lies in the future; a slot that has already
        // begun takes no reminder.
        chooseDate(tomorrow());
        addTask(9, "up", "Dentist");
        Screens.tap(row(9).findViewById(R.id.alaram));
        // Tapping the alarm first asks for POST_NOTIFICATIONS. The test grants it and passes the
        // result to the activity itself, because Robolectric does not answer the request.
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions[0]);
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.idle(600);
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());
        assertTrue(stored(tomorrow()).getTodaylist().get(9).isIsalaram());

        // The reminder goes through uploadhereservice: the tab starts it with what=START, and
        // running its start command here is what schedules the alarm clock.
        Intent start = lastStartedService();
        assertEquals(uploadhereservice.class.getName(), start.getComponent().getClassName());
        assertEquals("START", start.getStringExtra("what"));
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(uploadhereservice.class, start).create().startCommand(0, 1);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The expected trigger is tomorrow at 9:00:00.000, the start of hour slot 9.
        Calendar nine = tomorrow();
        nine.set(Calendar.HOUR_OF_DAY, 9);
        nine.set(Calendar.MINUTE, 0);
        nine.set(Calendar.SECOND, 0);
        nine.set(Calendar.MILLISECOND, 0);
        assertEquals(nine.getTimeInMillis(), alarms.getNextAlarmClock().getTriggerTime());

        // A second tap on the same alarm turns it off and starts the service again with
        // what=REMOVE.
        Screens.tap(row(9).findViewById(R.id.alaram));
        assertEquals("Reminder removed.", ShadowToast.getTextOfLatestToast());
        assertEquals("REMOVE", lastStartedService().getStringExtra("what"));
        assertFalse(stored(tomorrow()).getTodaylist().get(9).isIsalaram());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String taskText(int pos, String where, int i) {
        return ((TextView) task(pos, where, i).findViewById(R.id.checkedit)).getText().toString();
    }

    // Another date is planned on its own day and today's plan comes back when today is picked again.
    @Test
    public void anotherDateIsPlannedSeparately() {
        openToday();
        addTask(9, "up", "Read");
        chooseDate(tomorrow());
        // A day other than today is titled "Plan ahead" and starts with an empty 9 o'clock slot.
        assertEquals("Plan ahead", text(R.id.maintoday));
        assertEquals(0, taskCount(9, "up"));
        addTask(9, "up", "Pack bags");

        // Returning to today brings back the task added before the switch, and each date keeps its
        // own stored list.
        chooseDate(Calendar.getInstance());
        assertEquals("Today", text(R.id.maintoday));
        assertEquals("Read", taskText(9, "up", 0));
        assertEquals("Read", storedTasks(Calendar.getInstance(), 9, "up").get(0).getText());
        assertEquals("Pack bags", storedTasks(tomorrow(), 9, "up").get(0).getText());
    }

    // A day picked but not yet saved gets its own stored day when the tab reloads before its first task.
    @Test
    public void pickedDayKeepsItsTaskAfterTheTabReloads() {
        ActivityController<MainActivity> main = openToday();
        chooseDate(tomorrow());
        // Pausing and resuming reloads the tab while tomorrow is picked but has no stored day yet;
        // the next added task must still land under tomorrow.
        main.pause().resume();
        Screens.idle(1500);
        addTask(9, "up", "Pack bags");
        // storedTasks throws if tomorrow was never stored, so this line also checks that the day
        // now exists.
        assertEquals("Pack bags", storedTasks(tomorrow(), 9, "up").get(0).getText());
    }

    // The day's start, end and interval from the settings sheet, and the "cannot be same" error.
    @Test
    public void daySettingsChangeHoursAndInterval() {
        openToday();
        Screens.tap(activity.findViewById(R.id.sett));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no day settings in prefs the sheet opens at 12 for the start and 11 for the end.
        assertEquals("12", ((TextView) sheet.findViewById(R.id.begtime)).getText().toString());
        assertEquals("11", ((TextView) sheet.findViewById(R.id.endtime)).getText().toString());

        // One step down and pm for the start are expected to put the start on the end's hour, so
        // Done is refused with a toast and the sheet stays open.
        Screens.tap(sheet.findViewById(R.id.bdown));
        Screens.tap(sheet.findViewById(R.id.pminbeg));
        Screens.tap(sheet.findViewById(R.id.donetime));
        assertEquals("Oops! Beginning and end of day cannot be same.", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        // Two more steps down take the start from 11 to 9 with am, and six edown steps take the
        // end from 11 to 5, giving 9 and 17 as checked in storage; hfly sets the half-hourly
        // interval.
        Screens.tap(sheet.findViewById(R.id.bdown));
        Screens.tap(sheet.findViewById(R.id.bdown));
        Screens.tap(sheet.findViewById(R.id.aminbeg));
        for (int k = 0; k < 6; k++) {
            Screens.tap(sheet.findViewById(R.id.edown));
        }
        Screens.tap(sheet.findViewById(R.id.hfly));
        Screens.tap(sheet.findViewById(R.id.donetime));
        assertEquals("Day settings updated.", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // Nine rows from 9 am to 5 pm, each also showing its :30 part.
        assertEquals(asList("9 am", "10 am", "11 am", "12 pm", "1 pm", "2 pm", "3 pm", "4 pm", "5 pm"), shownSlots(R.id.zerolay, R.id.time));
        assertEquals(asList("9:30 am", "10:30 am", "11:30 am", "12:30 pm", "1:30 pm", "2:30 pm", "3:30 pm", "4:30 pm", "5:30 pm"), shownSlots(R.id.thirtylay, R.id.time30));
        parentclass day = stored(Calendar.getInstance());
        assertEquals(9, day.getBeginning());
        assertEquals(17, day.getEnd());
        assertEquals("HALF HOURLY", day.getInterval());
    }

    // The Morning/Afternoon/Evening view shows the hour tasks, and its edits and new tasks come back to the hour list.
    @Test
    public void groupedViewEditsCarryBackToHours() {
        openToday();
        addTask(9, "up", "Read");
        // collapse flips the ViewFlipper to its second child, the Morning, Afternoon and Evening
        // list.
        Screens.tap(activity.findViewById(R.id.collapse));
        ViewFlipper flipper = activity.findViewById(R.id.vflipper);
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView parts = activity.findViewById(R.id.recduration);
        assertEquals("Morning", partTitle(parts, 0));
        assertEquals("Afternoon", partTitle(parts, 1));
        assertEquals("Evening", partTitle(parts, 2));
        assertEquals("Read", partTask(parts, 0, 0).getText().toString());
        Screens.shownIn(partTask(parts, 0, 0), part(parts, 0).findViewById(R.id.fullwhat));

        Screens.tap(part(parts, 0).findViewById(R.id.editdur));
        typeInto(partTask(parts, 0, 0), "Read more");
        Screens.tap(part(parts, 0).findViewById(R.id.savetasksdur));
        // A task added under Evening ends up in hour 17, as the later checks show.
        Screens.tap(part(parts, 2).findViewById(R.id.addtasksdur));
        typeInto(partTask(parts, 2, 0), "Cook");
        Screens.tap(part(parts, 2).findViewById(R.id.savetasksdur));

        // Tapping collapse again returns to the hour list; the idle lets the switch finish before
        // rows are read.
        Screens.tap(activity.findViewById(R.id.collapse));
        Screens.idle(600);
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals("Read more", taskText(9, "up", 0));
        assertEquals("Cook", taskText(17, "up", 0));
        assertEquals("Read more", storedTasks(Calendar.getInstance(), 9, "up").get(0).getText());
        assertEquals("Cook", storedTasks(Calendar.getInstance(), 17, "up").get(0).getText());
    }

    private static View part(RecyclerView parts, int pos) {
        return parts.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String partTitle(RecyclerView parts, int pos) {
        return ((TextView) part(parts, pos).findViewById(R.id.titmorning)).getText().toString();
    }

    /**
     * Returns the editable field of task i in a part's nested list; throws when that task has no
     * bound view holder.
     */
    private static EditText partTask(RecyclerView parts, int pos, int i) {
        RecyclerView tasks = part(parts, pos).findViewById(R.id.recdurationtasks);
        return tasks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkedit);
    }

    private static void typeInto(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        Screens.idle(100);
    }

    // Free-user cap: a sixth task opens the premium dialog and is not added; a paid state lets it through.
    @Test
    public void freeUserCapStopsSixthTaskUntilPaid() {
        openToday();
        // Five tasks are added with Add and typing only and saved once at the end; index k is the
        // newest task each time.
        for (int k = 0; k < 5; k++) {
            button(8, "up", R.id.addtaskstoday, R.id.addtaskstoday30);
            type(8, "up", k, "Task " + k);
        }
        button(8, "up", R.id.savetasks, R.id.savetasks30);
        assertEquals(5, storedTasks(Calendar.getInstance(), 8, "up").size());

        // A sixth Add for a free user opens the DialogFragment tagged prem_dialog and leaves the
        // slot at five tasks.
        button(8, "up", R.id.addtaskstoday, R.id.addtaskstoday30);
        DialogFragment premium = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("prem_dialog");
        assertNotNull(premium);
        assertEquals(5, taskCount(8, "up"));
        premium.dismiss();
        Screens.idle(600);

        // After purchased is set, going to Home and back reloads the tab so the new flag is read
        // before the next add.
        Screens.prefs().edit().putBoolean("purchased", true).commit();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_home);
        Screens.idle(1000);
        nav.setSelectedItemId(R.id.navigation_today);
        Screens.idle(1000);
        // The sixth task is stored at index 5, after the first five.
        addTask(8, "up", "Task 5");
        assertEquals(6, storedTasks(Calendar.getInstance(), 8, "up").size());
        assertEquals("Task 5", storedTasks(Calendar.getInstance(), 8, "up").get(5).getText());
    }

    // Slot rules: "Add" keeps one blank task at most and Save drops it; a slot that has already begun takes no reminder.
    @Test
    public void blankTaskIsDroppedAndBegunSlotTakesNoReminder() {
        openToday();
        // Two Adds in a row leave a single blank task, and Save with it still blank removes it,
        // hiding both edit and alarm for the empty slot.
        button(3, "up", R.id.addtaskstoday, R.id.addtaskstoday30);
        button(3, "up", R.id.addtaskstoday, R.id.addtaskstoday30);
        assertEquals(1, taskCount(3, "up"));
        button(3, "up", R.id.savetasks, R.id.savetasks30);
        assertEquals(0, taskCount(3, "up"));
        assertEquals(View.GONE, row(3).findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.alaram).getVisibility());
        assertTrue(storedTasks(Calendar.getInstance(), 3, "up").isEmpty());

        // Hour 0 of today has already begun, so tapping its alarm asks for no permission, shows no
        // toast and stores no reminder.
        addTask(0, "up", "Sleep");
        Screens.tap(row(0).findViewById(R.id.alaram));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(stored(Calendar.getInstance()).getTodaylist().get(0).isIsalaram());
    }
}

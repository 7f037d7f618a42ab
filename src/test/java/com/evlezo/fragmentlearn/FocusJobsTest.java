/*
 * Robolectric tests that drive the focus list page, its template mode, the recurring slot page,
 * the reminder service and the list widget through real taps, then check both the views and what
 * the app stored. Helpers open each page and idle the main looper, find rows by adapter position,
 * and read back saved state by decoding one JSON column of the first "datatable" row with Gson.
 * Tests tap done or save before reading storage, except for weekday, check and badge taps, which
 * the asserts show are stored at once. The time sheet keeps its last hour between openings, so
 * later submitTime calls count steps from the hour before. Reminder tests hand the intent the page
 * started to a service built here, then read the alarm it scheduled.
 */
package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.localHour;
import static com.evlezo.fragmentlearn.Screens.nextStarted;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.sideMenu;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

/** The focus list page, task templates and recurring time slots. */
@RunWith(RobolectricTestRunner.class)
public class FocusJobsTest {
    /**
     * Built by Screens.keepZone; JUnit applies it around every test in the class, including those
     * that change the local hour.
     */
    @Rule
    public final TestRule zone = Screens.keepZone();


    /**
     * Builds FocusListPage with the given "type" extra, runs setup and idles before returning, so
     * the tests find rows that are already loaded.
     */
    private static FocusListPage page(String type) {
        FocusListPage page = Robolectric.buildActivity(FocusListPage.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusListPage.class).putExtra("type", type)).setup().get();
        idle(500);
        return page;
    }

    /**
     * Returns null when the table has no rows, because Gson's fromJson gives null for a null
     * string; callers then see null, not an empty list.
     */
    private static <T> T stored(String column, Type type) {
        Cursor c = new datahelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("datatable", new String[]{column}, null, null, null, null, null);
        // Only the first row is read; later rows, if any, are ignored.
        String json = c.moveToFirst() ? c.getString(0) : null;
        // The cursor is closed before decoding, since only the string is needed from here on.
        c.close();
        return new Gson().fromJson(json, type);
    }

    /**
     * The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds taskclass
     * objects instead of maps.
     */
    private static ArrayList<taskclass> storedTemplates() {
        return stored("templates", new TypeToken<ArrayList<taskclass>>() {}.getType());
    }

    /**
     * Calendar.MONTH counts from zero, so the third day of the first month gives "3 0 " followed
     * by the year; storedToday compares this string with each focus list's name.
     */
    private static String todayName() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.DAY_OF_MONTH) + " " + now.get(Calendar.MONTH) + " " + now.get(Calendar.YEAR);
    }

    /**
     * findViewByPosition returns null for rows that are not laid out, so callers pass positions
     * already on screen.
     */
    private static View row(Activity page, int position) {
        return ((RecyclerView) page.findViewById(R.id.recfocus)).getLayoutManager().findViewByPosition(position);
    }

    /** Taps + and types a task into the new top row. */
    private static void addTask(Activity page, String text) {
        // The asserts in the tests show + puts the new task at position 0, so the text goes into
        // that row.
        tap(page.findViewById(R.id.addtaskfocus));
        ((EditText) row(page, 0).findViewById(R.id.checkedit)).setText(text);
    }

    /** Runs the autocomplete filter's worker, then delivers its results. */
    private static void finishFiltering() {
        // The autocomplete filter runs on a thread named "Filter"; idling that looper runs the
        // queued filtering, and the idle of the main looper below then delivers the results to the
        // field's adapter.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().getName().equals("Filter")) {
                shadowOf(looper).idle();
            }
        }
        idle(100);
    }

    @Test
    public void focusListPageAddsTimedTasksForTheChosenDay() {
        Intent open = sideMenu(R.id.lfocus);
        assertEquals("focus", open.getStringExtra("type"));
        FocusListPage page = Robolectric.buildActivity(FocusListPage.class, open).setup().get();
        idle(500);
        RecyclerView days = page.findViewById(R.id.recdays);
        assertEquals(View.VISIBLE, days.getVisibility());
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyv).getVisibility());

        addTask(page, "Read a chapter");
        RecyclerView times = row(page, 0).findViewById(R.id.recTime);
        assertEquals(View.VISIBLE, times.getVisibility());
        // The list is scrolled first because findViewByPosition sees only laid-out views; the
        // assert below pins position 10 to the label "9 am".
        times.scrollToPosition(10);
        idle(100);
        View nineAm = times.getLayoutManager().findViewByPosition(10);
        assertEquals("9 am", ((TextView) nineAm.findViewById(R.id.timetext)).getText().toString());
        tap(nineAm.findViewById(R.id.timetext));
        // The task is saved only on done, so storedToday must come after this tap.
        tap(page.findViewById(R.id.donefocus));

        ArrayList<taskclass> today = storedToday(page);
        assertEquals("Read a chapter", today.get(0).getText());
        // The 9 am slot is stored as timeint 9, the hour on a 24 hour clock.
        assertEquals(9, today.get(0).getTimeint());
        assertEquals(View.GONE, page.findViewById(R.id.emptyv).getVisibility());
    }

    @Test
    public void dateStripSwitchesBetweenDaysAndKeepsEach() {
        FocusListPage page = page("focus");
        addTask(page, "Read a chapter");
        tap(page.findViewById(R.id.donefocus));
        RecyclerView days = page.findViewById(R.id.recdays);
        // Day strip positions start at 0, so the first of the month is position 0.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        // Picks position 0, or position 1 when today is the first: on the first, today is 0 and
        // other is 1.
        int other = today == 0 ? 1 : 0;
        days.scrollToPosition(other);
        idle(100);
        tap(days.getLayoutManager().findViewByPosition(other).findViewById(R.id.relfocus));
        // An empty day shows the empty view, so the task saved for today does not carry over.
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyv).getVisibility());
        addTask(page, "Pay rent");
        tap(page.findViewById(R.id.donefocus));

        days.scrollToPosition(today);
        idle(100);
        tap(days.getLayoutManager().findViewByPosition(today).findViewById(R.id.relfocus));
        // Going back to today shows its saved task again, so each day keeps its own list.
        assertEquals("Read a chapter", ((TextView) row(page, 0).findViewById(R.id.checkedit)).getText().toString());
        ArrayList<parentfocus> all = DatabaseHelper.Companion.getFocusListfromSQL(page);
        // Two days with tasks give two stored focus lists.
        assertEquals(2, all.size());
    }

    /** Today's focus tasks as data.db holds them. */
    private static ArrayList<taskclass> storedToday(Activity page) {
        // Scans every stored focus list and returns the tasks of the one named with todayName.
        for (parentfocus day : DatabaseHelper.Companion.getFocusListfromSQL(page)) {
            if (day.getName().equals(todayName())) {
                return day.getTasks();
            }
        }
        // Thrown so a missing list fails the test with a clear message and not a
        // NullPointerException.
        throw new AssertionError("no focus list today");
    }

    /** Taps the badge of the focus list's first task and then a badge in the picker it opens. */
    private static void pickBadge(FocusListPage page, String badge) {
        // The badge view of row 0 opens a dialog; getLatestDialog then gives that picker, and
        // BadgeJobsTest.row finds the badge by its label.
        tap(row(page, 0).findViewById(R.id.bdnew));
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recbadges);
        tap(BadgeJobsTest.row(grid, badge).findViewById(R.id.mainbadge));
    }

    @Test
    public void focusTaskBadgeIsChosenInThePickerAndSaved() {
        FocusListPage page = page("focus");
        addTask(page, "Read a chapter");
        tap(page.findViewById(R.id.donefocus));
        addTask(page, "Pay rent");
        tap(page.findViewById(R.id.donefocus));
        String before = storedToday(page).get(0).getType();

        pickBadge(page, "Cycling");
        // Picking "Cycling" starts the purchase page and, per the next assert, leaves the stored
        // type as it was.
        assertEquals(Purchasepage.class.getName(), nextStarted(page).getComponent().getClassName());
        // The picker is still open after the purchase page starts, so it is closed before the next
        // pick opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, storedToday(page).get(0).getType());

        pickBadge(page, "Study");
        assertEquals("Study", storedToday(page).get(0).getType());
        pickBadge(page, "Travel");
        // A second pick replaces the first, and the task text stays the same.
        assertEquals("Travel", storedToday(page).get(0).getType());
        assertEquals("Pay rent", storedToday(page).get(0).getText());
    }

    @Test
    public void templatesAreSavedAndSuggestedInTaskFields() {
        Intent open = sideMenu(R.id.ltemp);
        assertEquals("temp", open.getStringExtra("type"));
        FocusListPage templates = Robolectric.buildActivity(FocusListPage.class, open).setup().get();
        idle(500);
        // holp is shown while there are no templates and hidden once one is saved.
        assertEquals(View.VISIBLE, templates.findViewById(R.id.holp).getVisibility());
        addTask(templates, "Water plants");
        tap(templates.findViewById(R.id.donefocus));
        assertEquals("Water plants", storedTemplates().get(0).getText());
        assertEquals(View.GONE, templates.findViewById(R.id.holp).getVisibility());

        FocusListPage focus = page("focus");
        // The lower-case "wat" matches "Water plants", so the suggestion filter ignores case.
        addTask(focus, "wat");
        AutoCompleteTextView field = row(focus, 0).findViewById(R.id.checkedit);
        finishFiltering();
        // A single template gives exactly one suggestion.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Water plants", ((taskclass) field.getAdapter().getItem(0)).getText());
    }

    @Test
    public void templatesCanBeEditedAndDeleted() {
        FocusListPage page = page("temp");
        addTask(page, "Water plants");
        tap(page.findViewById(R.id.donefocus));
        // Added last, "Call mum" takes row 0 and pushes "Water plants" to row 1.
        addTask(page, "Call mum");
        tap(page.findViewById(R.id.donefocus));
        assertEquals(2, storedTemplates().size());

        // editfocus puts the rows into edit mode, where the remove buttons used below can be
        // tapped.
        tap(page.findViewById(R.id.editfocus));
        ((EditText) row(page, 1).findViewById(R.id.checkedit)).setText("Water the plants");
        tap(row(page, 0).findViewById(R.id.remove));
        // Both the rename and the removal reach storage only on this done tap.
        tap(page.findViewById(R.id.donefocus));
        ArrayList<taskclass> left = storedTemplates();
        assertEquals(1, left.size());
        assertEquals("Water the plants", left.get(0).getText());

        tap(page.findViewById(R.id.editfocus));
        tap(row(page, 0).findViewById(R.id.remove));
        // Removing the last template shows holp at once, with no done tap needed.
        assertEquals(View.VISIBLE, page.findViewById(R.id.holp).getVisibility());
    }

    private static Recurringactivity recurring(Intent open) {
        Recurringactivity page = Robolectric.buildActivity(Recurringactivity.class, open).setup().get();
        // Idles longer than the focus page helper before tests read the slot list.
        idle(1000);
        return page;
    }

    private static ArrayList<todayclass> storedSlots() {
        return stored("recurrings", new TypeToken<ArrayList<todayclass>>() {}.getType());
    }

    /** Opens the time sheet, taps the hour up (or down) and am/pm, and submits. */
    private static void submitTime(Recurringactivity page, int hourSteps, boolean pm) {
        tap(page.findViewById(R.id.addrecctask));
        for (int i = 0; i < Math.abs(hourSteps); i++) {
            tap(page.findViewById(hourSteps > 0 ? R.id.bup : R.id.bdown));
        }
        tap(page.findViewById(pm ? R.id.pm : R.id.am));
        tap(page.findViewById(R.id.submitrecc));
        idle(500);
    }

    private static View slot(Recurringactivity page, int position) {
        return ((RecyclerView) page.findViewById(R.id.recrecc)).getLayoutManager().findViewByPosition(position);
    }

    private static View taskRow(Recurringactivity page, int slot, int task) {
        return ((RecyclerView) slot(page, slot).findViewById(R.id.rectaksrecc)).getLayoutManager().findViewByPosition(task);
    }

    /** + on a slot, then types into the new task as a user does (the field has focus). */
    private static void addSlotTask(Recurringactivity page, String text) {
        // Always works on slot 0; the new task is the last row of that slot, unlike the focus
        // list, which adds at the top.
        tap(slot(page, 0).findViewById(R.id.addtasksrecc));
        RecyclerView tasks = slot(page, 0).findViewById(R.id.rectaksrecc);
        // Needs the last task row laid out, since findViewByPosition returns null for rows off
        // screen.
        EditText field = tasks.getLayoutManager().findViewByPosition(tasks.getAdapter().getItemCount() - 1).findViewById(R.id.checkedit);
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Looks only at the grid's attached children, so a badge that is not laid out is not found; it
     * taps every child whose label matches.
     */
    private static void pickBadge(String name) {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recbadges);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.textbadge)).getText())) {
                tap(grid.getChildAt(i).findViewById(R.id.mainbadge));
            }
        }
    }

    @Test
    public void recurringSlotsAreAddedAtATimeAndDuplicatesShown() {
        Intent open = sideMenu(R.id.lrecc);
        assertEquals(Recurringactivity.class.getName(), open.getComponent().getClassName());
        Recurringactivity page = recurring(open);
        // norecclay is the empty state, shown while no slot exists.
        assertEquals(View.VISIBLE, page.findViewById(R.id.norecclay).getVisibility());

        // The sheet starts at 9, so zero steps with am gives a 9 am slot; one step up with pm then
        // gives 10 pm, stored as 22.
        submitTime(page, 0, false);
        submitTime(page, 1, true);
        assertEquals(View.GONE, page.findViewById(R.id.norecclay).getVisibility());
        ArrayList<todayclass> slots = storedSlots();
        assertEquals(2, slots.size());
        assertEquals("9 am", slots.get(0).getTime());
        assertEquals(9, slots.get(0).getTimeint());
        assertEquals(22, slots.get(1).getTimeint());
        // Slots are listed by time, so 10 pm follows 9 am at position 1.
        assertEquals("10 pm", ((TextView) slot(page, 1).findViewById(R.id.timrecc)).getText().toString());

        // The sheet still holds 10, so one step down with am gives 9 am again, a time that already
        // exists.
        submitTime(page, -1, false);
        assertEquals("Input time already exists!", ((TextView) page.findViewById(R.id.alx)).getText().toString());
        // Instead of a second slot, screen2 shows the message and, in coprec, the existing 9 am
        // slot; storage still holds two slots.
        assertEquals(View.VISIBLE, page.findViewById(R.id.screen2).getVisibility());
        RecyclerView copy = page.findViewById(R.id.coprec);
        assertEquals(1, copy.getAdapter().getItemCount());
        assertEquals("9 am", ((TextView) copy.getLayoutManager().findViewByPosition(0).findViewById(R.id.timrecc)).getText().toString());
        assertEquals(2, storedSlots().size());
    }

    @Test
    public void badgeChosenOnTheCopyScreenGoesToTheCopiedSlot() {
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        addSlotTask(page, "Stretch");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        // A 1 am slot with no tasks comes first, and 9 am again opens the copy screen on the 9 am slot.
        submitTime(page, -8, false);
        submitTime(page, 8, false);
        View copied = ((RecyclerView) page.findViewById(R.id.coprec)).getLayoutManager().findViewByPosition(0);
        tap(((RecyclerView) copied.findViewById(R.id.rectaksrecc)).getLayoutManager().findViewByPosition(0).findViewById(R.id.bdnew));
        pickBadge("Gym");
        // Reads the adapter's in-memory list, not storage, to see where the badge went.
        ArrayList<todayclass> slots = ((recurringadapter) ((RecyclerView) page.findViewById(R.id.recrecc)).getAdapter()).list;
        // The badge lands on the 9 am slot at index 1, and the 1 am slot at index 0 stays without
        // tasks.
        assertEquals("Gym", slots.get(1).getTasklist().get(0).getType());
        assertTrue(slots.get(0).getTasklist() == null || slots.get(0).getTasklist().isEmpty());
    }

    @Test
    public void slotWeekdaysAndTasksAreEditedAndSaved() {
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        tap(slot(page, 0).findViewById(R.id.monday));
        // Day lists start on Sunday, so Monday is index 1; a weekday tap is stored without a save.
        assertTrue(storedSlots().get(0).getDaylist().get(1).isIschecked());

        addSlotTask(page, "Stretch");
        addSlotTask(page, "Plan the week");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        ArrayList<taskclass> tasks = storedSlots().get(0).getTasklist();
        assertEquals(2, tasks.size());
        assertEquals("Stretch", tasks.get(0).getText());

        // Checking a task and, below, picking its badge are both stored at once, with no save tap.
        tap(taskRow(page, 0, 0).findViewById(R.id.check));
        assertTrue(storedSlots().get(0).getTasklist().get(0).isChecked());

        tap(taskRow(page, 0, 1).findViewById(R.id.bdnew));
        pickBadge("Gym");
        assertEquals("Gym", storedSlots().get(0).getTasklist().get(1).getType());

        // editrecc turns on edit mode, where each task row's remove button can be tapped; the
        // removal is stored only on save.
        tap(slot(page, 0).findViewById(R.id.editrecc));
        tap(taskRow(page, 0, 0).findViewById(R.id.remove));
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        tasks = storedSlots().get(0).getTasklist();
        assertEquals(1, tasks.size());
        assertEquals("Plan the week", tasks.get(0).getText());
    }

    @Test
    public void freeUsersGetThePremiumDialogAtTheTaskCap() {
        ActivityController<Recurringactivity> controller = Robolectric.buildActivity(Recurringactivity.class).setup();
        idle(1000);
        Recurringactivity page = controller.get();
        submitTime(page, 0, false);
        // Five tasks reach the cap for a user who has not purchased; the next + opens
        // "prem_dialog" and adds no row.
        for (int i = 1; i <= 5; i++) {
            addSlotTask(page, "Task " + i);
        }
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        tap(slot(page, 0).findViewById(R.id.addtasksrecc));
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("prem_dialog"));
        assertEquals(5, ((RecyclerView) slot(page, 0).findViewById(R.id.rectaksrecc)).getAdapter().getItemCount());

        // The system restores the dialog after a rotation; its upgrade button still opens the purchase page.
        controller.recreate();
        idle(1000);
        page = controller.get();
        DialogFragment upsell = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("prem_dialog");
        tap(upsell.getDialog().findViewById(R.id.moremoney));
        assertEquals(Purchasepage.class.getName(), nextStarted(page).getComponent().getClassName());
        // The upgrade button also removes the dialog.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("prem_dialog"));

        // commit writes at once, so the new page sees "purchased" true when it starts.
        prefs().edit().putBoolean("purchased", true).commit();
        // The new page loads the same 9 am slot with its five tasks; with the flag set, a sixth
        // task is saved.
        Recurringactivity paid = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        addSlotTask(paid, "Task 6");
        tap(slot(paid, 0).findViewById(R.id.savetasksrecc));
        assertEquals(6, storedSlots().get(0).getTasklist().size());
    }

    /**
     * getNextStartedService removes each intent it returns, so this empties the queue and keeps
     * the last one; a later call sees only services started after this.
     */
    private static Intent lastStartedService() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            last = next;
        }
        assertNotNull(last);
        return last;
    }

    @Test
    public void slotReminderSchedulesAWeeklyAlarmAndRemovingCancelsIt() {
        // With the permission granted, the bell tap sets the reminder and does not ask for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        tap(slot(page, 0).findViewById(R.id.monday));
        addSlotTask(page, "Stretch");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));

        tap(slot(page, 0).findViewById(R.id.alaramrecc));
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());
        Intent start = lastStartedService();
        assertEquals("START", start.getStringExtra("what"));
        // The page only starts the service; building it with that intent and running startCommand
        // here is what schedules the alarm.
        ServiceController<uploadhereservice> service =
                Robolectric.buildService(uploadhereservice.class, start).create().startCommand(0, 1);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        AlarmManager.AlarmClockInfo next = alarms.getNextAlarmClock();
        assertNotNull(next);
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(next.getTriggerTime());
        assertEquals(Calendar.MONDAY, when.get(Calendar.DAY_OF_WEEK));
        assertEquals(9, when.get(Calendar.HOUR_OF_DAY));
        assertTrue(next.getTriggerTime() > System.currentTimeMillis());
        // The alarm must fall within the next week: after now and at most 7 × 24 × 3600 × 1000 ms
        // away.
        assertTrue(next.getTriggerTime() - System.currentTimeMillis() <= 7L * 24 * 3600 * 1000);
        assertTrue(storedSlots().get(0).isIsalaram());

        // A fresh page reads isalaram from storage, so the bell drawable shows the alarm-on icon.
        page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        ImageView bell = slot(page, 0).findViewById(R.id.alrimage);
        assertEquals(R.drawable.ic_alarm_on_black_24dp, shadowOf(bell.getDrawable()).getCreatedFromResId());
        tap(slot(page, 0).findViewById(R.id.alaramrecc));
        assertEquals("Reminder removed.", ShadowToast.getTextOfLatestToast());
        assertFalse(storedSlots().get(0).isIsalaram());
        Intent remove = lastStartedService();
        assertEquals("REMOVE", remove.getStringExtra("what"));
        // The same service gets the REMOVE intent with a new start id, and no scheduled alarm is
        // left.
        service.withIntent(remove).startCommand(0, 2);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void slotReminderWithoutPermissionAsksForIt() {
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        addSlotTask(page, "Stretch");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        // No permission is granted here, so the bell tap leads to a request for POST_NOTIFICATIONS
        // with request code 290.
        tap(slot(page, 0).findViewById(R.id.alaramrecc));
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(290, asked.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
    }

    /**
     * Ordered Sunday to Saturday to match Calendar.DAY_OF_WEEK 1 to 7, so a weekday's index is its
     * value minus 1.
     */
    private static final int[] WEEKDAYS = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};

    /** A 9 am slot on today's and tomorrow's weekdays, its bell tapped at the given local hour: the alarm the service sets. */
    private static Calendar alarmForTodayAndTomorrowAt(int hour) {
        // The hour is set before the page and the service read the clock, so both see it.
        localHour(hour);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        tap(slot(page, 0).findViewById(WEEKDAYS[today - 1]));
        // today % 7 is tomorrow's index: Saturday (7) gives 0, Sunday, and Tuesday (3) gives 3,
        // Wednesday.
        tap(slot(page, 0).findViewById(WEEKDAYS[today % 7]));
        addSlotTask(page, "Stretch");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        tap(slot(page, 0).findViewById(R.id.alaramrecc));
        // Only the service run here sets the alarm that the caller then reads back.
        Robolectric.buildService(uploadhereservice.class, lastStartedService()).create().startCommand(0, 1);
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime());
        return when;
    }

    @Test
    public void weeklyAlarmTakesTodaysSlotWhileItIsAhead() {
        // At 8 the 9 am slot today is still ahead, so the alarm falls today.
        Calendar when = alarmForTodayAndTomorrowAt(8);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, when.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void weeklyAlarmTakesTomorrowOnceTodaysSlotHasPassed() {
        // At 10 today's 9 am has passed, so the next match is tomorrow's weekday.
        Calendar when = alarmForTodayAndTomorrowAt(10);
        Calendar tomorrow = Calendar.getInstance();
        // add rolls over month and year, so at year end both sides give day of year 1.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, when.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void helpOpensBeforeTheSlotsHaveLoaded() {
        // No idle after setup, so the help button is tapped before the slots have loaded.
        Recurringactivity page = Robolectric.buildActivity(Recurringactivity.class).setup().get();
        tap(page.findViewById(R.id.grdrec));
        assertEquals(View.VISIBLE, page.findViewById(R.id.helpplease).getVisibility());
    }

    @Test
    public void helpPanelSwitchesItsTabs() {
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        tap(page.findViewById(R.id.grdrec));
        View help = page.findViewById(R.id.helpplease);
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recrecc).getVisibility());
        // Each tab shows its own panel and hides the others: selecting shows weekssel, exm shows
        // exmpls, symbols shows symboles.
        tap(help.findViewById(R.id.selecting));
        assertEquals(View.VISIBLE, help.findViewById(R.id.weekssel).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.symboles).getVisibility());
        tap(help.findViewById(R.id.exm));
        assertEquals(View.VISIBLE, help.findViewById(R.id.exmpls).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.weekssel).getVisibility());
        tap(help.findViewById(R.id.symbols));
        assertEquals(View.VISIBLE, help.findViewById(R.id.symboles).getVisibility());
        // A second tap on the same button hides help and shows the slot list again.
        tap(page.findViewById(R.id.grdrec));
        assertEquals(View.GONE, help.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.recrecc).getVisibility());
    }

    @Test
    public void slotsReachTheWidgetOnlyOnTheirWeekdays() {
        int[] days = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Recurringactivity page = recurring(new Intent(RuntimeEnvironment.getApplication(), Recurringactivity.class));
        submitTime(page, 0, false);
        tap(slot(page, 0).findViewById(days[today]));
        addSlotTask(page, "Stretch");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        // From 9, eight steps down give 1 am, which takes position 0, so the weekday tap and
        // "Swim" below go to the new slot.
        submitTime(page, -8, false);
        tap(slot(page, 0).findViewById(days[(today + 1) % 7]));
        addSlotTask(page, "Swim");
        tap(slot(page, 0).findViewById(R.id.savetasksrecc));
        // Confirms "Swim" went to the 1 am slot, which is set only for tomorrow.
        assertEquals("Swim", storedSlots().get(0).getTasklist().get(0).getText());

        RemoteViewsService.RemoteViewsFactory widget =
                Robolectric.buildService(ListWidgetSevice.class).create().get().onGetViewFactory(new Intent());
        widget.onCreate();
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < widget.getCount(); i++) {
            // Each RemoteViews is applied to a FrameLayout to get real views whose task text can
            // be read.
            View row = widget.getViewAt(i).apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
            shown.add(((TextView) row.findViewById(R.id.task_name)).getText().toString());
        }
        // The list is passed as the message, so a failure shows what the widget listed; only
        // today's slot task is shown.
        assertTrue(shown.toString(), shown.contains("Stretch"));
        assertFalse(shown.toString(), shown.contains("Swim"));
    }
}

/*
 * Robolectric tests drive the home-screen widget, the row factory from its list service, and the
 * day view it opens, all against days written straight into the app's database. Each test builds
 * days with the day, tasks and daily helpers and stores them as Gson JSON in datatable. It then
 * creates a widget or opens WidgetOnlyActivity and checks the rendered rows, or reads the saved
 * JSON back through stored. Before each test the local hour is set to 6 through Screens and the
 * notification permission is granted.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

/** The home-screen widget's upcoming list, and the day view it opens. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    /**
     * Indexed by DayOfWeek value minus one, so Monday (1) gives "Mon" and Sunday (7) gives "Sun";
     * widget headers are compared against strings built from these.
     */
    private static final String[] WEEKDAYS = {"Mon", "Tue", "Wed", "Thur", "Fri", "Sat", "Sun"};
    /**
     * Indexed by month value minus one; used for both the stored month string and the day name, so
     * the third month of year Y, day 5, is named "5 March Y".
     */
    private static final String[] MONTHS = {"Jan", "Feb", "March", "April", "May", "June", "July", "August", "Sep", "Oct", "Nov", "Dec"};

    /**
     * One application serves the database helper, the widget manager and every intent, so all of
     * them see the same stored rows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    @Rule
    public final TestRule zone = Screens.keepZone();

    /** Slots are set for 10 am today, so the test runs in a zone where it is about 6 am now. */
    @Before
    public void earlyMorning() {
        // Hour 6 keeps the 8 am, 9:30 and 10 am slots used below still ahead of now.
        Screens.localHour(6);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Yesterday is left out, and the daily recurring task leads today's group. Only the first row
     * of a day carries the header, and checked tasks are struck through.
     */
    @Test
    public void widgetListsUpcomingTasksByDateWithTimesAndStrikesCheckedOnes() {
        LocalDate today = LocalDate.now();
        parentclass past = day(today.minusDays(1));
        tasks(past, 10, false, "Old task");
        parentclass now = day(today);
        tasks(now, 9, true, "Stretch");
        // The check is set on the list already attached to the 10 am slot, so it reaches the
        // stored JSON and the row must be struck.
        tasks(now, 10, false, "Call Bob").get(0).setChecked(true);
        parentclass nextYear = day(LocalDate.of(today.getYear() + 1, 1, 1));
        tasks(nextYear, 9, false, "New year run");
        store(daily("Meditate"), past, now, nextYear);

        int id = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_upcoming);
        // The empty placeholder is hidden as soon as stored days have anything upcoming.
        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.noup_wid).getVisibility());
        RemoteViewsService.RemoteViewsFactory rows = factory(id);
        // Four rows: the recurring Meditate shows once, for today only, and not for the other
        // stored days; Old task is dropped.
        assertEquals(4, rows.getCount());
        assertRow(rows, 0, header(now), "8 am", "Meditate", false);
        assertRow(rows, 1, null, "9:30 am", "Stretch", false);
        assertRow(rows, 2, null, "10 am", "Call Bob", true);
        assertRow(rows, 3, header(nextYear), "9 am", "New year run", false);
    }

    @Test
    public void todaysRecurringTasksLeadWhenOnlyLaterDaysArePlanned() {
        // Only tomorrow is stored, yet today's recurring slot still comes first under today's
        // header, built here only for comparison.
        parentclass next = day(LocalDate.now().plusDays(1));
        tasks(next, 9, false, "Dentist");
        store(daily("Meditate"), next);

        RemoteViewsService.RemoteViewsFactory rows = factory(shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_upcoming));
        assertEquals(2, rows.getCount());
        assertRow(rows, 0, header(day(LocalDate.now())), "8 am", "Meditate", false);
        assertRow(rows, 1, header(next), "9 am", "Dentist", false);
    }

    @Test
    public void emptyWidgetSaysNoUpcomingUntilTheAppSavesATask() {
        int id = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_upcoming);
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.noup_wid).getVisibility());
        RemoteViewsService.RemoteViewsFactory rows = factory(id);
        assertEquals(0, rows.getCount());

        MainActivity main = Screens.startMain().get();
        Screens.tap(main.findViewById(R.id.navigation_today));
        Screens.idle(2000);
        RecyclerView slots = main.findViewById(R.id.rectoday);
        // Position 10 is the 10 am slot, matching the todaylist index 10 used by the other tests.
        Screens.tap(slots.getLayoutManager().findViewByPosition(10).findViewById(R.id.addtaskstoday));
        RecyclerView tasks = slots.getLayoutManager().findViewByPosition(10).findViewById(R.id.rectodaylists);
        EditText field = tasks.getChildAt(0).findViewById(R.id.checkedit);
        // Focus first, as type does, so the text goes in as a user's edit.
        field.requestFocus();
        field.setText("Call Bob");
        Screens.tap(slots.getLayoutManager().findViewByPosition(10).findViewById(R.id.savetasks));

        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.noup_wid).getVisibility());
        // The factory is reloaded explicitly before counting the newly saved row.
        rows.onDataSetChanged();
        assertEquals(1, rows.getCount());
        assertRow(rows, 0, null, "10 am", "Call Bob", false);
    }

    @Test
    public void widgetButtonOpensDayViewWhereAPickedDayGetsATaskAtATime() {
        int id = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_upcoming);
        shadowOf(widgets).getViewFor(id).findViewById(R.id.widbutton).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The widget button starts the day view, which opens on today's name.
        assertEquals(WidgetOnlyActivity.class.getName(), open.getComponent().getClassName());
        WidgetOnlyActivity view = Robolectric.buildActivity(WidgetOnlyActivity.class, open).setup().get();
        Screens.idle(1200);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertEquals(name(LocalDate.now()), ((TextView) view.findViewById(R.id.ftt)).getText().toString());

        // When tomorrow is the first of a month it is not in the shown month, so the grid is paged
        // forward once.
        if (tomorrow.getDayOfMonth() == 1) Screens.tap(view.findViewById(R.id.next));
        RecyclerView month = view.findViewById(R.id.recval);
        View cell = null;
        // Scans the visible cells for tomorrow's day number; the last match is kept.
        for (int i = 0; i < month.getChildCount(); i++) {
            TextView number = month.getChildAt(i).findViewById(R.id.celldaytext);
            if (number.getText().toString().equals(String.valueOf(tomorrow.getDayOfMonth()))) cell = month.getChildAt(i);
        }
        Screens.tap(cell);
        assertEquals(name(tomorrow), ((TextView) view.findViewById(R.id.ftt)).getText().toString());
        // Nothing is stored for tomorrow, so the no-tasks message is shown.
        assertEquals(View.VISIBLE, view.findViewById(R.id.notasks).getVisibility());

        Screens.tap(view.findViewById(R.id.addrecctask));
        Screens.tap(view.findViewById(R.id.bup));
        Screens.tap(view.findViewById(R.id.submitrecc));
        RecyclerView slots = view.findViewById(R.id.reconly);
        // These three taps leave exactly one slot, which is expected at 10 am.
        assertEquals(1, slots.getAdapter().getItemCount());
        View slot = slots.getChildAt(0).findViewById(R.id.normalup);
        assertEquals("10 am", ((TextView) slot.findViewById(R.id.timesorted)).getText().toString());
        Screens.tap(slot.findViewById(R.id.addtaskstoday));
        type(view, slots.getChildAt(0).findViewById(R.id.normalup), "Water plants");
        Screens.tap(slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.savetasks));

        // The day is found by name, and its task sits in todaylist index 10, the 10 am slot.
        parentclass saved = stored(name(tomorrow));
        assertEquals("Water plants", saved.getTodaylist().get(10).getTasklist().get(0).getText());
        // Saving from the day view also hides the widget's placeholder.
        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.noup_wid).getVisibility());
    }

    @Test
    public void dayViewTicksBadgesRemindsAndDeletesTasks() {
        parentclass now = day(LocalDate.now());
        tasks(now, 10, false, "Call Bob", "Buy milk");
        store(null, now);
        WidgetOnlyActivity view = openDayView();
        assertEquals(now.getName(), ((TextView) view.findViewById(R.id.ftt)).getText().toString());
        RecyclerView slots = view.findViewById(R.id.reconly);
        View slot = slots.getChildAt(0).findViewById(R.id.normalup);
        RecyclerView tasks = slot.findViewById(R.id.redinsorted);

        // Ticking a task writes its checked state straight to storage, with no save tap.
        Screens.tap(tasks.getChildAt(0).findViewById(R.id.check));
        assertTrue(stored(now.getName()).getTodaylist().get(10).getTasklist().get(0).isChecked());

        Screens.tap(tasks.getChildAt(1).findViewById(R.id.bdnew));
        Dialog badges = ShadowDialog.getLatestDialog();
        RecyclerView grid = badges.findViewById(R.id.recbadges);
        // The second badge in the grid stores type "Home", replacing the "Work" set by task.
        Screens.tap(grid.getChildAt(1));
        assertEquals("Home", stored(now.getName()).getTodaylist().get(10).getTasklist().get(1).getType());

        // The slot view is looked up again after the badge dialog instead of reusing the old
        // reference.
        slot = slots.getChildAt(0).findViewById(R.id.normalup);
        Screens.tap(slot.findViewById(R.id.alaram));
        // The alarm tap starts a service with what=START and a Reminderclass carrying hour 10 and
        // both tasks, and the slot is flagged in storage.
        Intent reminder = shadowOf(app).getNextStartedService();
        assertEquals("START", reminder.getStringExtra("what"));
        Reminderclass set = reminder.getParcelableExtra("class");
        assertEquals(10, set.getHour());
        assertEquals(2, set.getTasklist().size());
        assertTrue(stored(now.getName()).getTodaylist().get(10).isIsalaram());

        // Edit mode exposes each task's remove button; removing the second task and saving leaves
        // only Call Bob.
        Screens.tap(slot.findViewById(R.id.edit));
        tasks = slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.redinsorted);
        Screens.tap(tasks.getChildAt(1).findViewById(R.id.remove));
        Screens.tap(slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.savetasks));
        ArrayList<taskclass> left = stored(now.getName()).getTodaylist().get(10).getTasklist();
        assertEquals(1, left.size());
        assertEquals("Call Bob", left.get(0).getText());
    }

    @Test
    public void dayViewCapsFreeUsersAtFiveTasks() {
        parentclass now = day(LocalDate.now());
        tasks(now, 10, false, "One", "Two", "Three", "Four", "Five");
        store(null, now);
        WidgetOnlyActivity view = openDayView();
        RecyclerView slots = view.findViewById(R.id.reconly);

        Screens.tap(slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.addtaskstoday));
        assertNotNull(view.getSupportFragmentManager().findFragmentByTag("prem_dialog"));
        assertEquals(5, ((RecyclerView) slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.redinsorted)).getAdapter().getItemCount());

        // commit writes the flag synchronously, before a new day view is opened below.
        Screens.prefs().edit().putBoolean("purchased", true).commit();
        view = openDayView();
        slots = view.findViewById(R.id.reconly);
        View slot = slots.getChildAt(0).findViewById(R.id.normalup);
        Screens.tap(slot.findViewById(R.id.addtaskstoday));
        assertNull(view.getSupportFragmentManager().findFragmentByTag("prem_dialog"));
        type(view, slots.getChildAt(0).findViewById(R.id.normalup), "Six");
        Screens.tap(slots.getChildAt(0).findViewById(R.id.normalup).findViewById(R.id.savetasks));
        assertEquals(6, stored(now.getName()).getTodaylist().get(10).getTasklist().size());
    }

    /**
     * Opens the day view with a plain intent, which shows today, and lets queued work run through
     * Screens.idle before views are read.
     */
    private WidgetOnlyActivity openDayView() {
        WidgetOnlyActivity view = Robolectric.buildActivity(WidgetOnlyActivity.class, new Intent(app, WidgetOnlyActivity.class)).setup().get();
        Screens.idle(1200);
        return view;
    }

    /** Types into the slot's last task as a user does: the field has the window's focus. */
    private void type(WidgetOnlyActivity view, View slot, String text) {
        RecyclerView tasks = slot.findViewById(R.id.redinsorted);
        // The last child is the task row that the add tap just created.
        EditText field = tasks.getChildAt(tasks.getChildCount() - 1).findViewById(R.id.checkedit);
        field.requestFocus();
        // The activity's current focus is set as well, so both the view and the window report this
        // field.
        shadowOf(view).setCurrentFocus(field);
        field.setText(text);
    }

    private RemoteViewsService.RemoteViewsFactory factory(int id) {
        Intent adapter = new Intent(app, ListWidgetSevice.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // Builds the list service with the widget id and calls onCreate, the first step a widget
        // host runs on a factory.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(ListWidgetSevice.class, adapter).create().get().onGetViewFactory(adapter);
        rows.onCreate();
        return rows;
    }

    private void assertRow(RemoteViewsService.RemoteViewsFactory rows, int position, String header, String time, String text, boolean struck) {
        // RemoteViews are inflated into a throwaway FrameLayout so their child views can be found
        // and read.
        View row = rows.getViewAt(position).apply(app, new FrameLayout(app));
        // A null header at position 0 checks nothing; a null header on any later row requires the
        // date header to be hidden.
        if (header == null && position > 0) {
            assertEquals(View.GONE, row.findViewById(R.id.demain).getVisibility());
        } else if (header != null) {
            assertEquals(View.VISIBLE, row.findViewById(R.id.demain).getVisibility());
            assertEquals(header, ((TextView) row.findViewById(R.id.de)).getText().toString());
        }
        assertEquals(time, ((TextView) row.findViewById(R.id.tme)).getText().toString());
        TextView name = row.findViewById(R.id.task_name);
        assertEquals(text, name.getText().toString());
        // Strike-through is read from the paint flags bitmask, not from the text.
        assertEquals(struck, (name.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    /** A stored day as the day views make it: every hour slot from timelist, keyed by its name. */
    private parentclass day(LocalDate date) {
        dateclass d = new dateclass();
        d.setDayint(date.getDayOfMonth());
        // The stored month is zero-based, so the third month stores 2.
        d.setMonthint(date.getMonthValue() - 1);
        d.setYearint(date.getYear());
        d.setMonthstring(MONTHS[date.getMonthValue() - 1]);
        d.setWeekday(WEEKDAYS[date.getDayOfWeek().getValue() - 1]);
        // Monday (1) gives 2 and Sunday (7) gives 7 % 7 + 1 = 1, a Sunday-first numbering.
        d.setWeekdayint(date.getDayOfWeek().getValue() % 7 + 1);
        parentclass p = new parentclass();
        p.setDateclass(d);
        p.setName(name(date));
        p.setInterval("HOURLY");
        p.setEnd(23);
        p.setTodaylist(new timelist().getList());
        // The refno is local midnight in epoch millis, so it depends on the zone set up before
        // each test.
        p.setRefno(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return p;
    }

    private ArrayList<taskclass> tasks(parentclass day, int hour, boolean halfPast, String... texts) {
        ArrayList<taskclass> list = new ArrayList<>();
        for (String text : texts) list.add(task(text));
        // halfPast puts the tasks in the slot's :30 list, so hour 9 with halfPast shows as "9:30
        // am".
        if (halfPast) day.getTodaylist().get(hour).setTasklist30(list);
        else day.getTodaylist().get(hour).setTasklist(list);
        // The same list is returned so callers can change tasks after they are attached, as the
        // checked Call Bob is.
        return list;
    }

    /** A recurring 8 am slot with no day ticked, so it is due every day. */
    private todayclass daily(String text) {
        todayclass daily = new todayclass();
        daily.setTime("8 am");
        daily.setTimeint(8);
        // An empty day list makes the slot due every day; time text and hour are both set.
        daily.setDaylist(new ArrayList<>());
        daily.setTasklist(new ArrayList<>());
        daily.getTasklist().add(task(text));
        return daily;
    }

    private taskclass task(String text) {
        taskclass t = new taskclass();
        t.setText(text);
        // Every task starts as "Work"; the refno is the text's hashCode, so equal texts get equal
        // refnos.
        t.setType("Work");
        t.setRefno(text.hashCode());
        return t;
    }

    private String name(LocalDate date) {
        // Day, month string and year, as the day view's title shows and stored looks up, so day 1
        // of the first month is "1 Jan Y".
        return date.getDayOfMonth() + " " + MONTHS[date.getMonthValue() - 1] + " " + date.getYear();
    }

    private String header(parentclass day) {
        dateclass d = day.getDateclass();
        // Weekday, day number and month string, as in "Mon 1 Jan", is the form the widget header
        // is expected to show.
        return d.getWeekday() + " " + d.getDayint() + " " + d.getMonthstring();
    }

    /**
     * Writes one datatable row holding both JSON arrays; recurring may be null, which stores an
     * empty list.
     */
    private void store(todayclass recurring, parentclass... days) {
        ArrayList<parentclass> list = new ArrayList<>();
        java.util.Collections.addAll(list, days);
        ArrayList<todayclass> recurrings = new ArrayList<>();
        if (recurring != null) recurrings.add(recurring);
        ContentValues row = new ContentValues();
        row.put("todaylist", new Gson().toJson(list));
        row.put("recurrings", new Gson().toJson(recurrings));
        new datahelper(app).getWritableDatabase().insert("datatable", null, row);
    }

    private parentclass stored(String name) {
        // Only the first row is read, so each test stores at most one row.
        Cursor row = new datahelper(app).getReadableDatabase().query("datatable", null, null, null, null, null, null);
        row.moveToFirst();
        ArrayList<parentclass> days = new Gson().fromJson(row.getString(row.getColumnIndex("todaylist")), new TypeToken<ArrayList<parentclass>>() { }.getType());
        row.close();
        for (parentclass day : days) {
            if (day.getName().equals(name)) return day;
        }
        // A day missing from storage fails the test with its name.
        throw new AssertionError("no stored day " + name);
    }
}

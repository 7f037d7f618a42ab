/*
 * Follows a reminder from the Today tab through uploadhereservice, AlarmManager and the
 * notification the alarm posts, to TasksExpandedPage opened from that notification.
 * setReminderOnToday starts MainActivity, fills the 10 am slot and taps its alarm, returning the
 * service intent the app sent. runServiceAndTakeAlarm runs that command in a service kept in the
 * service field. fire then triggers an alarm and picks out the new notification on channel1.
 * Because the main and service fields are set by these helpers, later service commands and lookups
 * on main work only after them. Saved state is read back from datahelper's table as Gson JSON
 * through stored.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A reminder set on the Today tab, its alarm and notification, the reminder page and the reminder service. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Restores the default time zone after each test, since earlyMorning moves it.
     */
    @Rule
    public final TestRule zone = Screens.keepZone();
    private MainActivity main;
    private ServiceController<uploadhereservice> service;

    /** The reminders are set for 10 am today, so the test runs in a zone where it is about 6 am now. */
    @Before
    public void earlyMorning() {
        // With the local clock at 6 am, the 10 am slot read by tenToday is four hours ahead of now
        // whenever the test runs.
        Screens.localHour(6);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void reminderFromTodayTabFiresTaskNotificationAndChecksService() {
        Intent start = setReminderOnToday("Call Bob");
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());
        // The tap only sends the START command; nothing is scheduled until runServiceAndTakeAlarm
        // runs the service with it.
        assertEquals("START", start.getStringExtra("what"));

        ShadowAlarmManager.ScheduledAlarm alarm = runServiceAndTakeAlarm(start);
        // The alarm is armed for exactly 10:00:00.000 local, and alarm clock info is present only
        // for alarms set with setAlarmClock.
        assertEquals(tenToday(), alarm.getTriggerAtMs());
        assertNotNull(alarm.getAlarmClockInfo());

        Notification reminder = fire(alarm);
        assertEquals("channel1", reminder.getChannelId());
        assertEquals(Notification.PRIORITY_HIGH, reminder.priority);
        assertEquals("Hey! You have a task!", reminder.extras.getString(Notification.EXTRA_TITLE));
        // The big text numbers each task and ends with a space: one task gives "1. ", its text,
        // then " ".
        assertEquals("1. Call Bob ", reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Firing also sends the service a CHECK command carrying the fired reminder's time in
        // "current", here the 10 am millis.
        Intent check = nextService();
        assertEquals("CHECK", check.getStringExtra("what"));
        assertEquals(tenToday(), check.getLongExtra("current", 0));
    }

    @Test
    public void notificationOpensReminderPageWhereTicksUpdateProgressAndToday() {
        Notification reminder = fire(runServiceAndTakeAlarm(setReminderOnToday("Call Bob", "Buy milk")));
        // Two tasks switch the title to the counted plural form.
        assertEquals("Hey! You have 2 tasks!", reminder.extras.getString(Notification.EXTRA_TITLE));

        TasksExpandedPage page = openFrom(reminder).get();
        RecyclerView tasks = page.findViewById(R.id.bigrec);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("Let's get your tasks done.", ((TextView) page.findViewById(R.id.le)).getText().toString());

        // Cleared so that index 0 below is the broadcast caused by the tick rather than an earlier
        // one.
        shadowOf(app).clearBroadcastIntents();
        Screens.tap(tasks.getChildAt(0).findViewById(R.id.check));
        Screens.idle(1000);
        // Ticking one of the two tasks gives 1 of 2, shown as progress 50.
        assertEquals(50, ((ProgressBar) page.findViewById(R.id.prbig)).getProgress());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        ArrayList<parentclass> days = stored("todaylist", new TypeToken<ArrayList<parentclass>>() { });
        // In the first stored day, slot index 10 is the 10 am slot filled earlier, and its first
        // task must now be saved as checked.
        taskclass ticked = days.get(0).getTodaylist().get(10).getTasklist().get(0);
        assertEquals("Call Bob", ticked.getText());
        assertTrue(ticked.isChecked());
    }

    @Test
    public void secondNotificationTappedWhileReminderPageIsOpenShowsItsOwnTasks() {
        Notification first = fire(runServiceAndTakeAlarm(setReminderOnToday("Call Bob")));
        ActivityController<TasksExpandedPage> page = openFrom(first);

        // A second reminder, for the 11 am slot, fires while the page is still open.
        RecyclerView rows = main.findViewById(R.id.rectoday);
        addTasks(rows, 11, "Pay rent");
        Screens.tap(rows.getLayoutManager().findViewByPosition(11).findViewById(R.id.alaram));
        // The second START command goes to the same running service, with start id 2.
        service.withIntent(nextService()).startCommand(0, 2);
        // Several alarms can be scheduled at once, so the 11 am one is picked by its trigger time,
        // 3600000 ms after tenToday.
        ShadowAlarmManager.ScheduledAlarm eleven = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (a.getTriggerAtMs() == tenToday() + 3600000L) eleven = a;
        }
        Notification second = fire(eleven);

        // Hands the second notification's intent to the open page, as a tap on it would.
        page.newIntent(shadowOf(second.contentIntent).getSavedIntent());
        // The page recreates itself; a device relaunches it with the intent the activity holds
        // (Activity#setIntent), which Robolectric's recreate only takes from its controller.
        ReflectionHelpers.setField(page, "intent", page.get().getIntent());
        Screens.idle(1500);
        // After the recreate, page.get() is the new activity instance, so the views are looked up
        // on it.
        TasksExpandedPage shown = page.get();
        RecyclerView tasks = shown.findViewById(R.id.bigrec);
        assertEquals(1, tasks.getAdapter().getItemCount());
        assertEquals("Pay rent", ((EditText) tasks.getChildAt(0).findViewById(R.id.checkedit)).getText().toString());
    }

    @Test
    public void serviceShowsNextReminderKeepsItAndStopsWhenItIsRemoved() {
        Intent start = setReminderOnToday("Call Bob");
        runServiceAndTakeAlarm(start);
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        // The ongoing service notification uses id 23 on channel2, apart from the channel1 task
        // notifications, and names the next reminder's hour.
        assertEquals(23, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("channel2", ongoing.getChannelId());
        assertEquals("Reminder set", ongoing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Upcoming - 10 am", ongoing.extras.getString(Notification.EXTRA_TEXT));
        // The service keeps its reminders as JSON in the alarams column, here a single entry at 10
        // am.
        ArrayList<Reminderclass> kept = stored("alarams", new TypeToken<ArrayList<Reminderclass>>() { });
        assertEquals(1, kept.size());
        assertEquals(tenToday(), kept.get(0).getTimeinmills());

        RecyclerView rows = main.findViewById(R.id.rectoday);
        // A second tap on the same slot's alarm turns the reminder off and sends REMOVE.
        Screens.tap(rows.getLayoutManager().findViewByPosition(10).findViewById(R.id.alaram));
        assertEquals("Reminder removed.", ShadowToast.getTextOfLatestToast());
        Intent remove = nextService();
        assertEquals("REMOVE", remove.getStringExtra("what"));
        // Running REMOVE cancels the only alarm and empties the stored list; with nothing left,
        // the service stops itself.
        service.withIntent(remove).startCommand(0, 2);
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertTrue(this.<ArrayList<Reminderclass>>stored("alarams", new TypeToken<ArrayList<Reminderclass>>() { }).isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void serviceMovesAPassedRecurringReminderToItsNextDay() {
        // 10 am minus five hours minus one day gives 5 am yesterday, already past when the service
        // starts.
        Calendar five = Calendar.getInstance();
        five.setTimeInMillis(tenToday());
        five.add(Calendar.HOUR_OF_DAY, -5);
        five.add(Calendar.DAY_OF_MONTH, -1);
        Reminderclass daily = new Reminderclass();
        daily.setTimeinmills(five.getTimeInMillis());
        daily.setHour(5);
        daily.setReccurring(1);
        daily.setDaylist(new ArrayList<>());
        ArrayList<Reminderclass> earlier = new ArrayList<>();
        earlier.add(daily);
        // Seeds a datatable row holding only alarams before the app runs, so the first row that
        // stored reads is this one.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("alarams", new Gson().toJson(earlier));
        new datahelper(app).getWritableDatabase().insert("datatable", null, values);

        runServiceAndTakeAlarm(setReminderOnToday("Call Bob"));

        // Two days on from yesterday gives 5 am tomorrow, because 5 am today is already behind the
        // 6 am local clock.
        five.add(Calendar.DAY_OF_MONTH, 2);
        ArrayList<Reminderclass> kept = stored("alarams", new TypeToken<ArrayList<Reminderclass>>() { });
        assertEquals(2, kept.size());
        // Index 0 is still the seeded reminder, now moved ahead; the new 10 am reminder follows
        // it.
        assertEquals(five.getTimeInMillis(), kept.get(0).getTimeinmills());
        boolean armed = false;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            armed |= a.getTriggerAtMs() == five.getTimeInMillis();
        }
        assertTrue(armed);
        // The ongoing text still names 10 am, the sooner of the 10 am today and 5 am tomorrow
        // reminders.
        assertEquals("Upcoming - 10 am", shadowOf(service.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    /** Today tab: adds the tasks to the 10 am slot, saves them and taps the slot's alarm; returns the service start it sends. */
    private Intent setReminderOnToday(String... texts) {
        // Each call starts a fresh MainActivity and replaces main; the idle lets the Today list
        // lay out, because findViewByPosition returns null for a row that is not laid out.
        main = Screens.startMain().get();
        Screens.tap(main.findViewById(R.id.navigation_today));
        Screens.idle(2000);
        RecyclerView rows = main.findViewById(R.id.rectoday);
        addTasks(rows, 10, texts);
        Screens.tap(rows.getLayoutManager().findViewByPosition(10).findViewById(R.id.alaram));
        return nextService();
    }

    /**
     * For each text this taps add and fills the last laid-out child of the slot's task list, taken
     * as the field just added. Rows are found by position after every tap rather than kept, and
     * one save stores them all.
     */
    private void addTasks(RecyclerView rows, int slot, String... texts) {
        for (String text : texts) {
            Screens.tap(rows.getLayoutManager().findViewByPosition(slot).findViewById(R.id.addtaskstoday));
            RecyclerView tasks = rows.getLayoutManager().findViewByPosition(slot).findViewById(R.id.rectodaylists);
            EditText field = tasks.getChildAt(tasks.getChildCount() - 1).findViewById(R.id.checkedit);
            field.requestFocus();
            field.setText(text);
        }
        Screens.tap(rows.getLayoutManager().findViewByPosition(slot).findViewById(R.id.savetasks));
    }

    private ShadowAlarmManager.ScheduledAlarm runServiceAndTakeAlarm(Intent start) {
        // create is followed by startCommand with flags 0 and start id 1; peek reads the next
        // alarm without removing it from the shadow's list.
        service = Robolectric.buildService(uploadhereservice.class, start).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    }

    /** The alarm manager fires the alarm; returns the reminder notification Reminderbroadcast posts. */
    private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        // The snapshot taken before firing keeps a notification posted by an earlier fire from
        // being returned.
        List<Notification> before = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        Screens.idle(100);
        Notification found = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // The channel check skips the channel2 service notification; among new channel1
            // notifications, the last one listed wins.
            if ("channel1".equals(n.getChannelId()) && !before.contains(n)) found = n;
        }
        assertNotNull(found);
        assertFalse(found.extras.getString(Notification.EXTRA_TITLE).isEmpty());
        return found;
    }

    private ActivityController<TasksExpandedPage> openFrom(Notification reminder) {
        // The PendingIntent keeps the intent it was made with, so building the page from it passes
        // on the notification's extras.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(TasksExpandedPage.class.getName(), open.getComponent().getClassName());
        ActivityController<TasksExpandedPage> page = Robolectric.buildActivity(TasksExpandedPage.class, open).setup();
        Screens.idle(1500);
        return page;
    }

    /** The last service command the app sent since the previous call. */
    private Intent nextService() {
        Intent last = null;
        // Drains the started-service queue and keeps only the last entry, so earlier commands are
        // skipped; the assert requires at least one.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            last = next;
        }
        assertNotNull(last);
        return last;
    }

    /**
     * Uses the default zone that earlyMorning set, so the value is four hours after the 6 am local
     * now.
     */
    private long tenToday() {
        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.set(Calendar.MINUTE, 0);
        ten.set(Calendar.SECOND, 0);
        ten.set(Calendar.MILLISECOND, 0);
        return ten.getTimeInMillis();
    }

    /**
     * Reads only the first row of datatable. The TypeToken keeps the generic element type when
     * Gson parses the list, and a null column yields null from Gson.
     */
    private <T> T stored(String column, TypeToken<T> type) {
        Cursor row = new datahelper(app).getReadableDatabase().query("datatable", null, null, null, null, null, null);
        row.moveToFirst();
        String json = row.getString(row.getColumnIndex(column));
        row.close();
        return new Gson().fromJson(json, type.getType());
    }
}

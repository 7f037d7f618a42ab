package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Today tab (TodayFragment, todayadapter): jobs 34–40 and the free-user task cap. */
@RunWith(RobolectricTestRunner.class)
public class TodayJobsTest {

    private MainActivity activity;

    /** helpscreen → MainActivity → Today tab, after its deferred set-up and opening animation. */
    private void openToday() {
        activity = Screens.startMain().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_today);
        Screens.idle(3000);
    }

    private RecyclerView hours() {
        return activity.findViewById(R.id.rectoday);
    }

    /** The hour row at list index pos (index = hour of the day). */
    private View row(int pos) {
        return hours().findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Task i of a half's task list ("up" = the hour, "down" = its :30 half). */
    private View task(int pos, String where, int i) {
        RecyclerView tasks = row(pos).findViewById(where.equals("up") ? R.id.rectodaylists : R.id.rectodaylists30);
        return tasks.findViewHolderForAdapterPosition(i).itemView;
    }

    private int taskCount(int pos, String where) {
        RecyclerView tasks = row(pos).findViewById(where.equals("up") ? R.id.rectodaylists : R.id.rectodaylists30);
        return tasks.getAdapter() == null ? 0 : tasks.getAdapter().getItemCount();
    }

    private void button(int pos, String where, int upId, int downId) {
        Screens.tap(row(pos).findViewById(where.equals("up") ? upId : downId));
    }

    /** Types text into task i as a user does: focus the field, then type. */
    private void type(int pos, String where, int i, String text) {
        EditText field = task(pos, where, i).findViewById(R.id.checkedit);
        field.requestFocus();
        field.setText(text);
        Screens.idle(100);
    }

    /** "Add", type the new task's text, then "Save". */
    private void addTask(int pos, String where, String text) {
        button(pos, where, R.id.addtaskstoday, R.id.addtaskstoday30);
        type(pos, where, taskCount(pos, where) - 1, text);
        button(pos, where, R.id.savetasks, R.id.savetasks30);
    }

    /** The time labels of the shown halves (zerolay or thirtylay) of the hour list, top to bottom. */
    private List<String> shownSlots(int half, int label) {
        List<String> shown = new ArrayList<>();
        for (int k = 0; k < hours().getChildCount(); k++) {
            View v = hours().getChildAt(k);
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
        ArrayList<parentclass> days = DatabaseHelper.Companion.getTodayAllListFromSQL(RuntimeEnvironment.getApplication());
        for (parentclass p : days) {
            dateclass d = p.getDateclass();
            if (d.getYearint() == day.get(Calendar.YEAR) && d.getMonthint() == day.get(Calendar.MONTH) && d.getDayint() == day.get(Calendar.DAY_OF_MONTH)) {
                return p;
            }
        }
        return null;
    }

    private static ArrayList<taskclass> storedTasks(Calendar day, int pos, String where) {
        todayclass slot = stored(day).getTodaylist().get(pos);
        return where.equals("up") ? slot.getTasklist() : slot.getTasklist30();
    }

    // Job 34: the day's hour rows from prefs beg/end, then the progress message as tasks are added and ticked; all of it comes back from data.db.
    @Test
    public void dayPlanShowsHoursProgressAndMessage() {
        Screens.prefs().edit().putInt("beg", 8).putInt("end", 18).commit();
        openToday();
        assertEquals(asList("8 am", "9 am", "10 am", "11 am", "12 pm", "1 pm", "2 pm", "3 pm", "4 pm", "5 pm", "6 pm"), shownSlots(R.id.zerolay, R.id.time));
        assertEquals(asList(), shownSlots(R.id.thirtylay, R.id.time30));
        assertEquals("Let's begin your day by sorting tasks.", message());

        addTask(9, "up", "Read");
        addTask(10, "up", "Write");
        addTask(11, "up", "Run");
        assertEquals("you have 3 out of 3 tasks pending.", message());
        for (int pos = 9; pos <= 11; pos++) {
            Screens.tap(task(pos, "up", 0).findViewById(R.id.check));
        }
        assertEquals("Cheers! You have no pending tasks!", message());
        assertEquals(100, ((android.widget.ProgressBar) activity.findViewById(R.id.pr)).getProgress());

        openToday();
        assertEquals("Cheers! You have no pending tasks!", message());
        assertEquals("Run", ((TextView) task(11, "up", 0).findViewById(R.id.checkedit)).getText().toString());
        assertTrue(storedTasks(Calendar.getInstance(), 11, "up").get(0).isChecked());
    }
}

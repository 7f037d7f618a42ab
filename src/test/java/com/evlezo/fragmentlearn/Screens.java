package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/** Test helpers: the app's "data" preferences, the main looper, and the start as the program itself runs it. */
final class Screens {
    private Screens() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** helpscreen on a later run (tour already seen), its splash, then the MainActivity it starts. */
    static ActivityController<MainActivity> startMain() {
        // Each test restarts the clock, while AnimationUtils keeps on this thread the last time it
        // gave, and animates frames from the later of the two: reading it now brings it back.
        AnimationUtils.currentAnimationTimeMillis();
        prefs().edit().putBoolean("firsttime", false).putInt("tooltip", 1).commit();
        helpscreen start = Robolectric.buildActivity(helpscreen.class).setup().get();
        idle(500);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(2000);
        return main;
    }

    /** Taps a view that is shown, as a user would. */
    static void tap(View view) {
        assertEquals("not shown: " + view.getResources().getResourceEntryName(view.getId()), View.VISIBLE, view.getVisibility());
        view.performClick();
        idle(600);
    }

    /** Asserts that a view, scrolled into sight, is shown with a size inside the area (such as the window). */
    static void shownIn(View view, View area) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        int[] at = new int[2];
        int[] in = new int[2];
        view.getLocationInWindow(at);
        area.getLocationInWindow(in);
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue("not inside: " + name + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= in[0] && at[1] >= in[1]
                        && at[0] + view.getWidth() <= in[0] + area.getWidth() && at[1] + view.getHeight() <= in[1] + area.getHeight());
    }

    /** Taps a view as a finger does: a touch at its place inside the window, which reaches whatever lies on top there. */
    static void touch(View view) {
        View window = view.getRootView();
        shownIn(view, window);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(600);
    }

    /** Puts the default time zone back after each test, for tests that move it with localHour. */
    static TestRule keepZone() {
        return new ExternalResource() {
            private TimeZone zone;

            @Override
            protected void before() {
                zone = TimeZone.getDefault();
            }

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** Moves the default time zone so that the local clock shows the given hour. */
    static void localHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utc + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Opens the side menu of a started MainActivity, taps an item and gives back the screen it starts. */
    static Intent sideMenu(int item) {
        MainActivity main = startMain().get();
        tap(main.findViewById(R.id.morecheck));
        tap(main.findViewById(item));
        return nextStarted(main);
    }

    /** The first task of a slot's list on the Today tab, opened from the bottom bar. */
    static String todayTask(MainActivity main, int slot, int list) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_today);
        idle(1500);
        RecyclerView today = main.todayFragment.getView().findViewById(R.id.rectoday);
        today.scrollToPosition(slot);
        idle(300);
        RecyclerView tasks = today.findViewHolderForAdapterPosition(slot).itemView.findViewById(list);
        return ((TextView) tasks.getChildAt(0).findViewById(R.id.checkedit)).getText().toString();
    }
}

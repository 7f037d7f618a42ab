package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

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
}

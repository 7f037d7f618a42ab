package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Jobs 11–19: the Home tab (greeting, notes page, options sheet, upcoming card, focus list, rate prompt). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void start() {
        controller = startMain();
        main = controller.get();
    }

    /** Moves the default time zone so that the local clock shows the given hour. */
    private static void localHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utc + 12, 24) - 12;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "test"));
    }

    /** Writes a note in the editor tab and saves it with Done, as a user does. */
    private void writeNote(String text, String... tasks) {
        tap(main.findViewById(R.id.navigation_dashboard));
        ((EditText) main.findViewById(R.id.dbinput)).setText(text);
        for (String task : tasks) {
            tap(main.findViewById(R.id.addtasks));
            RecyclerView rows = main.findViewById(R.id.rectasks);
            View last = rows.getLayoutManager().findViewByPosition(rows.getAdapter().getItemCount() - 1);
            ((EditText) last.findViewById(R.id.checkedit)).setText(task);
        }
        tap(main.findViewById(R.id.done));
        idle(1000);
    }

    private RecyclerView notesList() {
        return main.findViewById(R.id.reclists);
    }

    private View card(int position) {
        return notesList().getLayoutManager().findViewByPosition(position);
    }

    private String cardText(int position) {
        return ((TextView) card(position).findViewById(R.id.doubttext)).getText().toString();
    }

    private ArrayList<postdetails> storedNotes() {
        return DatabaseHelper.Companion.getPostsFromSQL(RuntimeEnvironment.getApplication());
    }

    // Job 11
    @Test
    public void greetingCardShowsOncePerPartOfDay() {
        localHour(20);
        start();
        View card = main.findViewById(R.id.greeting);
        assertEquals("Good Evening!", ((TextView) main.findViewById(R.id.greettext)).getText().toString());
        assertEquals(0f, card.getTranslationY(), 0.5f);
        idle(2000);
        assertEquals(-500f, card.getTranslationY(), 0.5f);
        assertTrue(prefs().getBoolean("eve", false));

        controller.pause().stop().destroy();
        start();
        assertEquals(-500f, main.findViewById(R.id.greeting).getTranslationY(), 0.5f);
    }

    // Job 12
    @Test
    public void notesShowAsCardsOrListWithEmptyStateFirst() {
        start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.nonotes).getVisibility());
        tap(main.findViewById(R.id.addfromnon));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dbinput).getVisibility());
        ((EditText) main.findViewById(R.id.dbinput)).setText("Buy milk");
        tap(main.findViewById(R.id.done));
        idle(1000);

        assertEquals(View.GONE, main.findViewById(R.id.nonotes).getVisibility());
        assertTrue(notesList().getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("Buy milk", cardText(0));

        prefs().edit().putString("style", "List").commit();
        controller.pause().resume();
        idle(1000);
        assertTrue(notesList().getLayoutManager() instanceof LinearLayoutManager);
        assertEquals("Buy milk", cardText(0));
    }

    // Job 13
    @Test
    public void tappingCardOpensNoteInEditor() {
        start();
        writeNote("First");
        writeNote("Second");
        assertEquals("Second", cardText(0));
        tap(card(1).findViewById(R.id.mainrel));
        assertEquals("First", ((EditText) main.findViewById(R.id.dbinput)).getText().toString());
        ((EditText) main.findViewById(R.id.dbinput)).setText("First, edited");
        tap(main.findViewById(R.id.done));
        idle(1000);
        assertEquals("First, edited", cardText(1));
        assertEquals("First, edited", storedNotes().get(1).getText());
    }
}

package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Predicate;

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
            EditText field = last.findViewById(R.id.checkedit);
            field.requestFocus();
            field.setText(task);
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

    /** The notes in data.db once the app's background save (an IO coroutine) shows the expected state. */
    private ArrayList<postdetails> storedNotes(Predicate<ArrayList<postdetails>> saved) throws InterruptedException {
        ArrayList<postdetails> notes = storedNotes();
        for (int i = 0; i < 250 && !saved.test(notes); i++) {
            Thread.sleep(20);
            notes = storedNotes();
        }
        return notes;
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

    // Job 14
    @Test
    public void tickingChecklistItemOnCardSavesIt() throws Exception {
        start();
        writeNote("Shopping", "Eggs", "Bread");
        RecyclerView rows = card(0).findViewById(R.id.rectaskincard);
        assertEquals(2, rows.getAdapter().getItemCount());
        CheckBox eggs = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.check);
        tap(eggs);
        assertTrue(eggs.isChecked());
        ArrayList<taskclass> saved = storedNotes(n -> n.get(0).getTasklist().get(0).isChecked()).get(0).getTasklist();
        assertTrue(saved.get(0).isChecked());
        assertFalse(saved.get(1).isChecked());
    }

    /** The last screen the app started for a result, if it is of the given class. */
    private ShadowActivity.IntentForResult startedForResult(Class<?> screen) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Long-presses a card and returns the options sheet it opens. */
    private Dialog options(int position) {
        card(position).findViewById(R.id.mainrel).performLongClick();
        idle(600);
        return ShadowDialog.getLatestDialog();
    }

    // Job 16a
    @Test
    public void pinMovesNoteToTopAndUnpinRestoresOrder() throws Exception {
        start();
        writeNote("Older");
        writeNote("Newer");
        Dialog sheet = options(1);
        assertEquals("Pin to top", ((TextView) sheet.findViewById(R.id.pintext)).getText().toString());
        tap(sheet.findViewById(R.id.pintop));
        assertEquals("Older", cardText(0));
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.pinrec).getVisibility());
        ArrayList<postdetails> saved = storedNotes(n -> n.get(0).isPinned());
        assertTrue(saved.get(0).isPinned());
        assertEquals("Older", saved.get(0).getText());

        sheet = options(0);
        assertEquals("Unpin", ((TextView) sheet.findViewById(R.id.pintext)).getText().toString());
        tap(sheet.findViewById(R.id.pintop));
        idle(1000);
        assertEquals("Newer", cardText(0));
        saved = storedNotes(n -> !n.get(0).isPinned() && !n.get(1).isPinned());
        assertEquals("Newer", saved.get(0).getText());
        assertFalse(saved.get(1).isPinned());
    }

    // Job 16b
    @Test
    public void archiveCreatesPinFirstThenHidesNote() throws Exception {
        start();
        writeNote("Secret");
        writeNote("Diary");
        tap(options(1).findViewById(R.id.lra));
        ShadowActivity.IntentForResult request = startedForResult(inputpasss.class);
        assertEquals("make pass", request.intent.getStringExtra("type"));
        inputpasss keypad = Robolectric.buildActivity(inputpasss.class, request.intent).setup().get();
        for (int key : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}) {
            tap(keypad.findViewById(key));
        }
        tap(keypad.findViewById(R.id.cnnn));
        idle(1000);
        assertTrue(keypad.isFinishing());
        assertTrue(DatabaseHelper.Companion.hasPassword(main));
        shadowOf(main).receiveResult(request.intent, shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
        idle(1000);
        assertTrue(storedNotes(n -> n.get(1).isArchived()).get(1).isArchived());
        assertEquals("Diary", cardText(0));
        assertNull(card(1).findViewById(R.id.mainrel));

        // With the PIN made, the next archive needs no keypad.
        tap(options(0).findViewById(R.id.lra));
        assertNull(startedForResult(inputpasss.class));
        assertTrue(storedNotes(n -> n.get(0).isArchived()).get(0).isArchived());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nonotes).getVisibility());
    }

    // Job 16c
    @Test
    public void deleteRemovesNote() throws Exception {
        start();
        writeNote("Keep");
        writeNote("Drop");
        tap(options(0).findViewById(R.id.lrd));
        assertEquals("Note deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedNotes(n -> n.size() == 1).size());
        assertEquals("Keep", cardText(0));
    }

    // Job 16d
    @Test
    public void shareSendsTextAndTasksThroughChooser() {
        start();
        writeNote("Trip", "Tickets", "Passport");
        tap(options(0).findViewById(R.id.sharenote));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Trip\n- Tickets\n- Passport\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void openFocusList() {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        idle(1000);
    }

    private View focusRow(int position) {
        return ((RecyclerView) main.findViewById(R.id.recfocus_main)).getLayoutManager().findViewByPosition(position);
    }

    private String focusText(int position) {
        return ((TextView) focusRow(position).findViewById(R.id.checkedit)).getText().toString();
    }

    /** Adds a focus task with the top bar's add button and types its text. */
    private void addFocusTask(String text) {
        tap(main.findViewById(R.id.addtaskfocus));
        EditText field = focusRow(0).findViewById(R.id.checkedit);
        field.requestFocus();
        field.setText(text);
    }

    /** Today's focus tasks in data.db once the app's background save shows the expected state. */
    private ArrayList<taskclass> storedFocus(Predicate<ArrayList<taskclass>> saved) throws InterruptedException {
        Calendar now = Calendar.getInstance();
        String today = now.get(Calendar.DATE) + " " + now.get(Calendar.MONTH) + " " + now.get(Calendar.YEAR);
        ArrayList<taskclass> tasks = new ArrayList<>();
        for (int i = 0; i < 250; i++) {
            for (parentfocus day : DatabaseHelper.Companion.getFocusListfromSQL(RuntimeEnvironment.getApplication())) {
                if (day.getName().equals(today)) {
                    tasks = day.getTasks();
                }
            }
            if (saved.test(tasks)) {
                break;
            }
            Thread.sleep(20);
        }
        return tasks;
    }

    private static ArrayList<String> texts(ArrayList<taskclass> tasks) {
        ArrayList<String> texts = new ArrayList<>();
        for (taskclass task : tasks) {
            texts.add(task.getText());
        }
        return texts;
    }

    /** Drags a row by its handle over the next row, as a finger does. */
    private void dragDown(int position) {
        RecyclerView rows = main.findViewById(R.id.recfocus_main);
        View handle = focusRow(position).findViewById(R.id.rightlay);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        int[] origin = new int[2];
        rows.getLocationInWindow(origin);
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        float rowHeight = focusRow(position).getHeight();
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y + rowHeight * 1.5f * step / 10, 0));
            idle(16);
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + rowHeight * 1.5f, 0));
        idle(600);
    }

}

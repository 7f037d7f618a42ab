/*
 * Drives the Home tab of MainActivity under Robolectric the way a user would, with taps, typed
 * text, long presses and synthetic drags, then checks both the views and what the app wrote to
 * data.db or shared preferences. Each test calls start(), which keeps the controller so it can
 * later pause, recreate or destroy and restart the activity to prove state survives. Saves run on
 * a background coroutine, so storedNotes, storedFocus and todaySlotTask poll the database until a
 * predicate holds. Meanwhile idle advances the main looper for animations and posted work. Where
 * the greeting or upcoming card depends on the hour, localHour fixes the clock before start.
 */
package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.localHour;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.utils.TaskDateFormatter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.Predicate;

/** The Home tab (greeting, notes page, options sheet, upcoming card, focus list, rate prompt). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit only applies rule fields that are public; Screens.keepZone supplies the rule wrapped
     * around every test here.
     */
    @Rule
    public final TestRule zone = Screens.keepZone();
    /**
     * Kept so tests can drive the lifecycle (pause, resume, recreate, destroy) after start; main
     * is re-read from it on each start.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Must run before any view lookup because main is null until then; calling it again after a
     * destroy builds a fresh activity over the same stored data.
     */
    private void start() {
        controller = startMain();
        main = controller.get();
    }

    /** Writes a note in the editor tab and saves it with Done, as a user does. */
    private void writeNote(String text, String... tasks) {
        // The editor lives behind the dashboard navigation item, so its views such as dbinput only
        // exist after this tap.
        tap(main.findViewById(R.id.navigation_dashboard));
        ((EditText) main.findViewById(R.id.dbinput)).setText(text);
        for (String task : tasks) {
            tap(main.findViewById(R.id.addtasks));
            RecyclerView rows = main.findViewById(R.id.rectasks);
            // Each addtasks tap appends a row, so the new one is the last adapter position;
            // findViewByPosition needs that row laid out on screen.
            View last = rows.getLayoutManager().findViewByPosition(rows.getAdapter().getItemCount() - 1);
            EditText field = last.findViewById(R.id.checkedit);
            field.requestFocus();
            field.setText(task);
        }
        tap(main.findViewById(R.id.done));
        // Gives the save and the return to Home time to finish before callers read cards.
        idle(1000);
    }

    private RecyclerView notesList() {
        return main.findViewById(R.id.reclists);
    }

    /**
     * Returns null for positions that are not laid out, so callers only ask for the first few
     * cards.
     */
    private View card(int position) {
        return notesList().getLayoutManager().findViewByPosition(position);
    }

    private String cardText(int position) {
        return ((TextView) card(position).findViewById(R.id.doubttext)).getText().toString();
    }

    /**
     * Reads without waiting; used only where an earlier idle has already let the save land.
     */
    private ArrayList<postdetails> storedNotes() {
        return DatabaseHelper.Companion.getPostsFromSQL(RuntimeEnvironment.getApplication());
    }

    /** The notes in data.db once the app's background save (an IO coroutine) shows the expected state. */
    private ArrayList<postdetails> storedNotes(Predicate<ArrayList<postdetails>> saved) throws InterruptedException {
        ArrayList<postdetails> notes = storedNotes();
        // At most 250 tries of 20 ms, about five seconds; if the predicate never holds, the last
        // read is returned so the caller's assertion fails on that state instead of hanging.
        for (int i = 0; i < 250 && !saved.test(notes); i++) {
            Thread.sleep(20);
            notes = storedNotes();
        }
        return notes;
    }

    @Test
    public void greetingCardShowsOncePerPartOfDay() {
        // Hour 20 puts the clock in the evening, which picks the "Good Evening!" text and the
        // "eve" preference key.
        localHour(20);
        start();
        View card = main.findViewById(R.id.greeting);
        assertEquals("Good Evening!", ((TextView) main.findViewById(R.id.greettext)).getText().toString());
        // The card starts in place; two seconds of looper time let it slide up to -500.
        assertEquals(0f, card.getTranslationY(), 0.5f);
        idle(2000);
        assertEquals(-500f, card.getTranslationY(), 0.5f);
        assertTrue(prefs().getBoolean("eve", false));

        // A fresh activity finds the "eve" flag stored, so the card is already hidden and never
        // replays in the same part of the day.
        controller.pause().stop().destroy();
        start();
        assertEquals(-500f, main.findViewById(R.id.greeting).getTranslationY(), 0.5f);
    }

    @Test
    public void homeKeepsThePagesItsPagerRestoresAfterARotation() {
        start();
        // recreate stands in for a rotation; every FreshHomeFragment the fragment manager restores
        // must still have its notes page attached, and at least one must exist.
        controller.recreate();
        idle(2000);
        int homes = 0;
        for (Fragment shown : controller.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof FreshHomeFragment) {
                homes++;
                assertTrue(((FreshHomeFragment) shown).getNotesFragment().isAdded());
            }
        }
        assertTrue(homes > 0);
    }

    @Test
    public void notesShowAsCardsOrListWithEmptyStateFirst() {
        start();
        // With no notes the empty-state view shows, and its addfromnon button opens the editor.
        assertEquals(View.VISIBLE, main.findViewById(R.id.nonotes).getVisibility());
        tap(main.findViewById(R.id.addfromnon));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dbinput).getVisibility());
        ((EditText) main.findViewById(R.id.dbinput)).setText("Buy milk");
        tap(main.findViewById(R.id.done));
        idle(1000);

        assertEquals(View.GONE, main.findViewById(R.id.nonotes).getVisibility());
        // The default style is a staggered grid; writing "List" to the style preference and
        // pausing then resuming switches to a linear list, so the style is re-read on resume.
        assertTrue(notesList().getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("Buy milk", cardText(0));

        prefs().edit().putString("style", "List").commit();
        controller.pause().resume();
        idle(1000);
        assertTrue(notesList().getLayoutManager() instanceof LinearLayoutManager);
        assertEquals("Buy milk", cardText(0));
    }

    @Test
    public void tappingCardOpensNoteInEditor() {
        start();
        writeNote("First");
        writeNote("Second");
        // Newest notes come first: "Second" at 0, "First" at 1.
        assertEquals("Second", cardText(0));
        tap(card(1).findViewById(R.id.mainrel));
        assertEquals("First", ((EditText) main.findViewById(R.id.dbinput)).getText().toString());
        ((EditText) main.findViewById(R.id.dbinput)).setText("First, edited");
        tap(main.findViewById(R.id.done));
        idle(1000);
        assertEquals("First, edited", cardText(1));
        // The edited note keeps its position, and the stored list uses the same order as the
        // cards.
        assertEquals("First, edited", storedNotes().get(1).getText());
    }

    @Test
    public void tickingChecklistItemOnCardSavesIt() throws Exception {
        start();
        writeNote("Shopping", "Eggs", "Bread");
        // Each card carries its own checklist list, filled from the note's tasks.
        RecyclerView rows = card(0).findViewById(R.id.rectaskincard);
        assertEquals(2, rows.getAdapter().getItemCount());
        CheckBox eggs = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.check);
        tap(eggs);
        assertTrue(eggs.isChecked());
        // Waits until the first note's first task reads as checked in data.db.
        ArrayList<taskclass> saved = storedNotes(n -> n.get(0).getTasklist().get(0).isChecked()).get(0).getTasklist();
        assertTrue(saved.get(0).isChecked());
        assertFalse(saved.get(1).isChecked());
    }

    /** The last screen the app started for a result, if it is of the given class. */
    private ShadowActivity.IntentForResult startedForResult(Class<?> screen) {
        // Drains the whole queue of for-result starts and keeps the last match, so a later call
        // sees only starts made after this one; null when none match.
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            // Intents with no explicit component are skipped.
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Long-presses a card and returns the options sheet it opens. */
    private Dialog options(int position) {
        // A long press on the card body opens the options sheet; 600 ms lets it appear before the
        // latest dialog is taken.
        card(position).findViewById(R.id.mainrel).performLongClick();
        idle(600);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pinMovesNoteToTopAndUnpinRestoresOrder() throws Exception {
        start();
        writeNote("Older");
        writeNote("Newer");
        // "Older" sits at position 1 until pinned; pinning moves it to 0 and shows the pin marker.
        Dialog sheet = options(1);
        assertEquals("Pin to top", ((TextView) sheet.findViewById(R.id.pintext)).getText().toString());
        tap(sheet.findViewById(R.id.pintop));
        assertEquals("Older", cardText(0));
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.pinrec).getVisibility());
        ArrayList<postdetails> saved = storedNotes(n -> n.get(0).isPinned());
        assertTrue(saved.get(0).isPinned());
        assertEquals("Older", saved.get(0).getText());

        // The same button now reads "Unpin"; unpinning returns the list to newest-first, so
        // "Newer" is back on top.
        sheet = options(0);
        assertEquals("Unpin", ((TextView) sheet.findViewById(R.id.pintext)).getText().toString());
        tap(sheet.findViewById(R.id.pintop));
        idle(1000);
        assertEquals("Newer", cardText(0));
        // Waits until neither stored note is pinned.
        saved = storedNotes(n -> !n.get(0).isPinned() && !n.get(1).isPinned());
        assertEquals("Newer", saved.get(0).getText());
        assertFalse(saved.get(1).isPinned());
    }

    @Test
    public void archiveCreatesPinFirstThenHidesNote() throws Exception {
        start();
        writeNote("Secret");
        writeNote("Diary");
        // The first archive, with no PIN yet, starts the inputpasss keypad for a result with type
        // "make pass".
        tap(options(1).findViewById(R.id.lra));
        ShadowActivity.IntentForResult request = startedForResult(inputpasss.class);
        assertEquals("make pass", request.intent.getStringExtra("type"));
        // Robolectric records the start without launching it, so the keypad is built here from the
        // captured intent.
        inputpasss keypad = Robolectric.buildActivity(inputpasss.class, request.intent).setup().get();
        // Keys 1, 2, 3, 4 then cnnn create the PIN, store it and finish the keypad.
        for (int key : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}) {
            tap(keypad.findViewById(key));
        }
        tap(keypad.findViewById(R.id.cnnn));
        idle(1000);
        assertTrue(keypad.isFinishing());
        assertTrue(DatabaseHelper.Companion.hasPassword(main));
        // Hands the keypad's result back to main as if it had returned, which completes the
        // pending archive.
        shadowOf(main).receiveResult(request.intent, shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
        idle(1000);
        assertTrue(storedNotes(n -> n.get(1).isArchived()).get(1).isArchived());
        assertEquals("Diary", cardText(0));
        // The archived note's row stays in the list but carries no card body.
        assertNull(card(1).findViewById(R.id.mainrel));

        // With the PIN made, the next archive needs no keypad.
        tap(options(0).findViewById(R.id.lra));
        // The earlier call drained the queue, so null here means no new keypad start.
        assertNull(startedForResult(inputpasss.class));
        assertTrue(storedNotes(n -> n.get(0).isArchived()).get(0).isArchived());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nonotes).getVisibility());
    }

    @Test
    public void deleteRemovesNote() throws Exception {
        start();
        writeNote("Keep");
        writeNote("Drop");
        // Deleting position 0 removes "Drop" and leaves "Keep".
        tap(options(0).findViewById(R.id.lrd));
        assertEquals("Note deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedNotes(n -> n.size() == 1).size());
        assertEquals("Keep", cardText(0));
    }

    @Test
    public void shareSendsTextAndTasksThroughChooser() {
        start();
        writeNote("Trip", "Tickets", "Passport");
        tap(options(0).findViewById(R.id.sharenote));
        // Sharing goes through a chooser whose EXTRA_INTENT is the actual SEND.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The note text comes first, then each task on its own "- " line, each line ending in a
        // newline.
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
        // A new focus task appears at position 0, so tasks list newest first.
        EditText field = focusRow(0).findViewById(R.id.checkedit);
        field.requestFocus();
        field.setText(text);
    }

    /** Today's focus tasks in data.db once the app's background save shows the expected state. */
    private ArrayList<taskclass> storedFocus(Predicate<ArrayList<taskclass>> saved) throws InterruptedException {
        // Matches the day name the focus list is stored under: date, month and year joined by
        // spaces, with Calendar's zero-based month, so March gives 2.
        Calendar now = Calendar.getInstance();
        String today = now.get(Calendar.DATE) + " " + now.get(Calendar.MONTH) + " " + now.get(Calendar.YEAR);
        ArrayList<taskclass> tasks = new ArrayList<>();
        // Unlike storedNotes, tasks stays an empty list when today has no entry, so predicates see
        // an empty list; if several days match, the last one wins.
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

    /**
     * Drags a row by its handle over the next row, as a finger does. One frame lays out the held
     * row; then the looper waits for the lift, since while a row is held at the list's edge
     * ItemTouchHelper posts its scroll every frame.
     */
    private void dragDown(int position) {
        RecyclerView rows = main.findViewById(R.id.recfocus_main);
        View handle = focusRow(position).findViewById(R.id.swap);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        int[] origin = new int[2];
        rows.getLocationInWindow(origin);
        // Coordinates are relative to the list because events are dispatched to it directly; they
        // aim at the centre of the handle.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All events share the down time t, as one gesture does.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(16);
        // Ten moves, 16 ms apart, cover 1.2 row heights in total; a 100 px row gains 12 px per
        // step to reach 120 px, so the held row travels past the row below it.
        float rowHeight = focusRow(position).getHeight();
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y + rowHeight * 1.2f * step / 10, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + rowHeight * 1.2f, 0));
        // Gives the drop animation time to settle before rows are read.
        idle(600);
    }

    @Test
    public void focusTasksAddReorderRemoveAndDoneSaves() throws Exception {
        start();
        openFocusList();
        // The empty view shows until the first task is added.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyv).getVisibility());
        addFocusTask("Write report");
        addFocusTask("Call bank");
        addFocusTask("Water plants");
        tap(main.findViewById(R.id.donefocus));
        assertEquals("Tasks Saved.", ((TextView) main.findViewById(R.id.armmain)).getText().toString());
        // Stored in list order, newest first, since each add landed at position 0.
        assertEquals(Arrays.asList("Water plants", "Call bank", "Write report"), texts(storedFocus(t -> t.size() == 3)));

        // The drag handle and remove buttons are used only after tapping editfocus.
        tap(main.findViewById(R.id.editfocus));
        // Dragging "Water plants" down one row gives Call bank, Water plants, Write report.
        dragDown(0);
        assertEquals("Call bank", focusText(0));
        assertEquals("Water plants", focusText(1));
        ((RecyclerView) main.findViewById(R.id.recfocus_main)).scrollToPosition(2);
        idle(100);
        tap(focusRow(2).findViewById(R.id.remove));
        tap(main.findViewById(R.id.donefocus));
        assertEquals(Arrays.asList("Call bank", "Water plants"), texts(storedFocus(t -> t.size() == 2)));

        // A fresh activity reads the order back from data.db.
        controller.pause().stop().destroy();
        start();
        openFocusList();
        assertEquals("Call bank", focusText(0));
        assertEquals("Water plants", focusText(1));
    }

    /** The task in the given hour slot of today's plan in data.db, once the app's background sync put it there. */
    private taskclass todaySlotTask(int hour, String text) throws InterruptedException {
        // Today's plan is named through TaskDateFormatter from a dd/MM/yyyy string; its todaylist
        // is indexed by hour of day, so 15 is the 3 pm slot.
        String today = new TaskDateFormatter(new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime())).getTodayname();
        for (int i = 0; i < 250; i++) {
            for (parentclass day : DatabaseHelper.Companion.getTodayAllListFromSQL(RuntimeEnvironment.getApplication())) {
                // Hour slots with no task list are skipped.
                if (day.getName().equals(today) && day.getTodaylist().get(hour).getTasklist() != null) {
                    for (taskclass task : day.getTodaylist().get(hour).getTasklist()) {
                        if (task.getText().equals(text)) {
                            return task;
                        }
                    }
                }
            }
            Thread.sleep(20);
        }
        // Null after about five seconds with no match; callers assert it is present.
        return null;
    }

    /** Taps an hour in a focus row's time strip, scrolling the strip to it first. */
    private void pickTime(View row, String label) {
        RecyclerView hours = row.findViewById(R.id.recTime);
        assertEquals(View.VISIBLE, hours.getVisibility());
        for (int i = 0; i < hours.getAdapter().getItemCount(); i++) {
            // Each hour is scrolled into view first because findViewByPosition returns null for
            // items off screen.
            hours.scrollToPosition(i);
            idle(50);
            TextView hour = hours.getLayoutManager().findViewByPosition(i).findViewById(R.id.timetext);
            if (hour.getText().toString().equals(label)) {
                tap(hour);
                return;
            }
        }
        // Fails loudly rather than silently picking nothing when the label is not offered.
        throw new AssertionError("no hour " + label);
    }

    @Test
    public void focusTaskTimeTickAndBadgeReachTodaySlot() throws Exception {
        // Hour 9 keeps the afternoon labels picked below later than the current time.
        localHour(9);
        start();
        openFocusList();
        addFocusTask("Dentist");
        pickTime(focusRow(0), "3 pm");
        // Picking "3 pm" stores timeint 15 on the focus task and also copies the task into today's
        // 15 slot.
        assertEquals(15, storedFocus(t -> t.size() == 1 && t.get(0).getTimeint() == 15).get(0).getTimeint());
        assertTrue(todaySlotTask(15, "Dentist") != null);
        tap(main.findViewById(R.id.donefocus));

        // Ticking the focus row updates the stored task, and the tick is later checked on the slot
        // copy too.
        tap(focusRow(0).findViewById(R.id.check));
        assertTrue(storedFocus(t -> t.get(0).isChecked()).get(0).isChecked());
        tap(focusRow(0).findViewById(R.id.bdnew));
        RecyclerView badges = ShadowDialog.getLatestDialog().findViewById(R.id.recbadges);
        // Position 1 of the badge picker is "Home".
        View home = badges.getLayoutManager().findViewByPosition(1);
        assertEquals("Home", ((TextView) home.findViewById(R.id.textbadge)).getText().toString());
        tap(home.findViewById(R.id.mainbadge));
        assertEquals("Home", storedFocus(t -> t.get(0).getType().equals("Home")).get(0).getType());
        // The slot copy receives both the tick and the badge type.
        taskclass slot = todaySlotTask(15, "Dentist");
        assertTrue(slot.isChecked());
        assertEquals("Home", slot.getType());
    }

    @Test
    public void upcomingCardShowsNextTasksAndTickSaves() throws Exception {
        localHour(9);
        start();
        openFocusList();
        // Three tasks: Dinner at 7 pm, then Dentist and Pharmacy both at 3 pm; each sync is
        // awaited before the next add.
        addFocusTask("Dinner");
        pickTime(focusRow(0), "7 pm");
        assertTrue(todaySlotTask(19, "Dinner") != null);
        addFocusTask("Dentist");
        pickTime(focusRow(0), "3 pm");
        assertTrue(todaySlotTask(15, "Dentist") != null);
        addFocusTask("Pharmacy");
        pickTime(focusRow(0), "3 pm");
        assertTrue(todaySlotTask(15, "Pharmacy") != null);
        tap(main.findViewById(R.id.donefocus));
        // Waits for all three to be saved before switching to the Home page.
        storedFocus(t -> t.size() == 3);

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).view.performClick();
        idle(4000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.upcoming).getVisibility());
        RecyclerView next = main.findViewById(R.id.uplist);
        // At 9 am only the two 3 pm tasks show, the earliest upcoming hour, leaving out Dinner at
        // 7 pm.
        assertEquals(2, next.getAdapter().getItemCount());
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            TextView name = next.getLayoutManager().findViewByPosition(i).findViewById(R.id.checkedit);
            Screens.shownIn(name, main.findViewById(R.id.upcoming));
            shown.add(name.getText().toString());
        }
        assertTrue(shown.containsAll(Arrays.asList("Dentist", "Pharmacy")));

        // The order of the two same-hour tasks is not fixed, so Dentist is found by text.
        int dentist = shown.indexOf("Dentist");
        tap(next.getLayoutManager().findViewByPosition(dentist).findViewById(R.id.check));
        for (int i = 0; i < 250 && !todaySlotTask(15, "Dentist").isChecked(); i++) {
            Thread.sleep(20);
        }
        assertTrue(todaySlotTask(15, "Dentist").isChecked());
        assertFalse(todaySlotTask(15, "Pharmacy").isChecked());
        // Newest-first focus order is Pharmacy, Dentist, Dinner, so Dentist sits at index 1.
        taskclass focus = storedFocus(t -> t.get(1).isChecked()).get(1);
        assertEquals("Dentist", focus.getText());
        assertTrue(focus.isChecked());
    }

    @Test
    public void upcomingCardShowsRecurringTasksWhenNoDayIsPlanned() {
        localHour(10);
        // Three recurring tasks and no planned day: the card lists two and counts the rest as "+1
        // task more.".
        WeekJobsTest.storeRecurring("Read news", "Tea", "Call");
        start();
        idle(4000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.upcoming).getVisibility());
        RecyclerView next = main.findViewById(R.id.uplist);
        assertEquals(2, next.getAdapter().getItemCount());
        assertEquals("+1 task more.", ((TextView) main.findViewById(R.id.plusmore)).getText().toString());
        // morelay expands the card to every task, a second tap collapses it back to two, and
        // closerem hides the card.
        tap(main.findViewById(R.id.morelay));
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < next.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) next.getLayoutManager().findViewByPosition(i).findViewById(R.id.checkedit)).getText().toString());
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Read news", "Tea", "Call")));
        tap(main.findViewById(R.id.morelay));
        assertEquals(2, next.getAdapter().getItemCount());
        tap(main.findViewById(R.id.closerem));
        assertEquals(View.GONE, main.findViewById(R.id.upcoming).getVisibility());
    }

    @Test
    public void upcomingCardPutsTodaysRecurringTasksBeforeALaterDay() {
        localHour(10);
        // A recurring task for today and a planned task for tomorrow: only today's recurring one
        // is listed.
        WeekJobsTest.storeRecurring("Read news");
        WeekJobsTest.storeTomorrow(9, "Dentist");
        start();
        idle(4000);
        RecyclerView next = main.findViewById(R.id.uplist);
        assertEquals(1, next.getAdapter().getItemCount());
        assertEquals("Read news", ((TextView) next.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkedit)).getText().toString());
    }

    @Test
    public void upcomingCardLeavesOutTodaysRecurringTaskOnceItsTimeHasPassed() {
        // At hour 20 the recurring task's time has passed, so the card stays hidden.
        localHour(20);
        WeekJobsTest.storeRecurring("Read news");
        start();
        idle(4000);
        assertEquals(View.GONE, main.findViewById(R.id.upcoming).getVisibility());
    }

    private CustomRateDialog ratePrompt() {
        // The prompt is a dialog fragment tagged with its class name; null when it was never
        // shown.
        return (CustomRateDialog) main.getSupportFragmentManager().findFragmentByTag(CustomRateDialog.class.getName());
    }

    @Test
    public void ratePromptShowsOnceAfterEnoughOpensAndFeedbackMails() {
        start();
        writeNote("One");
        writeNote("Two");
        assertNull(ratePrompt());
        tap(main.findViewById(R.id.navigation_today));
        tap(main.findViewById(R.id.navigation_home));
        idle(1000);
        Dialog prompt = ratePrompt().getDialog();
        assertEquals(-1, prefs().getInt("rateCount", 0));

        tap(prompt.findViewById(R.id.feedbackBttn));
        // Feedback starts a chooser around a SEND intent whose selector is a mailto: URI.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertFalse(prompt.isShowing());

        // With rateCount at -1 another round trip shows no prompt.
        tap(main.findViewById(R.id.navigation_today));
        tap(main.findViewById(R.id.navigation_home));
        idle(1000);
        assertNull(ratePrompt());
        assertEquals(-1, prefs().getInt("rateCount", 0));
    }

    @Test
    public void ratePromptRateOpensStorePageAndCloseJustCloses() {
        // Seeding rateCount at 4 brings the prompt up after a single round trip, without writing
        // notes.
        prefs().edit().putInt("rateCount", 4).commit();
        start();
        tap(main.findViewById(R.id.navigation_today));
        tap(main.findViewById(R.id.navigation_home));
        idle(1000);
        Dialog prompt = ratePrompt().getDialog();
        tap(prompt.findViewById(R.id.rateApp));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evlezo.fragmentlearn", store.getDataString());
        assertFalse(prompt.isShowing());

        controller.pause().stop().destroy();
        // Reseeded because showing the prompt above set rateCount to -1.
        prefs().edit().putInt("rateCount", 4).commit();
        start();
        tap(main.findViewById(R.id.navigation_today));
        tap(main.findViewById(R.id.navigation_home));
        idle(1000);
        prompt = ratePrompt().getDialog();
        tap(prompt.findViewById(R.id.close));
        assertFalse(prompt.isShowing());
        // Close only dismisses; nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

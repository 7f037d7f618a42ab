/*
 * Robolectric tests that start screens directly with Robolectric.buildActivity, or add fragments
 * into MainActivity's containernew, and check that they show and work. ProgessAct gets the most
 * coverage: a goal is made through its three-page wizard, steps are counted and the detail page is
 * read. Each time the screen is compared with the goal list that storeGoal writes and storedGoals
 * reads as Gson JSON in the progressList column of datatable. The other tests open the remaining
 * activities and fragments and check one view or action in each.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.ui.fragments.MonthlyGoals;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/** Screens nothing in the app opens, started by the host: ProgessAct's jobs, the other activities, the fragments. */
@RunWith(RobolectricTestRunner.class)
public class UnreachableScreensTest {
    /**
     * Shared by the tests and storeGoal; its pattern must match the date strings the app saves,
     * because the due date and history checks compare exact text.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

    @Test
    public void progressGoalIsCreatedThroughTheThreePageWizard() {
        ProgessAct screen = Robolectric.buildActivity(ProgessAct.class).setup().get();
        Screens.idle(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.holp).getVisibility());
        Screens.touch(screen.findViewById(R.id.addpreogresswatch));

        // Next with an empty title shows the error view and stays on the first page.
        Screens.touch(screen.findViewById(R.id.nexin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error).getVisibility());
        ((EditText) screen.findViewById(R.id.btitle)).setText("Read books");
        Screens.tap(screen.findViewById(R.id.nexin));
        ((EditText) screen.findViewById(R.id.bstepsname)).setText("0");
        Screens.tap(screen.findViewById(R.id.nexin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorzero).getVisibility());
        ((EditText) screen.findViewById(R.id.bstepsname)).setText("12");
        RecyclerView labels = screen.findViewById(R.id.reclables);
        // The label at index 2 is the one later stored as the step name "Days".
        Screens.tap(labels.getChildAt(2));
        Screens.tap(screen.findViewById(R.id.nexin));
        View preview = screen.findViewById(R.id.demo);
        // The preview starts at 0 of 12 steps, so it reads 0%.
        assertEquals("0/12 Days", ((TextView) preview.findViewById(R.id.slash)).getText().toString());
        assertEquals("0%", ((TextView) preview.findViewById(R.id.perprog)).getText().toString());

        // Focusing the due date field opens the date dialog; the date is set ten days ahead and
        // later compared as dd/MM/yyyy text.
        screen.findViewById(R.id.bduedate).requestFocus();
        Dialog month = ShadowDialog.getLatestDialog();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 10);
        ((DatePicker) month.findViewById(R.id.datepicker)).updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        Screens.tap(month.findViewById(R.id.okdate));
        Screens.tap(screen.findViewById(R.id.crtpr));

        // After creation the empty-list hint holp hides and the new goal shows first in the list.
        assertEquals(View.GONE, screen.findViewById(R.id.holp).getVisibility());
        RecyclerView goals = screen.findViewById(R.id.recprogresses);
        assertEquals("Read books", ((TextView) goals.getChildAt(0).findViewById(R.id.prtitle)).getText().toString());
        progressclass saved = storedGoals().get(0);
        assertEquals("Read books", saved.getTitle());
        assertEquals(12, saved.getTotalsteps());
        assertEquals("Days", saved.getStepname());
        assertEquals(DAY.format(due.getTime()), saved.getDuedate());
    }

    @Test
    public void progressStepsCountUpAndDownWithinTheGoal() {
        // A 2-page goal with no counts, so storeGoal gives it a single empty history entry for
        // today.
        storeGoal(2, new int[] {});
        ProgessAct screen = Robolectric.buildActivity(ProgessAct.class).setup().get();
        Screens.idle(1000);
        RecyclerView goals = screen.findViewById(R.id.recprogresses);
        Screens.tap(goals.getChildAt(0).findViewById(R.id.cdp));

        // A minus at zero is expected to stay at zero and three plus taps stop at the total of 2,
        // so the view reads 2/2 and 100%; one more minus leaves 1.
        Screens.tap(goals.getChildAt(0).findViewById(R.id.minusone));
        for (int i = 0; i < 3; i++) Screens.tap(goals.getChildAt(0).findViewById(R.id.plusone));
        assertEquals("2/2 Pages", ((TextView) goals.getChildAt(0).findViewById(R.id.slash)).getText().toString());
        assertEquals("100%", ((TextView) goals.getChildAt(0).findViewById(R.id.perprog)).getText().toString());
        Screens.tap(goals.getChildAt(0).findViewById(R.id.minusone));
        Screens.idle(600);

        progressclass saved = storedGoals().get(0);
        assertEquals(1, saved.getCurrentstep());
        // The last history entry is today's, and its count holds the net change of one step.
        dateandcounts today = saved.getDateandcountsArrayList().get(saved.getDateandcountsArrayList().size() - 1);
        assertEquals(DAY.format(Calendar.getInstance().getTime()), today.getDate());
        assertEquals(1, today.getCounts());
    }

    @Test
    public void progressDetailShowsHistoryAverageMaximumAndGraphStyle() {
        // Counts 3 and 5 on the two days before today give an average of 4 and a maximum of 5.
        storeGoal(20, new int[] {3, 5});
        ProgessAct screen = Robolectric.buildActivity(ProgessAct.class).setup().get();
        Screens.idle(1000);
        RecyclerView goals = screen.findViewById(R.id.recprogresses);
        Screens.tap(goals.getChildAt(0).findViewById(R.id.moreopspr));

        assertEquals("4", ((TextView) screen.findViewById(R.id.avgans)).getText().toString());
        assertEquals("5", ((TextView) screen.findViewById(R.id.maxchangeans)).getText().toString());
        drawview graph = screen.findViewById(R.id.drawgraph);
        assertTrue(graph.isgrowth);
        // The graph pref, read with a default of "bar", must already hold "line", so opening the
        // detail stored the line style.
        assertEquals("line", Screens.prefs().getString("graph", "bar"));
        // The second point's Y is 8, the running total 3 + 5, as isgrowth implies.
        assertEquals(8, graph.points.get(1).getY());
        // Renders the graph into a bitmap so its drawing code runs with the current points.
        draw(graph);

        Spinner periods = screen.findViewById(R.id.city);
        // After the second period is chosen the graph holds 7 points, and tapping bar saves "bar"
        // to the graph pref.
        periods.setSelection(1);
        Screens.idle(600);
        Screens.tap(screen.findViewById(R.id.bar));
        assertEquals("bar", Screens.prefs().getString("graph", "line"));
        assertEquals(7, graph.points.size());
        draw(graph);

        // Deleting the only goal empties the stored list and shows holp again.
        Screens.tap(screen.findViewById(R.id.delpr));
        Screens.idle(600);
        assertEquals("Item deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(storedGoals().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.holp).getVisibility());
    }

    @Test
    public void otherUnreachableActivitiesOpenAndWork() {
        FreshMainActivity fresh = Robolectric.buildActivity(FreshMainActivity.class).setup().get();
        assertNotNull(fresh.getSupportFragmentManager().findFragmentById(R.id.freshHomeFragment).getView());
        assertNotNull(Robolectric.buildActivity(TaskTemplate.class).setup().get().findViewById(R.id.rectemplates));
        assertNotNull(Robolectric.buildActivity(tact.class).setup().get().findViewById(R.id.plll));

        ToolTip tour = Robolectric.buildActivity(ToolTip.class).setup().get();
        Screens.idle(3000);
        // Each tap of next_tool is followed by a long idle, after which that step's expanded view
        // must be visible; the two taps after the loop pass the last steps and finish the
        // activity.
        int[] steps = {R.id.tool1expand, R.id.tool2expand, R.id.tool3expand, R.id.tool4expanded, R.id.tool5expanded, R.id.tool7expanded, R.id.tool8expanded};
        for (int step : steps) {
            Screens.tap(tour.findViewById(R.id.next_tool));
            Screens.idle(15000);
            assertEquals(View.VISIBLE, tour.findViewById(step).getVisibility());
        }
        Screens.tap(tour.findViewById(R.id.next_tool));
        Screens.idle(15000);
        Screens.tap(tour.findViewById(R.id.next_tool));
        Screens.idle(3000);
        assertTrue(tour.isFinishing());

        RateAppActivity rate = Robolectric.buildActivity(RateAppActivity.class).setup().get();
        Screens.idle(1000);
        // rateApp starts a view of the app's store page, and feedbackBttn starts a chooser
        // wrapping an intent whose selector is a mailto: URI.
        rate.findViewById(R.id.rateApp).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evlezo.fragmentlearn", shadowOf(rate).getNextStartedActivity().getData().toString());
        rate.findViewById(R.id.feedbackBttn).performClick();
        Intent feedback = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        assertEquals("mailto:", ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getSelector().getData().toString());

        MainActivity main = Screens.startMain().get();
        // MonthlyGoals is added to containernew directly; it lists 12 month cards, and the first
        // card starts AlbumImage.
        MonthlyGoals months = new MonthlyGoals();
        main.getSupportFragmentManager().beginTransaction().add(R.id.containernew, months).commitNow();
        Screens.idle(600);
        RecyclerView cards = months.getView().findViewById(R.id.recMonths);
        assertEquals(12, cards.getAdapter().getItemCount());
        cards.getChildAt(0).findViewById(R.id.cardMonth).performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumImage.class.getName(), album.getComponent().getClassName());
        // AlbumImage is built with the same intent, and nextImag must swap the image drawable.
        AlbumImage story = Robolectric.buildActivity(AlbumImage.class, album).setup().get();
        ImageView image = story.findViewById(R.id.strotyImageView);
        Drawable first = image.getDrawable();
        story.findViewById(R.id.nextImag).performClick();
        assertNotSame(first, image.getDrawable());

        CreateGoalPage goals = Robolectric.buildActivity(CreateGoalPage.class).setup().get();
        assertEquals(View.VISIBLE, goals.findViewById(R.id.scrrllpr).getVisibility());
        assertEquals(4, ((android.view.ViewGroup) goals.findViewById(R.id.recTasks)).getChildCount());
    }

    @Test
    public void unreachableFragmentsInflateTheirLayoutsInAnActivity() {
        MainActivity main = Screens.startMain().get();
        // Fragments and root view ids are paired by index, so both arrays must keep the same order
        // and length.
        Fragment[] fragments = {new Progressfragment(), new fragment_badges(), new RecurringPage(), new HomeFragment(), new onlytasks(),
                new fragment_selectring(), new FirstFragment(), new SecondFragment(), new RatePage(), new RatePageSmall()};
        int[] roots = {R.id.progmain, R.id.badback, R.id.relrecc, R.id.relhome, R.id.mainonly, R.id.bk, R.id.button_first, R.id.button_second,
                R.id.rateApp, R.id.feedbackBttn};
        for (int i = 0; i < fragments.length; i++) {
            // Each fragment is added on top of the earlier ones; commitNow makes its view exist
            // before the lookup, and the class name labels a failed check.
            main.getSupportFragmentManager().beginTransaction().add(R.id.containernew, fragments[i]).commitNow();
            Screens.idle(1500);
            assertNotNull(fragments[i].getClass().getSimpleName(), fragments[i].getView().findViewById(roots[i]));
        }
    }

    private static void draw(drawview graph) {
        // Needs a laid-out view, because Bitmap.createBitmap throws for a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888);
        graph.draw(new Canvas(bitmap));
    }

    /** A goal of the given size with one history entry per count, the first made that many days ago. */
    private static void storeGoal(int total, int[] counts) {
        Calendar day = Calendar.getInstance();
        // Starts counts.length days back so the entries end yesterday; for {3, 5} they fall two
        // days ago and yesterday.
        day.add(Calendar.DAY_OF_MONTH, -counts.length);
        progressclass goal = new progressclass();
        goal.setTitle("Read books");
        goal.setStepname("Pages");
        goal.setTotalsteps(total);
        goal.setRefno(day.getTimeInMillis());
        ArrayList<dateandcounts> history = new ArrayList<>();
        for (int count : counts) {
            dateandcounts entry = new dateandcounts();
            entry.setDate(DAY.format(day.getTime()));
            entry.setTimestamp(day.getTimeInMillis());
            entry.setWeekday(day.get(Calendar.DAY_OF_WEEK));
            entry.setCounts(count);
            history.add(entry);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // With no counts, one entry for today with no count set is added, so the goal still has a
        // history entry to update.
        if (counts.length == 0) {
            dateandcounts entry = new dateandcounts();
            entry.setDate(DAY.format(day.getTime()));
            entry.setTimestamp(day.getTimeInMillis());
            history.add(entry);
        }
        goal.setDateandcountsArrayList(history);
        ArrayList<progressclass> goals = new ArrayList<>();
        goals.add(goal);
        // The whole list goes as one JSON string into the progressList column of a new datatable
        // row.
        ContentValues row = new ContentValues();
        row.put("progressList", new Gson().toJson(goals));
        new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("datatable", null, row);
    }

    private static ArrayList<progressclass> storedGoals() {
        Cursor row = new datahelper(RuntimeEnvironment.getApplication()).getReadableDatabase().query("datatable", null, null, null, null, null, null);
        // Only the first row is read; with no row at all moveToFirst returns false and getString
        // fails.
        row.moveToFirst();
        // The TypeToken keeps the element type, so Gson builds progressclass objects rather than
        // maps.
        ArrayList<progressclass> goals = new Gson().fromJson(row.getString(row.getColumnIndex("progressList")), new TypeToken<ArrayList<progressclass>>() { }.getType());
        row.close();
        return goals;
    }
}

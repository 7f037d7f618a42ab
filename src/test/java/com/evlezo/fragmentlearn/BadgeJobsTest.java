/*
 * Robolectric tests for the Badges screen, own badges, the badge creator and the badge picker
 * dialog. They drive the screens through the Screens helpers and check results in three places:
 * the "mybadges" and "templates" columns of datahelper's "datatable", and files in the "Personal
 * wall" folder under the external files directory. The "purchased" flag in prefs() controls locks,
 * the premium dialog and whether own badges are listed, so a test sets it with paid() before
 * building any activity. makeCircleBadge creates a real stored badge through CreateBadgePage, so
 * later steps start from data the app wrote itself. FileImageDecoder is installed as a shadow for
 * every test here.
 */
package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.nextStarted;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.sideMenu;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static com.evlezo.fragmentlearn.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The Badges screen, own badges, the badge creator (with Paintpage and Cropper) and the badge picker dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class BadgeJobsTest {

    @Before
    public void runBackgroundWorkInline() {
        // With Runnable::run as the executor, any AsyncTask the screens start runs on the calling
        // thread as soon as it is executed, so its results are in place by the next idle call and
        // assertions never race a worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void paid() {
        // commit() writes synchronously, unlike apply(), so an activity built on the next line
        // already reads the new flag.
        prefs().edit().putBoolean("purchased", true).commit();
    }

    private static ArrayList<imgdetails> storedBadges() {
        // Reads only the "mybadges" column of whatever rows the table has; the first row is taken
        // below.
        Cursor c = new datahelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("datatable", new String[]{"mybadges"}, null, null, null, null, null);
        // moveToFirst() is false on an empty table, and then json stays null.
        String json = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // imgdetails objects rather than maps; a null json string makes fromJson return null,
        // which the next line turns into an empty list.
        ArrayList<imgdetails> list = new Gson().fromJson(json, new TypeToken<ArrayList<imgdetails>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static File personalWall(Activity activity) {
        // The folder where the tests expect each badge's full-size and small image files.
        return new File(activity.getExternalFilesDir(null), "Personal wall");
    }

    /** The grid row that shows a badge name. */
    static View row(RecyclerView grid, String name) {
        // Only children currently attached to the RecyclerView are searched, so a badge scrolled
        // off screen is not found and the lookup fails.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // contentEquals compares against the CharSequence directly, so spans on the shown text
            // don't affect the match.
            if (name.contentEquals(((TextView) row.findViewById(R.id.textbadge)).getText())) {
                return row;
            }
        }
        // Thrown as AssertionError so a missing name fails the test with that name in the message.
        throw new AssertionError("no badge " + name);
    }

    private static boolean locked(RecyclerView grid, String name) {
        // A badge counts as locked only when prbadge is VISIBLE; GONE and INVISIBLE both count as
        // unlocked.
        return row(grid, name).findViewById(R.id.prbadge).getVisibility() == View.VISIBLE;
    }

    private static CreateBadgePage openCreator(Intent intent) {
        // setup() runs create, start and resume; the idle after it gives posted setup work time to
        // run before the caller reads views or dialogs.
        CreateBadgePage page = Robolectric.buildActivity(CreateBadgePage.class, intent).setup().get();
        idle(1500);
        return page;
    }

    private static boolean premiumDialogShown(AppCompatActivity activity) {
        // A non-null fragment under the "prem_dialog" tag is how every test here detects the
        // premium dialog.
        return activity.getSupportFragmentManager().findFragmentByTag("prem_dialog") != null;
    }

    private static void dismissPremiumDialog(AppCompatActivity activity) {
        ((CustomPremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("prem_dialog")).dismiss();
        idle(500);
    }

    /** Next → name → Next, leaving the Create button shown. */
    private static void nameBadge(CreateBadgePage page, String name) {
        // The first Next leaves the image step; the second Next checks the name, as the blank-name
        // error in paidUserCreatesANamedColourBadge shows.
        tap(page.findViewById(R.id.nex));
        ((EditText) page.findViewById(R.id.btitle)).setText(name);
        tap(page.findViewById(R.id.nex));
    }

    /** A paid user makes a plain colour circle badge in CreateBadgePage. */
    private static imgdetails makeCircleBadge(String name) {
        // The caller must have called paid() first, because an unpaid user gets the premium dialog
        // and nothing is stored.
        CreateBadgePage page = openCreator(new Intent(RuntimeEnvironment.getApplication(), CreateBadgePage.class));
        nameBadge(page, name);
        tap(page.findViewById(R.id.crtbadge));
        idle(1500);
        ArrayList<imgdetails> badges = storedBadges();
        // Takes the last stored badge on the assumption that a new badge is appended to the end of
        // the stored list.
        return badges.get(badges.size() - 1);
    }

    @Test
    public void builtInBadgesShowLocksOnPremiumOnesWhileUnpaid() {
        // sideMenu returns the Intent that the side menu item starts, and the test checks that it
        // targets BadgeActivity.
        Intent open = sideMenu(R.id.lthird);
        assertEquals(BadgeActivity.class.getName(), open.getComponent().getClassName());
        BadgeActivity page = Robolectric.buildActivity(BadgeActivity.class, open).setup().get();
        idle(500);
        RecyclerView grid = page.findViewById(R.id.badfragrec);
        // The grid has one child per entry of timelist's badge list, so every built-in badge must
        // be laid out on screen at once.
        assertEquals(new timelist().getBadgelist().size(), grid.getChildCount());
        // The names are spelled exactly as the app lists them.
        for (String free : Arrays.asList("Work", "Gym", "Sports", "Enviornment")) {
            assertFalse(free, locked(grid, free));
        }
        assertTrue(locked(grid, "Cycling"));
        assertTrue(locked(grid, "Architechture"));

        // Touching a free badge only toasts its name; no activity is started.
        touch(row(grid, "Work").findViewById(R.id.bdnew));
        assertEquals("Work", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        touch(row(grid, "Cycling").findViewById(R.id.bdnew));
        // Touching a locked badge sends the unpaid user to Purchasepage.
        assertEquals(Purchasepage.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void paidUserSeesEveryBadgeUnlocked() {
        paid();
        BadgeActivity page = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        idle(500);
        RecyclerView grid = page.findViewById(R.id.badfragrec);
        // row() throws for any name that has no attached row, so this loop also checks that every
        // badge is shown.
        for (String name : new timelist().getBadgelist()) {
            assertFalse(name, locked(grid, name));
        }
    }

    @Test
    public void ownBadgesAreListedOnlyWhenPaidAndOpenToBeDeleted() {
        paid();
        imgdetails badge = makeCircleBadge("Garden");
        // The badge stays stored while the flag is turned off, so the null adapter below shows the
        // own-badge list is hidden by the flag rather than being empty.
        prefs().edit().putBoolean("purchased", false).commit();
        BadgeActivity unpaid = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        idle(500);
        assertNull(((RecyclerView) unpaid.findViewById(R.id.recmy)).getAdapter());

        paid();
        BadgeActivity page = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        idle(500);
        RecyclerView mine = page.findViewById(R.id.recmy);
        assertEquals(1, mine.getChildCount());
        // Tapping an own badge opens CreateBadgePage for that stored badge.
        tap(row(mine, "Garden").findViewById(R.id.rlbadge));
        Intent open = nextStarted(page);
        assertEquals(CreateBadgePage.class.getName(), open.getComponent().getClassName());

        // The same Intent is handed to a freshly built creator, as if it had been started, and the
        // creator shows the badge's name in trya.
        CreateBadgePage shown = openCreator(open);
        assertEquals("Garden", ((TextView) shown.findViewById(R.id.trya)).getText().toString());
        tap(shown.findViewById(R.id.choosedeletebadge));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirm dialog performs the delete.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        assertEquals("Badge Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.isFinishing());
        assertTrue(storedBadges().isEmpty());
        // Both the full-size file and the small file must be gone after a delete.
        assertFalse(new File(personalWall(shown), badge.getFilename()).exists());
        assertFalse(new File(personalWall(shown), badge.getSmallfilename()).exists());
    }

    @Test
    public void deletingOneOfTwoBadgesWithTheSameNameKeepsTheOther() {
        paid();
        imgdetails first = makeCircleBadge("Garden");
        imgdetails second = makeCircleBadge("Garden");
        BadgeActivity page = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        idle(500);
        // Child 1 is the second badge made, since the own-badge list follows storage order; the
        // assertions below rely on that order.
        tap(((RecyclerView) page.findViewById(R.id.recmy)).getChildAt(1).findViewById(R.id.rlbadge));
        CreateBadgePage shown = openCreator(nextStarted(page));
        tap(shown.findViewById(R.id.choosedeletebadge));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        ArrayList<imgdetails> left = storedBadges();
        assertEquals(1, left.size());
        assertEquals(first.getFilename(), left.get(0).getFilename());
        assertTrue(new File(personalWall(shown), first.getFilename()).exists());
        assertFalse(new File(personalWall(shown), second.getFilename()).exists());
    }

    @Test
    public void paidUserCreatesANamedColourBadge() {
        paid();
        // The controller is kept so the list can be paused and resumed at the end, which shows
        // that it reloads own badges.
        ActivityController<BadgeActivity> list = Robolectric.buildActivity(BadgeActivity.class).setup();
        BadgeActivity badges = list.get();
        idle(500);
        touch(badges.findViewById(R.id.createbadge));
        CreateBadgePage page = openCreator(nextStarted(badges));
        // A paid user opens the creator with no premium dialog.
        assertFalse(premiumDialogShown(page));
        RecyclerView colours = page.findViewById(R.id.reccolorsbad);
        // Colour position 2 sets iconedit's background to R.color.bright; the layout manager is
        // asked for the view because only laid-out positions return one.
        touch(colours.getLayoutManager().findViewByPosition(2).findViewById(R.id.viewcolor));
        assertEquals(page.getColor(R.color.bright), ((ColorDrawable) page.findViewById(R.id.iconedit).getBackground()).getColor());

        touch(page.findViewById(R.id.nex));
        // A second Next with an empty name stops on the name step and sets this error on the
        // field.
        touch(page.findViewById(R.id.nex));
        assertEquals("Oops! Please set a badge name.", ((EditText) page.findViewById(R.id.btitle)).getError().toString());
        ((EditText) page.findViewById(R.id.btitle)).setText("  Garden ");
        touch(page.findViewById(R.id.nex));
        assertEquals("Garden", ((TextView) page.findViewById(R.id.finalname)).getText().toString());
        touch(page.findViewById(R.id.crtbadge));
        idle(1500);

        // After Create the page switches to its saved state, showing choosemakenew and the badge
        // name in trya.
        assertEquals(View.VISIBLE, page.findViewById(R.id.choosemakenew).getVisibility());
        assertEquals("Garden", ((TextView) page.findViewById(R.id.trya)).getText().toString());
        ArrayList<imgdetails> stored = storedBadges();
        assertEquals(1, stored.size());
        assertEquals("Garden", stored.get(0).getCaption());
        File wall = personalWall(page);
        assertTrue(new File(wall, stored.get(0).getFilename()).length() > 0);
        assertTrue(new File(wall, stored.get(0).getSmallfilename()).length() > 0);
        // The stored small URI is exactly Uri.fromFile of the small file in the wall folder.
        assertEquals(Uri.fromFile(new File(wall, stored.get(0).getSmallfilename())).toString(), stored.get(0).getSmalluri());

        // Pausing and resuming the list screen makes it reload own badges; row() throws if
        // "Garden" is not there.
        list.pause().resume();
        idle(500);
        row(badges.findViewById(R.id.recmy), "Garden");
    }

    @Test
    public void unpaidUserGetsThePremiumDialogInsteadOfABadge() {
        CreateBadgePage page = openCreator(new Intent(RuntimeEnvironment.getApplication(), CreateBadgePage.class));
        // An unpaid user sees the premium dialog as soon as the creator opens.
        assertTrue(premiumDialogShown(page));
        dismissPremiumDialog(page);

        nameBadge(page, "Garden");
        tap(page.findViewById(R.id.crtbadge));
        // Create shows the dialog again instead of saving a badge.
        assertTrue(premiumDialogShown(page));
        assertTrue(storedBadges().isEmpty());
        // Passes when the wall folder does not exist or holds no files.
        assertFalse(personalWall(page).exists() && personalWall(page).list().length > 0);
    }

    @Test
    public void drawnBadgeComesBackFromPaintpageAndCropper() {
        paid();
        CreateBadgePage page = openCreator(new Intent(RuntimeEnvironment.getApplication(), CreateBadgePage.class));
        tap(page.findViewById(R.id.choosedraw));
        Intent draw = nextStarted(page);
        // The creator asks Paintpage for a badge drawing with the "make badge" extra.
        assertTrue(draw.getBooleanExtra("make badge", false));
        // Paintpage is built from the same Intent, standing in for the activity start.
        Paintpage paint = Robolectric.buildActivity(Paintpage.class, draw).setup().get();
        idle(1000);
        tap(paint.findViewById(R.id.drawDone));
        assertTrue(paint.isFinishing());
        // Robolectric does not pass results between separately built activities, so Paintpage's
        // result Intent is handed to the creator by hand.
        shadowOf(page).receiveResult(draw, Activity.RESULT_OK, shadowOf(paint).getResultIntent());
        idle(500);
        // After a drawing is returned, the image button reads "Change Image".
        assertEquals("Change Image", ((TextView) page.findViewById(R.id.cimage)).getText().toString());

        tap(page.findViewById(R.id.choosecropimage));
        Intent crop = nextStarted(page);
        Cropper cropper = Robolectric.buildActivity(Cropper.class, crop).setup().get();
        idle(1000);
        tap(cropper.findViewById(R.id.cropdone));
        assertTrue(cropper.isFinishing());
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle(500);
        // Cropper returns the cropped image as the "class" parcelable extra, which is later
        // compared with the stored badge.
        imgdetails cropped = ((imgdetails) shadowOf(cropper).getResultIntent().getParcelableExtra("class"));

        nameBadge(page, "Doodle");
        tap(page.findViewById(R.id.crtbadge));
        idle(1500);
        ArrayList<imgdetails> stored = storedBadges();
        assertEquals(1, stored.size());
        assertEquals("Doodle", stored.get(0).getCaption());
        // The stored badge uses the cropped image's URI, and the cropped file stays in the wall
        // folder.
        assertEquals(cropped.getUri(), stored.get(0).getUri());
        assertTrue(new File(personalWall(page), cropped.getFilename()).exists());
    }

    @Test
    public void chosenImageCanBeResetBeforeCreating() throws IOException {
        paid();
        CreateBadgePage page = openCreator(new Intent(RuntimeEnvironment.getApplication(), CreateBadgePage.class));
        tap(page.findViewById(R.id.chooseiconimage));
        Intent pick = nextStarted(page);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A 90 by 120 PNG is written to the cache directory and returned as the picked file's URI.
        File photo = new File(page.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(500);
        // Once the picked image is handled, the loading view is hidden and the crop option is
        // shown.
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.choosecropimage).getVisibility());
        String[] saved = personalWall(page).list();
        // Picking an image saves exactly two files into the wall folder.
        assertEquals(2, saved.length);

        tap(page.findViewById(R.id.choosereset));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // yesdail confirms the reset in the custom dialog.
        tap(confirm.findViewById(R.id.yesdail));
        assertEquals(View.GONE, page.findViewById(R.id.choosecropimage).getVisibility());
        assertEquals("Choose Image", ((TextView) page.findViewById(R.id.cimage)).getText().toString());
        // The reset removes the saved files, hides the crop option and sets the label back to
        // "Choose Image".
        assertEquals(0, personalWall(page).list().length);
    }

    private static FocusListPage templateWithBadgePicker() {
        // The "type" extra "temp" opens FocusListPage for templates; a task row is added, named,
        // and its badge button opens the picker, which stays open for the caller to read through
        // ShadowDialog.
        FocusListPage page = Robolectric.buildActivity(FocusListPage.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusListPage.class).putExtra("type", "temp")).setup().get();
        tap(page.findViewById(R.id.addtaskfocus));
        RecyclerView rows = page.findViewById(R.id.recfocus);
        ((EditText) rows.getChildAt(0).findViewById(R.id.checkedit)).setText("Water plants");
        tap(rows.getChildAt(0).findViewById(R.id.bdnew));
        return page;
    }

    @Test
    public void pickerPutsAStandardBadgeOnATemplate() {
        FocusListPage page = templateWithBadgePicker();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // An unpaid user gets no own-badge list in the picker.
        assertEquals(View.GONE, picker.findViewById(R.id.recbadgesmy).getVisibility());
        RecyclerView grid = picker.findViewById(R.id.recbadges);
        assertTrue(locked(grid, "Cycling"));
        tap(row(grid, "Cycling").findViewById(R.id.mainbadge));
        // A locked badge leads to Purchasepage, and the picker stays open, so Gym can still be
        // picked next.
        assertEquals(Purchasepage.class.getName(), nextStarted(page).getComponent().getClassName());

        tap(row(grid, "Gym").findViewById(R.id.mainbadge));
        // Picking a free badge closes the picker and saves the template straight away, which the
        // read of the "templates" column below checks.
        assertFalse(picker.isShowing());
        Cursor c = new datahelper(page).getReadableDatabase().query("datatable", new String[]{"templates"}, null, null, null, null, null);
        c.moveToFirst();
        ArrayList<taskclass> templates = new Gson().fromJson(c.getString(0), new TypeToken<ArrayList<taskclass>>() {}.getType());
        c.close();
        assertEquals("Water plants", templates.get(0).getText());
        assertEquals("Gym", templates.get(0).getType());
        // Built-in badges are stored by name with ownbadge set to false.
        assertFalse(templates.get(0).isOwnbadge());
    }

    @Test
    public void paidPickerOffersOwnBadgesAndBadgeCreation() {
        paid();
        // This badge is made first, so the picker finds it in the own-badge list.
        imgdetails garden = makeCircleBadge("Garden");
        FocusListPage page = templateWithBadgePicker();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView mine = picker.findViewById(R.id.recbadgesmy);
        assertEquals(View.VISIBLE, mine.getVisibility());
        tap(row(mine, "Garden").findViewById(R.id.mainbadge));
        assertFalse(picker.isShowing());
        // The template is read from the adapter's list rather than from the database.
        taskclass template = ((focusadapter) ((RecyclerView) page.findViewById(R.id.recfocus)).getAdapter()).list.get(0);
        assertTrue(template.isOwnbadge());
        // An own badge is stored on the template as its small URI, with ownbadge set to true.
        assertEquals(garden.getSmalluri(), template.getType());

        // The row's cdown button opens a dialog whose createbadgedail entry starts
        // CreateBadgePage.
        tap(((RecyclerView) page.findViewById(R.id.recfocus)).getChildAt(0).findViewById(R.id.cdown));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.createbadgedail));
        assertEquals(CreateBadgePage.class.getName(), nextStarted(page).getComponent().getClassName());
    }
}

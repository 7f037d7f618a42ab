/*
 * Drives the note wallpaper editor and its saved-designs gallery under Robolectric, reaching each
 * screen through real taps and then checking the views, toasts, the WallpaperManager shadow and
 * the rows read back by Utils.getWallpapersFromSQL. The private helpers open the editor, read a
 * TextView's text or the editor's background colour, and list stored designs. openGallery saves
 * two designs and follows the started intent into WallpaperList, and cell reaches a view inside
 * one gallery cell, so the gallery tests build on both. Tests that must set a wallpaper grant
 * SET_WALLPAPER first, because without it the editor requests the permission instead of setting
 * anything.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.utils.Utils;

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

/** The note wallpaper editor (NoteWallpaper) and its saved gallery (WallpaperList). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {

    /**
     * Builds NoteWallpaper with no intent through the full create, start and resume lifecycle,
     * then calls Screens.idle(600) before returning so callers read views only after that.
     */
    private static NoteWallpaper openEditor() {
        NoteWallpaper editor = Robolectric.buildActivity(NoteWallpaper.class).setup().get();
        Screens.idle(600);
        return editor;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts the editor root's background to ColorDrawable, so it relies on that background being a
     * plain colour; any other drawable type throws ClassCastException here.
     */
    private static int background(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.walleditor).getBackground()).getColor();
    }

    /**
     * Reads every stored design back through the application context, so assertions check what was
     * persisted rather than what the screen shows.
     */
    private static ArrayList<WallpaperClass> saved() {
        return Utils.getWallpapersFromSQL(RuntimeEnvironment.getApplication());
    }

    /**
     * Reaches the editor the way a user does, from MainActivity's more menu, then checks that each
     * toggle cycles: alignment, boldness, background colour and the badge picked from a dialog.
     */
    @Test
    public void composeTextAlignmentBoldnessColourAndBadge() {
        MainActivity main = Screens.startMain().get();
        Screens.tap(main.findViewById(R.id.morecheck));
        Screens.tap(main.findViewById(R.id.lsecond));
        // The tap on lsecond must start NoteWallpaper; building the editor from the captured
        // intent gives it whatever extras MainActivity put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteWallpaper.class.getName(), next.getComponent().getClassName());
        NoteWallpaper editor = Robolectric.buildActivity(NoteWallpaper.class, next).setup().get();
        Screens.idle(600);

        EditText note = editor.findViewById(R.id.notewall);
        note.setText("Drink water");
        Screens.idle(600);
        assertEquals("Drink water", note.getText().toString());

        Screens.tap(editor.findViewById(R.id.alignment));
        // Masking with RELATIVE_HORIZONTAL_GRAVITY_MASK drops the vertical bits so only horizontal
        // alignment is compared; one tap moves it to END and a second tap returns it to START.
        assertEquals(Gravity.END, note.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        Screens.tap(editor.findViewById(R.id.alignment));
        assertEquals(Gravity.START, note.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        // Before any boldness tap the typeface reports the BOLD style; the following taps are
        // compared as font resources, extrabold and then regular open_sans, not as styles.
        assertEquals(Typeface.BOLD, note.getTypeface().getStyle());
        Screens.tap(editor.findViewById(R.id.boldness));
        assertEquals(ResourcesCompat.getFont(editor, R.font.open_sans_extrabold), note.getTypeface());
        Screens.tap(editor.findViewById(R.id.boldness));
        assertEquals(ResourcesCompat.getFont(editor, R.font.open_sans), note.getTypeface());

        assertEquals(editor.getColor(R.color.pagetitle), background(editor));
        Screens.tap(editor.findViewById(R.id.backgroundcolor));   // the list's 2nd colour is the same pagetitle
        Screens.tap(editor.findViewById(R.id.backgroundcolor));
        assertEquals(editor.getColor(R.color.blackmy), background(editor));
        // The window's status bar must follow whichever background colour is current.
        assertEquals(background(editor), editor.getWindow().getStatusBarColor());

        Screens.tap(editor.findViewById(R.id.iconwall));
        Dialog badges = ShadowDialog.getLatestDialog();
        RecyclerView grid = badges.findViewById(R.id.recbadges);
        // Clicks the first badge's view holder directly; that must close the dialog and put
        // badge_work on the iconwall button, identified by the resource id the drawable was
        // created from.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainbadge).performClick();
        Screens.idle(600);
        assertTrue(!badges.isShowing());
        assertEquals(R.drawable.badge_work, shadowOf(((ImageView) editor.findViewById(R.id.iconwall)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void setWallpaperHandsTheDesignToWallpaperManager() {
        // SET_WALLPAPER is a normal permission: granted at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        NoteWallpaper editor = openEditor();
        ((EditText) editor.findViewById(R.id.notewall)).setText("Focus");
        Screens.tap(editor.findViewById(R.id.setwallpaper));
        Screens.idle(600);
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
        assertEquals("WALLPAPER SET", text(editor, R.id.textstatus));
        // The system bitmap matching the editor root's exact width and height shows the wallpaper
        // was rendered from that view.
        Bitmap set = shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        View design = editor.findViewById(R.id.walleditor);
        assertEquals(design.getWidth(), set.getWidth());
        assertEquals(design.getHeight(), set.getHeight());
    }

    @Test
    public void setWallpaperAsksForThePermissionFirstAndSetsOnceGranted() {
        NoteWallpaper editor = openEditor();
        // Without the permission the tap sets nothing: the status text keeps its idle label and a
        // SET_WALLPAPER request goes out with request code 91.
        Screens.tap(editor.findViewById(R.id.setwallpaper));
        assertEquals("Don't have permission", ShadowToast.getTextOfLatestToast());
        assertEquals("SET WALLPAPER", text(editor, R.id.textstatus));
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals(91, asked.requestCode);
        assertEquals(Manifest.permission.SET_WALLPAPER, asked.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        // Replaying the grant through onRequestPermissionsResult with the same code 91 must
        // complete the pending set without a second tap on setwallpaper.
        editor.onRequestPermissionsResult(91, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /**
     * Saves a design after one alignment tap and checks each stored field: text, alignment and
     * text-style codes, background colour, and wallpaper bytes that Utils.getBitmap can decode.
     */
    @Test
    public void saveStoresTheDesignInDataDb() {
        NoteWallpaper editor = openEditor();
        ((EditText) editor.findViewById(R.id.notewall)).setText("Call mum");
        Screens.tap(editor.findViewById(R.id.alignment));
        Screens.tap(editor.findViewById(R.id.saveWallpaper));
        Screens.idle(600);
        assertEquals("WALLPAPER SAVED", text(editor, R.id.textsave));
        ArrayList<WallpaperClass> walls = saved();
        assertEquals(1, walls.size());
        WallpaperClass wall = walls.get(0);
        assertEquals("Call mum", wall.getText());
        // The stored codes are 3 for alignment after one tap and 2 for the untouched text style.
        assertEquals(3, wall.getAlignment());
        assertEquals(2, wall.getTextstyle());
        assertEquals(background(editor), wall.getColor());
        assertNotNull(Utils.getBitmap(wall.getWallpaperbytes(), editor));
        // exislay turns visible once the editor holds a design that exists in the database.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.exislay).getVisibility());

        // a second save of the same design replaces it
        ((EditText) editor.findViewById(R.id.notewall)).setText("Call dad");
        Screens.tap(editor.findViewById(R.id.saveWallpaper));
        Screens.idle(600);
        // The count stays at 1 while the text changes, so the second save updated the existing row
        // instead of inserting another.
        assertEquals(1, saved().size());
        assertEquals("Call dad", saved().get(0).getText());
    }

    /** Saves two designs through the editor and opens the gallery from it. */
    private static WallpaperList openGallery(NoteWallpaper editor) throws Exception {
        // a device always has some wallpaper (ids start at 1); Robolectric starts with none, id 0
        WallpaperManager.getInstance(editor).setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // First is saved, op1_wall resets to a blank design so the next save makes a new row
        // instead of replacing First, and a background tap gives Second a different colour.
        EditText note = editor.findViewById(R.id.notewall);
        note.setText("First");
        Screens.tap(editor.findViewById(R.id.saveWallpaper));
        Screens.tap(editor.findViewById(R.id.op1_wall));
        note.setText("Second");
        Screens.tap(editor.findViewById(R.id.backgroundcolor));
        Screens.tap(editor.findViewById(R.id.saveWallpaper));
        // savewalls starts WallpaperList; building the gallery from that started intent hands it
        // the same extras a device would.
        Screens.tap(editor.findViewById(R.id.savewalls));
        WallpaperList gallery = Robolectric.buildActivity(WallpaperList.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        Screens.idle(600);
        return gallery;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * throws NullPointerException for a row past the end or off screen.
     */
    private static View cell(WallpaperList gallery, int position, int id) {
        RecyclerView grid = gallery.findViewById(R.id.rec_saved_wallpapers);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void galleryAppliesRemovesEditsAndDeletesDesigns() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        NoteWallpaper editor = openEditor();
        WallpaperList gallery = openGallery(editor);
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rec_saved_wallpapers)).getAdapter().getItemCount());
        assertEquals("Second", ((TextView) cell(gallery, 1, R.id.notewall_small)).getText().toString());
        assertEquals(View.GONE, cell(gallery, 1, R.id.selected_wall).getVisibility());

        // apply
        Screens.tap(cell(gallery, 1, R.id.card_wall));
        // card_wall opens a cell's options and opw1 applies that design; afterwards only the
        // applied cell shows selected_wall.
        Screens.tap(cell(gallery, 1, R.id.opw1));
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
        WallpaperManager manager = WallpaperManager.getInstance(gallery);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.VISIBLE, cell(gallery, 1, R.id.selected_wall).getVisibility());
        assertEquals(View.GONE, cell(gallery, 0, R.id.selected_wall).getVisibility());
        // The applied design's stored row keeps the id WallpaperManager reports for the current
        // system wallpaper, which ties the row to the wallpaper just set.
        assertEquals(manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM), saved().get(1).getWallpaperid());

        // tap the active one again: removed
        Screens.tap(cell(gallery, 1, R.id.card_wall));
        // Once a design is active its first option reads Remove Wallpaper, and choosing it clears
        // the row's stored wallpaper id back to 0.
        assertEquals("Remove Wallpaper", ((TextView) cell(gallery, 1, R.id.setMarquee)).getText().toString());
        Screens.tap(cell(gallery, 1, R.id.opw1));
        assertEquals("Wallpaper removed.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cell(gallery, 1, R.id.selected_wall).getVisibility());
        assertEquals(0, saved().get(1).getWallpaperid());

        // delete the first
        Screens.tap(cell(gallery, 0, R.id.card_wall));
        // opw3 deletes the first design; Second then moves to adapter position 0, which the edit
        // step below relies on.
        Screens.tap(cell(gallery, 0, R.id.opw3));
        assertEquals("Wallpaper deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().size());
        assertEquals("Second", saved().get(0).getText());

        // edit: back in the editor with that design
        Screens.tap(cell(gallery, 0, R.id.card_wall));
        Screens.tap(cell(gallery, 0, R.id.opw2));
        // opw2 finishes the gallery with a result; the test hands that result code and intent to
        // the editor with receiveResult, and the editor then shows Second's text, colour and
        // exislay.
        assertTrue(gallery.isFinishing());
        shadowOf(editor).receiveResult(new Intent(editor, WallpaperList.class), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.idle(600);
        assertEquals("Second", ((EditText) editor.findViewById(R.id.notewall)).getText().toString());
        assertEquals(saved().get(0).getColor(), background(editor));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.exislay).getVisibility());
    }

    @Test
    public void galleryLeftBeforeItsListLoadsClosesCleanly() {
        ActivityController<WallpaperList> gallery = Robolectric.buildActivity(WallpaperList.class).setup();
        gallery.pause().stop().destroy();
        Screens.idle(600);
        assertTrue(gallery.get().isDestroyed());
    }

    @Test
    public void resetAndDeleteTheLoadedDesign() {
        // Reset through op1_wall clears the editor but keeps the saved row; delete through
        // op2_wall, after reloading that design from the gallery, removes the row and blanks the
        // editor as well.
        NoteWallpaper editor = openEditor();
        EditText note = editor.findViewById(R.id.notewall);
        // The default background is recorded before any colour tap so the reset can be compared
        // against it.
        int plain = background(editor);
        note.setText("Keep");
        Screens.tap(editor.findViewById(R.id.backgroundcolor));
        Screens.tap(editor.findViewById(R.id.saveWallpaper));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.exislay).getVisibility());

        // reset: a blank new design, the saved one stays
        Screens.tap(editor.findViewById(R.id.op1_wall));
        assertEquals("", note.getText().toString());
        assertEquals(plain, background(editor));
        assertEquals(View.GONE, editor.findViewById(R.id.exislay).getVisibility());
        assertEquals("Add to Saved Wallpapers", text(editor, R.id.textsave));
        assertEquals(1, saved().size());
        assertNotNull("the badge button shows a picture", ((ImageView) editor.findViewById(R.id.iconwall)).getDrawable());

        // delete: load it again from the gallery, then delete it
        Screens.tap(editor.findViewById(R.id.savewalls));
        WallpaperList gallery = Robolectric.buildActivity(WallpaperList.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        Screens.idle(600);
        Screens.tap(cell(gallery, 0, R.id.card_wall));
        Screens.tap(cell(gallery, 0, R.id.opw2));
        shadowOf(editor).receiveResult(new Intent(editor, WallpaperList.class), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.idle(600);
        assertEquals("Keep", note.getText().toString());
        // op2_wall deletes the design currently loaded in the editor, which is why it is first
        // loaded back from the gallery; the editor then returns to a blank design with the badge
        // button still showing a picture.
        Screens.tap(editor.findViewById(R.id.op2_wall));
        assertEquals("Wallpaper Deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().size());
        assertEquals("", note.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.exislay).getVisibility());
        assertNotNull(((ImageView) editor.findViewById(R.id.iconwall)).getDrawable());
    }
}

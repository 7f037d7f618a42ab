/*
 * Drives the note editor end to end under Robolectric. Each test starts MainActivity through
 * openEditor, acts on real views with Screens.tap and the helpers below, then checks the outcome:
 * saved notes read back with posts(), toasts, preferences, and files under the app's external
 * files folder. Robolectric only records the activities a screen starts, so child screens such as
 * painting, cropping, the image viewer, PIN entry and settings are built by hand from the recorded
 * intents, and their results are fed back with receiveResult. The nested Gallery provider answers
 * MediaStore image queries from a static list of PNG files that picture() writes.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/** The note editor (DashboardFragment) and its drawing, cropping and image screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class EditorJobsTest {

    /**
     * Set by openEditor and read by view(), moreMenu, pickColour, posts() and wall(), so a test
     * must call openEditor before any of those helpers.
     */
    private MainActivity main;

    /**
     * Runs before every test, so each one starts with an empty gallery, the providers registered
     * again and FileProvider's folder cache emptied.
     */
    @Before
    public void setUp() throws Exception {
        // Background work (image decoding and resizing) runs at once; its results still come
        // back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Reports external storage as mounted to any code that checks the storage state before
        // writing under getExternalFilesDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gallery.files is static and outlives each test. Without this, pictures from an earlier
        // test would keep their slots, and picture() would number new files, and so their
        // MediaStore ids, after them.
        Gallery.files.clear();
        // The MediaStore authority is media, so URIs built from MediaStore.Images, such as
        // EXTERNAL_CONTENT_URI with an id appended, resolve to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Robolectric makes the manifest's providers only when first resolved, and Picasso asks its own at once.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.evlezo.fragmentlearn.com.squareup.picasso");
        // FileProvider keeps its folders per authority for the whole run, while each test has its
        // own files folder.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // setAccessible lets the reflective read go through whatever access the field declares.
        // The static field is then read with a null target, because there is no instance to read
        // it from.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }


    /**
     * Saves a note, finds it as the single card on Home, reopens it, and checks that a second save
     * rewrites the same row instead of adding one.
     */
    @Test
    public void newNoteIsSavedOnTopOfHomeAndCanBeEdited() {
        openEditor();
        write("Buy milk");
        Screens.tap(view(R.id.done));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Buy milk", posts().get(0).getText());
        // Gives Home time to reload its list from the database before the card count is read.
        Screens.idle(1000);
        RecyclerView notes = view(R.id.reclists);
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("Buy milk", ((TextView) row(notes, 0).findViewById(R.id.doubttext)).getText().toString());

        openFirstNote();
        assertEquals("Buy milk", this.<EditText>view(R.id.dbinput).getText().toString());
        write("Buy oat milk");
        Screens.tap(view(R.id.done));
        // Still one row after editing, so saving an opened note updates it in place.
        assertEquals(1, posts().size());
        assertEquals("Buy oat milk", posts().get(0).getText());
    }

    /**
     * An empty new note is dropped. An existing note whose text is cleared is removed on save,
     * while other notes stay.
     */
    @Test
    public void emptyNewNoteIsNotSavedAndEmptiedNoteIsDeleted() {
        openEditor();
        Screens.tap(view(R.id.done));
        assertTrue(posts().isEmpty());

        saveNewNote("Call mum");
        saveNewNote("Water plants");
        // Water plants was saved second but is read back first, so posts() lists the newest note
        // at index 0.
        assertEquals("Water plants", posts().get(0).getText());
        openFirstNote();
        // Empties the text of the note that was just opened, which is the newest one.
        write("");
        Screens.tap(view(R.id.done));
        assertEquals(1, posts().size());
        assertEquals("Call mum", posts().get(0).getText());
    }


    /**
     * Applies every format button to the characters 0 to 5 ("Hello") and checks each resulting
     * span. It then checks that clear_format strips them all.
     */
    @Test
    public void selectedTextIsFormattedAndCleared() {
        openEditor();
        EditText edit = write("Hello world");
        edit.setSelection(0, 5);
        Screens.tap(view(R.id.bold_format));
        Screens.tap(view(R.id.underline_format));
        Screens.tap(view(R.id.size_format));
        Screens.tap(view(R.id.foreground_format));
        // Colour index 2 in the popup is expected to give R.color.bright, and index 4
        // R.color.bright3, as the assertions below check.
        pickColour(2);
        Screens.tap(view(R.id.background_format));
        pickColour(4);
        Spanned text = edit.getText();
        assertEquals(1, spans(text, StyleSpan.class).size());
        assertEquals(1, spans(text, UnderlineSpan.class).size());
        // The size button gives a fixed absolute size of 25, whatever the current text size.
        assertEquals(25, ((AbsoluteSizeSpan) spans(text, AbsoluteSizeSpan.class).get(0)).getSize());
        assertEquals(main.getColor(R.color.bright), ((ForegroundColorSpan) spans(text, ForegroundColorSpan.class).get(0)).getForegroundColor());
        assertEquals(main.getColor(R.color.bright3), ((BackgroundColorSpan) spans(text, BackgroundColorSpan.class).get(0)).getBackgroundColor());
        // The bold span starts at 0 and ends at 5, the selection exactly, so " world" keeps no
        // style.
        assertEquals(0, text.getSpanStart(spans(text, StyleSpan.class).get(0)));
        assertEquals(5, text.getSpanEnd(spans(text, StyleSpan.class).get(0)));

        // The range is set again so clear acts on exactly the characters that were formatted.
        edit.setSelection(0, 5);
        Screens.tap(view(R.id.clear_format));
        assertTrue(spans(edit.getText(), CharacterStyle.class).isEmpty());
    }

    /**
     * Un-bolding part of a bold range splits it instead of removing it. Picking the current colour
     * again removes the colour.
     */
    @Test
    public void formatTogglesOffAndKeepsTheRestOfASpan() {
        openEditor();
        EditText edit = write("Hello world");
        edit.setSelection(0, 11);
        Screens.tap(view(R.id.bold_format));
        // Un-bolding "Hello" leaves "world" bold.
        edit.setSelection(0, 5);
        Screens.tap(view(R.id.bold_format));
        ArrayList<Object> bold = spans(edit.getText(), StyleSpan.class);
        // Bold on 0 to 11, then toggled on 0 to 5, leaves one span from 5 to 11 covering "world".
        assertEquals(1, bold.size());
        assertEquals(5, edit.getText().getSpanStart(bold.get(0)));
        assertEquals(11, edit.getText().getSpanEnd(bold.get(0)));
        // The same colour picked twice takes it away again.
        edit.setSelection(6, 11);
        Screens.tap(view(R.id.foreground_format));
        pickColour(2);
        Screens.tap(view(R.id.foreground_format));
        pickColour(2);
        assertTrue(spans(edit.getText(), ForegroundColorSpan.class).isEmpty());
        // Clear with no selection clears the whole note.
        edit.setSelection(3);
        Screens.tap(view(R.id.clear_format));
        assertTrue(spans(edit.getText(), CharacterStyle.class).isEmpty());
    }


    @Test
    public void heavyFontToggleIsKeptInPrefs() {
        // Starts from a known state, because the preference otherwise carries whatever the app
        // stored before.
        Screens.prefs().edit().putBoolean("bold", false).commit();
        openEditor();
        EditText edit = view(R.id.dbinput);
        // The bold preference drives the editor's text size: 18 when off, 20 when on, back to 18.
        assertEquals(18f, edit.getTextSize(), 0.01f);
        Screens.tap(view(R.id.bolder));
        assertTrue(Screens.prefs().getBoolean("bold", false));
        assertEquals(20f, edit.getTextSize(), 0.01f);
        Screens.tap(view(R.id.bolder));
        assertFalse(Screens.prefs().getBoolean("bold", true));
        assertEquals(18f, edit.getTextSize(), 0.01f);
    }


    /**
     * Adds two checklist rows, ticks the first, moves the second above it, and checks that order
     * and ticks both survive the save.
     */
    @Test
    public void checklistRowsAreTickedReorderedAndSaved() {
        openEditor();
        write("Shopping");
        Screens.tap(view(R.id.addtasks));
        RecyclerView rows = view(R.id.rectasks);
        typeInRow(rows, 0, "Milk");
        Screens.tap(view(R.id.addtasks));
        typeInRow(rows, 1, "Eggs");
        Screens.tap(row(rows, 0).findViewById(R.id.check));
        // Dragging the second row above the first.
        new MyItemTouchHelper(main.dashboardFragment.taskadapter, main, "light")
                .onMove(rows, rows.findViewHolderForAdapterPosition(1), rows.findViewHolderForAdapterPosition(0));
        // Lets the adapter's move settle on the main looper before the note is saved.
        Screens.idle(500);
        Screens.tap(view(R.id.done));
        // After the move, Eggs is at index 0 unticked and Milk at index 1 ticked, so the tick
        // travels with its row.
        ArrayList<taskclass> saved = posts().get(0).getTasklist();
        assertEquals(2, saved.size());
        assertEquals("Eggs", saved.get(0).getText());
        assertEquals("Milk", saved.get(1).getText());
        assertTrue(saved.get(1).isChecked());
        assertFalse(saved.get(0).isChecked());
    }

    /**
     * Checks two things. The separator button needs a non-empty row above it, and a checklist row
     * suggests saved templates as the user types.
     */
    @Test
    public void separatorNeedsATextRowAboveAndTemplatesAreSuggested() {
        // One row in the templates table holds a JSON array of two templates, each with text and a
        // badge type.
        ContentValues templates = new ContentValues();
        templates.put("templates", "[{\"text\":\"Milk run\",\"type\":\"Work\"},{\"text\":\"Gym\",\"type\":\"Gym\"}]");
        new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("datatable", null, templates);
        openEditor();
        // The separator button stays hidden until the note has a checklist row.
        assertEquals(View.GONE, view(R.id.addsep).getVisibility());
        Screens.tap(view(R.id.addtasks));
        RecyclerView rows = view(R.id.rectasks);
        // The only row is still empty, so the button shows a toast and the row count stays 1.
        Screens.tap(view(R.id.addsep));
        assertEquals("Cannot add seperator below empty field.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());

        android.widget.AutoCompleteTextView field = typeInRow(rows, 0, "mil");
        Screens.idle(500);
        // "mil" matches "Milk run" but not "Gym", so the matching ignores case.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Milk run", ((taskclass) field.getAdapter().getItem(0)).getText());

        // With text in row 0, the separator is added below it as row 1.
        Screens.tap(view(R.id.addsep));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(main.dashboardFragment.tasks.get(1).isSeperator());
    }


    /**
     * Lets photo access through, opens the gallery grid, attaches one picture, and checks that the
     * full-size and small copies exist and that the saved note refers to them.
     */
    @Test
    public void galleryGridAttachesAPhotoAfterThePermissionIsGranted() throws Exception {
        picture(600, 900, Color.RED);
        picture(900, 600, Color.BLUE);
        openEditor();
        allowPhotos();
        // A new note opens with the photo sheet peeking; the camera button hides and shows it.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(view(R.id.scrrll));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        Screens.tap(view(R.id.addimg));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        Screens.tap(view(R.id.addimg));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        RecyclerView grid = view(R.id.recimgs);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid has two more cells than there are pictures: four for two. These tests tap
        // position 2 for a picture and position 0 for the system picker.
        assertEquals(4, grid.getAdapter().getItemCount());
        Screens.tap(row(grid, 2).findViewById(R.id.imggrid));
        Screens.idle(500);

        RecyclerView strip = view(R.id.recselimgs);
        assertEquals(1, strip.getAdapter().getItemCount());
        imgdetails image = main.dashboardFragment.selectedimages.get(0);
        // Attaching writes both a full-size and a small copy under the Personal wall folder.
        assertTrue(wall(image.getFilename()).length() > 0);
        assertTrue(wall(image.getSmallfilename()).length() > 0);
        Screens.tap(view(R.id.done));
        // The saved note's first image holds the same file name as the editor's selection.
        assertEquals(image.getFilename(), posts().get(0).getFileurilist().get(0).getFilename());
    }

    /**
     * A refused permission shows a toast and a retry panel. Once permission is granted, retry
     * loads the grid.
     */
    @Test
    public void refusedPhotoPermissionShowsRetry() {
        openEditor();
        main.onRequestPermissionsResult(91, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Don't have permissions", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.noperm).getVisibility());
        // Retry is only expected to load the grid once the permission is really held, so it is
        // granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(view(R.id.retry));
        // Waits long enough for the gallery query and the grid adapter to be set up on the main
        // looper.
        Screens.idle(2500);
        assertNotNull(this.<RecyclerView>view(R.id.recimgs).getAdapter());
    }

    /**
     * The first grid cell opens the system picker. The URI it returns is copied into the note, and
     * the strip switches between one and two columns.
     */
    @Test
    public void systemPickerAttachesAPhotoAndTheStripSwitchesLayout() throws Exception {
        picture(800, 400, Color.GREEN);
        openEditor();
        allowPhotos();
        Screens.tap(row(view(R.id.recimgs), 0).findViewById(R.id.firstlay));
        ShadowActivity.IntentForResult picker = startedForResult(main, Intent.ACTION_GET_CONTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // EXTERNAL_CONTENT_URI with id 0 goes to Gallery, whose query parses the id 0 and returns
        // the green 800 by 400 picture, and whose openFile serves that same file.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0)));
        Screens.idle(500);
        RecyclerView strip = view(R.id.recselimgs);
        assertEquals(1, strip.getAdapter().getItemCount());
        assertTrue(wall(main.dashboardFragment.selectedimages.get(0).getFilename()).length() > 0);

        // Each tap flips the imlist preference: first "two" with a two-column strip, then "one"
        // with one column.
        Screens.tap(view(R.id.modifliststyle));
        assertEquals("two", Screens.prefs().getString("imlist", null));
        assertEquals(2, ((androidx.recyclerview.widget.StaggeredGridLayoutManager) strip.getLayoutManager()).getSpanCount());
        Screens.tap(view(R.id.modifliststyle));
        assertEquals("one", Screens.prefs().getString("imlist", null));
        assertEquals(1, ((androidx.recyclerview.widget.StaggeredGridLayoutManager) strip.getLayoutManager()).getSpanCount());
    }


    /**
     * Draws three strokes (normal, red and wide, then eraser), checks undo and redo, and finishes.
     * The returned image is then passed back to the editor and saved with the note.
     */
    @Test
    public void drawingComesBackAsAnImageOfTheNote() {
        openEditor();
        write("Sketch");
        Screens.tap(view(R.id.draw));
        ShadowActivity.IntentForResult started = startedForResult(main, Paintpage.class.getName());
        // Builds the painting screen from the recorded intent, so it gets the same extras the
        // editor sent.
        Paintpage paint = Robolectric.buildActivity(Paintpage.class, started.intent).setup().get();
        Screens.idle(800);
        Paintimage surface = paint.findViewById(R.id.paint);
        // Stroke from (20,20) to (120,120). It becomes entry 0 of the surface's path list.
        stroke(surface, 20, 20, 120, 120);
        Screens.tap(paint.findViewById(R.id.brush));
        PopupWindow colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Colour index 14 in the painting screen's popup is expected to be
        // R.color.completecolorred.
        Screens.tap(row(colours.getContentView().findViewById(R.id.reccolors), 14).findViewById(R.id.viewcolor));
        assertEquals(paint.getColor(R.color.completecolorred), (int) paint.color);
        // Progress 30 is expected to give the next stroke a width of 60, as checked below.
        this.<SeekBar>viewIn(paint, R.id.seek).setProgress(30);
        stroke(surface, 30, 150, 200, 150);
        assertEquals(60f, surface.pathcolorlist.get(1).getWidth(), 0.01f);
        assertEquals(paint.getColor(R.color.completecolorred), (int) surface.pathcolorlist.get(1).getColor());
        Screens.tap(paint.findViewById(R.id.eraser));
        stroke(surface, 20, 20, 60, 60);
        // An eraser stroke is stored with the colour value -999, not with a real colour.
        assertEquals(-999, (int) surface.pathcolorlist.get(2).getColor());
        Screens.tap(paint.findViewById(R.id.undo));
        // Undo drops the last path (3 become 2), and redo puts it back (3 again).
        assertEquals(2, surface.pathcolorlist.size());
        Screens.tap(paint.findViewById(R.id.redo));
        assertEquals(3, surface.pathcolorlist.size());
        Screens.tap(paint.findViewById(R.id.drawDone));

        assertTrue(paint.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(paint).getResultCode());
        Intent result = shadowOf(paint).getResultIntent();
        imgdetails drawing = result.getParcelableExtra("class");
        assertTrue(wall(drawing.getFilename()).length() > 0);
        assertTrue(wall(drawing.getSmallfilename()).length() > 0);
        // Hands the painting screen's own result intent to the editor, as the system would when
        // that screen finishes.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        Screens.idle(500);
        assertEquals(1, this.<RecyclerView>view(R.id.recselimgs).getAdapter().getItemCount());
        Screens.tap(view(R.id.done));
        assertEquals(drawing.getFilename(), posts().get(0).getFileurilist().get(0).getFilename());
    }

    // ---- a note's image, tapped on its Home card -----------------------------------------------

    @Test
    public void homeCardImageOpensViewerAndItsCaptionComesBackIntoTheNote() throws Exception {
        // Notes shown as a list (Settings' style): a card's single image opens the viewer.
        Screens.prefs().edit().putString("style", "List").commit();
        // With the Home list style, a card's single image opens the viewer. A caption typed there
        // comes back into the stored note after the viewer closes.
        picture(600, 900, Color.RED);
        openEditor();
        allowPhotos();
        Screens.tap(row(view(R.id.recimgs), 2).findViewById(R.id.imggrid));
        Screens.idle(500);
        write("Wall");
        Screens.tap(view(R.id.done));
        Screens.idle(1000);

        Screens.tap(row(view(R.id.reclists), 0).findViewById(R.id.singleimage));
        ShadowActivity.IntentForResult opened = startedForResult(main, Imageexpanded.class.getName());
        // The test pins the request code the Home card uses to start the viewer.
        assertEquals(133, opened.requestCode);
        Imageexpanded viewer = Robolectric.buildActivity(Imageexpanded.class, opened.intent).setup().get();
        Screens.idle(500);
        // The first tap on this button enables caption editing and the second ends it, which keeps
        // the text.
        Screens.tap(viewer.findViewById(R.id.sonedescp));
        ((EditText) viewer.findViewById(R.id.editdescp)).setText("Red wall ");
        Screens.tap(viewer.findViewById(R.id.sonedescp));
        // Back sets the viewer's result intent, which is then delivered to MainActivity by hand.
        viewer.onBackPressed();
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        Screens.idle(1000);
        // The caption "Red wall " comes back as "Red wall", so the trailing space is trimmed.
        assertEquals("Red wall", posts().get(0).getFileurilist().get(0).getCaption());
    }


    /**
     * Walks the viewer through each action in order: pinch-zoom, drag, caption edit, crop,
     * starting the painter, and share. The caption and the cropped file then come back into the
     * note.
     */
    @Test
    public void imageViewerZoomsCaptionsCropsDrawsAndShares() throws Exception {
        picture(600, 900, Color.RED);
        openEditor();
        allowPhotos();
        Screens.tap(row(view(R.id.recimgs), 2).findViewById(R.id.imggrid));
        Screens.idle(500);
        RecyclerView strip = view(R.id.recselimgs);
        Screens.tap(row(strip, 0).findViewById(R.id.cimg));
        ShadowActivity.IntentForResult opened = startedForResult(main, Imageexpanded.class.getName());
        Imageexpanded viewer = Robolectric.buildActivity(Imageexpanded.class, opened.intent).setup().get();
        Screens.idle(500);

        View image = viewer.findViewById(R.id.imgexp);
        // Spreads two fingers from 100 to 300 pixels apart, a ratio of 3. The test only needs the
        // view's scale to go past 1.5.
        pinch(image, 100, 300);
        assertTrue(image.getScaleX() > 1.5f);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 140, 160);
        touch(image, MotionEvent.ACTION_UP, 140, 160);
        // A drag of (40,60) moves the image by changing its layout margins, not its translation.
        assertTrue(((android.widget.RelativeLayout.LayoutParams) image.getLayoutParams()).leftMargin != 0);

        EditText caption = viewer.findViewById(R.id.editdescp);
        Screens.tap(viewer.findViewById(R.id.sonedescp));
        assertTrue(caption.isEnabled());
        caption.setText("Red wall ");
        Screens.tap(viewer.findViewById(R.id.sonedescp));
        assertFalse(caption.isEnabled());

        // The file name is read before cropping, so the test can check the old file is deleted.
        String before = viewer.imageDetails.getFilename();
        Screens.tap(viewer.findViewById(R.id.drawcrop));
        ShadowActivity.IntentForResult crop = startedForResult(viewer, Cropper.class.getName());
        assertEquals(963, crop.requestCode);
        Cropper cropper = Robolectric.buildActivity(Cropper.class, crop.intent).setup().get();
        Screens.idle(500);
        // Confirms the crop without moving the crop box. The width check below shows the default
        // crop area is narrower than the 600-pixel source.
        Screens.tap(cropper.findViewById(R.id.cropdone));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        imgdetails cropped = shadowOf(cropper).getResultIntent().getParcelableExtra("class");
        // Cropping replaces the file: the old name no longer exists and a new non-empty file holds
        // the crop.
        assertFalse(wall(before).exists());
        assertTrue(wall(cropped.getFilename()).length() > 0);
        assertTrue(cropped.getWidth() < 600);
        shadowOf(viewer).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // After the crop result is received, the draw button sends the cropped file to the
        // painter, not the original.
        Screens.tap(viewer.findViewById(R.id.draw));
        ShadowActivity.IntentForResult draw = startedForResult(viewer, Paintpage.class.getName());
        assertEquals(909, draw.requestCode);
        assertEquals(cropped.getFilename(), ((imgdetails) draw.intent.getParcelableExtra("class")).getFilename());

        Screens.tap(viewer.findViewById(R.id.srimg));
        Intent chooser = started(viewer, Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content URI, not a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        viewer.onBackPressed();
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        Screens.idle(500);
        Screens.tap(view(R.id.done));
        imgdetails saved = posts().get(0).getFileurilist().get(0);
        // Both the caption and the cropped file name reach the saved note through the viewer's
        // back result.
        assertEquals("Red wall", saved.getCaption());
        assertEquals(cropped.getFilename(), saved.getFilename());
    }


    /**
     * Cycling is locked without a purchase and opens Purchasepage. Gym is free, closes the dialog,
     * and becomes the note's type.
     */
    @Test
    public void noteGetsABadgeAndLockedBadgesNeedPremium() {
        openEditor();
        write("Workout");
        Screens.tap(view(R.id.ier));
        RecyclerView badges = ShadowDialog.getLatestDialog().findViewById(R.id.recbadges);
        Screens.tap(badgeRow(badges, "Cycling").findViewById(R.id.mainbadge));
        // started() throws if Purchasepage was not launched, so this call is the assertion.
        started(main, Purchasepage.class.getName());
        Screens.tap(badgeRow(badges, "Gym").findViewById(R.id.mainbadge));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(view(R.id.done));
        assertEquals("Gym", posts().get(0).getType());
    }

    /**
     * The purchased preference removes the lock mark and lets a premium badge be picked directly.
     */
    @Test
    public void paidUserPicksAPremiumBadge() {
        Screens.prefs().edit().putBoolean("purchased", true).commit();
        openEditor();
        write("Ride");
        Screens.tap(view(R.id.ier));
        RecyclerView badges = ShadowDialog.getLatestDialog().findViewById(R.id.recbadges);
        assertEquals(View.GONE, badgeRow(badges, "Cycling").findViewById(R.id.prbadge).getVisibility());
        Screens.tap(badgeRow(badges, "Cycling").findViewById(R.id.mainbadge));
        Screens.tap(view(R.id.done));
        assertEquals("Cycling", posts().get(0).getType());
    }


    /**
     * Inserts dates at the cursor from the date panel: today's button, the stepped date, and the
     * calendar dialog. Each insert is preceded by a space.
     */
    @Test
    public void datesAreInsertedFromTheDatePanel() {
        openEditor();
        EditText edit = write("Due");
        edit.requestFocus();
        // The cursor goes after "Due" (index 3), where the first date is inserted.
        edit.setSelection(3);
        Screens.tap(view(R.id.datedder));
        assertEquals(View.VISIBLE, view(R.id.choosedate).getVisibility());
        Screens.tap(view(R.id.datefirst));
        assertEquals("Due " + shown(0), edit.getText().toString());

        Screens.tap(view(R.id.plusdate));
        Screens.tap(view(R.id.plusdate));
        Screens.tap(view(R.id.subdate));
        // Two steps up and one down leave the panel on today plus 1.
        assertEquals(shown(1), this.<TextView>view(R.id.edittdate).getText().toString());
        Screens.tap(view(R.id.buydate));
        assertEquals("Due " + shown(0) + " " + shown(1), edit.getText().toString());

        Screens.tap(view(R.id.datethird));
        Dialog calendar = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Ten days ahead is set on the dialog's picker, and shown(10) is expected after it.
        c.add(Calendar.DATE, 10);
        ((DatePicker) calendar.findViewById(R.id.datepicker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Screens.tap(calendar.findViewById(R.id.okdate));
        assertEquals("Due " + shown(0) + " " + shown(1) + " " + shown(10), edit.getText().toString());
    }


    /**
     * With no PIN stored, archiving first asks to make a PIN. The note is archived only once that
     * screen returns OK.
     */
    @Test
    public void archiveAsksForAPinFirstThenArchives() {
        openEditor();
        saveNewNote("Secret plan");
        openFirstNote();
        moreMenu(R.id.lra);
        ShadowActivity.IntentForResult pin = startedForResult(main, inputpasss.class.getName());
        assertEquals("make pass", pin.intent.getStringExtra("type"));
        // Nothing is archived while the PIN screen is still open.
        assertFalse(posts().get(0).isArchived());
        shadowOf(main).receiveResult(pin.intent, Activity.RESULT_OK, new Intent());
        Screens.idle(1000);
        assertEquals("Note archived.", ShadowToast.getTextOfLatestToast());
        assertTrue(posts().get(0).isArchived());
        // After archiving, the app returns to Home.
        assertEquals(View.VISIBLE, main.homeFragment.getView().getVisibility());
    }

    /**
     * With a PIN already in passwordtable, archiving happens at once. Unarchiving goes through
     * Settings, which asks for the existing PIN before listing archived notes.
     */
    @Test
    public void archivedNoteIsUnarchivedFromTheArchiveBehindThePin() {
        ContentValues pin = new ContentValues();
        pin.put("password", "1234");
        new passdbhelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("passwordtable", null, pin);
        openEditor();
        saveNewNote("Diary");
        openFirstNote();
        moreMenu(R.id.lra);
        // No PIN screen is handled here; the stored PIN lets the archive go straight through.
        Screens.idle(1000);
        assertTrue(posts().get(0).isArchived());

        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        Screens.idle(1000);
        Screens.tap(settings.findViewById(R.id.artext));
        ShadowActivity.IntentForResult check = startedForResult(settings, inputpasss.class.getName());
        // Settings asks for the existing PIN, not for a new one.
        assertEquals("has pass", check.intent.getStringExtra("type"));
        shadowOf(settings).receiveResult(check.intent, Activity.RESULT_OK, new Intent());
        Screens.idle(1000);
        // Tapping the archived card opens it in the settings screen's own editor fragment, not
        // MainActivity's.
        Screens.tap(row(settings.findViewById(R.id.recar), 0).findViewById(R.id.mainrel));
        DashboardFragment editor = settings.dashboardFragment;
        assertEquals("Diary", ((EditText) editor.getView().findViewById(R.id.dbinput)).getText().toString());
        Screens.tap(editor.getView().findViewById(R.id.moreops));
        // For an archived note, the same menu item reads Unarchive and reverses the archive.
        assertEquals("Unarchive", ((TextView) editor.bottomSheetDialog.findViewById(R.id.atext)).getText().toString());
        Screens.tap(editor.bottomSheetDialog.findViewById(R.id.lra));
        Screens.idle(1000);
        assertFalse(posts().get(0).isArchived());
    }

    /**
     * Deleting a note also deletes its attached image files, both the full-size and the small
     * copy.
     */
    @Test
    public void deleteRemovesTheNoteAndItsFiles() throws Exception {
        picture(600, 900, Color.RED);
        openEditor();
        allowPhotos();
        write("With photo");
        Screens.tap(row(view(R.id.recimgs), 2).findViewById(R.id.imggrid));
        Screens.idle(500);
        Screens.tap(view(R.id.done));
        imgdetails image = posts().get(0).getFileurilist().get(0);
        assertTrue(wall(image.getFilename()).exists());
        openFirstNote();
        moreMenu(R.id.lrd);
        Screens.idle(1000);
        assertTrue(posts().isEmpty());
        assertFalse(wall(image.getFilename()).exists());
        assertFalse(wall(image.getSmallfilename()).exists());
    }

    /**
     * The shared text is the note text, a newline, then each checklist row as "- " followed by the
     * row's text and a newline: "Trip\n- Tickets\n".
     */
    @Test
    public void shareSendsTheTextAndTheChecklist() {
        openEditor();
        write("Trip");
        Screens.tap(view(R.id.addtasks));
        typeInRow(view(R.id.rectasks), 0, "Tickets");
        Screens.tap(view(R.id.done));
        openFirstNote();
        moreMenu(R.id.sharenote);
        Intent chooser = started(main, Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Trip\n- Tickets\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Saving as an image writes a Note_ file to the app's folder and publishes a copy of the same
     * name through MediaStore. A preview panel slides in, is shareable, and slides out again.
     */
    @Test
    public void saveAsImageWritesCopiesAndShowsThePreview() {
        openEditor();
        saveNewNote("Poster");
        openFirstNote();
        moreMenu(R.id.saveasimage);
        assertEquals("Note saved as Image.", ShadowToast.getTextOfLatestToast());
        File[] copies = new File(main.getExternalFilesDir(null), "Personal Wall").listFiles();
        assertEquals(1, copies.length);
        assertTrue(copies[0].getName().startsWith("Note_"));
        assertTrue(copies[0].length() > 0);
        // The published copy is the last entry Gallery.insert added, and openFile filled it with
        // bytes.
        File published = Gallery.files.get(Gallery.files.size() - 1);
        assertEquals(copies[0].getName(), published.getName());
        assertTrue(published.length() > 0);
        Screens.idle(500);
        // The preview panel is shown at translation 0.
        assertEquals(0f, view(R.id.iwill).getTranslationY(), 0.01f);
        Screens.tap(view(R.id.rsh));
        Intent share = started(main, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Screens.idle(4000);
        // After four seconds it has slid to 500, off its shown position.
        assertEquals(500f, view(R.id.iwill).getTranslationY(), 0.01f);
    }

    /**
     * started() throws unless CreateBadgePage was launched, so this call is the whole check.
     */
    @Test
    public void createBadgeOpensTheBadgeMaker() {
        openEditor();
        Screens.tap(view(R.id.createBadgeOption));
        started(main, CreateBadgePage.class.getName());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void openEditor() {
        // Builds a fresh MainActivity, then switches to the editor tab and waits for it to lay
        // out.
        main = Screens.startMain().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Screens.idle(1000);
    }

    /**
     * The cast is unchecked, so a wrong T fails with a ClassCastException where the result is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) main.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T viewIn(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * Sets the whole text at once, replacing whatever the editor held.
     */
    private EditText write(String text) {
        EditText edit = view(R.id.dbinput);
        edit.setText(text);
        return edit;
    }

    /**
     * Selects the editor tab again on every call, so two calls in a row store two separate notes,
     * as the delete-by-emptying test relies on.
     */
    private void saveNewNote(String text) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        Screens.idle(1000);
        write(text);
        Screens.tap(view(R.id.done));
        Screens.idle(1000);
    }

    /** Taps the first note card on Home, which opens it in the editor. */
    private void openFirstNote() {
        // Waits first so Home shows the latest saves. Position 0 is then the newest note.
        Screens.idle(1000);
        Screens.tap(row(view(R.id.reclists), 0).findViewById(R.id.mainrel));
        Screens.idle(1000);
    }

    /**
     * The sheet's views exist only once moreops has opened the fragment's bottomSheetDialog, so
     * the two taps must run in this order.
     */
    private void moreMenu(int item) {
        Screens.tap(view(R.id.moreops));
        Screens.tap(main.dashboardFragment.bottomSheetDialog.findViewById(item));
    }

    private void allowPhotos() {
        // The app asked for READ_MEDIA_IMAGES when the editor opened; the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Granting in the shadow makes later permission checks pass. Delivering the callback by
        // hand makes the editor react now, since no system prompt runs.
        main.onRequestPermissionsResult(91, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.idle(2500);
    }

    /**
     * Picks from the popup the fragment opened last. The showing check makes a format tap that
     * opened nothing fail here and not at the row lookup.
     */
    private void pickColour(int index) {
        PopupWindow colours = main.dashboardFragment.popupWindow;
        assertTrue(colours.isShowing());
        Screens.tap(row(colours.getContentView().findViewById(R.id.reccolors), index).findViewById(R.id.viewcolor));
    }

    /**
     * Returns the field so callers can inspect its suggestion adapter.
     */
    private android.widget.AutoCompleteTextView typeInRow(RecyclerView rows, int position, String text) {
        android.widget.AutoCompleteTextView field = row(rows, position).findViewById(R.id.checkedit);
        field.requestFocus();
        field.setText(text);
        return field;
    }

    /** What the screen started with this action or class, passing over others such as permission prompts. */
    private static Intent started(Activity screen, String actionOrClass) {
        // Drains the activity's queue of started intents, so intents passed over here are gone for
        // later calls. An empty queue ends in an AssertionError.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            if (is(next, actionOrClass)) {
                return next;
            }
        }
        throw new AssertionError("not started: " + actionOrClass);
    }

    /**
     * Works like started(), but over activities started for a result. It returns the request code
     * with the intent.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen, String actionOrClass) {
        for (ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult(); next != null;
                next = shadowOf(screen).getNextStartedActivityForResult()) {
            if (is(next.intent, actionOrClass)) {
                return next;
            }
        }
        throw new AssertionError("not started: " + actionOrClass);
    }

    /**
     * && binds tighter than ||, so the class name is compared only for intents with a component.
     * Implicit intents match on their action alone.
     */
    private static boolean is(Intent intent, String actionOrClass) {
        return actionOrClass.equals(intent.getAction())
                || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName());
    }

    /**
     * Scrolls and idles so the row is laid out, because findViewHolderForAdapterPosition returns
     * null for rows without a view.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static View badgeRow(RecyclerView badges, String name) {
        // The badge's position is its index in timelist's badge list. An unknown name gives -1,
        // which no row has, so the lookup in row() fails.
        return row(badges, new timelist().getBadgelist().indexOf(name));
    }

    /**
     * Collects every CharacterStyle over the whole text and keeps those whose underlying style is
     * of the asked type. A direct span reports itself as its underlying style, and a wrapped span
     * reports what it wraps. The list holds the stored span objects, so getSpanStart and
     * getSpanEnd work on them.
     */
    private static ArrayList<Object> spans(Spanned text, Class<?> type) {
        ArrayList<Object> found = new ArrayList<>();
        for (Object span : text.getSpans(0, text.length(), CharacterStyle.class)) {
            if (type.isInstance(((CharacterStyle) span).getUnderlying())) {
                found.add(span);
            }
        }
        return found;
    }

    /** The date the date panel shows for today plus days, e.g. "05 July 2024". */
    private static String shown(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Calendar months run from 0, so the index is used directly: month 6 gives "July", the one
        // full name in the list.
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return new SimpleDateFormat("dd").format(c.getTime()) + " " + months[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
    }

    /**
     * Reads every stored note straight from the database, independent of any screen's state.
     */
    private ArrayList<postdetails> posts() {
        return DatabaseHelper.Companion.getPostsFromSQL(main);
    }

    /**
     * Files the editor attaches live in the Personal wall folder under the app's external files
     * dir.
     */
    private File wall(String name) {
        return new File(new File(main.getExternalFilesDir(null), "Personal wall"), name);
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, then up. For (20,20) to (120,120) the
     * midpoint is (70,70).
     */
    private static void stroke(View surface, float x1, float y1, float x2, float y2) {
        touch(surface, MotionEvent.ACTION_DOWN, x1, y1);
        touch(surface, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(surface, MotionEvent.ACTION_MOVE, x2, y2);
        touch(surface, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant. The event is recycled after dispatch,
        // returning it to the pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Two fingers placed `from` pixels apart and spread to `to` pixels. */
    private static void pinch(View v, float from, float to) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        // The first finger goes down alone at (50,50). The second joins as pointer index 1, which
        // is encoded into the action bits.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The long obtain form takes the pointer count, per-pointer ids and coordinates, then meta
        // state, button state, precisions of 1, device, edge flags, source and flags.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, props, coords(50, 50, 50 + from, 50), 0, 0, 1, 1, 0, 0, 0, 0));
        // Only the second finger moves, from 50 + from to 50 + to on the x axis.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                2, props, coords(50, 50, 50 + to, 50), 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, props, coords(50, 50, 50 + to, 50), 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /**
     * Packs two points in pointer order, matching the ids 0 and 1 in pinch's properties.
     */
    private static MotionEvent.PointerCoords[] coords(float x1, float y1, float x2, float y2) {
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
        a.x = x1;
        a.y = y1;
        MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
        b.x = x2;
        b.y = y2;
        return new MotionEvent.PointerCoords[]{a, b};
    }

    /** A picture in the device's gallery: a PNG file and its MediaStore row. */
    private static File picture(int w, int h, int color) throws IOException {
        // The file name carries the list's current size, which becomes the picture's row id in
        // Gallery. The first picture of a test is IMG_0.png with id 0.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + Gallery.files.size() + ".png");
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.files.add(f);
        return f;
    }

    /** MediaStore's images table as the editor uses it: one row per picture file, newest last. */
    public static class Gallery extends ContentProvider {
        /**
         * The list index is the row id used by query, openFile and insert. It is static, so the
         * provider and the test share it.
         */
        static final ArrayList<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.MediaColumns.SIZE});
            for (int i = 0; i < files.size(); i++) {
                // The collection URI, whose last segment is media, lists every file. Any other URI
                // is matched by its numeric id, and a non-numeric last segment would make parseId
                // throw.
                if (uri.getLastPathSegment().equals("media") || ContentUris.parseId(uri) == i) {
                    android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    // Decoding with inJustDecodeBounds only reads the size: outWidth and outHeight
                    // are filled and no pixels are loaded.
                    android.graphics.BitmapFactory.decodeFile(files.get(i).getPath(), o);
                    // DATE_MODIFIED is the index, so later pictures count as newer. Orientation is
                    // always 0.
                    c.addRow(new Object[]{i, o.outWidth, o.outHeight, 0, i, files.get(i).length()});
                }
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // An id outside the list throws IndexOutOfBoundsException from get. The mode string is
            // turned into ParcelFileDescriptor flags.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every row reports PNG, matching what picture() writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Records only the path of a new cache file named by DISPLAY_NAME. The bytes arrive
            // when the caller writes through openFile on the returned URI.
            files.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes nothing and reports zero rows.
            return 0;
        }
    }
}

/*
 * Tests that the app's beans survive the ways they are passed around. Reminderclass and imgdetails
 * go through an Intent that is written to and read back from a real Parcel. A postdetails note
 * holding an imgdetails goes through DatabaseHelper's save and load of data.db. A stroke's points
 * are checked to build a Path whose bounds span them.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Parcel;

import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The beans the code stores and hands on: Parcelables through an Intent, a note's Gson form in data.db, a stroke's path. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    private static Intent throughParcel(Intent intent) {
        // Writing the Intent to a Parcel and reading it back forces every extra through its
        // Parcelable code, as happens when an Intent crosses processes.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start from position 0, because writing left the position at the end of the
        // data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the test's class loader, the copy's extras could not unparcel the app's classes.
        copy.setExtrasClassLoader(BeansTest.class.getClassLoader());
        return copy;
    }

    private static imgdetails image() {
        // Fixed values that are checked field by field after each round trip.
        imgdetails image = new imgdetails();
        image.setUri("file:///wall/a.png");
        image.setFilename("a.png");
        image.setCaption("beach");
        image.setHeight(300);
        image.setWidth(200);
        image.setRefno(42L);
        return image;
    }

    @Test
    public void parcelablesComeBackWholeThroughAnIntent() {
        Reminderclass reminder = new Reminderclass();
        reminder.setTimeinmills(1_700_000_000_000L);
        reminder.setHour(7);
        reminder.setMinute(30);
        ArrayList<taskclass> tasks = new ArrayList<>();
        tasks.add(new taskclass(false, "Call Anna", "Work", false, 7, 30, 5L, false, false));
        reminder.tasklist = tasks;
        Intent copy = throughParcel(new Intent().putExtra("class", reminder).putExtra("img", image()));

        Reminderclass back = copy.getParcelableExtra("class");
        assertEquals(1_700_000_000_000L, back.getTimeinmills());
        assertEquals(30, back.getMinute());
        assertEquals("Call Anna", back.tasklist.get(0).getText());
        // daylist is never set, and it must still come back null rather than as an empty list.
        assertNull(back.daylist);
        imgdetails img = copy.getParcelableExtra("img");
        assertEquals("beach", img.getCaption());
        assertEquals(300, img.getHeight());
        assertEquals(42L, img.getRefno());
    }

    @Test
    public void noteWithImageSurvivesDataDb() throws Exception {
        ArrayList<imgdetails> images = new ArrayList<>();
        images.add(image());
        ArrayList<postdetails> notes = new ArrayList<>();
        notes.add(new postdetails(9L, "18/12/2026", "hello", "note", false, false, images, new ArrayList<>(), null, false));
        // data.db is opened through datahelper first, so its schema is in place before
        // DatabaseHelper writes to it.
        new datahelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        DatabaseHelper.Companion.saveNotesinSQL(notes, RuntimeEnvironment.getApplication());

        ArrayList<postdetails> back = new ArrayList<>();
        // The load is polled up to 500 times at 20 ms intervals, about ten seconds; back.get(0)
        // below throws if nothing ever arrives.
        for (int i = 0; i < 500 && back.isEmpty(); i++) {
            Thread.sleep(20);
            back = DatabaseHelper.Companion.getPostsFromSQL(RuntimeEnvironment.getApplication());
        }
        imgdetails img = back.get(0).getFileurilist().get(0);
        assertEquals("file:///wall/a.png", img.getUri());
        assertEquals("beach", img.getCaption());
        assertEquals(200, img.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strokePathRunsThroughItsPoints() {
        stroke line = new stroke();
        line.addpoint(new Point(10, 20));
        line.addpoint(new Point(110, 20));
        line.addpoint(new Point(110, 70));
        RectF bounds = new RectF();
        line.getPath().computeBounds(bounds, true);
        // The points (10,20), (110,20) and (110,70) span x from 10 to 110 and y from 20 to 70.
        assertEquals(new RectF(10, 20, 110, 70), bounds);
    }
}

/*
 * Runs one Robolectric test from a plain main method and reports through the exit code. The nested
 * Run test builds helpscreen, advances the main looper two seconds, dumps it, clicks skip, builds
 * MainActivity from the intent that skip started, advances one second and dumps again. show walks
 * the visible view tree to standard output, then renders the decor view into a bitmap written as
 * PNG.
 */
package com.evlezo.fragmentlearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the program under Robolectric, its host, as a new install: helpscreen's onboarding, Skip, then
 * MainActivity. Prints each screen's visible views (ids and texts) and saves a PNG of each under target/.
 * README: mvn -q test-compile exec:exec@start
 */
public class StartProgram {
    public static void main(String[] args) {
        // Any failure's stack trace is printed and the process exits with 1; a full pass exits
        // with 0.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            helpscreen start = Robolectric.buildActivity(helpscreen.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(start, "helpscreen");
            start.findViewById(R.id.skip).performClick();
            Intent next = shadowOf(start).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(main, "MainActivity");
        }

        private static void show(Activity activity, String name) throws Exception {
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + name);
            print(root, "");
            // The root is measured and laid out at exactly 1080 by 1920 before drawing, so the
            // views have sizes and the bitmap matches them.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream fails if target/ does not exist; try-with-resources closes the file
            // even when compress throws.
            try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved target/start-" + name + ".png");
        }

        private static void print(View view, String indent) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            // Only ids in the app's package range, top byte 0x7f, are looked up, because
            // getResourceEntryName throws for ids without an entry; NO_ID and generated ids print
            // no name.
            String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            // A line is printed only when the view has a name or text, but its children are still
            // walked either way.
            if (!id.isEmpty() || !text.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
            }
            if (view instanceof ViewGroup) {
                // Each level down adds two spaces of indent.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Inflates every XML file under src/main/res/layout in a plain AppCompatActivity themed with
 * AppTheme, then binds each result. Roots tagged "layout/..." go through DataBindingUtil; the rest
 * go through the generated binding class found by name, when one exists. Failures are collected
 * per layout with their innermost cause, so one run reports all of them. The test then expects no
 * failures and exactly 28 data-bound layouts.
 */
package com.evlezo.fragmentlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates with the app theme and binds through its binding class; the data-binding ones through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        int dataBound = 0;
        // The path is relative to the working directory, so layouts are found only when tests run
        // from the module directory.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                FrameLayout parent = new FrameLayout(activity);
                // The layout id is read by reflection from the R.layout field named after the
                // file.
                View view = activity.getLayoutInflater().inflate(R.layout.class.getField(name).getInt(null), parent, false);
                parent.addView(view);
                // Data-binding layouts carry a root tag starting with "layout/".
                if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                    assertNotNull(DataBindingUtil.bind(view));
                    dataBound++;
                } else {
                    Class<?> binding = bindingClass(name);
                    if (binding != null) assertNotNull(binding.getMethod("bind", View.class).invoke(null, view));
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // The fixed count catches a layout that stops being data-bound without failing to inflate.
        assertEquals(28, dataBound);
    }

    private static Class<?> bindingClass(String layout) {
        StringBuilder camel = new StringBuilder();
        // Turns snake_case into CamelCase, so activity_main looks up ActivityMainBinding.
        for (String part : layout.split("_")) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return Class.forName("com.evlezo.fragmentlearn.databinding." + camel + "Binding");
        } catch (ClassNotFoundException e) {
            // No generated class means the layout is only inflated, not bound.
            return null;
        }
    }
}

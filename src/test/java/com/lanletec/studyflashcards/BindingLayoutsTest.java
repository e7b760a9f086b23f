/*
 * Inflates every layout registered with the generated data-binding mapper and checks that each one
 * yields its binding class with every final instance field set. The layout map is read through
 * reflection from the mapper's sKeys, and each key is turned into a binding class name. Failures
 * are collected so a single assertion lists all of them.
 */
package com.lanletec.studyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Reads the static sKeys map of layout keys to ids from the mapper's nested lookup class
        // through reflection.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so AppCompat and Material widgets in the layouts can
        // inflate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Strips the layout/ prefix and the two-character suffix, so
            // layout/row_post_ads_layout_0 becomes row_post_ads_layout, and the loop below builds
            // RowPostAdsLayoutBinding.
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            StringBuilder cls = new StringBuilder(DataBinderMapperImpl.class.getPackage().getName() + ".databinding.");
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                // A throwaway FrameLayout parent with attach false supplies layout params without
                // keeping the view.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
                Class<?> binding = Class.forName(cls + "Binding");
                if (b == null || !binding.isInstance(b)) {
                    failed.add(name + ": " + b);
                    continue;
                }
                // Runs the pending binding expressions now, so errors in them are caught here.
                b.executePendingBindings();
                for (Field f : binding.getDeclaredFields()) {
                    // A null final instance field means the inflated layout lacks a view that the
                    // binding expects.
                    if (Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()) && f.get(b) == null) failed.add(name + ": no " + f.getName());
                }
            } catch (Throwable t) {
                // Catches Throwable so that errors as well as exceptions are recorded, along with
                // their causes.
                failed.add(name + ": " + t + (t.getCause() != null ? " / " + t.getCause() : ""));
            }
        }
        // Pins the layout count at 85 so that adding or removing a layout shows up here.
        assertEquals(85, layouts.size());
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}

/*
 * Checks the generated data-binding mapper against every layout in R.layout. A layout with a
 * generated BindingImpl class must inflate to that class with every public view field set. The
 * mapper must also refuse a view whose tag is wrong or missing. A layout without such a class must
 * map to null.
 */
package com.dorvetix.targettracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingAndTagsAreChecked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.Theme_TargetTracker);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // For example, "activity_create_game" becomes "ActivityCreateGame", the prefix of the
            // class name data binding generates for that layout.
            String camel = camel(name);
            Class<?> impl;
            try {
                impl = Class.forName("com.dorvetix.targettracker.databinding." + camel + "BindingImpl");
            } catch (ClassNotFoundException e) {
                // not a data-binding layout: the mapper has nothing for it
                View plain = inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
                // The layout is inflated against a parent only for layout params; the mapper must
                // answer null for it.
                assertNull(name, new DataBinderMapperImpl().getDataBinder(null, plain, field.getInt(null)));
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            assertEquals(name, impl, binding.getClass());
            // The public fields sit on the generated binding class, the Impl's superclass. Each
            // holds a view with an id, so a null one means that view was not bound.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isPublic(view.getModifiers())) {
                    assertTrue(name + "." + view.getName(), view.get(binding) != null);
                }
            }
            mapped++;
            View wrong = inflater.inflate(field.getInt(null), null, false);
            // A tag naming a variant the mapper does not expect must be refused with
            // IllegalArgumentException.
            wrong.setTag("layout/" + name + "_1");
            assertThrows(IllegalArgumentException.class,
                    () -> new DataBinderMapperImpl().getDataBinder(null, wrong, field.getInt(null)));
            wrong.setTag(null);
            // With no tag at all, any RuntimeException passes.
            assertThrows(RuntimeException.class,
                    () -> new DataBinderMapperImpl().getDataBinder(null, wrong, field.getInt(null)));
        }
        // Pinned to the count of data-binding layouts; adding or removing one means changing this
        // number.
        assertEquals(27, mapped);
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(part.substring(0, 1).toUpperCase(Locale.US)).append(part.substring(1));
        }
        return out.toString();
    }
}

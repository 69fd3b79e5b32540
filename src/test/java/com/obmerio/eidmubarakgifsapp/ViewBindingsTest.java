/*
 * Loads each binding class named by a file in the databinding source folder, inflates its layout
 * through the static inflate method, and rebinds the root with bind. It then checks that every
 * public View field was filled. The folder path is relative to the working directory, and the
 * count of 13 files pins how many bindings there are.
 */
package com.obmerio.eidmubarakgifsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every binding in databinding/ inflates its layout and binds each view it names.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    @Test
    public void everyBindingFindsEveryView() throws Exception {
        // The inflater uses the app theme, so layouts that read theme attributes inflate as they
        // would in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] sources = new File("src/main/java/com/obmerio/eidmubarakgifsapp/databinding").listFiles();
        assertEquals(13, sources.length);
        for (File source : sources) {
            // The class name is the file name without .java, inside the databinding package.
            Class<?> type = Class.forName("com.obmerio.eidmubarakgifsapp.databinding." + source.getName().replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            ViewBinding rebound = (ViewBinding) type.getMethod("bind", View.class).invoke(null, binding.getRoot());
            // bind must reuse the root it is given rather than inflate another.
            assertSame(binding.getRoot(), rebound.getRoot());
            for (Field field : type.getFields()) {
                // Only instance fields of a View type are checked; static fields are skipped.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}

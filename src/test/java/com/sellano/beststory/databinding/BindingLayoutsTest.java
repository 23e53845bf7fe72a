/*
 * Reflects over the class files found for each package in PACKAGES and keeps names ending in
 * Binding, or in Binding followed by one digit. inflate builds each of these against an
 * AppCompat-themed context. It prefers the three-argument inflate, then the one-argument form,
 * then the two-argument merge form, and otherwise falls back to bind on a layout from BIND_ONLY.
 * Failures are gathered as text instead of being thrown, so one run lists every broken binding at
 * once.
 */
package com.sellano.beststory.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The guard that layouts and bindings meet: every binding class of the four binding packages
 * inflates its layout through its own inflate method (the five without one: through bind on their
 * layout), so a missing view, a view of another type or a custom view that cannot be inflated
 * fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * A package that is absent from the classpath yields no files and adds nothing to the count.
     */
    private static final String[] PACKAGES = {"com.sellano.beststory.databinding",
            "com.sellano.beststory.binding", "com.cyririx.lib.databinding", "perfect.planet.databinding"};

    /** The bindings that have only bind: the layout each binds. */
    private static final Map<String, Integer> BIND_ONLY = new HashMap<>();

    static {
        BIND_ONLY.put("com.sellano.beststory.binding.AvatarPairBinding2", R.layout.avatar_pair2);
        BIND_ONLY.put("com.sellano.beststory.binding.BannerBinding", R.layout.banner);
        BIND_ONLY.put("com.sellano.beststory.binding.FooterBinding", R.layout.footer);
        BIND_ONLY.put("com.sellano.beststory.binding.ReadModeBinding", R.layout.read_mode);
        BIND_ONLY.put("com.sellano.beststory.binding.RoundedItemBinding", R.layout.rounded_item);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // AppCompat widgets need an AppCompat theme to inflate, so the application context is
        // wrapped in one before it reaches the inflater.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            for (String file : classFiles(pkg)) {
                // Keeps FooBinding.class and FooBinding2.class. Skips FooBinding12.class and inner
                // classes such as FooBinding$1.class, since those names match neither form.
                if (!file.endsWith("Binding.class") && !file.matches(".*Binding\\d\\.class")) {
                    continue;
                }
                // Class.forName sits outside the try, so a class that cannot be loaded stops the
                // whole test instead of being listed.
                Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
                count++;
                try {
                    Object binding = inflate(type, inflater, context);
                    assertTrue(type.getName(), binding != null && type.isInstance(binding));
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                } catch (Exception | AssertionError e) {
                    failures.add(type.getSimpleName() + ": " + e);
                }
            }
        }
        assertTrue("no bindings found", count > 0);
        // Comparing the joined failures with an empty string makes the failure message list each
        // broken binding on its own line, labelled with the total count.
        assertEquals(count + " bindings", "", String.join("\n", failures));
    }

    /** The class files of pkg in every classpath folder that holds it (this test's package is in two). */
    private Set<String> classFiles(String pkg) throws Exception {
        Set<String> files = new TreeSet<>();
        // getResources yields one URL per classpath root that holds the package folder. new
        // File(url.toURI()) accepts only plain folder URLs. The TreeSet merges the listings,
        // sorting them and dropping repeated names.
        for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            files.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        return files;
    }

    private static Object inflate(Class<?> type, LayoutInflater inflater, Context context) throws Exception {
        // Each form is recognized by its parameters after a leading LayoutInflater. If a class
        // declares several methods of one shape, the last one returned by getDeclaredMethods wins.
        Method withParent = null, plain = null, merge = null;
        for (Method m : type.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("inflate")
                    || p.length == 0 || p[0] != LayoutInflater.class) {
                continue;
            }
            if (p.length == 3 && p[1] == ViewGroup.class && p[2] == boolean.class) {
                withParent = m;
            } else if (p.length == 1) {
                plain = m;
            } else if (p.length == 2 && ViewGroup.class.isAssignableFrom(p[1])) {
                // Any two-argument form whose second parameter is ViewGroup or a subclass counts
                // as the merge form.
                merge = m;
            }
        }
        if (withParent != null) {
            // A null parent with attachToParent false returns the layout's root without attaching
            // it anywhere.
            return withParent.invoke(null, inflater, null, false);
        }
        if (plain != null) {
            return plain.invoke(null, inflater);
        }
        if (merge != null) {
            // a <merge> layout inflates into its host view
            Class<?> host = merge.getParameterTypes()[1];
            // When the merge form asks for a ViewGroup subclass, that class needs a public
            // constructor taking only a Context. Otherwise getConstructor throws and the binding
            // is listed as failed.
            ViewGroup parent = host == ViewGroup.class ? new FrameLayout(context)
                    : (ViewGroup) host.getConstructor(Context.class).newInstance(context);
            return merge.invoke(null, inflater, parent);
        }
        Integer layout = BIND_ONLY.get(type.getName());
        if (layout == null) {
            throw new AssertionError("no inflate method and no layout to bind");
        }
        // Inflated without a parent, like the forms above, and then passed to the static
        // bind(View).
        View root = inflater.inflate(layout, null, false);
        return type.getMethod("bind", View.class).invoke(null, root);
    }
}

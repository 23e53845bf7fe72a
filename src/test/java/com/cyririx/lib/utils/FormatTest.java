/*
 * Forces SDK_INT to 7.1 through reflection, checks that the one-argument formatDate matches
 * "yyyy-MM-dd HH:mm:ss" in Locale.UK for one day after the epoch, and restores the level in
 * finally.
 */
package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {

    /** Below Android O the one-argument formatDate takes the same full pattern as from O upward. */
    @Test
    public void aDateWithNoPatternBelowOreoGetsTheFullPattern() {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(new Date(86400000L)), Format.formatDate(86400000L));
        } finally {
            // Put back even when the assertion fails, so code run later sees the configured level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

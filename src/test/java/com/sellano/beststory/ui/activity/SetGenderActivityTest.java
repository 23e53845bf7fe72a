/*
 * Tests the gender screen in Robolectric. It starts from a stored gender of "male" and taps the
 * checkbox, which should flip the stored value to "female". A back key press should then finish
 * the screen with result code 101.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.settings.UserSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetGenderActivityTest {

    @Test
    public void theChoiceIsStoredAndBackReturns101() throws Exception {
        UserSettings.getInstance().setGender("male");
        SetGenderActivity gender = (SetGenderActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SetGenderActivity.class));
        gender.binding.checkBox.performClick();
        assertEquals("female", UserSettings.getInstance().getGender());

        // The back press is sent as a down event followed by an up event, the pair a real key
        // produces.
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(gender.isFinishing());
        assertEquals(101, shadowOf(gender).getResultCode());
    }
}

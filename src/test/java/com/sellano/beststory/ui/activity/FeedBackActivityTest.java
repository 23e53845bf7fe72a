/*
 * One test of FeedBackActivity. The counter in leftText follows the input length, the input is
 * capped at 500 characters, and a title click starts an ACTION_VIEW intent.
 * HelpActivityTest.installBrowser registers a handler for that intent first.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sellano.beststory.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void formCountsUpTo500AndTheTitleOpensTheSupportPage() throws Exception {
        AppRun.login("feedback-device");
        HelpActivityTest.installBrowser();
        FeedBackActivity feedback = (FeedBackActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        feedback.binding.inputText.setText("The chapter list is slow");
        // "The chapter list is slow" is 24 characters.
        assertEquals("24/500", feedback.binding.leftText.getText().toString());
        assertEquals(View.GONE, feedback.binding.rightText.getVisibility());
        // new char[520] is all '\0', and the replace turns it into 520 'a' characters. The field
        // keeps only 500 of them.
        feedback.binding.inputText.setText(new String(new char[520]).replace('\0', 'a'));
        assertEquals(500, feedback.binding.inputText.getText().length());
        assertEquals("500/500", feedback.binding.leftText.getText().toString());

        feedback.binding.titleText.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(feedback).getNextStartedActivity().getAction());
    }
}

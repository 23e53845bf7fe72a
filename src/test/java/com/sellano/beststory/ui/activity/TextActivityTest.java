/*
 * Opens TextActivity with type 1 and with type 2 and checks the text shown. Type 1 shows the user
 * agreement in R.id.tv; type 2 shows the privacy title and the privacy text. Without a type the
 * screen must finish at once.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void showsTheAgreementOrThePrivacyTextAndClosesWithoutAType() throws Exception {
        Activity agreement = open(1);
        assertEquals(agreement.getString(R.string.userAgreement_tips), ((TextView) agreement.findViewById(R.id.tv)).getText().toString());
        Activity privacy = open(2);
        assertEquals(privacy.getString(R.string.privacy_statement), ((TextView) privacy.findViewById(R.id.title_name_tv)).getText().toString());
        assertEquals(privacy.getString(R.string.privacy_statement_tips), ((TextView) privacy.findViewById(R.id.tv)).getText().toString());
        // No "type" extra: the screen is finishing as soon as it starts.
        assertTrue(AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)).isFinishing());
    }

    private static Activity open(int type) throws Exception {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TextActivity.class).putExtra("type", type));
    }
}

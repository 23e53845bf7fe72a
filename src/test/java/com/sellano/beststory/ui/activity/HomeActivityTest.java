package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;

import com.sellano.beststory.R;
import com.sellano.beststory.http.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void bookDeepLinkOpensBookDetailAndBackAsksBeforeExit() {
        StubServer.start(java.net.URI.create(ApiUrls.HOST).getPort());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("book_id", 3).putExtra("启动来源", 11);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("book_id", 0));
        assertEquals("home", detail.getStringExtra("来源"));

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.confirm_btn).performClick();
        assertTrue(home.isFinishing());
    }
}

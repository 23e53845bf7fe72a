package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GooglePayActivityTest {

    /** The order is made on the server, then Play billing (no Play Store here) is unavailable: the page says so and closes. */
    @Test
    public void withoutPlayBillingThePaymentDoesNotGoThroughAndThePageCloses() throws Exception {
        AppRun.loginWithGoogle("gpay" + System.nanoTime());
        GooglePayActivity page = (GooglePayActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class)
                .putExtra("goods_id", "coins_550").putExtra("bookId", 0));
        assertTrue(AppRun.await(page::isFinishing));
        assertEquals(page.getString(R.string.谷歌支付取消_2), ShadowToast.getTextOfLatestToast());
    }
}

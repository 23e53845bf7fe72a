package com.sellano.beststory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.util.Navigator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the payment tests share: a signed-in reader on the stand-in server, waiting for its answers, tapping a
 * row of a list the app shows and closing a checkout page.
 */
public final class PayRun {

    private PayRun() {
    }

    /** The first list under root, laid out as on a phone screen. */
    public static RecyclerView list(View root) {
        RecyclerView list = find(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecyclerView find(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = find(((ViewGroup) root).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Taps the row at position of the first list under root. */
    public static void tapRow(View root, int position) {
        list(root).scrollToPosition(position);
        list(root).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Recharge page for bookId from its row and waits for its channel list, which must hold channels rows. */
    public static Activity openRecharge(int bookId, int channels) throws Exception {
        ShadowDialog.reset();
        Navigator.openRecharge(RuntimeEnvironment.getApplication(), bookId);
        Activity chooser = AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(channels, list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getAdapter().getItemCount());
        return chooser;
    }

    /** On the open channel list, chooses the channel at row channel, then the first goods the next list offers. */
    public static void chooseChannelAndFirstGoods(int channel) {
        Dialog channels = ShadowDialog.getLatestDialog();
        tapRow(channels.getWindow().getDecorView(), channel);
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != channels && ShadowDialog.getLatestDialog().isShowing()));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0);
    }

    /**
     * Opens the checkout page the order screen started, checks it shows the server's page of the order, closes it
     * with the back key and hands its result back to the order screen, as the system does. Returns the order number.
     */
    public static String checkout(Activity payer, Class<?> web) throws Exception {
        AppRun.await(() -> shadowOf(payer).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(payer).getNextStartedActivityForResult();
        assertEquals(web.getName(), started.intent.getComponent().getClassName());
        Activity page = AppRun.start(started.intent);
        String url = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ApiUrls.HOST + "pay/checkout?order="));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(payer).receiveResult(started.intent, shadowOf(page).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return url.substring(url.indexOf("order=") + 6);
    }

    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView web = webView(((ViewGroup) root).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }
}

package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.http.ApiUrls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private HelpActivity opened;

    /**
     * The screen asks for its FAQ as it opens. An answer a test did not wait for came after the test, and laid out
     * this screen while Robolectric set up the next test, before it had an application (activityThread is null):
     * wait for it and for the frames it asks for.
     */
    @After
    public void drain() {
        if (opened != null) AppRun.await(() -> opened.binding.listView.getExpandableListAdapter().getGroupCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void faqComesFromTheServerAndItsLinksOpenTheWebPage() throws Exception {
        AppRun.login("help-device");
        HelpActivity help = open();
        ExpandableListAdapter faq = help.binding.listView.getExpandableListAdapter();
        AppRun.await(() -> faq.getGroupCount() > 0);
        assertEquals(3, faq.getGroupCount());

        View link = faq.getChildView(2, 0, false, null, help.binding.listView);
        link.performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiUrls.HOST + "page/feedback", web.getStringExtra("url"));
        assertEquals(help.getString(R.string.title_help), web.getStringExtra("title"));
    }

    @Test
    public void contactOpensTheSupportPage() throws Exception {
        AppRun.login("contact-device");
        installBrowser();
        HelpActivity help = open();
        help.binding.topBar.performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(String.valueOf(page.getData()).startsWith("https://www.facebook.com/"));
    }

    private HelpActivity open() throws Exception {
        return opened = (HelpActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
    }

    /** A browser on the device, which the support page opens in. */
    static void installBrowser() {
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.facebook.com")), browser);
    }
}

/*
 * Robolectric tests for sharing a book from the book list and for the share sheet itself. openList
 * logs in, grants storage permissions and waits for more than one book. openShare waits until the
 * sheet has built its shareUrl. The tests check that exactly one share intent starts, whether as
 * an image or as text after a failed download. They also cover what the sheet does for an
 * installed app and a missing app, copying the link, and an intent without a caller.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private BookListShareActivity openList() throws Exception {
        AppRun.loginWithGoogle("sharer");
        // Storage permissions are granted up front because the downloaded cover is written to a
        // file whose path is passed on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BookListShareActivity a = BookPages.start(BookListShareActivity.class, new Intent());
        assertTrue(AppRun.await(() -> a.adapter.getItemCount() > 1));
        return a;
    }

    private ShareActivity openShare(Intent intent) {
        ShareActivity s = BookPages.start(ShareActivity.class, intent);
        assertTrue(AppRun.await(() -> s.shareUrl != null));
        return s;
    }

    @Test
    public void aBooksCoverIsDownloadedAndHandedToTheShareSheetOnce() throws Exception {
        BookListShareActivity a = openList();
        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The test waits for the first started activity and lets pending work run. It then takes
        // one intent and asserts that no second follows, so the share screen is started once.
        assertTrue(AppRun.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        BookPages.settle();
        Intent share = BookPages.next(a);
        assertNull(BookPages.next(a));
        assertEquals("img", share.getStringExtra("share_type"));
        // The cover file named in img_path must exist and hold data.
        assertTrue(new File(share.getStringExtra("img_path")).length() > 0);

        ShareActivity s = openShare(share);
        // Trace: for a bookId extra of N the url must end with "page/book?book_id=N".
        assertTrue(s.shareUrl.endsWith("page/book?book_id=" + share.getIntExtra("bookId", 0)));
        s.binding.btnMore.performClick();
        Intent chooser = BookPages.next(s);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void aFailedDownloadSharesTextOnce() throws Exception {
        BookListShareActivity a = openList();
        // A local address on port 1 is used as the cover url so the download fails. The book is
        // then shared as text, again exactly once.
        a.shareBook("http://127.0.0.1:1/cover.jpg", 3);
        assertTrue(AppRun.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        BookPages.settle();
        assertEquals("text", BookPages.next(a).getStringExtra("share_type"));
        assertNull(BookPages.next(a));
    }

    @Test
    public void facebookShareIsReportedAndCopyLinkCopies() throws Exception {
        AppRun.loginWithGoogle("fb-sharer");
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // A package entry with this name is installed, so the btnFacebook share below goes ahead.
        // It reports the book's title in a toast and closes the sheet.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        Intent text = new Intent().putExtra("from", "BookDetailActivity").putExtra("bookId", 2).putExtra("share_type", "text");

        ShareActivity s = openShare(text);
        s.binding.btnFacebook.performClick();
        assertTrue(AppRun.await(() -> "Shared Ashes of the Ninth Crown".equals(BookPages.toast())));
        assertTrue(s.isFinishing());

        ShareActivity c = openShare(text);
        c.binding.btnInstagram.performClick();
        // btnInstagram's app is not installed here, so the app_not_installed text is shown, filled
        // in with that app's name.
        assertEquals(String.format(c.getString(R.string.app_not_installed), c.getString(R.string.share_app_instagram)), BookPages.toast());
        ShareActivity d = openShare(text);
        d.binding.btnCopyLink.performClick();
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts text containing the sheet's shareUrl on the clipboard.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(d.shareUrl));
    }

    @Test
    public void anUnknownCallerClosesTheSheet() {
        // With no extras the sheet finishes as soon as it starts.
        assertTrue(BookPages.start(ShareActivity.class, new Intent()).isFinishing());
    }
}

/*
 * Shows a full-screen share sheet for a book or a web page and hands the content to the chosen
 * app. onCreate applies the bar style and locale itself, then routes on the from extra. Book
 * sources need a nonzero bookId and a share_type of text or img, and they fetch url, title and
 * content from the server through loadShareInfo. The web source takes these straight from the
 * intent. setupShareButtons then wires buttons that copy the text and link to the clipboard and
 * call ShareHelper, using the image variant when imagePath is non-empty. The Facebook path uses a
 * ShareDialog whose result returns through onActivityResult; a successful share is reported to the
 * server.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.ShareBinding;
import com.sellano.beststory.bean.ShareInfoBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ShareConstants;
import com.sellano.beststory.util.ShareHelper;
import com.sellano.beststory.util.ToastUtils;

import java.util.List;

public class ShareActivity extends FragmentActivity {
    ShareBinding binding;
    Context context;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    String shareUrl;
    String shareTitle;
    String shareContent;
    /**
     * Empty for text shares from book screens. It is set from the img_path extra, or to the
     * default path for the web source, which switches each button to its image variant.
     */
    String imagePath;
    /**
     * Stays 0 for the web source; book sources store a nonzero id, which reportShare sends.
     */
    int bookId;

    /**
     * Creates the callback manager and registers the dialog callback under request code 1, the
     * same code onActivityResult checks before forwarding a result.
     */
    private void init() {
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Only a completed share is reported, with type 1; cancel and error just close.
                reportShare(bookId, 1);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                finish();
            }
        },1);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts the book id, a fixed site of 1 and the share type, then toasts the server message.
     * Failures are printed or ignored, so the report never blocks closing.
     */
    private void reportShare(int bookId, int shareSite) {
        try {
            HttpHelper.postWithParams(ApiUrls.SHARE_REPORT,
                    new AbstractRequestCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                ApiResponse bean = new Gson().fromJson(result, ApiResponse.class);
                                ToastUtils.show(bean.msg);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                        }
                    }, "book_id", String.valueOf(bookId), "site", "1", "type", String.valueOf(shareSite));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after shareUrl, shareTitle and shareContent are set, because every listener reads
     * them at click time.
     */
    @SuppressLint("StringFormatInvalid")
    private void setupShareButtons() {
        binding.loadingView.hide();
        // 关闭按钮
        binding.btnClose.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Facebook
        binding.btnFacebook.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    // No finish here: the dialog callback closes the sheet once the share ends.
                    if (isAppInstalled("com.facebook.katana")) {
                        ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                        builder.setContentUrl(Uri.parse(shareUrl));
                        ShareLinkContent content = builder.build();
                        shareDialog.show(content);
                    } else {
                        // The target app is missing, so the toast names it through a format string
                        // and nothing is shared.
                        ToastUtils.show(String.format(getString(2131755531), getString(2131755611)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Instagram
        binding.btnInstagram.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    if (isAppInstalled("com.instagram.android")) {
                        ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                        // An empty imagePath selects the text share; otherwise the image at that
                        // path is shared.
                        if (TextUtils.isEmpty(imagePath)) {
                            ShareHelper.getInstance().shareToInstagram(context, shareUrl, shareTitle, shareContent);
                        } else {
                            ShareHelper.getInstance().shareImageToInstagram(context, shareUrl, shareTitle, shareContent, imagePath);
                        }
                    } else {
                        ToastUtils.show(String.format(getString(2131755531), getString(2131755612)));
                    }
                    // Closes whether or not the app was found, so the toast shows over the screen
                    // underneath.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // WhatsApp
        binding.btnWhatsApp.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    if (isAppInstalled("com.whatsapp")) {
                        ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                        if (TextUtils.isEmpty(imagePath)) {
                            ShareHelper.getInstance().shareToWhatsApp(context, shareUrl, shareTitle, shareContent);
                        } else {
                            ShareHelper.getInstance().shareImageToWhatsApp(context, shareUrl, shareTitle, shareContent, imagePath);
                        }
                    } else {
                        ToastUtils.show(String.format(getString(2131755531), getString(2131755616)));
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Line
        binding.btnLine.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    if (isAppInstalled("jp.naver.line.android")) {
                        ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                        if (TextUtils.isEmpty(imagePath)) {
                            ShareHelper.getInstance().shareToLine(context, shareUrl, shareTitle, shareContent);
                        } else {
                            ShareHelper.getInstance().shareImageToLine(context, shareUrl, shareTitle, shareContent, imagePath);
                        }
                    } else {
                        ToastUtils.show(String.format(getString(2131755531), getString(2131755613)));
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // No install check: the generic share goes through ShareHelper first, then the text and
        // link are copied.
        binding.btnMore.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    if (TextUtils.isEmpty(imagePath)) {
                        ShareHelper.getInstance().shareToOther(context, shareUrl, shareTitle, shareContent);
                    } else {
                        ShareHelper.getInstance().shareImageToOther(context, shareUrl, shareTitle, shareContent,imagePath);
                    }
                    ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnCopyLink.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    // Copies without opening any app, then closes.
                    ShareHelper.getInstance().copyToClipboard(context, shareContent, shareUrl);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the loader and asks the server for share text for the book. With error 0 the id, url,
     * title and content are stored and the buttons are wired. A nonzero error toasts the server
     * message and closes, and a parse failure or network error also closes.
     */
    private void loadShareInfo(final int bookId) {
        binding.loadingView.showCircle(0);
        HttpHelper.postWithParams(ApiUrls.SHARE_INFO,
                new AbstractRequestCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        binding.loadingView.hide();
                        try {
                            ShareInfoBean bean = new Gson().fromJson(result, ShareInfoBean.class);
                            if (bean.error == 0) {
                                ShareActivity.this.bookId = bookId;
                                shareUrl = bean.data.url;
                                shareTitle = bean.data.title;
                                shareContent = bean.data.content;
                                setupShareButtons();
                            } else {
                                ToastUtils.show(bean.msg);
                                finish();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        try {
                            binding.loadingView.hide();
                            ToastUtils.show(getString(2131755492));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                }, "book_id", String.valueOf(bookId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.setBarsStyle(this, 2131100024, true);
        // 设置转场动画
        overridePendingTransition(com.sellano.beststory.R.anim.share_enter, com.sellano.beststory.R.anim.share_exit_hold);
        // Runs before the layout is inflated, so the views load their text under whatever locale
        // it applies.
        LanguageUtils.applyLocale(this);
        binding = ShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stretch the window to fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // context must be set before any button fires, since the ShareHelper calls use it.
        context = this;
        // The callback must be registered before a Facebook share can start.
        init();
        String from = getIntent().getStringExtra("from");
        String shareType = getIntent().getStringExtra("share_type");
        // Example: from BookDetailActivity with bookId 0 closes at once. With bookId 12 and
        // share_type img, img_path is read and the share info is fetched. An unknown share_type or
        // from value also closes.
        if (TextUtils.equals(from, "BookListShareActivity") || TextUtils.equals(from, "BookDetailActivity")) {
            bookId = getIntent().getIntExtra("bookId", 0);
            if (bookId == 0) {
                finish();
                return;
            }
            if (TextUtils.equals(shareType, "text")) {
                loadShareInfo(bookId);
            } else if (TextUtils.equals(shareType, "img")) {
                imagePath = getIntent().getStringExtra("img_path");
                loadShareInfo(bookId);
            } else {
                finish();
            }
        } else if (TextUtils.equals(from, "WebViewActivity")) {
            imagePath = ShareConstants.DEFAULT_IMAGE_PATH;
            shareUrl = getIntent().getStringExtra("url");
            shareTitle = getIntent().getStringExtra("title");
            shareContent = getIntent().getStringExtra("content");
            setupShareButtons();
        } else {
            finish();
        }
    }
    /**
     * Scans every installed package for an exact name match; a null list counts as not installed.
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the code given in init, is forwarded to the callback manager, which
        // delivers the share result.
        if(1==requestCode){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

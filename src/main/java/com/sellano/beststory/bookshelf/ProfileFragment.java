/*
 * Shows the user's profile page: avatar, name, ID, VIP icon and coupon balance, plus rows that
 * open login, recharge, billing, invite, VIP, settings and help screens. refreshUserInfo redraws
 * the page from CCC.user() and treats a user id of 0 as logged out. It runs from initData, from
 * onResume, when the visible hint turns true, and on login or logout broadcasts. The context field
 * set in onReady is shared by the receiver registration, image loading and every click handler.
 * userReceiver lives from its registration in initData until onDestroy unregisters it, and
 * payment-result broadcasts update the coupon text and show a toast or dialog.
 */
package com.sellano.beststory.bookshelf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.MainPageLayoutBinding;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.DialogHelper;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.newpay.payByGoogle.GooglePayUtils;
import com.sellano.beststory.ui.activity.BillingDetailsActivity;
import com.sellano.beststory.ui.activity.HelpActivity;
import com.sellano.beststory.ui.activity.InviteCodeActivity;
import com.sellano.beststory.ui.activity.SettingsActivity;
import com.sellano.beststory.ui.activity.WebViewActivity;

public class ProfileFragment extends BaseFragment {

    /**
     * Set in onReady; initData, refreshUserInfo and the click handlers all read it, so they rely
     * on onReady having run first.
     */
    private Context context;
    MainPageLayoutBinding binding;

    @Override
    public void onReady() {
        context=getContext();
        try {
            // The divider's layout params are read once here and handed to the NotchFit callback,
            // which resizes the divider to the notch height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, property -> applyNotchHeight(params, property));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding= MainPageLayoutBinding.inflate(inflater , container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void bindListeners() {
        // The coupon text is set here before listeners attach, and again by refreshUserInfo and
        // the web-pay result branch of the receiver.
        binding.couponText.setText(CCC.user().getCoupon());
        bindClicks();
    }

    private void applyNotchHeight(LinearLayout.LayoutParams params, NotchProperty notchProperty) {
        try {
            // 获取到刘海屏高度
            params.height = notchProperty.getNotchHeight();
            // A reported notch height of 0 falls back to 25dp converted to pixels; a nonzero
            // height such as 80px is used as is.
            if (params.height == 0){
                params.height = DimenUtil.dp2px(25);
            }
            binding.divider.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        try {
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
            intentfilter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
            intentfilter.addAction(CCC.WEB_PAY_RESULT);
            intentfilter.addAction(CCC.PAY_RESULT);
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. If
            // registration throws, the receiver stays unregistered and the catch in onDestroy
            // absorbs the failed unregister.
            context.registerReceiver(userReceiver, intentfilter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshUserInfo();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.headerBinding.avatarImage.getLayoutParams();
        // Avatar width is 60/360 of the screen width, e.g. 180px on a 1080px-wide screen; its
        // height is left as laid out.
        params.width = (int) (((float) 60 / 360) * DimenUtil.getScreenWidth());
        binding.headerBinding.avatarImage.setLayoutParams(params);
    }

    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        // Logged-in state is judged only by a nonzero user id. Each block below has its own try,
        // so a failure in one still lets the rest of the page update.
        boolean isLogin = CCC.user().id != 0;
        try {
            if (isLogin) {
                binding.titleFive.setText(CCC.user().nickname);
            } else {
                binding.titleFive.setText(2131755449);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (isLogin) {
                // The loading spinner is shown before the request and hidden in both listener
                // callbacks. Returning false lets Glide still put the loaded image, or the error
                // image, into the view.
                binding.headerBinding.avatarLoading.setVisibility(View.VISIBLE);
                Glide.with(context).load(CCC.user().avatar).error(2131624066).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed( GlideException e, Object model,  Target<Drawable> target, boolean isFirstResource) {
                        try {
                            binding.headerBinding.avatarLoading.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady( Drawable resource, Object model,  Target<Drawable> target,  DataSource dataSource, boolean isFirstResource) {
                        try {
                            binding.headerBinding.avatarLoading.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).into(binding.headerBinding.avatarImage);
            } else {
                // Logged-out users get the same drawable resource that also serves as the error
                // image.
                Glide.with(context).load(2131624066).error(2131624066)
                        .into(binding.headerBinding.avatarImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (isLogin) {
                binding.couponText.setText(CCC.user().getCoupon());
            } else {
                binding.couponText.setText("——");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (isLogin) {
                binding.listContainer.setVisibility(View.VISIBLE);
                // For example, user id 123 shows as "ID:123".
                binding.titleFour.setText("ID:" + CCC.user().id);
                binding.iconEleven.setVisibility(View.VISIBLE);
                // VIP 等级图标
                switch (CCC.user().vip_level) {
                    case 1:
                        binding.iconEleven.setImageResource(2131624258);
                        break;
                    case 2:
                        binding.iconEleven.setImageResource(2131624259);
                        break;
                    case 3:
                        binding.iconEleven.setImageResource(2131624260);
                        break;
                    case 4:
                        binding.iconEleven.setImageResource(2131624261);
                        break;
                    case 5:
                        binding.iconEleven.setImageResource(2131624262);
                        break;
                    default:
                        binding.iconEleven.setVisibility(View.GONE);
                        break;
                }
            } else {
                binding.listContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The author-center row shows only when its URL is non-empty, while rowTen is hidden
            // on every refresh.
            if (TextUtils.isEmpty(CCC.getAuthorCenterUrl())) {
                binding.rowOne.setVisibility(View.GONE);
            } else {
                binding.rowOne.setVisibility(View.VISIBLE);
            }
            binding.rowTen.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindClicks() {
        binding.headerBinding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The header and the name only react for logged-out users, who are sent to login;
                // for a logged-in user the tap does nothing.
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                }
            }
        });

        binding.titleFive.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                }
            }
        });

        binding.rowFour.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                try {
                    // Copies the plain user id as text, e.g. "123", then confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", String.valueOf(CCC.user().id));
                    cm.setPrimaryClip(clipData);
                    ToastUtils.showTextRes(2131755609);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.rowFive.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // When CCC.PAY_STATUS_FAIL is set, GooglePayUtils is initialised again; this
                // happens before the login check, so it runs for logged-out users too.
                if (CCC.PAY_STATUS_FAIL){
                    GooglePayUtils.getInstance().initGooglePay(getContext());
                }
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    Navigator.openRecharge(context, 0);
                }
            }
        });

        binding.rowSix.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    Navigator.openWithExtras(context, WebViewActivity.class, "url", CCC.getVipUrl(), "title", getString(2131755684));
                }
            }
        });

        binding.rowOne.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // This row opens without a login check, using the same author-center URL that
                // decides the row's visibility.
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url", CCC.getAuthorCenterUrl())
                        .putExtra("title", getString(2131755438))
                );
            }
        });

        binding.rowTen.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    startActivity(new Intent(context, WebViewActivity.class)
                            .putExtra("url", CCC.user().question_url)
                            .putExtra("title", getString(2131755454)));
                }
            }
        });

        binding.rowTwo.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Same Google Pay re-initialisation as the recharge row, done ahead of opening
                // billing details.
                if (CCC.PAY_STATUS_FAIL){
                    GooglePayUtils.getInstance().initGooglePay(getContext());
                }
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    Navigator.open(context, BillingDetailsActivity.class);
                }
            }
        });

        binding.rowEight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The task center opens without a login check.
                Navigator.openTaskCenter(context);
            }
        });

        binding.rowThree.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    Navigator.open(context, InviteCodeActivity.class);
                }
            }
        });

        binding.inviteUrlRow.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(context);
                } else {
                    Navigator.openWithExtras(context, WebViewActivity.class, "url", CCC.getInviteUrl(), "title", getString(2131755398));
                }
            }
        });

        binding.rowNine.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Navigator.open(context, SettingsActivity.class);
            }
        });

        // Both help rows open the same HelpActivity.
        binding.helpRow.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Navigator.open(context, HelpActivity.class);
            }
        });

        binding.moreHelpRow.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Navigator.open(context, HelpActivity.class);
            }
        });

    }

    /**
     * The badge icon shows only while CCC.TASK_REWARD is above zero; zero or a negative value
     * hides it.
     */
    public void refreshTaskBadge() {
        try {
            if (CCC.TASK_REWARD > 0) {
                binding.iconSeven.setVisibility(View.VISIBLE);
            } else {
                binding.iconSeven.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Nulling the field after unregistering keeps a second onDestroy from unregistering
            // twice. Unregistering a receiver that never registered throws
            // IllegalArgumentException, which the empty catch absorbs.
            if (userReceiver != null) {
                context.unregisterReceiver(userReceiver);
                userReceiver = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so user data that changed while the page was paused shows on
        // return.
        refreshUserInfo();
    }

    /**
     * Handles the four actions registered in initData. Any exception, including one from a null
     * action or a missing extra, is caught at the end of onReceive.
     */
    private BroadcastReceiver userReceiver = new BroadcastReceiver() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            // The onReceive context parameter shadows the field, so the logging, the broadcast and
            // the dialogs below use the receiver's context.
            try {

                if (intent.getAction().equals(CCC.TAG_LOGIN_FILTER_ACTION)) {
                    refreshUserInfo();
                } else if (intent.getAction().equals(CCC.TAG_LOGOUT_FILTER_ACTION)) {//用户登出
                    refreshUserInfo();
                } else if (intent.getAction().equals(CCC.WEB_PAY_RESULT)) {
                    // A successful web payment logs the purchase in USD with the price parsed from
                    // its string extra. A missing or non-numeric price throws before the coupon
                    // broadcast and toast, and the outer catch ends handling there.
                    boolean result = intent.getBooleanExtra("pay_result", false);
                    if (result) {
                        String goodsId = intent.getStringExtra("goods_id");
                        String price = intent.getStringExtra("price");
                        AnalyticsTracker.getInstance().logPurchase(context, goodsId, "USD", Double.parseDouble(price));

                        // Tells listeners of REFRESH_COUPON_INFO to update, then sets this page's
                        // coupon text from CCC.user() directly.
                        Intent coupon = new Intent(CCC.REFRESH_COUPON_INFO);
                        context.sendBroadcast(coupon);
                        binding.couponText.setText(CCC.user().getCoupon());
                        ToastUtils.showText(getString(2131755518));
                    } else {
                        ToastUtils.showText(getString(2131755514));
                    }
                } else if (intent.getAction().equals(CCC.PAY_RESULT)) {
                    // App payments report through "status". Success shows a message dialog built
                    // from the "all_coupon" and "coupon" extras; failure calls
                    // DialogHelper.showPlaceholderDialog.
                    boolean result = intent.getBooleanExtra("status", false);
                    if (result) {
                        DialogHelper.showMessageDialog(context, intent.getStringExtra("all_coupon"), intent.getStringExtra("coupon"));
                    } else {
                        DialogHelper.showPlaceholderDialog(context);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the page becomes visible; becoming hidden leaves the page as it is.
        if (isVisibleToUser) {
            try {
                refreshUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

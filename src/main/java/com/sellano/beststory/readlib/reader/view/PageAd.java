/*
 * Shows a native ad page between reader pages, runs a banner ad under the reader, and turns taps
 * and swipes on the ad page into PageTouchListener calls. Native ads are fetched in batches into
 * nativeAds. loadNad shows the head of that list without removing it, and hide removes and
 * destroys it, so each show/hide pair uses up one ad. show reloads the native and banner ads on
 * every fourth call, sharing the count field with loadBad. initBAd must run before the first show,
 * because loadBad reads adView and adSize, which only initBAd sets.
 */
package com.sellano.beststory.readlib.reader.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.LayoutNativeGoogleAdBinding;
import com.sellano.beststory.readlib.reader.PageFactory;

import ads.NativeAdLoader;

import java.util.ArrayList;
import java.util.List;

public class PageAd extends LinearLayout {

    private final Context context;

    LayoutNativeGoogleAdBinding mBinding;
    private final List<NativeAd> nativeAds;
    //屏幕的宽高
    private int 屏幕宽 = 0;
    private int 屏幕高 = 0;
    private boolean isMove = false;
    private boolean isNext = false;
    private boolean cancelPage = false;

    private int downX = 0;
    private int downY = 0;
    private int moveX = 0;
    private int moveY = 0;
    private PageTouchListener mTouchListener;

    public PageAd(Context context) {
        this(context, null);
    }

    public PageAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    NativeAdLoader ad;

    public PageAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mBinding = LayoutNativeGoogleAdBinding.inflate(LayoutInflater.from(context), this);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // 最全的分辨率获取
        wm.getDefaultDisplay().getMetrics(dm);
        屏幕宽 = dm.widthPixels;
        // The navigation bar height is added to the display height; the tap zones in onTouchEvent
        // are fractions of these two values.
        屏幕高 = dm.heightPixels + Screen.get().getNavigationBarHeight(context);
        ad = new NativeAdLoader(context);
        nativeAds = new ArrayList<>();
        hide();
    }

    /**
     * Asks ad.loadAds for a batch of 5 and appends the list only when the callback reports
     * success. On failure the list is unchanged, so a later loadNad that finds it empty asks
     * again.
     */
    private void getNAds() {
        ad.loadAds((list, i, isSuc) -> {
            if (isSuc) {
                nativeAds.addAll(list);
            }
        }, 5);
    }

    private void loadNad() {
        if (nativeAds != null && nativeAds.size() > 0) {
            NativeAd nativeAd = nativeAds.get(0);
            // An ad without an icon or media content leaves that view empty. Such an ad is not
            // skipped.
            NativeAd.Image icon = nativeAd.getIcon();
            mBinding.adIcon.setBackground(icon != null ? icon.getDrawable() : null);
            mBinding.adName.setText(nativeAd.getHeadline());

            if (nativeAd.getMediaContent() != null) {
                mBinding.adMedia.setMediaContent(nativeAd.getMediaContent());
            }
            mBinding.adTopTips.setText(nativeAd.getBody());
            mBinding.adBtn.setText(nativeAd.getCallToAction());

            mBinding.unifiedNativeView.setIconView(mBinding.adIcon);
            mBinding.unifiedNativeView.setHeadlineView(mBinding.adName);
            mBinding.unifiedNativeView.setMediaView(mBinding.adMedia);
            mBinding.unifiedNativeView.setBodyView(mBinding.adTopTips);
            mBinding.unifiedNativeView.setCallToActionView(mBinding.adBtn);
            mBinding.unifiedNativeView.setNativeAd(nativeAd);

            setVisibility(VISIBLE);
            // When the ad on screen is the last one cached, the next batch is fetched early so the
            // following reload has one ready.
            if (nativeAds.size() == 1) {
                getNAds();
            }
        } else {
            // With nothing cached the page stays hidden this time and a fetch starts, so an ad can
            // only appear on a later reload.
            hide();
            getNAds();
        }
    }

    int count = 0;

    // Refresh the ads only on every fourth call
    public void show() {
        // Trace from count 0: call 1 reloads and sets 3, calls 2 to 4 count it down to 0, and call
        // 5 reloads again.
        if (count > 0) {
            count--;
        } else {
            count = 3;

            this.loadNad();
            this.loadBad();
        }
    }


    AdView adView;
    AdSize adSize;

    /**
     * Sizes an anchored adaptive banner to the screen width in dp, for example 1080 px at density
     * 2.75 gives 392 dp. Its pixel height goes to the page widget and factory so pages leave room
     * for it. The layout params are cast to RelativeLayout.LayoutParams, so bannerBg must sit in a
     * RelativeLayout.
     */
    public void initBAd(PageWidget pageWidget, PageFactory pageFactory, FrameLayout bannerBg) {
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (屏幕宽 / context.getResources().getDisplayMetrics().density));
        int adHeight = adSize.getHeightInPixels(context);
        Log.i("zzs", "adHeight   " + adHeight);

        pageWidget.setAdShow(true, adHeight);
        pageFactory.setPageWidget(pageWidget, adHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerBg.getLayoutParams();
        params.height = adHeight;
        bannerBg.setLayoutParams(params);

        adView = new AdView(context);
        adView.setAdSize(adSize);
        this.loadBad();
        bannerBg.addView(adView);
    }

    int index = 3;

    /**
     * Sets count to 3 when it is below 1, so after initBAd the next three show calls only count
     * down.
     */
    private void loadBad() {
        if (count < 1) {
            count = 3;
        }
        // An AdView's ad unit id can be set only once. A view that already has one is swapped for
        // a new AdView of the same size in the same parent, and the old view is destroyed.
        if (!TextUtils.isEmpty(adView.getAdUnitId())) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            AdView old = adView;
            adView = new AdView(context);
            adView.setAdSize(adSize);
            if (parent != null) {
                parent.removeView(old);
                parent.addView(adView);
            }
            old.destroy();
        }
        // index starts at 3 and drops by one per load. Loads 1, 2 and 3 use ad_banner_3,
        // ad_banner_2 and ad_banner_1. From load 4 on, index is 0 or less, so ad_banner_3 is used
        // every time.
        if (index == 1) {
            adView.setAdUnitId(context.getString(R.string.ad_banner_1));
        } else if (index == 2) {
            adView.setAdUnitId(context.getString(R.string.ad_banner_2));
        } else {
            adView.setAdUnitId(context.getString(R.string.ad_banner_3));
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        index--;
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        try {
            ad.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        setVisibility(GONE);
        // Removing the head is what moves loadNad on to the next cached ad. The constructor's call
        // finds the list empty and only hides.
        if (nativeAds != null && nativeAds.size() > 0) {
            nativeAds.remove(0).destroy();
        }
    }

    /**
     * Returns true for every event, so this view keeps getting the MOVE and UP events of a gesture
     * that began on it. A drag picks its direction on its first step, and a later reversal sets
     * cancelPage, which leads to cancel on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            moveX = 0;
            moveY = 0;
            isMove = false;
            isNext = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (!isMove) {
                isMove = Math.abs(downX - x) > slop || Math.abs(downY - y) > slop;
            }
            if (isMove) {
                isMove = true;
                // First drag step: a move left, or no move along x, means next page. If the
                // listener returns false, the method returns before moveX/moveY are stored, so the
                // next move event repeats this step.
                if (moveX == 0 && moveY == 0) {
                    //方向判断
                    isNext = x - downX <= 0;
                    cancelPage = false;
                    if (isNext) {
                        //显示下一页的动画
                        if (!mTouchListener.nextPage()) return true;
                    } else {
                        if (!mTouchListener.prePage()) return true;
                    }
                } else {
                    //判断方向
                    if (isNext) {
                        // Later steps compare against the previous move position. A step right
                        // while turning forward, or a step left while turning back, marks the turn
                        // for cancelling; moving back the other way clears the mark.
                        int dx = x - moveX;
                        if (dx > 0) {
                            cancelPage = true;
                        } else {
                            cancelPage = false;
                        }

                    } else {
                        if ((x - moveX) < 0) cancelPage = true;
                        else cancelPage = false;
                    }
                }
                moveX = x;
                moveY = y;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isMove) {
                //设置中间区域范围
                cancelPage = false;
                // A release without a drag is a tap, and the middle zone is tested on the down
                // point. On a 1080 x 2400 screen, a down with x between 216 and 864 and y between
                // 800 and 1600 calls center and turns no page.
                if (downX > 屏幕宽 / 5 && downX < 屏幕宽 * 4 / 5 && downY > 屏幕高 / 3 && downY < 屏幕高 * 2 / 3) {
                    if (mTouchListener != null) {
                        mTouchListener.center();
                    }
                    return true;
                }
                // Outside the middle zone the release x picks the side: half the width or more
                // turns forward, anything less turns back.
                isNext = x >= 屏幕宽 / 2;
                if (isNext) {
                    if (!mTouchListener.nextPage()) return true;
                } else {
                    if (!mTouchListener.prePage()) return true;
                }
            }
            if (cancelPage) if (mTouchListener != null) mTouchListener.cancel();
        }

        return true;
    }

    public void setTouchListener(PageTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }
}

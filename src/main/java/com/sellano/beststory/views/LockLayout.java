/*
 * Shows one of six unlock panels over a locked reader chapter (login, 借读, ad, empty coins, coins
 * or SVIP limit) and wires that panel's buttons to an OnUnLockCallBack. init sets background and
 * text colours from the reading theme, and night mode forces theme 5. set then picks the panel
 * from the user id, the ReaderChapter bean's flags and prices, adType and Sera.ＳＶＩＰ临时失效. It
 * reports the chosen case through HuoShan.get().解锁区曝光 before showing it. Each panel helper makes
 * exactly one of the six containers VISIBLE and hides the other five, so the last helper called
 * decides what is on screen.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Text;
import com.cyririx.lib.utils.Timer;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ReaderUnlockBinding;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.utils.RankTextHelper;

public class LockLayout extends FrameLayout {

    /**
     * Holds every panel, button and text view reached below; it is inflated once in the
     * two-argument constructor.
     */
    private final ReaderUnlockBinding mBinding;
    private final Context mContext;

    /**
     * Delegates so the binding is inflated the same way whether or not XML attributes are given.
     */
    public LockLayout(Context context) {
        this(context, null);
    }

    /**
     * The ad panel is reached from set only when the chapter cannot use 借读 and adType is 3.
     */
    private void showAdPanel() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(VISIBLE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    /**
     * Out-of-coins panel: set picks it when 现价 is strictly greater than 用户金币 and none of the
     * earlier cases in set apply.
     */
    private void coins0() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(VISIBLE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void coins1() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(VISIBLE);
        mBinding.unlockSvipLimit.setVisibility(GONE);

        // The key defaults to true, so the checkTheBox hint appears on the first coins panel ever
        // shown. Only when the Timer callback receives 0 is the hint hidden and the flag stored as
        // false, which sends later calls to the else branch. If 0 is never delivered, the flag
        // stays true and the hint shows again next time.
        if (SP.get().getBoolean("自动购买_首次提示", true)) {
            mBinding.checkTheBox.setVisibility(VISIBLE);
            new Timer().start(3, l -> {
                if (l == 0) {
                    mBinding.checkTheBox.setVisibility(GONE);
                    SP.get().putBoolean("自动购买_首次提示", false);
                }
            });
        } else {
            mBinding.checkTheBox.setVisibility(GONE);
        }
    }

    /**
     * count fills reader_jiedu_limit_1, and a fixed 14 fills reader_jiedu_limit_2; both strings
     * are coloured with main_red by RankTextHelper before the 借读 panel is shown.
     */
    private void jiedu(int count) {
        RankTextHelper.setColorText(mBinding.tip2, String.format(mContext.getString(R.string.reader_jiedu_limit_1), count), mContext.getResources().getColor(R.color.main_red));
        RankTextHelper.setColorText(mBinding.tv2, String.format(mContext.getString(R.string.reader_jiedu_limit_2), 14), mContext.getResources().getColor(R.color.main_red));
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(VISIBLE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void login() {
        mBinding.unlockLogin.setVisibility(VISIBLE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    /**
     * Shared by the ad, SVIP-limit, empty-coins and coins panels, each passing its own row and
     * icon, so the four auto-buy toggles behave alike.
     */
    private void setAutoBuy(LinearLayout controller, ImageView icon, OnUnLockCallBack callBack) {
        controller.setOnClickListener(v -> {
            // A user id of 0 is treated as logged out throughout this class, so the click opens
            // login instead of calling the API.
            if (Sera.getUser().id == 0) {
                AutoBuyManager.get().openLogin(mContext, "reader", "autobuy");
            } else {
                // Requests the opposite of what the icon shows: a selected icon sends 0 and an
                // unselected one sends 1.
                int isOpen = icon.isSelected() ? 0 : 1;
                ApiUtil.get().开启自动购买(isOpen, new OnSeraCallBack() {
                    @Override
                    public void onResult(int id) {
                        // Only result 43 updates anything. The icon is then re-read from
                        // Sera.getUser().auto_buy rather than from isOpen, so it follows the user
                        // object, and 自动购买 tells the callback the setting changed. Any other
                        // result leaves the icon as it was.
                        if (id == 43) {
                            icon.setSelected(Sera.getUser().auto_buy == 1);
                            callBack.自动购买();
                        }
                    }
                });
            }
        });

        // Initial state when the panel is built: logged-out users always see it unselected.
        if (Sera.getUser().id == 0) {
            icon.setSelected(false);
        } else {
            icon.setSelected(Sera.getUser().auto_buy == 1);
        }
    }

    /**
     * Night mode dims titles, draws button labels dark instead of white, and swaps the four
     * auto-buy images to _reader_autobuy_on; day mode uses _reader_autobuy_off.
     */
    private void setColor(boolean isNight) {
        mBinding.title1.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.title2.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.title3.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.title4.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.title5.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.title6.setTextColor(Color.parseColor(isNight ? "#999999" : "#333333"));
        mBinding.unlockBtn.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnVl.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnEc.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnAd.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.toJieduBtn.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.toLoginBtn.setTextColor(Color.parseColor(isNight ? "#333333" : "#FFFFFF"));
        mBinding.auto3.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.auto4.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.auto5.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.auto6.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.userCoinsTv.setTextColor(Color.parseColor(isNight ? "#999999" : "#666666"));
        mBinding.needCoinsTipTv.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.needCoinsOriTv.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));
        mBinding.needCoinsUnitTv.setTextColor(Color.parseColor(isNight ? "#666666" : "#999999"));

        mBinding.toTaskBtnEc.setColor(isNight ? "#5A544A" : "#F1E9DB");
        mBinding.toTaskBtnVl.setColor(isNight ? "#5A544A" : "#F1E9DB");

        mBinding.autoBuyCb.setImageResource(isNight ? R.drawable._reader_autobuy_on : R.drawable._reader_autobuy_off);
        mBinding.autoBuyCbAd.setImageResource(isNight ? R.drawable._reader_autobuy_on : R.drawable._reader_autobuy_off);
        mBinding.autoBuyCbEc.setImageResource(isNight ? R.drawable._reader_autobuy_on : R.drawable._reader_autobuy_off);
        mBinding.autoBuyCbVl.setImageResource(isNight ? R.drawable._reader_autobuy_on : R.drawable._reader_autobuy_off);
    }

    private void setSVip(ImageView button, OnUnLockCallBack callBack) {
        // Checks 泰语 before 越南语, and the first match wins; any other language gets the default
        // reader_svip image.
        if (Language.get().泰语()) {
            button.setImageResource(R.mipmap.reader_svip_th);
        } else if (Language.get().越南语()) {
            button.setImageResource(R.mipmap.reader_svip_vi);
        } else {
            button.setImageResource(R.mipmap.reader_svip);
        }

        button.setOnClickListener(v -> callBack.SVIP点击());
    }

    private void svip() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(VISIBLE);
    }

    /**
     * Because isNight overrides theme to 5, night mode ignores the chosen theme, and an unknown
     * theme number falls to the default colours.
     */
    public void init(boolean isNight, int theme) {
        if (isNight) theme = 5;
        switch (theme) {
            case 2: //羊皮纸
                // bgTop gets three shades of one colour with alpha 00, B3 (179 of 255, about 70%)
                // and opaque, so it fades from transparent into the solid colour used by bgBottom.
                mBinding.bgTop.setColor("#00EFDBBD", "#B3EFDBBD", "#EFDBBD");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#EFDBBD"));
                break;
            case 3: //粉色
                mBinding.bgTop.setColor("#00FAE0E1", "#B3FAE0E1", "#FAE0E1");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#FAE0E1"));
                break;
            case 4://绿色
                mBinding.bgTop.setColor("#00D6E6C9", "#B3D6E6C9", "#D6E6C9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#D6E6C9"));
                break;
            case 5://夜间
                mBinding.bgTop.setColor("#00000000", "#B3000000", "#000000");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#000000"));
                break;
            default: //默认
                mBinding.bgTop.setColor("#00F4F5F9", "#B3F4F5F9", "#F4F5F9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#F4F5F9"));
                break;
        }
        // The test is theme == 5, not isNight, so passing theme 5 with isNight false also gives
        // night text colours.
        setColor(theme == 5);
    }

    @SuppressLint("DefaultLocale")
    public void set(int pos, int adType, String demo, ReaderChapter bean, OnUnLockCallBack callBack) {
        // Logged-out users get only the login panel with the coin row hidden; none of the price
        // logic below runs.
        if (Sera.getUser().id == 0) {
            HuoShan.get().解锁区曝光(pos, bean.chapterId, "login");
            mBinding.toLoginBtn.setOnClickListener(v -> callBack.登录点击());
            mBinding.coinsLay.setVisibility(GONE);
            login();
        } else {
            mBinding.coinsLay.setVisibility(VISIBLE);
            // Coins are shown with two decimals: 12.5 becomes "12.50".
            mBinding.userCoinsTv.setText(String.format(mContext.getString(R.string.reader_user_coins), String.format("%.2f", bean.用户金币)));
            // With zhekou 0 or 2, a user whose vip_level is above 0 sees 原价 struck through by 中划线
            // with 现价 beside it, and everyone else sees only 现价. With any other zhekou, a
            // non-empty demo gives the struck-through pair and an empty or null demo gives 现价
            // alone.
            if (bean.zhekou == 2 || bean.zhekou == 0) {
                if (Sera.getUser().vip_level > 0) {
                    Text.get().中划线(mBinding.needCoinsOriTv, String.format("%.2f", bean.原价));
                    mBinding.needCoinsCurTv.setText(String.format("%.2f", bean.现价));
                    mBinding.needCoinsCurTv.setVisibility(VISIBLE);
                } else {
                    mBinding.needCoinsOriTv.setText(String.format("%.2f", bean.现价));
                    mBinding.needCoinsCurTv.setVisibility(GONE);
                }
            } else {
                if (TextUtils.isEmpty(demo)) {
                    mBinding.needCoinsOriTv.setText(String.format("%.2f", bean.现价));
                    mBinding.needCoinsCurTv.setVisibility(GONE);
                } else {
                    Text.get().中划线(mBinding.needCoinsOriTv, String.format("%.2f", bean.原价));
                    mBinding.needCoinsCurTv.setText(String.format("%.2f", bean.现价));
                    mBinding.needCoinsCurTv.setVisibility(VISIBLE);
                }
            }

            // The panel is chosen in a fixed order of priority: 可借读, then adType 3, then the SVIP
            // flag, then too few coins, else unlock with coins. Only the first matching case is
            // reported and shown.
            if (bean.可借读) {
                HuoShan.get().解锁区曝光(pos, bean.chapterId, "jiedu");
                mBinding.toJieduBtn.setOnClickListener(v -> callBack.借读点击());
                jiedu(bean.借读次数);
            } else if (adType == 3) {
                HuoShan.get().解锁区曝光(pos, bean.chapterId, "ad");
                mBinding.toAdBtn.setOnClickListener(v -> callBack.广告点击());
                // The choice is made at click time from the captured bean. With 现价 5.00 and 用户金币
                // 3.00 it calls 购买点击; with equal values it calls 解锁点击.
                mBinding.unlockBtnAd.setOnClickListener(v -> {
                    if (bean.现价 > bean.用户金币) {
                        callBack.购买点击();
                    } else {
                        callBack.解锁点击();
                    }
                });
                setAutoBuy(mBinding.autoLayAd, mBinding.autoBuyCbAd, callBack);
                setSVip(mBinding.svipBtnAd, callBack);
                showAdPanel();
            } else if (Sera.ＳＶＩＰ临时失效) {
                HuoShan.get().解锁区曝光(pos, bean.chapterId, "svip_limit");
                mBinding.unlockBtnVl.setOnClickListener(v -> {
                    if (bean.现价 > bean.用户金币) {
                        callBack.购买点击();
                    } else {
                        callBack.解锁点击();
                    }
                });
                setAutoBuy(mBinding.autoLayVl, mBinding.autoBuyCbVl, callBack);
                mBinding.toTaskBtnVl.setOnClickListener(v -> callBack.任务点击());
                svip();
            } else if (bean.现价 > bean.用户金币) {
                HuoShan.get().解锁区曝光(pos, bean.chapterId, "no_coins");
                mBinding.unlockBtnEc.setOnClickListener(v -> callBack.购买点击());
                setAutoBuy(mBinding.autoLayEc, mBinding.autoBuyCbEc, callBack);
                mBinding.toTaskBtnEc.setOnClickListener(v -> callBack.任务点击());
                setSVip(mBinding.svipBtnEc, callBack);
                coins0();
            } else {
                HuoShan.get().解锁区曝光(pos, bean.chapterId, "unlock_coins");
                mBinding.unlockBtn.setOnClickListener(v -> callBack.解锁点击());
                setAutoBuy(mBinding.autoLay, mBinding.autoBuyCb, callBack);
                coins1();
            }
        }
    }

    /**
     * mContext is kept for string and colour lookups and for AutoBuyManager.openLogin. The binding
     * inflates the layout into this FrameLayout.
     */
    public LockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderUnlockBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Each method matches one button or action in the panels; set and setAutoBuy call them, and
     * 自动购买 fires only after a toggle returning 43.
     */
    public interface OnUnLockCallBack {
        void 登录点击();

        void 借读点击();

        void 任务点击();

        void SVIP点击();

        void 广告点击();

        void 自动购买();

        void 解锁点击();

        void 购买点击();
    }
}

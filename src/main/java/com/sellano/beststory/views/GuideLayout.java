/*
 * Shows a three-step overlay that frames one section of a page at a time by resizing and moving
 * the topLay strip, and swaps in a localized picture and styled tip text for each step. init()
 * collects five pixel heights from the host. Once all five are non-zero, it either hides the
 * overlay, if the SP flag 任务_已引导 is set, or starts 第一步(). Each step rebinds nextBtn to the
 * following step, and the last step routes it to skipBtn. The skipBtn handler scrolls the host
 * back to 0, stores the flag and hides the overlay. All steps mutate the one shared params object
 * and move the host page through GuideCallBack.scroll.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.databinding.LayoutGuideBinding;

public class GuideLayout extends FrameLayout {

    private LayoutGuideBinding mBinding;
    private Context mContext;
    private GuideCallBack callBack;
    /**
     * Layout params of topLay, fetched once in the constructor and changed in place by every step
     * before being set back on topLay; the cast requires topLay to sit inside a LinearLayout.
     */
    private LinearLayout.LayoutParams params;

    /**
     * Pixel heights from init(); zero means not yet known.
     */
    private int 状态栏_标题栏;
    private int 我的金币;
    private int 签到;
    private int 每日阅读;
    private int 任务;


    // Each height is kept once known; the guide only starts when all of them are set.
    public void init(int 状态栏_标题栏, int 我的金币, int 签到, int 每日阅读, int 任务) {
        // Heights may come in any order; each positive one is stored and non-positive arguments
        // keep the stored value.
        if (状态栏_标题栏 > 0) {
            this.状态栏_标题栏 = 状态栏_标题栏;
        }
        if (我的金币 > 0) {
            this.我的金币 = 我的金币;
        }
        if (签到 > 0) {
            this.签到 = 签到;
        }
        if (每日阅读 > 0) {
            this.每日阅读 = 每日阅读;
        }
        if (任务 > 0) {
            this.任务 = 任务;
        }
        // The stored fields are checked, not the arguments, so the heights can arrive over several
        // calls. The call that completes the set starts the guide, and any later call while the
        // flag is unset restarts it at 第一步().
        if (this.状态栏_标题栏 == 0 || this.我的金币 == 0 || this.签到 == 0 || this.每日阅读 == 0 || this.任务 == 0) {
            return;
        }
        // After skipBtn stores this flag, every later init() keeps the overlay hidden.
        if (SP.get().getBoolean("任务_已引导", false)) {
            mBinding.getRoot().setVisibility(GONE);
        } else {
            第一步();
        }
    }

    public void setCallBack(GuideCallBack callBack) {
        this.callBack = callBack;
    }

    public void 第一步() {
        // The frame takes the height of the 签到 block and sits below the top bar and the 我的金币
        // block, with the page at scroll 0.
        params.height = 签到;
        params.topMargin = 状态栏_标题栏 + 我的金币;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(0);
        }
        if (Language.get().越南语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_1_vi);
        } else if (Language.get().泰语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_1_th);
        } else {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_1);
        }
        String str = mContext.getString(com.sellano.beststory.R.string.task_guide_1_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        matcher(str, builder, mContext.getString(com.sellano.beststory.R.string.task_guide_1_key1));
        matcher(str, builder, mContext.getString(com.sellano.beststory.R.string.task_guide_1_key2));
        matcher(str, builder, mContext.getString(com.sellano.beststory.R.string.task_guide_1_key3));
        mBinding.tipsTv.setText(builder);
        mBinding.tipsTv.setGravity(Gravity.START);
        // The listener is replaced at each step, so only one step transition is bound at a time.
        mBinding.nextBtn.setOnClickListener(v -> 第二步());
        mBinding.nextBtn.setText(com.sellano.beststory.R.string.guide_next);
        mBinding.timesTv.setText("(1/3)");
        mBinding.skipBtn.setVisibility(VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
    }

    public void 第二步() {
        params.height = 每日阅读;
        // The page scrolls down 120 px just below, so 120 is taken off the margin to keep the
        // frame on the same block. For example, with 状态栏_标题栏 200, 我的金币 300, 签到 250 and 15 dp
        // converting to 45 px, the margin is 200 + 300 + 250 + 45 - 120 = 675.
        params.topMargin = 状态栏_标题栏 + 我的金币 + 签到 + Screen.get().dpToPxInt(15.0F) - 120;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(120);
        }
        if (Language.get().越南语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_2_vi);
        } else if (Language.get().泰语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_2_th);
        } else {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_2);
        }
        String str = mContext.getString(com.sellano.beststory.R.string.task_guide_2_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        matcher(str, builder, mContext.getString(com.sellano.beststory.R.string.task_guide_2_key));
        mBinding.tipsTv.setText(builder);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        mBinding.nextBtn.setOnClickListener(v -> 第三步());
        mBinding.nextBtn.setText(com.sellano.beststory.R.string.guide_next);
        mBinding.timesTv.setText("(2/3)");
    }

    public void 第三步() {
        params.height = 任务;
        // The frame sits just 12 dp under the top bar because the scroll below brings the 任务 block
        // up by the three block heights above it plus the same 15 dp gap used in 第二步().
        params.topMargin = 状态栏_标题栏 + Screen.get().dpToPxInt(12.0F);
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(我的金币 + 签到 + Screen.get().dpToPxInt(15.0F) + 每日阅读);
        }
        if (Language.get().越南语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_3_vi);
        } else if (Language.get().泰语()) {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_3_th);
        } else {
            mBinding.tipsIv.setImageResource(com.sellano.beststory.R.mipmap.task_guide_3);
        }
        String str = mContext.getString(com.sellano.beststory.R.string.task_guide_3_text);
        mBinding.tipsTv.setText(str);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        // Finishing reuses skipBtn's handler, so finishing and skipping both store the flag and
        // reset the scroll.
        mBinding.nextBtn.setOnClickListener(v -> mBinding.skipBtn.performClick());
        mBinding.nextBtn.setText(com.sellano.beststory.R.string.guide_done);
        mBinding.timesTv.setText("(3/3)");
        // INVISIBLE rather than GONE, so skipBtn keeps its space and the rest of the layout does
        // not shift.
        mBinding.skipBtn.setVisibility(INVISIBLE);
    }

    private void matcher(String str, SpannableStringBuilder builder, String matchStr) {
        try {
            // Only the first occurrence is styled. If matchStr is absent, p1 is -1 and setSpan
            // throws; the catch below leaves that text unstyled.
            int p1 = str.indexOf(matchStr);
            int p2 = p1 + matchStr.length();
            builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), p1, p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The true flag makes 19 a dip size, so the key words scale with screen density.
            builder.setSpan(new AbsoluteSizeSpan(19, true), p1, p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutGuideBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        params = (LinearLayout.LayoutParams) mBinding.topLay.getLayoutParams();
        // Skipping resets the page scroll to 0, stores the flag read by init(), and hides the
        // overlay; the last step's button ends up here as well.
        mBinding.skipBtn.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.scroll(0);
            }
            SP.get().putBoolean("任务_已引导", true);
            mBinding.getRoot().setVisibility(GONE);
        });
    }

    public interface GuideCallBack {
        void scroll(int height);
    }
}

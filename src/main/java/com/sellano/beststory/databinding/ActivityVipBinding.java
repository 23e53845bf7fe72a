/*
 * Gives typed, final references to the views of the activity_vip layout, so code can reach them
 * without its own id lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required id under that root in a fixed order and calls the private constructor only when
 * every lookup succeeded; otherwise it throws, naming the first id that failed. The title_lay and
 * userhead_lay entries are exposed as nested binding objects built from the found view, not as the
 * view itself. All fields are set once and never change.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.databinding.LayoutUserAvatarBinding;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot, which narrows the ViewBinding return type to
     * LinearLayout; bind casts the passed root to that type after all lookups succeed, so a root
     * of any other class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout billingDetailBtnLay;

    /**
     * The ten level fields come in image/text pairs for the suffixes 1 to 5, and bind fetches each
     * pair image first, then text.
     */
    @NonNull
    public final ImageView level1Iv;

    @NonNull
    public final TextView level1Tv;

    @NonNull
    public final ImageView level2Iv;

    @NonNull
    public final TextView level2Tv;

    @NonNull
    public final ImageView level3Iv;

    @NonNull
    public final TextView level3Tv;

    @NonNull
    public final ImageView level4Iv;

    @NonNull
    public final TextView level4Tv;

    @NonNull
    public final ImageView level5Iv;

    @NonNull
    public final TextView level5Tv;

    @NonNull
    public final LinearLayout levelIconLay;

    @NonNull
    public final ImageView levelIv;

    @NonNull
    public final ProgressBar levelPro;

    @NonNull
    public final TextView levelTipsTv;

    @NonNull
    public final TextView levelTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout scrollLay;

    /**
     * Holds a LayoutTitleBinding wrapped around the view found under title_lay, not a View; the
     * views inside title_lay are reached through this object.
     */
    @NonNull
    public final LayoutTitleBinding titleLay;

    @NonNull
    public final TextView titleNameTv;

    @NonNull
    public final RelativeLayout userInfo;

    /**
     * Holds the LayoutUserAvatarBinding built from the userhead_lay view, so the views under it
     * are read through that object rather than from this root.
     */
    @NonNull
    public final LayoutUserAvatarBinding userheadLay;

    @NonNull
    public final TextView useridTv;

    @NonNull
    public final TextView usernameTv;

    @NonNull
    public final TextView vipBtnTv;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which has
     * already checked every argument for null; rootView here is the same object that was passed to
     * bind.
     */
    private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
            @NonNull RelativeLayout billingDetailBtnLay, @NonNull ImageView level1Iv,
            @NonNull TextView level1Tv, @NonNull ImageView level2Iv, @NonNull TextView level2Tv,
            @NonNull ImageView level3Iv, @NonNull TextView level3Tv, @NonNull ImageView level4Iv,
            @NonNull TextView level4Tv, @NonNull ImageView level5Iv, @NonNull TextView level5Tv,
            @NonNull LinearLayout levelIconLay, @NonNull ImageView levelIv,
            @NonNull ProgressBar levelPro, @NonNull TextView levelTipsTv,
            @NonNull TextView levelTv, @NonNull RecyclerView recyclerview,
            @NonNull SwipeRefreshLayout scrollLay, @NonNull LayoutTitleBinding titleLay,
            @NonNull TextView titleNameTv, @NonNull RelativeLayout userInfo,
            @NonNull LayoutUserAvatarBinding userheadLay, @NonNull TextView useridTv,
            @NonNull TextView usernameTv, @NonNull TextView vipBtnTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.billingDetailBtnLay = billingDetailBtnLay;
        this.level1Iv = level1Iv;
        this.level1Tv = level1Tv;
        this.level2Iv = level2Iv;
        this.level2Tv = level2Tv;
        this.level3Iv = level3Iv;
        this.level3Tv = level3Tv;
        this.level4Iv = level4Iv;
        this.level4Tv = level4Tv;
        this.level5Iv = level5Iv;
        this.level5Tv = level5Tv;
        this.levelIconLay = levelIconLay;
        this.levelIv = levelIv;
        this.levelPro = levelPro;
        this.levelTipsTv = levelTipsTv;
        this.levelTv = levelTv;
        this.recyclerview = recyclerview;
        this.scrollLay = scrollLay;
        this.titleLay = titleLay;
        this.titleNameTv = titleNameTv;
        this.userInfo = userInfo;
        this.userheadLay = userheadLay;
        this.useridTv = useridTv;
        this.usernameTv = usernameTv;
        this.vipBtnTv = vipBtnTv;
    }

    /**
     * Returns the LinearLayout that bind received; every other field is a descendant of it, found
     * by lookups under this root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root is neither
     * attached nor given layout params from a parent.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_vip and binds it; when attachToParent is true, parent must be non-null,
     * because the method calls parent.addView itself.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, even when attaching. A non-null parent is still
        // used to build layout params for the root, and the inflater returns the layout root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // The attach step is done by hand after inflating, so the view added to parent is exactly
        // the root that bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required id is searched for among the root's descendants with
     * ViewBindings.findChildViewById. The search order decides which id is reported when several
     * are missing: with both back_btn and vip_btn_tv absent, the message names back_btn, because
     * that lookup comes first.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Full success returns from inside this labeled block, so the code after it runs only when
        // some lookup broke out.
        missingId: {
            // id is reassigned before each lookup so it stays in step with the view being searched
            // for; the failure message depends on this.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.billing_detail_btn_lay;
            RelativeLayout billingDetailBtnLay = ViewBindings.findChildViewById(rootView, id);
            if (billingDetailBtnLay == null) {
                break missingId;
            }

            id = R.id.level_1_iv;
            ImageView level1Iv = ViewBindings.findChildViewById(rootView, id);
            if (level1Iv == null) {
                break missingId;
            }

            id = R.id.level_1_tv;
            TextView level1Tv = ViewBindings.findChildViewById(rootView, id);
            if (level1Tv == null) {
                break missingId;
            }

            id = R.id.level_2_iv;
            ImageView level2Iv = ViewBindings.findChildViewById(rootView, id);
            if (level2Iv == null) {
                break missingId;
            }

            id = R.id.level_2_tv;
            TextView level2Tv = ViewBindings.findChildViewById(rootView, id);
            if (level2Tv == null) {
                break missingId;
            }

            id = R.id.level_3_iv;
            ImageView level3Iv = ViewBindings.findChildViewById(rootView, id);
            if (level3Iv == null) {
                break missingId;
            }

            id = R.id.level_3_tv;
            TextView level3Tv = ViewBindings.findChildViewById(rootView, id);
            if (level3Tv == null) {
                break missingId;
            }

            id = R.id.level_4_iv;
            ImageView level4Iv = ViewBindings.findChildViewById(rootView, id);
            if (level4Iv == null) {
                break missingId;
            }

            id = R.id.level_4_tv;
            TextView level4Tv = ViewBindings.findChildViewById(rootView, id);
            if (level4Tv == null) {
                break missingId;
            }

            id = R.id.level_5_iv;
            ImageView level5Iv = ViewBindings.findChildViewById(rootView, id);
            if (level5Iv == null) {
                break missingId;
            }

            id = R.id.level_5_tv;
            TextView level5Tv = ViewBindings.findChildViewById(rootView, id);
            if (level5Tv == null) {
                break missingId;
            }

            id = R.id.level_icon_lay;
            LinearLayout levelIconLay = ViewBindings.findChildViewById(rootView, id);
            if (levelIconLay == null) {
                break missingId;
            }

            id = R.id.level_iv;
            ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
            if (levelIv == null) {
                break missingId;
            }

            id = R.id.level_pro;
            ProgressBar levelPro = ViewBindings.findChildViewById(rootView, id);
            if (levelPro == null) {
                break missingId;
            }

            id = R.id.level_tips_tv;
            TextView levelTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTipsTv == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scroll_lay;
            SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
            if (scrollLay == null) {
                break missingId;
            }

            id = R.id.title_lay;
            View titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }
            // The nested binding is built right after the title_lay check, before the remaining
            // ids are looked up.
            LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

            id = R.id.title_name_tv;
            TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (titleNameTv == null) {
                break missingId;
            }

            id = R.id.user_info;
            RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.userhead_lay;
            // Same pattern as title_lay: fetched as a View, then wrapped by
            // LayoutUserAvatarBinding from com.cyririx.lib.
            View userheadLay = ViewBindings.findChildViewById(rootView, id);
            if (userheadLay == null) {
                break missingId;
            }
            LayoutUserAvatarBinding binding_userheadLay = LayoutUserAvatarBinding.bind(userheadLay);

            id = R.id.userid_tv;
            TextView useridTv = ViewBindings.findChildViewById(rootView, id);
            if (useridTv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.vip_btn_tv;
            TextView vipBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (vipBtnTv == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast of rootView to
            // LinearLayout is the last check and throws ClassCastException if the layout root is
            // another type.
            return new ActivityVipBinding((LinearLayout) rootView, backBtn, billingDetailBtnLay,
                    level1Iv, level1Tv, level2Iv, level2Tv, level3Iv, level3Tv, level4Iv, level4Tv,
                    level5Iv, level5Tv, levelIconLay, levelIv, levelPro, levelTipsTv, levelTv,
                    recyclerview, scrollLay, binding_titleLay, titleNameTv, userInfo,
                    binding_userheadLay, useridTv, usernameTv, vipBtnTv);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry; for
        // example, it ends in id/back_btn when that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a mismatch between layout and fields fail at bind time, instead of
        // producing a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_reward_rank_top tree, a FrameLayout root, to typed fields: a RelativeLayout, a
 * LinearLayout, an ImageView, an AvatarLayout and three TextViews. inflate creates the tree,
 * attaches it to a parent if asked, and passes its root to bind. bind resolves every child by id
 * and throws at the first failure, so a returned binding has no null fields. Instances share no
 * state; each holds references into one inflated tree.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRewardRankTopBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to FrameLayout, and returned by getRoot.
     */
    private final FrameLayout rootView;
    public final RelativeLayout rewardRankTopAvatarLay;
    public final LinearLayout rewardRankTopInfoLay;
    public final ImageView userAvatarBgIv;
    public final AvatarLayout userAvatarLay;
    public final TextView userNameTv;
    public final TextView userRankNoTv;
    public final TextView userRewardCoinsTv;

    /**
     * The three TextView arguments are positional. Swapping textView, textView2 or textView3 still
     * compiles, but it binds userNameTv, userRankNoTv and userRewardCoinsTv to the wrong views
     * with no error at run time.
     */
    private LayoutRewardRankTopBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, AvatarLayout avatarLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.rewardRankTopAvatarLay = relativeLayout;
        this.rewardRankTopInfoLay = linearLayout;
        this.userAvatarBgIv = imageView;
        this.userAvatarLay = avatarLayout;
        this.userNameTv = textView;
        this.userRankNoTv = textView2;
        this.userRewardCoinsTv = textView3;
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRewardRankTopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutRewardRankTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, a non-null viewGroup only supplies layout params for the root;
        // attachment is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.layout_reward_rank_top, viewGroup, false);
        if (attachToParent) {
            // This branch needs a non-null viewGroup, because addView is called on it without a
            // check.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The seven lookups run in a fixed order, and each one first stores its id. When the exception
     * is thrown, it names the earliest child that ViewBindings.findChildViewById did not return, not every missing child.
     */
    public static LayoutRewardRankTopBinding bind(View view) {
        int id = R.id.reward_rank_top_avatar_lay;
        // Each cast assumes the found view has the expected class; a view of another class throws
        // ClassCastException instead of the missing-view exception.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.reward_rank_top_avatar_lay);
        if (relativeLayout != null) {
            id = R.id.reward_rank_top_info_lay;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reward_rank_top_info_lay);
            if (linearLayout != null) {
                id = R.id.user_avatar_bg_iv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.user_avatar_bg_iv);
                if (imageView != null) {
                    id = R.id.user_avatar_lay;
                    AvatarLayout avatarLayout = (AvatarLayout) ViewBindings.findChildViewById(view, R.id.user_avatar_lay);
                    if (avatarLayout != null) {
                        id = R.id.user_name_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.user_name_tv);
                        if (textView != null) {
                            id = R.id.user_rank_no_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.user_rank_no_tv);
                            if (textView2 != null) {
                                id = R.id.user_reward_coins_tv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.user_reward_coins_tv);
                                if (textView3 != null) {
                                    // The root is cast only after all seven children have been
                                    // found, so a root of another class throws ClassCastException
                                    // at this point rather than earlier.
                                    return new LayoutRewardRankTopBinding((FrameLayout) view, relativeLayout, linearLayout, imageView, avatarLayout, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if the first four lookups succeed and user_name_tv is absent, id was last
        // set at that step, so the message ends with user_name_tv even if user_rank_no_tv is also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

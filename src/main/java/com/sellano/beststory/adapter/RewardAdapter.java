/*
 * Shows a reward ranking in a RecyclerView. Row 0 also carries a podium for the first three
 * entries from setTopRewards, and every row shows a rank from the list given to setData, starting
 * at rank 4. In unlimited mode the list always has at least seven rows, and rows beyond the data
 * are shown blank. In limited mode it shows at most three. Avatars load with Glide, and a progress
 * view over each avatar is hidden once the load succeeds or fails. Coupon amounts above 999 are
 * shown in thousands with a "k" suffix.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.BannerBinding;
import com.sellano.beststory.binding.ItemRewardBinding;
import com.sellano.beststory.bean.RewardBean;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardHolder> {
    private List<RewardBean> rewards = new ArrayList<>();
    private List<RewardBean> topRewards = new ArrayList<>();
    /**
     * Fixed at construction; it switches getItemCount between "at most 3" and "at least 7".
     */
    private boolean limited;
    private Context context;

    public RewardAdapter(Context context,boolean limited){
        this.context = context;
        this.limited = limited;
    }

    /**
     * Binds one podium slot: loads the avatar, hides its progress view on either outcome, then
     * sets name and coupon text. Returning false from both callbacks lets Glide still place the
     * image or error drawable into the view. A coupon of 999 shows as "999", while 1500 goes
     * through NumberFormatUtils.divide(1500, 1000.0, 2) and gets a "k" appended.
     */
    private void bindReward(RewardBean item, ImageView progressView, ImageView avatarView, TextView nameView, TextView couponView){
        Glide.with(context).load(item.avatar).dontAnimate()
                .error(R.drawable.icon_default_avatar).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressView.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressView.setVisibility(View.GONE);
                return false;
            }
        }).into(avatarView);
        nameView.setText(item.nickname);
        String feez = String.valueOf(item.coupon);
        if (item.coupon > 999) {
            feez = NumberFormatUtils.divide(item.coupon, 1000.0, 2) + "k";
        }
        couponView.setText(feez);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RewardHolder holder, int position) {
        try {
            // The podium is only filled on row 0. Entries past index 2 in topRewards are ignored,
            // and a slot is only ever made visible here, never hidden.
            if (position == 0) {
                for (int i = 0; i < topRewards.size(); i++) {
                    if (i == 0) {
                        holder.binding.firstRank.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.firstRank.bannerImage.setVisibility(View.VISIBLE);
                        holder.binding.firstRank.bannerImage.setImageResource(R.drawable.icon_rank_gold);
                        RewardBean item = topRewards.get(i);
                        BannerBinding firstRank = holder.binding.firstRank;
                        bindReward(item,firstRank.progress.progress,firstRank.progress.bannerImage,firstRank.titleText,firstRank.actionText);
                        firstRank.subtitleText.setText("1 ");
                    } else if (i == 1) {
                        holder.binding.secondRank.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.secondRank.bannerImage.setImageResource(R.drawable.icon_rank_silver);
                        // Second and third places set their medal image but keep it INVISIBLE, so
                        // only the gold medal shows while the space stays reserved.
                        holder.binding.secondRank.bannerImage.setVisibility(View.INVISIBLE);
                        RewardBean item = topRewards.get(i);
                        BannerBinding firstRank = holder.binding.secondRank;
                        bindReward(item,firstRank.progress.progress,firstRank.progress.bannerImage,firstRank.titleText,firstRank.actionText);
                        firstRank.subtitleText.setText("2 ");
                    } else if (i == 2) {
                        holder.binding.thirdRank.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.thirdRank.bannerImage.setImageResource(R.drawable.icon_rank_bronze);
                        holder.binding.thirdRank.bannerImage.setVisibility(View.INVISIBLE);
                        RewardBean item = topRewards.get(i);
                        BannerBinding firstRank = holder.binding.thirdRank;
                        bindReward(item,firstRank.progress.progress,firstRank.progress.bannerImage,firstRank.titleText,firstRank.actionText);
                        firstRank.subtitleText.setText("3 ");
                    }
                }
                holder.binding.topLabel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.topLabel.setVisibility(View.GONE);
                // The last row hides its divider but keeps its space (INVISIBLE rather than GONE).
                if (position == getItemCount() - 1) {
                    holder.binding.divider.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.divider.setVisibility(View.VISIBLE);
                }
            }
            // Row 0 is rank 4 because ranks 1 to 3 are on the podium; row 6 shows rank 10.
            holder.binding.rankText.setText((position + 4) + " ");
            // Reached only in unlimited mode when there are fewer than seven rewards, e.g. three
            // rewards give rows 3 to 6 blank. Clearing the Glide target stops a reused view from
            // showing an earlier avatar.
            if (position >= rewards.size()) {
                // Spare rows beyond the list are shown empty.
                if (context != null) {
                    Glide.with(context).clear(holder.binding.avatarBanner.bannerImage);
                }
                holder.binding.avatarBanner.progress.setVisibility(View.GONE);
                holder.binding.nicknameText.setText("");
                holder.binding.couponText.setText("");
                return;
            }
            RewardBean item = rewards.get(position);
            // A null entry leaves the avatar and texts as the reused row last showed them; only
            // the rank text was updated.
            if (item != null) {
                if (context != null) {
                    // The progress view is shown before the request starts and hidden by either
                    // callback.
                    holder.binding.avatarBanner.progress.setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.avatar).dontAnimate()
                            .error(R.drawable.icon_default_avatar).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.avatarBanner.progress.setVisibility(View.GONE);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.avatarBanner.progress.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.avatarBanner.bannerImage);
                }
                holder.binding.nicknameText.setText(item.nickname);
                String feez = String.valueOf(item.coupon);
                // Same thousands formatting as bindReward.
                if (item.coupon > 999) {
                    feez = NumberFormatUtils.divide(item.coupon, 1000.0, 2) + "k";
                }
                holder.binding.couponText.setText(feez);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRewardBinding binding = ItemRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RewardHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so this always returns 1.
        return 1;
    }

    /**
     * Copies the entries and rebinds all rows; only the first three appear on the podium.
     */
    public void setTopRewards(List<RewardBean> rewards){
        this.topRewards.clear();
        this.topRewards.addAll(rewards);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 5 rewards, limited mode gives 3 rows and unlimited mode gives 7; with 10 rewards
        // they give 3 and 10.
        if (limited){
            return rewards == null ? 0 : Math.min(rewards.size(),3);
        }
        return Math.max(rewards.size(),7);
    }

    class RewardHolder extends RecyclerView.ViewHolder{
        RelativeLayout.LayoutParams firstParams;
        RelativeLayout.LayoutParams secondParams, thirdParams;

        ItemRewardBinding binding;
        /**
         * Sizes the podium avatars once per holder: first place is 68dp square, second and third
         * are 48dp square with 10dp side margins and a 20dp top margin. The layout params are
         * edited in place and then set again so the new size takes effect.
         */
        public RewardHolder(@NonNull ItemRewardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            binding.avatarBanner.bannerImage.setBorderWidth(0);
            binding.avatarBanner.progress.setBorderWidth(0);

            int imageSize = DimenUtil.dpToPx(68.0F);
            firstParams = (RelativeLayout.LayoutParams) binding.firstRank.progress.getRoot().getLayoutParams();
            firstParams.width = imageSize;
            firstParams.height = firstParams.width;
            binding.firstRank.progress.getRoot().setLayoutParams(firstParams);

            imageSize = DimenUtil.dpToPx(48.0F);
            RelativeLayout.LayoutParams rlp = secondParams = (RelativeLayout.LayoutParams) binding.secondRank.progress.getRoot().getLayoutParams();
            rlp.width = imageSize;
            rlp.height = imageSize;
            rlp.setMargins(DimenUtil.dpToPx(10.0F), DimenUtil.dpToPx(20.0F), DimenUtil.dpToPx(10.0F), DimenUtil.dpToPx(0.0F));
            binding.secondRank.progress.getRoot().setLayoutParams(rlp);

            rlp = thirdParams = (RelativeLayout.LayoutParams) binding.thirdRank.progress.getRoot().getLayoutParams();
            rlp.width = imageSize;
            rlp.height = imageSize;
            rlp.setMargins(DimenUtil.dpToPx(10.0F), DimenUtil.dpToPx(20.0F), DimenUtil.dpToPx(10.0F), DimenUtil.dpToPx(0.0F));
            binding.thirdRank.progress.getRoot().setLayoutParams(rlp);
        }
    }

    public void setData(List<RewardBean> data){
        try{
            int gold = data.get(0).coupon;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Replaces the ranking with a copy of the given entries and rebinds every row.
        rewards.clear();
        rewards.addAll(data);
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of reward avatars. setData copies the entries and refreshes the list. Each row
 * loads the entry's avatar into rightAvatar with Glide; leftAvatar is shown at bind time and
 * hidden once that load finishes, whether it succeeds or fails.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sellano.beststory.binding.AvatarPairBinding;
import com.sellano.beststory.bean.UrgeBean;

import java.util.ArrayList;
import java.util.List;

public class UrgeAdapter extends RecyclerView.Adapter<UrgeAdapter.RewardViewHolder> {
    List<UrgeBean.UrgeInfo.RewardInfo> rewards=new ArrayList<>();
    Context context;

    public UrgeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final RewardViewHolder holder, int position) {
        try {
            UrgeBean.UrgeInfo.RewardInfo info=rewards.get(position);
            // Reset to visible on each bind because a recycled row may have been hidden by an
            // earlier load.
            holder.binding.leftAvatar.setVisibility(View.VISIBLE);
            // If the load fails, the error drawable is shown in rightAvatar. Both callbacks return
            // false, so Glide still applies the result or error drawable to the target after
            // leftAvatar is hidden.
            Glide.with(context).load(info.avatar).error(2131624066).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.leftAvatar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.leftAvatar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.rightAvatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarPairBinding binding=AvatarPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RewardViewHolder vh = new RewardViewHolder(binding);
        return vh;
    }

    class RewardViewHolder extends RecyclerView.ViewHolder {

        AvatarPairBinding binding;
        public RewardViewHolder(AvatarPairBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    @Override
    public int getItemCount() {
        // rewards is initialized at construction and only cleared and refilled afterwards.
        return rewards==null?0:rewards.size();
    }
    /**
     * Clears, copies and refreshes. A null list throws from addAll after clear, leaving rewards
     * empty with no refresh.
     */
    public void setData(List<UrgeBean.UrgeInfo.RewardInfo> infos){
        rewards.clear();
        rewards.addAll(infos);
        notifyDataSetChanged();
    }
}

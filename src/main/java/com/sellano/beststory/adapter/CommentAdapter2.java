/*
 * Shows a list of Komentar comments followed by a single load-more footer row in a RecyclerView.
 * setData copies the comments and appends a null entry, and getItemViewType marks the last
 * position as type 2, so that position gets a FooterHolder instead of a comment row. footerState,
 * set through setFooterState, decides whether the footer shows its footer view, its loading view,
 * or neither when it is bound. Comment rows show the avatar, texts, an optional admin reply and
 * five star icons filled up to the comment's score.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.ItemUserProfileBinding;
import com.sellano.beststory.binding.LoadMoreLayoutBinding;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.util.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * After setData this holds the comments plus one trailing null. The null sits at the last
     * position, which is always bound as the footer, so it is never read as a comment.
     */
    private List<Komentar> books = new ArrayList<>();
    // 1: loading, 2: footer shown, anything else: both hidden
    private int footerState = 0;
    /**
     * Glide avatar loading is skipped when this is null.
     */
    private Context context;

    public CommentAdapter2(Context context){
        this.context = context;
    }

    /**
     * A state of 2 shows the footer and 1 shows loading, and any other value hides both.
     * Exceptions are caught so a footer problem never breaks binding.
     */
    private void updateFooter(FooterHolder holder) {
        try {
            if (footerState == 2) {
                holder.binding.loadMoreLayout.showFooter();
            } else if (footerState == 1) {
                holder.binding.loadMoreLayout.showLoading();
            } else {
                holder.binding.loadMoreLayout.hideLoading();
                holder.binding.loadMoreLayout.hideFooter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindComment(CommentHolder holder, int position){
        try{
            Komentar komentar = books.get(position);
            if (context != null)
                Glide.with(context).load(komentar.avatar).dontAnimate()
                        .error(R.drawable.icon_default_avatar).into(holder.binding.avatarImage);
            holder.binding.dateText.setText(komentar.nickname);
            holder.binding.countText.setText(komentar.getTime());
            holder.binding.nameText.setText(komentar.chapter_order_tip);
            holder.binding.titleText.setText(komentar.content);
            if (komentar.have_admin_reply == 0){
                holder.binding.descText.setVisibility(View.GONE);
            }else{
                holder.binding.descText.setVisibility(View.VISIBLE);
                SpannableTextUtils.setReplyText(holder.binding.descText,komentar.admin_name,komentar.admin_reply, context.getResources().getColor(R.color.color_main));
            }
            // Stars fill from the left up to the score: with score 3, icons 0 to 2 are selected
            // and icons 3 and 4 are cleared. A score of 5 or more fills all five, and 0 or less
            // fills none.
            for (int i = 0; i < holder.stars.size(); i++) {
                if (i < komentar.score) {
                    holder.stars.get(i).setSelected(true);
                } else {
                    holder.stars.get(i).setSelected(false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With force false the new state is only stored and appears the next time the footer row is
     * bound; force true rebinds every row at once.
     */
    public void setFooterState(int newState, boolean force) {
        footerState = newState;
        if (force) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // books is only filled by setData, which always appends the null footer entry, so the last
        // position is the footer; with no setData call the count is 0 and this is never asked.
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than on position, matching the types created in
        // onCreateViewHolder.
        if (holder instanceof CommentHolder) {
            bindComment((CommentHolder) holder, position);
        } else if (holder instanceof CommentAdapter2.FooterHolder) {
            updateFooter((CommentAdapter2.FooterHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 1 and 2 are handled, which are the only values getItemViewType returns.
        if (viewType == 1) {
            ItemUserProfileBinding binding = ItemUserProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CommentAdapter2.CommentHolder(binding);
        } else if (viewType == 2) {
            LoadMoreLayoutBinding binding = LoadMoreLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CommentAdapter2.FooterHolder(binding);
        }
        return null;
    }

    /**
     * An empty comment list still yields one row, the footer.
     */
    public void setData(List<Komentar> comments) {
        books.clear();
        books.addAll(comments);
        // trailing null entry is the footer row
        books.add(null);
        notifyDataSetChanged();
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        LoadMoreLayoutBinding binding;
        FooterHolder(@NonNull LoadMoreLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }



    /**
     * Stars are stored in icon1 to icon5 order, so list index i is star number i + 1, which the
     * score loop in bindComment relies on.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        ItemUserProfileBinding binding;
        List<ImageView> stars;
        public CommentHolder(@NonNull ItemUserProfileBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            stars = new ArrayList<>();
            stars.add(itemView.icon1);
            stars.add(itemView.icon2);
            stars.add(itemView.icon3);
            stars.add(itemView.icon4);
            stars.add(itemView.icon5);
        }
    }
}

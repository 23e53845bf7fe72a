/*
 * Shows comments in a RecyclerView, each row with an avatar, nickname, content, chapter tip, time
 * and a five-icon score. setData replaces the list and redraws. onBindViewHolder first sets the
 * row's side margins from its position, then fills the views from the comment at that position.
 * Exceptions during binding are printed and swallowed.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.UserProfileBinding;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

  private Context context;
  private List<Komentar> comments = new ArrayList<>();

  public CommentAdapter(Context context) {
    this.context = context;
  }

  @Override
  public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    UserProfileBinding commentBinding = UserProfileBinding.inflate(
        layoutInflater,
        parent,
        false);
    return new CommentViewHolder(commentBinding);
  }

  @Override
  public void onBindViewHolder(CommentViewHolder holder, final int position) {
    try {
      // The first row gets 20 dp on the left and 8 dp on the right, the last row 20 dp on the
      // right, and all others 8 dp on the right. A one-row list takes only the first branch, so
      // that row ends with 8 dp on the right.
      if (position == 0) {
        holder.layoutParams.setMargins(DimenUtil.dpToPx(20.0F), 0, DimenUtil.dpToPx(8.0F), 0);
      } else if (position == getItemCount() - 1) {
        holder.layoutParams.setMargins(0, 0, DimenUtil.dpToPx(20.0F), 0);
      } else {
        holder.layoutParams.setMargins(0, 0, DimenUtil.dpToPx(8.0F), 0);
      }
      // Margins are reassigned on every bind because a holder reused at another position would
      // otherwise keep its old ones.
      holder.binding.headerLayout.setLayoutParams(holder.layoutParams);

      Komentar comment = comments.get(position);
      // Glide is given the adapter's context; when that context is null, the avatar load is
      // skipped.
      if (context != null) {
        Glide
            .with(context)
            .load(comment.avatar)
            .dontAnimate()
            .error(R.mipmap.default_portrait)
            .into(holder.binding.avatarImage);
      }
      holder.binding.signText.setText(comment.nickname);
      holder.binding.levelText.setText(comment.content);
      holder.binding.nameText.setText(comment.chapter_order_tip);
      holder.binding.countText.setText(comment.getTime());

      // A score of 3 selects icons 0 to 2 and clears 3 and 4. A score of 5 or more selects all
      // five, and 0 or less selects none.
      for (int i = 0; i < holder.icons.size(); i++) {
        if (i < comment.score) {
          holder.icons.get(i).setSelected(true);
        } else {
          holder.icons.get(i).setSelected(false);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return comments.size();
  }

  /**
   * Clears first, so each call replaces the comments; the caller's list is copied, not kept.
   */
  public void setData(List<Komentar> list) {
    this.comments.clear();
    this.comments.addAll(list);
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Constant, so all rows share one view type and one pool of recycled holders.
    return 1;
  }

  class CommentViewHolder extends RecyclerView.ViewHolder {

    UserProfileBinding binding;
    /**
     * The holder's own LayoutParams object, read once from headerLayout and then changed in place
     * on each bind.
     */
    RelativeLayout.LayoutParams layoutParams;

    List<ImageView> icons;

    public CommentViewHolder(UserProfileBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      layoutParams = (RelativeLayout.LayoutParams) binding.headerLayout.getLayoutParams();
      icons = new ArrayList<>();
      icons.add(binding.iconOne);
      icons.add(binding.iconTwo);
      icons.add(binding.iconThree);
      icons.add(binding.iconFour);
      icons.add(binding.iconFive);
    }
  }
}

/*
 * Shows tags in a RecyclerView using a framed text item. setData copies the tags in and redraws,
 * and each bind writes the tag name and attaches a click handler. A tap passes the tag's id and
 * name to the OnTagGridClickListener. Exceptions while binding are printed and swallowed.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.binding.FrameTextBinding;
import com.sellano.beststory.bean.bookStores.TagBean;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagGridAdapter extends RecyclerView.Adapter<TagGridAdapter.TagGridViewHolder> {

  List<TagBean> tags = new ArrayList<>();
  /**
   * Looked up when a tap happens rather than when a cell is bound; if it is null, taps do nothing.
   */
  OnTagGridClickListener listener;

  public TagGridAdapter(Context context) {
  }

  @Override
  public TagGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    FrameTextBinding binding = FrameTextBinding.inflate(
        layoutInflater,
        parent,
        false);
    return new TagGridViewHolder(binding);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(TagGridViewHolder holder, int position) {
    try {
      TagBean tag = tags.get(position);
      holder.binding.textView.setText(tag.tag_name);
      // Set again on every bind so a recycled cell reports the tag at its current position, not an
      // earlier one.
      holder.itemView.setOnClickListener(
          new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              if (listener != null) {
                listener.onTagClick(tag.id, tag.tag_name);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  /**
   * Each call replaces the contents; the caller's list is copied into tags, not kept.
   */
  public void setData(List<TagBean> list) {
    this.tags.clear();
    this.tags.addAll(list);
    this.notifyDataSetChanged();
  }

  public void setOnTagClickListener(OnTagGridClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callback that receives the tapped tag's id and tag_name.
   */
  public interface OnTagGridClickListener {

    void onTagClick(int id, String name);
  }

  class TagGridViewHolder extends RecyclerView.ViewHolder {

    FrameTextBinding binding;

    public TagGridViewHolder(FrameTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

/*
 * Shows tags as text items in a RecyclerView and reports taps through OnTagClickListener. setData
 * copies the given tags into the adapter's list and redraws all rows. Each bind sets the tag name
 * and installs a click handler that passes the tag's id and name. Exceptions during binding are
 * printed, and the row is left as it was.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.binding.ItemTextBinding;
import com.sellano.beststory.bean.bookStores.TagBean;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

  List<TagBean> tags = new ArrayList<>();
  /**
   * Read at tap time, so it can be set after the list is shown; with none set, taps are ignored.
   */
  OnTagClickListener listener;

  public TagAdapter(Context context) {
  }

  @Override
  public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    ItemTextBinding binding = ItemTextBinding.inflate(
        layoutInflater,
        parent,
        false);
    return new TagViewHolder(binding);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(TagViewHolder holder, int position) {
    try {
      TagBean tag = tags.get(position);
      holder.binding.textView.setText(tag.tag_name);
      // A new handler is set on each bind, replacing the one from the holder's previous position,
      // so a recycled row reports its current tag.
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
   * Clears first, so each call replaces the contents rather than adding to them.
   */
  public void setData(List<TagBean> list) {
    this.tags.clear();
    this.tags.addAll(list);
    this.notifyDataSetChanged();
  }

  public void setOnTagClickListener(OnTagClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callback that receives the tapped tag's id and tag_name.
   */
  public interface OnTagClickListener {

    void onTagClick(int id, String name);
  }

  class TagViewHolder extends RecyclerView.ViewHolder {

    ItemTextBinding binding;

    public TagViewHolder(ItemTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

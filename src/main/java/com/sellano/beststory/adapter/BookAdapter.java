/*
 * Shows books as cover tiles in a RecyclerView, each tile with a Glide-loaded cover, a title and
 * an optional badge. setData replaces the adapter's list and redraws. onBindViewHolder reads the
 * book at the position, and a tap on the tile hands the book id to the listener set through
 * setOnBookClickListener. Cover size is computed once per holder in its constructor, not on every
 * bind.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.TitleBarBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

  Context context;
  List<BookInfoBean> books = new ArrayList<>();
  /**
   * Read when a tap happens, not when a row is bound, so setting it after the list is shown still
   * takes effect; while it is null, taps do nothing.
   */
  BookClickListener listener;

  public BookAdapter(Context context, int type) {
    this.context = context;
  }

  @Override
  public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    TitleBarBinding binding = TitleBarBinding.inflate(layoutInflater, parent, false);
    return new BookViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(BookViewHolder holder, int position) {
    BookInfoBean book = books.get(position);
    // A null entry skips all binding and attaches no click handler.
    if (book != null) {
      // The bundled book_cover image is shown while the thumb loads and again if that load fails.
      Glide
          .with(context)
          .load(book.thumb)
          .placeholder(R.mipmap.book_cover)
          .error(R.mipmap.book_cover)
          .into(holder.binding.toolbar.coverImage);
      holder.binding.titleText.setText(book.title);
      // Badge precedence: book_type 3 always shows the completed label. Only other types fall back
      // to the discount text formatted into save_p, and the badge is hidden when that text is null
      // or empty.
      if (book.book_type == 3) {
        holder.binding.toolbar.badgeText.setVisibility(View.VISIBLE);
        holder.binding.toolbar.badgeText.setBackgroundResource(R.drawable.rect_ff5346);
        holder.binding.toolbar.badgeText.setText(R.string.completed);
      } else {
        if (!TextUtils.isEmpty(book.getDiscountInfo())) {
          holder.binding.toolbar.badgeText.setVisibility(View.VISIBLE);
          holder.binding.toolbar.badgeText.setBackgroundResource(R.drawable.rect_ff5346);
          holder.binding.toolbar.badgeText.setText(String.format(context.getString(R.string.save_p),
              book.getDiscountInfo()));
        } else {
          holder.binding.toolbar.badgeText.setVisibility(View.GONE);
        }
      }
      // Clicks arrive through SafeClickListener's onNoDoubleClick; the handler captures this
      // bind's book, so a recycled tile reports its current id.
      holder.itemView.setOnClickListener(
          new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              if (listener != null) {
                listener.onBookClick(book.id);
              }
            }
          });
    }
  }

  public void setOnBookClickListener(BookClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return books == null ? 0 : books.size();
  }

  /**
   * Each call replaces the contents; the caller's list is copied into books, not kept.
   */
  public void setData(List<BookInfoBean> list) {
    this.books.clear();
    this.books.addAll(list);
    this.notifyDataSetChanged();
  }

  class BookViewHolder extends RecyclerView.ViewHolder {

    TitleBarBinding binding;
    RelativeLayout.LayoutParams layoutParams;

    public BookViewHolder(TitleBarBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // three covers per row, sized to the screen width
      layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.coverImage.getLayoutParams();
      // Integer division truncates. On a 1080 px screen where 70 dp is 210 px, the width is (1080
      // - 210) / 3 = 290 px; the height is that width times CCC.hwRatio, cast down to an int.
      layoutParams.width = (DimenUtil.getScreenWidth() - DimenUtil.dpToPx(70.0F)) / 3;
      layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
      binding.toolbar.coverImage.setLayoutParams(layoutParams);
    }
  }
}

/*
 * Shows a store or search list of books in a RecyclerView, with an optional tip header on top and
 * a load-more footer at the bottom. setData stores the books with null placeholders in the header
 * and footer slots, so list positions equal adapter positions. getItemViewType picks the row kind
 * from the position, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * dispatches to bindTip, bindBook or bindLoadState. The tip text comes from setFooterText and the
 * footer state from setLoadState; both are kept in fields and applied on the next bind. Exceptions
 * inside each bind method are printed and swallowed.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.BookItemBinding;
import com.sellano.beststory.binding.LoadMoreLayoutBinding;
import com.sellano.beststory.binding.TextItemBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.TagBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

public class BookStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View-type codes that getItemViewType returns and onCreateViewHolder matches.
   */
  private final static int TIP = 0, BOOK = 1, FOOTER = 2;
  /**
   * The value 2 shows the footer and 1 shows the loading indicator; any other value hides both
   * (see bindLoadState).
   */
  private int loadState = 0;
  private List<BookInfoBean> books = new ArrayList<>();
  private Context context;
  private boolean showHeader;
  /**
   * With 0, wordCountText is shown and each row is limited to one tag. With any other value,
   * wordCountText is hidden and up to two tags may show.
   */
  private int type;
  /**
   * This is the text highlighted in the header tip; while it is null or empty, the header stays
   * hidden.
   */
  private String footerText;
  BookClickListener listener;

  public BookStoreAdapter(Context context, boolean showHeader, int type) {
    this.context = context;
    this.showHeader = showHeader;
    this.type = type;
  }

  private void bindTip(HeaderViewHolder holder) {
    try {
      // The header starts hidden in HeaderViewHolder and is made visible only here, once there is
      // text to highlight with the fixed colour.
      if (!TextUtils.isEmpty(footerText)) {
        holder.binding.root.setVisibility(View.VISIBLE);
        SpannableTextUtils.setHighlightText(
            holder.binding.root,
            context.getString(R.string.find_n_books_matching_your_specified_criteria),
            footerText,
            Color.parseColor("#EE4044"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("SetTextI18n")
  private void bindBook(BookItemViewHolder holder, int position) {
    try {
      // The position indexes books directly because setData put a placeholder at index 0 when the
      // header is shown.
      BookInfoBean book = books.get(position);
      if (book != null) {
        holder.itemView.setOnClickListener(
            new SafeClickListener() {
              @Override
              protected void onNoDoubleClick(View v) {
                if (listener != null) {
                  listener.onBookClick(book.id);
                }
              }
            });
        Glide.with(context).load(book.thumb)
            .placeholder(R.mipmap.book_cover)
            .error(R.mipmap.book_cover)
            .into(holder.binding.coverImage);
        if (book.book_type == 3) {
          holder.binding.descriptionText.setVisibility(View.VISIBLE);
          holder.binding.descriptionText.setBackgroundResource(R.drawable.rect_ff5346);
          holder.binding.descriptionText.setText(R.string.completed);
        } else {
          if (!TextUtils.isEmpty(book.getDiscountInfo())) {
            holder.binding.descriptionText.setVisibility(View.VISIBLE);
            holder.binding.descriptionText.setBackgroundResource(R.drawable.rect_ff5346);
            holder.binding.descriptionText.setText(
                String.format(context.getString(R.string.save_p), book.getDiscountInfo()));
          } else {
            holder.binding.descriptionText.setVisibility(View.GONE);
          }
        }
        holder.binding.statusText.setText(book.title);
        holder.binding.titleText.setText(book.description);
        if (type == 0) {
          holder.binding.wordCountText.setVisibility(View.VISIBLE);
        } else {
          holder.binding.wordCountText.setVisibility(View.GONE);
        }

        List<TagBean> tags = book.tag;
        if (tags != null && tags.size() > 0) {
          // Every tag view is hidden first, so a recycled row shows only this book's tags.
          for (TextView tagView : holder.tagViews) {
            tagView.setVisibility(View.GONE);
          }
          // Shows at most tagViews.size() tags, which is two. With type 0 the loop stops at index
          // 1, so a book with three tags shows only the first; with another type it shows the
          // first two.
          for (int i = 0; i < book.tag.size() && i < holder.tagViews.size(); i++) {
            if (i == 1 && type == 0) {
              holder.tagViews.get(i).setVisibility(View.GONE);
              break;
            }
            holder.tagViews.get(i).setText(book.tag.get(i).tag_name);
            holder.tagViews.get(i).setVisibility(View.VISIBLE);
          }
        } else {
          for (TextView tagView : holder.tagViews) {
            tagView.setVisibility(View.GONE);
          }

          if (type == 0) {
            holder.binding.wordCountText.setVisibility(View.VISIBLE);
          } else {
            holder.binding.wordCountText.setVisibility(View.GONE);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void bindLoadState(FooterViewHolder holder) {
    try {
      if (loadState == 2) {
        holder.binding.loadMoreLayout.showFooter();
      } else {
        if (loadState == 1) {
          holder.binding.loadMoreLayout.showLoading();
        } else {
          holder.binding.loadMoreLayout.hideLoading();
          holder.binding.loadMoreLayout.hideFooter();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes the placeholders too, so the adapter has no rows at all, not even the footer, until
   * setData runs again.
   */
  public void clear() {
    this.books.clear();
    this.notifyDataSetChanged();
  }

  /**
   * With notify false the state is only stored, and it takes effect the next time the footer is
   * bound.
   */
  public void setLoadState(int state, boolean notify) {
    this.loadState = state;
    if (notify) {
      notifyDataSetChanged();
    }
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
    // Refreshes position 0, which holds the header only when showHeader is true.
    notifyItemChanged(0);
  }

  public void setOnBookClickListener(BookClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // The count includes the placeholders, so after setData it is the number of books plus one or
    // two.
    return books.size();
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with showHeader true and three books, books holds five entries: position 0 is
    // TIP, 1 to 3 are BOOK, and 4 is FOOTER. With an empty list, 0 is TIP and 1 is FOOTER.
    if (showHeader && position == 0) {
      return TIP;
    } else {
      // The last position is the footer, matching the null that setData adds last.
      if (position + 1 == getItemCount()) {
        return FOOTER;
      } else {
        return BOOK;
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      bindTip((HeaderViewHolder) holder);
    } else if (holder instanceof BookItemViewHolder) {
      bindBook((BookItemViewHolder) holder, position);
    } else if (holder instanceof FooterViewHolder) {
      bindLoadState((FooterViewHolder) holder);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TIP) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      TextItemBinding binding = TextItemBinding.inflate(layoutInflater, parent, false);
      return new HeaderViewHolder(binding);
    } else {
      if (viewType == BOOK) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BookItemBinding binding = BookItemBinding.inflate(layoutInflater, parent, false);
        return new BookItemViewHolder(binding);
      } else {
        if (viewType == FOOTER) {
          LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
          LoadMoreLayoutBinding binding =
              LoadMoreLayoutBinding.inflate(layoutInflater, parent, false);
          return new FooterViewHolder(binding);
        }
      }
    }
    return null;
  }

  /**
   * Replaces the whole contents; the caller's list is copied into books, not kept.
   */
  public void setData(List<BookInfoBean> list) {
    this.books.clear();
    // null entries stand in for the header and the load-more footer
    if (this.showHeader) {
      this.books.add(null);
    }
    this.books.addAll(list);
    // Added even for an empty list, so the footer row exists after every setData call.
    this.books.add(null);
    this.notifyDataSetChanged();
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextItemBinding binding;

    HeaderViewHolder(TextItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.root.setVisibility(View.GONE);
    }
  }

  class BookItemViewHolder extends RecyclerView.ViewHolder {

    BookItemBinding binding;
    RelativeLayout.LayoutParams layoutParams;
    List<TextView> tagViews;

    BookItemViewHolder(BookItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      layoutParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
      // Covers here have a fixed 97 dp width; the height is that width times CCC.hwRatio,
      // truncated to an int.
      layoutParams.width = DimenUtil.dpToPx(97.0F);
      layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
      binding.coverImage.setLayoutParams(layoutParams);
      tagViews = new ArrayList<>();
      // Order matters here. Index 0 is authorText and index 1 is categoryText, so the type 0 limit
      // in bindBook leaves categoryText hidden.
      tagViews.add(binding.authorText);
      tagViews.add(binding.categoryText);
    }
  }

  class FooterViewHolder extends RecyclerView.ViewHolder {

    LoadMoreLayoutBinding binding;

    public FooterViewHolder(LoadMoreLayoutBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

/*
 * Lays out up to maxCount books as cover tiles. Each tile has a title, an optional first-tag
 * subtitle and a VIP or discount label, and taps are reported as book ids through
 * BookClickListener. setData replaces the adapter's own list and redraws. Each BookViewHolder
 * sizes its cover once when created and uses the style given to the constructor to decide whether
 * the subtitle shows.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ItemTitleBinding;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookGridAdapter extends RecyclerView.Adapter<BookGridAdapter.BookViewHolder> {
    List<BookInfoBean> books = new ArrayList<>();
    BookClickListener clickListener;
    Context context;
    private int maxCount;
    /**
     * Read only by the holder constructor: 0 hides the subtitle, and any other value shows it.
     */
    private int style;// 0 title  1 content

    public BookGridAdapter(Context context, int maxCount, int style) {
        this.context = context;
        this.style = style;
        this.maxCount = maxCount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        final BookInfoBean book = books.get(position);
        if (book != null) {
            Glide.with(context).load(book.thumb).placeholder(R.mipmap.ic_def_book).error(R.mipmap.ic_def_book).into(holder.binding.headerInclude.coverView);
            holder.binding.titleText.setText(book.title);
            // Only the first tag is shown, prefixed with "# ". A null or empty tag list gives
            // empty text, so a recycled tile does not keep the old tag.
            holder.binding.subtitleText.setText(book.tag == null || book.tag.isEmpty() ? "" : "# " + book.tag.get(0).tag_name);
            // book_type 3 takes priority over a discount. All three branches set visibility, so a
            // recycled label never shows another book's text.
            if (book.book_type == 3) {
                holder.binding.headerInclude.labelView.setVisibility(View.VISIBLE);
                holder.binding.headerInclude.labelView.setBackgroundResource(R.drawable.label_select_shape);
                holder.binding.headerInclude.labelView.setText(R.string.VIP);
            } else if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                holder.binding.headerInclude.labelView.setVisibility(View.VISIBLE);
                holder.binding.headerInclude.labelView.setBackgroundResource(R.drawable.label_select_shape);
                holder.binding.headerInclude.labelView.setText(String.format(context.getString(R.string.discount_content), book.getDiscountInfo()));
            } else {
                holder.binding.headerInclude.labelView.setVisibility(View.GONE);
            }
            // The listener captures this book, so rebinding a holder replaces the listener for its
            // previous book.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (clickListener != null) {
                        clickListener.onBookClick(book.id);
                    }
                }
            });
        }
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTitleBinding binding = ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BookViewHolder viewHolder = new BookViewHolder(binding);
        return viewHolder;
    }


    public void setOnBookClickListener(BookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (books == null) {
            return 0;
        } else {
            // maxCount is always applied here: 12 books with maxCount 6 give 6 tiles, and a
            // maxCount of 0 or less gives none.
            return Math.min(books.size(), maxCount);
        }
    }

    public void setData(List<BookInfoBean> books) {
        // Copies into the adapter's own list; passing null makes addAll throw.
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    class BookViewHolder extends RecyclerView.ViewHolder {
        ItemTitleBinding binding;
        RelativeLayout.LayoutParams coverParams;

        public BookViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //动态设置封面的宽高
            coverParams = (RelativeLayout.LayoutParams) binding.headerInclude.coverView.getLayoutParams();
            // Example: if getScreenWidth returns 1080 and dp2px(90f) returns 270, each cover is
            // (1080 - 270) / 3 = 270 px wide. Integer division drops any remainder.
            coverParams.width = (DimenUtil.getScreenWidth() - DimenUtil.dp2px(90f)) / 3;
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.headerInclude.coverView.setLayoutParams(coverParams);
            // Reads the outer adapter's style, which the constructor sets before any holder can
            // exist. Because it is applied here and not in onBindViewHolder, it holds for the
            // holder's whole life.
            if (style == 0) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
        }
    }


}

/*
 * Shows books as rows with a cover, a label, two text lines and up to two tag chips, capped at
 * maxCount rows when maxCount is positive. setData copies the given books into the adapter's own
 * list and redraws everything. onBindViewHolder then fills each recycled DetailViewHolder from the
 * book at its position. It also wires a click that passes the book id to the BookClickListener set
 * through setOnBookClickListener. The style chosen at construction decides whether the word-count
 * view shows and whether the second tag chip may appear.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.BookItemBinding;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookDetailAdapter extends RecyclerView.Adapter<BookDetailAdapter.DetailViewHolder> {
    List<BookInfoBean> books = new ArrayList<>();
    BookClickListener clickListener;
    Context context;
    /**
     * Style 0 shows the word-count view and at most the first tag; any other value hides the word
     * count and allows two tags.
     */
    private int style;
    private int maxCount;// 最大显示数量  如果是<=0就不限制

    public BookDetailAdapter(Context context, int maxCount, int style) {
        this.context = context;
        this.maxCount = maxCount;
        this.style = style;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // Any exception while binding is only printed, so a row can be left partly filled from the
        // book it showed before.
        try {
            final BookInfoBean book = books.get(position);
            if (book != null) {
                // The listener captures this book, so each rebind replaces the one set for the
                // holder's previous book.
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (clickListener != null) {
                            clickListener.onBookClick(book.id);
                        }
                    }
                });
                Glide.with(context).load(book.thumb).placeholder(R.mipmap.ic_def_book).error(R.mipmap.ic_def_book).into(holder.binding.coverImage);
                // Every branch sets visibility because holders are recycled. book_type 3 takes
                // priority over a discount, and with neither the label is hidden rather than left
                // showing another book's text.
                if (book.book_type == 3) {
                    holder.binding.descriptionText.setVisibility(View.VISIBLE);
                    holder.binding.descriptionText.setBackgroundResource(R.drawable.label_select_shape);
                    holder.binding.descriptionText.setText(context.getString(R.string.Editor_Summary));
                } else if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                    holder.binding.descriptionText.setVisibility(View.VISIBLE);
                    holder.binding.descriptionText.setBackgroundResource(R.drawable.label_select_shape);
                    holder.binding.descriptionText.setText(String.format(context.getString(R.string.discount_content), book.getDiscountInfo()));
                } else {
                    holder.binding.descriptionText.setVisibility(View.GONE);
                }
                // statusText receives the book title and titleText receives the description.
                holder.binding.statusText.setText(book.title);
                holder.binding.titleText.setText(book.description);
                if (style == 0) {
                    holder.binding.wordCountText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.wordCountText.setVisibility(View.GONE);
                }
                if (book.tag != null && book.tag.size() > 0) {
                    // All tag views are hidden first, so chips from a previously bound book do not
                    // remain when this one has fewer tags.
                    for (TextView tagView : holder.tagViews) {
                        tagView.setVisibility(View.GONE);
                    }
                    // Stops at whichever runs out first, the book's tags or the two tag views.
                    // Example: with tags A, B, C and style 1, A and B show; with style 0 the loop
                    // shows A, hides the second view at i == 1 and breaks.
                    for (int i = 0; i < book.tag.size() && i < holder.tagViews.size(); i++) {
                        if (i == 1 && style == 0) {
                            holder.tagViews.get(i).setVisibility(View.GONE);
                            break;
                        }
                        holder.tagViews.get(i).setText(book.tag.get(i).tag_name);
                        holder.tagViews.get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no tags both chips are hidden, and the word-count view follows style
                    // exactly as in the tagged case.
                    for (TextView tagView : holder.tagViews) {
                        tagView.setVisibility(View.GONE);
                    }
                    if (style == 0) {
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

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookItemBinding binding = BookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DetailViewHolder viewHolder = new DetailViewHolder(binding);
        return viewHolder;
    }


    public void setOnBookClickListener(BookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 10 books with maxCount 6 give 6 rows; maxCount 0 or less gives all 10.
        if (maxCount > 0) {
            return books != null ? Math.min(books.size(), maxCount) : 0;
        } else {
            return books != null ? books.size() : 0;
        }
    }

    public void setData(List<BookInfoBean> books) {
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // setData runs again; a null argument makes addAll throw.
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        BookItemBinding binding;
        RelativeLayout.LayoutParams coverParams;
        List<TextView> tagViews;

        DetailViewHolder(BookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
            // The cover is fixed at dp2px(97f) wide with height scaled by CCC.hwRatio and
            // truncated to int; this is set once per holder, not on each bind.
            coverParams.width = DimenUtil.dp2px(97f);
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.coverImage.setLayoutParams(coverParams);
            tagViews = new ArrayList<>();
            // The author and category views serve as the two tag chips in this order, so tag 0
            // goes to authorText and tag 1 to categoryText.
            tagViews.add(binding.authorText);
            tagViews.add(binding.categoryText);
        }
    }


}

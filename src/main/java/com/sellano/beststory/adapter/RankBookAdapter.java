/*
 * Shows a ranking list of books, numbered from 1 in list order and capped at maxCount rows. Each
 * row has a cover, a title, the first tag and a VIP or discount label. setData copies the books
 * into the adapter's own list and redraws. Binding styles the first three ranks differently from
 * the rest and wires a click that passes the book id to the BookClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ItemRankBookBinding;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class RankBookAdapter extends RecyclerView.Adapter<RankBookAdapter.RankViewHolder> {
    List<BookInfoBean> books = new ArrayList<>();
    BookClickListener clickListener;
    Context context;
    /**
     * Upper bound on rows shown. getItemCount applies it even when it is 0 or less, which shows
     * nothing.
     */
    int maxCount;

    public RankBookAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        final BookInfoBean book = books.get(position);
        if (book != null) {
            Glide.with(context).load(book.thumb).placeholder(R.mipmap.ic_def_book).error(R.mipmap.ic_def_book).into(holder.binding.coverLayout.coverView);
            holder.binding.titleText.setText(book.title);
            // Rank is the row position plus one, so position 0 reads "1". It follows the order of
            // the list given to setData and is not read from the book.
            String rankString = position + 1 + "";
            holder.binding.rankText.setText(rankString);
            //设置前三名的字体颜色
            if (position < 3) {
                holder.binding.rankText.setTextColor(Color.parseColor("#333333"));
                holder.binding.rankText.setBackgroundResource(R.drawable.rank_one_background);
            } else {
                holder.binding.rankText.setTextColor(Color.parseColor("#F7A428"));
                holder.binding.rankText.setBackgroundResource(R.drawable.rank_basic_background);
            }
            // book_type 3 takes priority over a discount label. With neither, the label is hidden,
            // so recycled rows do not show another book's label.
            if (book.book_type == 3) {
                holder.binding.coverLayout.labelView.setVisibility(View.VISIBLE);
                holder.binding.coverLayout.labelView.setBackgroundResource(R.drawable.label_select_shape);
                holder.binding.coverLayout.labelView.setText(R.string.VIP);
            } else if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                holder.binding.coverLayout.labelView.setVisibility(View.VISIBLE);
                holder.binding.coverLayout.labelView.setBackgroundResource(R.drawable.label_select_shape);
                holder.binding.coverLayout.labelView.setText(String.format(context.getString(R.string.discount_content), book.getDiscountInfo()));
            } else {
                holder.binding.coverLayout.labelView.setVisibility(View.GONE);
            }
            // Only the first tag is shown, prefixed with "# ". No tags gives empty text rather
            // than leaving the previous book's tag.
            holder.binding.tagText.setText(book.tag == null || book.tag.isEmpty() ? "" : "# " + book.tag.get(0).tag_name);
            // The listener captures this book, so each rebind replaces the one left from the
            // holder's previous book.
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
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRankBookBinding binding = ItemRankBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RankViewHolder holder = new RankViewHolder(binding);
        return holder;
    }


    public void setOnBookClickListener(BookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (books == null) {
            return 0;
        } else {
            // Example: 30 books with maxCount 10 show ranks 1 to 10.
            return Math.min(books.size(), maxCount);
        }
    }

    public void setData(List<BookInfoBean> books) {
        // A null list makes addAll throw. The caller's list is copied, so its later changes are
        // not seen.
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        ItemRankBookBinding binding;
        RelativeLayout.LayoutParams coverParams;

        public RankViewHolder(final ItemRankBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.coverLayout.coverView.getLayoutParams();
            // Cover width is fixed at dp2px(71f), and height is scaled from it by CCC.hwRatio and
            // truncated to int; this is done once per holder.
            coverParams.width = DimenUtil.dp2px(71f);
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.coverLayout.coverView.setLayoutParams(coverParams);
        }
    }


}

/*
 * Shows book previews in a RecyclerView, each row holding a cover, title, description, an optional
 * badge and up to two tags. setData replaces the backing list and redraws every row. getItemCount
 * caps the rows at maxCount when maxCount is positive. onCreateViewHolder inflates a row, and its
 * holder sizes the cover and picks the tag slot from showTags. onBindViewHolder fills the row and
 * sends the book id to the listener on click; the listener is read at click time, so it can be set
 * before or after data arrives.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookPreviewAdapter extends RecyclerView.Adapter<BookPreviewAdapter.PreviewHolder> {

    List<BookInfoBean> books = new ArrayList<>();
    Context context;
    /**
     * Upper bound on displayed rows; zero or a negative value means every book in the list is
     * shown.
     */
    private int maxCount;

    /**
     * Zero hides the second tag slot and shows the third when the holder is built, and also keeps
     * the second tag hidden in bind; any other value allows the second tag.
     */
    private int showTags;

    public BookPreviewAdapter(Context context, int maxCount, int showTags) {
        this.context = context;
        this.maxCount = maxCount;
        this.showTags = showTags;
    }

    BookClickListener listener;

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        // Positions never reach maxCount or books.size(), because getItemCount caps at both, so
        // this index is in range.
        BookInfoBean book = books.get(position);
        if (book != null) {
            Glide.with(context)
                    .load(book.thumb)
                    .placeholder(context.getResources().getDrawable(2131624034))
                    .error(2131624034)
                    .into(holder.cover);
            holder.titleView.setText(book.title);
            // Type 3 gets a fixed badge text. Other types show a formatted discount badge only
            // when discount info is non-empty, otherwise it is hidden so a recycled row does not
            // keep the previous book's badge.
            if (book.book_type == 3) {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setBackgroundResource(2131230837);
                holder.badgeView.setText(2131755053);
            } else {
                if (TextUtils.isEmpty(book.getDiscountInfo())) {
                    holder.badgeView.setVisibility(View.GONE);
                } else {
                    holder.badgeView.setVisibility(View.VISIBLE);
                    holder.badgeView.setBackgroundResource(2131230837);
                    holder.badgeView.setText(String.format(context.getString(2131755685), book.getDiscountInfo()));
                }
            }

            if (book.tag != null) {
                // The first tag needs at least two entries: a one-tag list hides tagView1, and a
                // two-tag list shows only tag 0.
                if (book.tag.size() > 1) {
                    holder.tagView1.setVisibility(View.VISIBLE);
                    holder.tagView1.setText(book.tag.get(0).tag_name);
                } else {
                    holder.tagView1.setVisibility(View.GONE);
                }
                // The second tag needs showTags non-zero and at least three entries; for example
                // size 3 shows index 1, and size 2 hides it.
                if (showTags != 0 && book.tag.size() > 2) {
                    holder.tagView2.setVisibility(View.VISIBLE);
                    holder.tagView2.setText(book.tag.get(1).tag_name);
                } else {
                    holder.tagView2.setVisibility(View.GONE);

                }
            } else {
                holder.tagView1.setVisibility(View.GONE);
                holder.tagView2.setVisibility(View.GONE);
            }

            holder.descriptionView.setText(book.description);


            // A new listener per bind captures this row's book, so a recycled view reports the
            // book it currently displays; clicks arrive through onNoDoubleClick.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onBookClick(book.id);
                    }
                }
            });
        }
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's own layout_* attributes are not applied by the
        // inflater.
        View itemView = LayoutInflater.from(context).inflate(2131492989, null, false);
        return new PreviewHolder(itemView);
    }

    public void setOnBookClickListener(BookClickListener listener) {
        this.listener = listener;
    }

    class PreviewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView tagView1;
        TextView tagView2;
        TextView tagView3;
        TextView titleView;
        TextView badgeView;
        LinearLayout tagContainer;
        TextView descriptionView;

        public PreviewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout = itemView.findViewById(R.id.root_preview_layout);
            cover = layout.findViewById(R.id.root_preview_cover);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
            // Cover is 97dp wide in pixels, and height is width times CCC.hwRatio truncated to
            // int; for example width 291 and ratio 1.4 give 407.
            layoutParams.width = DimenUtil.dp2px(97.0F);
            layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
            cover.setLayoutParams(layoutParams);
            badgeView = layout.findViewById(R.id.badge);

            tagContainer = itemView.findViewById(R.id.root_preview_info_layout);
            titleView = tagContainer.findViewById(R.id.root_preview_title);
            descriptionView = tagContainer.findViewById(R.id.root_preview_description);
            tagView1 = tagContainer.findViewById(R.id.root_preview_tag_1);
            tagView2 = tagContainer.findViewById(R.id.root_preview_tag_2);
            tagView3 = tagContainer.findViewById(R.id.root_preview_tag_3);
            // Decided once per holder because showTags never changes after construction.
            if (showTags == 0) {
                tagView2.setVisibility(View.GONE);
                tagView3.setVisibility(View.VISIBLE);
            } else {
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (maxCount > 0) {
            // For example, maxCount 4 with 10 books gives 4 rows, and with 3 books gives 3.
            return books != null ? books.size() > maxCount ? maxCount : books.size() : 0;
        } else {
            return books != null ? books.size() : 0;
        }
    }

    public void setData(List<BookInfoBean> list) {
        // The caller's list is copied rather than kept; a null list would throw in addAll.
        books.clear();

        books.addAll(list);
        notifyDataSetChanged();
    }
}

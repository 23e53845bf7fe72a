/*
 * Renders a bookshelf grid where each stored book is a cell and one extra trailing cell is the
 * add-book entry. setData loads the books together with per-book update records. onBindViewHolder
 * marks a book whose record has have_update 1 and puts that record's index into the title view's
 * tag; the click handler passes the tag on as chapterId, and clearUpdate takes such an index.
 * setEditMode empties the selection and shows each book's selection toggle, and the toggles add or
 * remove books in selectedBooks and then notify the SelectionChangedListener. The long-click,
 * selection and add listeners are called without a null check, so they must be set before the user
 * can trigger them.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.binding.ItemBookBinding2;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter extends RecyclerView.Adapter<BookshelfAdapter.ShelfHolder> {

    List<BookInfoBean> books = new ArrayList<>();
    /**
     * Update records are matched to books by book_id; a record's index in this list is what the
     * title tag stores.
     */
    private List<BookBean.BookData.UpdateBook> updates = new ArrayList<>();
    private BookClickListener bookClickListener;
    private AddClickListener addClickListener;
    private LongClickListener longClickListener;
    private SelectionChangedListener changeListener;
    /**
     * Books ticked in edit mode; getSelectedBooks hands out this same live list, so later toggles
     * change what the caller holds.
     */
    private List<BookInfoBean> selectedBooks = new ArrayList<>();
    private boolean editMode = false;
    Context context;

    public BookshelfAdapter(Context context) {
        this.context = context;
    }

    // 长按监听器接口
    public interface LongClickListener {
        void onLongClick();
    }

    public List<BookInfoBean> getSelectedBooks() {
        return selectedBooks;
    }

    public interface AddClickListener {
        void onAddClick();
    }

    public interface BookClickListener {
        void onBookClick(BookInfoBean book, int position, int chapterId);
    }

    // 长按事件处理
    private boolean onItemLongClick(View v) {
        // Returning false reports the long press as not consumed to the view framework.
        longClickListener.onLongClick();
        return false;
    }

    // 最后多出的一项用于添加书籍
    @Override
    public int getItemCount() {
        // For example, 5 books give 6 cells, and position 5 is the add cell.
        return books.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // created for.
        return position;
    }

    @Override
    public void onBindViewHolder(ShelfHolder holder, int position) {
        try {
            // Positions at or past books.size(), which is only the trailing cell, go to the
            // add-cell branch.
            if (position < books.size()) {
                BookInfoBean book = books.get(position);
                if (book != null) {
                    Glide.with(context)
                            .load(book.thumb)
                            .placeholder(2131624034)
                            .error(2131624034)
                            .into(holder.binding.headerInclude.cover);
                    holder.binding.subtitleText.setText(book.title);
                    holder.binding.titleText.setText(book.last_chapter_name);
                    // Color is reset on every bind because the update branch below may have turned
                    // it orange for another book.
                    holder.binding.titleText.setTextColor(Color.parseColor("#999999"));

                    if (book.book_type == 3) {
                        holder.binding.headerInclude.badge.setVisibility(View.VISIBLE);
                        holder.binding.headerInclude.badge.setBackgroundResource(2131230837);
                        holder.binding.headerInclude.badge.setText(2131755053);
                    } else {
                        if (TextUtils.isEmpty(book.getDiscountInfo())) {
                            holder.binding.headerInclude.badge.setVisibility(View.GONE);
                        } else {
                            holder.binding.headerInclude.badge.setVisibility(View.VISIBLE);
                            holder.binding.headerInclude.badge.setBackgroundResource(2131230837);
                            holder.binding.headerInclude.badge.setText(String.format(context.getString(2131755685), book.getDiscountInfo()));
                        }
                    }

                    holder.itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (bookClickListener != null) {
                                // Defaults to -1 when the tag cannot be parsed. The tag is read at
                                // click time, after the bind below has set it, so it holds -1 or
                                // the index of the matching update record; for example tag 2 gives
                                // chapterId 2.
                                int chapterId = -1;
                                try {
                                    chapterId = Integer.parseInt(holder.binding.titleText.getTag().toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                bookClickListener.onBookClick(book, position, chapterId);
                            }
                        }
                    });

                    if (editMode) {
                        holder.binding.countText.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.countText.setVisibility(View.INVISIBLE);
                    }
                    // Reset before the scan so a recycled holder cannot keep an index from another
                    // book.
                    holder.binding.titleText.setTag(-1);
                    if (updates.size() > 0) {
                        for (int i = 0; i < updates.size(); i++) {

                            // The loop does not stop at a match, so if several records match, the
                            // last one's index stays in the tag.
                            if (updates.get(i).book_id == book.id && updates.get(i).have_update == 1) {
                                holder.binding.titleText.setText(context.getString(2131755107));
                                holder.binding.titleText.setTextColor(Color.parseColor("#F7A428"));
                                holder.binding.titleText.setTag(i);
                            }
                        }
                    }
                    // 添加长按监听器
                    holder.itemView.setOnLongClickListener(v -> onItemLongClick(v));
                    // Restores the toggle state from selectedBooks for recycled views; contains
                    // relies on BookInfoBean equality.
                    holder.binding.countText.setSelected(selectedBooks.contains(book));
                    // 处理点击事件
                    holder.binding.countText.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The view's selected flag and list membership flip together, keeping
                            // the two in step.
                            if (v.isSelected()) {
                                v.setSelected(false);
                                selectedBooks.remove(book);
                            } else {
                                v.setSelected(true);
                                selectedBooks.add(book);
                            }
                            changeListener.onSelectionChanged();
                        }
                    });
                }
            } else {
                // The add cell hides the toggle and badge and blanks both texts, clearing what a
                // book bound earlier may have set.
                holder.binding.countText.setVisibility(View.INVISIBLE);
                holder.binding.headerInclude.badge.setVisibility(View.INVISIBLE);
                Glide.with(context)
                        .load(2131623970)
                        .into(holder.binding.headerInclude.cover);
                holder.binding.subtitleText.setText("");
                holder.binding.titleText.setText("");
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (holder.binding.countText.getVisibility() != View.VISIBLE) {
                            addClickListener.onAddClick();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ShelfHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBookBinding2 itemView = ItemBookBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShelfHolder(itemView);
    }

    public void clearUpdate(int position) {
        // Takes an index into updates, such as the chapterId handed to the click listener, not an
        // adapter position; setting have_update to 0 stops the marker on the next bind.
        updates.get(position).have_update = 0;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void removeBook(BookInfoBean book) {
        // Does not notify, so the caller must call refresh to redraw the grid.
        books.remove(book);
    }

    public void setOnAddClickListener(AddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setOnBookClickListener(BookClickListener listener) {
        this.bookClickListener = listener;
    }

    public void setOnLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnSelectionChangedListener(SelectionChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setEditMode(boolean edit) {
        // The selection is cleared on every switch, so entering or leaving edit mode starts with
        // nothing selected.
        selectedBooks.clear();
        this.editMode = edit;
        notifyDataSetChanged();
    }

    class ShelfHolder extends RecyclerView.ViewHolder {
        ItemBookBinding2 binding;
        RelativeLayout.LayoutParams layoutParams;

        public ShelfHolder(ItemBookBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.countText.setVisibility(View.INVISIBLE);
            layoutParams = (RelativeLayout.LayoutParams) binding.headerInclude.cover.getLayoutParams();
            // Three covers across. For example, a 1080px screen with 90dp equal to 270px gives
            // (1080 − 270) / 3 = 270px wide, and height is width times hwRatio.
            layoutParams.width = (DimenUtil.getScreenWidth() - DimenUtil.dp2px(90.0F)) / 3;
            layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
            binding.headerInclude.cover.setLayoutParams(layoutParams);
        }
    }

    /**
     * Both lists are copied and both must be non-null; books and update flags are replaced
     * together so the indexes stay consistent.
     */
    public void setData(List<BookInfoBean> list, List<BookBean.BookData.UpdateBook> updateBooks) {
        books.clear();
        books.addAll(list);
        updates.clear();
        updates.addAll(updateBooks);
        notifyDataSetChanged();
    }

    public interface SelectionChangedListener {
        void onSelectionChanged();
    }

}

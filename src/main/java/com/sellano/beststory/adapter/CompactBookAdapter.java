/*
 * Lists books in a RecyclerView with a load-more footer at the end. setData appends a null after
 * the real books, so getItemCount counts that slot, and getItemViewType maps the last position to
 * type 2 (footer) and every other position to type 1 (book row). onBindViewHolder dispatches on
 * the holder's class. bindFooter shows the footer state held in loadState, which setLoadState
 * stores and can redraw. mode controls whether the word-count view shows and how many tag slots
 * are filled.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.binding.BookItemBinding;
import com.sellano.beststory.binding.HeaderItemBinding;
import com.sellano.beststory.binding.LoadMoreLayoutBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.TagBean;
import com.sellano.beststory.ui.listener.OnBookInfoClickListener;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class CompactBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<BookInfoBean> books = new ArrayList<>();

    /**
     * Zero shows the word-count view and limits tags to the first slot; other values hide the word
     * count.
     */
    private int mode = 1;


    /**
     * Two shows the footer, one shows loading, and any other value hides both.
     */
    private int loadState = 0;

    private Context context;

    OnBookInfoClickListener listener;
    /**
     * With isRefresh false the state is only stored and takes effect the next time the footer is
     * bound.
     */
    public void setLoadState(int state, boolean isRefresh) {
        loadState = state;
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    public CompactBookAdapter(Context context) {
        this.context = context;
    }

    public void setOnBookInfoClickListener(OnBookInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 10 books plus the trailing null give 11 items, and position 10 is the
        // footer.
        if (position + 1 == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceholderHolder) {
            bindPlaceholder((PlaceholderHolder) holder);
        } else if (holder instanceof BookHolder) {
            bindBook((BookHolder) holder, position);
        } else if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
        }

    }

    private void bindFooter(FooterHolder holder) {
        try {
            if (loadState == 2) {
                holder.binding.loadMoreLayout.showFooter();
            } else if (loadState == 1) {
                holder.binding.loadMoreLayout.showLoading();
            } else {
                holder.binding.loadMoreLayout.hideLoading();
                holder.binding.loadMoreLayout.hideFooter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Types 0, 1 and 2 map to placeholder, book and footer holders; any other type returns
        // null.
        if (viewType == 0) {
            HeaderItemBinding binding = HeaderItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new PlaceholderHolder(binding);
        } else if (viewType == 1) {
            BookItemBinding binding = BookItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new BookHolder(binding);
        } else if (viewType == 2) {
            LoadMoreLayoutBinding binding = LoadMoreLayoutBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new FooterHolder(binding);
        }
        return null;
    }

    public void setData(List<BookInfoBean> list) {
        books.clear();
        // The caller's list is copied; a null list would throw here.
        books.addAll(list);
        // 末尾的 null 作为底部加载项
        books.add(null);
        notifyDataSetChanged();
    }

    private void bindPlaceholder(PlaceholderHolder holder) {

    }

    class PlaceholderHolder extends RecyclerView.ViewHolder {

        PlaceholderHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            // The placeholder row hides its text.
            binding.text.setVisibility(View.GONE);
        }
    }


    class BookHolder extends RecyclerView.ViewHolder {
        BookItemBinding binding;
        RelativeLayout.LayoutParams layoutParams;
        List<TextView> tagViews;

        BookHolder(BookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            layoutParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
            // Cover is 97dp wide, and its height follows from CCC.hwRatio so every cover keeps the
            // same shape.
            layoutParams.width = DimenUtil.dp2px(97.0F);
            layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
            binding.coverImage.setLayoutParams(layoutParams);
            // Tag i is written into slot i: authorText is slot 0 and categoryText is slot 1.
            tagViews = new ArrayList<>();
            tagViews.add(binding.authorText);
            tagViews.add(binding.categoryText);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        LoadMoreLayoutBinding binding;

        public FooterHolder(LoadMoreLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBook(BookHolder holder, int position) {
        try {
            BookInfoBean book = books.get(position);
            if (book != null) {
                // Each bind installs a listener capturing this row's book, so recycled rows report
                // their current book.
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onBookInfoClick(book);
                        }
                    }
                });
                Glide.with(context)
                        .load(book.thumb)
                        .placeholder(2131624034)
                        .error(2131624034)
                        .into(holder.binding.coverImage);
                // Type 3 gets a fixed badge; other types show the formatted discount only when it
                // is non-empty, else the view is hidden.
                if (book.book_type == 3) {
                    holder.binding.descriptionText.setVisibility(View.VISIBLE);
                    holder.binding.descriptionText.setBackgroundResource(2131230837);
                    holder.binding.descriptionText.setText(2131755053);
                } else {
                    if (TextUtils.isEmpty(book.getDiscountInfo())) {
                        holder.binding.descriptionText.setVisibility(View.GONE);
                    } else {
                        holder.binding.descriptionText.setVisibility(View.VISIBLE);
                        holder.binding.descriptionText.setBackgroundResource(2131230837);
                        holder.binding.descriptionText.setText(String.format(context.getString(2131755685), book.getDiscountInfo()));
                    }
                }

                // The binding's statusText receives the title, and titleText receives the
                // description.
                holder.binding.statusText.setText(book.title);
                holder.binding.titleText.setText(book.description);

                if (mode == 0) {
                    holder.binding.wordCountText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.wordCountText.setVisibility(View.GONE);
                }

                List<TagBean> tag = book.tag;
                // All slots are hidden first, then filled up to the smaller of the tag count and
                // the slot count; for example, 3 tags fill 2 slots.
                if (tag != null && tag.size() > 0) {
                    for (TextView textView : holder.tagViews) {
                        textView.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < book.tag.size() && i < holder.tagViews.size(); i++) {
                        // In mode 0 the loop returns at the second slot, so only tag 0 shows; for
                        // example, 3 tags in mode 0 fill slot 0 only.
                        if (i == 1 && mode == 0) {
                            holder.tagViews.get(i).setVisibility(View.GONE);
                            return;
                        }
                        holder.tagViews.get(i).setText(book.tag.get(i).tag_name);
                        holder.tagViews.get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    for (TextView textView : holder.tagViews) {
                        textView.setVisibility(View.GONE);
                    }
                    if (mode == 0) {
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
}

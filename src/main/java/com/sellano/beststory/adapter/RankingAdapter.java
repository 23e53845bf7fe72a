/*
 * Shows a ranked list of books, optionally with a header row first and a load-more footer last.
 * setData wraps the real books with null entries for whichever of header and footer the
 * constructor enabled, so list positions equal adapter positions and getItemViewType picks header
 * (0), rank row (1) or footer (2) from position alone. bindRank derives the rank label and its
 * colour band from the adapter position, allowing for the header at position 0, and shows rankRate
 * as an upward or downward movement. setLoadState stores the footer state that bindFooter reads.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.binding.LoadMoreLayoutBinding;
import com.sellano.beststory.binding.ReaderItemBinding;
import com.sellano.beststory.binding.SingleTextItemBinding;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.ui.listener.BookClickListener;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<BookInfoBean> books = new ArrayList<>();


    /**
     * Two shows the footer, one shows loading, and any other value hides both.
     */
    private int loadState = 0;

    private Context context;
    BookClickListener listener;

    /**
     * Fixed at construction; setData adds null slots to match them, and getItemViewType relies on
     * those slots.
     */
    private boolean showTop;
    private boolean showFooter;

    public void setLoadState(int state, boolean isRefresh) {
        loadState = state;
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    public RankingAdapter(Context context, boolean showTop, boolean showFooter) {
        this.context = context;
        this.showTop = showTop;
        this.showFooter = showFooter;
    }

    public void setOnBookClickListener(BookClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with both flags on and 5 books there are 7 items: 0 is the header, 1 to 5
        // are ranks and 6 is the footer.
        if (showTop && position == 0) {
            return 0;
        } else if (showFooter && position == (getItemCount() - 1)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder);
        } else if (holder instanceof RankHolder) {
            bindRank((RankHolder) holder, position);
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
        if (viewType == 0) {
            SingleTextItemBinding binding = SingleTextItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new HeaderHolder(binding);
        } else if (viewType == 1) {
            ReaderItemBinding binding = ReaderItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new RankHolder(binding);
        } else if (viewType == 2) {
            LoadMoreLayoutBinding binding = LoadMoreLayoutBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return new FooterHolder(binding);
        }
        return null;
    }

    /**
     * Text for the header row, read by bindHeader.
     */
    private String title = "";

    public void setData(List<BookInfoBean> list) {
        books.clear();
        books.clear();
        // null 占位：头部和底部加载项
        if (showTop) {
            books.add(null);
        }
        books.addAll(list);
        if (showFooter) {
            books.add(null);
        }
        notifyDataSetChanged();
    }

    private void bindHeader(HeaderHolder holder) {
        try {
            holder.binding.root.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        SingleTextItemBinding binding;

        public HeaderHolder(SingleTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class RankHolder extends RecyclerView.ViewHolder {
        ReaderItemBinding binding;
        List<TextView> tagViews;

        public RankHolder(ReaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tagViews = new ArrayList<>();
            // Tag slots in order: tag 0 goes to titleText and tag 1 to authorText.
            tagViews.add(binding.titleText);
            tagViews.add(binding.authorText);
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
    private void bindRank(RankHolder holder, int position) {
        try {
            // Positions below this limit get the top highlight; with a header the first book sits
            // at position 1, so 4 still covers three books.
            int topLimit = 3;
            if (showTop) {
                topLimit = 4;
            }
            BookInfoBean book = books.get(position);
            if (book != null) {
                Glide.with(context)
                        .load(book.thumb)
                        .placeholder(2131624034)
                        .error(2131624034)
                        .into(holder.binding.toolbar.cover);
                if (book.book_type == 3) {
                    holder.binding.toolbar.badge.setVisibility(View.VISIBLE);
                    holder.binding.toolbar.badge.setBackgroundResource(2131230837);
                    holder.binding.toolbar.badge.setText(2131755053);
                } else {
                    if (TextUtils.isEmpty(book.getDiscountInfo())) {
                        holder.binding.toolbar.badge.setVisibility(View.GONE);
                    } else {
                        holder.binding.toolbar.badge.setVisibility(View.VISIBLE);
                        holder.binding.toolbar.badge.setBackgroundResource(2131230837);
                        // The discount info is shown as-is, without a format string.
                        holder.binding.toolbar.badge.setText(String.valueOf(book.getDiscountInfo()));
                    }
                }
                holder.binding.chapterText.setText(book.title);
                holder.binding.statusText.setText(book.description);
                // Slots are cleared first so a recycled row does not keep tags from the book it
                // showed before.
                for (TextView tagView : holder.tagViews) {
                    tagView.setText("");
                }
                if (book.tag != null) {
                    // For example, 5 tags and 2 slots fill 2 slots, each prefixed with "# ".
                    int size = Math.min(holder.tagViews.size(), book.tag.size());
                    for (int i = 0; i < size; i++) {
                        holder.tagViews.get(i).setText("# " + book.tag.get(i).tag_name);
                    }
                }
                // A positive rate shows an orange number with one icon, a negative rate shows its
                // absolute value in grey with another icon (for example −3 shows "3"), and zero
                // shows "-" with the icon hidden but still taking space.
                if (book.rankRate > 0) {
                    holder.binding.coverImage.setVisibility(View.VISIBLE);
                    holder.binding.progressText.setTextColor(Color.parseColor("#F7A428"));
                    holder.binding.progressText.setText(String.valueOf(book.rankRate));
                    holder.binding.coverImage.setImageResource(2131624169);
                } else {
                    if (book.rankRate < 0) {
                        holder.binding.coverImage.setVisibility(View.VISIBLE);
                        holder.binding.progressText.setTextColor(Color.parseColor("#999999"));
                        holder.binding.progressText.setText(String.valueOf(-book.rankRate));
                        holder.binding.coverImage.setImageResource(2131624165);
                    } else {
                        holder.binding.progressText.setText("-");
                        holder.binding.progressText.setTextColor(Color.parseColor("#999999"));
                        holder.binding.coverImage.setVisibility(View.INVISIBLE);
                    }
                }
                // The rank label is visible only for positions below 100.
                if(position < 100){
                    holder.binding.timeText.setVisibility(View.VISIBLE);
                }else{
                    holder.binding.timeText.setVisibility(View.INVISIBLE);
                }
                // With a header, the position already equals the 1-based rank, so position 1 reads
                // "TOP1". Without one, the rank is position + 1: positions 0 to 5 read "TOP1" to
                // "TOP6", and position 6 reads "7".
                if (showTop) {
                    holder.binding.timeText.setText("TOP" + position);
                } else {
                    if (position >= 6) {
                        holder.binding.timeText.setText("" + (position + 1));
                    } else
                        holder.binding.timeText.setText("TOP" + (position + 1));
                }

                // Without a header, positions 0–2 are dark, 3–5 orange and 6 onward grey. With a
                // header, positions 1–3 are dark, 4–5 orange and 6 onward grey.
                if (position < topLimit) {
                    holder.binding.timeText.setTextColor(Color.parseColor("#333333"));
                    holder.binding.timeText.setBackgroundResource(2131231088);
                } else if (position >= 6) {
                    holder.binding.timeText.setTextColor(Color.parseColor("#999999"));
                    holder.binding.timeText.setBackgroundResource(2131231089);
                } else {
                    holder.binding.timeText.setTextColor(Color.parseColor("#F7A428"));
                    holder.binding.timeText.setBackgroundResource(2131231089);
                }

                // The click passes only the book id, captured for this bind.
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onBookClick(book.id);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A failure while binding is printed and leaves the row partly filled rather than
            // crashing the list.
            e.printStackTrace();
        }
    }
}

package com.sellano.beststory.reader;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.utils.ReaderConfig;
import com.sellano.beststory.databinding.ReaderPageNewItemBinding;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.views.LockLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's list: one item per chapter, its title and text, its like button, and for a
 * preview (locked) chapter the unlock panel, whose buttons go to the reader screen. The first
 * item shows the loader while the previous chapter loads, the last while the next one does.
 */
public class ReaderAdapter extends BaseAdapter<ReaderPageNewItemBinding, ReaderChapter> {
    private final ReaderConfig config;
    private int bookId, bookType;
    private String discountInfo;
    private OnReaderListener listener;
    private boolean loadingTop, loadingBottom;

    public ReaderAdapter(Context context, ReaderConfig config) {
        super(context);
        this.config = config;
        list = new ArrayList<>();
    }

    public void init(int bookId, int bookType, String discountInfo, OnReaderListener listener) {
        this.bookId = bookId;
        this.bookType = bookType;
        this.discountInfo = discountInfo;
        this.listener = listener;
    }

    public ReaderChapter getChapter(int position) {
        return list.get(position);
    }

    /**
     * Puts a chapter in the list and returns its position. A chapter already listed is replaced
     * in place; otherwise 11 puts it first, 12 and 1 last, and anything else (0, 10) starts the
     * list again with it.
     */
    public int setData(int direction, ReaderChapter chapter) {
        loadingTop = loadingBottom = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).chapterId == chapter.chapterId) {
                list.set(i, chapter);
                notifyDataSetChanged();
                return i;
            }
        }
        int position;
        if (direction == 11) {
            position = 0;
        } else if (direction == 12 || direction == 1) {
            position = list.size();
        } else {
            list.clear();
            position = 0;
        }
        list.add(position, chapter);
        notifyDataSetChanged();
        return position;
    }

    public void setLoading(boolean top, boolean bottom) {
        loadingTop = top;
        loadingBottom = bottom;
        notifyDataSetChanged();
    }

    /**
     * The balance each chapter's unlock panel compares with its price follows the user's.
     */
    public void refresh() {
        for (ReaderChapter chapter : list) {
            chapter.用户金币 = Sera.getUser().coupon_float;
        }
        notifyDataSetChanged();
    }

    public void refresh(ReaderChapter chapter) {
        int position = list.indexOf(chapter);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void setFontSize(int fontSize) {
        notifyDataSetChanged();
    }

    public void setReaderMode(int bg, boolean refresh) {
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public ReaderPageNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ReaderPageNewItemBinding.inflate(inflater, parent, attachToParent);
    }

    /** A page takes no tap of its own, so the list's touch listener gets it (the centre tap opens the menu). */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder<ReaderPageNewItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.itemView.setClickable(false);
    }

    @Override
    public void onBindViewHolder(int position, ReaderPageNewItemBinding binding, ReaderChapter chapter) {
        boolean night = config.isNight();
        int textColor = Color.parseColor(night ? "#999999" : "#333333");
        binding.readerLay.setBackgroundColor(Color.parseColor(night ? "#000000" : "#F4F5F9"));
        binding.chapterNameTv.setText(chapter.名字);
        binding.chapterNameTv.setTextColor(textColor);
        binding.chapterContentTv.setText(chapter.getContent());
        binding.chapterContentTv.setTextColor(textColor);
        binding.chapterContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getFontSize());
        binding.chapterLikeNumTv.setText(String.valueOf(chapter.赞数));
        binding.chapterLikeNumIv.setSelected(chapter.已赞);
        // A guest's like waits for the login; the reader likes the chapter once it hears of it.
        binding.likeBtn.setOnClickListener(v -> {
            listener.operate(chapter);
            if (Sera.getUser().id == 0) {
                AutoBuyManager.get().openLogin(mContext, "reader", "like");
            } else if (!chapter.已赞) {
                chapter.已赞 = true;
                chapter.赞数++;
                listener.like(chapter.chapterId);
                notifyItemChanged(position);
            }
        });
        binding.komentarBtnIv.setOnClickListener(v -> AutoBuyManager.get().toComment(mContext, bookId, chapter.chapterId));
        if (position == 0 && loadingTop) {
            binding.loadLastPageDataLay.showLoading();
        } else {
            binding.loadLastPageDataLay.hide();
        }
        if (position == list.size() - 1 && loadingBottom) {
            binding.loadNextPageDataLay.showLoading();
        } else {
            binding.loadNextPageDataLay.hide();
        }
        if (!chapter.预览) {
            binding.readerUnlockRootLay.setVisibility(View.GONE);
            return;
        }
        binding.readerUnlockRootLay.setVisibility(View.VISIBLE);
        binding.readerUnlockRootLay.init(night, config.getBg());
        binding.readerUnlockRootLay.set(position, bookType, discountInfo, chapter, new LockLayout.OnUnLockCallBack() {
            @Override
            public void 登录点击() {
                AutoBuyManager.get().openLogin(mContext, "reader", "unlock");
            }

            @Override
            public void 借读点击() {
                listener.借读解锁(chapter);
            }

            @Override
            public void 任务点击() {
            }

            @Override
            public void SVIP点击() {
            }

            @Override
            public void 广告点击() {
                listener.广告解锁(chapter);
            }

            @Override
            public void 自动购买() {
            }

            @Override
            public void 解锁点击() {
                listener.金币解锁(chapter);
            }

            @Override
            public void 购买点击() {
                AutoBuyManager.get().startPay(mContext, "reader", "unlock", bookId);
            }
        });
    }
}

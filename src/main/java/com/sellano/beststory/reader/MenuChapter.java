/*
 * Chapter list panel for a book that slides in from the side. init stores the book id, listeners
 * and cover details; open fills the list and animates the panel in, and close animates it out.
 * Chapters come from the local store through DbOpterUtil, or from ApiUtil when that store is
 * empty. They are kept as two lists, 正序 in loaded order and 倒序 as its reverse, which the sort
 * toggle swaps into the adapter. The 可获取 flag blocks repeat network fetches after one succeeds,
 * until set可获取 clears it; open and close report 51 and 52 to callBack.
 */
package com.sellano.beststory.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter_;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.databinding.ReaderChapterBinding;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.http.ApiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.sellano.beststory.adapter.ChapterListAdapter;

public class MenuChapter extends FrameLayout {
    private final ReaderChapterBinding mBinding;
    private final ChapterListAdapter adapter;
    private final List<ChapterInfo> 正序;
    private final List<ChapterInfo> 倒序;
    private final Context mContext;
    private int bookId;
    private OnItemClickListener<ChapterInfo> listener;
    /**
     * Receives 51 from open and 52 from close; it may be null, and then nothing is reported.
     */
    private OnSeraCallBack<Integer> callBack;
    /**
     * Starts true, is cleared only after a fetch that returns code 43, and is reset only by
     * set可获取.
     */
    private boolean 可获取 = true;

    public MenuChapter(@NonNull Context context) {
        this(context, null);
    }

    public MenuChapter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderChapterBinding.inflate(LayoutInflater.from(context), this);
        mBinding.emptyView.setOnClickListener(v -> close());
        mBinding.refreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.theme));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.chapterRv.setLayoutManager(manager);
        adapter = new ChapterListAdapter(context);
        mBinding.chapterRv.setAdapter(adapter);
        // The outer listener runs first, then the list jumps without animation so that the
        // adapter's selected position sits at the top.
        adapter.setOnItemClickListener((position, info) -> {
            if (listener != null) {
                listener.onItemClick(position, info);
            }
            manager.scrollToPositionWithOffset(adapter.getSelectedPosition(), 0);
        });
        // Pulling to refresh only stops the indicator at once; no data is reloaded.
        mBinding.refreshLayout.setOnRefreshListener(() -> mBinding.refreshLayout.setRefreshing(false));
        正序 = new ArrayList<>();
        倒序 = new ArrayList<>();
    }

    /**
     * Reuses the adapter's existing list when it has items and only moves the selection. Otherwise
     * it loads from the local store, and falls back to a network fetch when the store returns
     * nothing. The header always shows the first entry of 正序, whichever order is displayed.
     */
    private void setChapterData(int ccId) {
        try {
            if (adapter.getItemCount() > 0) {
                adapter.setSelectedChapter(ccId);
                定位();
                mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
            } else {
                List<ChapterInfo> chapterInfoList = DbOpterUtil.getChapterList(bookId);
                if (chapterInfoList.size() > 0) {
                    正序.clear();
                    正序.addAll(chapterInfoList);
                    倒序.clear();
                    // 倒序 is a reversed copy of 正序, so chapters 1, 2, 3 become 3, 2, 1.
                    倒序.addAll(正序);
                    Collections.reverse(倒序);
                    adapter.setChapters(正序, ccId);
                    定位();
                    mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
                } else {
                    // On this path the positioning and the header text are handled in the fetch
                    // callback instead.
                    getChapter(ccId);
                }
            }
            // The sort listener is set again on every open so that it captures the current ccId;
            // both branches keep the same selected chapter and bring it back into view.
            mBinding.sortBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    adapter.setChapters(倒序, ccId);
                } else {
                    adapter.setChapters(正序, ccId);
                }
                定位();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scrolls the selected chapter to the top, smoothly when it is already on screen
    private void 定位() {
        int 位置 = adapter.getSelectedPosition();
        // start and end are the adapter positions of the first and last attached children, so only
        // rows currently laid out count as visible.
        int start = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0));
        int end = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.getChildCount() - 1));
        if (位置 < start || 位置 > end) {
            Objects.requireNonNull(((LinearLayoutManager) Objects.requireNonNull(mBinding.chapterRv.getLayoutManager())))
                    .scrollToPositionWithOffset(位置, 0);
        } else {
            // For a visible row, the child index is its position minus start. For example, start
            // 10 and selected 13 give child 3, and scrolling by its top, say 300 px, brings that
            // row to the top.
            View view = mBinding.chapterRv.getChildAt(位置 - start);
            int top = view.getTop();
            mBinding.chapterRv.smoothScrollBy(0, top);
        }
    }

    public void close() {
        // The root fades out while the list slides right, and visibility becomes GONE only when
        // the slide ends, so the animation plays before the view disappears.
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_to_0));
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.onResult(52);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.refreshLayout.startAnimation(animation);
    }

    public void getChapter(int ccId) {
        // Returns without a request while 可获取 is false, so calls made after a successful load send
        // nothing.
        if (!可获取) {
            return;
        }
        ApiUtil.get().getChapters(bookId, new OnSeraCallBack<List<ChapterInfo>>() {
            @Override
            public void onResult(int code, List<ChapterInfo> chapterInfos, List<ChapterInfo> reversedChapterInfos) {
                // Only code 43 changes state, so other codes leave the lists and the flag as they
                // were and a later call can try again. The reversed list comes from the callback
                // rather than being computed here.
                if (code == 43) {
                    可获取 = false;
                    正序.clear();
                    正序.addAll(chapterInfos);
                    倒序.clear();
                    倒序.addAll(reversedChapterInfos);
                    adapter.setChapters(chapterInfos, ccId);
                    定位();
                    mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
                }
            }
        });
    }

    public void init(BookInfoBean detail, int format, String finished, OnItemClickListener<ChapterInfo> listener, OnSeraCallBack<Integer> callBack) {
        // bookId must be set here before open, because both the local load and the fetch use it.
        bookId = detail.id;
        this.listener = listener;
        this.callBack = callBack;
        try {
            Glide.with(this).load(detail.thumb).into(mBinding.bookCoverLay.bookCoverIv);
            // Format 3 shows the audio tag. Otherwise the tag shows the finished text through
            // reader_serial_state when it is non-empty, and is hidden when it is empty or null.
            if (format == 3) {
                mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                mBinding.bookCoverLay.bookTagTv.setText(R.string.audio);
            } else {
                if (!TextUtils.isEmpty(finished)) {
                    mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                    mBinding.bookCoverLay.bookTagTv.setText(String.format(mContext.getString(R.string.reader_serial_state), finished));
                } else {
                    mBinding.bookCoverLay.bookTagTv.setVisibility(GONE);
                }
            }
            mBinding.bookNameTv.setText(detail.title);
            // Long-pressing the cover deletes the stored SeraChapter_ data for this book;
            // returning false leaves the long click unconsumed.
            mBinding.bookCoverLay.getRoot().setOnLongClickListener(v -> {
                try {
                    SeraChapter_.delete(bookId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void open(int ccId) {
        // The list is filled and positioned first; only then do the entry animations start and the
        // panel become visible.
        setChapterData(ccId);
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_to_1));
        mBinding.refreshLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right));
        setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onResult(51);
        }
    }

    /**
     * Lets the next getChapter call reach the network again.
     */
    public void set可获取() {
        可获取 = true;
    }
}

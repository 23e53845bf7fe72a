/*
 * Lists a book's chapters with a title, a time line, like and comment counts and a lock or borrow
 * badge. The chapter whose id matches currentChapterId is highlighted. setChapters replaces the
 * list and triggers the full redraw through setCurrentChapterId, and setSelectedChapter makes the
 * same call. While binding, the row holding the current chapter records its position in
 * selectedPosition. A tap is reported to the ChapterClickListener (chapter id and is_free) and to
 * the OnItemClickListener (position and chapter), to each that is set.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.base.OnItemClickListener;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.ItemChapterBinding;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterViewHolder> {
    List<ChapterInfo> chapters = new ArrayList<>();
    ChapterClickListener clickListener;
    OnItemClickListener<ChapterInfo> itemClickListener;
    Context context;
    /**
     * Starts at 0, so until a chapter id is set only a chapter with id 0 is highlighted.
     */
    private int currentChapterId = 0;
    /**
     * Written only inside onBindViewHolder. It holds the last bound row that matched
     * currentChapterId and stays 0 until such a row is bound.
     */
    private int selectedPosition;

    public ChapterListAdapter(Context context, boolean isSysFont) {
        this.context = context;
    }

    /** The reader's chapter menu (reader.MenuChapter) builds it so. */
    public ChapterListAdapter(Context context) {
        this(context, false);
    }

    /**
     * Rows off screen are not bound, so right after a chapter change this can still return the old
     * row's position until the new row is bound.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, final int position) {
        // Any exception is printed and leaves the row partly updated from its previous chapter.
        try {
            final ChapterInfo chapter = chapters.get(position);
            holder.binding.chapterTitle.setText(chapter.getChapter_title());
            String freeTimeStr = chapter.getFreeTimeStr(context);
            // The free-time string is shown only for chapters with is_free 0. Otherwise, or when
            // that string is empty, the row falls back to getUpdatedStr in #999999.
            if (TextUtils.isEmpty(freeTimeStr)) {
                holder.binding.timeText.setTextColor(Color.parseColor("#999999"));
                holder.binding.timeText.setText(chapter.getUpdatedStr());
            } else {
                if (chapter.getIs_free() == 0) {
                    holder.binding.timeText.setTextColor(context.getResources().getColor(R.color.text_main));
                    holder.binding.timeText.setText(freeTimeStr);
                } else {
                    holder.binding.timeText.setTextColor(Color.parseColor("#999999"));
                    holder.binding.timeText.setText(chapter.getUpdatedStr());
                }
            }
            holder.binding.zanText.setText(String.valueOf(chapter.getZan()));
            holder.binding.commentText.setText(String.valueOf(chapter.getComment()));
            if (chapter.getIs_free() == 0) { //收费章节
                // A borrowed paid chapter shows the borrow_tips badge instead of the lock.
                // Otherwise the lock icon shows and the badge is hidden.
                if (chapter.getIsBorrow() == 1) {//借阅
                    holder.binding.lockIcon.setVisibility(View.GONE);
                    holder.binding.borrowText.setVisibility(View.VISIBLE);
                    holder.binding.borrowText.setBackgroundResource(R.drawable.shape_corner40_stroke_nine);
                    holder.binding.borrowText.setTextColor(Color.parseColor("#F7A428"));
                    holder.binding.borrowText.setText(R.string.borrow_tips);
                } else {
                    holder.binding.borrowText.setVisibility(View.GONE);
                    holder.binding.lockIcon.setVisibility(View.VISIBLE);
                    holder.binding.lockIcon.setImageResource(R.mipmap.ic_chapter_lock);
                }
            } else if (chapter.getIs_free() == 1) {
                holder.binding.lockIcon.setVisibility(View.GONE);
                // is_free 1 never shows the lock. A positive borrow day count is formatted into
                // borrow_tips2 on a transparent background; for example, 3 days fills the string's
                // placeholder with 3.
                if (chapter.getBorrowDay() > 0) {
                    holder.binding.borrowText.setVisibility(View.VISIBLE);
                    holder.binding.borrowText.setBackgroundColor(Color.TRANSPARENT);
                    holder.binding.borrowText.setTextColor(Color.parseColor("#CBCBCB"));
                    holder.binding.borrowText.setText(String.format(context.getString(R.string.borrow_tips2), chapter.getBorrowDay()));
                } else {
                    holder.binding.borrowText.setVisibility(View.GONE);
                }
            } else if (chapter.getIs_free() == 2) {//免费
                // is_free values other than 0, 1 and 2 change neither the lock nor the badge, so
                // those views keep whatever the recycled holder showed.
                holder.binding.lockIcon.setVisibility(View.GONE);
                holder.binding.borrowText.setVisibility(View.GONE);
            }
            // Both branches set the title color, so a recycled row loses the highlight when it no
            // longer holds the current chapter.
            if (chapter.getChapterId() == currentChapterId) {
                selectedPosition = position;
                holder.binding.chapterTitle.setTextColor(Color.parseColor("#F7A428"));
            } else {
                holder.binding.chapterTitle.setTextColor(Color.parseColor("#333333"));
            }


            // position is captured at bind time and passed to onItemClick, so it matches the list
            // as it was when the row was last bound.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (clickListener != null) {
                        clickListener.onChapterClick(chapter.getChapterId(), chapter.getIs_free());
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, chapter);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ChapterViewHolder viewHolder = new ChapterViewHolder(binding);
        return viewHolder;
    }


    /**
     * No notify call is needed here, because setCurrentChapterId calls notifyDataSetChanged after
     * the new list is in place.
     */
    public void setChapters(List<ChapterInfo> chapterInfos, int currentChapterId) {
        chapters.clear();
        chapters.addAll(chapterInfos);
        setCurrentChapterId(currentChapterId);
    }

    public void setOnChapterClickListener(ChapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<ChapterInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedChapter(int chapterId) {
        setCurrentChapterId(chapterId);
    }

    public void setCurrentChapterId(int chapterId) {
        // A full redraw clears the old highlight and lets onBindViewHolder update selectedPosition
        // for the new chapter.
        currentChapterId = chapterId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public interface ChapterClickListener {
        /**
         * chapter is the chapter id, and isFree is the row's is_free value.
         */
        void onChapterClick(int chapter, int isFree);
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {
        ItemChapterBinding binding;


        public ChapterViewHolder(final ItemChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}

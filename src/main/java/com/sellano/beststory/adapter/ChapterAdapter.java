/*
 * Binds a list of ChapterInfo rows into a RecyclerView. Each row shows the chapter title, a status
 * line, and a lock icon or text tag chosen by the chapter's is_free value, and the title of the
 * selected chapter is highlighted. setChapters copies the given list and then calls selectChapter,
 * which maps a chapter id to a row position and rebinds every row, so the data and the highlight
 * change together. Row clicks go through SafeClickListener and reach the registered
 * OnChapterClickListener with the chapter id and its is_free value.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.ListItemBinding;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, clicks are dropped.
     */
    OnChapterClickListener listener;
    /**
     * Owned by the adapter: setChapters clears it and copies the caller's entries in, so later
     * changes to the caller's list do not show until setChapters is called again.
     */
    List<ChapterInfo> chapters = new ArrayList<>();
    Context context;
    /**
     * Row index, not a chapter id. It starts at 0, so the first row is highlighted until
     * selectChapter finds a match, and it keeps its old value when no chapter matches.
     */
    private int selectedPosition;

    public ChapterAdapter(Context context){
        this.context = context;
    }

    /**
     * Receives the clicked chapter's id and its raw is_free value (0, 1 or 2 in the branches
     * below).
     */
    public interface OnChapterClickListener{
        void onChapterClick(int id, int is_free);
    }

    /**
     * Returns the highlighted row index, which may point past the end if the list was later
     * replaced by a shorter one with no matching id.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
        // Any exception while binding is caught and printed, so a failing row keeps whatever the
        // recycled view last showed.
        try{
            ChapterInfo chapter = chapters.get(position);
            holder.binding.titleText.setText(chapter.getChapter_title());
            String time = chapter.getFreeTimeStr(context);
            // An empty free-time string always gives the grey update text. Otherwise only locked
            // chapters (is_free 0) show the time in the main colour, and every other value falls
            // back to the grey update text.
            if (TextUtils.isEmpty(time)){
                holder.binding.countText.setTextColor(Color.parseColor("#999999"));
                holder.binding.countText.setText(chapter.getUpdatedStr());
            }else{
                if (chapter.getIs_free() == 0) {
                    holder.binding.countText.setTextColor(context.getResources().getColor(R.color.color_main));
                    holder.binding.countText.setText(time);
                }else{
                    holder.binding.countText.setTextColor(Color.parseColor("#999999"));
                    holder.binding.countText.setText(chapter.getUpdatedStr());
                }
            }
            // A locked chapter shows either the borrow tag (isBorrow 1, lock icon hidden) or the
            // lock icon (tag hidden), and both views are set in each case because holders are
            // reused.
            if (chapter.getIs_free() == 0){
                if (chapter.getIsBorrow() == 1) {
                    holder.binding.coverImage.setVisibility(View.GONE);
                    holder.binding.authorText.setVisibility(View.VISIBLE);
                    holder.binding.authorText.setBackgroundResource(R.drawable.bg_chapter_tag);
                    holder.binding.authorText.setTextColor(Color.parseColor("#F7A428"));
                    holder.binding.authorText.setText(R.string.chapter_borrow_tag);
                }else {
                    holder.binding.authorText.setVisibility(View.GONE);
                    holder.binding.coverImage.setVisibility(View.VISIBLE);
                    holder.binding.coverImage.setImageResource(R.drawable.icon_book_lock);
                }
            }else if (chapter.getIs_free() == 1){
                holder.binding.coverImage.setVisibility(View.GONE);
                // With borrowDay 3, the chapter_borrow_day_tag format string receives 3; zero or
                // negative days hide the tag.
                if (chapter.getBorrowDay() > 0){
                    holder.binding.authorText.setVisibility(View.VISIBLE);
                    holder.binding.authorText.setBackgroundColor(Color.TRANSPARENT);
                    holder.binding.authorText.setTextColor(Color.parseColor("#CBCBCB"));
                    holder.binding.authorText.setText(String.format(context.getString(R.string.chapter_borrow_day_tag),chapter.getBorrowDay()));
                }else {
                    holder.binding.authorText.setVisibility(View.GONE);
                }
            }else if (chapter.getIs_free() == 2){
                holder.binding.coverImage.setVisibility(View.GONE);
                holder.binding.authorText.setVisibility(View.GONE);
            }
            // Both branches set the title colour so that a reused holder does not keep the
            // highlight of its previous row.
            if (position == selectedPosition) {
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.color_main));
            } else {
                holder.binding.titleText.setTextColor(Color.parseColor("#333333"));
            }
            // A new click listener is attached on every bind, capturing this row's chapter, so a
            // recycled view reports the chapter it now shows.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) listener.onChapterClick(chapter.getChapterId(), chapter.getIs_free());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterHolder(binding);
    }

    /**
     * Replaces the list, then selects by id; the rebind happens inside selectChapter.
     */
    public void setChapters(List<ChapterInfo> chapters,int selectChapterId){
        this.chapters.clear();
        this.chapters.addAll(chapters);
        selectChapter(selectChapterId);
    }

    public void setOnChapterClickListener(OnChapterClickListener listener){
        this.listener = listener;
    }

    /**
     * Linear scan that takes the first row whose chapter id matches. notifyDataSetChanged runs
     * even when nothing matches, so setChapters always refreshes the list.
     */
    public void selectChapter(int selectChapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapterId() == selectChapterId) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * Keeps the generated binding so each bind reaches the row's views without looking them up
     * again.
     */
    class ChapterHolder extends RecyclerView.ViewHolder{
        ListItemBinding binding;
        public ChapterHolder(@NonNull ListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

package perfect.planet.reader;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraBookInfoByUser;

import java.util.ArrayList;
import java.util.List;

import perfect.planet.R;
import perfect.planet.bean.章节信息;
import perfect.planet.databinding.NewItemChapterBinding;

/**
 * Rows of the reader's chapter drawer: title, the selected chapter in the accent colour, a lock on
 * chapters not yet unlocked (none in a free book).
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.Holder> {
    private final Context context;
    private final List<章节信息> data = new ArrayList<>();
    private OnItemClickListener<章节信息> listener;
    private SeraBookInfo book;
    private int selectedId;

    public ChapterAdapter(Context context) {
        this.context = context;
    }

    public void setBook(SeraBookInfo book, SeraBookInfoByUser userBook) {
        this.book = book;
        notifyDataSetChanged();
    }

    public void setData(List<章节信息> chapters) {
        data.clear();
        data.addAll(chapters);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<章节信息> listener) {
        this.listener = listener;
    }

    /** Marks the chapter with this id. */
    public void selectChapter(int chapterId) {
        selectedId = chapterId;
        notifyDataSetChanged();
    }

    /** Row of the marked chapter, 0 when it is not in the list. */
    public int selectedPosition() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChapter_info().id == selectedId) return i;
        }
        return 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NewItemChapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        章节信息 item = data.get(position);
        holder.binding.chapterTitleTv.setText(item.getChapter_info().chapter_title);
        boolean night = ReaderSettings.isNightMode();
        holder.binding.chapterTitleTv.setTextColor(item.getChapter_info().id == selectedId
                ? Color.parseColor(ReaderSettings.getAccentColor()) : Color.parseColor(night ? "#999999" : "#333333"));
        boolean locked = (book == null || book.is_free == 0) && item.getChapter_info().is_free == 0
                && (item.user_chapter_info == null || !item.user_chapter_info.is_unlock);
        holder.binding.chapterTagIv.setImageResource(R.mipmap.ic_chapter_lock);
        holder.binding.chapterTagIv.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.binding.chapterTagTv.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NewItemChapterBinding binding;

        Holder(NewItemChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package perfect.planet.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.SDTQ;

import java.util.ArrayList;
import java.util.List;

import perfect.planet.databinding.ItemBookListHorizontalBinding;

/**
 * Horizontal row of recommended books (id, name, cover, section) in ReaderBooksLayout.
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.Holder> {
    private final Context context;
    private final List<SDTQ<Integer, String, String, Integer>> data = new ArrayList<>();
    private OnItemClickListener listener;

    public BookListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SDTQ<Integer, String, String, Integer>> books) {
        data.clear();
        if (books != null) data.addAll(books);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemBookListHorizontalBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SDTQ<Integer, String, String, Integer> book = data.get(position);
        holder.binding.bookNameTv.setText(book.o2());
        Glide.with(context).load(book.o3()).into(holder.binding.bookCoverIv);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), book);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SDTQ<Integer, String, String, Integer> book);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemBookListHorizontalBinding binding;

        Holder(ItemBookListHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

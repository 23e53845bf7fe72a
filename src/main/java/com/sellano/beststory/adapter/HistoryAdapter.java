/*
 * Lists search-history keywords in a RecyclerView and reports a tapped keyword to an
 * OnHistoryClickListener through SafeClickListener. The list is filled by setData and emptied by
 * clearItems, and each call rebinds every row.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.binding.ItemTitleBinding2;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    /**
     * Public and also settable through setOnHistoryClickListener; it is read at click time, so it
     * may be set after rows are bound.
     */
    public OnHistoryClickListener listener;
    List<String> keywords = new ArrayList<>();

    public HistoryAdapter(Context context){
    }

    /**
     * Empties the list, leaving zero rows.
     */
    public void clearItems(){
        keywords.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        try{
            String keyword = keywords.get(position);
            holder.binding.textView.setText(keyword);
            // The keyword is captured at bind time, so a reused row reports the keyword it
            // currently shows.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener!=null){
                        listener.onHistoryClick(keyword);
                    }
                }
            });
        }catch (Exception e){
            // A failing bind is printed and the row keeps its previous text.
            e.printStackTrace();
        }

    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener){
        this.listener = listener;
    }

    public interface OnHistoryClickListener{
        void onHistoryClick(String title);
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTitleBinding2 binding = ItemTitleBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryHolder(binding);
    }

    @Override
    public int getItemCount() {
        return keywords == null? 0 : keywords.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder{
        ItemTitleBinding2 binding;
        public HistoryHolder(@NonNull ItemTitleBinding2 itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Replaces the current keywords, so the history shown after each search holds each one once.
     */
    public void setData(List<String> data){
        // Copies the given entries in order, without removing duplicates; a null list throws
        // before the rebind.
        keywords.clear();
        keywords.addAll(data);
        notifyDataSetChanged();
    }
}

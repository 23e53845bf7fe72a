/*
 * List adapter base in which the subclass creates its own holder type, so a holder can carry more
 * than the binding. Each bind attaches a click listener that reports the bound position and item,
 * then passes holder, binding and item to the subclass. There is no payload path. Exceptions while
 * binding are printed and swallowed.
 */
package com.cyririx.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Objects;

public abstract class BaseAdapter_<TVB extends ViewBinding, TH extends BaseHolder<TVB>, E>
        extends RecyclerView.Adapter<TH> {

    protected Context mContext;
    protected List<E> list;
    protected OnItemClickListener<E> listener;

    public BaseAdapter_(Context context) {
        mContext = context;
    }

    /**
     * Holder factory without a view type, so every row is built by the same method. The framework
     * override below forwards to it.
     */
    public abstract TH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(TH holder, int position, TVB binding, E item);

    private void onItemClick(int position, E item) {
        try {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<E> items) {
        // Replaces the list reference and redraws all rows. A null list shows no rows.
        this.list = items;
        notifyDataSetChanged();
    }

    /**
     * include <em>item</em> click call back
     */
    public void setOnItemClickListener(OnItemClickListener<E> itemClickListener) {
        listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return Objects.isNull(list) ? 0 : list.size();
    }

    @NonNull
    @Override
    public TH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TH holder, int position) {
        try {
            // If setData was never called, this throws. The catch then leaves the row unbound.
            final E item = list.get(position);
            // The listener is set before the subclass bind, so the subclass can replace it with
            // its own.
            holder.itemView.setOnClickListener(v -> {
                try {
                    if (list != null && position < list.size()) {
                        onItemClick(position, item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            onBindViewHolder(holder, position, holder.mBinding, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

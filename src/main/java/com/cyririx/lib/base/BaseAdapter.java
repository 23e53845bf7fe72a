/*
 * RecyclerView adapter base in which the subclass inflates one binding type per row and binds each
 * item from the list given to setData. Each holder wraps its binding. The payload-aware bind
 * callback does all the work. On a full bind it calls the subclass bind and attaches a click
 * listener, and it then always calls refresh so subclasses can apply partial updates. Exceptions
 * while binding are printed and swallowed.
 */
package com.cyririx.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Objects;

public abstract class BaseAdapter<T extends ViewBinding, E> extends RecyclerView.Adapter<BaseHolder<T>> {

    protected Context mContext;
    protected List<E> list;
    protected OnItemClickListener<E> listener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Called after every bind, with payloads empty on a full bind. The default does nothing, and
     * subclasses override it to update only what a payload names.
     */
    public void refresh(int position, List<Object> payloads, T binding, E item) {
    }

    public abstract T inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    public abstract void onBindViewHolder(int position, T binding, E item);

    /**
     * Exceptions from the listener are caught and printed, so a click never propagates them.
     */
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
        // Only the reference is stored. notifyDataSetChanged then rebinds every visible row.
        list = items;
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
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return Objects.isNull(list) ? 0 : list.size();
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * This is empty because the payload overload below does the binding. Its super call still ends
     * up here.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        try {
            final E item = list.get(position);
            // Empty payloads mean a full bind: the subclass binds every view and the click
            // listener is replaced. Non-empty payloads skip both steps and go straight to refresh.
            if (payloads.isEmpty()) {
                onBindViewHolder(position, holder.mBinding, item);
                holder.itemView.setOnClickListener(v -> {
                    try {
                        // Position and item are captured at bind time. The size check keeps a
                        // click from reporting a position past the end of a list that has since
                        // shrunk.
                        if (list != null && position < list.size()) {
                            onItemClick(position, item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            refresh(position, payloads, holder.mBinding, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

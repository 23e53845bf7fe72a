/*
 * Shows billing records in a RecyclerView, one stats row per record. setData copies the given
 * records into the adapter's own list and redraws everything. onBindViewHolder then fills each
 * row's labels from the record at that position, choosing between two layouts by the type fixed in
 * the constructor. Any exception while binding is printed, and the row is left as it stood.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.StatsItemBinding;
import com.sellano.beststory.bean.BillingListBean;
import com.sellano.beststory.util.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.BillingViewHolder> {
    Context context;
    List<BillingListBean.DataBean.BillingBean> billingList = new ArrayList<>();
    /**
     * Fixed at construction. The value 3 selects the book-and-chapter layout with a "-" sign;
     * every other value selects the name layout with a "+" sign.
     */
    private int type;

    public BillingAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StatsItemBinding binding = StatsItemBinding.inflate(layoutInflater, parent, false);
        return new BillingViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BillingViewHolder holder, int position) {

        try {
            BillingListBean.DataBean.BillingBean item = billingList.get(position);
            if (type == 3) {
                holder.binding.labelTwo.setText(item.book_title);
                // Visibility is set in both branches because holders are recycled, so a row last
                // bound in one layout must not keep labelOne's state from the other.
                holder.binding.labelOne.setVisibility(View.VISIBLE);
                holder.binding.labelOne.setText(item.chapter_title);
                holder.binding.labelThree.setText("-");
            } else {
                holder.binding.labelTwo.setText(item.name);
                holder.binding.labelOne.setVisibility(View.GONE);
                holder.binding.labelThree.setText("+");
            }
            holder.binding.labelFour.setText(item.getCoupon());
            // The plural is used only in English and only for counts above one. A coupon of 1
            // gives the plain coin string, while a coupon of 2 gives that string with "s"
            // appended.
            if (LanguageUtils.isEnglish() && item.coupon > 1) {
                holder.binding.labelFive.setText(context.getString(R.string.coin) + "s");
            } else {
                holder.binding.labelFive.setText(context.getString(R.string.coin));
            }
            holder.binding.labelSix.setText(item.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return billingList == null ? 0 : billingList.size();
    }

    /**
     * Clears first, so repeated calls replace the rows rather than append to them; the caller's
     * list is copied into billingList, not kept.
     */
    public void setData(List<BillingListBean.DataBean.BillingBean> list) {
        this.billingList.clear();
        this.billingList.addAll(list);
        this.notifyDataSetChanged();
    }

    class BillingViewHolder extends RecyclerView.ViewHolder {

        StatsItemBinding binding;

        public BillingViewHolder(StatsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts hidden to match the non-3 layout before any bind sets it.
            binding.labelOne.setVisibility(View.GONE);
        }
    }
}

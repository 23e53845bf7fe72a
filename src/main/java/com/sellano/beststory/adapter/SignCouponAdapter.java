/*
 * Shows one cell per sign-in day with its coupon amount. Days before signedDays are drawn as
 * claimed, with a check icon in place of the amount. Cells 0 to 5 use one pair of backgrounds and
 * cells from 6 on use the second pair. setCoupons stores the list and then sets the day count, and
 * each setter rebinds every cell.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.ItemSignCouponBinding;
import com.sellano.beststory.bean.task.TaskListBean;

import java.util.List;

public class SignCouponAdapter extends RecyclerView.Adapter<SignCouponAdapter.SignCouponHolder> {
    /**
     * Holds the caller's list itself, not a copy, so changes to it show on the next rebind; while
     * null the adapter has no rows.
     */
    List<TaskListBean.TaskData.SignCoupon> coupons;
    /**
     * Count of days already signed. With 3, cells 0 to 2 are claimed and cells 3 onward show their
     * coupon amount.
     */
    private int signedDays;

    public SignCouponAdapter(Context context){
    }

    @Override
    public void onBindViewHolder(@NonNull SignCouponHolder holder, int position) {
        try{
            if (position < signedDays){
                // Index 6 is the seventh cell and takes the second background, both in the claimed
                // and the unclaimed state.
                if (position < 6) {
                    holder.binding.container.setBackgroundResource(R.drawable.bg_sign_coupon_clicked);
                }else{
                    holder.binding.container.setBackgroundResource(R.drawable.bg_sign_coupon_clicked2);
                }
                // INVISIBLE rather than GONE keeps the amount and the check icon in the same spot,
                // so the cell size does not change when it is claimed.
                holder.binding.couponText.setVisibility(View.INVISIBLE);
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }else{
                if (position < 6) {
                    holder.binding.container.setBackgroundResource(R.drawable.bg_sign_coupon);
                }else{
                    holder.binding.container.setBackgroundResource(R.drawable.bg_sign_coupon2);
                }
                holder.binding.couponText.setVisibility(View.VISIBLE);
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                // The amount is only read for unclaimed cells, so claimed cells never touch their
                // coupon entry.
                holder.binding.couponText.setText(String.valueOf(coupons.get(position).coupon));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public SignCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignCouponBinding binding = ItemSignCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignCouponHolder(binding);
    }

    /**
     * Rebinds every cell, since any cell may change between the claimed and unclaimed state.
     */
    public void setSignedDays(int signedDays) {
        this.signedDays = signedDays;
        notifyDataSetChanged();
    }

    public void setCoupons(List<TaskListBean.TaskData.SignCoupon> coupons, int signedDays) {
        this.coupons = coupons;
        setSignedDays(signedDays);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    class SignCouponHolder extends RecyclerView.ViewHolder{
        ItemSignCouponBinding binding;

        public SignCouponHolder(@NonNull ItemSignCouponBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

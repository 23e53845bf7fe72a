/*
 * Shows payment channel rows in a RecyclerView and reports the tapped row's channel code through
 * PaymentChannelListener. setData copies the given beans into the adapter's own list and redraws.
 * Each bound row gets its icon and name, plus a badge line for recommended rows.
 */
package com.sellano.beststory.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ItemCircleAvatarBinding;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelAdapter extends RecyclerView.Adapter<PaymentChannelAdapter.ViewHolder> {
    Context context;
    List<PaymentChannelBean> list = new ArrayList<>();
    private int select = 0;
    public PaymentChannelListener paymentChannelListener;

    public void setPaymentChannelListener(PaymentChannelListener paymentChannelListener) {
        this.paymentChannelListener = paymentChannelListener;
    }

    public PaymentChannelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int position) {
        ItemCircleAvatarBinding binding = ItemCircleAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {
            final PaymentChannelBean bean = list.get(position);
            viewHolder.mBinding.avatarView.setImageResource(bean.payIcon);
            viewHolder.mBinding.textOne.setText(context.getString(bean.payName));
            if (bean.recommend) {
                viewHolder.mBinding.textTwo.setVisibility(View.VISIBLE);
                viewHolder.mBinding.textTwo.setText(context.getString(R.string.payment_recommend) + " +" + CCC.unipin_send + "%");
            } else {
                viewHolder.mBinding.textTwo.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        select = position;
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (paymentChannelListener != null) {
                        paymentChannelListener.onPaymentChannel(bean.paymentChannel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PaymentChannelListener {
        void onPaymentChannel(int paymentChannel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears, then adds all, so later changes to the caller's list have no effect until setData
     * runs again.
     */
    public void setData(List<PaymentChannelBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCircleAvatarBinding mBinding;

        public ViewHolder( ItemCircleAvatarBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
            // Hidden by default; onBindViewHolder sets its visibility for each row.
            itemView.textTwo.setVisibility(View.GONE);
        }

    }
}

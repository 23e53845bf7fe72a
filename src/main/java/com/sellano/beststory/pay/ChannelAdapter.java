/*
 * Binds one payment channel row. The channel name goes into the text, and the type picks one of
 * three icons loaded through Glide. If that Glide path throws, the catch sets the same icon
 * resource directly on the ImageView instead.
 */
package com.sellano.beststory.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.sellano.beststory.databinding.ItemPaymentChannelBinding;

import channel.ChannelItem;

public class ChannelAdapter extends BaseAdapter<ItemPaymentChannelBinding, ChannelItem> {

    public ChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemPaymentChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return ItemPaymentChannelBinding.inflate(layoutInflater, viewGroup, b);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemPaymentChannelBinding binding, ChannelItem model) {
        // Type strings must match exactly, including case. Any other type sets no icon, so a
        // recycled row keeps the icon it showed before; a null type clears it.
        try {
            // The name is set before the icon, so a failure in the icon code below still leaves
            // the right text.
            binding.payName.setText(model.getName());
            if (model.getType() != null) {
                switch (model.getType()) {
                    case "GooglePay":
                        Glide.with(mContext).load(R.mipmap.pay_google).into(binding.payIcon);
                        break;
                    // LivPay rows use the pay_upi image.
                    case "LivPay":
                        Glide.with(mContext).load(R.mipmap.pay_upi).into(binding.payIcon);
                        break;
                    case "PayerMax":
                        Glide.with(mContext).load(R.mipmap.pay_payermax).into(binding.payIcon);
                        break;
                }
            } else {
                Glide.with(mContext).clear(binding.payIcon);
            }

        } catch (Exception e) {
            // The fallback repeats the type match without Glide; with a null type it does nothing,
            // so the icon is left as it was.
            try {
                if (model.getType() != null) {
                    switch (model.getType()) {
                        case "GooglePay":
                            binding.payIcon.setImageResource(R.mipmap.pay_google);
                            break;
                        case "LivPay":
                            binding.payIcon.setImageResource(R.mipmap.pay_upi);
                            break;
                        case "PayerMax":
                            binding.payIcon.setImageResource(R.mipmap.pay_payermax);
                            break;
                    }
                }
            } catch (Exception e1) {
                e.printStackTrace();
            }

        }
    }
}

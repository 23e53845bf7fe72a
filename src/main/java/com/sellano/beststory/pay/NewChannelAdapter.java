/*
 * Lists payment channels with one selected row. The adapter keeps the selected index, draws that
 * row with a yellow border and the others with a grey one, and getInitItem returns the item at
 * that index. Each row shows the channel name and an icon picked by type. Every row but the last
 * gets a right gap.
 */
package com.sellano.beststory.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.databinding.ItemNewChannelBinding;

import channel.ChannelItem;

public class NewChannelAdapter extends BaseAdapter<ItemNewChannelBinding, ChannelItem> {

    /**
     * Starts at 0, so the first channel counts as selected until setSelect changes it.
     */
    private int select = 0;

    public NewChannelAdapter(Context context) {
        super(context);
    }

    public ChannelItem getInitItem() {
        // Returns null for a missing or empty list and for any index outside it, such as select 2
        // with two items.
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        }
        return null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        // Any int is stored. All rows are rebound, so both the old and the new selected row redraw
        // their border.
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public ItemNewChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return ItemNewChannelBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void onBindViewHolder(int i, ItemNewChannelBinding binding, ChannelItem model) {
        try {
            // Types other than GooglePay and PayerMax get the pay_upi icon. A null type clears
            // the icon.
            if (model.getType() != null) {
                if (model.getType().equals("GooglePay")) {
                    Glide.with(mContext).load(R.mipmap.pay_google).into(binding.channelIv);
                    binding.getRoot().setPadding(Screen.get().dpToPxInt(6f), Screen.get().dpToPxInt(0f), Screen.get().dpToPxInt(12f), Screen.get().dpToPxInt(0f));
                    binding.channelTv.setPadding(Screen.get().dpToPxInt(26f), 0, 0, 0);
                } else if (model.getType().equals("PayerMax")) {
                    Glide.with(mContext).load(R.mipmap.pay_payermax).into(binding.channelIv);
                    binding.getRoot().setPadding(Screen.get().dpToPxInt(6f), Screen.get().dpToPxInt(0f), Screen.get().dpToPxInt(12f), Screen.get().dpToPxInt(0f));
                    binding.channelTv.setPadding(Screen.get().dpToPxInt(26f), 0, 0, 0);
                } else {
                    Glide.with(mContext).load(R.mipmap.pay_upi).into(binding.channelIv);
                    binding.getRoot().setPadding(Screen.get().dpToPxInt(6f), Screen.get().dpToPxInt(0f), Screen.get().dpToPxInt(12f), Screen.get().dpToPxInt(0f));
                    binding.channelTv.setPadding(Screen.get().dpToPxInt(26f), 0, 0, 0);
                }
            } else {
                Glide.with(mContext).clear(binding.channelIv);
            }
            binding.channelTv.setText(model.getName());
            // Both colors are set on each bind, so a recycled row drops a border it had for
            // another position.
            if (select == i) {
                binding.channelLay.setBorder(Screen.get().dpToPxInt(1.5f), "#FDDA29");
            } else {
                binding.channelLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F0F0F0");
            }
            // Every row except the last gets a 20dp right gap: with three channels, positions 0
            // and 1 get it and position 2 does not.
            if (i < getItemCount() - 1) {
                binding.getRoot().setPadding(0, 0, Screen.get().dpToPxInt(20f), 0);
            } else {
                binding.getRoot().setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

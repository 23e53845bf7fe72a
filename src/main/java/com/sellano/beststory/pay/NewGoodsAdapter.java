/*
 * Binds a list of 商品 items into selectable purchase rows, tracking one highlighted index and
 * whether discount pricing is shown. setData or setSelect store that state, and each
 * onBindViewHolder call first styles the row by selection and discount mode, then calls setGoods
 * to fill coins, bonus or recommend tag, and price. Both fields are read during binding, so rows
 * reflect whatever they held when last bound.
 */
package com.sellano.beststory.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.商品;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.ContainerGo;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ItemNewGoodsBinding;

import java.util.List;

import perfect.planet.bean.优惠券;

public class NewGoodsAdapter extends BaseAdapter<ItemNewGoodsBinding, 商品> {

    /**
     * Index of the highlighted row; nothing bounds it, so an index outside the list simply
     * highlights no row.
     */
    private int select;
    /**
     * When true, rows show the struck-through original price beside the discounted price and hide
     * the bonus/recommend tag.
     */
    private boolean haveDiscount;

    public NewGoodsAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    private void setGoods(ItemNewGoodsBinding itemGoodsBinding, 商品 goodsItem) {
        itemGoodsBinding.coinsTv.setText(String.valueOf(goodsItem.coupon));
        if (goodsItem.send > 0) {
            itemGoodsBinding.sendLay.setVisibility(View.VISIBLE);
            itemGoodsBinding.sendTv.setText("+" + goodsItem.send);
            itemGoodsBinding.goodsTagTv.setVisibility(View.VISIBLE);
            itemGoodsBinding.goodsTagTv.setGo(ContainerGo.LEFT_RIGHT);
            itemGoodsBinding.goodsTagTv.setColor("#FDDA29");
            // bonus as a percentage of the base coins, rounded up
            int rust = (int) Math.ceil(goodsItem.send * 100.0 / goodsItem.coupon);
            itemGoodsBinding.goodsTagTv.setText("+" + rust + "%");
        } else {
            // INVISIBLE rather than GONE keeps the bonus row's space, so rows with and without a
            // bonus stay the same height.
            itemGoodsBinding.sendLay.setVisibility(View.INVISIBLE);
            if (goodsItem.recommend == 1) {
                itemGoodsBinding.goodsTagTv.setVisibility(View.VISIBLE);
                itemGoodsBinding.goodsTagTv.setGo(ContainerGo.LEFT_RIGHT);
                itemGoodsBinding.goodsTagTv.setColor("#FFA6A3", "#FF6E5C");
                itemGoodsBinding.goodsTagTv.setText(R.string.best_vip);
            } else {
                itemGoodsBinding.goodsTagTv.setVisibility(View.GONE);
            }
        }

        // This runs after the tag logic, so in discount mode it overrides any tag just made
        // visible.
        if (haveDiscount) {
            itemGoodsBinding.discountPrice.setVisibility(View.VISIBLE);
            itemGoodsBinding.goodsPriceTv.setVisibility(View.GONE);
            itemGoodsBinding.goodsTagTv.setVisibility(View.GONE);
            itemGoodsBinding.goodsDiscountPriceTv.setText(Sera.getCurrency(goodsItem.money_show));
            itemGoodsBinding.goodsPrimePriceTv.setText(Sera.getCurrency(goodsItem.proto_money_show));
            // Setting the strike-through flag replaces the view's other paint flags rather than
            // adding to them.
            itemGoodsBinding.goodsPrimePriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            itemGoodsBinding.discountPrice.setVisibility(View.GONE);
            itemGoodsBinding.goodsPriceTv.setVisibility(View.VISIBLE);
            itemGoodsBinding.goodsPriceTv.setText(Sera.getCurrency(goodsItem.money_show));
        }
    }

    /**
     * Returns the currently highlighted item, or null when the list is null or select is negative
     * or past the end.
     */
    public 商品 getInitItem() {
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        }
        return null;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Selection and discount mode are assigned before the list reaches the base class, so any
     * binding it triggers already sees them.
     */
    public void setData(List<商品> someplaceList, int select, boolean haveDiscount) {
        this.select = select;
        this.haveDiscount = haveDiscount;
        super.setData(someplaceList);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public ItemNewGoodsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean bool) {
        return ItemNewGoodsBinding.inflate(inflater, viewGroup, bool);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemNewGoodsBinding binding, 商品 goodsItem) {

        try {

            // Only the row whose position equals select gets the yellow border and price color;
            // all others get the grey pair.
            if (select == position) {
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#FDDA29");
                binding.goodsPriceTv.setColor("#FDDA29");
            } else {
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F0F0F0");
                binding.goodsPriceTv.setColor("#F6F6F6");
            }

            if (haveDiscount) {
                // The discount badge appears only on the selected row.
                binding.goodsDiscountTagTv.setVisibility(select == position ? View.VISIBLE : View.GONE);
                if (select == position) {
                    // The discount coupon is read from stored preferences on each bind of the
                    // selected row, so a changed value shows on the next rebind.
                    优惠券 discountSku = SP.get().getObject("current_discount_sku", 优惠券.class);
                    if (Language.get().泰语()) {
                        // A discount value of 8 picks the _8 icon and any other value the _20
                        // icon; Thai and Vietnamese have their own icons and every other language
                        // uses the English set.
                        binding.goodsDiscountTagTv.setImageDrawable(mContext.getDrawable(discountSku.getDiscount() == 8 ? R.drawable.icon_th_discount_8 : R.drawable.icon_th_discount_20));
                    } else if (Language.get().越南语()) {
                        binding.goodsDiscountTagTv.setImageDrawable(mContext.getDrawable(discountSku.getDiscount() == 8 ? R.drawable.icon_vi_discount_8 : R.drawable.icon_vi_discount_20));
                    } else {
                        binding.goodsDiscountTagTv.setImageDrawable(mContext.getDrawable(discountSku.getDiscount() == 8 ? R.drawable.icon_en_discount_8 : R.drawable.icon_en_discount_20));
                    }
                    binding.discountPrice.setColor("#FFEC8B");
                } else {
                    binding.discountPrice.setColor("#F6F6F6");
                }
                binding.sendTv.setTextColor(Color.parseColor("#666666"));
            } else {
                binding.sendTv.setTextColor(Color.parseColor("#F7A428"));
                binding.goodsDiscountTagTv.setVisibility(View.GONE);
            }

            setGoods(binding, goodsItem);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

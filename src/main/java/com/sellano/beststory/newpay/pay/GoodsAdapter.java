/*
 * Lists purchase options in a RecyclerView: an optional row built from the first activity entry,
 * then one row per goods entry, all using one item layout. setData copies both lists and refreshes
 * everything. onBindViewHolder picks the row kind from the position and fills coupon, bonus and a
 * price whose currency suffix depends on the app language. It then routes a tap to the matching
 * OnSelectGoodsListener method. Because holders are reused across both row kinds, each branch
 * resets the view properties the other branch changes.
 */
package com.sellano.beststory.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.GoodsItemBinding;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    List<GoodsInfoBean.GDataBean.GoodsBean> list = new ArrayList<>();
    List<GoodsInfoBean.GDataBean.ActivityBean> alist = new ArrayList<>();
    /**
     * If this listener is unset when a row is tapped, the call throws and the exception is only
     * printed.
     */
    public OnSelectGoodsListener onSelectGoodsListener;
    Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: one payable activity and three goods give 4 rows; if the first activity has
        // can_pay other than 1, only the 3 goods rows show.
        return activityCount() + list.size();
    }

    /**
     * Only the first activity entry is checked; later entries never produce a row.
     */
    private int activityCount() {
        return (alist.size() > 0 && alist.get(0).can_pay == 1) ? 1 : 0;
    }

    /**
     * Both arguments must be non-null, since each list is cleared before addAll. Contents are
     * copied, so later changes to the caller's lists do not show until setData is called again.
     */
    public void setData(List<GoodsInfoBean.GDataBean.GoodsBean> list, List<GoodsInfoBean.GDataBean.ActivityBean> alist) {
        this.list.clear();
        this.list.addAll(list);
        this.alist.clear();
        this.alist.addAll(alist);
        notifyDataSetChanged();
    }

    public void setOnSelectGoodsListener(OnSelectGoodsListener onSelectGoodsListener) {
        this.onSelectGoodsListener = onSelectGoodsListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        try {
            // Same test as activityCount; i is 0 here, so alist.get(i) is the first entry.
            if (alist.size() > 0 && i == 0 && alist.get(i).can_pay == 1) {
                holder.mBinding.tvDescription.setVisibility(View.VISIBLE);
                // Restores the layout's original background, which a goods row may have replaced
                // with bg_buy or bg_buy2.
                holder.mBinding.layoutGoods.setBackground(holder.goodsBackground);
                GoodsInfoBean.GDataBean.ActivityBean aBean = alist.get(0);
                holder.mBinding.tvCoupon.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.mBinding.tvCoupon.setText(aBean.coupon + context.getString(R.string.coin));
                holder.mBinding.tvSend.setVisibility(View.GONE);
                holder.mBinding.tvDescription.setText(aBean.description);
                // Example: money_show "15.000" with Indonesian shows "15.000 Rp"; languages other
                // than the three tested fall back to " $".
                if (LanguageUtils.isIndonesian()) {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " Rp");
                } else if (LanguageUtils.isMalay()) {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " RM");
                } else if (LanguageUtils.isVietnamese()) {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " đ");
                } else {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " $");
                }
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        try {
                            onSelectGoodsListener.activityGoods(aBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.mBinding.tvDescription.setVisibility(View.GONE);
                // Undoes the accent color an activity row may have left on this reused view.
                holder.mBinding.tvCoupon.setTextColor(holder.couponColors);
                // Goods rows start after the activity row, so the position is shifted by
                // activityCount().
                GoodsInfoBean.GDataBean.GoodsBean bean = list.get(i - activityCount());
                // recommend 0 uses the plain drawables and dark bonus text; any other value uses
                // the second set with yellow bonus text.
                if (bean.recommend == 0) {
                    holder.mBinding.layoutGoods.setBackgroundResource(R.drawable.bg_buy);
                    holder.mBinding.tvSend.setBackgroundResource(R.drawable.bg_award);
                    holder.mBinding.tvSend.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.mBinding.layoutGoods.setBackgroundResource(R.drawable.bg_buy2);
                    holder.mBinding.tvSend.setBackgroundResource(R.drawable.bg_award2);
                    holder.mBinding.tvSend.setTextColor(Color.parseColor("#FDDA29"));
                }
                holder.mBinding.tvCoupon.setText(String.valueOf(bean.coupon));
                // A bonus of 5 shows "+5"; zero or less hides the bonus view.
                if (bean.send > 0) {
                    holder.mBinding.tvSend.setVisibility(View.VISIBLE);
                    holder.mBinding.tvSend.setText("+" + bean.send);
                } else {
                    holder.mBinding.tvSend.setVisibility(View.GONE);
                }
                if (LanguageUtils.isIndonesian()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " Rp");
                } else if (LanguageUtils.isMalay()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " RM");
                } else if (LanguageUtils.isVietnamese()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " đ");
                } else {
                    holder.mBinding.tvPrice.setText(bean.money_show + " $");
                }
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        try {
                            onSelectGoodsListener.selectGoods(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Clears the tap handler so a row that failed to bind does not keep the previous row's
            // click action.
            holder.itemView.setOnClickListener(null);
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the inflated layout's original coupon colors and background so binding can restore
     * them on reused rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        GoodsItemBinding mBinding;
        ColorStateList couponColors;
        Drawable goodsBackground;

        public ViewHolder(GoodsItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            couponColors = mBinding.tvCoupon.getTextColors();
            goodsBackground = mBinding.layoutGoods.getBackground();
            mBinding.tvDescription.setVisibility(View.GONE);
        }
    }

    public interface OnSelectGoodsListener {
        void activityGoods(GoodsInfoBean.GDataBean.ActivityBean goodsBean);

        void selectGoods(GoodsInfoBean.GDataBean.GoodsBean goodsBean);
    }
}

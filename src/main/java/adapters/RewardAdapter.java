/*
 * Lays out a reward ranking from one ordered list. The first three entries share the header row,
 * and each entry from the fourth on gets a row of its own. setData replaces the list and redraws.
 * getItemCount and onBindViewHolder both map row positions to list indices with the same offset of
 * two, so the two must change together.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.views.AvatarLayout;
import com.sellano.beststory.bean.RewardBean;
import com.sellano.beststory.databinding.ItemRankRewardListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The newer reward ranking: row 0 shows the first three givers side by side (topLay), each later
 * row one giver from the fourth on (topOtherLay), with rank, avatar, name and coins.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.Holder> {

    private final Context context;
    /**
     * A copy owned by the adapter: later changes to the caller's list reach the rows only through
     * another setData.
     */
    private final List<RewardBean> rewards = new ArrayList<>();

    public RewardAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RewardBean> data) {
        rewards.clear();
        rewards.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per entry beyond three. 10 entries give 1 + 7 = 8 rows, 1 to
        // 3 entries give the header alone, and an empty list gives no rows, so no empty header
        // shows.
        return rewards.isEmpty() ? 0 : Math.max(1, rewards.size() - 2);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemRankRewardListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemRankRewardListBinding b = holder.binding;
        // Every row carries both layouts and hides one, because a recycled holder can come back as
        // either the header or a later row.
        b.topLay.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        b.topOtherLay.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            bindTop(0, b.top1, b.avatar1Lay, b.top1NameTv, b.top1CoinsTv);
            bindTop(1, b.top2, b.avatar2Lay, b.top2NameTv, b.top2CoinsTv);
            bindTop(2, b.top3, b.avatar3Lay, b.top3NameTv, b.top3CoinsTv);
        } else {
            // Row p shows entry p + 2 with rank p + 3; row 1 is index 3, shown as rank 4.
            RewardBean item = rewards.get(position + 2);
            b.rankTv.setText(String.valueOf(position + 3));
            b.avatarLay.setAvatar(item.avatar);
            b.nameTv.setText(item.nickname);
            b.coinsTv.setText(Format.formatCount(item.coupon));
            // The divider is hidden only under the last row.
            b.line.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * A podium place with no giver, when there are fewer than three entries, stays INVISIBLE so
     * the other places keep their positions.
     */
    private void bindTop(int index, LinearLayout top, AvatarLayout avatar, TextView name, TextView coins) {
        top.setVisibility(index < rewards.size() ? View.VISIBLE : View.INVISIBLE);
        if (index < rewards.size()) {
            RewardBean item = rewards.get(index);
            avatar.setAvatar(item.avatar);
            name.setText(item.nickname);
            coins.setText(Format.formatCount(item.coupon));
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemRankRewardListBinding binding;

        Holder(ItemRankRewardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows two sections of tasks, each headed by a label row. setData builds one flat list using null
 * entries as section markers: a null, the weekly tasks, another null, then the level tasks.
 * getItemViewType maps a null to label type 1 and a task to type 2. bindLabel picks the header
 * text by position, and bindWeekTask renders time, coupon and a status button whose clicks go to
 * statusClickListener if one is set.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.binding.SingleTextBinding;
import com.sellano.beststory.binding.TripleTextBinding;
import com.sellano.beststory.bean.task.WeekTimeBean;
import com.sellano.beststory.ui.listener.StatusClickListener;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekTimeAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; it is checked before each call.
     */
    StatusClickListener statusClickListener;
    /**
     * Flat list in which the null entries are section headers.
     */
    List<WeekTimeBean.DataBean.TaskBean> items = new ArrayList<>();
    Context context;

    public WeekTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * The time and coupon values are each formatted into a string resource pattern, and the coupon
     * text is highlighted in orange.
     */
    private void bindWeekTask(WeekTaskViewHolder holder, int position) {
        final WeekTimeBean.DataBean.TaskBean task = items.get(position);
        holder.binding.thirdText.setText(String.format(context.getString(2131755540), task.time));
        String format = String.format(context.getString(2131755564), task.coupon);
        SpannableTextUtils.setHighlightText(holder.binding.secondText, format, Color.parseColor("#F7A428"));
        //任务状态.  0 未完成 1 完成未领 2 已领取
        int status = task.status;
        // Status picks the button's text, color and background. Any other value leaves the
        // recycled row's button as it was. Status 1 uses the same text and background resources as
        // TaskListAdapter's status-1 button.
        if (status == 0) {
            holder.binding.firstText.setText(2131755661);
            holder.binding.firstText.setTextColor(Color.parseColor("#FFA0A0A0"));
            holder.binding.firstText.setBackgroundResource(2131231168);
        } else if (status == 1) {
            holder.binding.firstText.setText(2131755167);
            holder.binding.firstText.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.binding.firstText.setBackgroundResource(2131231169);
        } else if (status == 2) {
            holder.binding.firstText.setText(2131755168);
            holder.binding.firstText.setTextColor(Color.parseColor("#FFA0A0A0"));
            holder.binding.firstText.setBackgroundResource(2131231167);
        }

        // The click is forwarded whatever the status, so the listener decides what to do. The
        // listener is replaced on every bind to capture this row's task.
        holder.binding.firstText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (statusClickListener != null) {
                    statusClickListener.onStatusClick(task);
                }
            }
        });
    }

    private void bindLabel(LabelViewHolder holder, int position) {
        // Only position 0 is the first header; the other header sits at weekTask.size() + 1. For
        // example, 3 weekly and 2 level tasks give 7 items with nulls at 0 and 4, and row 4 gets
        // the second text. That text is the same string resource as the status-2 button.
        if (position == 0) {
            holder.binding.textView.setText(2131755660);
        } else {
            holder.binding.textView.setText(2131755168);
        }
    }

    public void setStatusClickListener(StatusClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries are section labels
        WeekTimeBean.DataBean.TaskBean bean = items.get(position);
        if (bean == null) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WeekTaskViewHolder) {
            WeekTaskViewHolder viewHolder = (WeekTaskViewHolder) holder;
            bindWeekTask(viewHolder, position);
        } else if (holder instanceof LabelViewHolder) {
            LabelViewHolder viewHolder = (LabelViewHolder) holder;
            bindLabel(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is a task row and type 1 a header; any other value returns null, which
        // getItemViewType never produces.
        if (viewType == 2) {
            TripleTextBinding binding=TripleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            WeekTaskViewHolder vh = new WeekTaskViewHolder(binding);
            return vh;
        } else if (viewType == 1) {
            SingleTextBinding binding=SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            LabelViewHolder vh = new LabelViewHolder(binding);
            return vh;
        }
        return null;
    }

    /**
     * The order matters because bindLabel assumes the first header is at position 0. Empty lists
     * give header rows with nothing under them. If either list is null, addAll throws; the
     * exception is caught and printed, items keeps what was added so far, and notifyDataSetChanged
     * is skipped.
     */
    public void setData(List<WeekTimeBean.DataBean.TaskBean> weekTask, List<WeekTimeBean.DataBean.TaskBean> levelTask) {
        try {
            items.clear();
            items.add(null);
            items.addAll(weekTask);
            items.add(null);
            items.addAll(levelTask);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class WeekTaskViewHolder extends RecyclerView.ViewHolder {

        TripleTextBinding binding;

        public WeekTaskViewHolder(TripleTextBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        SingleTextBinding binding;

        public LabelViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}

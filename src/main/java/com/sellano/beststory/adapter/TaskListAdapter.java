/*
 * Shows a list of tasks in a RecyclerView, ending in a footer row. setData copies the tasks and
 * appends a null entry. Because that entry is the last position, getItemViewType maps it to the
 * footer type, and onCreateViewHolder and onBindViewHolder dispatch on that type. Each task row
 * gets a cover image and a button style chosen by task_id and status. applyStatusStyle reads the
 * shared labelType and labelText fields, which changeLabel sets before rebinding every row. Title
 * clicks go to two listeners that must be set before a status-0 or status-1 row is clicked.
 */
package com.sellano.beststory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.binding.FooterItemBinding;
import com.sellano.beststory.binding.ItemBookBinding;
import com.sellano.beststory.bean.task.TaskListBean;
import com.sellano.beststory.ui.listener.StatusClickListener;
import com.sellano.beststory.ui.listener.TaskClickListener;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives title clicks on status-0 rows and is called without a null check, so
     * setTaskClickListener has to run before such a click.
     */
    TaskClickListener taskClickListener;
    /**
     * After setData the last element is the null footer placeholder, so getItemCount includes the
     * footer row.
     */
    List<TaskListBean.TaskData.TaskInfoBean> tasks = new ArrayList<>();
    /**
     * Receives title clicks on status-1 rows and is also called without a null check.
     */
    private StatusClickListener statusClickListener;
    Context context;
    /**
     * Label state set by changeLabel; applyStatusStyle reads it for task_id 1 in status 0, and
     * that row's click passes it on. It is public and starts at 0.
     */
    public int labelType;
    /**
     * Text shown in the side view for task_id 1 rows in status 0 when labelType is 0 to 4.
     */
    private String labelText;

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Any exception while binding is caught and printed, so one bad row stops only its own binding
     * rather than the whole list.
     */
    private void bindTask(TaskViewHolder holder, final int position) {
        try {
            final TaskListBean.TaskData.TaskInfoBean task = tasks.get(position);
            // A null entry skips all binding, leaving whatever the recycled row last showed.
            if (task != null) {
                int id = task.task_id;
                // The cover comes from a fixed drawable resource per task_id, and ids 13 to 17
                // share one image. Ids not listed, such as 8 to 11, load nothing and keep the
                // recycled row's previous cover.
                if (id == 1) {
                    Glide.with(context).load(2131624267).into(holder.binding.coverImage);
                } else if (id == 2) {
                    Glide.with(context).load(2131624271).into(holder.binding.coverImage);
                } else if (id == 3) {
                    Glide.with(context).load(2131624266).into(holder.binding.coverImage);
                } else if (id == 4) {
                    Glide.with(context).load(2131624268).into(holder.binding.coverImage);
                } else if (id == 5) {
                    Glide.with(context).load(2131624269).into(holder.binding.coverImage);
                } else if (id == 6) {
                    Glide.with(context).load(2131624270).into(holder.binding.coverImage);
                } else if (id == 7) {
                    Glide.with(context).load(2131624273).into(holder.binding.coverImage);
                } else if (id == 12) {
                    Glide.with(context).load(2131624272).into(holder.binding.coverImage);
                } else if (13 <= id && id <= 17) {
                    Glide.with(context).load(2131624274).into(holder.binding.coverImage);
                } else if (id == 18) {
                    Glide.with(context).load(2131624275).into(holder.binding.coverImage);
                }
                holder.binding.categoryText.setText(task.desc2);
                // The string resource is a format pattern filled with coupon_num, then handed with
                // a color to SpannableTextUtils for highlighting.
                String str1 = context.getString(2131755559);
                str1 = String.format(str1, task.coupon_num);
                SpannableTextUtils.setHighlightText(holder.binding.authorText, str1, context.getResources().getColor(2131099677));
                applyStatusStyle(holder.binding.titleText, holder.binding.summaryText, task);
                // The listener is replaced on every bind so it captures this row's task. Status 0
                // goes to the task listener and status 1 to the status listener; any other status
                // ignores the click.
                holder.binding.titleText.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (task.status == 0) {
                            // Only task_id 1 forwards the current labelType; every other task
                            // sends -1.
                            if(task.task_id == 1) {
                                taskClickListener.onTaskClick(task, labelType);
                            }else {
                                taskClickListener.onTaskClick(task, -1);
                            }
                        } else if (task.status == 1) {
                            statusClickListener.onStatusClick(task);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the button view (tv_right) and the side text (tv_fans) from status. A status other
     * than 0, 1 or 2 changes nothing. For status 0, a base style is chosen by task_id and then
     * overridden for task_id 1 by labelType.
     */
    public void applyStatusStyle(TextView tv_right, TextView tv_fans, TaskListBean.TaskData.TaskInfoBean task) {
        //任务状态.  0 未完成 1 完成未领 2 已领取
        int status = task.status;
        if (status == 2) {
            // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
            // variant, so the bounds are set from the drawable's minimum size first.
            Drawable drawable = context.getResources().getDrawable(2131624046);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(null, null, drawable, null);
            tv_right.setText(2131755168);
            tv_right.setTextColor(Color.parseColor("#F7A428"));
            tv_right.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            tv_fans.setVisibility(View.INVISIBLE);

        } else if (status == 1) {
            Drawable drawable = context.getResources().getDrawable(2131624045);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(null, null, drawable, null);
            tv_right.setText(2131755167);
            tv_fans.setVisibility(View.INVISIBLE);
            tv_right.setTextColor(Color.parseColor("#FFFFFF"));
            tv_right.setBackgroundResource(2131231169);

        } else if (status == 0) {
            // Clears any end drawable left over from a recycled status-1 or status-2 row.
            tv_right.setText(2131755233);
            tv_right.setCompoundDrawables(null, null, null, null);
            int id = task.task_id;
            // Ids 1, 5, 6, 7, 12 and 13 to 18 get white text on the same background as status 1;
            // all other ids get grey text on a different background.
            if (id == 1 || id == 5 || id == 6 || id == 7 || id == 12
                    || (13 <= id && id <= 17) || id == 18) {
                tv_right.setTextColor(Color.parseColor("#FFFFFF"));
                tv_right.setBackgroundResource(2131231169);
            } else {
                tv_right.setTextColor(Color.parseColor("#CBCBCB"));
                tv_right.setBackgroundResource(2131231171);
            }
            // Ids 2 and 12 show read_time. For example, task 12 in status 0 gets a white button
            // with its read_time visible.
            if (id == 2 || id == 12) {
                tv_fans.setVisibility(View.VISIBLE);
                tv_fans.setText(String.valueOf(task.read_time));
            } else if (id == 1) {
                if (labelType == 0) {
                    tv_right.setTextColor(Color.parseColor("#CBCBCB"));
                    tv_right.setBackgroundResource(2131231171);
                    tv_fans.setVisibility(View.VISIBLE);
                    tv_fans.setText(labelText);
                } else if (labelType == 1) {
                    tv_right.setTextColor(Color.parseColor("#CBCBCB"));
                    tv_right.setBackgroundResource(2131231171);
                    tv_fans.setVisibility(View.VISIBLE);
                    tv_fans.setText(labelText);
                } else if (labelType == 2) {
                    tv_right.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_right.setBackgroundResource(2131231169);
                    tv_fans.setVisibility(View.VISIBLE);
                    tv_fans.setText(labelText);
                } else if (labelType == 3) {
                    tv_right.setTextColor(Color.parseColor("#CBCBCB"));
                    tv_right.setBackgroundResource(2131231171);
                    tv_fans.setVisibility(View.VISIBLE);
                    tv_fans.setText(labelText);
                } else if (labelType == 4) {
                    tv_right.setTextColor(Color.parseColor("#CBCBCB"));
                    tv_right.setBackgroundResource(2131231171);
                    tv_fans.setVisibility(View.VISIBLE);
                    tv_fans.setText(labelText);
                }
            } else {
                tv_fans.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stores the label state and rebinds all rows, so applyStatusStyle and the click handlers pick
     * up the new values.
     */
    public void changeLabel(int labelType, String labelText) {
        try {
            this.labelType = labelType;
            this.labelText = labelText;
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTaskClickListener(TaskClickListener taskClickListener) {
        this.taskClickListener = taskClickListener;
    }

    public void setStatusClickListener(StatusClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }


    @Override
    public int getItemCount() {
        // The count includes the footer placeholder, so it is one more than the tasks passed to
        // setData.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the last row is the footer
        if (position + 1 == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskViewHolder) {
            TaskViewHolder viewHolder = (TaskViewHolder) holder;
            bindTask(viewHolder, position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            bindFooter(viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a task row and type 2 the footer. Any other value returns null, but
        // getItemViewType only produces 1 or 2.
        if (viewType == 1) {
            LayoutInflater.from(context).inflate(2131493007, null, false);
            ItemBookBinding binding=ItemBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            TaskViewHolder vh = new TaskViewHolder(binding);
            return vh;
        } else if (viewType == 2) {
            FooterItemBinding footerItemBinding=FooterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(footerItemBinding);
        }
        return null;
    }

    private void bindFooter(FooterViewHolder fViewHolder) {
        try {

            // The footer always shows the same string resource.
            fViewHolder.binding.textView.setText(context.getString(2131755495));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The given list itself is not kept, only its elements. An empty list yields a single footer
     * row. A null list throws from addAll after clear, leaving tasks empty with no refresh.
     */
    public void setData(List<TaskListBean.TaskData.TaskInfoBean> taskList) {
        tasks.clear();
        tasks.addAll(taskList);
        // placeholder entry for the footer row
        tasks.add(null);
        notifyDataSetChanged();
    }

    /**
     * Keeps the binding so bindTask can reach the row's views directly.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        ItemBookBinding binding;

        TaskViewHolder(ItemBookBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterItemBinding binding;

        public FooterViewHolder(FooterItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}

/*
 * Shows a help list of problems as expandable groups. A group of type 1 expands into one clickable
 * row per entry in contentList, and each row hands its entry's web link to the LinkClickListener.
 * Any other type expands into a single row showing its content text. setProblems copies the list
 * and refreshes. Group and child views reuse their holders through the view tag and draw separator
 * lines that close the list at its start and end.
 */
package com.sellano.beststory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.ProblemBean;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProblemExpandableAdapter extends BaseExpandableListAdapter {
    private List<ProblemBean> problems = new ArrayList<>();
    private Context context;

    public ProblemExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setProblems(List<ProblemBean> problems) {
        this.problems.clear();
        this.problems.addAll(problems);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return problems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Type 1 needs a non-null contentList; every other type has exactly one child whatever
        // contentList holds.
        if (problems.get(groupPosition).type == 1) {
            return problems.get(groupPosition).contentList.size();
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they stay the same only while setProblems is not given a
        // reordered list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem_group, null);
            holder.topLine = convertView.findViewById(R.id.top_line);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.titleView = convertView.findViewById(R.id.title_view);
            holder.iconView = convertView.findViewById(R.id.icon_view);
            convertView.setTag(holder);
        }
        // The first group hides its top line so no line sits above the list.
        if (groupPosition == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }
        // An expanded group hides its bottom line and shows the open icon. A collapsed group shows
        // its bottom line only when it is the last group. Example: with 4 groups, group 3
        // collapsed shows its line and group 2 collapsed does not.
        if (isExpanded) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
            Glide.with(context).load(R.mipmap.ic_problem_open).into(holder.iconView);
        } else {
            if (groupPosition == problems.size() - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }
            Glide.with(context).load(R.mipmap.ic_problem_close).into(holder.iconView);
        }
        final ProblemBean problem = problems.get(groupPosition);
        // Groups are numbered from 1: position 0 with title T shows "1.T".
        holder.titleView.setText((groupPosition + 1) + "." + problem.title);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled view is reused only if its tag is a ChildViewHolder; otherwise a fresh child
        // layout is inflated.
        if (convertView != null && convertView.getTag().getClass().equals(ChildViewHolder.class)) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem_child, null);
            holder.titleView = convertView.findViewById(R.id.child_title);
            holder.contentView = convertView.findViewById(R.id.content_view);
            holder.dividerView = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        }

        final ProblemBean problem = problems.get(groupPosition);
        //最后一个组并且是子类最后一行，显示分割线
        if (groupPosition < problems.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            if (problem.contentList != null) {
                if (childPosition < problem.contentList.size() - 1) {
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }

        // Type 1 rows show the link name. The web link is looked up again on click from the
        // captured group and child positions.
        if (problem.type == 1) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
            holder.titleView.setText(problem.contentList.get(childPosition).name);
            convertView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The try block also catches a click made before setOnLinkClickListener has
                    // been called.
                    try {
                        linkClickListener.onLinkClick(problem.contentList.get(childPosition).web);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            holder.titleView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(problem.content);
            // Clears the listener and clickability left behind if this view was a link row before
            // recycling.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public LinkClickListener linkClickListener;

    public void setOnLinkClickListener(LinkClickListener clickListener) {
        linkClickListener = clickListener;
    }

    public interface LinkClickListener {
        void onLinkClick(String link);
    }

    public class GroupViewHolder {
        View topLine;
        View bottomLine;
        TextView titleView;
        ImageView iconView;
    }

    public class ChildViewHolder {
        TextView titleView;//如果有链接，是可点击的
        TextView contentView;//如果没有链接，直接显示文本款
        View dividerView;//内容间的分割线

    }
}

package com.sellano.beststory.ui.listener;

import com.sellano.beststory.bean.task.TaskListBean;

/**
 * A tap on a task not done yet. labelStatus is the label's state for the video task (task_id 1),
 * -1 for the others.
 */
public interface TaskClickListener {
    void onTaskClick(TaskListBean.TaskData.TaskInfoBean task, int labelStatus);
}

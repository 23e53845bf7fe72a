package com.sellano.beststory.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.ContentRecyclerBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.task.TaskResultBean;
import com.sellano.beststory.bean.task.WeekTimeBean;
import com.sellano.beststory.adapter.WeekTimeAdapter;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreActivity extends BaseActivity {
    ContentRecyclerBinding binding;
    WeekTimeAdapter taskAdapter;
    List<WeekTimeBean.DataBean.TaskBean> pendingTasks = new ArrayList<>();
    List<WeekTimeBean.DataBean.TaskBean> completedTasks = new ArrayList<>();
    WeekTimeBean.DataBean.TaskBean currentTask;

    private void submitTask(final int taskType, final int continueNum) {
        if (CCC.user().id==0){
            Navigator.openLogin(this);
            finish();
            return;
        }
        getDialog().show();

        HttpHelper.postWithParams(ApiUrls.TASK_REWARD,new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
               hideDialog();
                try {
                    TaskResultBean bean = new Gson().fromJson(data, TaskResultBean.class);
                    if (bean.error == 0) {
                        onRewardReceived(bean.data);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
               hideDialog();
                ToastUtils.show(getString(R.string.network_error));

            }
        },"type",String.valueOf(taskType),"continue_num",String.valueOf(continueNum));

    }

    private void onTaskClicked(Object item) {
        WeekTimeBean.DataBean.TaskBean task = (WeekTimeBean.DataBean.TaskBean) item;
        if (task.status == 1) {
            currentTask = task;
            submitTask(9, task.continue_num);
        }
    }

    @Override
    public void configViews() {
        ViewBinder.bindText((RelativeLayout) findViewById(R.id.footerLayout),
                new ImageStyle(this::finish),
                new TextStyle(getString(R.string.task)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        taskAdapter = new WeekTimeAdapter(this);
        binding.recyclerView.setAdapter(taskAdapter);
        taskAdapter.setData(pendingTasks, completedTasks);
        taskAdapter.setStatusClickListener(item -> {
            onTaskClicked(item);
        });
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorWhite, true);
        binding = ContentRecyclerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {

        pendingTasks.clear();
        pendingTasks.addAll((List<WeekTimeBean.DataBean.TaskBean>) getIntent().getSerializableExtra("taskList_"));
        completedTasks.clear();
        completedTasks.addAll((List<WeekTimeBean.DataBean.TaskBean>) getIntent().getSerializableExtra("taskList_f"));

    }

    public void onRewardReceived(TaskResultBean.TaskData data) {
       hideDialog();
        ToastUtils.showReward("+" + data.coupon_num);
        UserInfo.addCoupon(data.coupon_num);
        for (WeekTimeBean.DataBean.TaskBean bean : pendingTasks) {
            if (bean.continue_num == currentTask.continue_num) {
                currentTask.status = 2;
                pendingTasks.remove(currentTask);
                completedTasks.add(currentTask);

                taskAdapter.setData(pendingTasks, completedTasks);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

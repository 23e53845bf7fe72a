package com.sellano.beststory.bean.task;

import com.sellano.beststory.base.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The weekly reading tasks (WEEK_TIME): the ones open and the ones finished. A task is passed to
 * TaskMoreActivity in its intent, so it is Serializable.
 */
public class WeekTimeBean extends ApiResponse {
    public DataBean data;

    public static class DataBean {
        public List<TaskBean> task;
        public List<TaskBean> finish;

        /**
         * time: minutes to read; status: 0 not done, 1 done and reward waiting, 2 reward taken.
         */
        public static class TaskBean implements Serializable {
            public int time;
            public int coupon;
            public int status;
            public int continue_num;
        }
    }
}

package com.sellano.beststory.bean.task;

import com.sellano.beststory.base.ApiResponse;

import java.util.List;

/**
 * The task centre (TASK_LIST). Each aN is one task; a8 is the daily sign-in, whose continue_num
 * counts the days signed this week and sign_coupon the coupons of each day.
 */
public class TaskListBean extends ApiResponse {
    public TaskData data;

    public static class TaskData {
        public TaskInfoBean a1;
        public TaskInfoBean a2;
        public TaskInfoBean a4;
        public TaskInfoBean a5;
        public TaskInfoBean a6;
        public TaskInfoBean a7;
        public TaskInfoBean a8;
        public TaskInfoBean a12;
        public TaskInfoBean a13;
        public TaskInfoBean a14;
        public TaskInfoBean a15;
        public TaskInfoBean a16;
        public TaskInfoBean a17;
        public TaskInfoBean a18;
        public List<SignCoupon> sign_coupon;
        public int user_week_time;

        /**
         * status: 0 not done, 1 done and reward waiting, 2 reward taken. book_id is "0" when the
         * task names no book.
         */
        public static class TaskInfoBean {
            public int task_id;
            public int status;
            public String desc2;
            public int coupon_num;
            public int read_time;
            public String book_id;
            public int continue_num;
        }

        public static class SignCoupon {
            public int coupon;
        }
    }
}

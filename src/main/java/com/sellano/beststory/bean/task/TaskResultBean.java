package com.sellano.beststory.bean.task;

import com.sellano.beststory.base.ApiResponse;

/**
 * The answer to a sign-in or a collected task reward: the coupons granted.
 */
public class TaskResultBean extends ApiResponse {
    public TaskData data;

    public static class TaskData {
        public int coupon;
        public int continue_num;
        public int coupon_num;
    }
}

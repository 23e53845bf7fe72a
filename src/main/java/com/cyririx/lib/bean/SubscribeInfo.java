package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The outcome of unlocking (subscribing to) a chapter. subscribe_code "000" is success, other
 * codes are refusals ("041": today's chapter limit); subscribe_type is how it was unlocked (1 ad,
 * 2 borrow, 4 coins).
 */
public class SubscribeInfo implements Serializable {
    public String subscribe_code;
    public int subscribe_type;
    /** true when today's SVIP chapters are used up. */
    public boolean svip_exhaust;
    public BorrowInfo borrow_info;
    public AdsInfo ads_info;

    public static class BorrowInfo implements Serializable {
        public int borrow_remain_num;
        public int borrow_remain_day;
    }

    /**
     * Today's ad unlocks: used and left.
     */
    public static class AdsInfo implements Serializable {
        public int unlock_num;
        public int unlock_remain;
    }
}

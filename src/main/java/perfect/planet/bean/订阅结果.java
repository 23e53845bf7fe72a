package perfect.planet.bean;

import com.cyririx.lib.bean.SeraChapterInfo;
import com.cyririx.lib.bean.UserInfo;

import java.io.Serializable;

/**
 * The answer to an unlock: subscribe_code 000 unlocked, 011 no ad unlocks left today, 021 no borrows
 * left, 040 not enough coins, 041 daily limit, 042 refused; with the user and the unlocked chapter.
 */
public class 订阅结果 implements Serializable {
    public SubscribeInfo subscribe_info;
    public UserInfo user_info;
    public float userPoint;
    public SeraChapterInfo chapter_info;
    public 章节内容.ChapterDetailInfo chapter_detail_info;
    public ConsumeCoupon user_consume_coupon;

    public static class SubscribeInfo implements Serializable {
        public String subscribe_code;
        public int subscribe_type;
        public BorrowInfo borrow_info;
        public AdsInfo ads_info;
    }

    public static class BorrowInfo implements Serializable {
        public int borrow_remain_num;
        public int borrow_remain_day;
    }

    public static class AdsInfo implements Serializable {
        public int unlock_num;
        public int unlock_remain;
    }

    public static class ConsumeCoupon implements Serializable {
        public float consumeByCoupon;
        public float consumeTaskCoupon;
    }
}

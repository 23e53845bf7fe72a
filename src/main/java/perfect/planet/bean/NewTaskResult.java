/*
 * Holds task-detail lists keyed by task kind and derives views from them. getTasks builds a flat
 * list from the first entry of nine of the groups. getTopUpCoins and getVipCoins total the coins
 * of the two growth lists. 任务标记 stamps every entry of all thirteen groups with a kind number and a
 * 1-based position through NewTaskDetail.任务标记. Any list may be null; only getTasks and 任务标记 guard
 * against that, so the coin sums need their list set first.
 */
package perfect.planet.bean;

import java.util.ArrayList;
import java.util.List;

public class NewTaskResult {

    private List<NewTaskDetail> DAILY_RECHARGE;// 每日充值
    private List<NewTaskDetail> SHARE_BOOK;// 分享作品给朋友
    private List<NewTaskDetail> INVITE_FRIEND;// 邀请好友
    public List<NewTaskDetail> WATCH_ADVERTISEMENT;// 观看广告视频

    public List<NewTaskDetail> DAILY_CHECK_IN;// 每日签到
    public List<NewTaskDetail> DAILY_READING;// 每日阅读
    public List<NewTaskDetail> WEEKLY_READING;// 每周阅读
    public List<NewTaskDetail> DAILY_READING_DURATION;// 每日阅读总时长
    public List<NewTaskDetail> DAILY_PURCHASE;// 每日购买消耗
    public List<NewTaskDetail> SURVEY_QUESTIONAIRE;// 填写调查问卷
    public List<NewTaskDetail> VIP_GROWTH;// vip成长等级任务
    public List<NewTaskDetail> PRAISE_GUIDE;// 引导好评

    public List<NewTaskDetail> TOP_UP_GROWTH;// 充值成长等级任务

    /**
     * Returns a new list holding at most one entry per group, the first of each, in field order;
     * DAILY_CHECK_IN, DAILY_READING, VIP_GROWTH and TOP_UP_GROWTH are never included. A null or
     * empty group adds nothing, so the result holds 0 to 9 entries; for example, with only
     * SHARE_BOOK = [a, b] and PRAISE_GUIDE = [c] set, the result is [a, c].
     */
    public List<NewTaskDetail> getTasks() {
        List<NewTaskDetail> tasks = new ArrayList<>();
        if (DAILY_RECHARGE != null && DAILY_RECHARGE.size() > 0) tasks.add(DAILY_RECHARGE.get(0));
        if (SHARE_BOOK != null && SHARE_BOOK.size() > 0) tasks.add(SHARE_BOOK.get(0));
        if (INVITE_FRIEND != null && INVITE_FRIEND.size() > 0) tasks.add(INVITE_FRIEND.get(0));
        if (WATCH_ADVERTISEMENT != null && WATCH_ADVERTISEMENT.size() > 0)
            tasks.add(WATCH_ADVERTISEMENT.get(0));
        if (WEEKLY_READING != null && WEEKLY_READING.size() > 0) tasks.add(WEEKLY_READING.get(0));
        if (DAILY_READING_DURATION != null && DAILY_READING_DURATION.size() > 0)
            tasks.add(DAILY_READING_DURATION.get(0));
        if (DAILY_PURCHASE != null && DAILY_PURCHASE.size() > 0) tasks.add(DAILY_PURCHASE.get(0));
        if (SURVEY_QUESTIONAIRE != null && SURVEY_QUESTIONAIRE.size() > 0)
            tasks.add(SURVEY_QUESTIONAIRE.get(0));
        if (PRAISE_GUIDE != null && PRAISE_GUIDE.size() > 0) tasks.add(PRAISE_GUIDE.get(0));
        return tasks;
    }

    /**
     * 充值成长任务的金币总和
     */
    public int getTopUpCoins() {
        int coins = 0;
        // The loop dereferences TOP_UP_GROWTH directly, so it must be non-null; an empty list
        // yields 0, and entries with 10 and 25 coins yield 35.
        for (NewTaskDetail bean: TOP_UP_GROWTH) {
            coins += bean.coins;
        }
        return coins;
    }

    /**
     * Sums the coins of every VIP_GROWTH entry the same way as getTopUpCoins: VIP_GROWTH must be
     * non-null, and an empty list gives 0.
     */
    public int getVipCoins() {
        int coins = 0;
        for (NewTaskDetail bean: VIP_GROWTH) {
            coins += bean.coins;
        }
        return coins;
    }

    /**
     * 为每个任务标记类型编号和从1开始的序号
     */
    public void 任务标记() {
        // Each group sits in its own try, so a null list, which throws on size(), only skips that
        // group after printing a stack trace, and the later groups are still marked.
        try {
            for (int i = 0; i < DAILY_CHECK_IN.size(); i++) {
                NewTaskDetail bean = DAILY_CHECK_IN.get(i);
                // The first argument is the group's fixed kind number and the second is the index
                // plus one, so the third check-in entry gets (1, 3).
                bean.任务标记(1, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < DAILY_READING.size(); i++) {
                NewTaskDetail bean = DAILY_READING.get(i);
                bean.任务标记(2, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < WATCH_ADVERTISEMENT.size(); i++) {
                NewTaskDetail bean = WATCH_ADVERTISEMENT.get(i);
                bean.任务标记(3, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < DAILY_RECHARGE.size(); i++) {
                NewTaskDetail bean = DAILY_RECHARGE.get(i);
                bean.任务标记(4, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < SHARE_BOOK.size(); i++) {
                NewTaskDetail bean = SHARE_BOOK.get(i);
                // Example: the second SHARE_BOOK entry is marked (5, 2). The kind numbers run 1 to
                // 13 in the order of these blocks, not in the order of the fields.
                bean.任务标记(5, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < INVITE_FRIEND.size(); i++) {
                NewTaskDetail bean = INVITE_FRIEND.get(i);
                bean.任务标记(6, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < VIP_GROWTH.size(); i++) {
                NewTaskDetail bean = VIP_GROWTH.get(i);
                bean.任务标记(7, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < WEEKLY_READING.size(); i++) {
                NewTaskDetail bean = WEEKLY_READING.get(i);
                bean.任务标记(8, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < DAILY_READING_DURATION.size(); i++) {
                NewTaskDetail bean = DAILY_READING_DURATION.get(i);
                bean.任务标记(9, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < DAILY_PURCHASE.size(); i++) {
                NewTaskDetail bean = DAILY_PURCHASE.get(i);
                bean.任务标记(10, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < SURVEY_QUESTIONAIRE.size(); i++) {
                NewTaskDetail bean = SURVEY_QUESTIONAIRE.get(i);
                bean.任务标记(11, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception stops a group midway, entries already marked keep their marks and the
        // rest of that group stays unmarked.
        try {
            for (int i = 0; i < TOP_UP_GROWTH.size(); i++) {
                NewTaskDetail bean = TOP_UP_GROWTH.get(i);
                bean.任务标记(12, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < PRAISE_GUIDE.size(); i++) {
                NewTaskDetail bean = PRAISE_GUIDE.get(i);
                bean.任务标记(13, i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Holds one chapter's catalogue entry as a LitePal-persisted row, filled from a server JSON object
 * by setData and read back through getters. Two time fields, updated and free_time, are kept in
 * the unscaled form they arrive in and multiplied by 1000 only when read, so they can be compared
 * with System.currentTimeMillis or wrapped in a Date. getFreeTimeStr and getUpdatedStr turn those
 * times into display text and return an empty string when there is nothing to show.
 */
package com.sellano.beststory.readlib.db;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterInfo extends DataSupport {
    private int bookId;
    private int chapterId;
    private long updated;
    private String chapter_title;
    private int is_free;
    private int comment;
    private int zan;
    private int coupon;
    private double coupon_float;
    private long free_time;
    private int borrowDay;
    private int isBorrow;

    public int getBookId() {
        return bookId;
    }

    public int getBorrowDay() {
        return borrowDay;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getComment() {
        return comment;
    }

    public int getCoupon() {
        return coupon;
    }

    public double getCoupon_float() {
        return coupon_float;
    }

    /**
     * Measures the milliseconds left until getFree_time() and shows whole days, or the leftover
     * hours when under a day. Example: 30 hours left is 108,000,000 ms, giving day 1 and the day
     * string. 5 hours left gives day 0, then 18,000,000 % 86,400,000 / 3,600,000 = 5 hours. Under
     * one hour shows 0 hours, and a time already past returns "".
     */
    public String getFreeTimeStr(Context context) {
        long time = getFree_time() - System.currentTimeMillis();

        if (time > 0) {
            long day = time / 86400000;
            if (day > 0) {
                return String.format(context.getString(2131755160),day);
            } else {
                long hour = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                return String.format(context.getString(2131755161),hour);
            }

        } else {
            return "";
        }
    }

    /**
     * Scales the stored value by 1000 to milliseconds, while setFree_time stores its argument as
     * given. Passing this getter's result back into setFree_time would therefore scale it twice.
     */
    public long getFree_time() {
        return free_time * 1000;
    }

    public int getIsBorrow() {
        return isBorrow;
    }

    public int getIs_free() {
        return is_free;
    }

    public long getUpdated() {
        return updated;
    }

    /**
     * Example: updated = 1,000,000,000 is read as seconds and formatted in UK month names as "Sep
     * 09,2001" (UTC), with the day and year joined by a comma and no space. Zero or negative
     * returns "".
     */
    public String getUpdatedStr() {
        if (updated > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.UK);
            return simpleDateFormat.format(new Date(updated * 1000));
        } else {
            return "";
        }
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBorrowDay(int borrowDay) {
        this.borrowDay = borrowDay;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_float(double coupon_float) {
        this.coupon_float = coupon_float;
    }

    /**
     * Missing keys become 0, an empty string, or NaN for coupon_float, because optInt, optLong,
     * optString and optDouble do not throw. chapterId is read from "id", and borrowDay and
     * isBorrow from "borrow_day" and "is_borrow".
     */
    public void setData(JSONObject jsonObject) {
        setBookId(jsonObject.optInt("bookId"));
        setChapterId(jsonObject.optInt("id"));
        setChapter_title(jsonObject.optString("chapter_title"));
        setIs_free(jsonObject.optInt("is_free"));
        setCoupon(jsonObject.optInt("coupon"));
        setCoupon_float(jsonObject.optDouble("coupon_float"));
        setUpdated(jsonObject.optLong("updated"));
        setZan(jsonObject.optInt("zan"));
        setComment(jsonObject.optInt("comment"));
        setFree_time(jsonObject.optLong("free_time"));
        setBorrowDay(jsonObject.optInt("borrow_day"));
        setIsBorrow(jsonObject.optInt("is_borrow"));
    }

    public void setFree_time(long free_time) {
        this.free_time = free_time;
    }

    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}

/*
 * Holds a loaded chapter's text for the reader as a LitePal-persisted row, together with its
 * neighbouring indices, its coupon price, its zan count and comment string, and whether an ad
 * unlocked it. It has two setDataJson overloads. The JSON one takes the title, content and id from
 * the server object and receives the book id, indices and ad flag from the caller. The other sets
 * every field from arguments, covering all twelve.
 */
package com.sellano.beststory.readlib.db;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterInfoModel extends DataSupport {
    private int bookId;
    private int chapterId;
    private int nextIndex;
    private int lastIndex;
    private String chapterTitle;
    private String chapterContent;
    private int needCoupon;
    private double needCouponF;
    private int haveZan;
    private int zan;
    private String komentarStr;
    /**
     * setAdUnlock and setIsAdUnlock both write this one field, so a call to either replaces the
     * other's value.
     */
    private boolean isAdUnlock;

    public int getBookId() {
        return bookId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getHaveZan() {
        return haveZan;
    }

    public String getKomentarStr() {
        return komentarStr;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public int getZan() {
        return zan;
    }

    public boolean isAdUnlock() {
        return isAdUnlock;
    }

    public void setAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    /**
     * Example: a server object {"id": 7, "chapter_title": "A", "content": "..."} gives chapterId
     * 7. Only seven fields are written here, and needCoupon, needCouponF, haveZan, zan and
     * komentarStr keep whatever they held before. On a new instance these are 0, 0.0 and null. A
     * missing "content" or "chapter_title" becomes "", not null.
     */
    public void setDataJson(JSONObject jsonObject,int bookid,int lastIndex,int nextIndex,boolean isAdUnlock) {
        setChapterTitle(jsonObject.optString("chapter_title"));
        setChapterContent(jsonObject.optString("content"));
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterId(jsonObject.optInt("id"));
        setBookId(bookid);
        setIsAdUnlock(isAdUnlock);
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    /**
     * Has the same effect as setAdUnlock. Both overloads of setDataJson use this name.
     */
    public void setIsAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Writes all twelve fields in one call, so nothing from an earlier load survives. The
     * arguments are stored as given without checks, and null strings are kept as null.
     */
    public void setDataJson(int bookid, int chapterId, int lastIndex, int nextIndex, String chapterTitle, String chapterContent, int needCoupon, double needCouponF, int haveZan, int zan,String komentarStr,boolean isAdUnlock) {
        setBookId(bookid);
        setChapterId(chapterId);
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterTitle(chapterTitle);
        setChapterContent(chapterContent);
        setNeedCoupon(needCoupon);
        setNeedCouponF(needCouponF);
        setHaveZan(haveZan);
        setZan(zan);
        setKomentarStr(komentarStr);
        setIsAdUnlock(isAdUnlock);
    }
}

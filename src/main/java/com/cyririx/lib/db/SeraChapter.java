/*
 * A LitePal row of one fetched chapter, where DataSupport maps each private field to a column of
 * the SeraChapter table. SeraChapter_ fills every field through the setters before save() and
 * finds rows by userId, bookId and chapterId in query conditions, so those two ids have setters
 * but no getters here.
 */
package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of the chapters a user has fetched: the content as the server sent it (still
 * encrypted), whether it is unlocked (1), its price, likes, comments (JSON array text) and the
 * ids of its neighbours (0 when unknown).
 */
public class SeraChapter extends DataSupport {
    /**
     * userId, bookId and chapterId together name a row; SeraChapter_.add deletes any row with the
     * same three before saving, so through add each user keeps one row per chapter.
     */
    private int userId;
    private int bookId;
    private int chapterId;
    private String chapterTitle;
    private String chapterContent;
    private int unlock;
    /**
     * The price is held twice, as an int and as a double; SeraChapter_.add stores both as its
     * caller passes them, with no conversion between them.
     */
    private int needCoupon;
    private double needCouponF;
    private int haveZan;
    private int zan;
    private String komentarStr;
    private int lastChapterId;
    private int nextChapterId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public int getUnlock() {
        return unlock;
    }

    /**
     * SeraChapter_.update sets this on a row it has loaded and writes it back with updateAll under
     * the same three ids.
     */
    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public int getHaveZan() {
        return haveZan;
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public String getKomentarStr() {
        return komentarStr;
    }

    /**
     * SeraChapter_.add stores the comments text as its caller passes it; nothing in this class
     * parses it.
     */
    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    /**
     * SeraChapter_.add stores both neighbour ids as its caller passes them; nothing in this class
     * checks them against other rows.
     */
    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }
}

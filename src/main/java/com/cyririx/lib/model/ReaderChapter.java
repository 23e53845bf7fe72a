package com.cyririx.lib.model;

import java.util.List;

/**
 * One chapter as the reader shows it: text (encrypted until the decrypt task has run), price,
 * unlock state and likes.
 */
public class ReaderChapter {
    public int bookId;
    public int chapterId;
    public String 名字;
    /** The previous and next chapter ids, 0 when unknown. */
    public int 上一章, 下一章;
    /** The user's balance when the chapter was fetched. */
    public double 用户金币;
    /** The price before and after discount. */
    public double 原价, 现价;
    /** The discount type: 0 or 2 is the VIP discount, others the book's own. */
    public int zhekou;
    /** true while only a preview is held (the chapter is locked). */
    public boolean 预览;
    /** Whether the chapter can be borrowed, and how many borrows are left today. */
    public boolean 可借读;
    public int 借读次数;
    public boolean 已赞;
    public int 赞数;
    public List<Comment> comments;
    private String content;

    public ReaderChapter(int bookId, double userCoins, int chapterId, String title, String content,
                         int needCoupon, double needCouponF, int preview, int discountType, int isJd,
                         int todayJdNum, int haveZan, int zan, List<Comment> comments, int last, int next) {
        this.bookId = bookId;
        this.用户金币 = userCoins;
        this.chapterId = chapterId;
        this.名字 = title;
        this.content = content;
        this.原价 = needCoupon;
        this.现价 = needCouponF;
        this.预览 = preview == 1;
        this.zhekou = discountType;
        this.可借读 = isJd == 1;
        this.借读次数 = todayJdNum;
        this.已赞 = haveZan == 1;
        this.赞数 = zan;
        this.comments = comments;
        this.上一章 = last;
        this.下一章 = next;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

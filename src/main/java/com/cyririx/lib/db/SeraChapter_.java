package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * Static helper over the SeraChapter table, scoped to the user set by setUserId (Sera.setUser
 * sets it). Rows are matched by userId, bookId and chapterId.
 */
public class SeraChapter_ {
    private static int userId;

    public static void setUserId(int id) {
        userId = id;
    }

    /**
     * The stored chapter, or null.
     */
    public static SeraChapter get(int bookId, int chapterId) {
        return DataSupport.where(条件(bookId, chapterId)).findFirst(SeraChapter.class);
    }

    /**
     * Stores a fetched chapter, replacing a stored one with the same ids. Exceptions are printed
     * and swallowed.
     */
    public static void add(int bookId, int chapterId, String title, String content, int unlock,
                           int needCoupon, double needCouponF, int haveZan, int zan,
                           String komentarStr, int lastChapterId, int nextChapterId) {
        try {
            DataSupport.deleteAll(SeraChapter.class, 条件(bookId, chapterId));
            SeraChapter chapter = new SeraChapter();
            chapter.setUserId(userId);
            chapter.setBookId(bookId);
            chapter.setChapterId(chapterId);
            chapter.setChapterTitle(title);
            chapter.setChapterContent(content);
            chapter.setUnlock(unlock);
            chapter.setNeedCoupon(needCoupon);
            chapter.setNeedCouponF(needCouponF);
            chapter.setHaveZan(haveZan);
            chapter.setZan(zan);
            chapter.setKomentarStr(komentarStr);
            chapter.setLastChapterId(lastChapterId);
            chapter.setNextChapterId(nextChapterId);
            chapter.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the unlock flag of a stored chapter; does nothing when it is not stored.
     */
    public static void update(int bookId, int chapterId, int unlock) {
        try {
            SeraChapter chapter = get(bookId, chapterId);
            if (chapter == null) return;
            chapter.setUnlock(unlock);
            chapter.updateAll(条件(bookId, chapterId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content of a stored chapter; does nothing when it is not stored.
     */
    public static void update(int bookId, int chapterId, String content) {
        try {
            SeraChapter chapter = get(bookId, chapterId);
            if (chapter == null) return;
            chapter.setChapterContent(content);
            chapter.updateAll(条件(bookId, chapterId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every stored chapter of the book for this user.
     */
    public static void delete(int bookId) {
        try {
            DataSupport.deleteAll(SeraChapter.class, "userId = ? and bookId = ? ", String.valueOf(userId), String.valueOf(bookId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String[] 条件(int bookId, int chapterId) {
        return new String[]{"userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId)};
    }
}

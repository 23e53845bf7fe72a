package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of the books a user keeps on the shelf, with the chapter and progress reached
 * and when it was last touched (operate, milliseconds).
 */
public class SeraCollectionBook extends DataSupport {
    private int userId;
    private int bookId;
    private int chapterId;
    private int progress;
    private long operate;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setOperate(long operate) {
        this.operate = operate;
    }
}

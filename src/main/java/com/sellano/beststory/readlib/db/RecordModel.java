package com.sellano.beststory.readlib.db;

import org.litepal.crud.DataSupport;

/**
 * Stored LitePal row for the reading position in one chapter of a book.
 */
public class RecordModel extends DataSupport {
    private int bookId;
    private int chapterId;
    private int progress;

    public int getProgress() {
        return progress;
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
}

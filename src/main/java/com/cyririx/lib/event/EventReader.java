/*
 * Holds one of two payloads: a book, its per-user info and a chapter list of type T, or a
 * chapter's order and id. The other shape's fields stay null or 0.
 */
package com.cyririx.lib.event;

import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraBookInfoByUser;

import java.util.List;

public class EventReader<T> {
    public SeraBookInfo book;
    public SeraBookInfoByUser bookInfo;
    public List<T> chapters;
    public int chapterOrder;
    public int chapterId;

    public EventReader(SeraBookInfo book, SeraBookInfoByUser bookInfo, List<T> chapters) {
        this.book = book;
        this.bookInfo = bookInfo;
        this.chapters = chapters;
    }

    public EventReader(int chapterOrder, int chapterId) {
        this.chapterOrder = chapterOrder;
        this.chapterId = chapterId;
    }
}

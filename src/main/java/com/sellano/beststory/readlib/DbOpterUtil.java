/*
 * Static helpers over LitePal's DataSupport for three tables. ChapterInfo holds each book's
 * chapter list, ChapterInfoModel and RecordModel rows are looked up by book and chapter, and
 * clearDb empties all three tables for every book. Ids are passed as strings because they fill the
 * ? placeholders of the BOOK and CHAPTER conditions, in that order.
 */
package com.sellano.beststory.readlib;

import android.content.ContentValues;

import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.db.ChapterInfoModel;
import com.sellano.beststory.readlib.db.RecordModel;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * The local database of chapter lists, cached chapter texts and reading records.
 */
public class DbOpterUtil {

    private static final String BOOK = "bookId = ?";
    private static final String CHAPTER = "bookId = ? and chapterId = ?";

    public static void clearDb() {
        DataSupport.deleteAll(ChapterInfo.class);
        DataSupport.deleteAll(ChapterInfoModel.class);
        DataSupport.deleteAll(RecordModel.class);
    }

    public static List<ChapterInfo> getChapterList(int bookId) {
        return DataSupport.where(BOOK, String.valueOf(bookId)).find(ChapterInfo.class);
    }

    /**
     * The book's chapter list in place of the stored one.
     */
    public static void saveChapterList(int bookId, List<ChapterInfo> chapters) {
        // Deleting first makes every incoming chapter new, so the existence check in
        // insertChapterList then only filters out repeats inside the list itself.
        DataSupport.deleteAll(ChapterInfo.class, BOOK, String.valueOf(bookId));
        insertChapterList(bookId, chapters);
    }

    /**
     * Adds the chapters after the stored ones; a chapter already stored is not added again.
     */
    public static void insertChapterList(int bookId, List<ChapterInfo> chapters) {
        for (ChapterInfo chapter : chapters) {
            chapter.setBookId(bookId);
            // The check runs after each save, so a chapter id repeated within the list is stored
            // only the first time. setBookId comes first so that the check and the stored row
            // agree on the book.
            if (!DataSupport.isExist(ChapterInfo.class, CHAPTER, String.valueOf(bookId), String.valueOf(chapter.getChapterId()))) {
                chapter.save();
            }
        }
    }

    /**
     * The id of the last stored chapter of the book, 0 when none is stored.
     */
    public static int getLastChapterId(int bookId) {
        List<ChapterInfo> chapters = getChapterList(bookId);
        // Takes the final row in the order find returns it, since getChapterList asks for no
        // ordering; an empty list gives 0.
        return chapters.isEmpty() ? 0 : chapters.get(chapters.size() - 1).getChapterId();
    }

    public static List<ChapterInfoModel> getChapterInfos(int bookId, int chapterId) {
        return DataSupport.where(CHAPTER, String.valueOf(bookId), String.valueOf(chapterId)).find(ChapterInfoModel.class);
    }

    public static List<RecordModel> getRecordInfos(int bookId, int chapterId) {
        return DataSupport.where(CHAPTER, String.valueOf(bookId), String.valueOf(chapterId)).find(RecordModel.class);
    }

    public static void updateContent(int bookId, int chapterId, String content) {
        ContentValues values = new ContentValues();
        values.put("chapterContent", content);
        // updateAll changes only rows that already match; when none does, nothing is written and
        // no row is added.
        DataSupport.updateAll(ChapterInfoModel.class, values, CHAPTER, String.valueOf(bookId), String.valueOf(chapterId));
    }

    public static void updateFree(int bookId, int chapterId, int isFree) {
        ContentValues values = new ContentValues();
        values.put("is_free", isFree);
        DataSupport.updateAll(ChapterInfo.class, values, CHAPTER, String.valueOf(bookId), String.valueOf(chapterId));
    }
}

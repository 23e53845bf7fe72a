/*
 * Stores a per-user bookshelf in LitePal, with one SeraCollectionBook row per user and book
 * holding its chapter, progress and operate time. The static userId from setUserId scopes lookups,
 * updates and deletes through the 条件 filter, so it should be set first. While it is 0, init, set
 * and delete return without touching the table. set stamps operate with the current time, while
 * init passes 0.
 */
package com.cyririx.lib.db;

import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;

import org.litepal.crud.DataSupport;

public class SeraCollectionBook_ {
    /**
     * Read each time 条件 builds a filter, so changing it retargets every later call.
     */
    private static int userId;

    private static void add(int bookId, int chapterId, int progress) {
        SeraCollectionBook seraCollectionBook = new SeraCollectionBook();
        seraCollectionBook.setUserId(userId);
        seraCollectionBook.setBookId(bookId);
        seraCollectionBook.setChapterId(chapterId);
        seraCollectionBook.setProgress(progress);
        seraCollectionBook.setOperate(System.currentTimeMillis());
        seraCollectionBook.save();
    }

    public static void clear() {
        // Deletes every user's rows, then sets true under a key built from the language and this
        // userId.
        DataSupport.deleteAll(SeraCollectionBook.class);
        SP.get().putBoolean("书架同步数据库_" + Language.get().getSp() + "_" + userId, true);
    }

    public static void delete(int bookId) {
        if (userId==0){
            return;
        }
        DataSupport.deleteAll(SeraCollectionBook.class, 条件(bookId));
    }

    public static SeraCollectionBook get(int bookId) {
        // Returns null when no row matches; unlike init, set and delete, it runs even while userId
        // is 0.
        return DataSupport.where(条件(bookId)).findFirst(SeraCollectionBook.class);
    }

    public static void init(int bookId, int chapterId) {
        try {
            if (userId==0){
                return;
            }
            SeraCollectionBook seraCollectionBook = get(bookId);
            if (seraCollectionBook == null) {
                SeraCollectionBook book = new SeraCollectionBook();
                book.setUserId(userId);
                book.setBookId(bookId);
                book.setChapterId(chapterId);
                book.setProgress(0);
                book.setOperate(0);
                book.save();
            } else {
                seraCollectionBook.setChapterId(chapterId);
                seraCollectionBook.setProgress(0);
                seraCollectionBook.setOperate(0);
                seraCollectionBook.updateAll(条件(seraCollectionBook.getBookId()));
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers get no signal.
            e.printStackTrace();
        }
    }

    public static boolean is(int bookId) {
        SeraCollectionBook seraCollectionBook = get(bookId);
        return seraCollectionBook != null;
    }

    public static void set(int bookId, int chapterId) {
        try {
            if (userId==0){
                return;
            }
            SeraCollectionBook seraCollectionBook = get(bookId);
            if (seraCollectionBook == null) {
                add(bookId, chapterId, 0);
            } else {
                update(seraCollectionBook, chapterId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserId(int id) {
        userId = id;
    }

    private static void update(SeraCollectionBook seraCollectionBook, int chapterId, int progress) {
        seraCollectionBook.setChapterId(chapterId);
        seraCollectionBook.setProgress(progress);
        seraCollectionBook.setOperate(System.currentTimeMillis());
        // Writes to every row matching this user and book, not only to this object.
        seraCollectionBook.updateAll(条件(seraCollectionBook.getBookId()));
    }

    private static String[] 条件(int bookId) {
        // Example: userId 7 and bookId 12 give {"userId = ? and bookId = ? ", "7", "12"}, the
        // where clause followed by its arguments.
        return new String[]{"userId = ? and bookId = ? ", String.valueOf(userId), String.valueOf(bookId)};
    }
}

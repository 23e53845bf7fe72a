package com.sellano.beststory.store;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellano.beststory.bean.UpdateBookBean;
import com.sellano.beststory.bean.book.BookInfoBean;

import core.base.app.local.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the reader's bookshelf (the books and the pushed books the server last
 * returned), kept in the key-value store as JSON.
 */
public class BookShelfDb {

    private static final String KEY = "bookshelf_books";
    private static final BookShelfDb INSTANCE = new BookShelfDb();

    public static BookShelfDb getInstance() {
        return INSTANCE;
    }

    private List<BookInfoBean> books() {
        List<BookInfoBean> books = new Gson().fromJson(CacheManager.getInstance().getString(KEY, "[]"),
                new TypeToken<List<BookInfoBean>>() { }.getType());
        return books == null ? new ArrayList<>() : books;
    }

    private void save(List<BookInfoBean> books) {
        CacheManager.getInstance().putString(KEY, new Gson().toJson(books));
    }

    public boolean isInShelf(int bookId) {
        for (BookInfoBean book : books()) {
            if (book.id == bookId && book.is_recommend == 0) {
                return true;
            }
        }
        return false;
    }

    public void addBook(BookInfoBean book) {
        List<BookInfoBean> books = books();
        books.removeIf(b -> b.id == book.id);
        books.add(0, book);
        save(books);
    }

    /**
     * A book the server pushes onto the shelf as a recommendation; it does not count as added.
     */
    public void addPushBook(BookInfoBean book) {
        List<BookInfoBean> books = books();
        if (books.stream().noneMatch(b -> b.id == book.id)) {
            book.is_recommend = 1;
            books.add(book);
            save(books);
        }
    }

    public void clearBooks() {
        save(new ArrayList<>());
    }

    public void deleteBooks(List<BookInfoBean> deleted, boolean removeLocal) {
        if (removeLocal) {
            List<BookInfoBean> books = books();
            books.removeIf(b -> deleted.stream().anyMatch(d -> d.id == b.id));
            save(books);
        }
    }

    /**
     * Each shelf book with its last known chapter, for the server to tell which ones updated.
     */
    public List<UpdateBookBean> getUpdateBooks() {
        List<UpdateBookBean> list = new ArrayList<>();
        for (BookInfoBean book : books()) {
            list.add(new UpdateBookBean(book.id, book.last_chapter == null ? 0 : book.last_chapter.id));
        }
        return list;
    }

    /**
     * Marks the book as read now, which moves it to the front of the shelf.
     */
    public void markRead(int bookId) {
        List<BookInfoBean> books = books();
        for (BookInfoBean book : books) {
            if (book.id == bookId) {
                book.have_read = 1;
                book.browse_time = System.currentTimeMillis() / 1000;
                addBook(book);
                return;
            }
        }
    }
}

package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A book in a recommendation list, with the user's state for it.
 */
public class ListBookBean implements Serializable {
    public SeraBookInfo book_info;
    public UserBookInfo user_book_info;

    public static class UserBookInfo implements Serializable {
        /** 1 when the book is on the user's shelf. */
        public int is_add_bookshelf;
    }
}

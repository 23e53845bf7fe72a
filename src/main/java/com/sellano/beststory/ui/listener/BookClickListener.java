package com.sellano.beststory.ui.listener;

/**
 * A tap on a book in a list, with the book's id.
 */
public interface BookClickListener {
    void onBookClick(int bookId);
}

/*
 * Serializable pair of a book id and its last chapter, set by the constructor.
 */
package com.sellano.beststory.bean;

import java.io.Serializable;

public class UpdateBookBean implements Serializable{


    public int book_id;
    public int last_chapter;


    public UpdateBookBean(int bookId,int lastChapter){
        this.book_id = bookId;
        this.last_chapter = lastChapter;
    }
}

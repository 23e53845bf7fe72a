package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The user's state for one book.
 */
public class SeraBookInfoByUser implements Serializable {
    /** On the user's shelf. */
    public boolean is_add;
    /** Borrows left. */
    public int borrow_num;
    /** 1 when chapters unlock automatically with coins. */
    public int autoUnlock;
    /** The auto-unlock box as ticked on screen. */
    public boolean 勾选自动解锁;
}

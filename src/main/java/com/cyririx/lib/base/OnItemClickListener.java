package com.cyririx.lib.base;

/**
 * A tap on one item of a list.
 */
public interface OnItemClickListener<E> {
    void onItemClick(int position, E item);
}

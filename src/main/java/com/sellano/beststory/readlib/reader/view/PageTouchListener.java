/*
 * Page-turn, cancel and middle-tap callbacks that the reader page views call.
 */
package com.sellano.beststory.readlib.reader.view;

public interface PageTouchListener {
    boolean nextPage();

    boolean prePage();

    void cancel();

    void center();

}

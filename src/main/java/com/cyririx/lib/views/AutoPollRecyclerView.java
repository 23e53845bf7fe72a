package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself slowly once started, along whichever axis its layout manager
 * scrolls, and starts again from the first item when it reaches the end.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private static final int STEP = 2;

    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!canScrollVertically(1) && !canScrollHorizontally(1)) {
                scrollToPosition(0);
            } else {
                scrollBy(STEP, STEP);
            }
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calling it again while running changes nothing.
     */
    public void start() {
        running = true;
        removeCallbacks(poll);
        postDelayed(poll, DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(poll);
            postDelayed(poll, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}

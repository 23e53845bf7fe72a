/*
 * A ScrollView that takes the touch stream for itself when a move is more vertical than
 * horizontal, leaving horizontal drags to its children. It also forwards each new vertical scroll
 * offset to an optional OnScrollListener.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    private OnScrollListener mOnScrollListener;

    /**
     * ViewPager是否响应滑动事件，当y方向移动大于x方向移动时，不响应
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;
    private final int mTouchSlop;
    private int downX;
    private int downY;

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // super records the down position so that scrolling can start after a later intercept;
            // intercepted stays false, so the down still reaches the children.
            case MotionEvent.ACTION_DOWN:
                // 只让ScrollView记录按下状态，不拦截
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // The deltas are measured from the previous event this method saw, not from the
                // down point. A move from (100,200) to (103,210) gives |3| < |10| and is
                // intercepted. Equal deltas, including two zeros, are not.
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;

                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    intercepted = true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;

        }

        // Stored after every action, including down, so the first move is compared with the down
        // position.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only t, the new vertical offset, is passed on; with no listener set, scroll changes are
        // simply not reported.
        if (null != mOnScrollListener) {
            mOnScrollListener.onScroll(t);
        }

    }

    public MyScrollview(Context context) {
        super(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }


}

/*
 * Turns the pager's visibility hint and the resume/pause lifecycle into three callbacks for
 * subclasses. lazyLoad runs the first time the fragment is both resumed and visible, and
 * onVisibleAgain runs on each later such moment. onInvisible runs on every pause, and when the
 * hint turns false while the fragment is resumed. A hint that arrives before onResume is ignored
 * until onResume checks it.
 */
package com.sellano.beststory.bookshelf;

import android.os.Bundle;

import com.sellano.beststory.base.BaseFragment;

public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * 用于标记是否是第一次加载
     */
    private boolean firstLoad = true;
    /**
     * True only between onResume and onPause. Note that onInvisible fires on pause whether or not
     * the fragment was visible.
     */
    private boolean resumed;

    public LazyLoadFragment() {
        String TAG = getClass().getSimpleName();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (getUserVisibleHint()) {
            //所以可见
            if (firstLoad) {
                firstLoad = false;
                lazyLoad();
            } else {
                onVisibleAgain();
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        onInvisible();
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (resumed) {
            if (isVisibleToUser) {
            		//所以可见
                if (firstLoad) {
                		firstLoad = false;
                    lazyLoad();
                } else {
                    onVisibleAgain();
                }
            } else {
                onInvisible();
            }
        }
    }
    /**
     * 用于ViewPager滑动  第一次可见时进行数据的加载
     */
    public abstract void lazyLoad();
    
    /**
     * 用于ViewPager滑动  当Fragment再次可见时调用
     */
    public abstract void onVisibleAgain();
    
    /**
     * 用于ViewPager滑动  不可见时调用
     */
    public abstract void onInvisible();
    
}

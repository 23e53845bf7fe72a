/*
 * Fragment base that turns resume, pause and user-visible-hint callbacks into three events. The
 * first event fires the first time the fragment is both resumed and visible. The second fires on
 * later times it becomes visible while resumed. The third fires on pauses and hides. Two flags
 * track whether the fragment is resumed and whether the first event has fired.
 */
package com.cyririx.lib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class LazyFragment<T extends ViewBinding>
        extends BaseFragment<T> {

    /**
     * Set in onResume and cleared in onPause, so hint changes can tell whether the fragment is
     * currently running.
     */
    private boolean isResumed;
    private boolean isFirstVisible = true;

    private final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // pauseVisible fires on every pause, whatever the visible hint is.
        pauseVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // The user-visible hint defaults to true, so a fragment whose hint is never changed fires
        // firstResumeVisible on its first resume.
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                firstResumeVisible();
            } else {
                resumeVisible();
            }
        }
    }

    /**
     * 切换 Fragment 后会调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes while not resumed are ignored here. onResume checks the hint itself.
        if (isResumed) {
            if (isVisibleToUser) {
                // Example: a resumed page hidden in a pager is swiped to, and this fires
                // firstResumeVisible. Swiping away fires pauseVisible, and swiping back fires
                // resumeVisible.
                if (isFirstVisible) {
                    isFirstVisible = false;
                    firstResumeVisible();
                } else {
                    resumeVisible();
                }
            } else {
                pauseVisible();
            }
        }
    }

    /**
     * 仅会调用一次
     */
    public abstract void firstResumeVisible();

    public abstract void resumeVisible();

    public abstract void pauseVisible();
}

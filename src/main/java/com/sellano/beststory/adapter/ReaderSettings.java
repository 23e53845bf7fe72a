/*
 * FragmentStateAdapter that serves ViewPager2 pages straight from a fragment list. Page n is
 * element n, and the page count is the list size.
 */
package com.sellano.beststory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a fixed fragment list (the home screen's tabs).
 */
public class ReaderSettings<T extends Fragment> extends FragmentStateAdapter {
    private final List<T> fragments;

    public ReaderSettings(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<T> fragments) {
        super(fm, lifecycle);
        // The list is kept as given, not copied, so later changes to it show in getItemCount.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance; a position at or beyond the size throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

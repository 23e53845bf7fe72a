/*
 * Pages a fixed list of fragments with matching tab titles through FragmentPagerAdapter, using the
 * caller's lists as given. Page count and titles are both read by position, so the title list must
 * be at least as long as the fragment list. A position at or past the fragment count wraps modulo
 * the count when a page is created, e.g. with 3 fragments, position 4 becomes 1.
 */
package com.sellano.beststory.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    ArrayList<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The same position indexes titles as fragments, so a shorter title list throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only positions at or past the count wrap: with 3 fragments, position 2 stays 2 and
        // position 5 becomes 2.
        return super.instantiateItem(container, fragments.size() <= position ? position % fragments.size() : position);
    }
}

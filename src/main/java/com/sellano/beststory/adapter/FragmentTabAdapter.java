/*
 * Hosts a fixed list of fragments as ViewPager pages. Each fragment is added to the
 * FragmentManager without a container, and its view is then attached to the pager directly, so
 * fragments stay added when their pages are destroyed. The constructor installs the adapter as
 * both the pager's adapter and its page-change listener. On a page change it calls onPause on the
 * previous fragment and onResume on the new one, and forwards scroll and selection events to a
 * TabPageListener when one is set.
 */
package com.sellano.beststory.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/*
 * 带缓存Fragment的适配器
 */

public class FragmentTabAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Index of the page whose fragment last received onResume; it starts at 0, matching the
     * pager's first page.
     */
    private int currentPosition = 0;
    private ViewPager viewPager;
    private TabPageListener pageListener;

    public FragmentTabAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached and the fragment stays added, so instantiateItem can reattach
        // it later without a new transaction.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The tag is the class's simple name, so two fragments of the same class share a
                // tag.
                transaction.add(fragment, fragment.getClass().getSimpleName());
                transaction.commitAllowingStateLoss();
                // Running the add at once lets the fragment create its view before getView is read
                // below. A failure is only printed, and the page object may then be null.
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment.getView() != null) {
            // A view that already has a parent is not added again, which avoids adding the same
            // view twice.
            if (fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
        }
        // The page key is the view itself, which is why isViewFromObject compares the view with
        // the object.
        return fragment.getView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageListener != null)
            pageListener.onTabScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) {
            pageListener.onTabScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // These lifecycle calls are made directly on the fragments, not through the
        // FragmentManager. A fragment that is not yet added gets no onResume.
        fragments.get(currentPosition).onPause();
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume();
        }
        currentPosition = position;
        if (pageListener != null) {
            pageListener.onTabSelected(position);
        }
    }

    public interface TabPageListener {
        void onTabScrolled(int position, float offset, int offsetPixels);

        void onTabScrollStateChanged(int state);

        void onTabSelected(int position);
    }

}

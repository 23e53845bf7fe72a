/*
 * Builds a swipeable row of book-list pages, one per entry of a string-array resource, with a
 * strip of tappable titles above them and a search entry that opens SearchActivity. createView
 * must run first because every other method goes through binding. initData then fills titles and
 * catnames before initTabs wires the pager and the title strip to them. Each page is a
 * BookListFragment whose "types" argument is its one-based position, and tapping a title moves the
 * pager to that page.
 */
package com.sellano.beststory.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.binding.MagicIndicatorBinding;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.view.magicindicator.CommonNavigator;
import com.sellano.beststory.view.magicindicator.CommonNavigatorAdapter;
import com.sellano.beststory.view.magicindicator.IPagerIndicator;
import com.sellano.beststory.view.magicindicator.IPagerTitleView;
import com.sellano.beststory.view.magicindicator.SimplePagerTitleView;
import com.sellano.beststory.view.magicindicator.UIUtil;
import com.sellano.beststory.view.magicindicator.ViewPagerHelper;
import com.sellano.beststory.view.magicindicator.WrapPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelTabFragment extends BaseFragment {

    /**
     * Starts empty and is replaced by loadTitles with a fixed-size list; the title strip and the
     * pager adapter both read this field for their counts and labels.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Holds one entry per title, the one-based position as text, so getItem can look up the page
     * type by the same index the pager uses.
     */
    private List<String> catnames = new ArrayList<>();
    MagicIndicatorBinding binding;

    private void initTabs() {
        ChannelPagerAdapter adapter = new ChannelPagerAdapter(getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCanScroll(true);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setRightPadding(32);
        commonNavigator.setLeftPadding(32);
        commonNavigator.setAdjustMode(false);
        // Supplies one title view per entry in titles, plus the indicator drawn behind the
        // selected title.
        CommonNavigatorAdapter purpleAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#212223"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = null;
                try {
                    simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(titles.get(position));
                    simplePagerTitleView.setTextSize(12);
                    simplePagerTitleView.setPadding(8, 8, 8, 8);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    simplePagerTitleView.setSelectedColor(Color.WHITE);
                    simplePagerTitleView.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            try {
                                binding.viewPager.setCurrentItem(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return simplePagerTitleView;
            }
        };
        commonNavigator.setAdapter(purpleAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        // Dividers are drawn only between titles. The ColorDrawable keeps its default transparent
        // color, so only its 16dp intrinsic width shows, as a gap; three titles give two gaps.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 16);
            }
        });

        // Keeps up to three pages on each side of the current one alive; pages further away are
        // torn down by FragmentStatePagerAdapter and rebuilt through getItem when reached again.
        binding.viewPager.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void initData() {
        // Titles must be loaded first because initTabs builds both adapters from titles and
        // catnames.
        loadTitles();
        initTabs();
    }

    private void loadTitles() {

        // Arrays.asList gives a fixed-size list, so entries cannot be added to or removed from
        // titles afterwards.
        titles = Arrays.asList(getResources().getStringArray(2130903042));
        // For example, a resource with four titles yields catnames "1", "2", "3" and "4".
        for (int i=0; i<titles.size(); i++){
            catnames.add((i+1) + "");
        }

    }

    @Override
    public void onReady() {

    }

    @Override
    public void bindListeners() {
        binding.searchLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = MagicIndicatorBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    /**
     * Needs binding from createView and at least two titles; with fewer, there is no page at index
     * 1 to move to.
     */
    public void selectSecondTab() {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Creates a new BookListFragment for each page index on demand; labels and count come from the
     * enclosing fragment's titles list.
     */
    private class ChannelPagerAdapter extends FragmentStatePagerAdapter {

        public ChannelPagerAdapter(FragmentManager fm, List<String> mTitles) {
            super(fm);
            // Assigns the enclosing fragment's titles field rather than a field of this adapter,
            // so afterwards both adapters read one list.
            titles = mTitles;
        }

        @Override
        public Fragment getItem(int index) {
            BookListFragment fragment = new BookListFragment();
            Bundle bundle = new Bundle();
            // The page type is the one-based position taken from catnames, so index 0 gets "1".
            bundle.putString("types", catnames.get(index));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }

}

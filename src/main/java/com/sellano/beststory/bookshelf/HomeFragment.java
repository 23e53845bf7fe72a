/*
 * Hosts a three-page home screen: a ViewPager whose pages come from TabAdapter, and a tab strip
 * built by CommonNavigator from the titles in R.array.home_tab_titles. The outer fragment and
 * TabAdapter share the titles list and the fragment references recommendFragment and
 * categoryFragment; the adapter fills those references as pages are created or restored. When a
 * page is selected by swipe or by tapping its title, the search container is shown only on the
 * first page, and only while the recommend page reports its own search bar as not visible. init
 * pads the top placeholder to the notch height, and init and initView both rely on the binding set
 * by inflateView.
 */
package com.sellano.beststory.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;
import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.binding.IndicatorPagerBinding;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.view.magicindicator.CommonNavigator;
import com.sellano.beststory.view.magicindicator.CommonNavigatorAdapter;
import com.sellano.beststory.view.magicindicator.IPagerIndicator;
import com.sellano.beststory.view.magicindicator.IPagerTitleView;
import com.sellano.beststory.view.magicindicator.LinePagerIndicator;
import com.sellano.beststory.view.magicindicator.ScaleTransitionPagerTitleView;
import com.sellano.beststory.view.magicindicator.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private ChannelTabFragment categoryFragment;
    IndicatorPagerBinding binding;
    private BookStoreFragment2 recommendFragment;
    private List<String> titles = new ArrayList<>();

    @Override
    public void init() {
        try {
            // The cast to LinearLayout.LayoutParams requires the placeholder to sit in a
            // LinearLayout; any other parent makes the cast throw, and the outer catch prints the
            // exception.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.placeholderView.getLayoutParams();

            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, notchProperty -> {
                try {
                    params.height = notchProperty.getNotchHeight();
                    // A reported height of 0 falls back to 25dp converted to pixels, so the
                    // placeholder still reserves space at the top.
                    if (params.height == 0) {
                        params.height = DimenUtil.dp2px(25.0f);
                    }
                    binding.placeholderView.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        try {
            setupTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = IndicatorPagerBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
    }

    /**
     * GONE removes the container from layout rather than only making it invisible.
     */
    void hideSearchButton() {
        try {
            binding.container.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void selectFirstTab() {
        try {
            binding.viewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the pager to the channel page and then tells that page's fragment to select its own
     * second tab. If categoryFragment is not set yet, the exception is caught and printed, and the
     * pager change still stands.
     */
    void selectSecondTab() {
        try {
            binding.viewPager.setCurrentItem(1);
            categoryFragment.selectSecondTab();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void setupTabs() {
        // The titles array sets the page count for both the pager adapter and the tab strip;
        // TabAdapter's constructor stores the same list back into this field.
        titles = Arrays.asList(getResources().getStringArray(R.array.home_tab_titles));

        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCanScroll(true);

        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            public int getCount() {
                // A null titles list gives an empty tab strip rather than an exception.
                return titles == null ? 0 : titles.size();
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.2f));
                // Offsets, line height, width and corner radius are given in dp and converted to
                // pixels for the given context.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 2.0));
                linePagerIndicator.setXOffset(UIUtil.dip2px(context, 25.0));
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 14.0));
                linePagerIndicator.setColors(Color.parseColor("#212223"));

                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                return linePagerIndicator;
            }


            public IPagerTitleView getTitleView(Context context, final int position) {
                final ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);

                try {
                    // Text setup and the click listener share one try block. For a position beyond
                    // titles, the view is still returned, but it has no text and no listener.
                    scaleTransitionPagerTitleView.setText(titles.get(position));
                    scaleTransitionPagerTitleView.setTextSize(20.0f);
                    scaleTransitionPagerTitleView.setGravity(17);
                    scaleTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    scaleTransitionPagerTitleView.setPadding(30, 6, 30, 6);
                    scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#212223"));
                    // The normal and selected colors are identical, so the text color does not
                    // change with selection; the indicator line marks the current tab.
                    scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#212223"));
                    scaleTransitionPagerTitleView.setOnClickListener(new SafeClickListener() {
                        protected void onNoDoubleClick(View view) {
                            try {
                                binding.viewPager.setCurrentItem(position);
                                // This repeats the search-button rule from onPageSelected, so it
                                // also applies when the tapped tab is already current and the
                                // pager reports no selection change.
                                if (position == 0) {
                                    // recommendFragment is set in getItem or instantiateItem;
                                    // until page 0 exists it is null, and the resulting exception
                                    // is caught below.
                                    if (recommendFragment.isSearchBarVisible()) {
                                        hideSearchButton();
                                    } else {
                                        showSearchButton();
                                    }
                                } else {
                                    hideSearchButton();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return scaleTransitionPagerTitleView;
            }

            public float getTitleWeight(Context context, int index) {
                // The first title weighs 2.0, the second 1.2, and every later one 1.0.
                return index == 0 ? 2.0f : index == 1 ? 1.2f : 1.0f;
            }
        });

        binding.indicator.setNavigator(commonNavigator);

        binding.viewPager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page attached from any position. The fragment
        // references taken in instantiateItem therefore stay the live ones.
        binding.viewPager.setOffscreenPageLimit(2);
        ViewPager viewPager = binding.viewPager;
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                try {
                    // Forwarding the pager's scroll events lets the indicator line follow a swipe
                    // instead of moving only on selection.
                    binding.indicator.onPageScrollStateChanged(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                try {
                    binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onPageSelected(int position) {
                try {
                    binding.indicator.onPageSelected(position);

                    // Example: landing on page 0 while the recommend page shows its own search bar
                    // hides the container, and landing there while it does not shows it. Landing
                    // on page 1 or 2 always hides it.
                    if (position == 0) {
                        if (recommendFragment.isSearchBarVisible()) {
                            hideSearchButton();
                        } else {
                            showSearchButton();
                        }
                    } else {
                        hideSearchButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        viewPager.addOnPageChangeListener(onPageChangeListener);
        binding.container.setOnClickListener(new SafeClickListener() {
            protected void onNoDoubleClick(View view) {
                // Tapping the container opens the search screen.
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
    }

    void showSearchButton() {
        try {
            binding.container.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pages by position and keeps the outer fragment references pointing at the
     * fragment instances the pager actually attaches.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        public TabAdapter(FragmentManager fm, List<String> titleList) {
            super(fm);
            // Writes the outer titles field, so getCount and getPageTitle read the same list the
            // tab strip uses.
            titles = titleList;
        }

        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Position 0 gets the recommend fragment, 1 the channel tabs and 2 the book-store
            // tags, and any other position returns null. Each created fragment gets an empty
            // Bundle as arguments.
            if (position == 0) {
                fragment = new BookStoreFragment2();
                recommendFragment = (BookStoreFragment2) fragment;
                fragment.setArguments(new Bundle());
            } else if (1 == position) {
                fragment = new ChannelTabFragment();
                categoryFragment = (ChannelTabFragment) fragment;
                fragment.setArguments(new Bundle());
            } else if (2 == position) {
                fragment = new BookStoreFragment();
                fragment.setArguments(new Bundle());
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter calls getItem only when it holds no fragment for the
            // position. A fragment restored from saved state comes back here without passing
            // through getItem, so the references are refreshed from the returned item.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof BookStoreFragment2) {
                recommendFragment = (BookStoreFragment2) item;
            } else if (position == 1 && item instanceof ChannelTabFragment) {
                categoryFragment = (ChannelTabFragment) item;
            }
            return item;
        }

        public int getCount() {
            return titles.size();
        }

        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}

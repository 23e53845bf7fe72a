/*
 * Shows three BillingListFragment lists in a ViewPager, each matched to one of three radio tabs.
 * Choosing a tab styles the tabs and moves the pager through selectTab. Swiping the pager checks
 * the matching radio, whose listener then runs selectTab. All views come from the binding created
 * in getLayoutView, so that method has to run before configViews and initDatas touch binding.
 */
package com.sellano.beststory.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.ActivityBillingDetailsBinding;
import com.sellano.beststory.adapter.FragmentTabAdapter;
import com.sellano.beststory.bookshelf.BillingListFragment;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;

import java.util.ArrayList;

public class BillingDetailsActivity extends BaseActivity {

    /**
     * Null until getLayoutView inflates the layout, and every other method reads views through it.
     */
    ActivityBillingDetailsBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BillingListFragment fragmentTwo;
    BillingListFragment fragmentOne;
    BillingListFragment fragmentThree;


    /**
     * Bolds the chosen radio in dark grey, switches the other two to normal weight in light grey,
     * and gives only the chosen indicator the yellow background. It then moves the pager to
     * currItem. If that page change checks the already-checked radio again, no change event fires,
     * which stops the tab-to-page-to-tab cycle after one pass.
     */
    private void selectTab(RadioButton currentRadio, View currentView, RadioButton secondRadio, View secondView, RadioButton therdRadio, View therdView, int currItem) {
        currentRadio.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        currentRadio.setTextColor(Color.parseColor("#333333"));

        secondRadio.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        secondRadio.setTextColor(Color.parseColor("#999999"));

        therdRadio.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        therdRadio.setTextColor(Color.parseColor("#999999"));

        currentView.setBackgroundColor(Color.parseColor("#FFDC2D"));
        secondView.setBackgroundColor(Color.TRANSPARENT);
        therdView.setBackgroundColor(Color.TRANSPARENT);

        binding.viewPager.setCurrentItem(currItem);
    }

    /**
     * Acts only when b is true, so the unchecked event from the tab that loses its check does not
     * restyle anything.
     */
    private void onFirstTabChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            selectTab(binding.radioFirst, binding.indicatorFirst, binding.radioSecond, binding.indicatorSecond, binding.radioThird, binding.indicatorThird, 0);
        }
    }

    /**
     * The chosen tab's views come first in the call, and page 1 is shown.
     */
    private void onSecondTabChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            selectTab(binding.radioSecond, binding.indicatorSecond, binding.radioFirst, binding.indicatorFirst, binding.radioThird, binding.indicatorThird, 1);
        }
    }

    /**
     * The chosen tab's views come first in the call, and page 2 is shown.
     */
    private void onThirdTabChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            selectTab(binding.radioThird, binding.indicatorThird, binding.radioFirst, binding.indicatorFirst, binding.radioSecond, binding.indicatorSecond, 2);
        }
    }

    @Override
    public void configViews() {

        // The null checks build each fragment only once per activity instance, and the type values
        // 1, 2 and 3 tell each list which kind to load.
        if (fragmentTwo == null) {
            fragmentTwo = new BillingListFragment();
            fragmentTwo.setType(2);
        }
        if (fragmentOne == null) {
            fragmentOne = new BillingListFragment();
            fragmentOne.setType(1);
        }
        if (fragmentThree == null) {
            fragmentThree = new BillingListFragment();
            fragmentThree.setType(3);
        }


        // The insertion order sets the page order: page 0 holds type 2, page 1 holds type 1, and
        // page 2 holds type 3. The first tab therefore shows the type 2 list.
        fragments.add(fragmentTwo);
        fragments.add(fragmentOne);
        fragments.add(fragmentThree);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), binding.viewPager, fragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.radioFirst.setOnCheckedChangeListener((compoundButton, b) -> {
            onFirstTabChecked(compoundButton, b);
        });
        binding.radioSecond.setOnCheckedChangeListener((compoundButton, b) -> {
            onSecondTabChecked(compoundButton, b);
        });
        binding.radioThird.setOnCheckedChangeListener((compoundButton, b) -> {
            onThirdTabChecked(compoundButton, b);
        });

        // keep the tab radios in sync with the swiped page
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Maps page positions 0, 1 and 2 to the first, second and third radio. Any other
            // position changes nothing.
            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    binding.radioThird.setChecked(true);
                }
                if (position == 1) {
                    binding.radioSecond.setChecked(true);
                }
                if (position == 0) {
                    binding.radioFirst.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Checking the radio fires its listener only if it was not already checked. The direct
        // selectTab call afterwards applies the styling and page 0 in either case, and running
        // selectTab twice leaves the same state.
        binding.radioFirst.setChecked(true);
        selectTab(binding.radioFirst, binding.indicatorFirst, binding.radioSecond, binding.indicatorSecond, binding.radioThird, binding.indicatorThird, 0);
    }


    @Override
    public View getLayoutView() {
        // Sets the system bar style from a colour resource before the layout is inflated, and then
        // stores the binding that later methods rely on.
        BaseActivity.setBarsStyle(this, 2131100024, true);
        binding = ActivityBillingDetailsBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }


    @Override
    public void initDatas() {
        // Makes the title bar's image close the screen through finish and sets its text from a
        // string resource.
        ViewBinder.bindText(binding.titleBar.getRoot(),
                new ImageStyle(
                        () -> finish()
                ),
                new TextStyle(
                        getString(2131755044)
                ));

    }
}

package com.sellano.beststory.home;

import com.sellano.beststory.bookshelf.HomeFragment;

/**
 * Second tab of HomeActivity: the store page.
 */
public class SecondTabFragment extends HomeFragment {
}

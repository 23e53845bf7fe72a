package com.sellano.beststory.home;

import com.sellano.beststory.bookshelf.ProfileFragment;

/**
 * Fourth tab of HomeActivity: the profile page.
 */
public class FourthTabFragment extends ProfileFragment {
}

package com.sellano.beststory.home;

import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.bookshelf.BookStoreFragment;

/**
 * Third tab of HomeActivity: the category (tag) page, which sets its own status bar mode.
 */
public class ThirdTabFragment extends BookStoreFragment {

    public void applyStatusBar() {
        if (getActivity() != null) StatusBar.setStatusBarMode(getActivity(), true);
    }
}

package com.sellano.beststory.home;

import com.sellano.beststory.bookshelf.BookShelfFragment;

/**
 * First tab of HomeActivity: the shelf page.
 */
public class FirstTabFragment extends BookShelfFragment {
}

/*
 * Runs the search screen: it shows hot keywords, recommended books and the saved history, and
 * switches to a result list once a search succeeds. initDatas loads the history from CacheManager,
 * and configViews attaches four lists and starts the keyword and recommendation requests. Typing,
 * the keyboard action, the title button and keyword or history taps all end in submitSearch, which
 * sends the query, moves it to the front of searchHistory, caps it at six and writes it back. The
 * history is stored as a string set, so the order read back follows the set's iteration.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.base.app.local.CacheManager;
import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.BookStoreAdapter;
import com.sellano.beststory.adapter.HistoryAdapter;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.SearchPageBinding;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity {

    /**
     * Hot keyword chips; a tap on a chip searches for its text.
     */
    HistoryAdapter recommendAdapter;
    /**
     * Saved searches; it uses the same adapter type as the keyword chips.
     */
    HistoryAdapter historyAdapter;
    /**
     * Recommended books shown under the keywords.
     */
    BookStoreAdapter bookInfoAdapter;
    /**
     * Search results, shown in fourthRecycler in place of scrollView.
     */
    BookStoreAdapter searchResultAdapter;
    SearchPageBinding binding;
    /**
     * Most recent search first, with at most six entries after each submit.
     */
    List<String> searchHistory = new ArrayList<>();
    /**
     * Sent as the page parameter of recommendation and search requests; it starts at 1.
     */
    int page;

    public SearchActivity() {
        page = 1;
    }

    /**
     * Fills the recommended books for the current page.
     */
    private void loadBookInfo() {
        try {
            HttpHelper.postWithParams(ApiUrls.RECOMMEND_BOOKS, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String t) {
                    try {
                        BookBean bookBean = new Gson().fromJson(t, BookBean.class);
                        if (bookBean.error == 0) {
                            bookInfoAdapter.setData(bookBean.data.book_info);
                            // A reply with fewer than six books sets page back to 1.
                            if (bookBean.data.book_info.size() < 6) {
                                page = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtils.show(getString(R.string.request_error));
                }
            }, "page", String.valueOf(page));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads hot keywords, using each returned book title as a chip, and switches back to the
     * keyword view.
     */
    private void loadHotKeywords() {
        HttpHelper.postWithParams(ApiUrls.HOT_KEYWORDS, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    BookBean bookBean = new Gson().fromJson(t, BookBean.class);
                    if (bookBean.error == 0) {
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.fourthRecycler.setVisibility(View.GONE);
                        List<String> keywords = new ArrayList<>();
                        for (BookInfoBean bookInfoBean : bookBean.data.book) {
                            keywords.add(bookInfoBean.title);
                        }
                        recommendAdapter.setData(keywords);
                    } else {
                        ToastUtils.show(bookBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The status layout is hidden after any successful reply, even one with a nonzero
                // error.
                binding.pageStatusLayout.hide();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // On failure, the error view's retry reloads both the keywords and the
                    // recommended books.
                    binding.pageStatusLayout.showNetError(view -> {
                        try {
                            loadHotKeywords();
                            loadBookInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    ToastUtils.show(getString(R.string.request_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs the query to analytics, shows the loading circle and requests one result page for
     * keyword. A successful reply hides the keyword view, shows the results and refreshes the
     * history panel from searchHistory, hiding the panel when the list is empty.
     */
    private void searchBooks(String keyword, int page) {
        AnalyticsTracker.getInstance().logSearch(this, keyword);
        binding.pageStatusLayout.showCircle(0);
        HttpHelper.postWithParams(ApiUrls.SEARCH_BOOKS, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String t) {
                binding.pageStatusLayout.hide();
                try {
                    BookBean bookBean = new Gson().fromJson(t, BookBean.class);
                    if (bookBean.error == 0) {
                        binding.scrollView.setVisibility(View.GONE);
                        binding.fourthRecycler.setVisibility(View.VISIBLE);
                        searchResultAdapter.setData(bookBean.data.book);
                        if (searchHistory.size() > 0) {
                            binding.stateLayout.setVisibility(View.VISIBLE);
                            historyAdapter.setData(searchHistory);
                        } else {
                            binding.stateLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(bookBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.pageStatusLayout.hide();
                    ToastUtils.show(getString(R.string.request_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "keyword", keyword, "page", String.valueOf(page));
    }

    /**
     * A keyword chip tap puts its text into the input and runs the same path as a typed search.
     */
    private void applyRecommendKeyword(String keyword) {
        binding.searchInput.setText(keyword);
        submitSearch();
    }

    /**
     * A history tap runs that same path, which also moves the entry to the front of the history.
     */
    private void applyHistoryKeyword(String keyword) {
        binding.searchInput.setText(keyword);
        submitSearch();
    }

    private void openBookDetail(int id) {
        Navigator.openBookDetail(this, id);
    }

    /**
     * Result taps open the same book detail screen as recommendation taps.
     */
    private void openSearchBook(int id) {
        Navigator.openBookDetail(this, id);
    }

    /**
     * Treats the keyboard's Next action as submit and consumes it by returning true; other actions
     * return false so the default handling runs.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Trims the input; empty text only shows a toast. Otherwise it sends the request with the
     * current page and updates the history.
     */
    private void submitSearch() {
        String key = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(this, R.string.key_not_empty, Toast.LENGTH_SHORT).show();
        } else {
            searchBooks(key, page);
            // Removing an existing copy before inserting at index 0 keeps entries unique and moves
            // a repeat to the front, so [a, b, c] searched for b becomes [b, a, c].
            if (searchHistory.contains(key)) {
                searchHistory.remove(key);
            }
            searchHistory.add(0, key);
            // Keep only the six most recent searches.
            if (searchHistory.size() > 6) {
                searchHistory = searchHistory.subList(0, 6);
            }
            // The whole history is written back on each search, so the cached copy holds the same
            // entries as the list.
            CacheManager.getInstance().putStringSet("searchHis", new HashSet<>(searchHistory));
        }
    }

    /**
     * Keyword chips and history use flow layouts, while recommendations and results use vertical
     * lists; nested scrolling is turned off on all four.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void configViews() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.secondRecycler.setNestedScrollingEnabled(false);
        binding.thirdRecycler.setNestedScrollingEnabled(false);
        binding.fourthRecycler.setNestedScrollingEnabled(false);

        FlowLayoutManager layoutManager1 = new FlowLayoutManager(this, true, -1);
        FlowLayoutManager layoutManager2 = new FlowLayoutManager(this, true, -1);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        recommendAdapter = new HistoryAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        bookInfoAdapter = new BookStoreAdapter(this, false, 1);
        searchResultAdapter = new BookStoreAdapter(this, false, 1);
        binding.recyclerView.setLayoutManager(layoutManager1);
        binding.recyclerView.setAdapter(recommendAdapter);
        binding.secondRecycler.setLayoutManager(layoutManager2);
        binding.secondRecycler.setAdapter(historyAdapter);
        binding.thirdRecycler.setLayoutManager(layoutManager3);
        binding.thirdRecycler.setAdapter(bookInfoAdapter);
        binding.fourthRecycler.setLayoutManager(layoutManager4);
        binding.fourthRecycler.setAdapter(searchResultAdapter);

        // Starts on the keyword view; results stay hidden until a search succeeds.
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.fourthRecycler.setVisibility(View.GONE);
        recommendAdapter.setOnHistoryClickListener(this::applyRecommendKeyword);
        historyAdapter.setOnHistoryClickListener(this::applyHistoryKeyword);
        // The history panel appears only when there is saved history.
        if (searchHistory.size() > 0) {
            binding.stateLayout.setVisibility(View.VISIBLE);
            historyAdapter.setData(searchHistory);
        } else {
            binding.stateLayout.setVisibility(View.GONE);
        }

        bookInfoAdapter.setOnBookClickListener(this::openBookDetail);
        searchResultAdapter.setOnBookClickListener(this::openSearchBook);
        binding.searchInput.setOnEditorActionListener(this::onSearchAction);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // The title reads Search while the input has text and Cancel while it is
                    // empty, and the clear button is visible only with text.
                    if (charSequence.length() > 0) {
                        binding.titleText.setText(getString(R.string.search));
                        binding.clearButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setText(getString(R.string.cancel));
                        binding.clearButton.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.titleText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Acts on the title's current text: Search submits and Cancel closes the screen.
                String currentText = binding.titleText.getText().toString();
                if (TextUtils.equals(currentText, getString(R.string.search))) {
                    submitSearch();
                } else if (TextUtils.equals(currentText, getString(R.string.cancel))) {
                    finish();
                }
            }
        });
        // Both requests start together; only the hot keyword reply hides the loading circle shown
        // in initDatas.
        loadHotKeywords();
        loadBookInfo();
        binding.clearButton.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Emptying the input also turns the title back to Cancel through the text watcher.
                binding.searchInput.setText("");
            }
        });
        // Clears the history in the adapter, the list and the cache, then hides the panel.
        binding.leftIcon.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (historyAdapter != null) {
                    historyAdapter.clearItems();
                }
                searchHistory.clear();
                CacheManager.getInstance().putStringSet("searchHis", new HashSet<>(searchHistory));
                binding.stateLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View getLayoutView() {
        // Creates binding, which the other overrides dereference.
        BaseActivity.setBarsStyle(this, R.color.white, true);
        binding = SearchPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Shows the loading circle, then reads the saved history; if the set is missing,
        // searchHistory stays empty.
        binding.pageStatusLayout.showCircle(-1);
        Set<String> his = CacheManager.getInstance().getStringSet("searchHis");
        if (his != null) {
            searchHistory = new ArrayList<>(his);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

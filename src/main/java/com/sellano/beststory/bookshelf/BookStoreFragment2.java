/*
 * Builds a bookstore home page. initData wires seven book sections and a tag list to their
 * adapters, then loadData posts to the store endpoint. The JSON reply is parsed with Gson, and
 * renderData fills the banner, the reward flipper and the sections, hiding any section whose list
 * comes back empty. Pull-to-refresh, the retry button on the network-error page and a broadcast
 * carrying CCC.TAG_REFRESH_FILTER_ACTION all lead back to loadData. Scrolling tells the parent
 * HomeFragment whether the in-page search bar is on screen. The context and adapter fields are
 * shared state that initContext and initSections must set before any reply is rendered.
 */
package com.sellano.beststory.bookshelf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.BookStoresBean;
import com.sellano.beststory.bean.bookStores.Reward;
import com.sellano.beststory.binding.HomeBinding;
import com.sellano.beststory.adapter.BookDetailAdapter;
import com.sellano.beststory.adapter.BookGridAdapter;
import com.sellano.beststory.adapter.RankBookAdapter;
import com.sellano.beststory.adapter.TagAdapter;
import com.sellano.beststory.home.holder.BannerViewHolder;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.ui.activity.WebViewActivity;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.ClickUtils;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;
import com.cyririx.lib.views.CircleImageView;
import com.sellano.beststory.view.FlowLayoutManager;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects its parent fragment to be a HomeFragment: both the first section's more link and the
 * scroll handler cast getParentFragment() to it. Any other parent throws a ClassCastException,
 * which is caught only in the more-link case.
 */
public class BookStoreFragment2 extends BaseFragment {
    /**
     * Set in createView; every other method reaches its views through it, so none of them may run
     * before createView.
     */
    HomeBinding binding;

    /**
     * Captured in initContext and used for navigation, Glide loads, and registering and
     * unregistering the refresh receiver, so initContext must run before bindListeners and
     * initSections.
     */
    private Context context;
    /**
     * Collects the book list of each successful reply. refresh and initData clear it before
     * loading, but a reload from the broadcast or from retry does not, so those replies append to
     * what is already there.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();
    /**
     * Adapters are created once in initSections and kept for the fragment's life; renderData only
     * swaps their data, so a null adapter here means initSections has not run.
     */
    private RankBookAdapter todayHotAdapter;
    private BookGridAdapter latestAdapter;
    private BookDetailAdapter adsAdapter;
    private BookDetailAdapter discountAdapter;
    private BookGridAdapter shortAdapter;
    private BookGridAdapter bookAdapter;
    private BookDetailAdapter updateMaxAdapter;
    private TagAdapter tagAdapter;

    /**
     * Registered in bindListeners and unregistered in onDestroy; onDestroy also sets this field to
     * null so a second destroy skips the unregister.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {        //收到刷新广播时重新加载数据
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only admits this action, so the check mostly guards against the receiver
            // being reused with another filter; a null action would throw here.
            if (intent.getAction().equals(CCC.TAG_REFRESH_FILTER_ACTION)) {
                loadData();
            }
        }
    };

    /**
     * Each block sits in its own try so that a bad or missing list in one part of the reply still
     * lets the remaining parts render. For example, a null focus list throws inside the first
     * block, and the banner keeps its previous state while the rest of the page is filled.
     */
    private void renderData(BookStoresBean response) {
        boolean isShowSeventh = false;
        try {
            // The banner is shown only for a non-empty focus list. Pages are built by
            // BannerViewHolder, turning every 2000 ms with the indicator dots hidden, and a click
            // passes this same response and the page index to onFocusClick.
            if (response.data.focus.size() > 0) {
                binding.bannerView.setVisibility(View.VISIBLE);
                binding.bannerView.setPages(BannerViewHolder::new, response.data.focus)
                        .setPageIndicator(new int[]{R.drawable.dzf_image_point_normal, R.drawable.dzf_image_point_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setPointViewVisible(false)
                        .startTurning(2000)
                        .setOnItemClickListener(position -> onFocusClick(response, position));
            } else {
                binding.bannerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data.reward.size() > 0) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.viewFlipper.setVisibility(View.VISIBLE);
                // Clears the flipper first, so a reload replaces the previous rewards instead of
                // appending a second copy of them.
                binding.viewFlipper.removeAllViews();
                for (int i = 0; i < response.data.reward.size(); i++) {
                    Reward data = response.data.reward.get(i);
                    // 创建ViewFlipper的子视图
                    View flipperView = LayoutInflater.from(getContext()).inflate(R.layout.dzf_item_viewflipper_content, null, false);
                    RoundedImageView fengmian = flipperView.findViewById(R.id.fengmian);
                    TextView zuozhe = flipperView.findViewById(R.id.zuozhe);
                    CircleImageView touxiang = flipperView.findViewById(R.id.touxiang);
                    TextView name = flipperView.findViewById(R.id.name);
                    // The cover shows the default image while loading and when loading fails; the
                    // avatar has no fallback image.
                    Glide.with(context).load(data.thumb)
                            .placeholder(getResources().getDrawable(R.mipmap.dzf_icon_book_cover_default))
                            .error(R.mipmap.dzf_icon_book_cover_default)
                            .into(fengmian);
                    Glide.with(context).load(data.avatar)
                            .into(touxiang);
                    name.setText(data.nickname);
                    zuozhe.setText(data.title);
                    // 添加子视图到ViewFlipper
                    binding.viewFlipper.addView(flipperView);
                    // Each pass of the loop captures its own data, so each flipper child opens the
                    // book of its own reward.
                    flipperView.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Navigator.openBookDetail(context, data.book_id);
                        }
                    });
                }
                // 开始自动翻页
                binding.viewFlipper.startFlipping();

                // Both animations are loaded from resources on every render and replace the ones
                // set by any earlier reply.
                Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.dzf_anim_viewflipper_in);
                binding.viewFlipper.setInAnimation(in);

                Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.dzf_anim_viewflipper_out);
                binding.viewFlipper.setOutAnimation(out);
            } else {
                binding.viewFlipper.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sections one to six follow one pattern. A non-empty list shows the section, swaps the
        // adapter data and scrolls the list back to its first item, so a reload does not keep the
        // old scroll position. A null or empty list hides the section.
        try {
            if (response.data != null && response.data.latest != null && response.data.latest.size() > 0) {
                binding.secondSection.setVisibility(View.VISIBLE);
                latestAdapter.setData(response.data.latest);
                binding.secondList.scrollToPosition(0);
            } else {
                binding.secondSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data != null && response.data.todayHot != null && response.data.todayHot.size() > 0) {
                binding.firstSection.setVisibility(View.VISIBLE);
                todayHotAdapter.setData(response.data.todayHot);
                binding.firstList.scrollToPosition(0);
            } else {
                binding.firstSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data != null && response.data.adsBook != null && response.data.adsBook.size() > 0) {
                binding.thirdSection.setVisibility(View.VISIBLE);
                adsAdapter.setData(response.data.adsBook);
                binding.thirdList.scrollToPosition(0);
            } else {
                binding.thirdSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data != null && response.data.discountBook != null && response.data.discountBook.size() > 0) {
                binding.fourthSection.setVisibility(View.VISIBLE);
                discountAdapter.setData(response.data.discountBook);
                binding.fourthList.scrollToPosition(0);
            } else {
                binding.fourthSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data != null && response.data.shortBook != null && response.data.shortBook.size() > 0) {
                binding.fifthSection.setVisibility(View.VISIBLE);
                shortAdapter.setData(response.data.shortBook);
                binding.fifthList.scrollToPosition(0);
            } else {
                binding.fifthSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (response.data != null && response.data.book != null && response.data.book.size() > 0) {
                binding.sixthSection.setVisibility(View.VISIBLE);
                bookAdapter.setData(response.data.book);
                binding.sixthList.scrollToPosition(0);
            } else {
                binding.sixthSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag list and the updateMax list share the seventh section, which is shown when
        // either of them is non-empty.
        try {
            if (response.data != null && response.data.tag != null && response.data.tag.size() > 0) {
                tagAdapter.setData(response.data.tag);
                isShowSeventh = true;
            }
        } catch (Exception e) {
            // A failure while setting tags clears the flag, but the updateMax block below can
            // still set it again.
            isShowSeventh = false;
            e.printStackTrace();
        }
        try {
            if (response.data != null && response.data.updateMax != null && response.data.updateMax.size() > 0) {
                updateMaxAdapter.setData(response.data.updateMax);
                binding.seventhList.scrollToPosition(0);
                isShowSeventh = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: tags empty and updateMax with 3 books gives true, so the section is shown; both
        // lists null or empty leaves the flag false, so the section is hidden.
        if (isShowSeventh) {
            binding.seventhSection.setVisibility(View.VISIBLE);
        } else {
            binding.seventhSection.setVisibility(View.GONE);
        }
    }

    /**
     * Posts to ApiUrls.BOOK_STORE with the parameter pairs "v" = the app version code and "pt" =
     * "1"; the reply is handled as a raw string.
     */
    private void loadData() {
        HttpHelper.postWithParams(ApiUrls.BOOK_STORE, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String content) {
                // The spinner is stopped before parsing, so it also stops when parsing fails and
                // the exception page is shown.
                binding.refreshLayout.setRefreshing(false);
                try {
                    Gson jsonParser = new Gson();
                    BookStoresBean response = jsonParser.fromJson(content, BookStoresBean.class);
                    // The code treats error 0 as success; any other value shows the empty-data
                    // page and leaves every section as it was.
                    if (response.error == 0) {
                        renderData(response);
                        // Books are appended only after renderData, so an exception thrown while
                        // rendering would skip this step, but renderData catches its own
                        // exceptions.
                        if (response.data != null && response.data.book != null) {
                            bookList.addAll(response.data.book);
                        }
                        binding.pageStatus.hide();
                    } else {
                        binding.pageStatus.showEmptyData(getResources().getColor(R.color.text_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Shows the exception text from e.toString() on the status page in place of
                    // the content.
                    binding.pageStatus.showExceptionTips(getResources().getColor(R.color.text_color), e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Stops the spinner and offers a retry on the network-error page; any failure
                // here, such as reading resources while the fragment is detached, is only logged.
                try {
                    binding.refreshLayout.setRefreshing(false);
                    binding.pageStatus.showNetError(getResources().getColor(R.color.text_color), v -> retry(v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Retry turns the spinner back on and reloads without clearing bookList.
            private void retry(View v) {
                try {
                    binding.refreshLayout.setRefreshing(true);
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "v", String.valueOf(AppUtil.getVersionCode()), "pt", "1");
    }

    /**
     * Sets up a three-column vertical grid. The title height comes from CCC.marginsV(50.0F), and
     * the optional more link gets the same height. The casts require the title to sit in a
     * RelativeLayout and the more link in a LinearLayout. Nested scrolling is turned off so that
     * the outer NestedScrollView scrolls the whole page, and items are spaced by 15 dp.
     */
    @SuppressLint("WrongConstant")
    private void setupBookGrid(TextView title, RelativeLayout moreLayout, int moreId, RecyclerView list, BookGridAdapter adapter) {
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.height = (int) CCC.marginsV(50.0F);
        title.setLayoutParams(titleParams);

        if (moreLayout != null) {
            LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) moreLayout.getLayoutParams();
            moreParams.height = titleParams.height;
            moreLayout.setLayoutParams(moreParams);
            moreLayout.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        // A moreId of zero or less makes the more link do nothing.
                        if (moreId > 0) {
                            Navigator.openSection(context, moreId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        GridLayoutManager layoutManager = new GridLayoutManager(
                context,
                3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setNestedScrollingEnabled(false);
        list.addItemDecoration(new SpaceItemDecoration(DimenUtil.dpToPx(15.0F), false, 1));
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setOnBookClickListener(this::openGridBook);
    }

    /**
     * Same as setupBookGrid, but with two columns and no spacing. Here the more link switches the
     * parent to its second tab instead of opening a section, so moreId only acts as the
     * greater-than-zero gate.
     */
    private void setupTwoColumnGrid(TextView title, RelativeLayout moreLayout, int moreId, RecyclerView list, RankBookAdapter adapter) {
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.height = (int) CCC.marginsV(50.0F);
        title.setLayoutParams(titleParams);

        if (moreLayout != null) {
            LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) moreLayout.getLayoutParams();
            moreParams.height = titleParams.height;
            moreLayout.setLayoutParams(moreParams);
            moreLayout.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        if (moreId > 0) {
                            HomeFragment parent = (HomeFragment) getParentFragment();
                            parent.selectSecondTab();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        GridLayoutManager layoutManager = new GridLayoutManager(
                context,
                2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setOnBookClickListener(this::openFirstBook);
    }

    /**
     * Sets up a plain vertical list with no item spacing; a null moreLayout skips the more link
     * entirely, as it does for the seventh list.
     */
    private void setupListSection(TextView title, RelativeLayout moreLayout, int moreId, RecyclerView list, BookDetailAdapter adapter) {
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.height = (int) CCC.marginsV(50.0F);
        title.setLayoutParams(titleParams);
        if (moreLayout != null) {
            LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) moreLayout.getLayoutParams();
            moreParams.height = titleParams.height;
            moreLayout.setLayoutParams(moreParams);
            moreLayout.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        if (moreId > 0) {
                            Navigator.openSection(context, moreId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setOnBookClickListener(this::openListBook);
    }

    /**
     * Shows each more link, creates each adapter with its literal arguments passed as they are,
     * and wires the adapter to its list and title. This must run before the first reply arrives,
     * since renderData calls setData on these adapters.
     */
    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    private void initSections() {
        binding.eighthSection.setVisibility(View.VISIBLE);
        todayHotAdapter = new RankBookAdapter(context, 2 + 4);
        setupTwoColumnGrid(binding.titleText, binding.eighthSection, 7, binding.firstList, todayHotAdapter);

        binding.ninthSection.setVisibility(View.VISIBLE);
        latestAdapter = new BookGridAdapter(context, 2 + 4, 1);
        setupBookGrid(binding.subtitleText, binding.ninthSection, 4, binding.secondList, latestAdapter);

        binding.tenthSection.setVisibility(View.VISIBLE);
        adsAdapter = new BookDetailAdapter(context, 2 + 2, 1);
        setupListSection(binding.authorText, binding.tenthSection, 2, binding.thirdList, adsAdapter);

        binding.eleventhSection.setVisibility(View.VISIBLE);
        discountAdapter = new BookDetailAdapter(context, 2 + 2, 1);
        setupListSection(binding.summaryText, binding.eleventhSection, 3, binding.fourthList, discountAdapter);

        binding.twelfthSection.setVisibility(View.VISIBLE);
        shortAdapter = new BookGridAdapter(context, 2 + 4, 0);
        setupBookGrid(binding.statusText, binding.twelfthSection, 5, binding.fifthList, shortAdapter);

        binding.thirteenthSection.setVisibility(View.VISIBLE);
        bookAdapter = new BookGridAdapter(context, 2 + 4, 1);
        setupBookGrid(binding.countText, binding.thirteenthSection, 8, binding.sixthList, bookAdapter);

        // The seventh list gets no more link (null layout, id 0) and the argument -1.
        updateMaxAdapter = new BookDetailAdapter(context, -1, 1);
        setupListSection(binding.timeText, null, 0, binding.seventhList, updateMaxAdapter);

        // The tag list uses FlowLayoutManager, and a tag click opens a filtered book list through
        // openTagBooks.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(context, false, -1);
        binding.eighthList.setLayoutManager(flowLayoutManager);
        tagAdapter = new TagAdapter(context);
        binding.eighthList.setAdapter(tagAdapter);
        tagAdapter.setOnTagClickListener((id, name) -> openTagBooks(id, name));
    }

    /**
     * Matches the loading steps of initData: spinner on, old books cleared, then a fresh request.
     */
    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        bookList.clear();
        loadData();
    }

    /**
     * Starts true and changes only when the page scrolls.
     */
    private boolean searchBarVisible = true;

    /**
     * Fills the rect with the scroll container's bounds, then getLocalVisibleRect returns true
     * when any part of the search bar is visible. While the bar is visible the parent hides its
     * own search button, and once the bar is scrolled away the parent shows it. This runs on every
     * scroll change, so the parent is told the same state many times.
     */
    private void onContentScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Rect scrollBounds = new Rect();
        binding.scrollContainer.getHitRect(scrollBounds);
        if (binding.searchBar.getLocalVisibleRect(scrollBounds)) {
            searchBarVisible = true;
            HomeFragment parent = (HomeFragment) getParentFragment();
            parent.hideSearchButton();
        } else {
            searchBarVisible = false;
            HomeFragment parent = (HomeFragment) getParentFragment();
            parent.showSearchButton();
        }
    }

    /**
     * The three open methods act the same, each opening the book detail for the given id; each
     * adapter type is wired to its own method.
     */
    private void openFirstBook(int bookId) {
        Navigator.openBookDetail(context, bookId);
    }

    private void openGridBook(int bookId) {
        Navigator.openBookDetail(context, bookId);
    }

    private void openListBook(int bookId) {
        Navigator.openBookDetail(context, bookId);
    }

    /**
     * Opens the filtered list with the literal 9 together with the clicked tag's id and name.
     */
    private void openTagBooks(int id, String name) {
        Navigator.openFilteredList(context, 9, id, name);
    }

    /**
     * ClickUtils drops rapid repeat clicks. Type 2 needs a signed-in user: when CCC.user().id is
     * 0, a hint is shown and the login screen opens instead of the web page. Type 1 opens the book
     * given by relation_id, and other types do nothing. An out-of-range position or a null focus
     * list is caught and logged.
     */
    private void onFocusClick(BookStoresBean response, int position) {
        try {
            if (!ClickUtils.isClickAllowed())
                return;

            if (2 == response.data.focus.get(position).type) {
                if (CCC.user().id == 0) {
                    ToastUtils.show(getString(R.string.collect_book_hint));
                    Navigator.openLogin(context);
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", response.data.focus.get(position).url);
                intent.putExtra("title", response.data.focus.get(position).name);
                startActivity(intent);
            } else if (1 == response.data.focus.get(position).type) {
                Navigator.openBookDetail(context, response.data.focus.get(position).relation_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the state as of the last scroll event, or true if the page has not scrolled yet.
     */
    public boolean isSearchBarVisible() {
        return searchBarVisible;
    }

    @Override
    public void initContext() {
        context = getContext();
    }

    /**
     * Registers the refresh receiver with the captured context, hooks pull-to-refresh and scroll
     * tracking, and sets the banner touch handling and the search-bar click.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        context.registerReceiver(refreshReceiver, filter);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onContentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // The touch listener keeps the down coordinates in its own fields across events.
        binding.bannerView.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getY();
                        float moveX = event.getX();

                        // Example: a press at (100, 0) moving to (130, 10) gives deltaX 30 and
                        // deltaY 10; 30 is greater than 15, so the outer scroll is disabled while
                        // the banner is swiped.
                        float deltaX = Math.abs(moveX - downX);
                        float deltaY = Math.abs(moveY - downY);

                        // 横向滑动明显时禁用外层滚动
                        if (deltaX > deltaY * 1.5) {
                            binding.scrollContainer.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Lifting the finger or a cancelled gesture always turns the outer scroll back
                    // on, so a swipe on the banner never leaves the page locked.
                    case MotionEvent.ACTION_UP:
                        binding.scrollContainer.setEnabled(true);
                        break;
                }

                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });

        // SafeClickListener filters double taps, so a quick second tap does not open two search
        // screens.
        binding.searchBar.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The attachToRoot argument is passed straight through to the generated binding.
        binding = HomeBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    /**
     * Sets the spinner color and builds the sections, then runs the same steps as refresh for the
     * first load.
     */
    @Override
    @SuppressLint("NewApi")
    public void initData() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        initSections();
        binding.refreshLayout.setRefreshing(true);
        bookList.clear();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same context that registered the receiver. Unregistering a receiver
        // that was never registered throws IllegalArgumentException, which the catch only logs.
        try {
            if (refreshReceiver != null) {
                context.unregisterReceiver(refreshReceiver);
                refreshReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

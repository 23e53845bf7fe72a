/*
 * Shows a paged, pull-to-refresh list of books whose endpoint, request parameters, result field
 * and adapter all depend on the integer "booklist_type" extra read in initDatas. configViews wires
 * the recycler, refresh and scroll listeners and starts page 1 through loadPage, which picks the
 * URL and parameters for the type and calls loadBooks. loadBooks posts the request and, on reply,
 * appends the matching list from BookStoresBean to the accumulated books, then updates adapter
 * load state and the status layout. A loadGeneration counter, bumped on refresh and when the
 * countdown expires, makes replies from earlier loads return early. For type 2 a Handler ticks
 * once a second to show a countdown in the adapter footer and reloads page 1 when it runs out.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.BookStoresBean;
import com.sellano.beststory.binding.ListPageBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.adapter.BookStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseActivity{
    ListPageBinding binding;
    BookStoreAdapter adapter;

    /**
     * The scroll listener increments this before calling loadPage, and a failed later page rolls
     * it back to pageNum - 1 so the next scroll to the end asks for the same page again.
     */
    private int page = 1;  //列表页码
    private int listType; //列表类型
    /**
     * Set when a page returns fewer than 20 books, or always for types 3, 4 and 5; loadBooks
     * resets it to false only when starting a page-1 load.
     */
    private boolean noMoreData = false;
    private String title;
    /**
     * Epoch milliseconds taken from ads_view_due for type 2, compared with
     * System.currentTimeMillis() on every countdown tick.
     */
    long adsEndTime;
    /**
     * Each load captures this value, and its callbacks return early if it has changed since, so a
     * reply from before a refresh or reload cannot append to the cleared list.
     */
    private int loadGeneration;

    /**
     * Holds every page loaded so far and is handed whole to adapter.setData; currentBooks holds
     * only the latest reply's items.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    private List<BookInfoBean> currentBooks = new ArrayList<>();

    /**
     * Read from the "label_id" extra and sent as cate_id, used only for type 9.
     */
    private int categoryId;

    @Override
    protected void onDestroy() {
        // Removing all callbacks and messages stops the countdown tick, and nulling the field
        // keeps a tick already running from posting the next one, since handleMessage checks for
        // null first.
        super.onDestroy();
        try {
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
                countdownHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each message is one tick: while adsEndTime is in the future it writes the remaining time to
     * the adapter footer and posts the next tick one second later; once it has passed, the chain
     * stops and a fresh page-1 load starts.
     */
    Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                if (adsEndTime>System.currentTimeMillis()) {
                    adapter.setFooterText(formatCountdown(adsEndTime-System.currentTimeMillis()));
                    if (countdownHandler != null) countdownHandler.sendEmptyMessageDelayed(0,1000);
                } else {
                    // Bumping the generation before clearing makes any in-flight page's reply
                    // return early instead of appending to the new list.
                    loadGeneration++;
                    books.clear();
                    page = 1;
                    loadPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * 倒计时格式化
         */
        private String formatCountdown(long diff) {
            // For diff = 90,061,000 ms: day = 1, the 3,661,000 ms remainder gives hour = 1, min =
            // 1, se = 1, so the text is "1 <day string> 1:1:1" with no zero padding.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = diff %( 60 * 60 * 1000) / (60 * 1000);
            long se = diff % (60 * 1000) / 1000;
            StringBuilder builder = new StringBuilder();
            builder.setLength(0);
            return builder.append(day).append(" ").append(getString(R.string.stringDay)).append(" ").append(hour).append(":").append(min).append(":").append(se).toString();
        }

    });

    /**
     * 查询图书列表
     */
    private void loadBooks(final int pageNum,  String url,  String... params) {
        final int generation = loadGeneration;
        try {

            // A page-1 load re-enables paging; a later page puts the adapter into load state 1
            // before the request goes out.
            if (pageNum == 1) {
                //重置全部分页为否
                noMoreData = false;
            } else {
                adapter.setLoadState(1,true);
            }

            // books received its own references through addAll, so emptying this list does not
            // remove rows already shown.
            if (currentBooks != null) currentBooks.clear();

            HttpHelper.postWithParams(
                    url,
                    new AbstractRequestCallback<String>() {
                        @Override
                        public void onError(Throwable e, boolean isOnCallback) {
                            // Replies from a load started before a refresh or countdown reload are
                            // dropped here.
                            if (generation != loadGeneration) return;
                            try {
                                binding.refreshLayout.setRefreshing(false);
                                //数据加载失败
                                if (pageNum == 1) {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.statusLayout.showNetError(getResources().getColor(R.color.colorBackground), v -> retry(v));
                                } else {
                                    // If page 3 fails, page goes back to 2, so the next scroll to
                                    // the end increments it to 3 and requests it again.
                                    page = pageNum - 1;
                                    adapter.setLoadState(0,true);
                                }
                                ToastUtils.show(getString(R.string.http_error));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (generation != loadGeneration) return;
                            try {
                                binding.refreshLayout.setRefreshing(false);
                                // Any parse failure or null field throws into the catch below and
                                // then reaches the empty-result handling after it.
                                BookStoresBean bookResult = new Gson().fromJson(data, BookStoresBean.class);
                                if (bookResult.error == 0) {
                                    // Types 5, 8 and 9 all read data.book; any other type leaves
                                    // currentBooks empty and falls through to the empty-result
                                    // handling.
                                    if (listType==2) {
                                        currentBooks = bookResult.data.adsBook;
                                        // The countdown runs only when CCC.adsBookTimeIsShow is 1;
                                        // removing pending ticks first keeps two tick chains from
                                        // running at once.
                                        if (CCC.adsBookTimeIsShow==1) {
                                            adsEndTime = bookResult.data.ads_view_due;
                                            countdownHandler.removeMessages(0);
                                            if (adsEndTime > System.currentTimeMillis()) countdownHandler.sendEmptyMessage(0);
                                        }
                                    } else if (listType==3) {
                                        currentBooks = bookResult.data.discountBook;
                                    } else if (listType==4) {
                                        currentBooks = bookResult.data.latest;
                                    } else if (listType==5) {
                                        currentBooks = bookResult.data.book;
                                    } else if (listType==7) {
                                        currentBooks = bookResult.data.todayHot;
                                    } else if (listType==8) {
                                        currentBooks = bookResult.data.book;
                                    } else if (listType==9) {
                                        currentBooks = bookResult.data.book;
                                    }

                                    // An empty reply is not treated as data: it skips this block
                                    // and reaches the empty-result handling below.
                                    if (currentBooks.size() > 0) {
                                        if (pageNum == 1) {
                                            binding.statusLayout.hide();
                                            binding.refreshLayout.setRefreshing(false);
                                        }

                                        // Fewer than 20 items marks the last page; the scroll
                                        // listener relies on the same page size through page * 20.
                                        if (currentBooks.size()<20) noMoreData = true;

                                        // These types send no page parameter, so one reply is the
                                        // whole list and paging stops.
                                        if (listType==4 || listType==3 || listType==5) {
                                            noMoreData = true;
                                        }

                                        if (noMoreData) {
                                            adapter.setLoadState(2,false);
                                        } else {
                                            adapter.setLoadState(0,false);
                                        }

                                        books.addAll(currentBooks);
                                        adapter.setData(books);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        // Returning here skips the empty-result handling that
                                        // follows the try.
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Reached when error is non-zero, the chosen list is empty, the type
                            // matched no branch, or parsing threw; page 1 shows the empty state,
                            // while a later page keeps the list and sets load state 2.
                            try {
                                //数据加载失败
                                noMoreData = true;
                                if (pageNum == 1) {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.statusLayout.showEmptyData(getResources().getColor(R.color.colorBackground));
                                } else {
                                    binding.statusLayout.hide();
                                    adapter.setLoadState(2,true);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 2, 7, 8 and 9 send the page number, type 9 also sends cate_id, and types 3, 4 and 5
     * send nothing; any other type closes the screen.
     */
    private void loadPage() {
        switch (listType) {
            case 2:
                loadBooks(page, ApiUrls.ADS_BOOK_LIST, "page", String.valueOf(page));
                break;
            case 3://折扣专区
                loadBooks(page, ApiUrls.DISCOUNT_BOOK_LIST);
                break;
            case 4://最新更新
                loadBooks(page, ApiUrls.LATEST_BOOK_LIST);
                break;
            case 5:
                loadBooks(page, ApiUrls.BOOK_LIST);
                break;
            case 7:
                loadBooks(page, ApiUrls.TODAY_HOT_BOOK_LIST, "page", String.valueOf(page));
                break;
            case 8:
                loadBooks(page, ApiUrls.PAGED_BOOK_LIST, "page", String.valueOf(page));
                break;
            case 9:
                loadBooks(page, ApiUrls.CATEGORY_BOOK_LIST, "page", String.valueOf(page), "cate_id", String.valueOf(categoryId));
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Reloads the current page without bumping the generation, so the failed load's callbacks
     * still count.
     */
    private void retry(View v) {
        loadPage();
    }

    /**
     * Bumps the generation before clearing so older replies are ignored, then starts over at page
     * 1.
     */
    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        loadGeneration++;
        books.clear();
        page = 1;
        loadPage();
    }

    /**
     * 打开图书
     */
    private void openBook(int position) {
        // The adapter position is passed to Navigator as is.
        Navigator.openBookDetail(this, position);
    }

    @Override
    public void configViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorUniversal));
        //设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(()->refresh());

        //分页加载
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的item位置
                if (layoutManager.getItemCount() < page * 20) {
                    adapter.setLoadState(2, false);
                } else {
                    if (listType==4 || listType==3 || listType==5) {
                        return;
                    }
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // The next page is requested only when the last item is completely visible.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        page++;
                        loadPage();
                    }
                }
            }
        });

        //列表点击事件
        adapter.setOnBookClickListener(position->openBook(position));

        // First load on screen setup; the generation is not bumped because no earlier load exists.
        binding.refreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        loadPage();
    }

    @Override
    public View getLayoutView() {
        // The binding is created here, and both initDatas and configViews read it.
        setBarsStyle(this, R.color.colorBackground, true);
        binding=ListPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Picks the title and adapter arguments by type: type 2 gets (true, 0), type 3 gets
        // (false, 0) and the rest get (false, 1); type 9 takes its title from the "title" extra
        // instead of a string resource.
        Intent intent = getIntent();
        String gender = intent.getStringExtra("gender");
        listType = intent.getIntExtra("booklist_type", 0);
        if (listType==2) {
            title = getString(R.string.stringBookListType2);
            adapter=new BookStoreAdapter(this,true,0);
        } else if (listType==3) {
            title = getString(R.string.stringBookListType3);
            adapter=new BookStoreAdapter(this,false,0);
        } else if (listType==4) {
            title = getString(R.string.stringBookListType4);
            adapter=new BookStoreAdapter(this,false,1);
        } else if (listType==5) {
            title = getString(R.string.stringBookListType5);
            adapter=new BookStoreAdapter(this,false,1);
        } else if (listType==7) {
            title = getString(R.string.stringBookListType7);
            adapter=new BookStoreAdapter(this,false,1);
        } else if (listType==8) {
            title = getString(R.string.stringBookListType8);
            adapter=new BookStoreAdapter(this,false,1);
        } else if (listType==9) {
            categoryId = intent.getIntExtra("label_id",0);
            title = intent.getStringExtra("title");
            adapter=new BookStoreAdapter(this,false,1);
        } else {
            // Any other type gets an adapter too, so configViews reaches loadPage, which closes the screen.
            adapter=new BookStoreAdapter(this,false,1);
        }

        // The title bar image closes the screen, and its text is the title chosen above.
        ViewBinder.bindText(binding.titleBarBinding.getRoot(),
                new ImageStyle(()->finish()), new TextStyle(title));
    }
}

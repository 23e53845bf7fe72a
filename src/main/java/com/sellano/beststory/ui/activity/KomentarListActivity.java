/*
 * Shows the comments for a book and chapter as a paged list of 20 per page, loaded by scrolling to
 * the end and reset by pull-to-refresh. loadComments posts one page request and, on reply, appends
 * to the shared comments list and updates the adapter footer and the status layout. page,
 * noMoreData and loadGeneration are shared between the scroll listener, the refresh path and the
 * callbacks. Refreshing bumps the generation so that replies to older requests are dropped. A tap
 * on the background image opens KomentarActivity with this screen's intent.
 */
package com.sellano.beststory.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.CommentAdapter2;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.bean.KomentarBean;
import com.sellano.beststory.binding.PageListBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KomentarListActivity extends BaseActivity {

    PageListBinding binding;

    /**
     * Holds every loaded page in order; the same list is handed to the adapter after each append.
     */
    List<Komentar> comments = new ArrayList<>();
    /**
     * The page last requested. A failed later page rolls it back by one, so the next scroll asks
     * for that page again.
     */
    int page = 1;
    int bookId, chapterId;
    boolean noMoreData = false;
    private CommentAdapter2 adapter;
    /**
     * Each reply compares this counter with the value captured when its request was made. Replies
     * sent before a refresh see a different value and return without touching views or data.
     */
    private int loadGeneration;

    private void loadComments(int page) {
        final int generation = loadGeneration;
        // Later pages put the footer into state 1 while waiting; page 1 relies on the refresh
        // spinner instead.
        if (page != 1) {
            // 继续请求
            adapter.setFooterState(1, true);
        }
        // chapterId is sent under the key chapter_order_tip, next to page and book_id.
        HttpHelper.postWithParams(ApiUrls.COMMENT_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Example: page 2 is in flight with generation 0, the user pulls to refresh and
                // the counter becomes 1. The late page-2 reply sees 0 != 1 and is ignored, so it
                // cannot append onto the cleared list.
                if (generation != loadGeneration) {
                    return;
                }
                binding.refreshLayout.setRefreshing(false);
                try {
                    JSONObject jo = new JSONObject(response);
                    int error = jo.optInt("error");
                    if (error == 0) {
                        String data = jo.optString("data");
                        KomentarBean bean = new Gson().fromJson(data, KomentarBean.class);
                        comments.addAll(bean.comment);
                        adapter.setData(comments);
                        // 设置结束
                        if (bean.comment.size() < 20) {
                            noMoreData = true;
                        }
                        if (noMoreData) {
                            adapter.setFooterState(2, false);
                        } else {
                            adapter.setFooterState(0, false);
                        }
                        // 数据源不为空
                        binding.statusLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code ends paging. On page 1 the list is hidden behind
                        // the empty view; on later pages the loaded rows stay and the footer gets
                        // state 2.
                        noMoreData = true;
                        // 设置结束
                        if (page == 1) {
                            // 直接显示
                            binding.statusLayout.showEmptyData(getResources().getColor(R.color.colorPrimaryDark));
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            // 设置结束
                            adapter.setFooterState(2, true);
                            binding.statusLayout.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (page == 1) {
                        binding.statusLayout.showExceptionTips(getResources().getColor(R.color.colorPrimaryDark), e.toString());
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        // This writes the field, not the parameter: if page 3 fails, page is left
                        // at 2 and the footer at 0, so scrolling can request it again.
                        KomentarListActivity.this.page = page - 1;
                        adapter.setFooterState(0, true);
                        binding.statusLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    binding.refreshLayout.setRefreshing(false);
                    if (page == 1) {
                        // The retry loads the same page this callback captured, without changing
                        // the generation.
                        binding.statusLayout.showNetError(getResources().getColor(R.color.colorPrimaryDark), view1 -> {
                            try {
                                binding.refreshLayout.setRefreshing(true);
                                loadComments(page);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        KomentarListActivity.this.page = page - 1;
                        adapter.setFooterState(0, true);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showToast(getString(R.string.check_network));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(page), "book_id", String.valueOf(bookId), "chapter_order_tip", String.valueOf(chapterId));
    }

    private void refreshComments() {
        binding.refreshLayout.setRefreshing(true);
        // Bumping the generation before clearing makes every reply still in flight stale.
        loadGeneration++;
        comments.clear();
        page = 1;
        noMoreData = false;
        loadComments(page);
    }

    @Override
    public void configViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(KomentarListActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter2(this);
        binding.recyclerView.setAdapter(adapter);
        // 下拉刷新
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.textColor));
        binding.refreshLayout.setOnRefreshListener(() -> refreshComments());
        // 监听滚动
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When fewer items exist than page times 20, the last page was short, so the
                // footer is set to state 2 and no request is made. With page 1 and 15 items, 15 <
                // 20 stops here.
                if (layoutManager.getItemCount() < page * 20) {
                    adapter.setFooterState(2, false);
                } else {
                    // Otherwise, once the last item is fully visible, page advances and is
                    // requested: page 1 with 20 items and the last one in view requests page 2.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                        page++;
                        // 上划请求
                        loadComments(page);
                    }
                }
            }
        });
        // The initial load keeps generation 0, and noMoreData is already false from its
        // initializer.
        binding.refreshLayout.setRefreshing(true);
        comments.clear();
        page = 1;
        loadComments(page);
        binding.backgroundImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // getIntent().setClass retargets this activity's own intent, so its book_id and
                // chapter_id extras reach KomentarActivity unchanged.
                startActivity(getIntent().setClass(KomentarListActivity.this, KomentarActivity.class));
            }
        });
    }

    @Override
    public View getLayoutView() {
        // The binding is assigned here and read by every other method and callback.
        BaseActivity.setBarsStyle(KomentarListActivity.this, R.color.colorPrimaryDark, true);

        binding = PageListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {

        bookId = getIntent().getIntExtra("book_id", 0);
        chapterId = getIntent().getIntExtra("chapter_id", 0);
        ViewBinder.bindText(binding.includedBar.getRoot(), new ImageStyle(this::finish),new TextStyle(getString(R.string.title_komentar_list)));
    }
}

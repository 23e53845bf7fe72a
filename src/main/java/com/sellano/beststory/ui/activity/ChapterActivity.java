/*
 * Shows the chapter directory of one book and opens the reader at the tapped chapter. getChapter
 * downloads the list into chapterList and builds a reversed copy. showChapters renders whichever
 * list the reverse checkbox selects, highlights currentChapterId and scrolls to it. A broadcast
 * receiver, registered in initDatas and removed in onDestroy, fetches the list again when the
 * reader closes or the user logs in or out. Tapping a chapter first requests storage read
 * permission; AdsUnlockCallback then starts the reader, and onRequestPermissionsResult forwards
 * the system result to PermissionHelper.
 */
package com.sellano.beststory.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.CheckListBinding;
import com.sellano.beststory.bean.AdsUnlockBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.PermissionHelper;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.adapter.ChapterListAdapter;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.readlib.db.ChapterInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * A full-screen chapter directory.
 */
public class ChapterActivity extends BaseActivity {
    CheckListBinding binding;
    ChapterListAdapter adapter;

    /**
     * Read from the "book_id" intent extra; used for the chapter request and passed on to the
     * reader.
     */
    int bookId;
    BookInfoBean book;

    List<ChapterInfo> chapterList = new ArrayList<>();
    /**
     * Copy of chapterList in reverse order, rebuilt after each fetch and shown while the checkbox
     * is checked.
     */
    List<ChapterInfo> reversedChapterList = new ArrayList<>();
    /**
     * Chapter to highlight and scroll to; it stays 0 until initDatas or a reader-close broadcast
     * sets it.
     */
    int currentChapterId = 0;

    private String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A reader-close broadcast changes the highlighted chapter only when it carries a
                // positive chapter id, then fetches again; a missing extra reads as 0 and is
                // ignored. A null action throws and is caught.
                if (action.equals(CCC.READ_BOOK_CLOSE)) {
                    int currChapterId = intent.getIntExtra("currChapterId", 0);
                    if ((currChapterId > 0)) {
                        currentChapterId = currChapterId;
                        getChapter(bookId);
                    }
                } else if (action.equals(CCC.TAG_LOGIN_FILTER_ACTION) || action.equals(CCC.TAG_LOGOUT_FILTER_ACTION)) {
                    getChapter(bookId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Obtain operation permissions
     */
    private void checkStoragePermission(int chapterId, int chapterSerial) {
        // The callback holds the chapter id and serial, so they are still available when the
        // permission result arrives.
        PermissionHelper.getInstance().requestPermissions(this,
                storagePermissions, new AdsUnlockCallback(this, chapterId, chapterSerial));
    }

    /**
     * Pull-to-refresh does not hit the network; it redraws the list in the order the reverse box
     * asks for and stops the spinner.
     */
    private void refreshList() {
        onReverseChecked(binding.checkBox, binding.checkBox.isChecked());
        binding.refreshLayout.setRefreshing(false);
    }

    private void onReverseChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showChapters(reversedChapterList);
        } else {
            showChapters(chapterList);
        }
    }

    /**
     * Get a chapter directory
     */
    private void getChapter(int bookId) {
        HttpHelper.postWithParams(ApiUrls.BOOK_CHAPTERS, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    JSONObject bookInfoObj = new JSONObject(s);
                    int error = bookInfoObj.optInt("error");
                    if (error == 0) {
                        JSONObject data = bookInfoObj.optJSONObject("data");
                        // A missing data object throws here and a missing chapter array throws in
                        // the loop below; both end in the exception tips view.
                        JSONArray chapters = Objects.requireNonNull(data).optJSONArray("chapter");
                        chapterList.clear();
                        for (int i = 0; i < chapters.length(); i++) {
                            JSONObject chapterObj = chapters.optJSONObject(i);
                            ChapterInfo ci = new ChapterInfo();
                            ci.setData(chapterObj);
                            chapterList.add(ci);
                        }
                        List<ChapterInfo> chapters_list = DbOpterUtil.getChapterList(bookId);
                        // The fetched list is stored locally only when the local store holds no
                        // chapters for this book.
                        if (chapters_list.size() == 0) {
                            DataSupport.deleteAll(ChapterInfo.class, "");
                            DbOpterUtil.saveChapterList(bookId, chapterList);
                        }

                        // Rebuilt on every fetch, so chapters 1, 2, 3 become 3, 2, 1.
                        reversedChapterList.clear();
                        reversedChapterList.addAll(chapterList);
                        Collections.reverse(reversedChapterList);

                        // Redraws in the order the checkbox asks for, so a new fetch keeps the
                        // direction the user chose.
                        onReverseChecked(binding.checkBox, binding.checkBox.isChecked());

                        binding.statusLayout.hide();
                    } else {
                        binding.statusLayout.showEmptyData(getResources().getColor(R.color.colorPrimary));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.statusLayout.showExceptionTips(getResources().getColor(R.color.colorPrimary), e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                try {
                    // The retry view fetches again using the activity's bookId field.
                    binding.statusLayout.showNetError(getResources().getColor(R.color.colorPrimary), view -> {
                        getChapter(ChapterActivity.this.bookId);
                    });
                    ToastUtils.show(getString(R.string.requestException));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "book_id", String.valueOf(bookId));
    }

    private void showChapters(List<ChapterInfo> chapters) {
        try {
            // The title shows the last entry of chapterList in server order, whichever list is
            // displayed. An empty list makes get(-1) throw, and the catch then skips the adapter
            // update and the scroll.
            binding.titleText.setText(chapterList.get(chapterList.size() - 1).getChapter_title());
            adapter.setChapters(chapters, currentChapterId);
            // The adapter finds the row of currentChapterId, so the current chapter scrolls into
            // view in either order.
            int selectedPosition = adapter.getSelectedPosition();
            binding.recyclerView.scrollToPosition(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void configViews() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ChapterActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChapterListAdapter(this, true);
        binding.recyclerView.setAdapter(adapter);
        // A chapter tap goes through the permission request instead of opening the reader
        // directly.
        adapter.setOnChapterClickListener((chapterId, chapterSerial) -> {
            checkStoragePermission(chapterId, chapterSerial);
        });

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        binding.refreshLayout.setRefreshing(true);
        getChapter(bookId);

        binding.checkBox.setOnCheckedChangeListener(this::onReverseChecked);
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorPrimary, true);
        binding = CheckListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initDatas() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.READ_BOOK_CLOSE);
        intentFilter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
        intentFilter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
        registerReceiver(receiver, intentFilter);

        // The field's current value, 0 by default, is the fallback when the extra is missing.
        bookId = getIntent().getIntExtra("book_id", bookId);
        book = (BookInfoBean) getIntent().getSerializableExtra("book_info");

        try {
            // A signed-out user (id 0) resumes from the locally saved read progress when its
            // chapter id is positive, and otherwise from the book's chapter; a signed-in user
            // always uses the book's chapter. A missing book_info extra throws here and leaves
            // currentChapterId at 0.
            if (CCC.user().id == 0) {
                int[] progress = UserSettings.getInstance().getReadProgress(String.valueOf(bookId));
                if (progress[0] > 0) {
                    currentChapterId = progress[0];
                } else {
                    currentChapterId = book.chapter.id;
                }
            } else {
                currentChapterId = book.chapter.id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewBinder.bindText(binding.titleBarBinding.getRoot(), new ImageStyle(this::finish), new TextStyle(getString(R.string.chapter_list)));
    }

    @Override
    protected void onDestroy() {
        try {
            // Undoes registerReceiver from initDatas; a failure is only logged, so super.onDestroy
            // still runs.
            if (receiver != null) unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHelper, which holds the AdsUnlockCallback given in
        // checkStoragePermission.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Storage permission result: opens the chapter when granted.
     */
    class AdsUnlockCallback implements PermissionHelper.PermissionCallback {
        private Context context;

        private int chapterId;
        /**
         * Chapter serial from the tap, passed to the reader as its position argument.
         */
        private int position;

        AdsUnlockCallback(Context context, int chapterId, int position) {
            this.context = context;
            this.chapterId = chapterId;
            this.position = position;
        }

        @Override
        public void onPermissionGranted() {
            // The "adsUnlock" extra of this activity's own intent goes to the reader together with
            // the book info.
            AdsUnlockBean adsUnlock = (AdsUnlockBean) getIntent().getSerializableExtra("adsUnlock");
            Navigator.startRead(context, bookId, chapterId,
                    position, 0, 0, book, adsUnlock);
        }

        @Override
        public void onPermissionDenied() {
            // Without the permission the reader is not opened and only a toast is shown.
            ToastUtils.show(getString(R.string.ads_unlock_failed));
        }
    }
}

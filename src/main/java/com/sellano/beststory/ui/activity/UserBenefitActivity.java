/*
 * Shows the books from the JSON "books" extra as horizontal covers, and select makes one of them
 * the chosen book, showing its brief and title. The read button opens the reader at chapter 0 of
 * the chosen book. The add button sends guests to login and otherwise sends an add-to-shelf
 * request for the chosen book.
 */
package com.sellano.beststory.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellano.beststory.databinding.ActivityUserBenefitBinding;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.List;

import adapter.UserBenefitBookAdapter;

/**
 * The new-user welfare page that HomeActivity opens through PageNavigator.showNewUserWelfare: the
 * books of the welfare request as covers, the chosen one's brief, read it or add it to the shelf.
 */
public class UserBenefitActivity extends BaseActivity<ActivityUserBenefitBinding> {
    private final UserBenefitBookAdapter adapter = new UserBenefitBookAdapter(this);
    private SeraBookInfo book;
    private String source;

    @Override
    public ActivityUserBenefitBinding inflate(LayoutInflater inflater) {
        return ActivityUserBenefitBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        source = getIntent().getStringExtra("来源");
        List<SeraBookInfo> books = new Gson().fromJson(getIntent().getStringExtra("books"), new TypeToken<List<SeraBookInfo>>() {
        }.getType());
        // A missing or empty list closes the screen before any listener is set.
        if (books == null || books.isEmpty()) {
            finish();
            return;
        }
        mBinding.bookRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.bookRv.setAdapter(adapter);
        adapter.setData(books);
        adapter.setOnItemClickListener((position, item) -> select(item));
        // Choosing the first book up front means book is set before any button can be tapped.
        select(books.get(0));
        mBinding.backBtn1.setOnClickListener(v -> finish());
        mBinding.toReadBtn.setOnClickListener(v -> {
            AutoBuyManager.get().openReader(this, "welfare", source, book.id, 0);
            finish();
        });
        mBinding.addBtn.setOnClickListener(v -> {
            if (Sera.getUser().id == 0) {
                AutoBuyManager.get().openLogin(this, "welfare", source);
                return;
            }
            // Captures the book chosen at tap time. The callback changes the icon only on result
            // code 43 and only if that book is still chosen, so a late reply does not mark a book
            // picked afterwards.
            SeraBookInfo adding = book;
            ApiUtil.get().加书架(this, "welfare", adding.id, 0, new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int code) {
                    if (code == 43 && adding == book) mBinding.addBtn.setImageResource(R.mipmap.icon_added);
                }
            });
        });
    }

    private void select(SeraBookInfo item) {
        book = item;
        adapter.select(item.id);
        mBinding.bookBriefTv.setText(item.description);
        mBinding.chapterTv.setText(item.title);
        // Each selection resets the icon to "add", even for a book added earlier.
        mBinding.addBtn.setImageResource(R.mipmap.icon_add_readme);
    }
}

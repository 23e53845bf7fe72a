/*
 * Shows the yearly VIP purchase page. It fills the header with the current user's avatar, name and
 * ID. It then loads the yearly goods with recommended books and, in a separate request, the user
 * comments. The pay button opens the payment channel dialog only after the goods answer has set
 * yearVip. A failed goods request turns the page status into an error view whose retry runs both
 * requests again, while a failed comments request leaves the page as it is.
 */
package com.sellano.beststory.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.商品;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.pay.支付统计;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.User;
import com.sellano.beststory.bean.ResultBean;
import com.sellano.beststory.databinding.ActivityPayYearBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.utils.DialogUtils;

import java.util.HashMap;

import adapter.CommentAdapter;
import adapter.RecommendBookAdapter;

public class ActivityPayYear extends BaseActivity<ActivityPayYearBinding> {

    private CommentAdapter commentAdapter;
    private RecommendBookAdapter bookAdapter;

    /**
     * Null until the goods request returns error 0 with a yearVip entry; the pay button checks it
     * before doing anything.
     */
    private 商品 yearVip;
    /**
     * Taken from the "bookId" extra, 0 when absent, and handed on to the channel dialog with the
     * purchase.
     */
    private int bookId;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {

        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, false);

        // The callback below captures this same params object, writes the height it receives into
        // it and reapplies it to the spacer view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewHon.getLayoutParams();

        Sera.getViewHon(ActivityPayYear.this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int i, Integer integer) {
                layoutParams.height = integer;
                mBinding.viewHon.setLayoutParams(layoutParams);
            }
        });

        mBinding.backBtn.setOnClickListener(v -> finish());

        // Hidden from the start; the cancel button hides it again, and nothing in this class shows
        // it.
        mBinding.dialogLay.setVisibility(View.INVISIBLE);

        mBinding.cancelBtn.setOnClickListener(v -> mBinding.dialogLay.setVisibility(View.INVISIBLE));

        mBinding.pageStatus.loading(0);

        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        String 来源 = intent.getStringExtra("来源");
        String 触点 = intent.getStringExtra("触点");

        // The source and touch-point extras go to the exposure statistic as given, null when the
        // caller did not pass them.
        支付统计.get().SVIP页面曝光(来源, 触点);
        mBinding.userHeadIv.setAvatar(Sera.getUser().avatar);
        mBinding.userNameTv.setText(Sera.getUser().nickname);
        mBinding.userIdTv.setText("ID:" + Sera.getUser().id);

        mBinding.payBtn.setOnClickListener(v -> {
            // Taps before the goods answer arrives, or after a failed one, do nothing.
            if(yearVip != null) {
                DialogUtils.showChannelDialog(this, yearVip.google_id, 0, yearVip.money, yearVip.money_show,
                        bookId, "svip", "buy");
            }
        });

        bookAdapter = new RecommendBookAdapter(this);
        mBinding.bookRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.bookRv.setAdapter(bookAdapter);

        commentAdapter = new CommentAdapter(this);
        mBinding.commentsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.commentsRv.setAdapter(commentAdapter);

        setTips(mBinding.svipTipsTv);

        // Runs last, after both adapters exist, because the answers are written into bookAdapter
        // and commentAdapter.
        getData();
    }

    private void getData() {
        // Fresh user params on each call, extended with the site and the currency for the goods
        // request.
        HashMap<String, Object> params = User.params();
        params.put("pt", App.get().getSite());
        params.put("currency", Sera.getCurrency());

        new Http().get(Api.包年商品详情, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                // The retry calls getData again, which repeats both the goods and the comments
                // requests.
                mBinding.pageStatus.error(v -> getData());
            }

            @Override
            public void onResult(String s) {
                // The loader is hidden on any answer, even one with a non-zero error; in that case
                // the pay button stays inactive.
                mBinding.pageStatus.hide();
                mBinding.pageStatus.setBackgroundColor(Color.TRANSPARENT);
                ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                if(bean.error == 0) {
                    //商品
                    try {
                        // Separate try blocks keep a missing yearVip from blocking the book list,
                        // and missing books from undoing the price.
                        yearVip = bean.data.yearVip;
                        // The button label is the svip button string resource filled with the
                        // yearVip money_show passed through Sera.getCurrency.
                        mBinding.payBtn.setText(String.format(getString(R.string.svip_按钮文案), Sera.getCurrency(bean.data.yearVip.money_show)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //书籍
                    try {
                        bookAdapter.setData(bean.data.recommendBook);
                        mBinding.bookRv.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Uses only the plain user params, without the site or currency added above.
        new Http().get(Api.包年评论, User.params(), new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String s) {
                try {
                    ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                    if (resultBean.error == 0) {
                        if(resultBean.data.comment.size() > 0) {
                            // The header rating shows the average star value of all returned
                            // comments as a float, such as 4.5.
                            float star = commentAdapter.getAverageStar(resultBean.data.comment);
                            mBinding.starRb.setStar(star);
                            mBinding.starTv.setText(star + "");
                            // Auto-scrolling starts only with more than three comments: four
                            // comments start it, three leave the list still.
                            if(resultBean.data.comment.size() > 3) mBinding.commentsRv.start();
                            mBinding.commentsRv.setVisibility(View.VISIBLE);
                        } else {
                            // An empty list hides the comments; a missing list throws, and the
                            // catch leaves the views unchanged.
                            mBinding.commentsRv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Colors the part of the tip string that matches the highlight string. If that part is
     * missing, indexOf gives -1, setSpan throws and the TextView keeps its layout text.
     */
    private void setTips(TextView textView) {
        try {
            String text = getString(R.string.svip_提示);
            String red = getString(R.string.svip_提示_标红);
            int indexAutoRate = text.indexOf(red);
            int end = indexAutoRate + red.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // Example: tip "Renew auto, cancel anytime" with highlight "cancel anytime" gives
            // start 12 and end 26, so those 14 characters turn red.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F32D2D")), indexAutoRate, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActivityPayYearBinding inflate(LayoutInflater layoutInflater) {
        return ActivityPayYearBinding.inflate(layoutInflater);
    }
}

/*
 * Floating card for the user's last read book and chapter, as returned by Sera.getBook().
 * setBook() fills the cover, title and chapter line and makes a tap open that chapter. show()
 * fades the card in, and hide() fades it out, setting it GONE only when the animation ends. Both
 * setBook() and show() need a non-zero user id and a non-null book and chapter with non-zero ids.
 * Without these, both hide the card, except that show() with no user simply returns.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraChapterInfo;
import com.sellano.beststory.databinding.LayoutLastReadBookBinding;
import com.sellano.beststory.utils.AutoBuyManager;

import tuple.Tuple2;

public class LastReadBook extends FrameLayout {

    private Context mContext;
    private LayoutLastReadBookBinding mBinding;

    public boolean destroy;

    public LastReadBook(Context context) {
        this(context, null);
    }

    public LastReadBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutLastReadBookBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        destroy = false;
        // Hidden until show() finds a book.
        setVisibility(GONE);
    }

    /**
     * The card stays VISIBLE while the fade-out runs, so isShow() keeps returning true until
     * onAnimationEnd sets it GONE.
     */
    public void hide() {
        Animation animation = AnimationUtils.loadAnimation(mContext, com.sellano.beststory.R.anim.out_fade_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LastReadBook.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(animation);
    }

    /**
     * isHide() and isShow() are not exact opposites: when the card is INVISIBLE, both return
     * false.
     */
    public boolean isHide() {
        return getVisibility() == GONE;
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    @SuppressLint("SetTextI18n")
    public void setBook() {
        if (Sera.getUser().id == 0) {
            hide();
            return;
        }
        // The card shows whatever Sera holds at this call; it is refreshed only by calling
        // setBook() again.
        Tuple2<SeraBookInfo, SeraChapterInfo> book = Sera.getBook();
        if (book.first() == null || book.second() == null
                || book.first().id == 0 || book.second().id == 0) {
            hide();
            return;
        }
        Glide.with(LastReadBook.this).load(book.first().thumb).into(mBinding.bookCoverIv);
        mBinding.bookNameTv.setText(book.first().title);
        mBinding.bookChapterTv.setText(mContext.getString(com.sellano.beststory.R.string.last_read_prefix) + book.second().chapter_title);
        // The listener keeps the ids read in this call. The isShow() check ignores taps unless the
        // card is VISIBLE.
        mBinding.getRoot().setOnClickListener(v -> {
            if (isShow()) {
                AutoBuyManager.getInstance().openChapter(mContext, "home", "book", book.first().id, book.second().id);
            }
        });
    }

    public void show() {
        if (Sera.getUser().id == 0) {
            return;
        }
        Tuple2<SeraBookInfo, SeraChapterInfo> book = Sera.getBook();
        if (book.first() == null || book.second() == null
                || book.first().id == 0 || book.second().id == 0) {
            hide();
            return;
        }
        // show() does not call setBook(), so the content comes from the last setBook() call. The
        // check above only keeps the card hidden when there is no valid book.
        setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, com.sellano.beststory.R.anim.in_fade_bottom);
        mBinding.getRoot().startAnimation(animation);
    }
}

package com.sellano.beststory.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cyririx.lib.views.RatingBar;

/**
 * Star rating of the older book detail screen, which passes its score as text.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A score that is missing or not a number shows no star.
     */
    public void setStar(String score) {
        float star = 0;
        try {
            star = Float.parseFloat(score);
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
        setStar(star);
    }
}

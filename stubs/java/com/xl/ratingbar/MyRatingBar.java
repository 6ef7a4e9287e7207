// Stand-in for MyRatingBar (com.xl.ratingbar; not served): a bar of five whole stars that reports each
// change the user makes (setStar reports nothing).
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(false);
        setNumStars(5);
        setStepSize(1);
    }

    public void setStar(float star) {
        setRating(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            if (fromUser) listener.onRatingChange(this, rating);
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float rating);
    }
}

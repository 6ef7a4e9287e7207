// Stand-in for AutoVerticalTextview's VerticalTextview (com.paradoxie.autoscrolltextview; not served): shows
// the texts of a list one after another, each sliding up into place and staying for a while.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher {
    private float mTextSize = 16;
    private int mPadding, mTextColor = 0xff000000, mIndex = -1;
    private long mStillTime = 3000;
    private final List<String> mTexts = new ArrayList<>();
    private OnItemClickListener mListener;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mTexts.isEmpty()) return;
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            t.setMaxLines(1);
            t.setPadding(mPadding, mPadding, mPadding, mPadding);
            t.setTextColor(mTextColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            t.setOnClickListener(v -> {
                if (mListener != null && mIndex >= 0) mListener.onItemClick(mIndex);
            });
            return t;
        });
        setAnimTime(300);
    }

    /** Text size (sp), padding (px) and colour of the lines. */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
        }
    }

    public void setAnimTime(long animDuration) {
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(animDuration);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setTextList(List<String> titles) {
        mTexts.clear();
        if (titles != null) mTexts.addAll(titles);
        mIndex = -1;
    }

    public void startAutoScroll() {
        removeCallbacks(mNext);
        mNext.run();
    }

    public void stopAutoScroll() {
        removeCallbacks(mNext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

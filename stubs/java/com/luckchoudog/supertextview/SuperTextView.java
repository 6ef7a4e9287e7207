// Stand-in for SuperTextView (com.luckchoudog.supertextview, after lygttpod/SuperTextView; not served): a
// settings row with a left icon, left text, right text and right icon.
package com.luckchoudog.supertextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView mLeftIcon, mRightIcon;
    private final TextView mLeftText, mRightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Unlike SuperTextView, which builds its row from its own XML attributes, this stub reads none
     * of them; attrs reach only LinearLayout, so each row starts empty.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftIcon = new ImageView(context);
        mLeftText = new TextView(context);
        mRightText = new TextView(context);
        mRightIcon = new ImageView(context);
        addView(mLeftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mRightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getLeftIconIV() { return mLeftIcon; }

    public TextView getLeftTextView() { return mLeftText; }

    public TextView getRightTextView() { return mRightText; }

    public SuperTextView setLeftTvDrawableRight(Drawable drawable) {
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        mRightIcon.setImageDrawable(drawable);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        mRightText.setTextColor(color);
        return this;
    }
}

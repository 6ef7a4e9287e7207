/*
 * Provides a centered, single-line tab title for a MagicIndicator navigator that switches color
 * and text size when its page is selected or deselected. The four getContent methods report the
 * bounds of the drawn text rather than of the whole view, so an indicator can size itself to the
 * text. The normal and selected color and size fields start at 0, so they must be set through the
 * setters before the navigator calls onSelected or onDeselected.
 */
package com.sky.novel.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    public int mNormalColor;
    public int mSelectedColor;
    public int mNormalSize;
    public int mSelectedsize;

    public PagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // Adds 10dp of horizontal padding; text that still does not fit is cut with an ellipsis at
        // the end.
        int padding = UIUtil.dip2px(context, 10.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

    }

    /**
     * The text box is taken as vertically centered, with a font height of bottom minus top. For a
     * 40px view and a 20px font this returns 30, and getContentTop returns 10.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float baseline = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + baseline / 2);
    }

    /**
     * Centers the measured text width on the view. With left 100, width 80 and text 40 wide, this
     * returns 120 and getContentRight returns 160.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float baseline = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - baseline / 2);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    /**
     * setTextSize with an int is read as sp.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(mNormalSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(mSelectedsize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalSize() {
        return mNormalSize;
    }

    public void setNormalSize(int normalSize) {
        mNormalSize = normalSize;
    }


    public int getSelectedsize() {
        return mSelectedsize;
    }

    public void setSelectedsize(int selectedsize) {
        mSelectedsize = selectedsize;
    }
}

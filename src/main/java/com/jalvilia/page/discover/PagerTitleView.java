/*
 * A single-line tab title for a MagicIndicator common navigator, centred and cut off with an
 * ellipsis, with 10dp of side padding. On select and deselect it switches between two colour and
 * size pairs. It reports the bounds of its drawn text so an indicator can be sized and placed
 * against the text rather than the whole view. The colours and sizes default to 0, so they must be
 * set before the navigator calls onSelected or onDeselected.
 */
package com.jalvilia.page.discover;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PagerTitleView  extends AppCompatTextView implements IMeasurablePagerTitleView {
    public int normalColor;
    public int selectedColor;

    public int normalSize;
    public int selectedSize;

    public PagerTitleView(Context context) {
        super(context,null);
        initView(context);
    }


    public final void initView(Context context){
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context,10);
        setPadding(padding,0,padding,0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        // Measures the exact glyph width and centres it on the view's horizontal middle, in parent
        // coordinates via getLeft. Example: left 100, width 80 and text width 40 give 100 + 40 -
        // 20 = 120.
        Rect bounds = new Rect();
        Paint paint  = getPaint();
        paint.getTextBounds(getText().toString(),0,getText().length(),bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth()/2 - contentWidth/2;
    }

    @Override
    public int getContentTop() {
        // Vertical bounds use the font's full line height from top to bottom, not the glyph
        // bounds. They are measured from the view's own top, with no getTop added. Example: height
        // 60 and line height 20 give 30 - 10 = 20.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int)(getHeight() / 2 - contentHeight/ 2);
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        Paint paint  = getPaint();
        paint.getTextBounds(getText().toString(),0,getText().length(),bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth()/2 + contentWidth/2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int)(getHeight() / 2 + contentHeight/ 2);
    }

    @Override
    public void onSelected(int index, int totalCount) {

        setTextColor(selectedColor);
        // The int is widened to the float setTextSize, which takes its value in sp.
        setTextSize(selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(normalSize);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }


    public int getNormalSize() {
        return normalSize;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    /**
     * The adapter calls this lower-case "size" getter and setter pair for selectedSize.
     */
    public int getSelectedsize() {
        return selectedSize;
    }

    public void setSelectedsize(int selectedsize) {
        this.selectedSize = selectedsize;
    }
}

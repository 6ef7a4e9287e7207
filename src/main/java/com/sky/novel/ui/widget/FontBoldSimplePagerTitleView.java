/*
 * A pager tab title that swaps between the normal and selected text colors once a swipe passes
 * changePercent. The selected tab is drawn at 20sp bold and every other tab at 16sp normal.
 */
package com.sky.novel.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带文本的指示器标题
 * 加粗字体
 */

public class FontBoldSimplePagerTitleView extends SimplePagerTitleView {

    /**
     * Swipe fraction at which the color flips; the same value applies when entering and when
     * leaving.
     */
    public float changePercent = 0.5f;



    public FontBoldSimplePagerTitleView(Context context) {
        super(context);


        // Gives 10dp on each side and a raw 5px at the bottom, since only the side value goes
        // through dip2px.
        int i = UIUtil.dip2px(context,10.0);
        setPadding(i,0,i,5);
    }

    /**
     * 设置渐变前后的颜色的改变位置，范围：0-1
     * @param changePercent 默认值0.5f
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public float getChangePercent() {
        return changePercent;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With changePercent 0.5, an entering tab at 0.6 already shows the selected color, and at
        // 0.4 it still shows the normal one.
        if (enterPercent >= changePercent) {

            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);

        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {

            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {

        //字体大小和粗体
        setTextSize(16);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        //字体大小和粗体
        setTextSize(20);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}

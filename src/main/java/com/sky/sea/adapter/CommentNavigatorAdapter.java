/*
 * Feeds a MagicIndicator CommonNavigator with one tab per string in titles and a single underline
 * indicator, and turns each tab tap into a ViewPager page change. The navigator reads getCount for
 * the number of tabs, getTitleView for each position and getIndicator for the underline. TitleView
 * then recolors itself from swipe progress in onEnter and onLeave, and resizes in onSelected and
 * onDeselected. The titles list and ViewPager are kept by reference, so the tab count follows
 * whatever the list holds when the navigator next asks.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommentNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public Context context;
    public ViewPager viewPager;

    public CommentNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Tab count is the list size; an empty list gives no tabs, and a null list throws here.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // The view is built with the navigator's context, but colors are resolved from the Context
        // given to the constructor. Text starts at 15, the same size onSelected uses; onDeselected
        // later shrinks unselected tabs to 14.
        TitleView titleView = new TitleView(context);
        titleView.setText(titles.get(position));
        titleView.setNormalColor(this.context.getResources().getColor(R.color.color_777777));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color_00c47d));
        titleView.setTextSize(15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per tab, so tapping the third tab calls setCurrentItem(2).
                viewPager.setCurrentItem(position);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed lineWidth of 34dp instead of the title's width;
        // the 3dp value goes to setYOffset, which lifts the line from the bottom edge.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        double lineHeight = UIUtil.dip2px(context, 3.0);
        indicator.setYOffset((float) lineHeight);
        indicator.setColors(this.context.getResources().getColor(R.color.color_00c47d));
        double lineWidth = UIUtil.dip2px(this.context, 34);
        indicator.setLineWidth((float) lineWidth);

        return indicator;
    }

    /**
     * Tab样式View
     */
    public class TitleView extends SimplePagerTitleView {
        /**
         * Swipe progress (0 to 1) at which the text color flips; with the default 0.5 the color
         * switches halfway through a swipe.
         */
        public float changePercent = 0.5f;

        public TitleView(Context context) {
            super(context);
            // Left and right padding are 10dp converted to pixels, but the bottom padding of 5 is
            // raw pixels, not dp.
            int padding = UIUtil.dip2px(context, 10.0);
            setPadding(padding, 0, padding, 5);
        }

        public float getChangePercent() {
            return changePercent;
        }

        /**
         * 设置改变颜色后的百分比
         */
        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }

        /**
         * 进入TitleView范围时执行-未选中
         */
        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            // With changePercent 0.5, an enterPercent of 0.6 shows the selected color and 0.4
            // keeps the normal color.
            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        /**
         * 离开TitleView范围时执行-选中
         */
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            // Mirror of onEnter: with changePercent 0.5, a leavePercent of 0.6 already shows the
            // normal color while 0.3 keeps the selected color.
            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            // Both selection callbacks set the NORMAL typeface, so only the text size (14 or 15)
            // tells the states apart.
            setTextSize(14);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextSize(15);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}

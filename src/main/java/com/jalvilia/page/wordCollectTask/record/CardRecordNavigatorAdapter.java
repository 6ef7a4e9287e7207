/*
 * Supplies the tab strip for a ViewPager: one title view per string in the titles list, plus a
 * line indicator. getCount takes its size from that list, so the list needs one entry per pager
 * page or the titles and pages drift apart. Each title switches the pager to its own index on
 * click. TitleView changes text size as a tab is selected or deselected and swaps colors part-way
 * through a swipe, as changePercent sets.
 */
package com.jalvilia.page.wordCollectTask.record;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;


import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CardRecordNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles;

    public Context context;

    public ViewPager viewPager;

    public CardRecordNavigatorAdapter(Context context, List<String > strings, ViewPager viewPager) {
        this.context = context;
        titles = strings;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // An empty list yields no titles, and a list longer than the page count yields titles
        // whose click targets a missing page.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The view is built from the context passed in, while colors and the line width read
        // resources from the stored constructor context.
        TitleView simplePagerTitleView = new TitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.colorACABC5));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.colorCAC8F7));
        // This starting size lasts only until onSelected or onDeselected sets 15 or 14.
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final and captured per call, so each title jumps to its own page.
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, 34dp, rather than at the width
        // of the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3.0));
        indicator.setColors(this.context.getResources().getColor(R.color.colorCAC8F7));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 34.0));
        return indicator;
    }


    /**
     * Title view that switches between size 15 in onSelected and size 14 in onDeselected. Its color flips once a
     * page transition passes changePercent.
     */
    public class TitleView extends SimplePagerTitleView {
        public float changePercent = 0.5f;

        public TitleView(Context context) {
            super(context);
            int padding = UIUtil.dip2px(context, 10.0);
            // The side padding goes through UIUtil.dip2px, while the bottom padding of 5 is passed
            // straight to setPadding.
            setPadding(padding, 0, padding, 5);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // Both states use the normal typeface, so size alone marks the selected tab.
            setTextSize(15);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextSize(14);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            // With changePercent at 0.5, a title leaving at 0.6 takes mNormalColor and one at 0.4 still
            // shows mSelectedColor.
            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            // This mirrors leaving. At 0.5 or above the entering title takes mSelectedColor, and below that
            // it stays mNormalColor.
            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        /**
         * The threshold is public and mutable; a new value applies from the next onLeave or
         * onEnter call.
         */
        public float getChangePercent() {
            return changePercent;
        }

        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }
    }

}

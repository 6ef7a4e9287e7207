/*
 * Supplies MagicIndicator's CommonNavigator with one text title per entry in items and a single
 * line indicator. Tapping a title moves the ViewPager2 to that page. Colors are read from the
 * context stored in the constructor, not from the context passed to each callback, while the views
 * themselves are built with the callback's context.
 */
package com.jalvilia.page.video.adapter;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.page.discover.PagerTitleView;
import com.belsavan.easyad.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PagerTitleAdapter extends CommonNavigatorAdapter {

    public Context context;
    /**
     * This is a raw List, and each element is cast to CharSequence when its title is built, so an
     * element of any other type throws ClassCastException at that point.
     */
    public List items;
    public ViewPager2 viewPager;

    public PagerTitleAdapter(Context context, List items, ViewPager2 viewPager) {
        this.context = context;
        this.items = items;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The number of titles is the list size, and getTitleView is called with positions from 0
        // to size minus 1.
        return items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        PagerTitleView pager = new PagerTitleView(context);
        pager.setText((CharSequence) items.get(position));
        pager.setNormalColor(this.context.getResources().getColor(com.novel.jalvilia.R.color.color828282));
        pager.setSelectedColor(this.context.getResources().getColor(R.color.color_white_ffffff));
        pager.setSelectedsize(14);
        pager.setNormalSize(13);
        // position is captured per title, so each click listener switches the pager to its own
        // page.
        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(position);
            }
        });
        return pager;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 30 dp width set below, whatever the width of
        // the title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3.0));
        indicator.setColors(this.context.getResources().getColor(R.color.color_009018));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 30.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        return indicator;
    }
}

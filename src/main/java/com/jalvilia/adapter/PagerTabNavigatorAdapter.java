/*
 * Builds a MagicIndicator tab strip bound to a ViewPager2, with one bold title per item and an
 * underline indicator. Tapping a title calls setCurrentItem on the pager with that title's index,
 * so items must be in the same order as the pager's pages.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belsavan.easyad.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PagerTabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Elements are cast to CharSequence for the titles; any other type throws ClassCastException.
     */
    public List items;
    public Context context;
    public ViewPager2 pager;

    public PagerTabNavigatorAdapter(Context context, List items, ViewPager2 pager) {
        this.context = context;
        this.items = items;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With MODE_EXACTLY the line is 35dp wide whatever the title width; no line height is set
        // here, so the library default applies.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText((CharSequence) items.get(position));
        // Distinct normal and selected colors let the navigator show the current tab by recoloring
        // its title as well as moving the line.
        titleView.setNormalColor(this.context.getResources().getColor(R.color.color999999));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color01C57D));
        titleView.setTextSize(15f);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager2 clamps an index beyond its page count to the last page rather than
                // rejecting it.
                pager.setCurrentItem(position);
            }
        });
        return titleView;
    }
}

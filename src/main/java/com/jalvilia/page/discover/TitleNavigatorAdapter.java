/*
 * Feeds a MagicIndicator common navigator one PagerTitleView per entry in titles, plus a single
 * line indicator under the selected title. Tapping a title moves the ViewPager2 to the same index,
 * so titles must line up with the pager's pages.
 */
package com.jalvilia.page.discover;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belsavan.easyad.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    /**
     * A raw List; getTitleView casts each element to CharSequence.
     */
    public List titles;
    public ViewPager2 viewPager;

    public TitleNavigatorAdapter(Context context, List<String> titles, ViewPager2 viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Colours come from the stored context, not the context passed into this method. Sizes are
        // 13 sp when normal and 14 sp when selected.
        PagerTitleView simplePagerTitleView = new PagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.gray_777777));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.black_333333));
        simplePagerTitleView.setSelectedsize(14);
        simplePagerTitleView.setNormalSize(13);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final index captured by this listener is the same position used for the
                // title text.
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws a line of fixed width (30dp here) instead of matching the title
        // width. It sits 3dp up from the bottom, with 3dp rounded corners.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
        linePagerIndicator.setColors(this.context.getResources().getColor(R.color.color_009018));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(this.context, 30));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
        return linePagerIndicator;
    }
}

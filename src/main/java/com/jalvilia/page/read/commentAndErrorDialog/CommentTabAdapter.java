/*
 * Supplies the tab strip for a MagicIndicator CommonNavigator: one bold 14 sp title for each entry
 * in titles, and a line indicator under the selected tab. The title and indicator colours come
 * from the two colour ints passed in. Tapping a title moves the linked ViewPager to that title's
 * index, so titles and pages must be in the same order.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommentTabAdapter extends CommonNavigatorAdapter {

    private Context context;
    /**
     * A raw list; getTitleView casts each element to CharSequence, so every entry must be one,
     * such as a String.
     */
    private List titles;
    private ViewPager viewPager;

    private int normalColor;
    private int selectedColor;

    public CommentTabAdapter(Context context, List titles, ViewPager viewPager, int normalColor, int selectedColor) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator's exact-width mode, so the 35 dp line width set below is
        // the width actually drawn.
        indicator.setMode(2);
        indicator.setYOffset(UIUtil.dip2px(context, 5.0));
        indicator.setColors(selectedColor);
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35.0));

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText((CharSequence) titles.get(index));
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(14);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own index, so tab 2 always selects page 2.
                viewPager.setCurrentItem(index);
            }
        });

        return titleView;
    }

}

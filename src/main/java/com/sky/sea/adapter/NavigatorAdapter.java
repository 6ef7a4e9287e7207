/*
 * Feeds a MagicIndicator CommonNavigator with one SimplePagerTitleView per column in data and a
 * fixed-width line indicator. Tapping a title first calls TabReselectListener with its index and
 * then moves the ViewPager there. The count is read straight from the list, so after the caller
 * changes the list it must call refresh so the titles are rebuilt.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;
import com.sky.sea.home.main.HomeArticleTypeFragment;
import com.sky.sea.net.response.ArticleTypeListResponse;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/** Tab strip of the home columns: one title per column; tapping the current tab tells the listener. */
public class NavigatorAdapter extends CommonNavigatorAdapter {
    private final Context context;
    /**
     * Held by reference, not copied; caller edits show up after refresh.
     */
    private final List<ArticleTypeListResponse> data;
    private final ViewPager viewPager;
    private final HomeArticleTypeFragment.TabReselectListener listener;

    public NavigatorAdapter(Context context, List<ArticleTypeListResponse> data, ViewPager viewPager, HomeArticleTypeFragment.TabReselectListener listener) {
        this.context = context;
        this.data = data;
        this.viewPager = viewPager;
        this.listener = listener;
    }

    /**
     * Makes the navigator ask again for the count and title views.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // The column's catalog name is the tab text.
        titleView.setText(data.get(position).getCatalogname());
        // Colors are resolved through the stored context, not the context passed to this method.
        titleView.setNormalColor(this.context.getResources().getColor(R.color.color_777777));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color_00c47d));
        titleView.setTextSize(15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every tap, whether or not the tab is already selected, and always before
                // the page changes.
                listener.onTabReselected(position);
                viewPager.setCurrentItem(position);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In MODE_EXACTLY the line keeps the width set below instead of following each title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(this.context.getResources().getColor(R.color.color_00c47d));
        // 34 dp is converted to pixels for the current screen density.
        indicator.setLineWidth((float) UIUtil.dip2px(this.context, 34));
        return indicator;
    }
}

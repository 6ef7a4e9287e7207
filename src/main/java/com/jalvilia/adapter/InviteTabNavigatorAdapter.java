/*
 * Builds a MagicIndicator CommonNavigator tab strip with one bold title per entry of items and a
 * fixed-width underline indicator. Tapping a title does not move any pager itself; it reports the
 * tapped position to the TabSelectListener, which decides what happens. Colors and the line width
 * come from the stored context rather than the one the navigator passes in.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.belsavan.easyad.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InviteTabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Raw list; each element is cast to CharSequence when its title is built, so any other element
     * type throws ClassCastException.
     */
    public List items;
    public Context context;
    public InviteAndAskCardDialog.TabSelectListener listener;

    public InviteTabNavigatorAdapter(Context context, List items, InviteAndAskCardDialog.TabSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One tab per item; a null list throws NullPointerException here.
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed 20dp width set below instead of following the
        // title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 1));
        indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
        indicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 20));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText((CharSequence) items.get(position));
        // Normal and selected colors are the same resource, so a title looks identical whether
        // selected or not; only the indicator marks the current tab.
        titleView.setNormalColor(this.context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
        titleView.setSelectedColor(this.context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
        titleView.setTextSize(17f);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured per title view; a null listener throws NullPointerException
                // on tap.
                listener.onTabSelected(position);
            }
        });
        return titleView;
    }
}

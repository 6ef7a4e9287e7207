/*
 * Pager adapter over a fixed list of pre-built views: the page at each position is the view at
 * that index, added to the container when the pager creates it and removed when destroyed. The
 * view itself is the page key, which isViewFromObject compares by identity, and the count follows
 * the list size.
 */
package com.sky.novel.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class VPDialog extends PagerAdapter {
    private ArrayList<View> viewLists;

    public VPDialog(ArrayList<View> viewLists){
        this.viewLists = viewLists;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

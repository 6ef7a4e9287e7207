/*
 * Pages through a list of image URLs in a ViewPager: each page is inflated from view_pager_img and
 * Glide loads the URL into it. The page View also serves as the page's key object, which
 * isViewFromObject and destroyItem depend on.
 */
package com.sky.sea.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.novel.jalvilia.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList;


    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the page is attached to the container explicitly below.
        View view = getItemView(R.layout.view_pager_img);
        ImageView iv = view.findViewById(R.id.img_iv);

        // The same default_photo drawable shows while loading and when loading fails.
        Glide.with(context)
                .load(imgList.get(position))
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo)
                .into(iv);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged,
        // so all pages are rebuilt from imgList.
        return POSITION_NONE;
    }

    private View getItemView(int xml) {
        return LayoutInflater.from(context).inflate(xml, null, false);
    }

}

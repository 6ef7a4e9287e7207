package com.jalvilia.adapter;

import android.view.ViewGroup;

import com.novel.jalvilia.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner pages made from item_banner_image_list (an image in an ExposureLayout); subclasses bind
 * each item to its page.
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image_list));
    }
}

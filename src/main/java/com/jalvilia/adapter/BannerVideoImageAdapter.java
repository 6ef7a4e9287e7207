package com.jalvilia.adapter;

import android.view.ViewGroup;

import com.jalvilia.net.response.Banner;
import com.novel.jalvilia.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner pages made from item_banner_video_image_list (an image in an ExposureLayout); subclasses
 * bind each banner to its page.
 */
public abstract class BannerVideoImageAdapter extends BannerAdapter<Banner, BannerVideoImageHolder> {

    public BannerVideoImageAdapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public BannerVideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerVideoImageHolder(BannerUtils.getView(parent, R.layout.item_banner_video_image_list));
    }
}

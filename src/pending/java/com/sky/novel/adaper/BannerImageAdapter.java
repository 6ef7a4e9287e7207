/*
 * An abstract banner adapter in which every holder wraps a new RoundImageView that fills its
 * parent, has corners of 4 dp in pixels and stretches its image with FIT_XY. Subclasses supply the
 * binding of data to the image.
 */
package com.sky.novel.adaper;

import lib.base.common.util.DensityUtils;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.sky.novel.MyApplication;
import com.sky.sea.util.view.RoundImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);

    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundImageView imageView = new RoundImageView(parent.getContext());
        // The dp-to-px conversion uses the application context from MyApplication, not the
        // parent's context.
        imageView.setCornerRadius(DensityUtils.dp2px(MyApplication.getmContext(),4.0F));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setType(1);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}

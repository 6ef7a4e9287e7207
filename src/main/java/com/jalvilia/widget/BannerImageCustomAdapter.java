/*
 * Base adapter that builds each banner page as a full-size RoundImageView with 4dp corners and
 * FIT_XY scaling, wrapped in a BannerImageHolder; subclasses supply the data and the binding.
 */
package com.jalvilia.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsavan.ad.utils.ScreenUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

public abstract class BannerImageCustomAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundImageView imageView = new RoundImageView(parent.getContext());
        imageView.setCornerRadius(ScreenUtils.dip2px(parent.getContext(), 4.0F));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setShapeType(1);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    protected BannerImageCustomAdapter() {
        // Starts with no data list; subclasses supply the items.
        super(null);
    }
}

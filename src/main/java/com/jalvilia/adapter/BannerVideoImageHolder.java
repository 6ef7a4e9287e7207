package com.jalvilia.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.ExposureLayout;
import com.novel.jalvilia.R;

/**
 * One banner page: its image inside the ExposureLayout that reports when the page is seen.
 */
public class BannerVideoImageHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;

    public BannerVideoImageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.banner_image);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ExposureLayout getExposureLayout() {
        return (ExposureLayout) itemView;
    }
}

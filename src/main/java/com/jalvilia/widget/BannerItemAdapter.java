/*
 * Binds banners to holders for a BannerVideoView. Each page loads its image with Glide and
 * center-crop rounded corners, opens the banner's link when tapped, and gets a
 * BannerExposureCallback on its exposure layout for impression logging. Clicks call LinkJumper,
 * then the view's bannerClickListener, then log an event for type 0 only. The type given at
 * construction is shared with the exposure callback, which uses it to choose between home and
 * "Dis_" impression events.
 */
package com.jalvilia.widget;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerVideoImageAdapter;
import com.jalvilia.adapter.BannerVideoImageHolder;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;

import java.util.List;

public class BannerItemAdapter extends BannerVideoImageAdapter {

    public final BannerVideoView bannerVideoView;

    /**
     * Placement code read by the callbacks: 0 logs "Home_" events for impressions and clicks, and
     * 1 logs "Dis_" impressions and no click events.
     */
    public final int type;

    public BannerItemAdapter(BannerVideoView bannerVideoView, List<Banner> mDatas, int type) {
        super(mDatas);
        this.bannerVideoView = bannerVideoView;
        this.type = type;
    }

    @Override
    public void onBindView(BannerVideoImageHolder holder, Banner banner, int position, int size) {
        // Glide rejects loads for a destroyed Activity, so binding is skipped once the host
        // Activity is finishing or destroyed.
        if (bannerVideoView.getContext() instanceof Activity) {
            Activity activity = (Activity) bannerVideoView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Any failure while starting the image load is swallowed, and the holder still gets its
        // click and exposure handlers.
        try {
            Glide.with(bannerVideoView.getContext())
                    .load(banner.getImageUrl())
                    .placeholder(com.novel.jalvilia.R.drawable.bg_banner_default)
                    .error(com.novel.jalvilia.R.drawable.bg_banner_default)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(
                                    RoundCornerUtils.roundCorners(
                                            bannerVideoView.getContext(),
                                            bannerVideoView.getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_4)
                                    )
                            )
                    )
                    .into(holder.getImageView());
        } catch (Exception e) {
        }

        holder.getImageView().setOnClickListener(v -> BannerItemAdapter.this.onItemClick(banner, type, v));

        // The callback is meant to fire once 80% of the page is visible; it is replaced on every
        // bind so it always refers to the current banner.
        holder.getExposureLayout().setShowRatio(.8f);
        holder.getExposureLayout()
                .setExposureCallback(
                        new BannerExposureCallback(
                                BannerItemAdapter.this,
                                holder,
                                banner
                        )
                );

    }

    private void onItemClick(Banner banner, int type, View view) {
        // Quick repeat taps on the same view id are ignored.
        if (RepeatClickUtil.isRepeatClick(view.getId())) return;

        // Navigation, the listener and logging all run in one try, so an exception in one skips
        // the steps after it without crashing.
        try {

            if (bannerVideoView.getContext() != null) {
                LinkJumper.jump(bannerVideoView.getContext(), banner.getType(), banner.getJumpurl(), banner.getExtra());
            }

            BannerClickListener bannerClickListener = bannerVideoView.bannerClickListener;
            if (bannerClickListener != null) {
                bannerClickListener.onBannerClick(banner);
            }

            if (type == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("bannerId", banner.getBannerId() + "");
                App.fireBaseInstance.logEvent("Home_banner_click_" + banner.getBannerId(), bundle);

                EventUtils.INSTANCE.sendEvent("click", "Home_banner_click_" + banner.getBannerId(), banner.getBannerId() + "", "banner");

            }
        } catch (Exception e) {

        }
    }
}

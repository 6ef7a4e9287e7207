/*
 * Wraps the banner carousel inflated from the view_video_banner layout and passes data and
 * lifecycle calls on to it. setBannerData installs a BannerItemAdapter with the placement type and
 * a rectangle indicator. The start, stop, destroy and gallery-effect calls do nothing when the
 * carousel view was not found. The public exposable flag gates type 1 impression logging in
 * BannerExposureCallback.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.novel.jalvilia.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class BannerVideoView extends RelativeLayout {
    public BannerVideoView(Context context) {
        super(context);
        initView();
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Optional; BannerItemAdapter calls it after the link jump on each banner tap.
     */
    public BannerClickListener bannerClickListener;
    public Banner banner;
    /**
     * Holds the type last passed to setBannerData.
     */
    public int currentPosition;

    public final void initView() {
        // Inflates straight into this RelativeLayout, so the carousel is found inside this view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_video_banner, this);
        banner = inflate.findViewById(R.id.banner);
    }

    public void destroyBanner() {
        if (banner != null) {
            banner.destroy();
        }
    }

    public void setBannerData(List<com.jalvilia.net.response.Banner> dataList, int type) {
        if (banner == null || getContext() == null) return;
        this.currentPosition = type;
        // Each call builds a new adapter over the given list, and every page is bound to this view
        // and to the given type.
        banner.setAdapter(new BannerItemAdapter(this, dataList, type))
                .setIndicator(new RectangleIndicator(getContext()));
    }

    public void setGalleryEffect(int pageMargin, int revealWidth, float smallScale) {
        if (banner != null) {
            banner.setBannerGalleryEffect(pageMargin, revealWidth, smallScale);
        }
    }

    public void stopBanner() {
        if (banner != null) {
            banner.stop();
        }
    }

    public void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }

    public static boolean isExposable(BannerVideoView view) {
        return view.exposable;
    }

    /**
     * Starts true; setting it false stops type 1 impression events without rebinding the banners.
     */
    public boolean exposable = true;

}

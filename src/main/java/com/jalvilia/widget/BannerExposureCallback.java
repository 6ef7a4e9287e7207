/*
 * Records a banner impression when its exposure layout reports the banner as shown. The banner's
 * bannerId goes to the analytics logger as a Bundle and to EventUtils, with a "Home_" event prefix
 * when the owning adapter's type is 0 and a "Dis_" prefix when it is 1. Type 1 is logged only
 * while the banner view's exposable flag is true. Other types log nothing.
 */
package com.jalvilia.widget;

import android.os.Bundle;

import com.jalvilia.App;
import com.jalvilia.adapter.BannerVideoImageHolder;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.RepeatClickUtil;

public class BannerExposureCallback implements IExposureCallback {
    private final BannerItemAdapter outerAdapter;
    private final BannerVideoImageHolder holder;
    private final Banner banner;

    public BannerExposureCallback(BannerItemAdapter outerAdapter, BannerVideoImageHolder holder, Banner banner) {
        this.outerAdapter = outerAdapter;
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void show() {
        // Repeat calls for the same exposure layout id are dropped, using 1000L as the interval
        // passed to RepeatClickUtil.
        if (RepeatClickUtil.checkRepeatClick(holder.getExposureLayout().getId(), 1000L)) {
            return;
        }

        if (outerAdapter.type == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("bannerId", banner.getBannerId() + "");
            App.fireBaseInstance.logEvent("Home_banner_show_" + banner.getBannerId(), bundle);
            EventUtils.INSTANCE.sendEvent("show", "Home_banner_show_" + banner.getBannerId(), banner.getBannerId() + "", "banner");

        } else if (outerAdapter.type == 1) {
            // Type 1 banners can be muted through BannerVideoView.exposable, without any change to
            // the callbacks already bound.
            if (BannerVideoView.isExposable(outerAdapter.bannerVideoView) == false) return;

            Bundle bundle = new Bundle();
            bundle.putString("bannerId", banner.getBannerId() + "");
            App.fireBaseInstance.logEvent("Dis_banner_show_" + banner.getBannerId(), bundle);
            EventUtils.INSTANCE.sendEvent("show", "Dis_banner_show_" + banner.getBannerId(), banner.getBannerId() + "", "banner");

        }
    }
}

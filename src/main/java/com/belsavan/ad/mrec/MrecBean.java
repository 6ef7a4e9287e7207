/*
 * Bundles one banner slot's view with its Pangle request and loaded ad, as public fields callers
 * fill in.
 */
package com.belsavan.ad.mrec;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;

public class MrecBean {
	public PAGBannerRequest pagBannerRequest;
	public PAGBannerAd pagBannerAd;
	public View adView;
	/**
	 * Starts false; nothing in this class sets it.
	 */
	public boolean isLoaded = false;


	public MrecBean(View view) {
		adView = view;
	}


	public MrecBean(View view, PAGBannerRequest request) {
		adView = view;
		pagBannerRequest = request;
	}
}

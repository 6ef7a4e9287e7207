/*
 * Receives AdMob load results for one banner request started by MrecByViewADUtil and passes them
 * back to that helper on the activity's UI thread. A successful load swaps the helper container's
 * loading placeholder for the helper's current AdMob view. A failure asks the helper to try the
 * next entry, using the position code, entry, flag and index captured when the request was made.
 */
package com.belsavan.ad.mrec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belsavan.ad.AdListPositionResponse;

public class AdMobBannerListener extends AdListener {
    private final MrecByViewADUtil util;
    private final String positionCode;
    private final AdListPositionResponse response;
    private final boolean isCurrent;
    /**
     * These values are not used here except to be handed unchanged to the fallback, so it knows
     * which entry just failed.
     */
    private final int index;

    public AdMobBannerListener(MrecByViewADUtil util, String positionCode, AdListPositionResponse response, boolean isCurrent, int index) {
        this.util = util;
        this.positionCode = positionCode;
        this.response = response;
        this.isCurrent = isCurrent;
        this.index = index;
    }

    @Override
    public void onAdLoaded() {
        // Skipped when the activity is null or finishing, so no view is touched after the screen
        // closes.
        if( MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing() ){
            MrecByViewADUtil.getContext(util).runOnUiThread(new  Runnable() {
                @Override
                public void run() {
                    if(MrecByViewADUtil.getLlAdView(util) != null){
                        MrecByViewADUtil.getLlAdView(util).removeAllViews();
                    }
                    if(MrecByViewADUtil.getLlAdView(util) != null){
                        // Adds the helper's adMobBannerView as read at this moment, which is the
                        // view most recently created for an AdMob entry.
                        MrecByViewADUtil.getLlAdView(util).addView(MrecByViewADUtil.getAdMobBannerView(util));
                    }
                }
            });
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if( MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing() ){
            MrecByViewADUtil.getContext(util).runOnUiThread(new  Runnable() {
                @Override
                public void run() {
                    // A failure while the activity is finishing starts no fallback.
                    MrecByViewADUtil.invokeLoadNextAd(util, positionCode, response, isCurrent, index);
                }
            });
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }
}

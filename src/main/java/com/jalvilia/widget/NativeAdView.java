/*
 * Hosts one native ad inside an inflated layout, and the view is also its own lifecycle owner.
 * Attaching to a window sets the lifecycle to CREATED and subscribes to an orientation event
 * channel with this view as owner. Window visibility then drives START/RESUME and PAUSE/STOP, and
 * detaching sets DESTROYED. setmNativeAd stores its argument and calls bindNativeAd, which hides
 * every placeholder, gets a ready ad from the shared loader under one fixed placement key, and
 * puts the view built for that ad's platform into a single container.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.novel.jalvilia.R;
import eventbus.EventChannel;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.utils.ReadUtils;

public class NativeAdView extends LinearLayout implements LifecycleOwner {
    public Context context;

    public Object nativeAd;

    /**
     * Lets observers that use this view as their owner follow its window attachment and visibility
     * instead of an Activity.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public NativeAdView(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(context);
    }

    public Object getmNativeAd() {
        return nativeAd;
    }

    /**
     * Inflates with this view as the attached root, so the ids used in bindNativeAd resolve
     * through findViewById on this view.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
    }

    /**
     * Both stay null until bindNativeAd looks them up, so onOrientationChanged checks each one for
     * null.
     */
    public RelativeLayout leftClickLayout;
    public RelativeLayout rightClickLayout;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        setupOrientationListener();
    }

    private void setupOrientationListener() {

        EventChannel.get("Change_Orientation_Event").observe(NativeAdView.this, this::onOrientationChanged);
    }

    /**
     * Ignores the event payload and reads ReadUtils.isHorizontal() each time: true shows both side
     * click layouts, false sets them to GONE.
     */
    public final void onOrientationChanged(Object object) {
        if (ReadUtils.isHorizontal()) {
            if (leftClickLayout != null)
                leftClickLayout.setVisibility(VISIBLE);
            if (rightClickLayout != null)
                rightClickLayout.setVisibility(VISIBLE);
        } else {
            if (leftClickLayout != null)
                leftClickLayout.setVisibility(GONE);
            if (rightClickLayout != null)
                rightClickLayout.setVisibility(GONE);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void  destory(){
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dispatches the remaining down events to observers registered with this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE moves the owner up to RESUMED, and GONE or INVISIBLE moves it back to CREATED,
        // so observers that wait for an active owner follow whether the window is shown.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == GONE || visibility == INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public void setmNativeAd(Object nativeAd) {
        this.nativeAd = nativeAd;
        bindNativeAd(nativeAd);
    }

    /**
     * What is shown comes from the shared loader under the placement key novel_unite_native, not
     * from the argument. If the loader returns null, the container stays empty and hidden.
     */
    public final void bindNativeAd(Object nativeAd) {

        RelativeLayout admobLayout = findViewById(com.belsavan.easyad.R.id.ll_native_ad_all);
        // All five placeholder layouts are hidden first, so only the container below can show
        // anything.
        findViewById(R.id.il_native_admob).setVisibility(GONE);
        findViewById(R.id.il_native_pubnative).setVisibility(GONE);
        findViewById(R.id.il_native_one_image).setVisibility(GONE);
        findViewById(R.id.il_native_three_image).setVisibility(GONE);
        findViewById(R.id.il_native_big_image).setVisibility(GONE);

        LinearLayout adViewLayout = findViewById(R.id.ll_nativead_mopub_or_pangle);

        // Clearing before each bind keeps a rebind from stacking a second ad view under the first.
        adViewLayout.removeAllViews();
        adViewLayout.setVisibility(View.GONE);

        leftClickLayout = findViewById(R.id.rl_left_click);
        rightClickLayout = findViewById(R.id.rl_right_click);

        MaxNative nativeAds = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(getContext(),"novel_unite_native");
        if (null != nativeAds) {

            // Display settings for the same placement key, passed to the wrapper views built in
            // two of the branches.
            AdListPositionResponse positionResponse = ADUtil.getAdListPositionResponse("novel_unite_native");

            // Branches on the loaded ad's platform string. An unmatched string, or a branch whose
            // ad object is null, leaves the container hidden.
            if ("max".equals(nativeAds.platform)) {
                if (nativeAds.adView != null) {
                    try {
                        // A View can have only one parent and addView throws if it already has
                        // one, so a view reused from an earlier bind is detached first.
                        if (nativeAds.adView.getParent() != null) {
                            ((ViewGroup) nativeAds.adView.getParent()).removeView(nativeAds.adView);
                        }
                        adViewLayout.addView(nativeAds.adView);
                        adViewLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("pangle".equals(nativeAds.platform)) {
                if (nativeAds.pagNativeAd != null) {

                    NativePangleAdView nativePangleAdView = new NativePangleAdView(context);
                    nativePangleAdView.setPangleNativeAd(nativeAds.pagNativeAd, positionResponse);
                    if (nativePangleAdView.getParent() != null) {
                        ((ViewGroup) nativePangleAdView.getParent()).removeView(nativeAds.adView);
                    }

                    adViewLayout.addView(nativePangleAdView);
                    adViewLayout.setVisibility(View.VISIBLE);

                }
            } else if ("admob".equals(nativeAds.platform)) {
                // This branch needs an Activity context for the view builder, and with any other
                // context it shows nothing.
                if (nativeAds.admobNativeAd != null && context instanceof Activity) {
                    View view = NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView((Activity) context, nativeAds.admobNativeAd, false);
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(nativeAds.adView);
                    }
                    adViewLayout.addView(view);
                    adViewLayout.setVisibility(View.VISIBLE);
                }
            } else if ("TopOn".equals(nativeAds.platform)) {
                if (nativeAds.topOnNativeAd != null) {

                    NativeTopOnDialogAdView nativeTopOnAdView = new NativeTopOnDialogAdView(context);
                    nativeTopOnAdView.setTopOnNativeAd(nativeAds.topOnNativeAd, positionResponse);
                    if (nativeTopOnAdView.getParent() != null) {
                        ((ViewGroup) nativeTopOnAdView.getParent()).removeView(nativeAds.adView);
                    }

                    adViewLayout.addView(nativeTopOnAdView);
                    adViewLayout.setVisibility(View.VISIBLE);

                }
            }

        }
    }


}

/*
 * Shows one native ad of whichever supported type is passed to setmNativeAd, inside a single
 * inflated layout that holds one sub-layout per ad kind. refreshNativeAd first hides every
 * sub-layout and empties the container used for MoPub views, then picks a branch by the ad's
 * runtime class: Facebook ads, AdResource items chosen by material type, HyBid ads, and MoPub ads,
 * which are either unwrapped to a Facebook ad or rendered through AdapterHelper. The Facebook and
 * HyBid paths keep their MediaViews and HyBid ad in fields so the ON_DESTROY handler can release
 * them. The two side click areas looked up on each refresh are shared with onEvent, which shows or
 * hides them from ClickAreaConfig, and the window attach and detach callbacks pass this view to
 * I1I.I1I() through two different calls.
 */
package com.sky.novel.ui.widget;

import logging.util.common.core.LogUtils2;

import base.ad.core.config.ClickAreaConfig;
import base.ad.common.util.AdClickUtils;
import base.ad.common.util.AdReportUtils;
import base.ad.common.util.ClickUtils;
import base.ad.common.util.ImageUtils;
import base.ad.common.util.ScreenUtils;
import base.ad.core.event.AdEvent;
import Llu4e281.Llu4e281.IL1Iii.ILil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookNative;
import com.belsavan.ad.GetAdResourceResponse;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.sea.util.view.MaxHeightRelativeLayout;
import com.sky.sea.util.view.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

import net.pubnative.lite.sdk.models.NativeAd;

import org.greenrobot.eventbus.ThreadMode;

import u4e28lL.IL1Iii.IL1Iii.I1I;
import u4e28lL.IL1Iii.IL1Iii.ILL_2;

/**
 * 原生广告.
 */
public class NativeAdView<T> extends LinearLayout implements LifecycleObserver {
    /**
     * 原生广告对象.
     */
    private T mNativeAd;

    /**
     * 上下文.
     */
    private Context mContext;

    /**
     * 构造函数.
     *
     * @param context context
     */
    public NativeAdView(Context context) {
        super(context);
        mContext = context;
        // Each constructor inflates the layout at once, so the findViewById lookups in
        // refreshNativeAd find their children as soon as an instance exists.
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * 生命周期销毁时释放广告资源.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destory() {
        // Each release is guarded because nativeAdMedia and ivAdIcon are set only by
        // loadFacebookAd and nativeAdPub only by loadHybidAd, so a view that never showed that
        // kind of ad still holds null in those fields.
        if (nativeAdMedia != null) {
            nativeAdMedia.destroy();
        }
        if (ivAdIcon != null) {
            ivAdIcon.destroy();
        }
        if (nativeAdPub != null) {
            nativeAdPub.stopTracking();
        }
    }

    /**
     * 初始化view.
     *
     * @param context context
     */
    private void initView(Context context) {
        // Inflating with attachToRoot true makes the per-type sub-layouts direct descendants of
        // this view, which is what the later findViewById calls rely on.
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
    }

    public T getmNativeAd() {
        return mNativeAd;
    }

    /**
     * 要展示的广告数据.
     *
     * @param mNativeAd ad
     */
    public void setmNativeAd(T mNativeAd) {
        // The ad is stored before rendering, so getmNativeAd returns it even when refreshNativeAd
        // ends up hiding everything because the ad is null or of an unsupported type.
        this.mNativeAd = mNativeAd;
        refreshNativeAd(mNativeAd);
    }

    /**
     * 转为不同广告.
     *
     * @param nativeAd 广告对象
     */
    private void refreshNativeAd(T nativeAd) {
        RelativeLayout llNativeAdAll = findViewById(R.id.ll_native_ad_all);
        View facebookView = findViewById(R.id.il_native_facebook);
        // Every sub-layout is hidden before dispatch so only the one matching the new ad becomes
        // visible; a view reused for a different ad type would otherwise keep showing the previous
        // ad's layout.
        facebookView.setVisibility(GONE);
        View admobView = findViewById(com.novel.jalvilia.R.id.il_native_admob);
        admobView.setVisibility(GONE);
        View pubnativeView = findViewById(R.id.il_native_pubnative);
        pubnativeView.setVisibility(GONE);
        View oneImgView = findViewById(R.id.il_native_one_image);
        oneImgView.setVisibility(GONE);
        View threeImgView = findViewById(R.id.il_native_three_image);
        threeImgView.setVisibility(GONE);
        View bigImgView = findViewById(R.id.il_native_big_image);
        bigImgView.setVisibility(GONE);
        LinearLayout llnativeadMopubOrPangle = findViewById(R.id.ll_nativead_mopub_or_pangle);
        // Views added by an earlier MoPub render are removed here, before any branch runs, so
        // AdapterHelper output does not pile up across refreshes.
        llnativeadMopubOrPangle.removeAllViews();
        llnativeadMopubOrPangle.setVisibility(GONE);

        // These are looked up on every refresh and kept in fields because onEvent changes their
        // visibility later; onEvent null-checks them since an event can arrive before the first
        // refresh.
        rl_left_click = findViewById(R.id.rl_left_click);
        rl_right_click = findViewById(R.id.rl_right_click);


        // A null ad hides the whole container; otherwise the container is shown and the first
        // matching instanceof branch decides which sub-layout is filled.
        if (nativeAd != null) {
            llNativeAdAll.setVisibility(VISIBLE);


            if (nativeAd instanceof com.facebook.ads.NativeAd) {
                loadFacebookAd((com.facebook.ads.NativeAd) nativeAd, facebookView);
            } else if (nativeAd instanceof GetAdResourceResponse.AdResource) {
                GetAdResourceResponse.AdResource bingAd = (GetAdResourceResponse.AdResource) nativeAd;
                // Material type codes select the layout: "4" one image, "5" big image, "6" three
                // images. An empty or any other code hides the whole container, for example "7"
                // goes to the default case.
                if (!TextUtils.isEmpty(bingAd.getMaterialType())) {
                    switch (bingAd.getMaterialType()) {
                        case "4":
                            //1图
                            loadOneImageAd(bingAd, oneImgView);
                            break;
                        case "5":
                            //大图
                            loadBingImageAd(bingAd, bigImgView);
                            break;
                        case "6":
                            //多图
                            loadThreeImageAd(bingAd, threeImgView);
                            break;
                        default:
                            llNativeAdAll.setVisibility(GONE);
                            break;
                    }
                } else {
                    llNativeAdAll.setVisibility(GONE);
                }
            } else if (nativeAd instanceof NativeAd) {
                // The bare NativeAd here is the pubnative type from the imports, not the Facebook
                // or MoPub class with the same simple name.
                loadHybidAd((NativeAd) nativeAd, pubnativeView);
            } else if (nativeAd instanceof com.mopub.nativeads.NativeAd) {
                // The Facebook sub-layout is passed along because a MoPub ad that wraps a Facebook
                // ad is rendered there instead of in the MoPub container.
                loadMoPubkAd((com.mopub.nativeads.NativeAd) nativeAd, llnativeadMopubOrPangle, facebookView);
            } else {
                // Any other ad class hides the whole container, so an unsupported type shows
                // nothing rather than an empty frame.
                llNativeAdAll.setVisibility(GONE);
            }

        } else {
            llNativeAdAll.setVisibility(GONE);
        }

    }

    /**
     * max height layout.
     */
    public MaxHeightRelativeLayout maxHeightRelativeLayout;

    /**
     * Side click areas, assigned in refreshNativeAd; loadFacebookAd and onEvent set their
     * visibility from ClickAreaConfig.
     */
    private RelativeLayout rl_left_click;
    private RelativeLayout rl_right_click;

    /**
     * facebook广告
     *
     * @param fbNativeAd fb广告对象
     * @param nativeView 要显示的view
     */
    private void loadFacebookAd(com.facebook.ads.NativeAd fbNativeAd, View nativeView) {
        try {
            // The ad is first unregistered from any views it was bound to earlier, so binding it
            // again in this reused layout starts from a clean state.
            fbNativeAd.unregisterView();
            nativeView.setVisibility(VISIBLE);
            //  rebind the views with the new ad.

            NativeAdLayout unitView = findViewById(R.id.ad_unit);
            TextView adTitle = findViewById(com.novel.jalvilia.R.id.native_ad_title);
            TextView adBody = findViewById(com.novel.jalvilia.R.id.native_ad_body);
            TextView adSocialContext = findViewById(R.id.native_ad_social_context);
            TextView adSponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
            TextView adCallToAction = findViewById(com.novel.jalvilia.R.id.native_ad_call_to_action);
            // Kept in fields, not locals, so destory can release these MediaViews when the
            // lifecycle reaches ON_DESTROY.
            ivAdIcon = findViewById(com.novel.jalvilia.R.id.native_ad_icon);
            RelativeLayout adChoicesContainer = findViewById(com.novel.jalvilia.R.id.ad_choices_container);
            nativeAdMedia = findViewById(com.novel.jalvilia.R.id.native_ad_media);
            maxHeightRelativeLayout = findViewById(R.id.mh_layout);

            // Only non-video creatives get click listeners on the side areas, which makes those
            // views clickable, and have their visibility set from isClickAreaHidden; for video
            // creatives the areas keep whatever state they had before.
            if (fbNativeAd.getAdCreativeType() != com.facebook.ads.NativeAd.AdCreativeType.VIDEO) {
                rl_left_click.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                rl_right_click.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                if (ClickAreaConfig.isClickAreaHidden()) {
                    rl_left_click.setVisibility(GONE);
                    rl_right_click.setVisibility(GONE);
                } else {
                    rl_left_click.setVisibility(VISIBLE);
                    rl_right_click.setVisibility(VISIBLE);
                }
            }

            // Cleared before a new AdOptionsView is added so repeated refreshes don't stack
            // options views in the container.
            adChoicesContainer.removeAllViews();

            // An invalidated ad hides its sub-layout and skips all binding below; the shield step
            // after this block still runs for either outcome.
            if (fbNativeAd == null || fbNativeAd.isAdInvalidated()) {
                //无广告时隐藏view
                nativeView.setVisibility(GONE);
            } else {
                // Media height follows the ad's aspect ratio at the content width (screen width
                // minus 40dp), capped at 320dp. For example, on a 1080px screen where 40dp is
                // 120px and 320dp is 960px, the width is 960; a ratio of 1.91 gives height 502,
                // and a ratio of 0.8 gives 1200, which is capped to 960.
                int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40);
                float aspectRatio = fbNativeAd.getAspectRatio();
                // A ratio of zero or less skips this step, so the max-height layout keeps whatever
                // limit it already had.
                if (aspectRatio > 0) {
                    int height = (int) (width / aspectRatio);
                    if (height >= ScreenUtils.dp2px(mContext, 320)) {
                        height = ScreenUtils.dp2px(mContext, 320);
                    }
                    maxHeightRelativeLayout.setmMaxHeight(height);
                }

                nativeView.setVisibility(VISIBLE);
                adTitle.setText(fbNativeAd.getAdvertiserName());
                adBody.setText(fbNativeAd.getAdBodyText());
                adSocialContext.setText(fbNativeAd.getAdSocialContext());
                adSponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());
                adCallToAction.setText(fbNativeAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when an ad has no call to action.
                adCallToAction.setVisibility(fbNativeAd.hasCallToAction()
                        ? View.VISIBLE : View.INVISIBLE);

                AdOptionsView adOptionsView = new AdOptionsView(mContext, fbNativeAd, unitView);
                adChoicesContainer.addView(adOptionsView, 0);


                // The list limits which children respond to taps; the call-to-action view is also
                // passed as the registered view, and the two MediaViews as media and icon.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adCallToAction);
                clickableViews.add(adTitle);
                clickableViews.add(adBody);
                clickableViews.add(adSponsoredLabel);
                clickableViews.add(nativeAdMedia);
                // Registering a touch listener to the native ad view
                fbNativeAd.registerViewForInteraction(adCallToAction,
                        nativeAdMedia, ivAdIcon, clickableViews);

            }

            // Shield areas are added 100 ms later so unitView has had a chance to be measured,
            // because addControlShieldArea splits its measured height into four rows. Only a
            // RelativeLayout sub-layout receives shields.
            if (nativeView instanceof RelativeLayout) {
                RelativeLayout parent = (RelativeLayout) nativeView;
                unitView.postDelayed(() -> {
                    addControlShieldArea(parent, unitView);
                }, 100);
            }

        } catch (Exception e) {
            // Any failure is only printed, so the ad can remain partly bound and the side areas
            // left in whatever state was reached.
            e.printStackTrace();
        }

    }

    /**
     * 添加误触屏蔽区域.
     */
    private void addControlShieldArea(RelativeLayout parent, NativeAdLayout unitView) {

        try {
            // The config is a comma-separated list of cell numbers; an empty value or "0" turns
            // shielding off and leaves earlier shields in place.
            String shieldAreaConfig = SPUtils.getString("app_config_ad_is_control_shield_area", "");
            if (TextUtils.isEmpty(shieldAreaConfig) || "0".equals(shieldAreaConfig)) {
                return;
            }
            // Every child after the first is removed so shields from an earlier call are dropped
            // before new ones are added; child 0 is kept as the ad content.
            if (parent.getChildCount() > 1) {
                for (int idx = parent.getChildCount() - 1; idx >= 1; idx--) {
                    parent.removeViewAt(idx);
                }
            }
            List<Integer> shieldList = new ArrayList<>();
            String[] shieldStrList = shieldAreaConfig.split(",");
            for (String shieldStr : shieldStrList) {
                // A non-numeric entry throws NumberFormatException, which the outer catch logs.
                // Because parsing finishes before any view is added, such a config ends with the
                // old shields removed and no new ones.
                shieldList.add(Integer.parseInt(shieldStr));
            }
            for (Integer shield : shieldList) {
                View tempView = new View(getContext());
                tempView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils2.log("click");
                    }
                });
                // Cells are numbered from 1 in rows of four: cell n sits at column (n-1)%4 and row
                // (n-1)/4, each column 90dp wide and each row a quarter of the ad unit's measured
                // height. For example, config "1,7" puts one shield at column 0, row 0 and another
                // at column 2, row 1, with a left margin of 180dp.
                int left = (shield - 1) % 4;
                int top = (shield - 1) / 4;
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
                params.width = getResources().getDimensionPixelSize(R.dimen.dp_90);
                params.height = unitView.getMeasuredHeight() / 4;

                params.leftMargin = left * getResources().getDimensionPixelSize(R.dimen.dp_90);
                params.topMargin = top * params.height;
                // The top margin is already computed from the measured height, so if the unit was
                // still unmeasured every shield gets top margin 0 and falls back to a 100dp
                // height.
                if (params.height == 0) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.dp_100);
                }
                tempView.setLayoutParams(params);
                parent.addView(tempView);

            }


        } catch (Exception e) {
            LogUtils2.log("error show area");
        }
    }

    /**
     * HyBid广告
     *
     * @param hybidNativeAd
     * @param nativeView
     */
    private void loadHybidAd(NativeAd hybidNativeAd, View nativeView) {

        try {
            // Stored first, so destory can stop tracking even if the binding below throws partway.
            nativeAdPub = hybidNativeAd;

            // Set views to the views of the native ad
            RelativeLayout adLayout = findViewById(R.id.ad_container);
            ImageView adIconView = findViewById(R.id.ad_icon);
            ImageView adBadgeView = findViewById(R.id.ad_banner);
            TextView adTitle = findViewById(R.id.ad_title);
            TextView adDescription = findViewById(R.id.ad_description);
            FrameLayout adContentInfoView = findViewById(R.id.ad_choices);
            Button adCallToAction = findViewById(R.id.ad_call_to_action_hybig);
            RatingBar adRating = findViewById(R.id.ad_rating);

            // Emptied before the new content-info view is added so refreshes don't stack several
            // of them.
            adContentInfoView.removeAllViews();

            // Set/Decorate your views with native ad assets
            if (hybidNativeAd == null) {
                // In case of no fill for the ad request we hide the root layout
                nativeView.setVisibility(GONE);
            } else {
                // In case of fill we show the root layout and fill the views
                nativeView.setVisibility(VISIBLE);
                adTitle.setText(hybidNativeAd.getTitle());
                adDescription.setText(hybidNativeAd.getDescription());
                adContentInfoView.addView(hybidNativeAd.getContentInfo(mContext));
                adCallToAction.setText(hybidNativeAd.getCallToActionText());
                adRating.setRating(hybidNativeAd.getRating());

                try {
                    // Banner and icon are requested through the ILil chain; if that chain throws,
                    // ImageUtils loads the same URL with the same placeholder drawable.
                    ILil.I11li1(mContext)
                            .ll丨L1ii(hybidNativeAd.getBannerUrl())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(adBadgeView);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, hybidNativeAd.getBannerUrl(), adBadgeView);
                }
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(hybidNativeAd.getIconUrl())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(adIconView);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, hybidNativeAd.getIconUrl(), adIconView);
                }
                // Start tracking impressions and clicks on the ad container.
                hybidNativeAd.startTracking(adLayout,
                        new NativeAd.Listener() {
                            @Override
                            public void onAdImpression(NativeAd nativeAd, View view) {
                            }

                            @Override
                            public void onAdClick(NativeAd ad, View view) {
                            }
                        });
            }
        } catch (Exception e) {
        }

    }

    /**
     * mopub
     *
     * @param mopubNativeAd  mopub广告对象
     * @param adContainer    广告父容器
     * @param adFacebookView fb广告的view
     */
    private void loadMoPubkAd(com.mopub.nativeads.NativeAd mopubNativeAd,
                              LinearLayout adContainer, View adFacebookView) {
        // A null ad only clears the container; a non-null ad is either unwrapped to a Facebook ad
        // or rendered by AdapterHelper, depending on its base ad.
        try {
            if (mopubNativeAd != null) {
                // 判断广告类型
                if (mopubNativeAd.getBaseNativeAd() != null && mopubNativeAd.getBaseNativeAd() instanceof FacebookNative.FacebookNativeAd) {

                    // Only a FacebookNativeAd base whose inner ad is a Facebook NativeAd is
                    // unwrapped and shown in the Facebook sub-layout; a FacebookNativeAd base with
                    // any other inner object shows nothing, while the outer container stays
                    // visible.
                    if (((FacebookNative.FacebookNativeAd) mopubNativeAd.getBaseNativeAd()).getFacebookNativeAd() != null
                            && ((FacebookNative.FacebookNativeAd) mopubNativeAd.getBaseNativeAd()).getFacebookNativeAd() instanceof com.facebook.ads.NativeAd) {

                        com.facebook.ads.NativeAd facebookNativeAd = ((com.facebook.ads.NativeAd) ((FacebookNative.FacebookNativeAd) mopubNativeAd.getBaseNativeAd()).getFacebookNativeAd());
                        if (facebookNativeAd != null) {
                            loadFacebookAd(facebookNativeAd, adFacebookView);
                        }
                    }

                } else {
                    // Any other base ad is rendered by AdapterHelper, and its view replaces
                    // whatever the container held. A null result leaves the container hidden, as
                    // refreshNativeAd left it.
                    AdapterHelper adapterHelper = new AdapterHelper(mContext, 0, 2);
                    View adView = adapterHelper.getAdView(null, adContainer, mopubNativeAd);
                    if (adContainer != null && adView != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        adContainer.setVisibility(VISIBLE);
                    }

                }
            } else {
                adContainer.removeAllViews();
            }
        } catch (Exception e) {
            // Errors are logged with their message only, and the container stays as it was when
            // the failure happened.
            LogUtils2.logError("MoPub", e.getMessage());
        }
    }

    /**
     * Set only in loadFacebookAd and released in destory; loadBingImageAd and loadOneImageAd
     * declare locals of the same name that shadow this field, so assigning there would not reach
     * destory.
     */
    private MediaView ivAdIcon;
    private MediaView nativeAdMedia;

    /**
     * 完全自有广告.
     */
    private void loadBingImageAd(GetAdResourceResponse.AdResource adResource, View bigAdView) {
        // Binds an AdResource to the big-image layout: title and copy default to empty strings,
        // and the image loads only when photo URL 1 is non-empty, so an empty URL leaves the image
        // view untouched.
        ConstraintLayout clItemContainer = findViewById(R.id.item_container_big);
        TextView tvAdTitle = findViewById(R.id.tv_ad_title_big);
        ResizableImageView ivAdIcon = findViewById(R.id.iv_ad_icon_big);
        TextView tvAdContent = findViewById(R.id.tv_ad_content_big);
        TextView tvAdCallToAction = findViewById(R.id.ad_call_big);
        ImageView ivAdClose = findViewById(R.id.iv_ad_close_big);
        if (adResource != null) {
            bigAdView.setVisibility(VISIBLE);
            clItemContainer.setVisibility(VISIBLE);
            tvAdTitle.setText(TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle());
            tvAdContent.setText(!TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "");
            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(adResource.getPhotoUrl1())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.icon_empty_big)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.icon_empty_big)
                            .iI丨1LI(ivAdIcon);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.icon_empty_big, com.novel.jalvilia.R.drawable.icon_empty_big, com.novel.jalvilia.R.drawable.icon_empty_big);
                    ImageUtils.loadImage(mContext, adResource.getPhotoUrl1(), ivAdIcon);
                }
            }
            // Tapping the card goes through onBingImageClick; the close button ignores double taps
            // and hides only the inner card, not bigAdView or the outer container.
            clItemContainer.setOnClickListener(v -> {
                onBingImageClick(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                if (ClickUtils.isDoubleClick(v.getId())) {
                    return;
                }
                clItemContainer.setVisibility(GONE);
            });
            // The report is sent on every bind, so refreshing with the same resource reports it
            // again.
            AdReportUtils.report(adResource.getPlanId(), adResource.getAdId());
        } else {
            bigAdView.setVisibility(GONE);
        }
    }

    /**
     * Same binding as the big-image layout but with three image slots; each slot loads only when
     * its own URL is non-empty, otherwise that slot is left as it was.
     */
    private void loadThreeImageAd(GetAdResourceResponse.AdResource adResource, View threeAdView) {
        ConstraintLayout clItemContainer = findViewById(R.id.item_container_three);
        TextView tvAdTitle = findViewById(R.id.tv_ad_title_three);
        ImageView ivAdIcon1 = findViewById(R.id.iv_ad_icon1);
        ImageView ivAdIcon2 = findViewById(R.id.iv_ad_icon2);
        ImageView ivAdIcon3 = findViewById(R.id.iv_ad_icon3);
        TextView tvAdContent = findViewById(R.id.tv_ad_content_three);
        TextView tvAdCallToAction = findViewById(R.id.ad_call_three);
        ImageView ivAdClose = findViewById(R.id.iv_ad_close_three);
        if (adResource != null) {
            threeAdView.setVisibility(VISIBLE);
            clItemContainer.setVisibility(VISIBLE);
            tvAdTitle.setText(TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle());
            tvAdContent.setText(!TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "");
            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(adResource.getPhotoUrl1())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(ivAdIcon1);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, adResource.getPhotoUrl1(), ivAdIcon1);
                }
            }
            if (!TextUtils.isEmpty(adResource.getPhotoUrl2())) {
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(adResource.getPhotoUrl2())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(ivAdIcon2);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, adResource.getPhotoUrl2(), ivAdIcon2);
                }
            }
            if (!TextUtils.isEmpty(adResource.getPhotoUrl3())) {
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(adResource.getPhotoUrl3())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(ivAdIcon3);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, adResource.getPhotoUrl3(), ivAdIcon3);
                }
            }
            // Card taps go through onThreeImageClick; the close button ignores double taps and
            // hides only this card, not threeAdView.
            clItemContainer.setOnClickListener(v -> {
                onThreeImageClick(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                if (ClickUtils.isDoubleClick(v.getId())) {
                    return;
                }
                clItemContainer.setVisibility(GONE);
            });
            // The plan and ad ids are reported on each bind, as in the other AdResource layouts.
            AdReportUtils.report(adResource.getPlanId(), adResource.getAdId());
        } else {
            threeAdView.setVisibility(GONE);
        }
    }

    private void onThreeImageClick(GetAdResourceResponse.AdResource adResource, View view) {
        // A second tap on the same view id within 500 ms is dropped before AdClickUtils handles
        // the ad.
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        AdClickUtils.handleClick(mContext, adResource);
    }

    private void loadOneImageAd(GetAdResourceResponse.AdResource adResource, View oneAdView) {
        // Binds the one-image layout in the same way as the big-image one, with empty_icon as the
        // placeholder.
        ConstraintLayout clItemContainer = findViewById(R.id.item_one_container);
        TextView tvAdTitle = findViewById(R.id.tv_ad_title_one);
        ImageView ivAdIcon = findViewById(R.id.iv_ad_icon);
        TextView tvAdContent = findViewById(R.id.tv_ad_content_one);
        TextView tvAdCallToAction = findViewById(R.id.ad_call_one);
        ImageView ivAdClose = findViewById(R.id.iv_ad_close_one);
        if (adResource != null) {
            oneAdView.setVisibility(VISIBLE);
            clItemContainer.setVisibility(VISIBLE);
            tvAdTitle.setText(TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle());
            tvAdContent.setText(!TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "");
            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    ILil.I11li1(mContext)
                            .ll丨L1ii(adResource.getPhotoUrl1())
                            .l丨Li1LL()
                            .L丨1丨1丨I(com.novel.jalvilia.R.drawable.empty_icon)
                            .I1L丨11L(com.novel.jalvilia.R.drawable.empty_icon)
                            .iI丨1LI(ivAdIcon);
                } catch (Exception e) {
                    ImageUtils.setPlaceholder(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageUtils.loadImage(mContext, adResource.getPhotoUrl1(), ivAdIcon);
                }
            }
            clItemContainer.setOnClickListener(v -> {
                onOneImageClick(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                if (ClickUtils.isDoubleClick(v.getId())) {
                    return;
                }
                clItemContainer.setVisibility(GONE);
            });
            // The plan and ad ids are reported each time this layout is bound, so a repeated
            // refresh reports again.
            AdReportUtils.report(adResource.getPlanId(), adResource.getAdId());
        } else {
            oneAdView.setVisibility(GONE);
        }
    }


    private void onOneImageClick(GetAdResourceResponse.AdResource adResource, View view) {
        // Uses the same 500 ms fast-click guard as the other AdResource layouts before handing the
        // resource to AdClickUtils.
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        AdClickUtils.handleClick(mContext, adResource);
    }

    private void onBingImageClick(GetAdResourceResponse.AdResource adResource, View view) {
        // The big-image card shares the same guard and handler, so all three AdResource layouts
        // react to taps the same way.
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        AdClickUtils.handleClick(mContext, adResource);
    }

    /**
     * Set by loadHybidAd; destory calls stopTracking on it.
     */
    private NativeAd nativeAdPub;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The same instance is passed to I1I.I1I() on attach and again through a different call on
        // detach, so the two calls stay paired with the window attachment.
        I1I.I1I().lIi丨I(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        I1I.I1I().Lil(this);
    }

    /**
     * 根据配置切换两侧点击区域的显示.
     */
    @ILL_2(threadMode = ThreadMode.MAIN)
    public void onEvent(AdEvent event) {

        // Uses isClickAreaVisible, while loadFacebookAd uses isClickAreaHidden; the null checks
        // cover events that arrive before refreshNativeAd has assigned either field.
        if (ClickAreaConfig.isClickAreaVisible()) {
            if (rl_left_click != null) {
                rl_left_click.setVisibility(VISIBLE);
            }
            if (rl_right_click != null) {
                rl_right_click.setVisibility(VISIBLE);
            }
        } else {
            if (rl_left_click != null) {
                rl_left_click.setVisibility(GONE);
            }
            if (rl_right_click != null) {
                rl_right_click.setVisibility(GONE);
            }
        }
    }
}

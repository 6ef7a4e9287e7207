/*
 * Hosts a native ad from the PAG SDK in an inflated layout and reports its revenue once shown. The
 * constructors inflate item_native_ad_pangle into this frame and look up its child views.
 * setPangleNativeAd then fills them from the ad's data, moves the SDK-supplied logo and media
 * views into their containers, and registers the views for interaction. When the SDK reports the
 * impression, revenue details and fields from the given AdListPositionResponse are packed into
 * JSON and passed to ADManage's reward listener.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder
import com.belsavan.ad.ADManage
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.PangleAdInfoUtils
import com.belsavan.easyad.R

import org.json.JSONException
import org.json.JSONObject

class NativePangleAdView : FrameLayout {
    private var rl_native_ad_panglr: RelativeLayout? = null
    private var native_icon_image: ImageView? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation happens in one
     * place.
     */
    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Passing this as root attaches the layout here, and the returned view is this frame, so
        // the lookups search the whole inflated tree.
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.item_native_ad_pangle,
            this
        )
        rl_native_ad_panglr = view.findViewById(R.id.rl_native_ad_panglr)
        native_icon_image = view.findViewById(com.novel.jalvilia.R.id.native_icon_image)
        native_title = view.findViewById(com.novel.jalvilia.R.id.native_title)
        native_text = view.findViewById(com.novel.jalvilia.R.id.native_text)
        native_main_image = view.findViewById(com.novel.jalvilia.R.id.native_main_image)
        native_cta = view.findViewById(com.novel.jalvilia.R.id.native_cta)
        ad_options_view = view.findViewById(com.novel.jalvilia.R.id.ad_options_view)
    }

    /**
     * A null ad leaves the views untouched; currentPLayAdResponse is only read later, inside the
     * impression callback.
     */
    fun setPangleNativeAd(pagNativeAd: PAGNativeAd?, currentPLayAdResponse: AdListPositionResponse) {
        if (pagNativeAd != null) {
            val adLogoView = pagNativeAd.nativeAdData.adLogoView
            if (adLogoView != null) {
                // A view can have only one parent, so adding an attached logo view would throw.
                // Emptying its old parent first also drops any siblings there.
                if (adLogoView.parent != null) {
                    (adLogoView.parent as ViewGroup).removeAllViews()
                }
                ad_options_view?.addView(adLogoView)
            }


            native_title?.text = pagNativeAd.nativeAdData.title
            native_text?.text = pagNativeAd.nativeAdData.description

            val adIcon = pagNativeAd.nativeAdData.icon
            // The icon is loaded only when a URL exists; otherwise native_icon_image keeps
            // whatever it showed before.
            if (adIcon?.imageUrl != null){
                native_icon_image?.let {
                    Glide.with(context).load(adIcon.imageUrl).into(it)
                }
            }


            // Detaches the media view the same way as the logo, so it can be added to
            // native_main_image.
            if (pagNativeAd.nativeAdData.mediaView != null && pagNativeAd.nativeAdData.mediaView.parent != null)
            {
                (pagNativeAd.nativeAdData.mediaView.parent as ViewGroup).removeAllViews()
            }
            native_main_image?.addView(pagNativeAd.nativeAdData.mediaView)

            native_cta?.text = pagNativeAd.nativeAdData.buttonText

            // Views passed to the SDK as clickable ad areas.
            val allClickViews: MutableList<View> = ArrayList()
            native_cta?.let {
                allClickViews.add(it)
            }
            native_text?.let {
                allClickViews.add(it)
            }
            native_icon_image?.let {
                allClickViews.add(it)
            }
            native_title?.let {
                allClickViews.add(it)
            }
            native_cta?.let {
                allClickViews.add(it)
            }
            // Maps each layout slot to its role for the SDK; nothing is registered if the root
            // container was not found.
            rl_native_ad_panglr?.let {
                PAGViewBinder.Builder(it)
                    .logoViewGroup(ad_options_view)
                    .iconImageView(native_icon_image)
                    .titleTextView(native_title)
                    .descriptionTextView(native_text)
                    .callToActionButtonView(native_cta)
                    .mediaContentViewGroup(native_main_image)
                    .build().also { builder ->
                        pagNativeAd.registerViewForInteraction(builder,
                            allClickViews, object : PAGNativeAdInteractionCallback() {
                            override fun onAdShowed() {
                                // Revenue info or its show-eCPM part can be null, and then nothing
                                // is uploaded.
                                pagNativeAd.pagRevenueInfo?.let { revenue ->
                                    val showEcpm = revenue.showEcpm
                                    showEcpm?.let { showECPM ->
                                        showECPM.adnName
                                        showECPM.cpm
                                        showECPM.currency
                                        showECPM.adUnit
                                        showECPM.placement
                                        showECPM.country
                                        showECPM.abTest
                                        showECPM.adFormat
                                        showECPM.biddingType
                                        showECPM.revenue
                                        showECPM.precision
                                        showECPM.segmentID
                                        // Fields come from the show-eCPM data, the position
                                        // response and two fixed labels, news_feed and pangle;
                                        // impressionId is filled from adUnit.
                                        try {
                                            val jsonObject = JSONObject()
                                            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm))
                                            jsonObject.put("currency", showECPM.currency)
                                            jsonObject.put("publisherRevenue", showECPM.revenue)
                                            jsonObject.put("networkName", showECPM.adnName)
                                            jsonObject.put("adCode", currentPLayAdResponse.adpositioncode)
                                            jsonObject.put("adPositionClass", "news_feed")
                                            jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName)
                                            jsonObject.put("adunitId", currentPLayAdResponse.adrespositionid)
                                            jsonObject.put("impressionId", showECPM.adUnit)
                                            jsonObject.put("adType", "pangle")
                                            ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)
                                        } catch (e: JSONException) {
                                            // On a JSONException only the stack trace is printed
                                            // and the upload is skipped.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            // The other callbacks are empty, so only impressions are reported.
                            override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {}
                            override fun onAdClicked() {}
                            override fun onAdReturnRevenue(pagAdEcpmInfo: PAGAdEcpmInfo?) {}
                            override fun onAdDismissed() {}
                        })
                    }
            }


        }
    }

}

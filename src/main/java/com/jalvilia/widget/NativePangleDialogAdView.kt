/*
 * Shows a Pangle native ad inside a fixed inflated layout and reports its impression revenue. The
 * constructor inflates the layout into this FrameLayout and caches the child views.
 * setPangleNativeAd then moves the ad's logo and media views into that layout and fills in the
 * title, description, icon and button text. It binds those views to the ad through the SDK's view
 * binder. When the ad is shown, its eCPM data is packed into a JSONObject and passed to the
 * ADManage singleton's reward listener.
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

class NativePangleDialogAdView : FrameLayout {

    /**
     * Set only in the constructor; each stays null if the inflated layout has no view with that
     * id, and every later use is null-guarded.
     */
    private var rl_native_ad_panglr: RelativeLayout? = null
    private var native_icon_image: ImageView? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The one- and two-argument constructors both delegate here, so every construction path
     * inflates the layout. Passing this as root attaches the inflated tree as a child, and inflate
     * returns this, so the lookups search that tree.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(getContext())
        val inflate = inflater.inflate(R.layout.item_native_ad_applovin_dialog_pangel,  this)
        rl_native_ad_panglr = inflate.findViewById(R.id.rl_native_ad_panglr)
        native_icon_image = inflate.findViewById(com.novel.jalvilia.R.id.native_icon_image)
        native_title = inflate.findViewById(com.novel.jalvilia.R.id.native_title)
        native_text = inflate.findViewById(com.novel.jalvilia.R.id.native_text)
        native_main_image = inflate.findViewById(com.novel.jalvilia.R.id.native_main_image)
        native_cta = inflate.findViewById(com.novel.jalvilia.R.id.native_cta)
        ad_options_view = inflate.findViewById(com.novel.jalvilia.R.id.ad_options_view)

    }

    fun setPangleNativeAd(pagNativeAd: PAGNativeAd?, currentPLayAdResponse: AdListPositionResponse) {
        // A null ad changes nothing, so whatever was bound before stays on screen.
        pagNativeAd?.let { pangleAd ->

            pangleAd.nativeAdData.adLogoView?.let { logoView ->
                if (logoView.parent != null) {
                    // A view can only be added once it has no parent, because addView throws
                    // otherwise. Clearing the old parent detaches the SDK logo, along with any
                    // siblings it had there.
                    val parent = logoView.parent as ViewGroup
                    parent.removeAllViews()
                }
                ad_options_view?.addView(logoView)
            }

            // Title, description and button text are copied as given; a null value leaves the
            // TextView empty.
            native_title?.text = pangleAd.nativeAdData.title

            native_text?.text = pangleAd.nativeAdData.description

            pangleAd.getNativeAdData().getIcon()?.let { item ->
                if (item.imageUrl != null) {
                    native_icon_image?.let { iv ->
                        Glide.with(context)
                            .load(item.imageUrl)
                            .into(iv)
                    }
                }
            }

            // Same detach step as for the logo, so the media view can be moved into
            // native_main_image.
            if (pangleAd.nativeAdData.mediaView != null &&
                pangleAd.nativeAdData.mediaView.parent != null) {
                val transViewParent =
                    pangleAd.nativeAdData.mediaView.parent as ViewGroup
                transViewParent.removeAllViews()
            }

            pangleAd.nativeAdData.mediaView?.let { native_main_image?.addView(it) }

            native_cta?.text = pangleAd.nativeAdData.buttonText

            // Views in this list are handed to registerViewForInteraction with the binder, for the
            // SDK to handle taps on them.
            val views: MutableList<View> = java.util.ArrayList()
            if (null != native_cta) {
                views.add(native_cta!!)
            }

            if (null != native_icon_image) {
                views.add(native_icon_image!!)
            }

            if (null != native_title) {
                views.add(native_title!!)
            }

            if (null != native_text) {
                views.add(native_text!!)
            }

            if (null != native_cta) {
                views.add(native_cta!!)
            }

            // Without the root RelativeLayout no binder is built and nothing is registered, so
            // onAdShowed never runs and no revenue is uploaded.
            rl_native_ad_panglr?.let { adRoot ->
                val build: PAGViewBinder = PAGViewBinder.Builder(adRoot)
                    .logoViewGroup(ad_options_view)
                    .iconImageView(native_icon_image)
                    .titleTextView(native_title)
                    .descriptionTextView(native_text)
                    .callToActionButtonView(native_cta)
                    .mediaContentViewGroup(native_main_image)
                    .build()
                pangleAd.registerViewForInteraction(build, views, object : PAGNativeAdInteractionCallback() {
                    override fun onAdShowed() {
                        // Revenue is read when the ad shows, not when it is set; if pagRevenueInfo
                        // or showEcpm is null, nothing is reported.
                        val revenueInfo = pangleAd.pagRevenueInfo
                        revenueInfo?.let { info ->
                            info.showEcpm?.let { ecpmInfo ->
                                val networkName = ecpmInfo.adnName
                                val cpm = ecpmInfo.cpm
                                val currency = ecpmInfo.currency
                                val adUnit = ecpmInfo.adUnit
                                val placement = ecpmInfo.placement
                                val country = ecpmInfo.country
                                val abtest = ecpmInfo.getABTest()
                                val adFormat = ecpmInfo.adFormat
                                val biddingType = ecpmInfo.biddingType
                                // Stored under publisherRevenue in the payload below.
                                val publisherRevenue = ecpmInfo.revenue
                                val precision = ecpmInfo.precision
                                val segmentID = ecpmInfo.segmentID
                                // Any JSONException from a put makes the whole object null, so a
                                // failing field skips the upload instead of sending a partial
                                // payload.
                                val jsonObject = try {
                                    JSONObject().apply {
                                        // Holds the result of PangleAdInfoUtils.convertToJson for
                                        // the full eCPM object, next to the selected fields.
                                        put("returnJson",PangleAdInfoUtils.convertToJson(ecpmInfo))
                                        put("currency", ecpmInfo.getCurrency())
                                        put("publisherRevenue", publisherRevenue)
                                        put("networkName", ecpmInfo.adnName)
                                        // Ad code, group name and unit id come from the
                                        // AdListPositionResponse passed in, not from the SDK, so
                                        // the caller must supply the matching position.
                                        put("adCode", currentPLayAdResponse.adpositioncode)
                                        // Fixed labels: every upload from this view is tagged
                                        // news_feed and pangle, whatever the ad returns.
                                        put("adPositionClass", "news_feed")
                                        put("adgroupName", currentPLayAdResponse.adPositionName)
                                        put("adunitId", currentPLayAdResponse.adrespositionid)
                                        // The impression id field takes the ad unit value from the
                                        // eCPM info.
                                        put("impressionId", ecpmInfo.adUnit)
                                        put("adType", "pangle")
                                    }
                                }catch (e: JSONException){
                                    e.printStackTrace()
                                    null
                                }
                                jsonObject?.let {
                                    ADManage.getInstance().rewardListener.uploadAdValueInfo(it)
                                }
                            }
                        }
                    }

                    // Clicks, dismissals, show failures and onAdReturnRevenue are ignored. Revenue
                    // is reported only from onAdShowed.
                    override fun onAdClicked() {

                    }

                    override fun onAdDismissed() {

                    }

                    override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {

                    }

                    override fun onAdReturnRevenue(revenueInfo: PAGAdEcpmInfo?) {
                    }
                })
            }
        }
    }
}

/*
 * Builds a TopOn native ad inside a dialog-style frame by inflating a fixed layout and binding an
 * ad to its views. setTopOnNativeAd is the entry point. Express ads render into at_native_ad_view
 * directly. Self-rendered ads first go through bindSelfRenderView. That method fills the title,
 * text, icon, call-to-action, main image, logo and advertiser views from the ad material, and
 * records the clickable views in one prepare-info object. The SDK's renderAdContainer and prepare
 * are then called with that same object.
 */
package com.jalvilia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.easyad.R
import java.util.ArrayList

class NativeTopOnDialogAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * View references looked up once in init from the inflated layout; each may be null if the
     * layout lacks that id, which is why every use goes through ?.
     */
    private var at_native_ad_view: ATNativeView? = null
    private var native_selfrender_view: RelativeLayout? = null
    private var rl_native_ad_panglr: RelativeLayout? = null
    private var native_icon_image: FrameLayout? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null
    private var advertiser_textView: TextView? = null
    private var native_ad_logo: ATNativeImageView? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.item_native_ad_topon_dialog,
            this
        )
        at_native_ad_view = inflate.findViewById(R.id.at_native_ad_view)
        native_selfrender_view = inflate.findViewById(R.id.native_selfrender_view)
        rl_native_ad_panglr = inflate.findViewById(R.id.rl_native_ad_panglr)
        // These ids come from the com.novel.jalvilia.R class rather than this module's R, so both
        // resource sets must define them.
        native_icon_image = inflate.findViewById(com.novel.jalvilia.R.id.native_icon_image)
        native_title = inflate.findViewById(com.novel.jalvilia.R.id.native_title)
        native_text = inflate.findViewById(com.novel.jalvilia.R.id.native_text)
        native_main_image = inflate.findViewById(com.novel.jalvilia.R.id.native_main_image)
        native_cta = inflate.findViewById(com.novel.jalvilia.R.id.native_cta)
        ad_options_view = inflate.findViewById(com.novel.jalvilia.R.id.ad_options_view)
        advertiser_textView = inflate.findViewById(com.novel.jalvilia.R.id.advertiser_textView)
        native_ad_logo = inflate.findViewById(R.id.native_ad_logo)
    }

    /**
     * Each optional field is filled and shown, or hidden when its material is empty. Title, text
     * and CTA use GONE, while the icon uses INVISIBLE so its space stays. Every filled view is
     * added to clickViewList and usually set on nativePrepareInfo, which a null argument replaces
     * with a fresh instance.
     */
    private fun bindSelfRenderView(context: Context, adMaterial: ATNativeMaterial, self_render_view: View, nativePrepareInfo: ATNativePrepareInfo?) {
        val nativePrepareInfo = nativePrepareInfo ?: ATNativePrepareInfo()
        val clickViewList: MutableList<View> = ArrayList()
        val title = adMaterial.title
        if (!TextUtils.isEmpty(title)) {
            native_title?.text = title
            nativePrepareInfo.titleView = native_title
            native_title?.let { clickViewList.add(it) }
            native_title?.visibility = VISIBLE
        } else {
            native_title?.visibility = GONE
        }
        val descriptionText = adMaterial.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            native_text?.text = descriptionText
            nativePrepareInfo.descView = native_text
            native_text?.let { clickViewList.add(it) }
            native_text?.visibility = VISIBLE
        } else {
            native_text?.visibility = GONE
        }
        //icon
        val adIconView = adMaterial.adIconView
        val iconImageUrl = adMaterial.iconImageUrl
        val atNativeImageView = ATNativeImageView(context)
        native_icon_image?.removeAllViews()
        if (adIconView != null) {
            // A View can have only one parent, so the SDK-supplied icon is detached first; this
            // clears every child of that old parent.
            if (adIconView.parent != null) {
                (adIconView.parent as ViewGroup).removeAllViews()
            }
            native_icon_image?.addView(adIconView)
            nativePrepareInfo.iconView = adIconView
            clickViewList.add(adIconView)
            native_icon_image?.visibility = VISIBLE
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            native_icon_image?.addView(atNativeImageView)
            atNativeImageView.setImage(iconImageUrl)
            nativePrepareInfo.iconView = atNativeImageView
            clickViewList.add(atNativeImageView)
            native_icon_image?.visibility = VISIBLE
        } else {
            native_icon_image?.visibility = INVISIBLE
        }

        //cta
        val callToActionText = adMaterial.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            native_cta?.text = callToActionText
            nativePrepareInfo.ctaView = native_cta
            native_cta?.let { clickViewList.add(it) }
            native_cta?.visibility = VISIBLE
        } else {
            native_cta?.visibility = GONE
        }

        //main image view
        val adMediaView = adMaterial.getAdMediaView(native_main_image)
        val mainImageWidth = adMaterial.mainImageWidth
        val mainImageHeight = adMaterial.mainImageHeight
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Without a media view, the image size depends on self_render_view's real width, which is
        // only known after layout, so the calculation is deferred to the first global layout. It
        // mutates the same layoutParams object that the single-image branch below attaches.
        if (adMediaView == null) {
            self_render_view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the sizing runs only once rather than on every later layout
                    // pass.
                    self_render_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Example at density 2: width 1080 minus 20 px gives 1060; a 1280x720 image
                    // gives height 1060*720/1280 = 596 after integer division.
                    val maxWidth = self_render_view.width - dip2px(context, 10f)
                    if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                        // 横版广告
                        layoutParams.width = maxWidth
                        layoutParams.height = maxWidth * mainImageHeight / mainImageWidth
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Portrait, square or unknown-size images fall back to a 1024:600 box,
                        // e.g. 1060*600/1024 = 621.
                        layoutParams.height = maxWidth * 600 / 1024
                    }
                }
            })
        } else {
            // With a media view, the width comes from the screen instead of a measured view. In
            // landscape, 470 more dp are subtracted. Example: 2400 px wide at density 2 gives
            // 2400-20-660-260 = 1460.
            var maxWidth = context.resources.displayMetrics.widthPixels - dip2px(context, 10f)
            if (context.resources.displayMetrics.widthPixels > context.resources.displayMetrics.heightPixels) {
                maxWidth =
                    context.resources.displayMetrics.widthPixels - dip2px(context, 10f) - dip2px(
                        context,
                        330f
                    ) - dip2px(context, 130f)
            }

            if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                // 横版广告
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height keeps the image's aspect ratio against maxWidth, while the width stays
                // MATCH_PARENT.
                layoutParams.height = maxWidth * mainImageHeight / mainImageWidth
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = maxWidth * 600 / 1024
            }
        }
        val imageUrlList = adMaterial.imageUrlList
        native_main_image?.removeAllViews()
        // The main area is chosen in priority order: the SDK media view, then a multi-image view
        // when there are at least two URLs, then a single image URL, else the area is hidden.
        if (adMediaView != null) {
            // 当自渲染广告需要显示MediaView时，可通过 ATNativeMaterial#getAdMediaView() 获取到视频或者大图素材的View。
            if (adMediaView.parent != null) {
                (adMediaView.parent as ViewGroup).removeView(adMediaView)
            }
            layoutParams.gravity = Gravity.CENTER
            adMediaView.layoutParams = layoutParams
            native_main_image?.addView(adMediaView, layoutParams)
            clickViewList.add(adMediaView)
            native_main_image?.visibility = VISIBLE
        } else if (imageUrlList != null && imageUrlList.size > 1) {
            //Multiple image ad
            val mutiImageView = MutiImageView(context)
            // The multi-image view receives its own MATCH_PARENT/WRAP_CONTENT params, so the
            // height computed above is not applied to it.
            mutiImageView.loadImages(imageUrlList, mainImageWidth, mainImageHeight)
            nativePrepareInfo.mainImageView = mutiImageView
            native_main_image?.addView(
                mutiImageView,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
            clickViewList.add(mutiImageView)
            native_main_image?.visibility = VISIBLE
        } else if (!TextUtils.isEmpty(adMaterial.mainImageUrl)) {
            // 当自渲染广告需要显示大图时，可通过 ATNativeMaterial#getMainImageUrl() 获取大图素材的图片地址。
            val mainImageView = ATNativeImageView(context)
            mainImageView.setImage(adMaterial.mainImageUrl)
            mainImageView.layoutParams = layoutParams
            native_main_image?.addView(mainImageView, layoutParams)
            nativePrepareInfo.mainImageView = mainImageView
            clickViewList.add(mainImageView)
            native_main_image?.visibility = VISIBLE
        } else {
            native_main_image?.removeAllViews()
            native_main_image?.visibility = View.GONE
        }

        // An SDK-provided logo view goes into ad_options_view. Otherwise that container is hidden,
        // and native_ad_logo shows either the ad-choice icon URL or the logo bitmap. Only the URL
        // case registers it as adLogoView.
        val adLogoView = adMaterial.adLogoView
        if (adLogoView != null) {
            ad_options_view?.visibility = VISIBLE
            ad_options_view?.removeAllViews()
            if (adLogoView.parent != null) {
                (adLogoView.parent as ViewGroup).removeAllViews()
            }
            ad_options_view?.addView(adLogoView)
        } else {
            ad_options_view?.visibility = GONE
            val adChoiceIconUrl = adMaterial.adChoiceIconUrl
            val adLogo = adMaterial.adLogo
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                native_ad_logo?.setImage(adChoiceIconUrl)
                nativePrepareInfo.adLogoView = native_ad_logo
                native_ad_logo?.visibility = VISIBLE
            } else if (adLogo != null) {
                native_ad_logo?.setImageBitmap(adLogo)
                native_ad_logo?.visibility = VISIBLE
            } else {
                native_ad_logo?.setImageBitmap(null)
                native_ad_logo?.visibility = GONE
            }
        }
        //Advertiser
        val advertiserInfoOperate = adMaterial.advertiserInfoOperate
        if (advertiserInfoOperate == null) {
            advertiser_textView?.visibility = GONE
        } else {
            advertiser_textView?.visibility = VISIBLE
            // Tapping the advertiser label opens the SDK's advertiser info dialog anchored to that
            // label.
            advertiser_textView?.setOnClickListener { advertiserInfoOperate.showAdvertiserInfoDialog(advertiser_textView, true) }
        }

        //adLogo
        val logoLp = LayoutParams(
            dip2px(context, 40f),
            dip2px(context, 10f)
        )
        // The SDK's choice view is placed at 40x10 dp in the bottom-right corner.
        logoLp.gravity = Gravity.BOTTOM or Gravity.RIGHT
        nativePrepareInfo.setChoiceViewLayoutParams(logoLp)

        //Add click views
        nativePrepareInfo.clickViewList = clickViewList

        //Add view settings for ATNativePrepareExInfo
        if (nativePrepareInfo is ATNativePrepareExInfo) {
            val creativeList: MutableList<View> = ArrayList()
            if (native_cta != null) {
                creativeList.add(native_cta!!)
            }
            nativePrepareInfo.creativeClickViewList = creativeList
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 27.5+0.5 = 28.
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Express ads get no self-render view, and an empty prepare info. For self-rendered ads,
     * binding must happen before renderAdContainer and prepare so the prepare info already holds
     * the registered views. If native_selfrender_view was not found, nothing is rendered.
     */
    fun setTopOnNativeAd(pagNativeAd: NativeAd, currentPLayAdResponse: AdListPositionResponse) {
        val atNativePrepareExInfo = ATNativePrepareExInfo()
        if (pagNativeAd.isNativeExpress) {
            pagNativeAd.renderAdContainer(at_native_ad_view, null)
            pagNativeAd.prepare(at_native_ad_view, atNativePrepareExInfo)
        } else {
            if (native_selfrender_view != null) {
                bindSelfRenderView(context,pagNativeAd.adMaterial,native_selfrender_view!!,atNativePrepareExInfo)
                pagNativeAd.renderAdContainer(at_native_ad_view, native_selfrender_view)
                pagNativeAd.prepare(at_native_ad_view, atNativePrepareExInfo)
            }
        }
    }


}

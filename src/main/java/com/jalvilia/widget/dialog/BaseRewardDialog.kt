/*
 * Shows a centered reward popup whose texts, buttons and follow-up actions depend on the openType
 * string, and reports the user's choice through RewardCallBack. On creation it registers with the
 * host lifecycle when the context provides one. It then binds views, wires click listeners,
 * fetches the points balance and starts polling for a native or MREC ad to fill the ad slot. A
 * three-second coroutine countdown keeps isCountDown set, and the close, double and confirm
 * listeners ignore taps until it ends. The double button may play a rewarded ad. After the ad, the
 * popup either closes and calls play(), or, for quiz and for Bubble once the reward request
 * succeeds, redraws itself in place with a new balance and ad.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.novel.jalvilia.R
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.widget.NativePangleDialogAdView
import com.jalvilia.widget.NativeTopOnDialogAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import loading.LoadingDialog
import net.nightwhistler.htmlspanner.HtmlSpanner
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * mContext is kept apart from the view's own context because the code tests it for LifecycleOwner
 * and Activity. showDouble and showOK set the first visibility of the double and confirm rows
 * before openType overrides them; they are var so the Bubble flow can reset them. points and
 * content fill the amount and title texts, and several types parse content as HTML.
 */
class BaseRewardDialog(
    val mContext: Context,
    var showDouble: Boolean = false,
    var showOK: Boolean = false,
    var closeShowAD: Boolean = false,
    val bubbleItem: BubbleListItem? = null,
    val openType: String,
    val points: String = "",
    val content: String = "",
    val callBack: RewardCallBack? = null,
) :
    CenterPopupView(mContext),
    LifecycleEventObserver {

    /**
     * openType values. Each one selects a branch in initView, playRewardAd and the three click
     * listeners. A string not listed here matches no branch, so only the showDouble/showOK
     * defaults apply and taps do nothing.
     */
    companion object {
        //邀请宝箱
        const val inviteBox = "inviteBox"

        //转盘抽到卡片
        const val lotteryCard = "lotteryCard"

        //转盘抽到积分
        const val lotteryPoint = "lotteryPoint"

        //转盘抽卡双倍
        const val lotteryDouble = "lotteryDouble"

        //答题领取金币
        const val quiz = "quiz"

        //签到领取金币
        const val sign = "sign"

        //对应任务中心看视频来获得奖励
        const val taskClick = "taskClick"

        //任务奖励确认
        const val taskReward = "taskReward"

        /**
         * Shows only the amount and the confirm row. Confirm and close both dismiss without
         * calling the callback.
         */
        const val rewardDouble = "rewardDouble"

        //泡泡看广告领取金币
        const val Bubble = "Bubble"

        /**
         * Builds and shows the popup with back press and outside taps disabled, so the user closes
         * it through the close, confirm or double-button handlers. The 300dp width cap matches
         * getMaxWidth.
         */
        fun showBaseRewardDialog(
            context: Context,
            showDouble: Boolean = false,
            showOK: Boolean = false,
            closeShowAD: Boolean = false,
            bubbleItem: BubbleListItem? = null,
            openType: String,
            points: String = "",
            content: String = "",
            callBack: RewardCallBack? = null
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth(context.resources.getDimensionPixelSize(R.dimen.dp_300))
                .asCustom(
                    BaseRewardDialog(
                        context,
                        showDouble,
                        showOK,
                        closeShowAD,
                        bubbleItem,
                        openType,
                        points,
                        content,
                        callBack
                    )
                ).show()
        }
    }

    /**
     * View references start null and are bound once in initView. Every use goes through ?., so a
     * view whose id is missing from the layout is left untouched.
     */
    private var tv_count_down: TextView? = null
    private var tv_x2: TextView? = null
    private var tv_title: TextView? = null
    private var tv_double: TextView? = null
    private var tv_point: TextView? = null
    private var tv_point1: TextView? = null
    private var iv_awarded: ImageView? = null
    private var iv_close: ImageView? = null
    private var ll_ad_view: LinearLayout? = null
    private var ll_ad_bg_view: LinearLayout? = null
    private var ll_win_double: LinearLayout? = null
    private var tv_my_balance: TextView? = null
    private var tv_cash_value: TextView? = null
    private var ll_confirm: LinearLayout? = null

    private var ll_points: LinearLayout? = null
    /**
     * Cancelled in onStateChanged and onDetachedFromWindow. The visible countdown itself runs as a
     * coroutine in countDownCoroutines, not through this timer.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mmLoading: LoadingDialog? = null
    /**
     * Shared by loadBanner and loadMrecAd: starting either poll cancels whichever one is running.
     * onDismiss cancels it so that no ad is attached after the popup closes.
     */
    private var countDownTimerBanner: CountDownTimer? = null

    /**
     * True while the opening countdown runs; the close, double and confirm listeners return early
     * while it is set. countDown clears it at once for taskClick.
     */
    private var isCountDown: Boolean = true

    //Pangle bannerAd
    private var mBannerAd: PAGBannerAd? = null

    //MAX native ad
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    /**
     * Returns the same 300dp cap that the builder passes, so the width limit also holds when the
     * popup is built without showBaseRewardDialog.
     */
    override fun getMaxWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    /**
     * The target state CREATED is reached on ON_CREATE and ON_STOP, and DESTROYED on ON_DESTROY.
     * On these events the timer is cancelled and any loading dialog is closed, so a stopped or
     * destroyed host does not keep a spinner on screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState.ordinal == Lifecycle.State.CREATED.ordinal) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        if (event.targetState.ordinal == Lifecycle.State.DESTROYED.ordinal) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }

    /**
     * Binds views on the first call only, since iv_close stays non-null afterwards. Each call then
     * resets visibility and restarts the countdown, which lets giveBubbleRewards call it again to
     * redraw. Visibility is applied in layers: fixed defaults, then the showDouble/showOK flags,
     * then the openType branch, whose settings win.
     */
    fun initView() {
        if (iv_close == null) {
            // This id comes from the com.belsavan.easyad module's R, not this app's R.
            iv_close = findViewById<ImageView>(com.belsavan.easyad.R.id.iv_close)
            iv_awarded = findViewById<ImageView>(R.id.iv_awarded)
            tv_count_down = findViewById<TextView>(R.id.tv_count_down)
            tv_double = findViewById<TextView>(R.id.tv_double)
            tv_x2 = findViewById<TextView>(R.id.tv_x2)
            tv_title = findViewById<TextView>(R.id.tv_title)
            tv_point = findViewById<TextView>(R.id.tv_point)
            tv_point1 = findViewById<TextView>(R.id.tv_point1)
            ll_win_double = findViewById<LinearLayout>(R.id.ll_win_double)
            ll_points = findViewById<LinearLayout>(R.id.ll_points)
            ll_confirm = findViewById<LinearLayout>(R.id.ll_confirm)
            ll_ad_view = findViewById<LinearLayout>(R.id.ll_ad_view)
            ll_ad_bg_view = findViewById<LinearLayout>(R.id.ll_ad_bg_view)
            tv_my_balance = findViewById<TextView?>(R.id.tv_my_balance)
            tv_cash_value = findViewById<TextView>(R.id.tv_cash_value)
        }
        tv_count_down?.visibility = VISIBLE
        iv_close?.visibility = GONE
        ll_win_double?.visibility = GONE
        ll_confirm?.visibility = GONE
        // Runs before the flags are applied. It restarts the three-second countdown, which hides
        // iv_close again until the countdown ends, except for taskClick.
        countDown()
        if (showDouble) {
            ll_win_double?.visibility = VISIBLE
        } else {
            ll_win_double?.visibility = GONE
        }

        if (showOK) {
            ll_confirm?.visibility = VISIBLE
        } else {
            ll_confirm?.visibility = GONE
        }
        // Example: lotteryCard with showDouble=false first hides ll_win_double. This branch then
        // shows it and hides the confirm row, the points row and the x2 badge. The watch-video row
        // is the only action until the close icon appears.
        when (openType) {
            inviteBox -> {
                tv_point?.text = points
                tv_title?.text = HtmlSpanner().fromHtml(content)
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            lotteryCard -> {
                tv_point?.text = points
                tv_title?.text = HtmlSpanner().fromHtml(content)
                tv_double?.text =
                    context.getString(com.novel.jalvilia.R.string.Watch_video_receive_reward)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            quiz -> {
                tv_point?.text = points
                tv_title?.text = HtmlSpanner().fromHtml(content)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
            }

            sign -> {
                tv_point?.text = points
                tv_title?.text = HtmlSpanner().fromHtml(content)
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            // Unlike the other types, this hides the countdown text and shows the close icon at
            // once. countDown has already cleared isCountDown for this type, so taps work
            // immediately.
            taskClick -> {
                tv_title?.text =
                    context.getString(com.novel.jalvilia.R.string.Watch_videos_to_get_rewards)
                tv_double?.text =
                    context.getString(com.novel.jalvilia.R.string.Watch_videos_XXX_coins, points)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
                tv_count_down?.visibility = GONE
                tv_point1?.visibility = GONE
                iv_close?.visibility = View.VISIBLE
            }

            lotteryPoint -> {
                tv_point?.text = points
                // With no content, the title row is hidden instead of filled.
                if (content.length > 0) {
                    tv_title?.text = HtmlSpanner().fromHtml(content)
                } else {
                    tv_title?.visibility = GONE
                }
                // Whether the turntable rewarded-ad position is enabled decides between the
                // watch-ad row and a plain confirm. playRewardAd runs the same check, so the
                // double row is offered only when playRewardAd would go on to show the ad.
                if (!ADUtil.isShowAdViewByCode("turntable_active_reward")) {
                    ll_win_double?.visibility = GONE
                    ll_confirm?.visibility = VISIBLE
                } else {
                    ll_win_double?.visibility = VISIBLE
                    ll_confirm?.visibility = GONE
                }
            }

            taskReward -> {
                tv_point?.text = points
                // Here content fills the get_coins string on the button instead of the title,
                // which is hidden.
                tv_double?.text = context.getString(com.novel.jalvilia.R.string.get_coins, content)
                tv_title?.visibility = GONE
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            rewardDouble -> {
                tv_point?.text = points
                tv_title?.visibility = GONE
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            lotteryDouble -> {
                tv_point?.text = points
                tv_title?.text = HtmlSpanner().fromHtml(content)
                tv_double?.text =
                    context.getString(com.novel.jalvilia.R.string.Watch_video_receive_double_reward_card)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            // Shows the bubble's rewardAmount, or the literal text null when bubbleItem is null.
            // The button rows are left to the showDouble/showOK flags.
            Bubble -> {
                tv_title?.visibility = GONE
                tv_point?.text = "${bubbleItem?.rewardAmount}"
            }
        }
    }

    /**
     * Maps the view ids of the MAX native layout to ad slots and wraps the result in a
     * MaxNativeAdView. Each id given to the binder must exist in item_native_ad_applovin_max.
     */
    private fun createNativeAdView(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_max)
            .setTitleTextViewId(R.id.native_title)
            .setBodyTextViewId(R.id.native_text)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.native_icon_image)
            .setMediaContentViewGroupId(R.id.native_main_image)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.native_cta)
            .build()
        return MaxNativeAdView(binder, context)
    }

    /**
     * 原生广告处理
     */
    private fun loadBanner(adPositionCode: String) {
        // taskClick popups get no native ad from this method.
        if (openType == taskClick){
            return
        }
        // Nothing is polled when the position is switched off. The position response is fetched
        // before polling so the Pangle and TopOn views can be configured with it.
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        val currentPLayAdResponse = ADUtil.getAdListPositionResponse(adPositionCode)
        countDownTimerBanner?.cancel()
        // Polls once per second for up to AD_LOADING_TIME ms. CountDownTimer calls onTick
        // immediately on start, so an ad that is already cached is shown without waiting a second.
        // If no ad arrives in time, onFinish does nothing and the slot stays empty.
        object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (NativeMoPubAdByOneUtil.getInstance()
                        .getNativeAds(context, adPositionCode) != null
                ) {
                    // Stops polling on the first hit so the slot is filled only once.
                    cancel()
                    // Clears any earlier content before the new ad view is added.
                    ll_ad_view?.removeAllViews()
                    ll_ad_bg_view?.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                    val showNativeAds =
                        NativeMoPubAdByOneUtil.getInstance()
                            .getShowNativeAds(context, adPositionCode)
                    // The platform field is compared with the instance's own platform constants to
                    // choose how the view is built.
                    if (showNativeAds.MAX == showNativeAds.platform) {
                        if (showNativeAds.adView != null) {
                            try {
                                // A View can have only one parent. The cached ad view is detached
                                // from any earlier container, otherwise addView would throw
                                // IllegalStateException.
                                if (showNativeAds.adView.parent != null) {
                                    (showNativeAds.adView.parent as ViewGroup).removeView(
                                        showNativeAds.adView
                                    )
                                }
                                ll_ad_view?.addView(showNativeAds.adView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (showNativeAds.PANGLE == showNativeAds.platform) {
                        showNativeAds.pagNativeAd?.apply {
                            try {
                                val pangleDialogAdView = NativePangleDialogAdView(context)
                                pangleDialogAdView.setPangleNativeAd(
                                    this, currentPLayAdResponse
                                )
                                ll_ad_view?.addView(pangleDialogAdView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (showNativeAds.AdMob == showNativeAds.platform) {
                        // This branch needs an Activity context; with any other context the slot
                        // stays empty.
                        if (showNativeAds.admobNativeAd != null && mContext is Activity) {
                            val adView =
                                NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView(
                                    mContext,
                                    showNativeAds.admobNativeAd,
                                    true
                                )
                            ll_ad_view?.removeAllViews()
                            ll_ad_view?.addView(adView)
                        }
                    } else if (showNativeAds.TopOn == showNativeAds.platform) {
                        showNativeAds.topOnNativeAd?.apply {
                            val topOnDialogAdView = NativeTopOnDialogAdView(mContext)
                            topOnDialogAdView.setTopOnNativeAd(
                                this, currentPLayAdResponse
                            )
                            if (topOnDialogAdView.parent != null) {
                                (topOnDialogAdView.parent as ViewGroup).removeView(showNativeAds.adView)
                            }
                            ll_ad_view?.addView(topOnDialogAdView)
                        }
                    }
                }
            }

            override fun onFinish() {
            }
        }.apply {
            countDownTimerBanner = this
            start()
        }
    }

    /**
     * Uses the same polling scheme as loadBanner, but for an MREC ad. It shares
     * countDownTimerBanner, so it cancels a running native poll. It has no taskClick check, so a
     * taskClick popup can still get an MREC when the native position is disabled.
     */
    fun loadMrecAd(adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        countDownTimerBanner?.cancel()
        object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (MrecAdByOneUtil.getInstance().getMrecAds(context, adPositionCode) != null) {
                    cancel()
                    ll_ad_view?.removeAllViews()
                    // Here the white background goes on ll_ad_view itself, while loadBanner styles
                    // ll_ad_bg_view.
                    ll_ad_view?.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                    val showMrecAds = MrecAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)
                    showMrecAds?.apply {

                        try {
                            // The same single-parent rule as in loadBanner applies to the MREC
                            // view.
                            if (showMrecAds.parent != null) {
                                (showMrecAds.parent as ViewGroup).removeView(showMrecAds)
                            }
                            ll_ad_view?.addView(showMrecAds)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }

            override fun onFinish() {
            }
        }.apply {
            countDownTimerBanner = this
            start()
        }
    }

    /**
     * Returns without any effect when the ad position is disabled. Otherwise the loading dialog
     * plays the rewarded ad and reports success as a Boolean; on failure nothing changes and the
     * popup stays open. The bubbleItem parameter shadows the property and is read only in the
     * Bubble branch.
     */
    private fun playRewardAd(bubbleItem: BubbleListItem?, adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        AdRewardLoadingDialog.showDialong(mContext, adPositionCode, true) {
            if (it) {  //观看广告成功
                // The lottery types and taskClick close the popup and report play(). sign,
                // inviteBox, taskReward and rewardDouble take no action here.
                when (openType) {
                    lotteryPoint -> {
                        dismiss()
                        callBack?.play(openType) // 转盘抽到积分，观看广告完成
                    }

                    lotteryCard -> {
                        dismiss()
                        callBack?.play(openType)
                    }

                    lotteryDouble -> {
                        dismiss()
                        callBack?.play(openType)
                    }

                    sign -> {

                    }

                    // quiz stays open: the title and double row are hidden and confirm is shown. A
                    // new countdown locks the buttons for three seconds, and a fresh ad and
                    // balance are loaded before play() is reported.
                    quiz -> {
                        tv_title?.visibility = GONE
                        ll_win_double?.visibility = GONE
                        ll_confirm?.visibility = VISIBLE
                        countDown()
                        if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
                            loadBanner("other_popup_below_native")
                        }else{
                            loadMrecAd("other_popup_below_mrec")
                        }
                        initData()
                        callBack?.play(openType)
                    }

                    inviteBox -> {

                    }

                    taskClick -> {
                        dismiss()
                        callBack?.play(openType) //看广告完成
                    }

                    taskReward -> {

                    }

                    rewardDouble -> {

                    }

                    Bubble -> { // 泡泡领取金币，观看广告完成
                        // Whether the popup redraws depends on the server call; see
                        // giveBubbleRewards.
                        bubbleItem?.apply {
                            giveBubbleRewards(this, "Y")
                        }
                    }
                }
            }
        }
    }

    /**
     * 调用泡泡奖励接口
     *
     * @param item
     * @param motivationalVideo Y 表示看广告
     */
    private fun giveBubbleRewards(item: BubbleListItem, motivationalVideo: String = "N") {
        // Runs on a standalone Main-dispatcher scope, and the network call moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    // The response data is read but discarded. The block yields an empty string on
                    // success and null on any exception, so bean only signals whether the request
                    // completed.
                    ApiEngine.apiService.giveBubbleRewards(
                        GiveBubbleRewardsReq(
                            item.bubbleUuid,
                            item.rewardAmount,
                            motivationalVideo
                        )
                    ).responseData
                    ""
                } catch (e: Exception) {
                    null
                }
            }

            // On success, a Bubble popup resets its flags and reruns initView. With showDouble and
            // showOK false, and the Bubble branch leaving the rows alone, both the double and
            // confirm rows end up hidden. The countdown restarts, and after three seconds only the
            // close icon remains.
            bean?.apply {
                if (openType == Bubble) {
                    closeShowAD = false
                    showDouble = false
                    showOK = false
                    initView()
                    initData()
                    // 加载原生广告
                    if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
                        loadBanner("other_popup_below_native")
                    }else{
                        loadMrecAd("other_popup_below_mrec")
                    }
                }
            }
        }
    }

    /**
     * For taskClick this only clears the lock. For every other type it shows the seconds label,
     * hides close and counts down: the label reads 3s, 2s, then 1s, one second apart. After the
     * last delay the label hides, close shows and isCountDown becomes false.
     */
    fun countDown() {
        if (openType == taskClick) {
            isCountDown = false
        } else {
            isCountDown = true
            tv_count_down?.visibility = VISIBLE
            iv_close?.visibility = GONE
            countDownCoroutines(total = 3, onTick = {
                tv_count_down?.text = "${it}s"
            }, onFinish = {
                isCountDown = false
                tv_count_down?.visibility = GONE
                iv_close?.visibility = VISIBLE
            })
        }
    }

    /**
     * Emits total down to 1, with a one-second delay after each value, on Dispatchers.Default.
     * onEach and onCompletion run on Main, and onCompletion fires when the loop ends or the scope
     * is cancelled. The default scope is the popup's lifecycleScope, so the flow stops with that
     * lifecycle. Example: total = 3 emits 3, 2, 1 and completes about 3000 ms after launch.
     */
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * deal is called from the close and confirm paths. play is called after a completed rewarded
     * ad, and from taskReward's double button without any ad. play has an empty default body, so
     * implementers only need deal. The argument is the popup's openType.
     */
    interface RewardCallBack {
        // 确认
        fun deal(from: String)

        // 二倍领取
        fun play(from: String) {

        }
    }

    /**
     * initView must run before initListener, because the listeners attach to the views it binds.
     * The native ad position is then preferred, and the MREC position is the fallback.
     */
    override fun onCreate() {
        super.onCreate()
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }
        initView()
        initListener()
        initData()

        if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
            // 加载原生广告
            loadBanner("other_popup_below_native")
        }else{
            loadMrecAd("other_popup_below_mrec")
        }
    }

    /**
     * Each listener does nothing while isCountDown is true, then dispatches on openType. Branches
     * that dismiss do so before they call the callback.
     */
    fun initListener() {

        iv_close?.setOnClickListener {
            if (isCountDown) {
                return@setOnClickListener
            }
            when (openType) {
                lotteryPoint -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                lotteryCard -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                lotteryDouble -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                sign -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                quiz -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                inviteBox -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                taskClick -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                taskReward -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                // rewardDouble and Bubble close without notifying the callback.
                rewardDouble -> {
                    dismiss()
                }

                Bubble -> {
                    dismiss()
                }
            }
        }
        // Maps each type to its rewarded-ad position. taskReward skips the ad and reports play
        // directly; inviteBox and rewardDouble do nothing.
        ll_win_double?.setOnClickListener {
            if (isCountDown) {
                return@setOnClickListener
            }
            when (openType) {
                lotteryPoint -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                lotteryCard -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                lotteryDouble -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                quiz -> {
                    playRewardAd(null, "task_evaluation")
                }

                inviteBox -> {

                }

                taskClick -> {
                    playRewardAd(null, "active_top_reward")
                }

                taskReward -> {
                    dismiss()
                    callBack?.play(openType)
                }

                rewardDouble -> {
                }

                Bubble -> {
                    // Without a bubbleItem, the Bubble button does nothing.
                    bubbleItem?.apply {
                        playRewardAd(this, "bubble_readward_video")
                    }
                }
            }
        }

        // Mirrors the close handler, except that taskClick does nothing and Bubble has no branch,
        // so confirm is inert for those two types.
        ll_confirm?.setOnClickListener {
            if (isCountDown) {
                return@setOnClickListener
            }
            when (openType) {
                lotteryPoint -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                lotteryCard -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                lotteryDouble -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                quiz -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                sign -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                inviteBox -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                taskClick -> {

                }

                taskReward -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                rewardDouble -> {
                    dismiss()
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Stops any ad poll so that no ad view is attached after dismissal, then releases the banner
     * and MAX native ad if they were set.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimerBanner?.cancel()
        mBannerAd?.destroy()
        nativeAd?.let {
            nativeAdLoader?.destroy(it)
        }
    }

    /**
     * Works alongside the lifecycle observer: it also cancels the timer and closes the loading
     * dialog when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissLoading()
    }

    /**
     * Hides both balance labels with INVISIBLE, which keeps their space, while the points ratio is
     * fetched on IO. On failure resp is null and the labels stay hidden. On success the balance
     * reads as the my_balance string, then balanceGold, then the points string, and the cash label
     * reads (≈ unit amount).
     */
    fun initData() {
        CoroutineScope(Dispatchers.Main).launch {
            tv_my_balance?.visibility = INVISIBLE
            tv_cash_value?.visibility = INVISIBLE
            val resp: PointsRatioResp? = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.pointsRatio(PointsRatioReq()).responseData
                } catch (e: Exception) {
                    null
                }
            }
            resp?.let {
                tv_my_balance?.text =
                    context.getString(com.novel.jalvilia.R.string.my_balance) + resp.balanceGold + context.getString(
                        com.novel.jalvilia.R.string.points
                    )
                tv_cash_value?.text = "(≈ ${resp.monetaryUnit}${resp.amount})"
                tv_my_balance?.visibility = VISIBLE
                // The cash label shows only when the int stored under this key is not 1. A missing
                // key counts as 1, so the label is hidden by default.
                if (MMKVUtils.getInt("CheckVesionAppso", 1) == 1) {
                    tv_cash_value?.visibility = GONE
                } else {
                    tv_cash_value?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Builds the dialog once; later calls dismiss and reshow the same instance. cancelable
     * therefore only takes effect on the first call.
     */
    fun showLoading(cancelable: Boolean = true) {
        mmLoading = when (mmLoading) {
            null -> {
                LoadingDialog.Builder(context)
                    .setShowMessage(false)
                    .setCancelable(cancelable)
                    .setCancelOutside(cancelable)
                    .build()
            }

            else -> {
                mmLoading?.dismiss()
                mmLoading
            }
        }
        mmLoading?.show()
    }

    /**
     * Does nothing when no dialog was built or it is not showing.
     */
    fun dismissLoading() {
        mmLoading?.apply {
            if (isShowing)
                dismiss()
        }
    }

    /**
     * CenterPopupView inflates this layout. initView looks up its ids there, including iv_close
     * from the easyad module's R.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }
}

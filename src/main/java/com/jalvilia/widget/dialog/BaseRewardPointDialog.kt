/*
 * Provides an abstract centered popup base for reward-point dialogs: after inflation it binds the
 * layout, runs a three-second countdown that swaps a timer label for a close icon, loads the
 * points balance from the API, and lets subclasses add listeners. Ad slots are filled by a shared
 * CountDownTimer that polls once per second until a cached native or MREC ad is ready, then
 * inserts the matching view. One LoadingDialog instance is reused across showLoading calls and is
 * dismissed when the popup detaches or the host lifecycle stops or is destroyed.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.novel.jalvilia.R
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.storyon.databinding.DialogBaseRewardLayoutBinding
import com.jalvilia.widget.NativePangleDialogAdView
import com.jalvilia.widget.NativeTopOnDialogAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import loading.LoadingDialog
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
 * showDouble and showOK decide in initView whether the double-reward row and the confirm row are
 * visible; callBack receives playSuccess from playRewardAd.
 */
abstract class BaseRewardPointDialog(
    val mContext: Context,
    var showDouble: Boolean = false,
    var showOK: Boolean = false,
    var callBack: RewardCallBack? = null
) : CenterPopupView(mContext), LifecycleEventObserver {
    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBaseRewardLayoutBinding
    /**
     * Cancelled on detach and when the host lifecycle moves to CREATED or DESTROYED.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Emits total down to 1 with a one-second delay after each value, so total 3 gives ticks 3, 2,
     * 1 and finishes after about three seconds. The first flowOn moves only the emitting loop to
     * Default; the second puts onCompletion and onEach on Main so both may touch views.
     * onCompletion also runs if the scope is cancelled early, so onFinish can fire before the last
     * tick.
     */
    private fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = lifecycleScope): Job {
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish.invoke() } // 流结束时进行回调
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)    // onTick函数在主线程中执行，更新UI
            .launchIn(scope)             // 在指定作用域中启动流的收集
    }
    /**
     * Set true when countDown starts and false only in its finish callback.
     */
    var isCountDown: Boolean = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    override fun onCreate() {
        super.onCreate()
        if (mContext is LifecycleOwner) {
            mContext.lifecycle.addObserver(this)
        }
        // Binding has to come before initView, initData and initListener because all three read
        // binding.
        binding = DialogBaseRewardLayoutBinding.bind(this.popupContentView)
        initView()
        initData()
        initListener()
    }

    /**
     * Caps the popup width at the dp_300 dimension.
     */
    override fun getMaxWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    /**
     * Hides every optional element first, starts the countdown, then re-shows only the rows
     * enabled by showDouble and showOK.
     */
    open fun initView() {
        binding.apply {
            countDownText.visibility = View.VISIBLE
            closeImage.visibility = View.GONE
            winDoubleLayout.visibility = View.GONE
            confirmLayout.visibility = View.GONE

            countDown()
            if (showDouble) {
                winDoubleLayout.visibility = View.VISIBLE
            } else {
                winDoubleLayout.visibility = View.GONE
            }
            if (showOK) {
                confirmLayout.visibility = View.VISIBLE
            } else {
                confirmLayout.visibility = View.GONE
            }
        }
    }

    open fun initListener() {}

    /**
     * The close icon stays hidden until the countdown completes, so for three seconds the label
     * reads "3s", "2s", "1s" and only then is replaced by the icon.
     */
    fun countDown() {
        isCountDown = true
        binding.countDownText.visibility = View.VISIBLE
        binding.closeImage.visibility = View.GONE
        countDownCoroutines(3, {
            binding.countDownText.text = "${it}s"
        }, {
            isCountDown = false
            binding.countDownText.visibility = View.GONE
            binding.closeImage.visibility = View.VISIBLE
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (countDownTimer != null) countDownTimer!!.cancel()
        dismissLoading()
    }

    /**
     * ON_STOP and ON_CREATE both target CREATED, and ON_DESTROY targets DESTROYED. Because
     * addObserver replays ON_CREATE to a new observer, the first branch also runs once right after
     * onCreate registers this dialog.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.CREATED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        if (event.targetState == Lifecycle.State.DESTROYED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }

    /**
     * playSuccess is forwarded only when the loading dialog's dismiss callback passes true; a
     * false result reaches no callback.
     */
    fun playRewardAd(adPositionCode: String) {
        AdRewardLoadingDialog.showDialong(mContext, adPositionCode, true, dismissInterface = ({
            if (it) {
                callBack?.playSuccess()
            }
        }))
    }

    fun initData() {
        // Runs on a fresh Main scope rather than the lifecycleScope used by the countdown.
        CoroutineScope(Dispatchers.Main).launch {
            // INVISIBLE keeps layout space while the request is pending, so the dialog does not
            // jump when the text appears.
            binding.myBalanceText.visibility = View.INVISIBLE
            binding.cashValueText.visibility = View.INVISIBLE
            // Any exception from the request is turned into null, and a null response leaves both
            // texts invisible.
            val pointsRatioResp = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.getApiService().pointsRatio(PointsRatioReq()).responseData
                } catch (e: Exception) {
                    null
                }
            }
            pointsRatioResp?.let {
                binding.myBalanceText.text =
                    context.getString(R.string.my_balance) + it.balanceGold + context.getString(R.string.points)
                // Produces text like "(≈ $1.50)" when monetaryUnit is "$" and amount is 1.50.
                binding.cashValueText.text = "(\u2248 ${it.monetaryUnit}${it.amount})"
                binding.myBalanceText.visibility = View.VISIBLE
                // A stored value of 1, or no stored value at all since the default is 1, removes
                // the cash line; any other value shows it.
                if (MMKVUtils.getInt("CheckVesionAppso", 1) == 1) {
                    binding.cashValueText.visibility = View.GONE
                } else {
                    binding.cashValueText.visibility = View.VISIBLE
                }
            }
        }
    }

    private var mmLoading: LoadingDialog? = null
    /**
     * The cancel flag only takes effect when the dialog is first built; later calls reuse the
     * existing instance with its original settings, dismissing it before showing it again.
     */
    fun showLoading(canDismissByTouchOutside: Boolean = true) {
        mmLoading = if (mmLoading == null) {
            LoadingDialog.Builder(context).setShowMessage(false).setCancelable(canDismissByTouchOutside).setCancelOutside(canDismissByTouchOutside).create()
        } else {
            mmLoading!!.dismiss()
            mmLoading
        }
        mmLoading?.show()
    }

    /**
     * Keeps the instance after dismissing it so showLoading can reuse it.
     */
    fun dismissLoading() {
        if (mmLoading != null) {
            if (mmLoading != null && mmLoading!!.isShowing) {
                mmLoading!!.dismiss()
            }
        }
    }

    /**
     * Shared by loadBanner and loadMrecAd, so starting either one cancels the other's pending
     * poll.
     */
    var countDownTimerBanner: CountDownTimer? = null

    /**
     * Returns without polling when ADUtil says the position should show no ad.
     */
    fun loadBanner(adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        val currentPLayAdResponse = ADUtil.getAdListPositionResponse(adPositionCode)
        if (countDownTimerBanner != null) countDownTimerBanner!!.cancel()
        // CountDownTimer calls onTick right away and then about once per second until
        // AD_LOADING_TIME milliseconds pass; onFinish is empty, so if no ad is cached by then the
        // container is left as it was.
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(l: Long) {
                if (NativeMoPubAdByOneUtil.getInstance().getNativeAds(context, adPositionCode) != null) {
                    // Stops polling once an ad is found, so it is inserted only once.
                    cancel()
                    // Clears earlier ads; if the platform matches no branch below, the container
                    // stays empty.
                    binding.adViewLayout.removeAllViews()
                    binding.adBgLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                    val nativeAdBannerAdResp = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)
                    when (nativeAdBannerAdResp.platform) {
                        nativeAdBannerAdResp.MAX -> {
                            if (nativeAdBannerAdResp.adView != null) {
                                // Show AdView
                                try {
                                    // A View can have only one parent, and addView throws if the
                                    // ad view is still attached elsewhere, so it is detached
                                    // first.
                                    if (nativeAdBannerAdResp.adView.parent != null) {
                                        (nativeAdBannerAdResp.adView.parent as ViewGroup).removeView(
                                            nativeAdBannerAdResp.adView
                                        )
                                    }
                                    binding.adViewLayout.addView(nativeAdBannerAdResp.adView)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        nativeAdBannerAdResp.PANGLE -> {
                            if (nativeAdBannerAdResp.pagNativeAd != null) {
                                try {
                                    // Wraps the Pangle ad together with the position response in
                                    // the dialog's own ad view.
                                    val nativeAdView = NativePangleDialogAdView(context)
                                    nativeAdView.setPangleNativeAd(nativeAdBannerAdResp.pagNativeAd, currentPLayAdResponse)
                                    binding.adViewLayout.addView(nativeAdView)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        nativeAdBannerAdResp.AdMob -> {
                            // The AdMob view is built only when mContext is an Activity; otherwise
                            // nothing is added.
                            if (nativeAdBannerAdResp.admobNativeAd != null && mContext is Activity) {
                                val nativeAdView = NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView((mContext as Activity),
                                    nativeAdBannerAdResp.admobNativeAd,
                                    true)
                                binding.adViewLayout.addView(nativeAdView)
                            }
                        }
                        nativeAdBannerAdResp.TopOn -> {
                            if (nativeAdBannerAdResp.topOnNativeAd != null) {
                                // Builds the TopOn view from mContext together with the position
                                // response.
                                val nativeAdView = NativeTopOnDialogAdView(mContext)
                                nativeAdView.setTopOnNativeAd(nativeAdBannerAdResp.topOnNativeAd, currentPLayAdResponse)
                                if (nativeAdView.parent != null) {
                                    (nativeAdView.parent as ViewGroup).removeView(nativeAdBannerAdResp.adView)
                                }
                                binding.adViewLayout.addView(nativeAdView)
                            }
                        }
                    }

                }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner!!.start()
    }

    /**
     * Same polling scheme as loadBanner, but reads from MrecAdByOneUtil and inserts a single
     * ready-made view.
     */
    fun loadMrecAd(adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        if (countDownTimerBanner != null) countDownTimerBanner!!.cancel()
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(l: Long) {
                if (MrecAdByOneUtil.getInstance().getMrecAds(context, adPositionCode) != null) {
                    cancel()
                    binding.adViewLayout.removeAllViews()
                    binding.adBgLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                    val view = MrecAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)
                    if (view != null) {
                        // Show AdView
                        try {
                            // Detaches the view from any earlier parent so addView does not throw.
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }
                            binding.adViewLayout.addView(view)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner!!.start()
    }

    /**
     * Stops any ad poll so no later tick touches the views after the popup is dismissed.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (countDownTimerBanner != null) countDownTimerBanner!!.cancel()

    }

    /**
     * Implementors must provide deal; playSuccess defaults to a no-op and is called only from
     * playRewardAd.
     */
    interface RewardCallBack {
        fun deal()
        fun playSuccess() {}
    }
}

/*
 * Shows a loading popup the size of the app while a rewarded ad is fetched for one ad position,
 * and plays it once RewardAdUtil reports it ready. showDialong checks the position with ADUtil and
 * either reports false or shows the popup, which ignores back presses and outside touches.
 * onCreate plays an ad that is already ready, or it calls loadRewardAd and polls through a
 * five-step countDownAll. If there is still no ad after the last step, it shows a toast and
 * reports false.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.ext.countDownAll
import com.jalvilia.util.ToastUtils2
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.reward.RewardInterface
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job

class AdRewardLoadingDialog constructor(var mContext: Context, val adPosition: String
                                        , val isDay:Boolean
                                        , var adDismiss: RewardAdDismiss?) :
    CenterPopupView(mContext) {
    private var countDownJob: Job? = null
    /**
     * The ad reports several reward details, but only success is forwarded to the caller; the coin
     * and red-pocket values are not used here.
     */
    private var callback = RewardInterface { success, cashCoinReward, virtCoinReward, redPocketCurrency, redPocketKey, redPocketValue ->
        adDismiss?.dismissAd(success)
    }

    companion object {
        /**
         * 检查广告位是否展示，展示则显示弹窗
         */
        fun showDialong(mContext: Context, adPosition: String,
                        isDay: Boolean,dismissInterface: RewardAdDismiss?) {
            if(!ADUtil.isShowAdViewByCode(adPosition))
            {
                dismissInterface?.dismissAd(false)
                return
            }
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AdRewardLoadingDialog(
                    mContext,
                    adPosition,
                    isDay,
                    dismissInterface
                ))
                .show()
        }
    }

    /**
     * This is a fun interface, so callers can pass a lambda instead of an object.
     */
    fun interface RewardAdDismiss {
        fun dismissAd(isSuccess: Boolean)
    }

    /**
     * Closing the popup also cancels the countdown, so polling stops at the moment the popup goes
     * away.
     */
    override fun dismiss() {
        super.dismiss()
        countDownJob?.cancel()
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getPopupHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_loading_layout
    }

    override fun onCreate() {
        super.onCreate()
        if (!ADUtil.isShowAdViewByCode(adPosition)) {
            adDismiss?.dismissAd(false)
            dismiss()
            return
        }
        // An ad that is already ready plays immediately, and the popup closes before any countdown
        // is created.
        if (RewardAdUtil.getInstance().isRewardAdReady()) {
            RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
            dismiss()
            countDownJob?.cancel()
            return
        } else {
            RewardAdUtil.getInstance().loadRewardAd()
        }
        // countDownAll is called on the popup itself. next checks readiness on each step, and end
        // settles the outcome after the fifth step.
        countDownJob = countDownAll(
            5,
            start = {  },
            next = {
                if (RewardAdUtil.getInstance().isRewardAdReady()) {
                    RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
                    dismiss()
                    countDownJob?.cancel()
                }
            }, end = {
                if (RewardAdUtil.getInstance().isRewardAdReady()) {
                    RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
                } else {
                    // With no ad after the last step, the user sees the no_ad_res toast and the
                    // caller gets false. A ready ad reports its result through callback instead.
                    ToastUtils2.showLong(mContext, R.string.no_ad_res)
                    adDismiss?.dismissAd(false)
                }
                dismiss()
                countDownJob?.cancel()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }
}

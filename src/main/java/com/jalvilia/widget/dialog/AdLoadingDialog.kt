/*
 * Shows a loading popup the size of the app while an interstitial-style video ad for one ad
 * position is obtained, and then plays it or gives up. showDialong checks the position with ADUtil
 * first. It either reports false at once or shows the popup, which ignores back presses and
 * outside touches. onCreate plays a ready ad straight away, or it requests a load and polls with a
 * five-step countdown. isShortPlay chooses VideoAdForShortWebUtil, which also gets playletId, over
 * VideoAdForWebUtil.
 */
package com.jalvilia.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.ext.countDown
import com.belsavan.ad.ADUtil
import com.belsavan.easyad.interstitial.DismissInterface
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job

class AdLoadingDialog constructor(val context: AppCompatActivity, val isShortPlay: Boolean, val adPosition: String
                                  , val isDay:Boolean
                                  , var adDismiss: AdDismiss?, var playletId : Long) :
    CenterPopupView(context) {
    private var countDownJob: Job? = null
    /**
     * This is passed to the ad player. When the ad reports that it was dismissed, the caller gets
     * dismissAd(true); the other outcomes call dismissAd(false) directly.
     */
    private var callback = DismissInterface {
        adDismiss?.dismissAd(true)
    }

    companion object {
        /**
         * 检查广告位是否展示，展示则显示弹窗
         */
        fun showDialong(mContext: AppCompatActivity,isShortPlay: Boolean, adPosition: String,
                        isDay: Boolean,playletId:Long = 0,dismissInterface: AdDismiss?) {
            // A position that should not show ads never creates the popup. The caller still gets
            // one dismissAd(false), so its own flow can carry on.
            if(!ADUtil.isShowAdViewByCode(adPosition))
            {
                dismissInterface?.dismissAd(false)
                return
            }
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AdLoadingDialog(
                    mContext,
                    isShortPlay,
                    adPosition,
                    isDay,
                    dismissInterface,
                    playletId
                ))
                .show()
        }
    }

    interface AdDismiss {
        fun dismissAd(isSuccess: Boolean)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops the countdown, so no later step tries to play an ad from a popup
        // that is already closed.
        countDownJob?.cancel()
    }

    /**
     * The max height, max width and popup height all equal the app area, so the loading view fills
     * it.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(getContext())
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(getContext())
    }

    override fun getPopupHeight(): Int {
        return XPopupUtils.getAppHeight(getContext())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_loading_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The ADUtil check runs again when the popup is created. On failure the caller gets false
        // and the popup closes before any ad load is requested.
        if(!ADUtil.isShowAdViewByCode(adPosition))
        {
            adDismiss?.dismissAd(false)
            dismiss()
            return
        }
        if (isShortPlay) {
            // If the ad is already ready, it plays and the popup closes. countDownJob is still
            // null at this point, so no countdown is ever started.
            if (VideoAdForShortWebUtil.getInstance().isJuanBingReady) {
                VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                dismiss()
                countDownJob?.cancel()
                return
            } else {
                // If the ad is not ready, a load is requested and control falls through to the
                // countdown, which waits for it.
                VideoAdForShortWebUtil.getInstance().loadJuanBingAd(adPosition)
            }
        } else {
            if (VideoAdForWebUtil.getInstance().isJuanBingReady) {
                VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                dismiss()
                countDownJob?.cancel()
                return
            } else {
                VideoAdForWebUtil.getInstance().loadJuanBingAd(adPosition)
            }
        }

        // This is a five-step countdown. The first block does nothing, the middle block plays the
        // ad as soon as a step finds it ready, and the last block makes the final decision.
        countDownJob = context.countDown(
            5,
            {  },
            {
                if (isShortPlay) {
                    if (VideoAdForShortWebUtil.getInstance().isJuanBingReady) {
                        VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                        dismiss()
                        // Stopping the remaining steps means neither a later step nor the final
                        // block plays the ad a second time.
                        countDownJob?.cancel()
                    }
                } else {
                    if (VideoAdForWebUtil.getInstance().isJuanBingReady) {
                        VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                        dismiss()
                        countDownJob?.cancel()
                    }
                }

            }, {
                // On the final step, a ready ad is played and its outcome arrives later through
                // callback. Otherwise false is reported at once. In both cases the popup then
                // closes.
                if (isShortPlay) {
                    if (VideoAdForShortWebUtil.getInstance().isJuanBingReady) {
                        VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                    } else {
                        adDismiss?.dismissAd(false)
                    }
                } else {
                    if (VideoAdForWebUtil.getInstance().isJuanBingReady) {
                        VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                    } else {
                        adDismiss?.dismissAd(false)
                    }
                }
                dismiss()
                countDownJob?.cancel()
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here too keeps the countdown from outliving a popup that is destroyed without
        // going through dismiss.
        countDownJob?.cancel()
    }
}

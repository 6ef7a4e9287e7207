/*
 * Shows a reward dialog for an earned-points task and chains further multiplied rewards. The
 * companion builds a popup that only a button can close. initView shows an ad slot and either a
 * watch-video button or a confirm button, depending on mulRemainNum. The watch-video button calls
 * playRewardAd, and the callback set in init claims the reward over the network. After a
 * successful claim, the callback opens a fresh dialog for the next round and closes this one.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.view.View
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EarnPointAdRewardReq
import com.jalvilia.net.response.ReceiveEarnPointRewardResp
import com.belsavan.ad.ADUtil
import com.lxj.xpopup.XPopup
import eventbus.EventChannel as EventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EarnPointAdRewardDialog(
    mContext: Context,
    showDouble: Boolean = true,
    showOK: Boolean = false,
    var taskId: Int,
    var rewardId: Int,
    var rewardGold: Int,
    var mulRewardGold: Int,
    var mulRemainNum: Int,
    var type: Int,
    var position: String
) : BaseRewardPointDialog(mContext, showDouble, showOK, null) {

    companion object {
        fun showEarnPointAdRewardDialog(
            context: Context,
            taskId: Int,
            rewardId: Int,
            rewardGold: Int,
            mulRewardGold: Int,
            mulRemainNum: Int,
            type: Int,
            position: String
        ) {
            // Back press and outside taps are both disabled, so the dialog closes only through its
            // own buttons. showDouble and showOK keep their defaults, true and false.
            XPopup
                .Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth(context.resources.getDimensionPixelSize(R.dimen.dp_300))
                .asCustom(
                    EarnPointAdRewardDialog(
                        context,
                        taskId = taskId,
                        rewardId = rewardId,
                        rewardGold = rewardGold,
                        mulRewardGold = mulRewardGold,
                        mulRemainNum = mulRemainNum,
                        type = type,
                        position = position
                    )
                ).show()
        }
    }

    init {
        // The coroutine reaches the dialog only through this weak reference, so the pending
        // request does not keep a dismissed dialog alive.
        val weakReference = WeakReference(this)
        callBack = (object : RewardCallBack {
            // Intentionally empty; only playSuccess does any work.
            override fun deal() {
            }

            override fun playSuccess() {
                // claim the ad reward, then offer the next multiplied reward
                CoroutineScope(Dispatchers.Main).launch {
                    // The loading flag is posted true before the request and false after it,
                    // whether the request succeeds or fails.
                    EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                    val data: ReceiveEarnPointRewardResp? = withContext(Dispatchers.IO) {
                        val resp = try {
                            ApiEngine.apiService.earnPointAdReward(
                                req = EarnPointAdRewardReq(
                                    taskId = taskId,
                                    rewardId = rewardId
                                )
                            ).responseData
                        } catch (e: Exception) {
                            // Any exception becomes null, and the code then treats it as a failed
                            // claim.
                            null
                        }
                        resp
                    }
                    EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)

                    if (data != null) {
                        // Tells other listeners that the point total changed; the payload is
                        // empty.
                        EventBus.get("get_box_refresh_point_more", String::class.java).post("")
                        // Each step moves the offer up one round. The amount just claimed,
                        // mulRewardGold, becomes the new rewardGold, and the response supplies the
                        // next offer. Example: rewardGold 10, mulRewardGold 20; response 40 and 1
                        // remaining, so the new dialog shows 20 and offers 40. When the response
                        // has 0 remaining, that dialog shows only the confirm button.
                        EarnPointAdRewardDialog.showEarnPointAdRewardDialog(
                            mContext,
                            taskId,
                            rewardId,
                            mulRewardGold,
                            data.mulRewardGold,
                            data.mulRemainNum,
                            type,
                            position
                        )
                    }

                    // The current dialog is dismissed whether or not the claim succeeded.
                    val dialog = weakReference.get()
                    dialog?.dismiss()
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.closeImage.setOnClickListener {
            // Taps are ignored while isCountDown is true.
            if (isCountDown) return@setOnClickListener

            dismiss()
        }
    }

    override fun initView() {
        super.initView()

        // type 0 is a novel, otherwise a short play
        if (type == 0) {
            // A native ad is loaded when ADUtil allows that code; otherwise the matching MREC slot
            // is used.
            if (ADUtil.isShowAdViewByCode("novel_popup_below_native")) {
                // show native ad
                loadBanner("novel_popup_below_native")
            } else {
                loadMrecAd("novel_popup_below_mrec")
            }
        } else {
            if (ADUtil.isShowAdViewByCode("short_play_popup_below_native")) {
                // show native ad
                loadBanner("short_play_popup_below_native")
            } else {
                loadMrecAd("short_play_popup_below_mrec")
            }
        }

        binding.pointsLayout.visibility = View.GONE

        // Only one of the two buttons is visible, and x2Text stays hidden in both branches.
        if (mulRemainNum > 0) {
            binding.pointText.text = rewardGold.toString()
            binding.doubleText.text =
                context.getString(R.string.Watch_videos_XXX_coins, mulRewardGold.toString())

            binding.winDoubleLayout.visibility = View.VISIBLE
            binding.confirmLayout.visibility = View.GONE
            binding.x2Text.visibility = View.GONE

            binding.winDoubleLayout.setOnClickListener {

                if (isCountDown) return@setOnClickListener

                // playRewardAd receives the position string, and a successful play leads to
                // playSuccess in the callback set in init.
                playRewardAd(position)
            }
        } else {
            binding.pointText.text = rewardGold.toString()

            binding.winDoubleLayout.visibility = View.GONE
            binding.confirmLayout.visibility = View.VISIBLE
            binding.x2Text.visibility = View.GONE

            binding.confirmLayout.setOnClickListener {

                if (isCountDown) return@setOnClickListener

                dismiss()
            }
        }
    }
}

/*
 * Shows a reading challenge card whose content depends on whether the user has joined. The
 * constructor inflates the layout. When the context is a LifecycleOwner, it also registers the
 * view so that destroying the owner cancels the flip animation and the countdown. setData takes
 * one of two branches: a joined user gets a per-second countdown, and anyone else gets a join
 * button. It then fills the horizontal stage list, scrolls it to the relevant stage, wires the
 * rules link and restarts the icon animation. The countdown timer is kept both in mTimeCount and
 * in the view tag, and the next setData call cancels the copy held in the tag.
 */
package com.jalvilia.page.task.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.task.adapter.ReadEarnPointAdapter
import com.jalvilia.page.task.dialog.JoinReadDialog
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBinding
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.SimpleCountDownTimer
import com.safedk.android.utils.Logger

class ReadEarnPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs),LifecycleEventObserver {

    var binding: ItemTaskcenterReadEarnPointLayoutBinding
    /**
     * Replaced on every initAnim call and cleared when the lifecycle owner is destroyed.
     */
    var rotationXAnimator: ObjectAnimator? = null
    /**
     * Set only in the joined branch of setData.
     */
    var mTimeCount: SimpleCountDownTimer? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_taskcenter_read_earn_point_layout,
            this,
            true
        )
        // If the context is not a LifecycleOwner, nothing cancels the animation or the timer on
        // destroy.
        if(context is LifecycleOwner){
            context.lifecycle.addObserver(this)
        }
        binding.root
    }

    private fun initAnim(control: View) {
        // Cancelling first stops repeated setData calls from leaving several infinite animators
        // running on the same view.
        rotationXAnimator?.cancel()
        // The eight values give seven equal segments of about 857 ms within the 6000 ms duration.
        // Each change between 0 and 360 is a full turn, and the 360 to 360 pair is a pause.
        rotationXAnimator = ObjectAnimator.ofFloat(
            control, "rotationX", 0.0f, 360.0f, 0.0f, 360.0f, 360.0f, 0.0f, 360.0f, 0.0f
        )
        // A camera distance scaled by screen density limits the perspective stretch while the view
        // turns about the X axis.
        control.cameraDistance = 10000 * resources.displayMetrics.density
        rotationXAnimator?.duration = 6000
        // The animator repeats forever, so it runs until initAnim or onStateChanged cancels it.
        rotationXAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationXAnimator?.startDelay = 1000L
        rotationXAnimator?.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_DESTROY is the only event whose target state is DESTROYED.
        if(event.targetState== Lifecycle.State.DESTROYED){
            rotationXAnimator?.cancel()
            // Clearing the target drops the animator's reference to the view before the animator
            // itself is released.
            rotationXAnimator?.setTarget(null)
            rotationXAnimator= null
            mTimeCount?.cancel()
            mTimeCount=null
        }
    }

    fun setData(resp: QueryReadChallengeDetailResp?) {
        resp?.run {
            // Cancels the countdown left by the previous call, so two timers never write to
            // tvTitle. The cast assumes the tag only ever holds a SimpleCountDownTimer.
            if (getTag() != null) {
                (getTag() as SimpleCountDownTimer).cancel()
                setTag(null)
            }
            if (isJoin) {
                binding.llTitle.visibility = VISIBLE
                binding.tvTaskItemDo.text = context.getString(R.string.go_get_now)
                binding.tvTotalPoint.text = Html.fromHtml(
                    context.getString(
                        R.string.read_earn_tootal_point,
                        "<b><font color='#FF493E' >$curTotalReward</font></b>"
                    )
                )
                binding.tvTaskItemDo.setOnClickListener {
                    // The context must be an Activity here. If that activity was opened with
                    // position 5, it is closed instead of starting HomeActivity on the book city
                    // tab.
                    if((context as Activity).intent.getIntExtra("position",0)==5){
                        (context as Activity).finish()
                        return@setOnClickListener
                    }
                    safedkStartActivity(context, HomeActivity.getIntent(context, "Tab_Book_City"))
                }

                // The timer is built from countDownTime with a 1000 interval, and everySecond
                // receives the remaining milliseconds.
                mTimeCount = SimpleCountDownTimer(countDownTime, 1000,
                    object : SimpleCountDownTimer.SimpleTimerListener {
                        override fun everySecond(millisUntilFinished: Long) {
                            val m1StrHours: StringBuilder
                            val m1StrMin: StringBuilder
                            val m1StrSec: StringBuilder

                            // Hours are not reduced modulo 24. For example, 3,725,000 ms gives
                            // hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, which shows
                            // as "01:02:05".
                            val hours = millisUntilFinished / (60 * 60 * 1000)
                            val min = (millisUntilFinished / (1000 * 60) % 60)
                            val s = (millisUntilFinished / 1000 % 60)
                            // Each part below 10 gets a leading zero, so the shown time keeps two
                            // digits per field.
                            if (hours < 10) {
                                m1StrHours = StringBuilder();
                                m1StrHours.append("0");
                                m1StrHours.append(hours.toLong());
                            } else {
                                m1StrHours = StringBuilder();
                                m1StrHours.append(hours.toLong());
                            }
                            if (min < 10) {
                                m1StrMin = StringBuilder();
                                m1StrMin.append("0");
                                m1StrMin.append(min.toLong());
                            } else {
                                m1StrMin = StringBuilder();
                                m1StrMin.append(min.toLong());
                            }
                            if (s < 10) {
                                m1StrSec = StringBuilder();
                                m1StrSec.append("0");
                                m1StrSec.append(s.toLong());
                            } else {
                                m1StrSec = StringBuilder();
                                m1StrSec.append(s.toLong());
                            }
                            val strHours = "$m1StrHours"
                            val strMin = "$m1StrMin"
                            val strSec = "$m1StrSec"
                            val time = "$strHours:$strMin:$strSec"
                            binding.tvTitle.text =countDownTime.toString()
                            // The formatted time is inserted in bold red into the
                            // Reading_Challenge text.
                            binding.tvTitle.text = Html.fromHtml(
                                context.getString(
                                    R.string.Reading_Challenge,
                                    "<b><font color='#FF493E' >${time}</font></b>"
                                )
                            )
                        }

                        override fun finish() {
                            // When the countdown ends, an empty string is posted under the
                            // REFRESHREAD_EARN_POINT key to whatever listens on that bus channel.
                            Bus.get("REFRESHREAD_EARN_POINT",String::class.java).post("")
                        }
                    })
                mTimeCount?.start()
                // Kept in the tag so the next setData call can find and cancel it.
                tag = mTimeCount
            } else {
                binding.llTitle.visibility = GONE
                binding.tvTitle.text = Html.fromHtml(
                    context.getString(R.string.hours_resetTime, "<b><font color='#FF493E' >${resetTime}</font></b>")
                );
                binding.tvTotalPoint.text = context.getString(R.string.join_challenge_get_point, totalReward)
                binding.tvTaskItemDo.text = context.getString(R.string.join_the_challenge)
                binding.tvTaskItemDo.setOnClickListener {
                    // The join request's callback does nothing with its result. The dialog below
                    // opens right away, without waiting for the response.
                    JavaToKotlinNet.joinReadChallenge(JoinReadChallengeReq(), object :
                        J2KCallBackWithT<String> {
                        override fun backT(any: String?) {

                        }
                    })
                    // Inside resp.run, this refers to the response, so the dialog receives the
                    // challenge data.
                    JoinReadDialog.showJoinDialog(context as Activity, this)

                }
            }
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter gets the reward items and curStage, and is rebuilt on each call.
            binding.recyclerView.adapter = ReadEarnPointAdapter(rewardItems, curStage)
            rewardItems?.run {
                try {
                    //找到当前可以领取但是还未领取的阶段
                    var tempIndex = -1
                    // Only stages before curStage are checked, and the first with rewardStatus 0
                    // wins. For example, curStage 3 with statuses [1, 0, 0] gives tempIndex 1.
                    for ((index, _) in this.withIndex()) {
                        if (index < curStage && get(index).rewardStatus == 0) {
                            tempIndex = index
                            break
                        }
                    }
                    // With no unclaimed stage, both branches scroll to the last reached stage,
                    // curStage - 1. For example, 5 items with curStage 5 scroll to 4. When
                    // curStage is 0 and the list is not empty, no scroll happens, which keeps the
                    // call off position -1.
                    if (tempIndex == -1) {
                        if(size==curStage){
                            binding.recyclerView.scrollToPosition(curStage - 1)
                        }else{
                            if(curStage>0){
                                binding.recyclerView.scrollToPosition(curStage - 1)
                            }
                        }
                    } else {
                        binding.recyclerView.scrollToPosition(tempIndex)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Opens the rules page at the link PageMenuUtils returns for the daily_reading_rules
            // key.
            binding.tvGuize.setOnClickListener {
                safedkStartActivity(
                    context,
                    H5Activity.getIntent(
                        context, PageMenuUtils.getLinkUrl("daily_reading_rules")
                    )
                )

            }
            // Runs on every setData call, and initAnim cancels the earlier animator before
            // starting a new one.
            initAnim(binding.ivGoldChallenge)
        }
    }

    companion object {
        // Logs the call for SafeDK and skips a missing intent
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}

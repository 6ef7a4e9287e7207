/*
 * Hosts a two-page ViewPager (invite page at index 0, task center at index 1) under a tab
 * indicator, plus a title bar with two badges and a countdown reward button. Each onResume calls
 * getAppTaskState, which decides whether the reward button is shown and whether it can be clicked.
 * A click resets the reward chain, fetches the per-step gold list and shows a reward dialog. Its
 * play callback plays an ad and calls reward(), which adds up gold and may chain further ad
 * dialogs until resetRewardDate toasts the total and clears the state. EventChannel messages from
 * other screens switch pages, clear a badge, refresh task state or show the no-ad dialog.
 */
package com.jalvilia.page.inviteTask

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.luckchoudog.badgeview.Badge

import com.blankj.utilcode.util.ActivityUtils
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.invite.InviteFragment
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.RandomUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.SimpleCountDownTimer
import com.jalvilia.util.ToastUtils2
import com.luckchoudog.badgeview.QBadgeView
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.BaseFragmentAdapter
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardAdUtil

import popup.DialogFactory

import eventbus.EventChannel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class InviteAndTaskFragment : BaseFragment<FragmentInviteTaskLayoutBinding>() {

    /**
     * Holds the last selected page in a static field, so every instance shares it; pagePos only
     * exposes it for reading.
     */
    companion object {
        /**
         * Written only by onPageSelected in initView.
         */
        private var currentItemPos: Int = 0

        val pagePos: Int
            get() = currentItemPos
    }

    /**
     * Order matters: index 0 is InviteFragment and index 1 is TaskCenterFragment, matching the tab
     * titles array in initView and the page switch in the "invite_and_task" observer.
     */
    private val fragments = ArrayList<Fragment>()

    private var mCountbadgeview: Badge? = null
    private var mBoxBadgeview: Badge? = null

    private var timeCount: SimpleCountDownTimer? = null
    /**
     * Set by getAppTaskState. While it is null, the countdown button's click does nothing after
     * the login check.
     */
    var taskStateResponse: GetAppTaskStateResponse? = null
    /**
     * True only when the server flag is "1" and isViewTime is not "1"; it decides between playing
     * an ad and showing the already-rewarded dialog.
     */
    var isCanClick = false
    /**
     * Time in ms when the task state last arrived. A click compares the elapsed time with
     * ttlSecond*1000. For example, with ttlSecond 30, a click 20 s after the fetch shows
     * AdNotAvailableDialog instead of an ad.
     */
    private var creatTime: Long = 0
    /**
     * Gold amounts for successive ads, parsed from the comma-separated incentiveGolds. Entry n is
     * the amount offered for the next ad when the show count is n.
     */
    private val goldlist = ArrayList<String>()
    /**
     * Running total for one ad chain. resetRewardDate toasts it and sets it back to zero.
     */
    private var mRewardGold = 0//广告金币
    /**
     * Upper bound on ads in one chain. It is drawn from nummin..nummax and clipped to
     * goldlist.size once the list arrives.
     */
    private var mRandomNum = 0//广告次数
    /**
     * Builds the pager and the tab navigator, then the title bar and observers, and preloads the
     * reward ad. The page listener forwards every pager callback to magicIndicator so the tabs
     * follow swipes.
     */
    override fun initView() {
        val strings = arrayOf(resources.getString(R.string.invita_tab), resources.getString(R.string.task_tabbar))
        fragments.add(InviteFragment())
        fragments.add(TaskCenterFragment())
        binding?.vpTask?.adapter =
            BaseFragmentAdapter(fragments, childFragmentManager)
        binding?.vpTask?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding?.magicIndicator?.onPageSelected(position)
                currentItemPos = position
                // Other screens learn of page changes through this event; the payload is the new
                // index.
                EventChannel.get("invite_and_task_change", Int::class.javaObjectType).post(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }
        })
        val commonNavigator = CommonNavigator(context)
        val navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return strings.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = strings[index]
                // Setting currentItem fires onPageSelected above, so a tab tap also updates
                // currentItemPos and posts the event.
                titleView.setOnClickListener { binding?.vpTask?.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
            }
        }
        commonNavigator.adapter = navigatorAdapter
        binding?.magicIndicator?.navigator = commonNavigator

        initTitle()//初始化标题
        initListener()
        initObserver()

        // Preloads an ad for the same position code that the countdown click and reward() use.
        initRewardAdUtil("active_top_reward")
    }

    private fun initTitle() {
        binding?.titleBar?.ivLeftImage?.setImageResource(R.drawable.icon_friend)
        binding?.titleBar?.ivLeftImage?.visibility = View.VISIBLE

        mCountbadgeview = QBadgeView(activity).bindTarget(binding?.titleBar?.ivLeftImage).setGravityOffset(5f, 2f, true)
        // In QBadgeView, -1 draws a dot without a number and 0 hides the badge, so a positive
        // friend count only shows a dot.
        mCountbadgeview?.setBadgeNumber(if (HomeActivity.mFriendNum > 0) -1 else 0)

        // The second badge sits on the tab indicator at its top-start corner and follows
        // HomeActivity.isShowRedHot.
        mBoxBadgeview = QBadgeView(activity).bindTarget(binding?.magicIndicator).setBadgeGravity(Gravity.START or Gravity.TOP).setGravityOffset(10f, 2f, true)
        mBoxBadgeview?.setBadgeNumber(if (HomeActivity.isShowRedHot == "1") -1 else 0)


        binding?.titleBar?.ivLeftImage?.setOnClickListener {
            App.fireBaseInstance.logEvent(
                "Invite", App.getAnalyticsBundle( "invite_top_friend")
            )
            // The analytics event is logged before this check, so even a repeated tap is counted.
            if (RepeatClickUtil.isRepeatClickWithInterval()
            ) return@setOnClickListener
            val context: Context = context ?: return@setOnClickListener
            if (!LoginUtil.isLogin(context)) return@setOnClickListener
            startActivity(H5Activity.getIntent(context, PageMenuUtils.getLinkUrl("app_h5_invitefriend")))
            // After opening the invite page, both the badge and the shared friend count are
            // cleared, so onResume does not show the dot again.
            if (mCountbadgeview != null) {
                mCountbadgeview?.setBadgeNumber(0)
                HomeActivity.mFriendNum = 0
            }
        }

        binding?.titleBar?.llRightCountdown?.setOnClickListener {

            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle( "analy_todo"))

            if (!LoginUtil.isLogin(requireContext())) return@setOnClickListener
            if (isCanClick && taskStateResponse != null) {
                // Ads are offered only once the ttlSecond window since the last state fetch has
                // passed.
                if (System.currentTimeMillis() - creatTime > taskStateResponse!!.ttlSecond * 1000) {
                    // resetRewardDate clears any earlier chain and draws a new mRandomNum. The
                    // gold list is requested only when an ad is already ready; otherwise only a
                    // load starts, goldlist stays empty and reward() takes the single-ad branch.
                    if (!ADUtil.isShowAdViewByCode("active_top_reward")) return@setOnClickListener
                    resetRewardDate()
                    if (RewardAdUtil.getInstance().isRewardAdReady) {
                        getIncentiveGold()
                    } else {
                        RewardAdUtil.getInstance().loadRewardAd()
                    }

                    //右上角倒计时奖励开始看广告
                    BaseRewardDialog.showBaseRewardDialog(
                        ActivityUtils.getTopActivity(),
                        false,
                        false,
                        false,
                        null,
                        "taskClick",
                        taskStateResponse!!.adcolonyGold,
                        "",
                        object : BaseRewardDialog.RewardCallBack {
                            override fun play(from: String) {
                                // 点击直接播放奖励广告
                                //播放激励广告
                                RewardAdUtil.getInstance().playRewardAd("active_top_reward") { reward, _, _, _, _, _ ->
                                    //播放奖励广告,切记未播放情况
                                    RewardADConstant.rewardADShowGold = if (reward) {
                                        // The first ad pays adcolonyGold if rewarded and 0 if not.
                                        // reward() runs in both cases and decides whether the
                                        // chain continues.
                                        taskStateResponse!!.adcolonyGold.toInt()
                                    } else {
                                        0
                                    }
                                    //监听奖励回调,观看奖励广告完毕
                                    reward()
                                }
                            }

                            override fun deal(from: String) {}
                        })
                } else {
                    val activity = activity ?: return@setOnClickListener
                    DialogFactory.DialogBuilder(context)
                        .withDialog(AdNotAvailableDialog(activity))
                        .show()
                }
                //看广告领金币
            } else if (taskStateResponse != null) {//没有点击资格
                val activity = activity ?: return@setOnClickListener
                DialogFactory.DialogBuilder(context)
                    .withDialog(AdViewRewardSuccessDialog(activity, taskStateResponse!!.adcolonyGold, true))
                    .show()
            }
        }
        // Hidden until getAppTaskState gets a response with adcolonyFlag "1".
        binding?.titleBar?.llRightCountdown?.visibility = View.GONE
    }

    /**
     * Ends a chain: toasts the collected gold if any, clears the list and the shared
     * RewardADConstant counters, then draws mRandomNum from the ad position's nummin/nummax. If
     * either bound is missing or empty, mRandomNum keeps its old value. A non-numeric bound throws
     * in toInt, which the catch swallows, so mRandomNum is left unchanged.
     */
    fun resetRewardDate() {

        if (mRewardGold > 0)
            ToastUtils2.showText(context, getString(R.string.claimed_coins,mRewardGold.toString()))
        goldlist.clear()
        RewardADConstant.rewardADShowCount = 0
        RewardADConstant.rewardADShowGold = 0
        mRewardGold = 0
        val adListPositionResponse: AdListPositionResponse? =
            ADUtil.getAdListPositionResponse("active_top_reward")
        try {
            if (adListPositionResponse != null) {
                adListPositionResponse.nummin?.let {
                    adListPositionResponse.nummax?.let {
                        if (!TextUtils.isEmpty(
                                adListPositionResponse.nummin
                            ) && !TextUtils.isEmpty(
                                adListPositionResponse.nummax
                            )
                        ) {
                            val minMax =
                                adListPositionResponse.nummin!!.toInt() to adListPositionResponse.nummax!!.toInt()
                            mRandomNum = RandomUtil.randomInRange(minMax.first, minMax.second)
                        }
                    }
                }
            }
        } catch (ignore: java.lang.Exception) {

        }
    }

    private fun initListener() {}

     /**
      * The friend-number observer follows the view lifecycle, while the other three are tied to
      * the fragment itself.
      */
     private fun initObserver() {
        EventChannel.get("INVITE_FRIEND_NUMBER", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> {
                // The box badge is cleared only for a logged-in user.
                if (!UserSession.getUserId().isNullOrEmpty()) {
                    mBoxBadgeview?.setBadgeNumber(0)
                }
            })
        EventChannel.get("TaskCenterNoAd")
            .observe(this, Observer {
                if (activity != null && context != null) {
                    activity?.let { activity ->
                        DialogFactory.DialogBuilder(context)
                            .withDialog(AdNotAvailableDialog(activity))
                            .show()
                    }
                }
            })
        EventChannel.get("TaskCenterGETAPPSTATE")
            .observe(this, Observer {
                if (activity != null && context != null) {
                    getAppTaskState()
                }
            })

        EventChannel.get("invite_and_task")
            .observe(this, Observer {
                // The payload is cast to Int, so any other type throws here.
                val index = it as Int
                // Index 0, a missing task page or a logged-out user all lead to the invite page;
                // any other index opens the task center.
                if (index == 0 || fragments.size <= 1 || AppUtils.getUserId().isEmpty()) {
                    binding?.vpTask?.currentItem = 0
                } else {
                    binding?.vpTask?.currentItem = 1
                }
            })
    }


    //监听奖励广告领取成功回调,初始化奖励广告
    var rewardInterface: AdRewardLoadingDialog.RewardAdDismiss? = null
    /**
     * Does nothing, and leaves rewardInterface null, when the ad position is turned off. Otherwise
     * it sets a dismiss callback that routes a rewarded close to reward() and any other close to
     * resetRewardDate, then preloads an ad.
     */
    private fun initRewardAdUtil(adPositionCode: String?) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        rewardInterface = AdRewardLoadingDialog.RewardAdDismiss { isReward ->
            if (isReward) {
                reward()
            } else {
                resetRewardDate()
            }
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    /**
     * Without network it shows a toast and keeps the previous state. A null response hides the
     * button and shows a failure toast. Otherwise it sets the click window and timer from the
     * response.
     */
    private fun getAppTaskState() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils2.showLong(context, R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getAppTaskState(object :
            J2KCallBackWithT<GetAppTaskStateResponse?> {
            override fun backT(resp: GetAppTaskStateResponse?) {
                taskStateResponse = resp
                if (taskStateResponse == null) {
                    binding?.titleBar?.llRightCountdown?.visibility = View.GONE
                    ToastUtils2.showLong(context, R.string.net_request_failure)
                    return
                }
                // Starts the ttlSecond window checked by the countdown click.
                creatTime = System.currentTimeMillis()
                if ("1" == taskStateResponse?.adcolonyFlag) {
                    binding?.titleBar?.llRightCountdown?.visibility = View.VISIBLE
                    // The previous timer is finished before it is replaced, so repeated onResume
                    // calls do not leave several timers running.
                    timeCount?.onFinish()
                    // ttl is given in seconds, and the timer ticks once per second; ttl 60 gives
                    // 60000 ms.
                    timeCount = SimpleCountDownTimer(taskStateResponse!!.ttl.toLong() * 1000, 1000, object :
                        SimpleCountDownTimer.SimpleTimerListener {
                        override fun finish() {
                            if (activity == null) return
                        }

                        override fun everySecond(millisUntilFinished: Long) {}
                    })
                    // "1" means the user must still wait, so the timer runs and clicks only show
                    // the success dialog. Otherwise the button shows the reward, for example
                    // adcolonyGold "50" as "+50".
                    if ("1" == taskStateResponse!!.isViewTime) {
                        isCanClick = false
                        timeCount?.start()
                    } else {
                        isCanClick = true
                        timeCount?.onFinish()
                        binding?.titleBar?.tvRightCountDown?.text = "+"+taskStateResponse!!.adcolonyGold
                    }
                } else {
                    isCanClick = false
                    binding?.titleBar?.llRightCountdown?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Refreshes the task state every time the page returns and redraws both badges from
     * HomeActivity's static values.
     */
    override fun onResume() {
        super.onResume()
        getAppTaskState()
        mCountbadgeview?.setBadgeNumber(if (HomeActivity.mFriendNum > 0) -1 else 0)
        mBoxBadgeview?.setBadgeNumber(if (HomeActivity.isShowRedHot == "1") -1 else 0)
    }

    override fun onVisible() {
        super.onVisible()
        // Logged-out users are always moved back to the invite page.
        if (AppUtils.getUserId().isNullOrEmpty()) binding?.vpTask?.currentItem = 0
    }

    override fun lazyInitData() {
    }

    override val layoutRes: Int
        get() = R.layout.fragment_invite_task_layout

    /**
     * Main-looper handler that delays the next dialog in a chain.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Amount offered for the next ad; the play callback reads it when the ad completes.
     */
    var nextGold : String = "0"

    /**
     * Called after each ad. It resets the shared counters if the host is gone, then works on the
     * UI thread. If mRandomNum and goldlist are both non-empty, it adds the step's gold and either
     * opens the next dialog after 500 ms or ends the chain. Example with adcolonyGold "20",
     * goldlist [30,40] and mRandomNum 2: count 0 gives a total of 20 and a dialog for 20 now and
     * 30 next. Count 1 with rewardADShowGold 30 gives 50 and a dialog for 30 and 40. Count 2 with
     * 40 gives 90 and then the toast.
     */
    fun reward() {
        if (activity == null || context == null) {
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
            return
        }
        // Checked apart from the first guard, because a finishing or destroyed activity must not
        // show dialogs.
        if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
            return
        }
        activity?.runOnUiThread(Runnable {
            try {
                if (taskStateResponse == null) {
                    return@Runnable
                }
                try {
                    if (mRandomNum > 0) {
                        if (goldlist.size > 0) {
                            // A count of 0 means the first ad, which the first dialog paid at
                            // adcolonyGold. Later ads carry their amount in rewardADShowGold,
                            // which is set back to 0 so it is not added twice.
                            if (RewardADConstant.rewardADShowCount == 0) {
                                mRewardGold += taskStateResponse!!.adcolonyGold.toInt()//切记是累加
                            } else {
                                mRewardGold += RewardADConstant.rewardADShowGold
                                RewardADConstant.rewardADShowGold = 0 //每次累加赋值0
                            }
                            //观看次数没够限制
                            if (RewardADConstant.rewardADShowCount < mRandomNum && RewardADConstant.rewardADShowCount < goldlist.size) {
                                // Waits 500 ms, then checks the host and state again, since either
                                // may have changed during the delay.
                                mHandler.postDelayed(Runnable {
                                    if (activity?.isDestroyed == true || activity?.isFinishing == true || taskStateResponse == null) {
                                        RewardADConstant.rewardADShowCount = 0
                                        RewardADConstant.rewardADShowGold = 0
                                        return@Runnable
                                    }
                                    // Checked again because the show count may change during the
                                    // delay; past the list's end the chain ends.
                                    if (RewardADConstant.rewardADShowCount >= goldlist.size) {
                                        resetRewardDate()
                                    } else {
                                        if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                                            //获取上一次和下一次金额
                                            nextGold = "0"
                                            val gold : String
                                            // The dialog shows the amount just earned and the next
                                            // one. After the first ad the earned amount is
                                            // adcolonyGold and the next is goldlist[0]; later it
                                            // is goldlist[count-1] and goldlist[count].
                                            if (RewardADConstant.rewardADShowCount > 0) {
                                                gold = goldlist[RewardADConstant.rewardADShowCount - 1]
                                                nextGold = goldlist[RewardADConstant.rewardADShowCount]
                                            } else {
                                                gold = taskStateResponse!!.adcolonyGold
                                                nextGold = goldlist[0]
                                            }

                                            context?.let { context ->
                                                BaseRewardDialog.showBaseRewardDialog(
                                                    context,
                                                    true,
                                                    false,
                                                    false,
                                                    null,
                                                    "taskReward",
                                                    gold,
                                                    nextGold,
                                                    object : BaseRewardDialog.RewardCallBack {
                                                        override fun play(from: String) {
                                                            // 点击直接播放奖励广告
                                                            //播放激励广告
                                                            RewardAdUtil.getInstance()
                                                                .playRewardAd("active_top_reward") { reward, _, _, _, _, _ ->
                                                                    //播放奖励广告,切记未播放情况
                                                                    RewardADConstant.rewardADShowGold = if (reward) {
                                                                        nextGold.toInt()
                                                                    } else {
                                                                        0
                                                                    }
                                                                    //监听奖励回调,观看奖励广告完毕
                                                                    reward()
                                                                }
                                                        }

                                                        override fun deal(from: String) {}
                                                    })
                                            }
                                        } else {
                                            resetRewardDate()
                                        }
                                    }
                                }, 500)
                            } else {
                                resetRewardDate()
                            }
                        } else {
                            // Without a gold list, or with a zero mRandomNum, only the first ad is
                            // paid and the chain ends at once with its toast.
                            mRewardGold += taskStateResponse!!.adcolonyGold.toInt()
                            resetRewardDate()
                        }
                    } else {
                        mRewardGold += taskStateResponse!!.adcolonyGold.toInt()
                        resetRewardDate()
                    }
                    if (RewardADConstant.rewardADShowCount == 0) {
                        if (UserSession.getUserId().isNotEmpty()) {
                        }
                    }
                } catch (e: Exception) {

                }
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Adds the server's per-step amounts to goldlist. Split on commas with trailing empties
     * dropped, "30,40," gives [30,40]. mRandomNum is then clipped, for example 5 becomes 2. The
     * list is appended to, not replaced, so it relies on resetRewardDate having cleared it first,
     * as the click handler does.
     */
    private fun getIncentiveGold() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils2.showLong(context, R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getIncentiveGold(object : J2KCallBackWithT<GetIncentiveGoldResp?> {
            override fun backT(resp: GetIncentiveGoldResp?) {
                if (resp == null) return
                if (!TextUtils.isEmpty(resp.incentiveGolds)) {
                    val list = resp.incentiveGolds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (list.isNotEmpty()) {
                        goldlist.addAll(listOf(*list))
                        if (mRandomNum > goldlist.size)  mRandomNum = goldlist.size
                    }
                }
            }
        })
    }
}

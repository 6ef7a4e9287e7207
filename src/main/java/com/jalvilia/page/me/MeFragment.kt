/*
 * Drives the user profile screen: a header showing balances and membership state, a two-column
 * menu grid, a scrolling announcement strip, banner and MREC ad slots, and a floating task icon.
 * initView wires the click handlers and the menu adapter. observe() subscribes to the MeVM
 * LiveData and to two event-bus channels. onResume and pull-to-refresh issue the requests whose
 * results those observers apply. userInfo is assigned in the profile observer and read by the menu
 * binder, so the grid is rebound each time it changes. The task icon is redrawn through mHandler
 * every ten seconds; onResume restarts that cycle and onPause cancels it.
 */
package com.jalvilia.page.me

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserSession
import com.example.mvvm.utils.MainConstant
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.myComment.MyCommentActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.jalvilia.storyon.databinding.FragmentMeBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.badgeview.QBadgeView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.mrec.MrecByViewADUtil
import com.belsavan.ad.utils.SPUtils

import badge.effect.BadgeShapeBuilder
import eventbus.EventChannel as EventBus
class MeFragment :
    BaseRecyclerViewModelFragment<MeVM, FragmentMeBinding>() {

    /**
     * Latest profile taken from vmUserInfo. It is null while logged out or before the first
     * response, and the menu binder and several click handlers check it.
     */
    var userInfo: UserInfo? = null
    private val EXCHANGE: Long = 10000000
    /**
     * Wobble animation on ivIcon3, built once in initAnmin. showTaskIcon starts it only for static
     * images and cancels it for GIFs.
     */
    private var objectAnimation: ObjectAnimator?=null
    /**
     * Both ad helpers are created on first use in initAd/initMrecAd, paused in onPause, resumed in
     * onResume and destroyed in onDestroy.
     */
    private var bannerADUtil: BannerADUtil? = null
    private var mrecADUtil: MrecByViewADUtil? = null

    /**
     * Suspension entry currently shown in ivIcon3. A tap jumps to it; when it is null the tap
     * opens the task page instead.
     */
    private var interactiveTaskItem: InteractiveTask? = null

    ///版本检测更新小红点提示
    var mVersionbadgeview: BadgeShapeBuilder? = null

    /**
     * Both views come from binding, so they are null whenever the binding is null.
     */
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override val recycleView: RecyclerView?
        get() = binding?.rvList

    override val layoutRes: Int
        get() = R.layout.fragment_me

    override val viewModelClass: Class<MeVM>
        get() = MeVM::class.java

    /**
     * Opens the H5 page for one of three internal codes, which the menu click handler passes in
     * place of the server menucode. A null code or item, or any other code, does nothing.
     */
    private  fun JuanBingOnClick(code:String?,itemBean:GetMyPageMenuItemBean?){
        if (code == null || itemBean == null){
            return
        }
        when (code) {
            "my_pointsrecord", ->{
                // Points record always uses the fixed page tag "app_h5_shourumingxi", whatever the
                // item's own menutype is.
                context?.let { startActivity(H5Activity.getIntent(it,itemBean.linkurl,"app_h5_shourumingxi")!!) }
            }
            "my_enterinvitecode", ->{
                // The invite-code page forwards the item's menutype as the tag.
                context?.let { startActivity(H5Activity.getIntent(it,itemBean.linkurl,itemBean.menutype)!!) }
            }
            "my_withdraw", ->{
                context?.let {
                    H5Activity.open(it, itemBean.linkurl, "app_h5_woyaoduihuan")
                }
            }

        }
    }

    override fun initView() {

        // Built before any data arrives, so showTaskIcon can start it later without a null check
        // beyond its own.
        initAnmin()
        // Pull-to-refresh repeats onResume's menu and notice requests and adds a version check.
        // The profile is fetched only when a user id is stored.
        binding?.refreshLayout?.onRefresh {
            mViewModel.getMenuBeans()
            mViewModel.getNoticePage()
            if (UserSession.getUserId().isNotEmpty()) {
                mViewModel.getUserInfo()
            }
            mViewModel.checkVersion()
        }
        // The menu arrives as one complete list through vmMenuBeans, so paging is turned off.
        binding?.refreshLayout?.setEnableLoadMore(false)
        // This handler only calls LoginUtil.isLogin and discards the result. Whatever that call
        // does for a logged-out user is the whole effect of the tap.
        binding?.tvLabel5?.setOnClickListener {
            activity?.let {
                LoginUtil.isLogin(it)
            }
        }
        binding?.llSection9?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            // LoginUtil.isLogin acts as a gate here. A false result ends the handler before the
            // income-detail page opens.
            if (!LoginUtil.isLogin(ctx)) return@setOnClickListener
            context?.let { startActivity(H5Activity.getIntent(it,PageMenuUtils.getLinkUrl("app_h5_shourumingxi"),"app_h5_shourumingxi")!!) }
        }
        binding?.llSection8?.setOnClickListener {
            // RepeatClickUtil, keyed by the view id, drops rapid repeat taps. Taps made before the
            // first profile has loaded are ignored.
            if (RepeatClickUtil.isRepeatClick(it.getId())) return@setOnClickListener
            val info = userInfo ?: return@setOnClickListener
            activity?.let { it1 -> UserInfoActivity.open(it1, info) }
        }

        binding?.rlContent?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            if (!LoginUtil.isLogin(ctx)) return@setOnClickListener
            SubscribeActivity.open(ctx)
            // The tracking event is posted only after the login gate passes and the subscribe
            // screen has been opened.
            AdJustUtil.postEvent("styip9")
        }

        binding?.titleBar?.tvTitle?.setText(R.string.tab_me)
        binding?.titleBar?.ivLeftImage?.setImageResource(R.drawable.icon_setting)
        binding?.titleBar?.ivLeftImage?.visibility = View.VISIBLE
        // The right icon starts as the plain notice icon. dealUserInfo later swaps it for the
        // red-dot version based on isreddot.
        binding?.titleBar?.ivRightImage?.setImageResource(R.drawable.icon_notice)
        binding?.titleBar?.ivRightImage?.visibility = View.VISIBLE

        binding?.titleBar?.ivRightImage?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            if (!LoginUtil.isLogin(ctx)) return@setOnClickListener
            MessageAndNoticeActivity.open(ctx)
        }

        binding?.titleBar?.ivLeftImage?.setOnClickListener {
            // This is the only title-bar action with no login gate. The context check stops
            // requireContext from throwing when the fragment is detached.
            context?.let {
                SettingActivity.open(requireContext())
            }
        }

        // The badge on the settings icon starts with setSpeed(0). The version observer changes it
        // to setSpeed(-1) when the server's version is newer.
        mVersionbadgeview = QBadgeView(activity).bindTarget(binding?.titleBar?.ivLeftImage).setOffset(5F, 2F, true).setSpeed(0)

        //初始化我的功能列表
        binding?.rvList?.linear()?.setup {
            // BRV ignores repeat taps on an item that come within 1000 ms.
            clickThrottle = 1000
            addType<GetMyPageMenuItemBean>(R.layout.item_menu_list)

            // The red dot is first set from isnewmenu and then overridden per menucode below.
            onBind {
                getModel<GetMyPageMenuItemBean>()?.let { model ->
                    //又新功能小红点提示
                    findView<ImageView>(R.id.iv_mune_red_point)?.let {
                        it.visibility = if (model.isnewmenu == "1") View.VISIBLE else View.GONE
                    }
                    //菜单icon
                    Glide.with(context).load(model.menuicon).dontAnimate().error(R.drawable.icon_default_menu_big).placeholder(R.drawable.icon_default_menu_big)
                        .into(findView<ImageView>(R.id.iv_mune))
                    //菜单名称
                    findView<TextView>(R.id.tv_mune)?.let {
                        it.setText(model.menuname)
                    }

                    // The else branch hides the dot, so an isnewmenu dot stays visible only for
                    // app_my_book_review while userInfo is null.
                    when (model.menucode) {
                        "records" -> {//积分明细
                            if (userInfo == null) {
                                findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                    it.visibility = View.GONE
                                }
                            } else {
                                // If the wallet has never been opened, the dot is shown. The
                                // balance check below overrides this whenever balancegold is
                                // non-null.
                                if (!MMKVUtils.getBoolean("OPENWALLET", false)) {
                                    findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                        it.visibility = View.VISIBLE
                                    }
                                }
                                if (userInfo!!.balancegold != null) {
                                    findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                        // The dot is hidden when the balance equals the stored
                                        // WALLETCOUNT2, or when nothing is stored yet (0). For
                                        // example, stored 500 with balance 520 shows the dot;
                                        // stored 0 hides it whatever the balance is.
                                        val isShowRedPoint = (userInfo!!.balancegold?.toLong() == SPUtils.getLong("WALLETCOUNT2", 0) || SPUtils.getLong(
                                            "WALLETCOUNT2", 0
                                        ) == 0L)
                                        it.visibility = if (isShowRedPoint) View.GONE else View.VISIBLE
                                    }
                                } else {
                                    findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                        it.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        "app_my_book_review" -> {   //我的评论
                            // With no profile, the dot keeps the isnewmenu value set above;
                            // otherwise showRed == 1 decides.
                            if (userInfo != null) {
                                findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                    it.visibility = if (userInfo?.showRed == 1) View.VISIBLE else View.GONE
                                }
                            }
                        }

                        else -> {
                            findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                it.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // The getModel result is used directly here, because a clicked row always has a bound
            // model.
            R.id.rl_mune_item.onClick {
                getModel<GetMyPageMenuItemBean>().let { model ->
                    when (model.menucode) {
                        "invite_friends" -> {  //邀请好友
                            // return@onClick leaves only this click handler. Each gated branch
                            // stops here for a logged-out user.
                            if (!LoginUtil.isLogin(context)) return@onClick
                            H5Activity.open(context, PageMenuUtils.getLinkUrl("app_h5_getsharemoney"),"invite_friend_menu")
                        }

                        "app_task" -> {//任务
                            if (!LoginUtil.isLogin(context)) return@onClick
                            LinkJumper.openTaskPage(context)
                        }

                        //积分明细
                        "records" -> {
                            // The page opens only when logged in, but the wallet is marked as
                            // opened regardless. Storing the current balance hides the records dot
                            // on the next bind, until balancegold changes.
                            if (LoginUtil.isLogin(context)) {
                                JuanBingOnClick("my_pointsrecord", model)
                            }
                            MMKVUtils.putBoolean("OPENWALLET", true)

                            if (userInfo != null) {
                                MMKVUtils.putLong("WALLETCOUNT2", userInfo!!.balancegold?.toLong())
                            }
                        }
                        //: Compound_card
                        "Compound_card",->{
                            if (!LoginUtil.isLogin(context)) return@onClick
                            WordCollectTaskActivity.open(context)
                        }
                        //提现
                        "cash_out", -> {
                            if (!LoginUtil.isLogin(context)) return@onClick
                            JuanBingOnClick("my_withdraw", model)
                        }
                        "app_out_page", -> {
                            // External links open in the browser without a login check.
                            AppUtils.startBrowser(model.linkurl, context)
                        }
                        //facebook粉丝页
                        "app_facebookpage", -> {
                            AppUtils.startBrowser(model.linkurl, context)
                        }

                        "app_interest_label", ->{
                            if (!LoginUtil.isLogin(context)) return@onClick
                            // This opens the same H5 intent as app_in_page_login and
                            // app_common_problems; only the login gate differs between them.
                            context.startActivity(H5Activity.getIntent(context,model.linkurl))
                        }

                        //: 常见问题
                        "app_common_problems", ->{
                            context.startActivity(H5Activity.getIntent(context,model.linkurl))
                        }

                        "app_in_page_login", ->{
                            if (!LoginUtil.isLogin(context)) return@onClick
                            context.startActivity(H5Activity.getIntent(context,model.linkurl))
                        }

                        "app_in_page_logout", ->{
                            context.startActivity(H5Activity.getIntent(context,model.linkurl))
                        }

                        //: 输入邀请码
                        "app_h5_interinvitationcode", ->{
                            if (!LoginUtil.isLogin(context)) return@onClick
                            JuanBingOnClick("my_enterinvitecode", model)
                        }
                        //: 浏览历史
                        "app_savedhistory", ->{
                            activity?.let {
                                ViewHistoryActivity.open(
                                    it
                                )
                            }
                        }
                        //: 设置
                        "app_setting", ->{
                            activity?.let { SettingActivity.open(it) }
                        }
                        //: 书评
                        "app_my_book_review", -> {
                            // The dot on the tapped row is hidden at once, before the login check.
                            // The next bind recomputes it from userInfo.showRed.
                            findView<ImageView>(R.id.iv_mune_red_point)?.let {
                                it.visibility = View.GONE
                            }
                            if (LoginUtil.isLogin(context)) {
                                context?.let { MyCommentActivity.open(it) }
                            }
                        }
                        "app_language", ->{
                            activity?.let {
                                // The intent is built from the nullable activity property, while
                                // the started activity is the non-null it.
                                it.startActivity(ChangeLanguageActivity.createIntent(activity))
                            }
                        }
                        "app_privacy_pop", ->{
                            activity?.let {
                                // Reopens the AppLovin consent flow for a user who has already
                                // answered it. The completion callback does nothing.
                                AppLovinSdk.getInstance(it).cmpService.showCmpForExistingUser(it) {
                                }
                            }

                        }
                        else -> {
                            // Any menucode not listed above opens its linkurl in H5 after the
                            // login gate, so new server menu codes work without a new branch here.
                            if (!LoginUtil.isLogin(context)) return@onClick
                            H5Activity.open(context, model.linkurl)
                        }
                    }
                }
            }
        }

        // This replaces the linear manager set by linear() above, so the menu shows two columns.
        // It must run after setup.
        binding?.rvList?.layoutManager = GridLayoutManager(context, 2)
        //公告跑马灯
        binding?.vtAnnouncement?.setText(16f, 0, -823515)

        // Each announcement title stays for 3000 ms, and the change between titles animates for
        // 400 ms.
        binding?.vtAnnouncement?.setTextStillTime(3000)

        binding?.vtAnnouncement?.setAnimTime(400)

        // The clicked position is ignored, and every item opens the same message screen. Analytics
        // is logged before any login check, so logged-out taps are counted too.
        binding?.vtAnnouncement?.setOnItemClickListener { position ->
            //公告
            App.fireBaseInstance.logEvent(
                "Action",
                App.getAnalyticsBundle("me_notice")
            )
            // A missing user id only shows a toast. Otherwise the login gate must also pass before
            // the messages screen opens.
            if (UserSession.getUserId().isEmpty()) {
                ToastUtils2.showLong(activity, R.string.please_login)
            } else if (activity?.let { LoginUtil.isLogin(it) } == true) {
                activity?.let { MessageAndNoticeActivity.open(it) }
            }
        }

        binding?.ivIcon3?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            if (!LoginUtil.isLogin(ctx)) return@setOnClickListener
            // If the jump or the event call throws, the exception is caught and nothing else
            // happens for that tap.
            if (interactiveTaskItem != null) {
                try {
                    LinkJumper.jump(
                        context, interactiveTaskItem!!.type, interactiveTaskItem!!.jumpUrl, interactiveTaskItem!!.extra
                    )
                    EventUtils.postJumpEvent(interactiveTaskItem!!.type, interactiveTaskItem!!.taskId, "Me_xuanfu_task")
                } catch (e: Exception) {
                }
            } else {
                // When no task entry has been chosen, the tap opens the generic task page instead.
                LinkJumper.openTaskPage(context)
            }
        }

        // Closing the icon sets MainConstant.CloseIconShowMe. showTaskIcon sees that flag, clears
        // interactiveTaskItem and cancels the queued redraw. This fragment never sets the flag
        // back to false.
        binding?.ivIcon2?.setOnClickListener {

            binding?.ivIcon2?.visibility = View.INVISIBLE
            binding?.ivIcon3?.visibility = View.INVISIBLE
            binding?.llSection2?.visibility = View.GONE
            MainConstant.CloseIconShowMe = true
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        }
    }

    /**
     * Ads load once per lazy init, using fixed position codes. Each loader returns early when
     * ADUtil turns that position off.
     */
    override fun lazyInitData() {
        initAd("my_information_top")
        initMrecAd("my_information_mrec")
        mViewModel.checkVersion()
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole model list; a null emission leaves the current list on
        // screen.
        mViewModel.vmMenuBeans.observe(viewLifecycleOwner) { icons ->
            icons?.let {
                binding?.rvList?.models = it
            }
        }

        mViewModel.vmVersionInfo.observe(viewLifecycleOwner, {
            it ?: return@observe
            try {
                // Versions are compared part by part, so "1.10" is newer than "1.9".
                if (AppUtils.compareVersion(it.code, AppUtils.appVersionName(context)) > 0) {
                    // A parse or compare error is caught, and the badge is left unchanged.
                    mVersionbadgeview?.setSpeed(-1)
                }
            } catch (e: Exception) {
            }
        })

        mViewModel.vmUserInfo.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // dealUserInfo runs before userInfo is assigned, so the binder still sees the previous
            // profile until notifyDataSetChanged rebinds every row with the new one.
            try {
                dealUserInfo(it)
                userInfo = it
                binding?.rvList?.bindingAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        mViewModel.vmNoticeList.observe(viewLifecycleOwner) {
            // A null list makes it!! throw after the list was already cleared. The catch then
            // leaves the strip's visibility as it was.
            try {
                noticeStringList.clear()
                for (pageListRes in it!!) {
                    noticeStringList.add(pageListRes.title)
                }
                if (noticeStringList.isNotEmpty()) {
                    binding?.llSection7?.visibility = View.VISIBLE
                    binding?.vtAnnouncement?.setTextList(noticeStringList)
                    binding?.vtAnnouncement?.startAutoScroll()
                } else {
                    binding?.llSection7?.visibility = View.GONE
                }
            } catch (e: Exception) {

            }

        }

        // The response is stored even when null. This makes onResume request it again, while
        // showTaskIcon runs only for a non-null value.
        mViewModel.vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
            try {
                mUserIsRewardWaitReceiveResp = it
                //显示任务入口
                if (it != null) {
                    showTaskIcon(it)
                }
            } catch (e: Exception) {

            }

        }

        // After a payment event, the profile is fetched again to refresh balances and membership.
        EventBus.get("Refresh_Pay", Any::class.java).observe(viewLifecycleOwner, Observer<Any> {
            if (UserSession.getUserId().isNotEmpty()) {
                mViewModel.getUserInfo()
            }
        })

        // Logout first resets the header and session, then repeats the refresh requests. Clearing
        // the stored task response and calling showTaskIcon(null) hides the icon and cancels its
        // redraw.
        EventBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner, Observer<Any> {
            logoutUser()
            mViewModel.getMenuBeans()
            mViewModel.getNoticePage()
            if (UserSession.getUserId().isNotEmpty()) {
                mViewModel.getUserInfo()
            }
            mViewModel.checkVersion()
            mUserIsRewardWaitReceiveResp = null
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        })
    }

    /**
     * Keyframes swing between +8 and -20 degrees and end back at 0 over 1500 ms, repeating
     * forever. showTaskIcon sets the pivot to the bottom center before starting it.
     */
    private fun initAnmin(){
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.ivIcon3, "rotation", 0.0f, 8.0f, -20.0f, 6.0f, -6.0f, 0.0f, 1f, 0F
        )
        objectAnimation!!.duration = 1500
        objectAnimation!!.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * The banner helper is created once, bound to llSection1, and later calls only initialize it
     * again. Any exception is caught, and the slot stays empty.
     */
    private fun initAd(adPositionCode: String) {
        try {
            if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
            val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
            if (bannerADUtil == null) {
                bannerADUtil = BannerADUtil(activity, binding?.llSection1)
            }
            bannerADUtil?.initBannerAd(adPositionCode, adListPositionResponse)
        } catch (e: Exception) {
        }
    }

    /**
     * This follows the same pattern as initAd, using mrecContainer for the MREC slot.
     */
    private fun initMrecAd(adPositionCode: String) {
        try {
            if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
            val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
            if (mrecADUtil == null) {
                mrecADUtil = MrecByViewADUtil(activity, binding?.mrecContainer)
            }
            mrecADUtil?.initMrecAd(adPositionCode, adListPositionResponse)
        } catch (e: Exception) {
        }
    }


    /**
     * Filled by the notice observer. onResume restarts scrolling only when the list holds at least
     * one title.
     */
    private val noticeStringList = arrayListOf<String>()

    override fun onDestroy() {
        // The ad helpers are destroyed before super.onDestroy.
        bannerADUtil?.onDestroy()
        mrecADUtil?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The marquee, ad auto-refresh and any pending task-icon redraw are stopped so nothing
        // updates while the screen is hidden.
        binding?.vtAnnouncement?.stopAutoScroll()
        bannerADUtil?.setAutoRefreshEnabled(false)
        mrecADUtil?.setAutoRefreshEnabled(false)
        mHandler.removeCallbacks(taskIconRunnable)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Scrolling resumes only if titles are already loaded; the notice observer starts it for
        // new data.
        if (noticeStringList.size > 0) {
            binding?.vtAnnouncement?.startAutoScroll()
        }
        bannerADUtil?.setAutoRefreshEnabled(true)
        mrecADUtil?.setAutoRefreshEnabled(true)

        mViewModel.getMenuBeans()
        mViewModel.getNoticePage()
        // With no user id, the task icon and its animation are hidden, and no profile or reward
        // request is made.
        if (UserSession.getUserId().isEmpty()) {
            objectAnimation?.cancel()
            binding?.ivIcon3?.visibility = View.INVISIBLE
            binding?.llSection2?.visibility = View.GONE
        }else {
            mViewModel.getUserInfo()
            //任务icon
            if (mUserIsRewardWaitReceiveResp == null){
                mViewModel.getUserIsRewardWaitReceive("me")
            }else if (mUserIsRewardWaitReceiveResp?.suspensionList != null && !mUserIsRewardWaitReceiveResp?.suspensionList?.isEmpty()!!){
                mHandler.removeCallbacks(taskIconRunnable)
                mHandler.postDelayed(taskIconRunnable, 10000)
            }
        }
    }
    /**
     * Restores the logged-out header: the default avatar, benefit styling matching the non-member
     * branch of dealUserInfo, zero counters and the plain notice icon. It then resets UserSession.
     * Any exception is caught.
     */
    private fun logoutUser() {
        try {
            userInfo = null
            binding?.llSection5?.visibility = View.VISIBLE
            binding?.llSection6?.visibility = View.GONE
            binding?.avatarImage?.setImageDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it, com.belsavan.easyad.R.drawable.default_photo
                    )
                }
            )
            binding?.rlContent?.visibility = View.VISIBLE
            binding?.rlContent?.visibility = View.VISIBLE
            binding?.tvLabel8?.visibility = View.VISIBLE
            binding?.rlContent?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvLabel8?.setText(R.string.benefits)
            binding?.tvLabel7?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvLabel8?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvLabel6?.setTextColor(Color.parseColor("#492412"))
            binding?.tvLabel6?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivIcon1?.setImageResource(R.drawable.ic_vip)
            binding?.ivIcon4?.visibility = View.GONE
            binding?.ivIcon6?.visibility = View.VISIBLE
            binding?.tickerView?.text = "0"
            binding?.tvLabel3?.text = "0"
            binding?.tvLabel2?.text = "0"
            binding?.titleBar?.ivRightImage?.setImageResource(R.drawable.icon_notice)
            UserSession.resetUserInfo(App.instance)
        } catch (e: Exception) {
        }
    }

    /**
     * Applies a profile to the header. A restricted account, meaning restrictstate "-1" or "0"
     * together with isshowrestrictpage "1", is logged out instead. For example, "0" with "1" logs
     * out, while "1" with "1" renders normally.
     */
    private fun dealUserInfo(userInfo: UserInfo) {
        if (userInfo.restrictstate?.let {
                when (it) {
                    "-1", "0" -> it
                    else -> null
                }
            } != null && userInfo.isshowrestrictpage?.let {
                when (it) {
                    "1" -> it
                    else -> null
                }
            } != null) {
            context?.let {
                LoginUtil.logout(it)
            }
            // Setting null notifies the profile observer, which returns on null. The caller still
            // assigns the original profile to userInfo after this method returns.
            mViewModel.vmUserInfo.value = null
            return
        }
        binding?.llSection5?.visibility = View.GONE
        binding?.llSection6?.visibility = View.VISIBLE
        binding?.tvLabel9?.text = "${userInfo.nickname}"
        // A whetherShow of 1 shows membership status. maturity 0 means expired and gets grey
        // styling; any other value shows the due date. Both branches need a non-null context.
        if (userInfo.whetherShow == 1) {
            binding?.rlContent?.visibility = View.VISIBLE
            binding?.tvLabel8?.visibility = View.VISIBLE

            if (context != null) {
                if (userInfo.maturity == 0) {//maturity - 0已过期
                    binding?.tvLabel8?.text = "${userInfo.effectiveTime} ${context?.getString(R.string.expired1)}"
                    binding?.rlContent?.setBackgroundResource(R.drawable.bg_read_new2)
                    binding?.tvLabel7?.setTextColor(Color.parseColor("#635A51"))
                    binding?.tvLabel8?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvLabel6?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvLabel6?.setBackgroundResource(R.drawable.bg_home_get2)
                    binding?.ivIcon1?.setImageResource(R.drawable.ic_vip_grey)
                    binding?.ivIcon4?.visibility = View.GONE
                    binding?.ivIcon6?.visibility = View.GONE
                } else {
                    binding?.tvLabel8?.text = "${userInfo.effectiveTime} ${context?.getString(R.string.due)}"
                    binding?.rlContent?.setBackgroundResource(R.drawable.bg_read_new)
                    binding?.tvLabel7?.setTextColor(Color.parseColor("#FFC69E"))
                    binding?.tvLabel8?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvLabel6?.setTextColor(Color.parseColor("#492412"))
                    binding?.tvLabel6?.setBackgroundResource(R.drawable.bg_home_get)
                    binding?.ivIcon1?.setImageResource(R.drawable.ic_vip)
                    binding?.ivIcon4?.visibility = View.VISIBLE
                    binding?.ivIcon6?.visibility = View.GONE
                }
            }
        } else {
            // Non-members see the benefits prompt, with ivIcon6 shown and ivIcon4 hidden.
            binding?.ivIcon6?.visibility = View.VISIBLE
            binding?.rlContent?.visibility = View.VISIBLE
            binding?.tvLabel8?.visibility = View.VISIBLE
            binding?.rlContent?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvLabel8?.setText(R.string.benefits)
            binding?.tvLabel7?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvLabel8?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvLabel6?.setTextColor(Color.parseColor("#492412"))
            binding?.tvLabel6?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivIcon1?.setImageResource(R.drawable.ic_vip)
            binding?.ivIcon4?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(userInfo.sex)) {
            // sex "1" and "2" put a gender icon at the end of the nickname, and any other value
            // clears it.
            when (userInfo.sex) {
                "1" -> {
                    binding?.tvLabel9?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, context?.let {
                            ContextCompat.getDrawable(it, R.drawable.icon_man)
                        }, null
                    )
                }

                "2" -> binding?.tvLabel9?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context?.let {
                        ContextCompat.getDrawable(it, R.drawable.icon_woman)
                    }, null
                )

                else -> binding?.tvLabel9?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            binding?.tvLabel9?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding?.tvLabel4?.setText("${userInfo.ggc}")

        try {
            if (userInfo.balancegold != null) {
                val walletCount: Long = userInfo.balancegold?.toLong() ?: 0
                val walletCountSP: Long = SPUtils.getLong("WALLETCOUNT2", 0)

                if (walletCount != walletCountSP && MMKVUtils.getLong("WALLETCOUNT2", 0) != 0L) {
                }
            }
        } catch (e: Exception) {
        }
        // Only the exact string "0" shows the plain icon. A null or any other value shows the
        // red-dot icon.
        binding?.titleBar?.ivRightImage?.setImageResource(
            if ("0" == userInfo.isreddot) R.drawable.icon_notice else R.drawable.icon_notice_red_dot
        )
        // The three balance texts come from server-formatted strings, not from balancegold.
        binding?.tvLabel2?.text = userInfo.totalGoldCustom
        binding?.tvLabel3?.text = userInfo.todayGoldCustom
        binding?.tickerView?.setText(userInfo.balanceGoldCustom)
        userInfo.photo.let {
            // An empty photo leaves the avatar as it was, for example the default image set by
            // logoutUser.
            if (TextUtils.isEmpty(it).not()) {
                context?.let { ctx ->
                    binding?.avatarImage?.let { ivc ->
                        Glide.with(ctx).load(it).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo).into(ivc)
                    }
                }
            }
        }
        // Contact and profile fields are copied into MMKV under fixed keys, and each profile
        // update overwrites them.
        MMKVUtils.putString("wechatBusiness", userInfo.wechatBusiness)
        MMKVUtils.putString("whatsAppBusiness", userInfo.whatsAppBusiness)
        MMKVUtils.putString("facebookkefu", userInfo.facebookkefu)

        MMKVUtils.putString("phone_number", userInfo.mobile)
        MMKVUtils.putString("country", userInfo.country)
    }

    /**
     * Latest reward/suspension response. It is null before the first fetch and after logout, and
     * taskIconRunnable reads it when it runs.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * Runs on the main looper, so the queued redraw can touch views directly.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Weighted random pick. Each index appears weight times, and a shuffled first element is
     * returned. With weights [2,0,1], indexList is [0,0,2], so index 0 wins two times in three and
     * index 1 never does. If no weight is positive, indexList[0] throws, and the try in
     * showTaskIcon catches it.
     */
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>): Int {
        val indexList = mutableListOf<Int>()
        for (index in inviteShareConfigs.indices) {
            if (inviteShareConfigs[index].weight > 0) {
                for (i in 0 until (inviteShareConfigs[index].weight)) {
                    indexList.add(index)
                }
            }
        }
        // 对改集合中id元素进行随机排列
        indexList.shuffle()
        return indexList[0]
    }


    /**
     * Chooses and shows one suspension entry. A null response, the close flag or an empty list
     * hides the icon.
     */
    private fun showTaskIcon(it: GetUserIsRewardWaitReceiveResp?) {
        // Any queued redraw is cancelled first, so at most one taskIconRunnable is pending.
        mHandler.removeCallbacks(taskIconRunnable)
        if (it == null){
            interactiveTaskItem = null
            binding?.ivIcon3?.visibility = View.INVISIBLE
            binding?.llSection2?.visibility = View.GONE
            binding?.ivIcon2?.visibility = View.INVISIBLE
            return
        }
        // Nothing changes on the icon when the fragment is detached or has no activity.
        if (!isDetached && activity!=null) {
            try {
                if (MainConstant.CloseIconShowMe) {//icon--已关闭
                    interactiveTaskItem = null
                    binding?.ivIcon3?.visibility = View.INVISIBLE
                    binding?.llSection2?.visibility = View.GONE
                    binding?.ivIcon2?.visibility = View.INVISIBLE
                    return
                }

                if (it!!.suspensionList != null && !it!!.suspensionList.isEmpty()) {
                    val index=getWeightConfigId(it!!.suspensionList)
                    if (index < it.suspensionList.size){
                        interactiveTaskItem=it.suspensionList[index]
                    }else{
                        binding?.ivIcon3?.visibility = View.INVISIBLE
                        binding?.llSection2?.visibility = View.GONE
                        binding?.ivIcon2?.visibility = View.GONE
                        return
                    }

                } else {
                    binding?.ivIcon3?.visibility = View.INVISIBLE
                    binding?.llSection2?.visibility = View.GONE
                    binding?.ivIcon2?.visibility = View.GONE
                    return
                }

                // For type "39", the entry is recorded but the icon's visibility is left as it
                // was, and no redraw is scheduled.
                if ("39" == interactiveTaskItem!!.type) {
                    return
                }
                binding?.ivIcon3?.visibility = View.VISIBLE
                binding?.llSection2?.visibility = View.GONE

                binding?.ivIcon2?.visibility = View.VISIBLE
                // A static image gets the wobble, with its pivot at the bottom center. That pivot
                // uses the view's current size, so it is 0 before layout. GIFs reset the rotation
                // and cancel the wobble.
                if (interactiveTaskItem!!.isGif == 0) {
                    binding?.ivIcon3?.let {
                        Glide.with(this@MeFragment).load(interactiveTaskItem!!.imageUrl).dontAnimate()
                            .into(it)
                    }
                    if (objectAnimation != null) {
                        binding?.ivIcon3?.pivotX = (binding?.ivIcon3?.width!! / 2).toFloat()
                        binding?.ivIcon3?.pivotY = binding?.ivIcon3?.height!!.toFloat()
                        objectAnimation!!.start()
                    }
                } else {
                    binding?.ivIcon3?.let {
                        Glide.with(this@MeFragment).asGif().load(interactiveTaskItem!!.imageUrl)
                            .into(it)
                    }
                    binding?.ivIcon3?.rotation=0F
                    objectAnimation?.cancel()
                }
                // The redraw is scheduled only when there are at least two entries to pick from.
                // It continues until onPause, a null response or the close flag stops it.
                if (it.suspensionList.size>1){
                    mHandler.postDelayed(taskIconRunnable, 10000)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The runnable reads mUserIsRewardWaitReceiveResp when it runs, so each redraw uses the latest
     * response rather than the one current when it was posted.
     */
    private var taskIconRunnable: Runnable = Runnable {
        showTaskIcon(mUserIsRewardWaitReceiveResp)
    }


}

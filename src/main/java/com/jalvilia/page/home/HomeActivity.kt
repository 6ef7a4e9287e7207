/*
 * Hosts five tab fragments in a ViewPager2 that cannot be swiped and is driven only by a bottom
 * navigation bar, and reacts to launch intents, view-model LiveData and Bus events with dialogs, a
 * badge and a floating earn-points view. Incoming intents are handled first: push extras and deep
 * links in getWakeUri, then, on onNewIntent, a "fragmentTag" extra that dealIntent turns into a
 * menu selection. Every tab change, whether tapped, posted on the Bus or set from an intent, goes
 * through the navigation listener, and the page-change callback keeps the menu check state and
 * earn-points visibility in step. MMKV keys gate dialogs that show once or on a timer, and
 * companion fields hold state shared across all instances.
 */
package com.jalvilia.page.home

import app.notify.push.PushNotifier
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.ActivityPlusImpl
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserSession
import com.example.mvvm.utils.MainConstant
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.dialog.CardPopDialog
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.page.bookCity.BookCityFragment
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.video.ShortVideoFragment
import com.jalvilia.service.PushMessageResponse
import com.jalvilia.storyon.databinding.ActivityHomeBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.BaseRequestSendUtil
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.UserMessagingPlatformManager
import com.jalvilia.util.StatusBarUtil
import com.jalvilia.util.ToastUtils2
import com.luckchoudog.badgeview.QBadgeView
import com.jalvilia.widget.dialog.AppPopDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jalvilia.widget.dialog.PrivacyUpdateDialog
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.jalvilia.widget.dialog.MessageDialog2
import com.belsavan.ad.ADManage
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.belsavan.ad.utils.SPUtils
import com.lxj.xpopup.XPopup
import com.luckchoudog.badgeview.Badge
import app.billing.BillingManager as PurchaseSdk
import com.permissionx.guolindev.PermissionX

/**
 * The type arguments bind HomeViewModel and the generated binding, and the viewModelClass and
 * layoutRes overrides supply the matching class and layout.
 */
class HomeActivity : BaseViewModelActivity<HomeViewModel,ActivityHomeBinding>() {


    /**
     * Members here are static, so every HomeActivity instance reads and writes the same fields.
     */
    companion object {
        fun open(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * dealIntent reads the "fragmentTag" extra only from onNewIntent, that is, when an
         * existing instance receives the intent. A tag that matches no Tab_ constant falls back to
         * the first tab.
         */
        fun openWithTag(context: Context, fragmentTag:String) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("fragmentTag",fragmentTag)
            context.startActivity(intent)
        }
        /**
         * Builds the same tagged intent as openWithTag without starting it, so the caller can
         * start or wrap it itself.
         */
        fun getIntent(context: Context, fragmentTag:String): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("fragmentTag",fragmentTag)
            return intent
        }
        var isOpen = false
        var novelId = ""
        var novelChapterId = ""
        var source = ""
        /**
         * Set from the vmBuyPointResponse observer, which then calls initPurchaseSDK again.
         */
        var buyPointResponse :BuyPointResponse? = null
        /**
         * The SKU lookup runs only when the stored deep-link flag is true. Any exception from the
         * purchase SDK is printed and swallowed, so the caller continues either way.
         */
        fun sendEvent(skuName: String, title: String, amountDes: String) {
            val isFromFacebook =
                SPUtils.getBoolean("key_deeplink_from_facebook", false)

            if (isFromFacebook) {//记录facebook回传信息
                try {
                    PurchaseSdk.getInstance().querySingleSkuDetails(
                        skuName,
                        SendEventCallback()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        var cardClassId = ""
        /**
         * isShowRedHot and mFriendNum are written by the apprentice-count observer from the latest
         * response.
         */
        var isShowRedHot = ""
        var mFriendNum = 0
        /**
         * The Tab_ constants are the values dealIntent matches. Tab_Invite and Tab_Invite_Task
         * both select menu item 2 but set inviteTaskValue to 0 and 1.
         */
        const val Tab_Book_City = "Tab_Book_City"

        const val Tab_Short = "Tab_Short"
        const val Tab_Me = "Tab_Me"
        const val Tab_Invite = "Tab_Invite"

        const val Tab_Invite_Task = "Tab_Invite_Task"
        const val Tab_Flow = "Tab_Flow"
    }

    /**
     * The wake intent is handled before anything else, so push and deep-link navigation starts
     * first. The remaining setup requests and the Bus observer then follow.
     */
    override fun initData() {
        getWakeUri(intent)

        getPermission()

        mViewModel.initConfigIfNotExist()


        initPurchaseSDK()
        mViewModel.checkPlayIntegrity()

        // The Bus observer is tied to this activity's lifecycle. It requests the apprentice count
        // only for a non-empty open id, which is the same check onResume makes.
        Bus.with<String>("INVITE_FRIEND_NUMBER").observe(this) {
            //刷新下邀请者的信息
            val parentId = UserSession.getUserOpenId()
            if (parentId.isNullOrEmpty()) {
                //未被邀请
            } else {
                //被邀请 调接口
                mViewModel.gtMyApprenticeNumRequest()
            }
        }

        mViewModel.saveAndroidRunEnvironment()
        BaseRequestSendUtil.sendGoogleToken()

    }
    /**
     * The channel is created on every call. Everything after that runs only on the first launch,
     * because the flag is cleared before any dialog opens, so the prompt appears at most once even
     * if the process dies. If notifications are already fully enabled, the permission request runs
     * without a dialog.
     */
    private fun getPermission(){
        PushNotifier.createChannel(this)
        if (MMKVUtils.getBoolean("First_Open_App", true)){
            MMKVUtils.putBoolean("First_Open_App", false)
            if (!isHasNotification()){
                // Storing the time here starts the seven-day window that tryShowNotificationDialog
                // checks.
                MMKVUtils.putLong("last_show_notification_time",System.currentTimeMillis())
                 // goSetting makes the same three checks as isHasNotification, in the same order.
                 // A missing permission leads to a request, app-level notifications turned off
                 // lead to app settings, a disabled channel leads to channel settings, and
                 // otherwise the permission is requested.
                 NotificationTipDialog.open(this, isFirstOpenApp = true, dismissCallBack = object : NotificationTipDialog.DismissCallBack {
                     override fun clickDismiss() {
                        requestPermission()
                     }

                     override fun goSetting() {
                         if (!NotificationUtil.isHasNotificationsPermission(this@HomeActivity)) {
                             requestPermission()
                         } else if (!NotificationUtil.isNotificationEnabled(this@HomeActivity)) {
                             //需要引导到设置页面
                             NotificationUtil.goToAppSettings(this@HomeActivity)
                         } else if (!NotificationUtil.isNotificationChannelEnabled(
                                 this@HomeActivity, "PUSH_NOTIFY_ID"
                             )
                         ) {
                             NotificationUtil.goToAppNotificationChannel(
                                 this@HomeActivity,
                                 "PUSH_NOTIFY_ID"
                             )
                         }else{
                             requestPermission()
                         }
                     }

                 })
            }else{
                requestPermission()
            }
        }





    }
    /**
     * Called from initData and again each time vmBuyPointResponse emits. It uses the application
     * context and the shared App handler.
     */
    private  fun initPurchaseSDK() {
        /**
         * 支持 GooglePlay上架、卓易通、华为、Oppo、Vivo、facebook支付
         */
        PurchaseSdk.getInstance().initialize(applicationContext, App.handler)
    }

    /**
     * The order of the fragment list sets pager positions 0 to 4, and those must match the bottom
     * menu indices used by the page callback and dealIntent.
     */
    override fun initView() {



        StatusBarUtil.setStatusBarForView(this, 0, null)
        pageType = "HomeActivity"
        isOpen= true

        fragments.add(BookCityFragment())
        fragments.add(ShortVideoFragment())
        fragments.add(InviteAndTaskFragment())
        fragments.add(TabFollow())
        fragments.add(MeFragment())

        binding.bottomNavigationView.setOnItemSelectedListener {
            // Reselecting the current item is ignored, except for the invite item, which passes
            // through so a reselection posts inviteTaskValue again. Returning true keeps the item
            // checked.
            if(binding.bottomNavigationView.selectedItemId == it.itemId && it.itemId!=R.id.item_bottom_invite){
                return@setOnItemSelectedListener true
            }
            // Set on the first selection. Afterwards up to two pages on each side stay alive, so
            // from position 2 all five fragments are kept.
            if(binding.viewPager.offscreenPageLimit!=2) binding.viewPager.offscreenPageLimit = 2
            when (it.itemId) {
                R.id.item_bottom_home -> {
                    currentPosition = 0
                    binding.viewPager.setCurrentItem(0, false)

                    // dealHomeDialog runs again each time the home tab is selected, so later
                    // selections move through its branches.
                    dealHomeDialog()
                    App.fireBaseInstance.logEvent("Home", App.getAnalyticsBundle("bottom_home_icon"))

                    // The notification reminder stays off on the home tab while First_Open_App is
                    // still true, meaning before getPermission has run.
                    if (!MMKVUtils.getBoolean("First_Open_App", true)){
                    tryShowNotificationDialog()}

                }
                R.id.item_bottom_discover -> {
                    currentPosition = 1
                    binding.viewPager.setCurrentItem(1, false)
                    App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("discover"))
                    tryShowNotificationDialog()
                }

                R.id.item_bottom_invite -> {
                    App.fireBaseInstance.logEvent("Invite", App.getAnalyticsBundle("invite_top_bottom_invite"))

                    // Without a login the listener returns false, so the selection and pager stay
                    // on the previous tab.
                    if(!LoginUtil.isLogin(this)){
                        return@setOnItemSelectedListener false
                    }
                    currentPosition = 2
                    binding.viewPager.setCurrentItem(2, false)
                    // The pending value is posted once and then reset, so a Tab_Invite_Task
                    // request affects only the next successful invite selection.
                    Bus.with<Int>("invite_and_task").post(inviteTaskValue)
                    inviteTaskValue=0
                }

                R.id.item_bottom_follow -> {

                    currentPosition = 3
                    binding.viewPager.setCurrentItem(3, false)

                    App.fireBaseInstance.logEvent("Follow", App.getAnalyticsBundle("follow_top_bottom_invite"))
                }

                R.id.item_bottom_me -> {
                    currentPosition = 4
                    binding.viewPager.setCurrentItem(4, false)

                    App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me"))
                    // The Me tab passes 3 as showPos, while the discover tab uses the default of
                    // 1.
                    tryShowNotificationDialog(3)
                }
            }
            // Runs after every accepted selection, including selections that change nothing in the
            // when block.
            setStatusBarUI()
            true
        }


        // A null tint list shows the menu icons in their own drawable colors.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.itemIconSize = -1
        disableTooltip(binding.bottomNavigationView)

        // 首页弹窗处理
        dealHomeDialog()
        // The callback checks the menu item at the same index as the page, which depends on
        // fragments and menu items sharing one order.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                binding.bottomNavigationView.menu.getItem(position).isChecked = true
                binding.earnPointsView.isShortVideoMenu = position==1
                // The earn-points view shows only on pages 1 and 3, only when existTask == 1, and
                // only if its close key does not hold the current DateStampUtil.getToday() value.
                if (position==0||position==2||position==4){
                    binding.earnPointsView.visibility = View.GONE
                }else{
                    val earnPointsRewardResp = mViewModel.vmGetEarnPointsRewardResp.value
                    if (earnPointsRewardResp!=null) {
                        if (earnPointsRewardResp.existTask == 1) {
                            if (MMKVUtils.getString("close_Earn_Points_Reward","")!=DateStampUtil.getToday()){
                                binding.earnPointsView.visibility = View.VISIBLE
                                binding.earnPointsView.setData(earnPointsRewardResp)
                            }else{
                                binding.earnPointsView.visibility = View.GONE
                            }
                        } else {
                            binding.earnPointsView.visibility = View.GONE
                        }
                    }else{
                        binding.earnPointsView.visibility = View.GONE
                    }
                }

            }})

        //viewPager2禁止滑动
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        // With user input disabled, pages change only through setCurrentItem from the navigation
        // listener.
        binding.viewPager.isUserInputEnabled = false
        // The adapter is created after the list is filled, so it sees all five fragments.
        val adapter = VP2Adapter(this, fragments)
        binding.viewPager.adapter = adapter

        activityPlusListener = object : ActivityPlusImpl() {}

        // Menu item 1 and llBottomView show only when playlet_is_show equals 1. The default of 0
        // hides both.
        binding.bottomNavigationView.menu.getItem(1)
            .setVisible(MMKVUtils.getInt("playlet_is_show",0) == 1)

        binding.llBottomView.visibility = if(MMKVUtils.getInt("playlet_is_show",0) == 1) View.VISIBLE else View.GONE

        (binding.floatView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_260), resources.getDimensionPixelSize(
                com.belsavan.easyad.R.dimen.dp_370),0,0
        )

        // Closing stores that value, which hides the view until DateStampUtil.getToday() returns something
        // different.
        binding.earnPointsView.setColseListen {
            // Same-day closing is covered by the comment above. The page callback checks this key,
            // but the earn-points observer does not.
            binding.earnPointsView.visibility = View.GONE
            MMKVUtils.putString("close_Earn_Points_Reward",DateStampUtil.getToday())
        }

        setStatusBarUI()
    }

    /**
     * The three branches exclude each other. The privacy dialog also needs the instance flag,
     * which is cleared at once. Example on a fresh install: the first call shows privacy; if
     * show_privacy is still true on the second call, the guide flag is cleared; the third call
     * requests the home dialog.
     */
    private fun dealHomeDialog(){
        if (MMKVUtils.getBoolean("show_privacy", true) && showPrivacy) {
            showPrivacy = false
            PrivacyDialog.showPrivacyDialog(
                this
            )
        } else if (MMKVUtils.getBoolean("Guide_Select_Language", true)) {
            //第一次启动只处理一次
            MMKVUtils.putBoolean("Guide_Select_Language", false)
        } else {
            mViewModel.getHomeDialog()
        }

    }

    private fun setStatusBarUI(){
        //获得状态栏高度
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // When the utility reports a height of 0, the dp_28 dimension is used instead.
        binding.statusBar.layoutParams.height=if (statusBarHeight==0) resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_28) else statusBarHeight
        StatusBarUtil.setDarkStatusBar(this)
        // Runs on every tab change, which reapplies the white item background and the text color
        // list each time.
        binding.bottomNavigationView.itemBackground = ColorDrawable(Color.parseColor( "#ffffff" ))// Set the navigation item background to white
        binding.bottomNavigationView.itemTextColor = resources.getColorStateList(R.color.menu_bottom_item_color)
    }
    /**
     * Treats the first child of the navigation view as the menu view. Consuming long presses on
     * each item keeps them from showing their long-press behavior, and nothing happens if that
     * child is not a ViewGroup.
     */
    private fun disableTooltip(bottomNavigationView: BottomNavigationView) {
      val menuView = bottomNavigationView.getChildAt(0)
    if (menuView is ViewGroup) {
        for (i in 0 until menuView.childCount) {
            val menuItem = menuView.getChildAt(i)

            // Disable long press
            menuItem.setOnLongClickListener {
                true // Return true to consume the long press
            }

            menuItem.isHapticFeedbackEnabled = false // Disables haptic feedback
        }
    }
  }

    override fun observe() {

        Bus.with<String>("get_box_refresh_point").observe(this) {
            //刷新浮点
            mViewModel.getEarnPointsReward()
        }
        // Data is set first, then the view is hidden when the current position is 0, 2 or 4, so it
        // stays visible only on pages 1 and 3.
        mViewModel.vmGetEarnPointsRewardResp.observe(this){
            if (it != null) {
                if (it.existTask == 1) {
                    binding.earnPointsView.visibility = View.VISIBLE
                    binding.earnPointsView.setData(it)
                    when(currentPosition) {
                        0, 2, 4 -> {
                            binding.earnPointsView.visibility = View.GONE
                        }
                    }
                } else {
                    binding.earnPointsView.visibility = View.GONE
                }
            } else {
                binding.earnPointsView.visibility = View.GONE
            }
        }

        mViewModel.vmSaveChannelOriginalInfoRes.observe(this){

        }

        // The card dialog ignores back presses and outside touches. Its callback requests app
        // popups, so vmAppPopups follows the card dialog.
        mViewModel.vmQueryTaskCardNumResponse.observe(this){
            XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).hasShadowBg(false).asCustom(
                CardPopDialog(this, it)
                { mViewModel.getAppPopUps() }).show()
        }

        // At most one popup is shown per emission: the first item with a popid that passes the
        // checks. A null list returns early.
        mViewModel.vmAppPopups.observe(this){
            val popups = it ?: return@observe
            for (item in popups) {
                if(item.popid.isNullOrEmpty()) continue

                val begintime = java.lang.Long.parseLong(item.begintime)
                val endtime = java.lang.Long.parseLong(item.endtime)
                val nowTime = System.currentTimeMillis()

                //判断广告
                val popupID = MMKVUtils.getString("appPopupID"+item.popid,item.popid)
                if( popupID == item.popid ){
                    if( nowTime < begintime || nowTime > endtime ) continue
                    val appPopupTime = SPUtils.getLong("appPopupTime"+item.popid,0)
                    if( nowTime-appPopupTime < item.poprate*1000 ) continue
                }

                XPopup.Builder(this).hasShadowBg(true)
                    .shadowBgColor(Color.parseColor("#A6000000"))
                    .asCustom(AppPopDialog(this, item)).show()
                // The id and time are stored under keys suffixed with popid, so each popup keeps
                // its own rate limit.
                MMKVUtils.putString("appPopupID"+item.popid,item.popid)
                MMKVUtils.putLong("appPopupTime"+item.popid,nowTime)
                //只弹一个
                break
            }

        }

        mViewModel.vmUpdatePrivacyRes.observe(this){
            PrivacyUpdateDialog.showPrivacyUpdateDialog(this,it.title,it.content)
        }

        mViewModel.vmCheckVersionRes.observe(this){
            // Only the string "1" opens the update dialog. Any other value, including null, goes
            // to the else branch.
            if("1" == it.isShowWindow){
                showVersionDialog(it)
            }else{
                val rewardGold = it.rewardGold
                if(rewardGold != null && rewardGold.length>0) {
                }
            }
        }

        mViewModel.vmUserFirstTaskInfoResp.observe(this){
            if (it==null||it.taskInfo.isNullOrEmpty()) return@observe
            // Today's stamp is stored whenever the task list is non-empty, just before the dialog
            // opens.
            MMKVUtils.putString("app_task_dialog_show_data",DateStampUtil.getToday())
            XPopup.Builder(this).asCustom(TaskInfoListDialog(this,it)).show()

        }

        // The response is kept in the companion field before the purchase SDK is initialized
        // again.
        mViewModel.vmBuyPointResponse.observe(this){
            buyPointResponse = it
            initPurchaseSDK()
        }

        // When logged in, a positive total shows that number on item 2. Otherwise "1" in the
        // red-hot field gives -1 and anything else gives 0. When logged out, 0 is always passed.
        // Exceptions from the getters or the badge are printed.
        mViewModel.vmGetMyApprenticeNumResponse.observe(this) {
            if (LoginUtil.isLogin(this)) {
                try {
                    mFriendNum = it.getTotalnum()
                    isShowRedHot = it.getIsShowRedHot()
                    if (it.getTotalnum() > 0) {
                        try {
                            showBadgeView(binding.bottomNavigationView, 2, it.getTotalnum())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if ("1" == it.getIsShowRedHot()) {
                            showBadgeView(binding.bottomNavigationView, 2, -1)
                        } else {
                            showBadgeView(binding.bottomNavigationView, 2, 0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }else{
                showBadgeView(binding.bottomNavigationView, 2, 0)
            }

        }

        // Setting selectedItemId sends the change through the navigation listener, so the home-tab
        // logic runs as if the item had been tapped.
        Bus.with<Any>("Chang_Table_ReadNovel").observe(this){
            binding.bottomNavigationView.selectedItemId = binding.bottomNavigationView.menu.getItem(0).itemId
        }
    }
    /**
     * For an important update, cancel logs out, finishes and ends the process. Otherwise it only
     * closes the dialog. The OK button opens res.url through AppUtils and logs two events.
     */
    private fun showVersionDialog(res: CheckVersionRes){
        val versionDialog = MessageDialog2(this)
        versionDialog.setTitle("${res.name}")
        val upDataInfo = res.intro
        var cancelTxt = resources.getString( com.tapjoy.sdk.R.string.cancel )
        // For an important update ("1"), cancel turns into exit and setCancelable2(false) is applied to the
        // dialog.
        if("1" == res.important){
            cancelTxt = resources.getString( R.string.exit )
            versionDialog.setCancelable2(false)
        }
        val activity = this
        versionDialog.getMessageView().text = upDataInfo //更新说明
        versionDialog.getCancelButton().text = cancelTxt
        versionDialog.getOkButton().setText(R.string.download_updates)
        versionDialog.getOkButton().setOnClickListener{
            AppUtils.startBrowserGooglePlay( res.url ,activity)
            App.fireBaseInstance.logEvent("Home", App.getAnalyticsBundle("home_list_update_cancel"))
            App.fireBaseInstance.logEvent("Home", App.getAnalyticsBundle("home_list_update"))
        }
        //取消
        versionDialog.getCancelButton().setOnClickListener{
            if("1" == res.important){
                LoginUtil.logout(activity)
                finish()
                System.exit(0)
                Process.killProcess(Process.myPid())
            }else{
                versionDialog.dismiss2()
            }
        }

        versionDialog.show2()

    }
    /**
     * The activity registers with ADManage here and clears itself in onDestroy. AD_LOADING_TIME
     * converts ad_delay from seconds to milliseconds, so the default of 15 gives 15000.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ADManage.getInstance().setCurrentActivity(this)
        MainConstant.AD_LOADING_TIME = MMKVUtils.getInt("ad_delay",15)*1000
        //初始化admob
        UserMessagingPlatformManager.initConsent(this) {
            UserMessagingPlatformManager.saveShowedGDPR()
            ADPlatformInitUtils.initAdMob(this, false, null)
            ADPlatformInitUtils.initApplovin(
                this,
                getString(R.string.applovin_key),
                false
            ) {
                RewardAdUtil.getInstance().loadRewardAd()
            }
        }


        when {
            // On API 29 and above the contrast scrim is turned off, so the white navigation bar
            // color shows as set.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                window.isNavigationBarContrastEnforced = false
                window.navigationBarColor = Color.WHITE
            }
        }

    }
    /**
     * Earn-points data is refreshed on every resume, and the invite count for users with an open
     * id.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getEarnPointsReward()
        //刷新下邀请者的信息
        val parentId = UserSession.getUserOpenId()
        if(parentId.isNullOrEmpty()) {
            //未被邀请
        }else{
            //被邀请 调接口
            mViewModel.gtMyApprenticeNumRequest()
        }
    }
    /**
     * Back presses are timed against this field. Example: a press at t=10000 shows the toast and
     * stores 10000; a press at 11500 differs by 1500 ≤ 2000 and exits, while a press at 12500
     * shows the toast again.
     */
    private var mExitTime = 0L
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils2.showShort(this, R.string.press_exit_again)
            mExitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }
    /**
     * An instance field, so a new activity instance can show the privacy dialog again while the
     * stored preference is still true.
     */
    private var showPrivacy=true
    /**
     * The purchase SDK is released and the ad manager's activity reference cleared before the base
     * class is destroyed.
     */
    override fun onDestroy() {
        PurchaseSdk.getInstance().release()
        ADManage.getInstance().setCurrentActivity(null)
        super.onDestroy()
    }

    /**
     * The push and deep-link blocks are independent, so an intent with both push extras and data
     * runs both. Push handling needs both "title" and "body" extras, and any exception while
     * parsing or jumping is swallowed.
     */
    private fun getWakeUri(intent: Intent?) {
        if (intent == null) {
            return
        }
        val extras = intent.extras

        //通知
        if (null != extras && extras.containsKey("title") && extras.containsKey("body")) {

            val pushMessageResponse = PushMessageResponse.getclazz(extras.getString("body"))
            try {
                // type must parse as an Int. This conversion sits inside the try.
                val type = pushMessageResponse.type.toInt()
                //1、2 类型跳转使用 url
                if (type != 1 && type != 2) {
                    // Types other than 1 and 2 pass extra as both the target and the extra
                    // argument.
                    LinkJumper.jump(this, type.toString(), pushMessageResponse.extra, pushMessageResponse.extra)
                } else {
                    LinkJumper.jump(this, type.toString(), pushMessageResponse.url, pushMessageResponse.extra)
                }
            } catch (e: Exception) {
            }
        }
        //deeplink
        if (intent.data != null) {
            val data = intent.data
            data?.let {
                // Every deep-link URI is passed to AdJustUtil first. Only URIs accepted by
                // isAppPageUri open H5Activity: with a query through the two-argument call,
                // without one through the call with "" and true.
                AdJustUtil.appWillOpenUrl(it, this)
                if (isAppPageUri(it) && it.encodedQuery != null) {
                    LoginUtil.isLogin(this@HomeActivity)
                    H5Activity.open(this@HomeActivity, it.toString())
                } else if (isAppPageUri(it)) {
                    LoginUtil.isLogin(this@HomeActivity)
                    H5Activity.open(this@HomeActivity, it.toString(), "", true)
                }
            }
        }
    }

    /**
     * The scheme match ignores case, but host and path must match exactly and the query is
     * ignored. A URI with the listed host, path /privacy.html and ?x=1 matches, while
     * /privacy.html/ does not.
     */
    private fun isAppPageUri(uri: Uri): Boolean {
        return "https".equals(uri.scheme, ignoreCase = true) &&
                uri.host == "www.reader-app.example" &&
                (uri.path == "/privacy.html" || uri.path == "/copyright.html")
    }

    /**
     * Created once and reused. It stays bound to the target chosen at creation, even if later
     * calls take the other branch.
     */
    private var mCountbadgeview: Badge?=null

    /**
     * In the playlet branch the badge binds to badgeAnchor, viewIndex is ignored, and any non-zero
     * value becomes -1 (5 gives -1, 0 stays 0). Otherwise the number is used as given on the menu
     * child at viewIndex, and an index past the child count does nothing.
     */
    private fun showBadgeView(bottomNavigationView: BottomNavigationView, viewIndex: Int, showNumber: Int) {
        var showNumberLocal = showNumber


        if (MMKVUtils.getInt("playlet_is_show", 0) == 1){
            if (mCountbadgeview == null) {
                mCountbadgeview = QBadgeView(this).bindTarget(binding.badgeAnchor)
                    .setGravityOffset(0f, 0f, true)
            }
            if (mCountbadgeview != null) {
                mCountbadgeview!!.setBadgeNumber(if (showNumberLocal != 0) -1 else showNumberLocal)
            }
        }else{
            val itemView = bottomNavigationView.getChildAt(0) //BottomNavigationMenuView
            val bottomNavigationItemViews =
                itemView as BottomNavigationMenuView
            //You can access all the underlying childs of this class which is of type BottomNavigationItemView
            //您可以访问这个类的所有底层子类，它是BottomNavigationItemView类型的。
            if (viewIndex < bottomNavigationItemViews.childCount) {
                val v = bottomNavigationItemViews.getChildAt(viewIndex)
                if (mCountbadgeview == null) {
                    mCountbadgeview = QBadgeView(this).bindTarget(v).setGravityOffset(12f, 3f, true)
                }
                mCountbadgeview?.setBadgeNumber(showNumberLocal)
            }
        }
    }

    private val fragments:MutableList<Fragment> = ArrayList()

    var currentPosition = 0

    /**
     * Returns early when notifications are fully enabled. sevenDays is 604800000 ms, and the
     * dialog opens only when more than that has passed since the stored time. The default of 0
     * means the first check always shows it. The time is stored before the dialog opens.
     */
    private fun tryShowNotificationDialog(showPos: Int = 1) {
        if (isHasNotification()) return
        val now = System.currentTimeMillis()
        val lastShowTime = MMKVUtils.getLong("last_show_notification_time",0)
        val sevenDays  = (1000 * 60 * 60* 24*7)
        if (now - sevenDays > lastShowTime){
            MMKVUtils.putLong("last_show_notification_time",now)
            NotificationTipDialog.open(this, showPos= showPos)
        }
    }
    /**
     * True only when the permission is held, app notifications are enabled and the
     * "PUSH_NOTIFY_ID" channel is enabled. The checks stop at the first failure.
     */
    private fun isHasNotification():Boolean{
        var isHasNotification = true

        if (!NotificationUtil.isHasNotificationsPermission(this)) isHasNotification = false
        else if (!NotificationUtil.isNotificationEnabled(this)) isHasNotification = false
        else if (!NotificationUtil.isNotificationChannelEnabled(this, "PUSH_NOTIFY_ID")) isHasNotification = false

        return isHasNotification
    }
    override val viewModelClass: Class<HomeViewModel>
        get() = HomeViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.activity_home


    /**
     * Set by dealIntent and read and reset by the invite branch of the navigation listener.
     */
    private var inviteTaskValue = 0
    /**
     * Push and deep-link handling runs before the tab extra is applied.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        //当前在home界面唤醒APP
        getWakeUri(intent)
        intent?.let {
            dealIntent(it)
        }
    }


    /**
     * Maps the tag to a menu index, and a null or unknown tag selects index 0. Example:
     * Tab_Invite_Task sets the value to 1 and selects item 2, and the listener posts 1 and resets
     * it. Without a login the listener rejects the selection and the value stays 1 until the next
     * accepted invite selection.
     */
    private fun dealIntent(intent: Intent){
        val tag = intent.getStringExtra("fragmentTag")
        tag?.let {
            when(tag){
                Tab_Book_City->{
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(0)
                            .itemId
                }

                Tab_Flow->{
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(3)
                            .itemId
                }

                Tab_Short->{
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(1)
                            .itemId
                }
                Tab_Me->{
                    binding.bottomNavigationView?.selectedItemId = binding.bottomNavigationView.menu.getItem(4).itemId            }
                Tab_Invite->{
                    inviteTaskValue=0
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(2)
                            .itemId
                }

                Tab_Invite_Task->{
                    inviteTaskValue=1
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(2)
                            .itemId
                }

                else->{
                    binding.bottomNavigationView?.selectedItemId =
                        binding.bottomNavigationView.menu.getItem(0)
                            .itemId
                }
            }
        }?:let {
            binding.bottomNavigationView?.selectedItemId = binding.bottomNavigationView.menu.getItem(0).itemId
        }
    }

    /**
     * On API 33 and above this asks for POST_NOTIFICATIONS, and on older versions for
     * WRITE_EXTERNAL_STORAGE. The request callback takes no action on the result.
     */
    fun requestPermission() {
        val permissionList: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        PermissionX.init(this)
            .permissions(permissionList)
            .request { allGranted: Boolean, _, _ ->
            }
    }
}

/*
 * Shows a web page in a WebView, taking its address from the launching intent. Unless told to load
 * the address as is, it appends a query string built from the user session, app version, language,
 * country and ad settings. initView reads the extras and sets up the progress bar, WebView, title
 * bar, per-fromType buttons, a banner ad and event-bus observers. initData then posts message 1 to
 * mHandler, which builds and loads the address. Page JavaScript calls back through
 * TaskContreJavascriptInterface, registered as "taskCentre"; view changes it asks for go through
 * mHandler messages or runOnUiThread. Back navigation first notifies that interface, then walks
 * WebView history before finishing.
 */
package com.jalvilia.page.h5

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.example.mvvm.base.BaseActivity
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.LanguageUtils
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.storyon.databinding.ActivityH5Binding
import com.jalvilia.util.AppInfoUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.SimpleCountDownTimer
import com.jalvilia.util.SoundVibrator
import com.jalvilia.util.TitleBarViews
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.UrlRouter
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.lxj.xpopup.XPopup

class H5Activity : BaseActivity<ActivityH5Binding>() {

    /**
     * Kept as a field so onActivityResult can hand file-chooser results back to the same chrome
     * client that opened the chooser.
     */
    var myWebChromeClient: FileChooserChromeClient? = null
    private var title: TitleBarViews? = null
    private var titleName: String? = null
    private var fromType: String = ""
    private var originalUrl: String = ""
    /**
     * Set to "Image Chooser" when the page opens a file chooser, and reset to empty by both back
     * paths; this file does not read it anywhere else.
     */
    var isBackground: String = ""

    private var isCanClick = false

    /**
     * Message code for mHandler. Its case shows the reward dialog with taskStateResponse's
     * adcolonyGold and then starts timeCount.
     */
    private val showRewardDialog = 5

    //广告点奖励领取后返回的数据
    private var taskStateResponse: GetAppTaskStateResponse? = null

    private var timeCount: SimpleCountDownTimer? = null
    /**
     * Holds the address as it is built: initUrl writes the base part and loadUrl(false) appends
     * the shared suffix to whatever is already here. initUrl must therefore run before each
     * loadUrl(false).
     */
    private var classUrl: String = ""
    /**
     * Filled through a string template, so an extra that is present but null becomes the text
     * "null" in the address.
     */
    private var articlegold: String = ""
    private var mUserInfo: UserInfo? = null

    /**
     * When true, originalUrl is loaded without any added parameters, and the title-bar back image
     * finishes the page instead of walking history.
     */
    private var noParameter = false

    var restrict_token: String? = null

    /**
     * Assigned in initWebView. The back handlers check isInitialized because they can run before
     * or without that setup.
     */
    private lateinit var taskContreJavascriptInterface: FloorFactory

    /**
     * Message codes: 1 builds and loads the address, 2 applies titleName, 3 shows the close text,
     * 4 hides it, 5 shows the reward dialog.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // With noParameter the initUrl step is skipped, so classUrl stays empty and
                // loadUrl(true) uses only originalUrl.
                1 -> if (noParameter) loadUrl(noParameter) else initUrl()
                // titleName is written by changeTitle just before it sends message 2, so the
                // handler always applies the latest non-empty title.
                2 -> if (title != null && title?.titleText != null) title?.titleText!!.text =
                    titleName
                // The close text finishes the activity directly, regardless of any WebView history
                // the back image would walk.
                3 -> {
                    if (title != null && title?.leftText != null) title?.leftText!!.visibility =
                        View.VISIBLE
                    if (title != null && title?.leftText != null) title?.leftText!!.setText(
                        R.string.close
                    )
                    if (title != null && title?.leftText != null) {
                        title?.leftText!!.setOnClickListener { finish() }
                    }
                }

                4 -> if (title != null && title?.leftText != null) title?.leftText!!.visibility =
                    View.GONE
                // Skipped while the activity is finishing, so no popup is attached to a closing
                // window.
                showRewardDialog -> if (taskStateResponse != null && !isFinishing) {
                    XPopup.Builder(this@H5Activity)
                        .asCustom(
                            AdViewRewardSuccessDialog(
                                this@H5Activity,
                                taskStateResponse?.adcolonyGold,
                                false
                            )
                        )
                        .show()
                    timeCount?.start()
                }

            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_h5

    override fun initView() {
        if (intent.hasExtra("fromType")) {
            // The cast expects a non-null String whenever the extra exists; a null value here
            // would throw.
            fromType = intent.getStringExtra("fromType") as String
        }
        if (intent.hasExtra("originalUrl")) {
            originalUrl = intent.getStringExtra("originalUrl") as String
        }
        if (intent.hasExtra("noParameter")) {
            noParameter = intent.getBooleanExtra("noParameter", false)
        }

        if (intent != null && intent.hasExtra("UserInfo")) {
            mUserInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
        }
        if (intent.hasExtra("articlegold")) {
            articlegold  = "${intent.getStringExtra("articlegold")}"
        }

        // 下拉框
        if (intent.hasExtra("downRefresh")) {
            // Only an explicit extra changes pull-to-refresh; when it is absent, prlRoot keeps its
            // layout default.
            val downRefresh = intent.getBooleanExtra("downRefresh", true)
            binding.prlRoot.setEnabled(downRefresh)
        }
        // initTitle must run before the fromType block, because the from_ad_free branch writes to
        // title's right text.
        initProgressBar()
        initWebView()
        initTitle()
        // fromType decides which right-side action the title bar gets; any other value leaves it
        // unchanged.
        when {
            "invite_friend_menu" == fromType -> {
                binding.topTitleView.rightIcon.isVisible = true
                binding.topTitleView.rightIcon.setImageResource(R.drawable.icon_friend)
                binding.topTitleView.rightIcon.setOnClickListener {
                    // Drops clicks that arrive within RepeatClickUtil's interval, so one tap does
                    // not open the invite page twice.
                    if(RepeatClickUtil.isRepeatClickWithInterval()) return@setOnClickListener
                    //firebase
                    App.fireBaseInstance.logEvent("Invite",
                        App.getAnalyticsBundle("invite_top_friend")
                    )
                    // The invite page opens only when LoginUtil.isLogin returns true.
                    if(LoginUtil.isLogin(this)) {
                        val url = PageMenuUtils.getLinkUrl("app_h5_invitefriend")
                        open(this,url)
                    }
                }
            }
            "coupon" == fromType -> {
                binding.topTitleView.rightIcon.isVisible = true
                binding.topTitleView.rightIcon.setImageResource(R.drawable.ic_task_question)
                binding.topTitleView.rightIcon.setOnClickListener {
                    if(RepeatClickUtil.isRepeatClickWithInterval()) return@setOnClickListener
                    if(LoginUtil.isLogin(this)) {
                        open(this,PageMenuUtils.getLinkUrl("app_h5_coupon_illustrate"))
                    }
                }
            }
            "from_ad_free" == fromType -> {
                // The right text opens the purchase-record page through getIntent, which sets only
                // the address and no fromType.
                if (title != null && title?.rightText != null) title?.rightText!!.visibility = View.VISIBLE
                if (title != null && title?.rightText != null) title?.rightText!!.setText(R.string.record)
                if (title != null && title?.rightText != null) {
                    title?.rightText!!.setOnClickListener {
                        startActivity(
                            getIntent(
                                this,
                                PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_record_page")
                            )
                        )
                    }
                }
            }
        }

        // Picks the ad position code from fromType; the exchange and lucky-wheel pages share
        // "cashout_top".
        when(fromType) {
            "app_h5_shourumingxi" -> {
                this.initBannerAd("records_top")
            }
            "app_h5_woyaoduihuan" -> {
                this.initBannerAd("cashout_top")
            }
            "app_h5_lucky_wheel" -> {
                this.initBannerAd("cashout_top")
            }
        }

        // Runs after the extras are read, because the shop check below depends on originalUrl.
        initObserver()

        // A pull reloads the page; onPageFinished calls prlRoot.finish to end the refresh
        // indicator.
        binding.prlRoot.onRefresh {
            binding.webView.reload()
        }
        binding.prlRoot.setEnableLoadMore(false)

    }

    var bannerADUtil: BannerADUtil? = null

    /**
     * Returns early when ADUtil reports the position as hidden. Any exception is caught, so a
     * failing ad setup leaves the page without a banner instead of aborting initView.
     */
    private fun initBannerAd(adPositionCode : String) {
        try {
            if(!ADUtil.isShowAdViewByCode(adPositionCode)) {
                return
            }
            val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
            // Stored so onDestroy can release the banner.
            bannerADUtil = BannerADUtil(this,binding.llAdView)
            bannerADUtil?.initBannerAd(adPositionCode,adListPositionResponse)
        }catch (e : Exception){

        }
    }


    private fun initObserver() {
        // Forwards purchase results to the page. For example, state 0 shows the failure toast and
        // runs "javascript:payStatus(0)"; only state 1 counts as success.
        Bus.channel<PayEvent>("Refresh_Pay").observe(
            this,
            Observer { payEvent ->
                if (binding.webView != null) {
                    if (payEvent.state == 1) {
                        ToastUtils2.showShort(this, R.string.purchase_success)
                    } else {
                        ToastUtils2.showShort(this, R.string.purchase_fail)
                    }
                    binding.webView.loadUrl("javascript:payStatus(" + payEvent.state + ")")
                }
            })

        // Only pages whose address contains "shop" set the shared companion field from to "1" and
        // listen for the continue-order dialog event.
        if (!TextUtils.isEmpty(originalUrl) && originalUrl.contains("shop")) {
            from = "1"
            Bus.channel<Any>("Show_Order_Continue_Dialog").observe(this, object :
                Observer<Any> {
                override fun onChanged(t: Any) {
                    XPopup.Builder(this@H5Activity)
                        .asCustom(ContinueOrderDialog(this@H5Activity)).show()
                }
            })
        }
        // Any event on this channel closes the page.
        Bus.channel<Any>("Chang_Table_ReadNovel").observe(
            this,
            Observer { finish() })

        // The dialog is shown only while the activity is neither finishing nor destroyed.
        Bus.channel<Any>("TaskCenterNoAd").observe(
            this,
            Observer {
                if (!isFinishing && !isDestroyed) {
                    XPopup.Builder(this)
                        .asCustom(AdNotAvailableDialog(this))
                        .show()
                }
            })
    }

    private fun initProgressBar() {
        // A range of 0–100 matches the progress values the chrome client reports.
        binding.progressBar.max = 100
        binding.progressBar
            .progressDrawable = ContextCompat.getDrawable(this, R.drawable.color_progressbar)
        binding.progressBar.visibility = View.GONE
    }

    private fun initTitle() {
        title = TitleBarViews(this)
        if (title?.leftImage != null) {
            // Tells the page about the back tap, clears the chooser marker, then either finishes
            // (noParameter) or steps back through WebView history.
            title?.leftImage?.setOnClickListener { // 交叉调用
                if (::taskContreJavascriptInterface.isInitialized) taskContreJavascriptInterface.clickLeftBtn()
                if (isBackground != null && !TextUtils.equals(
                        "",
                        isBackground
                    )
                ) {
                    isBackground = ""
                }
                if (noParameter) {
                    finish()
                } else {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        }
        title?.leftImage?.setImageResource(R.drawable.back)
        title?.leftImage?.visibility = View.VISIBLE
        title?.titleText?.text = ""
    }

    private fun initWebView() {
        // JavaScript must be on for the taskCentre interface and the javascript: calls this class
        // sends. File access is off, while DOM storage and mixed content in compatibility mode are
        // allowed.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.settings.allowContentAccess = true
        // Keeps page text at 100% regardless of the system font-size setting.
        binding.webView.settings.textZoom = 100
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadsImagesAutomatically = true
        // Accepts cookies, including third-party cookies for this WebView.
        CookieManager.getInstance().setAcceptCookie(true)  // 关于cookie的操作
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        // Exposes the interface to page scripts under the name "taskCentre".
        taskContreJavascriptInterface = TaskContreJavascriptInterface(this, binding.webView)
        binding.webView.addJavascriptInterface(
            taskContreJavascriptInterface!!,
            "taskCentre"
        )
        binding.webView.webViewClient = object : WebViewClient() {
            // Ends any pull-to-refresh, shows the document title in the top title view and hides
            // the progress bar.
            override fun onPageFinished(view: WebView, url: String) {
                binding.prlRoot.finish()
                binding.topTitleView.titleTextView.text = view.title
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures switch prlRoot to its error state; failed images or
                // scripts do not.
                if (request.isForMainFrame) binding.prlRoot.showError()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // UrlRouter gets the first chance at each navigation; true means it was handled and
            // the WebView stays put. If the router throws, the navigation is also swallowed.
            // Otherwise the default lets the WebView load the URL.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                try {
                    if (UrlRouter.handleUrl(this@H5Activity, url)) {
                        return true
                    }
                } catch (e: Throwable) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // On API 23 and up, the platform's request-based onReceivedError calls this legacy
            // overload for main-frame errors. Returning early there prevents showError from
            // running twice for one failure.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                binding.prlRoot.showError()
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        val webEventListener = object : FileChooserChromeClient.WebEventListener {

            override fun onOpenFileChooser() {
                // Marks that the page opened a file chooser, until the next back press clears it.
                isBackground = "Image Chooser"
            }

            // Empty titles are ignored, so a page without a title keeps the text already shown.
            override fun onReceivedTitle(view: WebView?, titles: String?) {
                if (!TextUtils.isEmpty(titles)) {
                    if (title != null && title!!.titleText != null) title!!.titleText?.text =
                        titles
                }
            }
        }

        // Adds progress reporting on top of the file-chooser client.
        myWebChromeClient = object : FileChooserChromeClient(this, webEventListener) {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar?.progress = newProgress
            }
        }
        binding.webView.webChromeClient = myWebChromeClient
        // Downloads started by the page go to DownloadHandler instead of being loaded in the
        // WebView.
        binding.webView.setDownloadListener(DownloadHandler(this))
    }

    override fun initData() {
        // Loading is posted rather than run directly, so it happens on a later pass of the message
        // loop after initView has finished.
        mHandler.sendEmptyMessage(1)
    }

    /**
     * Expects originalUrl to end with "?" or "&", since parameters are appended directly. For
     * example, a guest with base "X?" and version "1.0" gets
     * "X?infversionApp=1.0&judge=1&appso=0".
     */
    private fun initUrl() {
        if (UserSession.getUserId().isEmpty()) {
            classUrl =
                originalUrl + "infversionApp=" + AppUtils.appVersionName(this) + "&judge=1&appso=" + 0
            loadUrl(noParameter)
        } else {
            // With a user id and a non-empty token, the address carries userid, token and
            // articlegold. Without a token, it falls back to the same parameters as a guest.
            if (UserSession.getUserAppToken() != null && !TextUtils.isEmpty(UserSession.getUserAppToken())) {
                restrict_token = UserSession.getUserAppToken()
                classUrl = originalUrl + "userid=" + UserSession.getUserId() + "&token=" +
                    restrict_token + "&infversionApp=" + AppUtils.appVersionName(this) + "&judge=1&articlegold=" + articlegold
            } else {
                classUrl =
                    originalUrl + "infversionApp=" + AppUtils.appVersionName(this) + "&judge=1&appso=" + 0
            }
            loadUrl(noParameter)
        }
    }

    fun loadUrl(noParameter: Boolean) {
        if (noParameter) {
            binding.webView.loadUrl(originalUrl)
        } else {
            // Adds language, country (empty if never stored), app name and package name to the
            // address built by initUrl.
            classUrl = classUrl + "&lang=" + LanguageUtils.getLanguageCode() +       //重新拼接一次完成的
                "&country=" + MMKVUtils.getString(
                    "country",
                    ""
                ) + "&appName=" + this.resources.getString(
                R.string.app_name
            ) + "&packageName=" + AppInfoUtil.getPackageName(this)
            // The nickname comes only from the "UserInfo" extra. Uri.encode keeps spaces or "&" in
            // it from breaking the query.
            if (mUserInfo != null) {
                if (mUserInfo!!.nickname != null) {
                    if (!TextUtils.isEmpty(mUserInfo?.nickname)) {
                        classUrl = classUrl + "&nickName=" + Uri.encode(mUserInfo!!.nickname)
                    }
                }
            }
            // adtrackingenabled is appended as the text "true" or "false".
            classUrl += "&googleadid=" + MMKVUtils.getString(
                "googleadid",
                ""
            ) + "&adtrackingenabled=" + MMKVUtils.getBoolean(
                "adtrackingenabled",
                false
            )
            binding.webView.loadUrl(classUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the chrome client deliver the chosen file, or the cancellation, back to the page.
        if (myWebChromeClient != null) {
            myWebChromeClient!!.onActivityResult(requestCode, resultCode, data)
    }
    }

    /**
     * Behaves like the title-bar back image except that noParameter is ignored here, so history is
     * still walked.
     */
    override fun onBackPressed() {
        if (::taskContreJavascriptInterface.isInitialized) taskContreJavascriptInterface.clickLeftBtn()
        if (isBackground != null && !TextUtils.equals("", isBackground)) {
            isBackground = ""
        }
        if (binding!!.webView == null) {
            super.onBackPressed()
            return
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Releases the banner and the JavaScript interface. It then calls timeCount's onFinish
     * directly instead of waiting for the timer, and drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(bannerADUtil != null){
            bannerADUtil?.onDestroy()
        }
        taskContreJavascriptInterface!!.destroy()
        if (timeCount != null) {
            timeCount!!.onFinish()
        }
        timeCount = null
    }

    /**
     * The VIP share page reloads on every return to the screen. The ad-free page asks its script
     * to show the activity centre, but only when a user id is present.
     */
    override fun onResume() {
        super.onResume()
        if (fromType != null && fromType == "app_get_vip_share_channel") {
            binding.webView.reload()
        } else if ("from_ad_free" == fromType) {
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                binding.webView.loadUrl("javascript:toActivityCenter()")
            }
        }
    }


    /**
     * WebView calls these methods on its own background thread, not the UI thread, which is why
     * view changes go through runOnUiThread or mHandler.
     */
    inner class TaskContreJavascriptInterface(activity: Activity?, view: WebView) :
        FloorFactory(activity, view) {

        @android.webkit.JavascriptInterface
        override fun closeRootVC() {
            // Lets the page close this activity.
            activity.finish()
        }

        @android.webkit.JavascriptInterface
        override fun refreshWindow() {
            activity.runOnUiThread { binding.webView.reload() }
        }

        /**
         * "yes" and "no" map to messages 3 and 4; any other value is ignored.
         */
        @android.webkit.JavascriptInterface
        override fun showCloseBtn(Type: String) {
            if ("yes" == Type) {
                mHandler.sendEmptyMessage(3)
            } else if ("no" == Type) {
                mHandler.sendEmptyMessage(4)
            }
        }

        @android.webkit.JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        @android.webkit.JavascriptInterface
        override fun jumpView(type: String?) {
            super.jumpView(type)
        }

        @android.webkit.JavascriptInterface
        override fun jumpWay(way: String?, jumpUrl: String?) {
            super.jumpWay(way, jumpUrl)
        }

        /**
         * 分享
         * @param type 分享类型
         * @param key 默认的key
         * @param configvalue 具体的value
         * @param articleid 商品链接地址
         */
        @android.webkit.JavascriptInterface
        override fun shareChannel(type: String?, key: String?, configvalue: String?, articleid: String?) {
            super.shareChannel(type, key, configvalue, articleid)
        }

        /**
         * 设置右边按钮
         * @param type 0 显示 1隐藏
         * @param rigthText
         * @param jumpUrl
         */
        @android.webkit.JavascriptInterface
        override fun jumpRightBtn(type: String?, rigthText: String?, jumpUrl: String?) {
            // Passes this activity's title bar, on the UI thread, so the inherited goJumpRightBtn
            // can set up the right button.
            activity.runOnUiThread { goJumpRightBtn(type, rigthText, jumpUrl, this@H5Activity.title) }
        }

        /**
         * 设置左边显示按钮
         * @param value 0 显示 1隐藏
         */
        @android.webkit.JavascriptInterface
        override fun showLeftBtn(value: String?) {}

        /**
         * 登录
         */
        @android.webkit.JavascriptInterface
        override fun loginApp() {
           super.loginApp()
        }

        /**
         * 点击客服
         */
        @android.webkit.JavascriptInterface
        override fun callService() {}

        /**
         * 复制
         * @param ggc
         */
        @android.webkit.JavascriptInterface
        override fun copyCode(ggc: String?) {
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is saved with a null label and the raw text from the page.
            val clipData = ClipData.newPlainText(null, ggc)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils2.showLong(activity, R.string.copy_success)
        }

        /**
         * js 滚动时禁止刷新
         * @param state 0不禁止 1禁止
         */
        @android.webkit.JavascriptInterface
        override fun changSwipeRefreshLayoutState(state: String?) {
            activity.runOnUiThread {
                // Pull-to-refresh is turned off only for "1"; any other value, including null,
                // turns it back on.
                binding.prlRoot?.setEnableRefresh("1" != state)
            }
        }

        @android.webkit.JavascriptInterface
        override fun changeTitle(Type: String) {
            // An empty title is ignored; otherwise it is stored and applied through message 2.
            if ("" != Type) {
                titleName = Type
                mHandler.sendEmptyMessage(2)
            }
        }

        /**
         * 播放声音
         */
        @android.webkit.JavascriptInterface
        override fun goldVoice() {
            // Plays the bundled sound each time the page calls this method.
            val creat = SoundVibrator.create(activity, R.raw.transferdropgold)
            creat.play()
        }
    }

    companion object {
        /**
         * A companion field shared by all instances; it is set to "1" when a shop page observes
         * events, and nothing here resets it.
         */
        var from = ""
        /**
         * NEW_TASK lets callers start the page from a non-activity context.
         */
        fun getIntent(context: Context, originalUrl: String?): Intent {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            return intent
        }

        /**
         * A null or empty address does nothing, so no empty page is opened.
         */
        fun open(context: Context, originalUrl: String?) {
            if (originalUrl == null || originalUrl.isEmpty()) {
                return
            }
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            context.startActivity(intent)
        }

        /**
         * The only builder that sets downRefresh; it defaults to true, which keeps pull-to-refresh
         * on.
         */
        fun getIntent(
            context: Context, originalUrl: String?,
            fromType: String, noParameter: Boolean = false, downRefresh: Boolean = true,
        ): Intent? {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", noParameter)
            intent.putExtra("downRefresh", downRefresh)
            return intent
        }

        /**
         * Same empty-address guard as the two-argument open, plus fromType and noParameter.
         */
        fun open(
            context: Context, originalUrl: String?,
            fromType: String, noParameter: Boolean = false,
        ) {
            if (originalUrl == null || originalUrl.isEmpty()) {
                return
            }
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", noParameter)
            context.startActivity(intent)
        }

        /**
         * Does not set downRefresh, so initView leaves prlRoot at its layout default.
         */
        fun getIntent(context: Context, originalUrl: String?, fromType: String): Intent? {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", false)
            return intent
        }

        /**
         * Always loads with parameters, since noParameter is fixed to false.
         */
        fun open(context: Context, originalUrl: String?, fromType: String) {
            if (originalUrl == null || originalUrl.isEmpty()) {
                return
            }
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", false)
            context.startActivity(intent)
        }
    }
}

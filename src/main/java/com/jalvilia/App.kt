/*
 * Sets up the application process. onCreate configures logging, networking, list-refresh defaults,
 * Firebase, Facebook, the ad platforms and a billing handler, and it runs these in an order where
 * shared singletons such as instance and the key-value stores exist before later steps read them.
 * The companion object holds process-wide state that other code reaches through App.instance. The
 * billing callbacks keep the latest purchase in purchaseData and skuDetails, and onBillingError
 * reads those fields when it reports a failure. AppLovin revenue messages, purchase reports and
 * purchase checks are each handed to an action object that runs in a new coroutine on the main
 * dispatcher.
 */
package com.jalvilia

import cache.CacheNames

import ZenmeRa.LibLoaderCore

import billingcallback.BillingCallbacks

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import app.billing.BillingManager

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.applovin.communicator.AppLovinCommunicator
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.communicator.AppLovinCommunicatorSubscriber
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.example.mvvm.base.ActivityPlusUtil
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.LanguageUtils
import com.example.mvvm.utils.LocaleContextWrapper
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.novel.jalvilia.R
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.common.NewsRefreshHeadView
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.SelfActivityManager
import com.belsavan.ad.ADManage
import com.belsavan.ad.openad.AdCallback
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.belsavan.ad.utils.SPUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import eventbus.EventChannel

import startup.AppInitializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Locale

class App : Application(), AppLovinCommunicatorSubscriber, AdCallback {

    /**
     * Holds the latest purchase seen by the billing handler. onProductPurchased overwrites it,
     * including with null, and onBillingError reads it, so an error report may carry an earlier
     * purchase's ids or nulls.
     */
    internal var purchaseData: PurchaseData? = null
    /**
     * Holds product details used for the price and currency in error reports. Only setSkuDetails
     * changes it here; it stays null until a caller sets it.
     */
    internal var skuDetails: ProductDetails? = null

    companion object {
        var lastTime = 0L
        /**
         * Set as the first step of onCreate. Any read before that throws
         * UninitializedPropertyAccessException, including isNewUser.
         */
        lateinit var instance: App
        var showShare = false
        var showCopy = false
        var tempIgnoreSplashAD = false
        lateinit var fireBaseInstance: FirebaseAnalytics
        var logger: AppEventsLogger? = null
        var appOpenManager: AppOpenManager? = null
        /**
         * Assigned only by initPurchaseHandler during onCreate, so reading it before then throws.
         */
        lateinit var handler: BillingCallbacks.BillingHandler
        var isHotStart = false
        var appPangleOpenManager: PangleOpenAdManager? = null

        /**
         * Always returns a new, non-null Bundle with the single key "Action", even when action is
         * null.
         */
        fun getAnalyticsBundle(action: String?): Bundle? {
            val params = Bundle()
            params.putString("Action", action)
            return params
        }

        //判断是否为新用户
        fun isNewUser(): Boolean {
            // Formats the first-install time as yyyy-MM-dd and compares it as a string against a
            // fixed cutoff. Because this fixed-width format sorts in the same order as dates, the
            // comparison works; for example, an install formatted as 2022-01-05 compares greater,
            // so the user counts as new. A device in another time zone can format the same instant
            // as a different day.
            return instance.packageManager.getPackageInfo(
                AppUtils.appPackageName(instance),
                0
            ).firstInstallTime.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) } > "2021-03-12"
        }

    }

    fun getPurchaseData(): PurchaseData? {
        return purchaseData
    }

    fun setPurchaseData(purchaseData: PurchaseData?) {
        this.purchaseData = purchaseData
    }

    fun getSkuDetails(): ProductDetails? {
        return skuDetails
    }

    fun setSkuDetails(skuDetails: ProductDetails?) {
        this.skuDetails = skuDetails
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because NetHelper, Firebase and the stores below are all given
        // instance.
        instance = this
        LogUtil.init(false)
        CacheNames.getInstance().getConfig().setEnabled(false)
        registerActivityLifecycleCallbacks(ActivityLife())
        SelfActivityManager.register(this)
        NetHelper.setmContext(instance)
            .setRuitAllDataKey_2("YOUR_RUIT_KEY")
            .setRuitKey_2("YOUR_RUIT_KEY")
            .setRuitBackKey_2("YOUR_RUIT_KEY")
            .setLoginState_2(LoginStateCallback(this))
        // Applies to every SmartRefreshLayout created afterwards, so it must be set before any
        // layout is inflated.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, refreshLayout ->
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        }
        StateConfig.emptyLayout = R.layout.empty_view
        StateConfig.errorLayout = R.layout.error_view
        StateConfig.loadingLayout = R.layout.loading_view
        // Views with this id act as the retry target of the state layouts configured above.
        StateConfig.setRetryIds(R.id.rl_root)

        // Obtain the FirebaseAnalytics instance.
        FirebaseApp.initializeApp(this)
        // initializeApp on the line above must run before this call, or getInstance has no default
        // app.
        fireBaseInstance = FirebaseAnalytics.getInstance(instance)

        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        // Both stores must be ready before anything reads them, such as the deep-link and
        // purchase-control flags in sendFbEvent.
        MMKVUtils.init(instance)
        SPUtils.init(instance)


        LibLoaderCore.init(
            this
        )

        FacebookSdk.setAutoInitEnabled(true)
        // Robolectric runs no content providers, so the SDK is not initialized by its provider.
        FacebookSdk.sdkInitialize(this)

        ADPlatformInitUtils.initPangle(instance) {}
        AppInitializer.initialize()
        logger = AppEventsLogger.newLogger(this)
        BRV.modelId = 2
        ActivityPlusUtil.activityPlusListener = ActivityObserver(this)

        // Wrap the context with the app's selected locale for the refresh texts
        val context = LocaleContextWrapper.wrapContext(this, LanguageUtils.getAppLocale())
        initRefreshHeader(context)

        ADManage.getInstance().setRewardListener(RewardListenerImpl())
        // Must run before any code reads the companion's lateinit handler.
        initPurchaseHandler()
        // Subscribes under the topic that onMessageReceived filters on; the subscriber is
        // identified by getCommunicatorId.
        AppLovinCommunicator.getInstance(
            applicationContext
        ).subscribe(
            this,
            "max_revenue_events"
        )
        initWelderia()
    }

    private fun initRefreshHeader(context: Context) {
        // Blank strings hide the footer text in the pulling, release and finish states; the other
        // states show localized messages from the wrapped context.
        ClassicsFooter.REFRESH_FOOTER_PULLING = ""
        ClassicsFooter.REFRESH_FOOTER_RELEASE = ""
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.novelloading)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.support_recycler_load_more_message)
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.support_recycler_load_error)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.support_recycler_more_not)
        // The creators capture the locale-wrapped context, not the Activity passed in, so every
        // header and footer uses the app's chosen language.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            NewsRefreshHeadView(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(context)
        }
    }

    /**
     * Calls to this overload on API 26 and above are sent to the flags overload with
     * RECEIVER_NOT_EXPORTED. Older versions fall back to the plain call because that overload does
     * not exist there.
     */
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        if (Build.VERSION.SDK_INT >= 26) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }

    /**
     * Same rule as the two-argument overload, for callers that pass a permission and a Handler.
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        if (Build.VERSION.SDK_INT >= 26) {
            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
    }

    private fun initPurchaseHandler() {
        handler = object : BillingCallbacks.BillingHandler {
            override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
                LogUtil.e("onProductPurchased")
                // Stores the purchase on the App even when it is null or not yet complete, so
                // later error reports use it.
                purchaseData = purchaseInfo?.purchaseData
                // Only a successful purchase goes on to a product-details query; pending or other
                // states stop here.
                if (purchaseData?.purchaseState == PurchaseState.PurchasedSuccessfully) {
                    BillingManager.getInstance().querySingleSkuDetails(purchaseData?.productId, ProductPurchasedSkuCallback(this@App))
                }
            }

            override fun onPurchaseHistoryRestored() {
                LogUtil.e("onPurchaseHistoryRestored")

            }

            override fun onBillingError(errorCode: Int, error: Throwable?) {
                LogUtil.e("onBillingError")
                // This posts a dialog event and then still falls through to the when below, which
                // may also report the same code.
                if (errorCode == 1) {
                    /**如果增加弹窗**/
                    EventChannel.get("Show_Order_Continue_Dialog", String::class.java).post("")
                }
                // Built from the shared fields, so any of its values can be null when no purchase
                // or product details have been stored.
                val reportAppPurchaseRequest = ReportAppPurchaseRequest(
                    purchaseData?.productId,
                    purchaseData?.orderId,
                    purchaseData?.purchaseToken,
                    PayUtil.getPriceCurrencyCode(skuDetails),
                    PayUtil.getFormattedPrice(skuDetails)
                )

                // Each listed code sends one report whose remark is the code's name. Any other
                // code sends no report.
                when (errorCode) {
                    BillingResponseCode.USER_CANCELED -> {
                        reportAppPurchaseRequest.remark = "USER_CANCELED"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.ERROR -> {

                        reportAppPurchaseRequest.remark = "ERROR"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.BILLING_UNAVAILABLE -> {

                        reportAppPurchaseRequest.remark = "BILLING_UNAVAILABLE"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.ITEM_UNAVAILABLE -> {

                        reportAppPurchaseRequest.remark = "ITEM_UNAVAILABLE"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.SERVICE_DISCONNECTED -> {

                        reportAppPurchaseRequest.remark = "SERVICE_DISCONNECTED"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.SERVICE_UNAVAILABLE -> {

                        reportAppPurchaseRequest.remark = "SERVICE_UNAVAILABLE"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.FEATURE_NOT_SUPPORTED -> {

                        reportAppPurchaseRequest.remark = "FEATURE_NOT_SUPPORTED"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                    BillingResponseCode.SERVICE_TIMEOUT -> {

                        reportAppPurchaseRequest.remark = "SERVICE_TIMEOUT"
                        reportAppPurchase(reportAppPurchaseRequest)
                    }
                }
            }

            override fun onBillingInitialized() {
                BillingManager.getInstance().removePurchaseListener(BillingPurchasesCallback(this@App))
                // Once billing is ready, the product card list is requested and its response goes
                // to BuyPointCallback.
                val queryCardClassInfoReq = QueryCardClassInfoReq()
                JavaToKotlinNet.queryCardClassInfo(
                    queryCardClassInfoReq,
                    BuyPointCallback()
                )
                LogUtil.e("onBillingInitialized")
            }
        }
    }

    /**
     * Name under which this object subscribes to the AppLovin communicator.
     */
    override fun getCommunicatorId(): String {
        return "points"
    }

    override fun onMessageReceived(message: AppLovinCommunicatorMessage?) {
        message?.run {
            // Messages on other topics and null messages are ignored.
            if ("max_revenue_events" == message.topic) {
                // Each message gets its own scope with no parent job, so nothing cancels the
                // action once it has started.
                CoroutineScope(Dispatchers.Main).launch {
                    MessageReceivedAction(
                        message,
                        this@App
                    )()
                }
            }
        }
    }

    /**
     * Runs the report action on the main dispatcher without waiting, so a failure never reaches
     * the billing callback.
     */
    private fun reportAppPurchase(reportAppPurchaseRequest: ReportAppPurchaseRequest) {
        CoroutineScope(Dispatchers.Main).launch {
            ReportAppPurchaseAction(reportAppPurchaseRequest)()
        }
    }

    @SuppressLint("InvalidAnalyticsName")
    private fun sendFbEvent(purchaseData: PurchaseData?, skuDetails: ProductDetails?) {
        // Logs only when the user came from a Facebook deep link and the purchase_event_control
        // value is 1. A missing value defaults to 1, so the flag alone is enough.
        if (SPUtils.getBoolean("key_deeplink_from_facebook", false) && 1 == MMKVUtils.getInt(
                "purchase_event_control", 1
            )
        ) {
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "SGD")
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, skuDetails?.productType)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, purchaseData?.productId)
            try {
                // Prefers the card list held by HomeActivity and uses the one held by ReadActivity
                // when that is null.
                val buyPointResponse = HomeActivity.buyPointResponse ?: ReadActivity.server
                var price = ""
                // Picks the first card whose platform product code equals the purchased id. If no
                // card matches, price stays empty.
                buyPointResponse?.cardList?.firstOrNull {
                    purchaseData?.productId.equals(it.paymentPlatformProductCode)
                }?.let {
                    price = it.originalPrice
                }
                logger?.logEvent(
                    AppEventsConstants.EVENT_NAME_PURCHASED,
                    price.toDouble(),
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun initWelderia() {
        PSShortUtil.initPsShortSdk(this)
    }

    /**
     * AdCallback hook that announces the app-open ad closing by posting 0 on the app_open_ad_close
     * channel.
     */
    override fun close() {
        EventChannel.get("app_open_ad_close", Int::class.javaObjectType).post(0)
    }

    internal fun requestTryCoupon(activity: AppCompatActivity) {
    }

    /**
     * A null request does nothing, but a coroutine is still launched.
     */
    fun checkInAppPurchase(checkInAppPurchaseRequest: CheckInAppPurchaseRequest?) {
        CoroutineScope(Dispatchers.Main).launch {
            checkInAppPurchaseRequest?.let { CheckInAppPurchaseTask(this@App, it)() }
        }
    }

    /**
     * Returns null for a null bundle. Otherwise copies each entry into a JSON object and skips,
     * with a printed stack trace, any entry that put rejects, so one bad value does not drop the
     * rest.
     */
    fun getJson(bundle: Bundle?): String? {
        if (null == bundle) {
            return null
        }
        val jsObject = JSONObject()

        for (key in bundle.keySet()) {
            try {
                jsObject.put(key, bundle.get(key))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Written after the loop, so this value replaces any ad_source key that came from the
        // bundle.
        jsObject.put("ad_source", "max")
        val datas = JSONObject()
        // The inner object is stored as a string, so the result is encoded twice; for example,
        // {a=1} becomes {"nameValuePairs":"{\"a\":1,\"ad_source\":\"max\"}"}.
        datas.put("nameValuePairs", jsObject.toString())
        return datas.toString()
    }
}

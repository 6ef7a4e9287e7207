/*
 * Serves as the JavaScript bridge of an in-app WebView: the page calls the @JavascriptInterface
 * methods, and answers go back by loading "javascript:..." URLs into view_login_fragment_phone.
 * Bridge calls arrive on a background thread, so most methods move to the UI thread through
 * view_login_fragment_phone.post or activity.runOnUiThread before they touch the WebView or start
 * ads. Billing, reward ads, video ads and three offer walls are driven through shared singletons.
 * The offer-wall helpers and the reward state (isCallBack, javascriptStr, rewardInterface) are
 * held per instance. Phone-code results come back through onBackData, because sendPhoneCode
 * registers this bridge with SendCodeUtil. Subclasses supply the title, button and refresh-layout
 * handling.
 */
package com.jalvilia.page.h5;

import callback.BackDataListener;

import billingcallback.BillingCallbacks;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.billing.BillingManager;

import com.lxj.xpopup.util.XPopupUtils;

import com.android.billingclient.api.ProductDetails;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Data;
import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.OperateType;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.pay.PayUtil;
import com.belsavan.purchase.model.sku.SkuDetail;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.SoundVibrator;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.ShareUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.firebaseutils.CheckFBFailManager;
import com.jalvilia.util.firebaseutils.CheckFBManager;
import com.jalvilia.util.firebaseutils.SendCodeUtil;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.ShareHelper;
import com.jalvilia.util.DateStampUtil;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.jalvilia.widget.dialog.ShareDialogController;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil;
import com.belsavan.ad.offerWall.FyberOfferWallUtil;
import com.belsavan.ad.offerWall.IOfferWallCallBack;
import com.belsavan.ad.offerWall.OfferWallUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardInterface;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import crashreport.ErrorReporter;
import popup.DialogFactory;
import eventbus.EventChannel;
import com.google.gson.reflect.TypeToken;

public abstract class FloorFactory implements BackDataListener {

    /**
     * The page's WebView. Every answer to the page is a loadUrl on it, and the helper classes in
     * this package reach it directly through this public field.
     */
    public WebView view_login_fragment_phone;
    /**
     * Host activity used to launch screens, show dialogs and check the lifecycle. Many methods
     * check isFinishing or isDestroyed before using it.
     */
    public Activity activity;
    /**
     * Created lazily by initFyberOfferwall or openFyberOfferwall and kept afterwards. Once it is
     * set, init returns early and open shows the existing wall.
     */
    private FyberOfferWallUtil fyberOfferWallUtil;
    /**
     * Created lazily by initTapjoyOfferwall or openTapjoyOfferwall. Once it is set, later init
     * calls return early and later open calls start the existing wall.
     */
    private OfferWallUtil tapjoyOfferWallUtil;
    /**
     * Created lazily by initPrivonorOfferwall or openPrivonorOfferwall. Once it is set, it is
     * reused with the current user open id.
     */
    private PrivonorOfferWallUtil privonorOfferWallUtil;
    /**
     * Set by playRewardAd2 from showRewardAd. RewardJsListener runs javascriptStr after a reward
     * only when this equals "1".
     */
    private String isCallBack = "0";
    /**
     * Script loaded into the WebView by RewardJsRunnable after a granted reward. Outside this
     * class it is read through getJavascriptStr.
     */
    private String javascriptStr = "";
    /**
     * Created by loadRewardAd2 and passed to RewardAdUtil.playRewardAd, so initRewardAd has to run
     * before showRewardAd for the play call to carry a listener.
     */
    private RewardInterface rewardInterface;

    /**
     * Only stores the host and the WebView. No ad, offer-wall or billing work starts until the
     * page calls one of the init or open methods.
     */
    public FloorFactory(Activity activity, WebView view_login_fragment_phone) {
        this.activity = activity;
        this.view_login_fragment_phone = view_login_fragment_phone;
    }

    @JavascriptInterface
    public void watchVideo() {
    }

    /**
     * Close activity
     */
    @JavascriptInterface
    public void close() {
        // Skipped when the activity is already finishing, so repeated calls from the page have no
        // extra effect.
        if (null != activity
                && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Open webview inside of app
     */
    @JavascriptInterface
    public void openWebview(String url) {
        // Opens the URL in a new H5Activity through startActivitySafely, which drops a null
        // intent. The "Dont_Add_Param" tag and both flags are handed to H5Activity.getIntent as
        // they stand.
        startActivitySafely(activity,
                H5Activity.Companion.getIntent(activity, url, "Dont_Add_Param", true, false));
    }

    /**
     * Change the title of web
     */
    @JavascriptInterface
    public abstract void changeTitle(String title);

    /**
     * Show the left button of web
     */
    @JavascriptInterface
    public abstract void showLeftBtn(String show);

    /**
     * Show the close button of web
     */
    @JavascriptInterface
    public abstract void showCloseBtn(String show);

    /**
     * Refresh webview
     */
    @JavascriptInterface
    public void refreshWindow() {
        // WebView methods may only be called on the UI thread, and bridge calls are not made
        // there, so the reload is posted.
        view_login_fragment_phone.post(() -> view_login_fragment_phone.reload());
    }

    /**
     * Close the root webview
     */
    @JavascriptInterface
    public void closeRootVC() {
        // Does the same as close(). RewardDialogCallback calls it to leave the page after a quiz
        // reward is acknowledged.
        if (null != activity
                && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Open browser
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        // A null or unparsable url, or a launch that throws, is swallowed, so the page simply gets
        // no browser.
        try {
            Intent intent;
            // Strings starting with "intent" are parsed as intent: URIs. Anything else becomes an
            // ACTION_VIEW on the parsed Uri.
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            if (intent != null) {
                // When AppUtils reports isHuawei, the intent is pinned to the package that
                // getDefaultBrowser returns.
                if (AppUtils.INSTANCE.isHuawei()) {
                    intent.setPackage(AppUtils.INSTANCE.getDefaultBrowser(activity));
                }
                // CATEGORY_BROWSABLE is added, and the component and selector are cleared. This
                // way a parsed intent: URI can only resolve to activities that accept browsable
                // links, not to an explicit target written into the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // setFlags replaces any flags carried by the parsed URI with
                // FLAG_ACTIVITY_NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivitySafely(activity, intent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Call service
     */
    @JavascriptInterface
    public void callService() {

    }

    /**
     * In-App purchase
     */
    @JavascriptInterface
    public void doBuy(String productInfo) {
        // Moves to the UI thread before startPurchase. productInfo is split on commas later: for
        // "sku_a,12", "sku_a" is the product subscribed to and "12" is stored as the card class
        // id.
        if (null != activity && !activity.isFinishing()) {
            activity.runOnUiThread(() -> startPurchase(productInfo));
        }
    }

    @JavascriptInterface
    public void getAnalyticsWeb(String event, String action) {
        // Both values must be non-empty. action is wrapped into a bundle by getAnalyticsBundle and
        // logged under the event name.
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(action)) {
            App.fireBaseInstance.logEvent(event, App.Companion.getAnalyticsBundle(action));
        }
    }

    /**
     * Get native sku detail
     */
    @JavascriptInterface
    public void getSkuDetail() {
        // Answers from the billing cache when it already holds details. Otherwise it fetches card
        // product codes from the server, asks billing to query them, and then reads the cache
        // again. Either path sends a JSON array of productId and price pairs to the page's
        // sendSkuDetailData.
        List<ProductDetails> skuDetailsList = BillingManager.getInstance().getAllSkuDetails();
        if (!CollectionUtils2.isEmpty(skuDetailsList)) {
            List<SkuDetail> skuDetails = new ArrayList<>();
            for (ProductDetails detail : skuDetailsList) {
                SkuDetail skuDetail = new SkuDetail();
                skuDetail.productId = detail.getProductId();
                skuDetail.price = PayUtil.INSTANCE.getFormattedPrice(detail);
                skuDetails.add(skuDetail);
            }
            Gson gson = new Gson();
            // Produces for example [{"productId":"a","price":"$1.99"}], which is inserted unquoted
            // so the page receives a JS array literal.
            String resule = gson.toJson(skuDetails);
            if (null != view_login_fragment_phone
                    && null != activity && !activity.isDestroyed()) {
                activity.runOnUiThread(() -> pushSkuDetails(resule));
            }
            // Returning here keeps the server path from running when cached details already exist.
            return;
        }
        QueryCardClassInfoReq req = new QueryCardClassInfoReq();
        JavaToKotlinNet.INSTANCE.queryCardClassInfo(req, new J2KCallBackWithT() {
            @Override
            public void backT(Object o) {
                BuyPointResponse data = (BuyPointResponse) o;
                // A null server response ends the request without any reply to the page.
                if (data == null) return;
                //fetch sku details
                ArrayList<String> skuList = new ArrayList<>();
                for (BuyPointResponse.BuyPoint card : data.cardList) {
                    // Cards without a paymentPlatformProductCode are left out of the billing
                    // query.
                    if (!TextUtils.isEmpty(card.paymentPlatformProductCode)) {
                        skuList.add(card.paymentPlatformProductCode);
                    }
                }
                BillingManager.getInstance().querySkuDetails(skuList, new BillingCallbacks.SkuDetailsCallback() {
                    @Override
                    public void onSkuDetailsResponse(List skuDetailsList) {

                        // Reads the whole cache again through getAllSkuDetails, instead of the
                        // list this callback receives.
                        List<ProductDetails> skuDetailsList2 = BillingManager.getInstance().getAllSkuDetails();
                        // An empty cache after the query sends nothing to the page. Query errors
                        // are ignored as well.
                        if (CollectionUtils2.isEmpty(skuDetailsList2)) return;
                        List<SkuDetail> skuDetails = new ArrayList<>();
                        for (ProductDetails detail : skuDetailsList2) {
                            SkuDetail skuDetail = new SkuDetail();
                            skuDetail.productId = detail.getProductId();
                            skuDetail.price = PayUtil.INSTANCE.getFormattedPrice(detail);
                            skuDetails.add(skuDetail);
                        }
                        Gson gson = new Gson();
                        final String resule = gson.toJson(skuDetails);
                        if (null != view_login_fragment_phone
                                && null != activity && !activity.isDestroyed()) {
                            activity.runOnUiThread(() -> pushSkuJson(resule));
                        }
                    }

                    @Override
                    public void onSkuDetailsError(String error) {
                    }

                    private void pushSkuJson(String json) {
                        view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + json + ")");
                    }
                });
            }
        });
    }

    /**
     * Posts an empty value to the invite friend number channel
     */
    @JavascriptInterface
    public void cancelDot() {
        EventChannel.get(LiveDataConst.INVITE_FRIEND_NUMBER.name()).post("");
    }

    /**
     * Initialise the Tapjoy offerwall
     */
    @JavascriptInterface
    public void initTapjoyOfferwall(String sdkKey) {

        // The ad user id is refreshed on every call, even when the wall already exists.
        ADManage.getInstance().setUserID(UserSession.getUserOpenId());

        // Only the first init creates the helper, so an sdkKey passed in later calls has no
        // effect.
        if (tapjoyOfferWallUtil != null) {
            return;
        }

        // Each state change is posted so that the loadUrl calling onOfferWallStateChange(state)
        // runs on the WebView's UI thread.
        tapjoyOfferWallUtil = new OfferWallUtil(activity, sdkKey, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });

        // Init passes false here. openTapjoyOfferwall passes true when it creates the helper
        // itself.
        tapjoyOfferWallUtil.initTapjoyOfferwall(false);

    }


    /**
     * Only sets the ad user id
     */
    @JavascriptInterface
    public void openToroOfferwall(String sdkKey) {

        ADManage.getInstance().setUserID(UserSession.getUserOpenId());

    }

    /**
     * Initialise the Fyber offerwall
     */
    @JavascriptInterface
    public void initFyberOfferwall(String sdkKey) {

        ADManage.getInstance().setUserID(UserSession.getUserOpenId());

        if (fyberOfferWallUtil != null) {
            return;
        }

        fyberOfferWallUtil = new FyberOfferWallUtil(activity, sdkKey, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                // State changes are forwarded only while the activity is not destroyed.
                if (null != activity
                        && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }

            }
        });

        fyberOfferWallUtil.initOfferwall(false);

    }

    /**
     * Initialise the Privonor offerwall
     */
    @JavascriptInterface
    public void initPrivonorOfferwall(String sdkKey) {

        ADManage.getInstance().setUserID(UserSession.getUserOpenId());

        if (privonorOfferWallUtil != null) {
            return;
        }

        // The state callback goes through notifyOfferWallState, which also checks the activity
        // lifecycle before posting.
        privonorOfferWallUtil = new PrivonorOfferWallUtil(activity, sdkKey, state -> notifyOfferWallState(state));
        // The user open id is passed again here, as well as being set on ADManage above.
        privonorOfferWallUtil.initOfferwall(false, UserSession.getUserOpenId());

    }

    @JavascriptInterface
    public void initIronSourceOfferwall(String sdkKey) {
    }

    /**
     * Jump to certain page
     */
    @JavascriptInterface
    public void jumpView(String viewType) {
        // Maps page codes to screens. For example, "3" opens the Me tab and "1" opens the
        // book-city tab. Codes not listed do nothing, and a null viewType throws
        // NullPointerException from the string switch. Cases guarded by LoginUtil.isLogin navigate
        // only when it returns true.
        switch (viewType) {
            case "2":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    String url = PageMenuUtils.getLinkUrl("app_h5_shourumingxi");
                    H5Activity.Companion.open(activity, url, "app_h5_shourumingxi");
                }
                break;
            case "3":
                startActivitySafely(activity,
                        HomeActivity.Companion.getIntent(activity, "Tab_Me"));
                break;
            case "30":
                // Only this case checks the activity state. It then tells "Move_To_Tab_0"
                // listeners and opens the Tab_Flow tab.
                if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                EventChannel.get("Move_To_Tab_0").post("");
                startActivitySafely(activity,
                        HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                break;
            case "4":
                H5Activity.Companion.open(activity, PageMenuUtils.getLinkUrl("app_h5_getsharemoney"), "invite_friend_menu");
                break;
            case "1":
                startActivitySafely(activity,
                        HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                break;
            case "9":
                // me-profile info
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    UserInfoActivity.Companion.open(activity);
                }
                break;
            case "11":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    LinkJumper.jumpToSettings(activity);
                }
                break;
            case "5":
                H5Activity.Companion.open(activity, "https://www.jalvilia.net/copyright.html?");
                break;
            case "6":
                H5Activity.Companion.open(activity, "https://www.jalvilia.net/privacy.html?");
                break;
            case "8":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    String url = PageMenuUtils.getLinkUrl("app_h5_shourumingxi");
                    // Opens the same link as case "2", with "chooseType=1&" appended directly and
                    // no separator added.
                    H5Activity.Companion.open(activity, url + "chooseType=1&", "app_h5_shourumingxi");
                }

                break;
        }
    }

    /**
     * Posts an OfferWallStateNotifier so loadUrl runs on the UI thread, but only while the
     * activity is not destroyed.
     */
    public final void notifyOfferWallState(int state) {
        if (null != activity && !activity.isDestroyed()) {
            view_login_fragment_phone.post(new OfferWallStateNotifier(this, state));
        }
    }

    /**
     * Open the me tab
     */
    public final void openMeTab(View view) {
        // Used as the right-button click handler for jumpType "4"; the clicked view is not read.
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            startActivitySafely(activity,
                    HomeActivity.Companion.getIntent(activity, "Tab_Me"));
        }
    }

    /**
     * HTML send phone sms
     */
    @JavascriptInterface
    public void sendPhoneCode(String mobile, String operate, String fbkey) {

        // Without Google Play services the page gets isCodeSendForWeb(3) and nothing is sent. This
        // check comes before the argument check, so empty arguments still receive that reply.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            if (null != view_login_fragment_phone) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(3)");
                    }
                });
            }
            return;
        }

        // Any empty argument ends the call silently.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(operate) || TextUtils.isEmpty(fbkey)) {
            return;
        }
        // Results come back through onBackData on this bridge.
        SendCodeUtil.INSTANCE.setCallBack(this);
        // An operate value equal to OperateType.SEND's value sends a code. Any other non-empty
        // value verifies the mobile number.
        if (TextUtils.equals(operate, OperateType.SEND.getValue())) {
            SendCodeUtil.INSTANCE.sendCode(activity, mobile, fbkey);
        } else {
            SendCodeUtil.INSTANCE.verifyCode(activity, mobile);
        }

    }

    /**
     * Retry login
     */
    @JavascriptInterface
    public void loginAgain() {
        // The result of isLogin is discarded, and the activity is then finished.
        LoginUtil.INSTANCE.isLogin(activity);
        activity.finish();
    }

    /**
     * HTML First time login
     */
    @JavascriptInterface
    public void loginApp() {
        LoginUtil.INSTANCE.isLogin(activity);
    }

    /**
     * Change the status of swipe refresh layout
     */
    @JavascriptInterface
    public abstract void changSwipeRefreshLayoutState(String state);

    /**
     * Code 34969 leads to isCodeSendForWeb and code 34968 to isCodeVerifyForWeb. Both cast the
     * payload to Data, and other codes are ignored.
     */
    @Override
    public void onBackData(int code, Object o) {
        switch (code) {
            case 34969: {
                Data data = (Data) o;

                // The send details are passed to CheckFBManager before the page is told the
                // outcome.
                CheckFBManager.Companion.getInstance().getCheckFB(activity, data.getMobile(),
                        data.getInfversion(), data.getSmsContent(), data.getSmsType(), data.getSmsStatus(), data.getReturnCode());
                // A type of "1" answers isCodeSendForWeb(1). Any other type answers
                // isCodeSendForWeb(0).
                if (TextUtils.equals(data.getType(), "1")) {
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
                } else {
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
                }
                break;
            }
            case 34968: {
                Data data = (Data) o;
                // The string "2.0", the vid and the failure message are handed to
                // CheckFBFailManager.
                CheckFBFailManager.Companion.getInstance().getCheckFBFail(activity, "2.0", data.getVid(), data.getFailmsg());
                if (TextUtils.equals(data.getType(), "1")) {
                    // On type "1" the vid is sent quoted as a JS string, for example
                    // isCodeVerifyForWeb('abc'). Otherwise the number 0 is sent.
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + data.getVid() + "')");
                } else {
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
                }
                break;
            }
        }
    }

    /**
     * Launch another app, falling back to Google Play
     */
    @JavascriptInterface
    public void openOtherApp(String packageName, String url) {

        try {
            // An installed package is launched with url as its "downloadUrl" extra. If the package
            // is missing, or anything here throws, url is opened through startBrowserGooglePlay
            // instead.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.putExtra("downloadUrl", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(activity, intent);
            } else {
                AppUtils.INSTANCE.startBrowserGooglePlay(url, activity);
            }

        } catch (Exception e) {
            AppUtils.INSTANCE.startBrowserGooglePlay(url, activity);
        }
    }

    /**
     * Dispatch a JuanBing ad action by size / 3
     */
    public void generateRandomArray(int size, String event) {
        // Integer division turns the size into an action code: 3 gives 1 (preload), 6 gives 2
        // (play) and 9 gives 3 (ready check).
        doJuanBing(size / 3, event);
    }

    public void doJuanBing(int game_code, String game_id) {
        // Codes other than 1, 2 and 3 are ignored.
        switch (game_code) {
            case 1:
                showJuanBingAd(game_id);
                break;
            case 2:
                playJuanBingAd(game_id);
                break;
            case 3:
                pushJuanBingReadyState(game_id);
                break;
        }
    }

    @JavascriptInterface
    public void initJuanBing(String string) {
        // 3 / 3 = 1, so this preloads the ad for the given event.
        generateRandomArray(3, string);
    }

    /**
     * Show juanbing ad
     */
    @JavascriptInterface
    public void showJuanBing(String string) {
        // 6 / 3 = 2, so this plays the ad for the given event.
        generateRandomArray(6, string);
    }

    /**
     * Is juanbing ad ready
     */
    @JavascriptInterface
    public void isJuanBingReady(String string) {
        // 9 / 3 = 3, so the page gets isVideoAdReadyForWeb with 1 or 0.
        generateRandomArray(9, string);
    }

    @JavascriptInterface
    public void initRewardAd(String sdkKey) {
        // Loading is posted to the UI thread, and it sets up rewardInterface for later
        // showRewardAd calls.
        if (null != view_login_fragment_phone) {
            view_login_fragment_phone.post(() -> loadRewardAd2(sdkKey));
        }
    }

    @JavascriptInterface
    public void isRewardAdReady(String sdkKey) {
        // Answers isRewardAdReadyForWeb(1) or (0). When the ad code is not enabled the answer is 0
        // without asking RewardAdUtil. The ready callback is posted again so loadUrl runs on the
        // UI thread whatever thread the listener uses.
        if (ADUtil.isShowAdViewByCode(sdkKey)) {
            if (null != view_login_fragment_phone) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        RewardAdUtil.getInstance().isRewardAdReady(new RewardAdUtil.RewardAdReadyListener() {
                            @Override
                            public void isRewardAdReady(boolean ready) {
                                if (null != view_login_fragment_phone) {
                                    view_login_fragment_phone.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (ready) {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(1)");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        } else {
            if (null != view_login_fragment_phone) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void showRewardAd(String sdkKey, String isCallBack, String javascriptStr) {
        // An isCallBack of "1" with a non-empty javascriptStr makes RewardJsListener run that
        // script once the reward is granted.
        if (null != view_login_fragment_phone) {
            view_login_fragment_phone.post(() -> playRewardAd2(sdkKey, isCallBack, javascriptStr));
        }
    }

    @JavascriptInterface
    public void queryPrice(String productId) {
        // Queries a single product and sends only the first detail's formatted price. The price is
        // JSON-encoded so it arrives as a quoted JS string, for example sendPrice("$0.99"). An
        // empty list or an error sends nothing.
        if (TextUtils.isEmpty(productId)) return;
        // fetch product price
        BillingManager.getInstance().querySingleSkuDetails(productId, new BillingCallbacks.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsResponse(List skuDetailsList) {
                if (CollectionUtils2.isEmpty(skuDetailsList)) return;
                Gson gson = new Gson();
                String data = "" + gson.toJson(PayUtil.INSTANCE.getFormattedPrice((ProductDetails) skuDetailsList.get(0)));
                if (null != view_login_fragment_phone
                        && null != activity && !activity.isDestroyed()) {
                    activity.runOnUiThread(() -> pushPrice(data));
                }
            }

            @Override
            public void onSkuDetailsError(String error) {
            }

            private void pushPrice(String price) {
                view_login_fragment_phone.loadUrl("javascript:sendPrice(" + price + ")");
            }
        });
    }

    @JavascriptInterface
    public void loginOutJumpToMe() {
        // Logs out and lands on the Me tab. loginOut does the same but lands on the book-city tab.
        LoginUtil.INSTANCE.logout(activity);
        startActivitySafely(activity,
                HomeActivity.Companion.getIntent(activity, "Tab_Me"));
    }

    @JavascriptInterface
    public void loginOut() {
        LoginUtil.INSTANCE.logout(activity);
        startActivitySafely(activity,
                HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
    }

    @JavascriptInterface
    public void goldVoice() {
        // Plays the bundled transferdropgold sound.
        SoundVibrator.create(activity, R.raw.transferdropgold).play();
    }

    /**
     * The right text is always shown with the given title, and jumpType picks its click action. An
     * unknown jumpType leaves the text shown with whatever listener it had before. A null jumpType
     * throws on the first equals.
     */
    public void goJumpRightBtn(String jumpType, String title, String url, TitleBarViews titleBarViews) {
        titleBarViews.rightText.setVisibility(View.VISIBLE);
        titleBarViews.rightText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.invite_code));
        titleBarViews.rightText.setText(title);
        if (jumpType.equals("1")) {
            titleBarViews.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        startActivitySafely(activity,
                                HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                    }
                }
            });
        } else if (jumpType.equals("2")) {
            titleBarViews.rightText.setOnClickListener(this::openInviteTab);
        } else if (jumpType.equals("3")) {
            titleBarViews.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("records_rewards"));
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        H5Activity.Companion.open(activity, PageMenuUtils.getLinkUrl("app_h5_woyaoduihuan"), "app_h5_woyaoduihuan");
                    }
                }
            });
        } else if (jumpType.equals("4")) {
            titleBarViews.rightText.setOnClickListener(this::openMeTab);
        } else if (jumpType.equals("5")) {
            titleBarViews.rightText.setOnClickListener(v -> openH5WithTracking(url, v));
        } else if ("6".equals(jumpType)) {
            // Type "6" switches the text to black and treats url as the card id for
            // getLackCardNameList.
            titleBarViews.rightText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.black));
            titleBarViews.rightText.setOnClickListener(v -> {
                if (!LoginUtil.INSTANCE.isLogin(activity)) {
                    return;
                }
                // Taps repeated on the same view id within RepeatClickUtil's window are dropped
                // before the request is sent.
                if (RepeatClickUtil.isRepeatClick(titleBarViews.rightText.getId())) {
                    return;
                }
                GetLackCardNameListReq req = new GetLackCardNameListReq(url);
                JavaToKotlinNet.INSTANCE.getLackCardNameList(req, resp -> showInviteCardDialog(url, resp));
            });
        }
    }

    /**
     * Opens the url, then logs one analytics action chosen by the first matching substring,
     * checked in the order inviteFriend, domainList, ranking. A url matching none of them is
     * opened without logging.
     */
    public final void openH5WithTracking(String url, View view) {
        if (!LoginUtil.INSTANCE.isLogin(activity)) {
            return;
        }
        H5Activity.Companion.open(activity, url);
        if (url.contains("inviteFriend")) {
            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_myfriends"));
        } else if (url.contains("domainList")) {
            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("channel_recording"));
        } else if (url.contains("ranking")) {
            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("rewards_ranking"));
        }
    }

    public final void openInviteTab(View view) {
        if (!LoginUtil.INSTANCE.isLogin(activity)) {
            return;
        }
        // Reached only when logged in, through the jumpType "2" right button.
        startActivitySafely(activity,
                HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
        // jump invite friend tab
    }


    @JavascriptInterface
    public void getCard(String cardId) {
        // get lack card name list
        GetLackCardNameListReq req = new GetLackCardNameListReq(cardId);
        // Unlike jumpType "6", this path has no login check and no repeat-click filter.
        JavaToKotlinNet.INSTANCE.getLackCardNameList(req, resp -> showInviteCardDialog(cardId, resp));
    }

    public final void showInviteCardDialog(String cardId, GetLackCardNameListResp resp) {
        // A null response or null list ends silently. An empty list still shows the dialog, with
        // true passed as its flag.
        if (resp == null || resp.getLackCardNameList() == null) return;
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            // The dialog can be dismissed with back, but not by touching outside it.
            new DialogFactory.DialogBuilder(activity).cancelable(true)
                    .cancelOnTouchOutside(false)
                    .dimBackground(true)
                    .content(new InviteAndAskCardDialog(activity, InviteAndAskCardDialog.SHOW_TYPE.Invite, resp.getLackCardNameList().isEmpty(), cardId))
                    .show();
        }
    }

    /**
     * copy invite code
     */
    @JavascriptInterface
    public void copyCode(String content) {
        // Copies content as plain text with a null label, then shows the copy-success toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showLong(activity, R.string.copy_success);
    }

    @JavascriptInterface
    public void shareContent(String content, String androidlink) {
        // A null argument does nothing. Otherwise both are joined with a space, so "Read this" and
        // "link" are shared as "Read this link".
        if (content == null || androidlink == null) {
            return;
        }
        ShareUtils.share(activity, "", content + " " + androidlink);
    }

    @JavascriptInterface
    public void jumpWay(String way, String url) {
        try {
            // If LinkJumper throws and way is "1", url is opened in the browser instead. Failures
            // for other ways are silent.
            LinkJumper.jumpWay(activity, way, url);
        } catch (Exception e) {
            //类型为 浏览器
            if ("1".equals(way)) {
                AppUtils.INSTANCE.startBrowser(url, activity);
            }
        }
    }

    @JavascriptInterface
    public void jumpByPopup(String title, String jumpType, String jumpValue) {
        LinkJumper.jumpByPopup(activity, title, jumpType, jumpValue);
    }

    @JavascriptInterface
    public void saveImageUrl(String url) {
        // Saves a cropped snapshot of what the WebView currently draws. The snapshot is taken on
        // the UI thread and only when WRITE_EXTERNAL_STORAGE is already granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            view_login_fragment_phone.post(() -> {
            int w = view_login_fragment_phone.getWidth();
            int h = view_login_fragment_phone.getHeight();
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The WebView is laid out at its own size so draw fills the full w by h bitmap.
            view_login_fragment_phone.layout(0, 0, w, h);
            view_login_fragment_phone.draw(canvas);
            float scaleRatio;
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Width in dp: 1080 px at densityDpi 420 gives 1080 / 2.625 ≈ 411.4.
            float dpi = w / (dm.densityDpi / 160f);
            // A width of 750 or more keeps the ratio at 1. For 411.4 the ratio is about 0.549, so
            // scalePercent is about 54.9.
            if (dpi >= 750f) {
                scaleRatio = 1f;
            } else {
                scaleRatio = dpi / 750f;
            }
            float scalePercent = scaleRatio * 100f;
            // Crop size: 5.83 × 54.9 ≈ 320 dp wide and 8.39 × 54.9 ≈ 460.6 dp tall, converted to
            // pixels by dp2px.
            int scaleWidthParam2 = XPopupUtils.dp2px(activity, 5.83f * scalePercent);
            int scaleHeightParam2 = XPopupUtils.dp2px(activity, scalePercent * 8.39f);
            // Centres the crop using integer division. A 1080 px bitmap with an 840 px crop starts
            // at x = 120.
            float x = (bmp.getWidth() - scaleWidthParam2) / 2;
            float y = (bmp.getHeight() - scaleHeightParam2) / 2;
            Matrix matrix = new Matrix();
            // The cropped region is also scaled to half size.
            matrix.postScale(0.5f, 0.5f);
            Bitmap b = Bitmap.createBitmap(bmp, (int) x, (int) y, scaleWidthParam2, scaleHeightParam2, matrix, true);
            if (b != null) {
                // The file name is the bitmap's toString followed by the current timestamp and
                // ".JPEG".
                ImageSaver.saveImage(b, b.toString() + DateStampUtil.currentTimestamp() + ".JPEG", activity);
            } else {
                ToastUtils2.showLong(activity, R.string.saved_fail);
            }
            });
        } else {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionList.size() > 0) {
                String[] reqPermissions = permissionList.toArray(new String[permissionList.size()]);
                // This call saves nothing. Request code 3 identifies the request in the activity's
                // permission result.
                ActivityCompat.requestPermissions(activity, reqPermissions, 3);
            }
        }
    }

    @JavascriptInterface
    public void shareChannel(String channelCode, String articleTitle, String articleId, String url) {
        // "all" shows a share dialog built from the cached "GetArticleShareInfo" list. If that
        // cache is empty or yields no entries, nothing is shown. Any other code shares the url
        // straight to that channel, and a null channelCode throws.
        if (channelCode.equals("all")) {
            String getInShareStr = SPUtils.getString("GetArticleShareInfo", "");
            if (!getInShareStr.isEmpty()) {
                List<GetShareInfoResponse> dataSource = GetShareInfoResponse.getclazz2(getInShareStr);
                if (dataSource != null && dataSource.size() > 0) {
                    ShareDialogController dialog = new ShareDialogController();
                    String success_reward_gold_str = SPUtils.getString("relay_success_reward_gold_str", "");
                    dialog.showDialog(activity, dataSource, url, success_reward_gold_str);
                }
            }
        } else {
            ShareHelper.shareArticle(url, channelCode, activity, false);
        }
    }

    @JavascriptInterface
    public abstract void jumpRightBtn(String jumpType, String title, String url);

    @JavascriptInterface
    public void openIronSourceOfferwall(String userId) {

    }

    // native call js method
    public void clickLeftBtn() {
        // Native code calls this, for example from a title-bar tap. loadUrl is called directly, so
        // the caller must already be on the UI thread.
        if (null != view_login_fragment_phone) {
            view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()");
        }
    }

    /**
     * Releases each offer-wall helper that was created. The fields stay set, so later init calls
     * on this instance return early.
     */
    public void destroy() {
        if (null != privonorOfferWallUtil) {
            privonorOfferWallUtil.destory();
        }
        if (null != fyberOfferWallUtil) {
            fyberOfferWallUtil.destory();
        }
        if (null != tapjoyOfferWallUtil) {
            tapjoyOfferWallUtil.destory();
        }
    }

    /**
     * Also used by startPurchase when billing is unavailable.
     */
    public final void showSubFailToast() {
        ToastUtils2.showShort(activity, activity.getString(R.string.sub_fail));
    }

    /**
     * Empty info, or a repeat within RepeatClickUtil's interval, is dropped. With billing
     * available, the text before the first comma is queried, and SkuPurchaseCallback subscribes
     * once details arrive. Otherwise a failure toast is posted.
     */
    public final void startPurchase(String productInfo) {
        if (TextUtils.isEmpty(productInfo)) return;
        if (RepeatClickUtil.isRepeatClickWithInterval()) return;

        if (BillingManager.getInstance().isAvailable()) {
            // get the sku detail
            BillingManager.getInstance().querySingleSkuDetails(productInfo.split(",")[0], new SkuPurchaseCallback(this, productInfo));
        } else {
            if (null != view_login_fragment_phone) {
                view_login_fragment_phone.post(() -> showSubFailToast());
            }
        }

    }

    public final void showJuanBingAd(String event) {
        if (null != view_login_fragment_phone) {
            // Posts the preload to the UI thread. preloadJuanBingAd itself checks whether the
            // event's ad code is enabled.
            view_login_fragment_phone.post(() -> preloadJuanBingAd(event));
        }
    }

    public final void playJuanBingAd(String event) {
        if (null != view_login_fragment_phone) {
            // Posts playback to the UI thread; see playJuanBingAd2.
            view_login_fragment_phone.post(() -> playJuanBingAd2(event));
        }
    }

    public final void playJuanBingAd2(String event) {
        if (!ADUtil.isShowAdViewByCode(event)) return;
        // InterstitialDismissListener tells the page interstitialAdFinish() once the ad is
        // dismissed.
        VideoAdForWebUtil.getInstance().playJuanBingAd(event, new InterstitialDismissListener(this));
    }

    public final void pushJuanBingReadyState(String event) {
        // Answers isVideoAdReadyForWeb(1) or (0). A disabled ad code answers 0 without asking
        // VideoAdForWebUtil. Each step checks the activity again because the readiness callback
        // can arrive later.
        if (ADUtil.isShowAdViewByCode(event)) {
            if (null != view_login_fragment_phone
                    && null != activity && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VideoAdForWebUtil.getInstance().isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                            @Override
                            public void JuanBingReady(boolean ready) {
                                if (null != view_login_fragment_phone
                                        && null != activity && !activity.isDestroyed()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (ready) {
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(1)");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        } else if (null != view_login_fragment_phone
                && null != activity && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                }
            });
        }
    }

    /**
     * Calls loadUrl directly, so getSkuDetail reaches it only through runOnUiThread.
     */
    public final void pushSkuDetails(String json) {
        view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + json + ")");
    }

    /**
     * Stores the chapter list in MemoryCache under "chapterBeans" before ReadActivity opens.
     * novelCode must parse as a long, and a parse failure opens nothing. A chapterCode of "2" sets
     * the boolean flag passed to ReadActivity.
     */
    public final void openReadActivity(String novelCode, String chapterCode, String number, GetNovelDetailInfoResp resp) {
        if (resp == null) return;
        List<ChapterBean> listdata = resp.getChapterList();
        MemoryCache.getInstance().put("chapterBeans", listdata);
        NovelBean info = resp.getNovelInfo();
        try {
            Long chapterId = Long.parseLong(novelCode);
            ReadActivity.open(activity, listdata, info, String.valueOf(chapterId), true, "2".equals(chapterCode), number);
        } catch (Exception e5) {
        }
    }

    public final void loadRewardAd2(String event) {
        if (!ADUtil.isShowAdViewByCode(event)) return;
        // Each load creates a new RewardJsListener, replacing the one from any earlier load.
        rewardInterface = new RewardJsListener(this);
        if (!ADUtil.isShowAdViewByCode(event)) return;
        RewardAdUtil.getInstance().loadRewardAd();
    }

    /**
     * Static read access for RewardJsListener, which compares the value with "1".
     */
    public static String getIsCallBack(FloorFactory floorFactory) {
        return floorFactory.isCallBack;
    }

    /**
     * Static read access for RewardJsListener and RewardJsRunnable.
     */
    public static String getJavascriptStr(FloorFactory floorFactory) {
        return floorFactory.javascriptStr;
    }

    public final void playRewardAd2(String event, String isCallBack, String javascriptStr) {
        if (!ADUtil.isShowAdViewByCode(event)) return;
        // The values are stored before play so the listener sees this call's settings when the
        // reward arrives. A disabled ad code returns first and leaves the earlier values in place.
        this.isCallBack = isCallBack;
        this.javascriptStr = javascriptStr;
        RewardAdUtil.getInstance().playRewardAd(event, rewardInterface);
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Only a null intent is filtered here. Exceptions from startActivity reach the caller.
        if (intent == null) return;

        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openBookByCorrection(String novelCode, String chapterCode, String number, String flag) {
        // Requests novel details with an empty first field and chapterCode. It then passes number,
        // novelCode and flag to openReadActivity in that order.
        GetNovelDetailInfoReq req = new GetNovelDetailInfoReq("", chapterCode);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(req, resp -> openReadActivity(number, novelCode, flag, resp));
    }

    /**
     * Static, so the posted lambda in showJuanBingAd needs no instance state.
     */
    public static void preloadJuanBingAd(String event) {
        if (!ADUtil.isShowAdViewByCode(event)) return;
        VideoAdForWebUtil.getInstance().loadJuanBingAd(event);
    }

    @JavascriptInterface
    public void openFyberOfferwall(String userId) {

        // An existing helper is started at once. Otherwise a new one is created with userId as its
        // key and initialised with true.
        ADManage.getInstance().setUserID(UserSession.getUserOpenId());
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.startOfferwall();
            return;
        }
        fyberOfferWallUtil = new FyberOfferWallUtil(activity, userId, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                if (null != activity
                        && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }

            }
        });
        fyberOfferWallUtil.initOfferwall(true);
    }

    @JavascriptInterface
    public void openTapjoyOfferwall(String userId) {

        // Same pattern as openFyberOfferwall: start the existing wall, or create it with userId
        // and initialise it with true.
        ADManage.getInstance().setUserID(UserSession.getUserOpenId());
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.startTapjoyOfferwall();
            return;
        }
        tapjoyOfferWallUtil = new OfferWallUtil(activity, userId, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        tapjoyOfferWallUtil.initTapjoyOfferwall(true);
    }

    @JavascriptInterface
    public void openPrivonorOfferwall(String userId) {

        ADManage.getInstance().setUserID(UserSession.getUserOpenId());
        // An existing helper is started with the current user open id. Otherwise it is created and
        // initialised with true.
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.startOfferwall(UserSession.getUserOpenId());
            return;
        }
        privonorOfferWallUtil = new PrivonorOfferWallUtil(activity, userId, state -> onPrivonorOfferWallState(state));
        privonorOfferWallUtil.initOfferwall(true, UserSession.getUserOpenId());

    }

    /**
     * Does the same as notifyOfferWallState, but posts an OfferWallStateRunnable.
     */
    public final void onPrivonorOfferWallState(int state) {
        if (null != activity && !activity.isDestroyed()) {
            view_login_fragment_phone.post(new OfferWallStateRunnable(this, state));
        }
    }

    @JavascriptInterface
    public void showRewardDialog(String extra) {
        try {
            // Gson parses JSON numbers into this map as Double, which is why the numeric reads
            // below use (int)(double) casts. Any parse or cast failure is reported to
            // ErrorReporter.
            HashMap<String, Object> map2 = new Gson().fromJson(extra, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            String from = map2.get("from") == null ? "" : String.valueOf(map2.get("from"));
            // A missing or empty "from" ends without a dialog. So does an unknown "from", because
            // id stays empty.
            if (TextUtils.isEmpty(from)) return;
            String id = "", content = "";
            int double_num = 0;
            String extra_params = "";
            int total = 0;

            switch (from) {
                case "inviteBox":
                    id = map2.get("boxGold") == null ? "" : String.valueOf(map2.get("boxGold"));
                    // id is boxGold as text, and content wraps totalAmout in a coloured font tag.
                    content = activity.getString(R.string.invite_friends_earn_points, "<font color='#FFE574'>" + (map2.get("totalAmout") == null ? "" : map2.get("totalAmout").toString()) + "</font>");
                    break;
                case "quiz":
                    // A realgold of 3.0 becomes id "3"; a missing value gives "0".
                    id = (map2.get("realgold") == null ? 0 : (int) (double) map2.get("realgold")) + "";
                    content = activity.getString(R.string.congratulations_got_question_right, "<font color='#FFE574'>" + (map2.get("answerture") == null ? 0 : (int) (double) map2.get("answerture")) + "</font>");
                    break;
                case "lotteryPoint":
                    // getGold 200, usedDouble 1 and prizeId 7 give id "200", extra "7" and content
                    // showing 100. With usedDouble other than 1, content is "".
                    total = map2.get("getGold") == null ? 0 : (int) (double) map2.get("getGold");
                    double_num = map2.get("usedDouble") == null ? 0 : (int) (double) map2.get("usedDouble");
                    extra_params = map2.get("prizeId") == null ? "0" : (int) (double) map2.get("prizeId") + "";
                    id = total + "";
                    content = double_num == 1 ? activity.getString(R.string.received_double_rewards, "<font color='#FFE574'>" + total / 2 + "</font>") : "";
                    break;
                case "lotteryDouble":
                    id = "0";
                    content = activity.getString(R.string.won_double_reward_card);
                    break;
                case "lotteryCard":
                    id = "0";
                    content = activity.getString(R.string.Watch_video_card_title);
                    break;
            }
            if (TextUtils.isEmpty(id)) return;
            // These copies are effectively final, as the lambda below requires.
            String from2 = from;
            String id2 = id;
            String content2 = content;
            String extra_params2 = extra_params;
            // double_num is what is passed on as the count, not total.
            int total2 = double_num;
            if (null != view_login_fragment_phone) {
                view_login_fragment_phone.post(() -> showRewardPopup(from2, id2, content2, extra_params2, total2));
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public final void showRewardPopup(String key, String value, String content, String extra, int double_num) {
        Activity activity = this.activity;
        // RewardDialogCallback receives extra, the id value and double_num for its follow-up
        // request.
        BaseRewardDialog.Companion.showBaseRewardDialog(activity, false, true, false, null, key, value, content, new RewardDialogCallback(this, extra, value, double_num));
    }

}

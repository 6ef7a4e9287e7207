/*
 * Bridges a WebView page and the native app. Once an instance is added to the WebView as a
 * JavaScript interface, the page can call its annotated methods to navigate, log in or out, copy
 * text, log analytics, query and buy products, send and verify SMS codes, run video and rewarded
 * ads, open offer walls, save images and share. Answers go back by loading "javascript:" URLs into
 * the same WebView. These loads are usually posted to the view's thread, because bridge calls
 * arrive on a WebView worker thread. Ad and offer-wall helpers are created by init calls and
 * reused by later show, ready and open calls, so the page must initialize first. Subclasses supply
 * the title-bar methods, and native code releases helpers through destroy.
 */
package com.sky.sea.net;

import base.app.core.event.TabSwitchEvent;
import base.app.core.util.CollectionUtils;
import base.app.core.util.DataCache;
import base.app.module.user.SmsReporter;
import base.app.module.user.UserSession;
import base.app.module.user.VerifyReporter;
import base.app.module.EventKeys;
import base.app.module.PurchaseManager;
import base.app.module.callback.BackDataListener;
import base.app.module.utils.ImageLoader;
import base.app.module.utils.StringResUtils;
import base.app.module.utils.SoundPlayer;
import base.app.module.utils.ChannelShareUtils;
import base.app.module.utils.EmptyUtils;
import base.app.module.utils.AppConfigManager;
import base.app.module.utils.ShareUtils;
import base.app.module.utils.ToastUtils2;
import base.app.module.utils.TimeUtils;
import base.app.module.utils.ui.LoginNavigator;
import base.app.module.utils.ui.ShareChannelDialog;
import base.app.module.utils.sms.SmsCodeHelper;
import base.app.module.utils.StringUtils;
import base.app.module.utils.ImageSaveUtils;
import base.app.module.utils.JumpUtils;
import base.widget.titlebar.view.TitleBar;
import base.json.writer.GsonSerializer;
import logger.core.util.debug.LogUtils2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.luckchoudog.badgeview.DisplayUtil;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil;
import com.belsavan.ad.offerWall.FyberOfferWallUtil;
import com.belsavan.ad.offerWall.IOfferWallCallBack;
import com.belsavan.ad.offerWall.IronSourceOfferWallUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.belsavan.purchase.PurchaseHelper;
import com.belsavan.purchase.model.sku.SkuDetail;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.sky.novel.net.response.GetNovelDetailInfoResp;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.jalvilia.net.response.GetShareInfoResponse;

import java.util.ArrayList;
import java.util.List;

import bus.event.core.EventBusManager;

import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * Abstract so each hosting screen can supply its own title-bar handling. It implements
 * BackDataListener so the SMS helper can report send and verify results through onBackData.
 */
public  abstract   class  TaskContreJavascriptInterfaceSuperclass implements BackDataListener  {
    /**
     * Rewarded-ad helper created by loadRewardAd. It stays null until the page calls initRewardAd,
     * and playRewardAd and isRewardAdReady check it before use.
     */
    private RewardAdUtil mRewardAdUtil;
    /**
     * The WebView that every answer is written into. Most methods check it for null, but
     * refreshWindow, sendSkuDetail, onBackData, the offer-wall callbacks and the capture branch of
     * saveImageUrl use it directly, so it has to be set before the page can call them.
     */
    public WebView view_login_fragment_phone;//WebView组件一开始一定要实例化
    /**
     * Host activity used as the context for intents, toasts, dialogs and ad helpers. Some paths
     * check isFinishing or isDestroyed first, while others use it directly.
     */
    public FragmentActivity activity;//页面Activity对象，一定需要实例化
    /**
     * "1" makes an earned reward call back into the page, and any other value suppresses that
     * call. Overwritten by each playRewardAd.
     */
    private String isCallBack = "0";
    /**
     * Script URL loaded into the WebView when a reward is earned and isCallBack is "1". Set
     * together with isCallBack in playRewardAd, so both always come from the latest enabled
     * showRewardAd call.
     */
    private String javascriptStr = "";
    /**
     * Reward listener built in loadRewardAd. The same instance is passed to both load and play, so
     * one callback sees the reward.
     */
    private RewardAdUtil.RewardInterface rewardInterface;
    /**
     * Video ad helper created by loadVideoAd and released in destroy. It stays null until
     * initVideoAD has run.
     */
    public VideoAdForWebUtil videoAdForWebUtil;


    /**
     * Stores both references without checks. Almost every bridge method depends on both of them.
     */
    public TaskContreJavascriptInterfaceSuperclass(FragmentActivity  activity, WebView webView) {
        this.activity = activity;
        this.view_login_fragment_phone = webView;//WebView组件一开始一定要实例化
    }
    //头部返回按钮回调
    public void clickLeftBtn()
    {
        // Native code calls this, not the page, since it has no JavaScript annotation. It hands
        // the back press to the page's own clickLeftBtn function, and does nothing when the
        // WebView is absent.
        if (view_login_fragment_phone!=null){
            view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()");
        }

    }
    /**
     * Only posts the apprentice-count key on the event bus. Nothing local changes here.
     */
    @JavascriptInterface//移除导航栏红点
    public void cancelDot()
    {
        EventBusManager.getInstance().post(EventKeys.MESSAGEGETMYAPPRENTICENUM);
    }

    /**
     * Exposed to the page but has an empty body, so page calls to it have no effect; callService
     * below is the same.
     */
    @JavascriptInterface
    public void  watchVideo()
    {
    }

    @JavascriptInterface
    public void callService()
    {
    }

    /**
     * Finishes the host activity unless it is already finishing, so a repeated call from the page
     * is harmless.
     */
    @JavascriptInterface//关闭当前页面
    public void closeRootVC()
    {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Implemented by the subclass that owns the title bar. Bridge calls arrive off the UI thread,
     * so an implementation that touches views must switch to that thread itself.
     */
    @JavascriptInterface//设置TitleBar标题
    public  abstract void  changeTitle(String title);
    @JavascriptInterface//设置h5金币声音
    public void  goldVoice()
    {
        // Creates a new player for the gold sound on every call and plays it at once.
        SoundPlayer.create(activity,com.novel.jalvilia.R.raw.transferdropgold).play();
    }

    /**
     * Receives the flag from the page as a string; the subclass decides how to read it.
     * showCloseBtn below works the same way.
     */
    @JavascriptInterface//设置TitleBar左边按钮
    public abstract void showLeftBtn(String isShow);

    @JavascriptInterface//设置TitleBar关闭按钮
    public abstract void showCloseBtn(String isShow);

    /**
     * The three strings match the first three parameters of goJumpRightBtn, which a subclass can
     * call with its title bar and analytics instance.
     */
    @JavascriptInterface//设置TitleBar右边按钮
    public abstract void jumpRightBtn(String key,String wordName,String wordJumpWay);

    @JavascriptInterface//拷贝
    public void copyCode(String sourceUrl)
    {
        // Places the text on the system clipboard with no label, then confirms with a toast. Any
        // text is copied, empty text included.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        //将口令复制到手机粘贴板中
        cmb.setPrimaryClip(ClipData.newPlainText(null, sourceUrl));
        ToastUtils2.show(activity, R.string.copy_success);
    }

    @JavascriptInterface//统计H5事件
    public void getAnalyticsWeb(String eventName, String bundleValue)
    {
        // Logs only when both strings are non-empty. The bundle is built from the single
        // bundleValue string by MainApplication.getAnalyticsBundle.
        if (!StringUtils.isEmpty(eventName) && !StringUtils.isEmpty(bundleValue)) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent(eventName, MainApplication.getAnalyticsBundle(bundleValue));
        }
    }

    /**
     * Not a bridge method, so native code must call it. It releases the video ad helper and the
     * Privonor offer wall when they exist.
     */
    public void destroy()
    {
        if (videoAdForWebUtil != null) {
            videoAdForWebUtil.destroy();
        }
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.destory();
        }
    }

    @JavascriptInterface//刷新H5页面
    public void refreshWindow()
    {
        // WebView methods must run on the view's thread, so reload is posted rather than called
        // from the bridge thread.
        view_login_fragment_phone.post(() -> view_login_fragment_phone.reload());
    }

    @JavascriptInterface//跳转原生页面
    public void jumpView(String id)
    {
        // Maps string ids from the page to native screens. An id not listed matches no case and
        // does nothing. Ids 2, 8, 9 and 11 need a signed-in user: with an empty user id they open
        // the login flow instead of their target.
        switch (id) {
            case "1":
                activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB1));
                break;
            case "2":
                if (EmptyUtils.isEmpty(UserSession.getUserId())) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigate(activity);
                } else {
                    // The income-details page opens only when its remote config entry exists. A
                    // missing entry makes the call a silent no-op.
                    if (AppConfigManager.getConfig("app_h5_shourumingxi") != null) {
                        activity.startActivity(TaskContreActivity.getIntent(activity,AppConfigManager.getConfig("app_h5_shourumingxi").getLinkurl(),"app_h5_shourumingxi"));
                    }
                }
                break;
            case "8":
                if (EmptyUtils.isEmpty(UserSession.getUserId())) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigate(activity);
                } else {
                    if (AppConfigManager.getConfig("app_h5_shourumingxi") != null) {
                        // Same page as id 2, but the text chooseType=1& is appended directly to
                        // the configured link. The link therefore has to end where a new query
                        // parameter can start, for example with ? or &.
                        activity.startActivity(TaskContreActivity.getIntent(activity,AppConfigManager.getConfig("app_h5_shourumingxi").getLinkurl()+"chooseType=1&","app_h5_shourumingxi"));
                    }
                }
                break;
            case "3":
                activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB4));
                break;
            case "9":
                if (EmptyUtils.isEmpty(UserSession.getUserId())) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigate(activity);
                } else {
                    activity.startActivity(UserInfoActivity.getIntent(activity));
                }
                break;
            case "11":
                if (EmptyUtils.isEmpty(UserSession.getUserId())) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigate(activity);
                } else {
                    if (AppConfigManager.getConfig("app_h5_activity_center") != null) {
                        activity.startActivity(TaskContreActivity.getIntent(activity,AppConfigManager.getConfig("app_h5_activity_center").getLinkurl(),"app_h5_activity_center"));
                    }
                }
                break;
            case "4":
                // Opens the second tab and passes an extra "0" argument to getIntent.
                activity.startActivity(NovelMainActivity.getIntent(activity,NovelMainActivity.TAB2,"0"));
                break;
            case "5":
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://www.reader-app.example/copyright.html?"));
                break;
            case "6":
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://www.reader-app.example/privacy.html?"));
                break;
            case "30":
                // This branch checks the activity first because it posts an event before starting
                // a screen. With a null, finishing or destroyed activity it does nothing at all.
                if (null ==activity){
                    return;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                EventBusManager.getInstance().post(new TabSwitchEvent());
                activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB3));
                break;

        }

    }

    @JavascriptInterface//跳转三方应用
    public void openOtherApp(String packageName,String downloadUrl) {
        try {
            // A null launch intent means no launchable app with that package, so downloadUrl opens
            // in the browser. Any exception, including one from startActivity, takes the same
            // browser fallback.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.putExtra("downloadUrl", downloadUrl);
                // NEW_TASK starts the other app in its own task. The download URL travels along as
                // an intent extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                StringResUtils.openBrowser(downloadUrl, activity);
            }
        } catch (Exception e) {
            StringResUtils.openBrowser(downloadUrl, activity);
        }
    }

    @JavascriptInterface//直接跳转阅读页面
    public void openBookByCorrection(final String bookType, final String bookId, final String sourceUrl,final String resUrl) {//直接跳转阅读页面

        // Fetches the book detail by id. Only onSuccess is overridden, so a failed request opens
        // nothing. bookId must be a decimal number, because Long.parseLong inside the callback
        // throws on anything else.
        PostEngine.request(new GetNovelDetailInfoReq("", bookId), activity, new RtReqCallBack<GetNovelDetailInfoResp>() {
            @Override
            public void onSuccess(GetNovelDetailInfoResp response) {
                // Chapters are written to the local store, keyed by the numeric book id, before
                // the reader opens.
                ChapterService.getInstance().saveOrUpdateChapterBatch(Long.parseLong(bookId), response.getChapterList());
                SPUtils.putString("key_viptime", response.vipTime);
                List<ChapterBean> chapterBeanList = response.getChapterList();
                // The same chapter list is kept in the in-memory cache under "chapterBeans" and is
                // also passed straight to the reader.
                DataCache.getInstance().put("chapterBeans", chapterBeanList);
                NovelBean info = response.getNovelInfo();
                // bookType "2" turns on the boolean flag passed to the reader. Any other value,
                // null included, passes false.
                ReadActivity.open(activity, chapterBeanList, info, sourceUrl, true, "2".equals(bookType),resUrl);
            }
        });
    }

    @JavascriptInterface//分享
    public void shareContent(String text,String linkUrl) {
        // Both strings must be non-null. Empty strings still go through to ShareUtils.
        if (text != null && linkUrl != null) {
            ShareUtils.share(activity, text, linkUrl);
        }
    }

    @JavascriptInterface//免费赚币-调用RV广告
    public void initRewardAd(final String code) {
        // Loading runs on the view's thread. The page must call this before showRewardAd, which
        // needs the helper it creates; until then isRewardAdReady answers 0.
        if (view_login_fragment_phone!=null){
            view_login_fragment_phone.post(() -> loadRewardAd(code));
        }
    }

    @JavascriptInterface//充值金币-查询原生商品
    public void getSkuDetail() {
        // Reads the product details the purchase helper already holds. When that list is empty,
        // nothing is sent back and the page gets no answer.
        List<SkuDetails> skuDetails = PurchaseHelper.getInstance().getSkuDetail();
        if (!CollectionUtils.isEmpty(skuDetails)) {
            List<SkuDetail> skuDetailList = new ArrayList<>();
            // Copies only the product id and display price of each item, so the JSON array holds
            // one object per product with those two values.
            for (SkuDetails skuDetail : skuDetails) {
                SkuDetail skuDetail1 = new SkuDetail();
                skuDetail1.productId = skuDetail.getSku();
                skuDetail1.price = skuDetail.getPrice();
                skuDetailList.add(skuDetail1);
            }
            // The JSON is inserted raw as the function argument, so the page receives an array
            // literal, not a quoted string.
            String toJson = new GsonSerializer().toJson(skuDetailList);
            if (view_login_fragment_phone!=null){
                view_login_fragment_phone.post(() -> sendSkuDetail(toJson));
            }


        }
    }
    /**
     * 发送所有商品详情
     */
    private void sendSkuDetail(String toJson) {
        // Must run on the view's thread. getSkuDetail reaches it only through post.
        view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + toJson + ")");
    }
    @JavascriptInterface//充值金币-谷歌计费
    public void doBuy( final String skuInfo) {//谷歌支付
        // skuInfo must be "productId,cardId". For "coins_100,42", card id 42 goes into the static
        // PurchaseHelper.clickCardId and then coins_100 is purchased. Without a comma or with a
        // non-numeric second part, parsing throws inside the runnable and no purchase starts.
        if (null == activity) return;
        if (activity.isFinishing()) return;
        // The purchase is started on the UI thread, since bridge calls arrive on a WebView worker
        // thread.
        activity.runOnUiThread(new Runnable() {//需在主线程中调用
            @Override
            public void run() {
                PurchaseHelper.clickCardId =Long.parseLong(skuInfo.split(",")[1]);
                PurchaseManager.getInstance().purchase(activity, skuInfo.split(",")[0]);
            }
        });
    }

    @JavascriptInterface//登录
    public void loginApp() {//登录
        // Opens the login flow but keeps this page open, unlike loginAgain.
        LoginNavigator loginNavigator= new LoginNavigator();
        loginNavigator.navigate(activity);

    }

    @JavascriptInterface//退出登录
    public void loginOut() {
        // The session is cleared before the login-update broadcast, so anything that reacts to it
        // reads a signed-out session. The first tab opens last.
        NovelMainActivity.isOriginalExit = true;
        UserSession.clear(activity);
        EventBusManager.getInstance().post(EventKeys.MESSAGELOGINUPDATE);
        activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB1));
    }

    @JavascriptInterface//跳转登录并关闭当前页面
    public void loginAgain() {
        // Login starts first and only then does this activity finish, so after login the user does
        // not come back to this page.
        LoginNavigator loginNavigator = new LoginNavigator();
        loginNavigator.navigate(activity);
        activity.finish();
    }

    /**
     * Receives SMS results from the helper registered in sendPhoneCode. Each branch first reports
     * the result through its reporter, then answers the page.
     */
    @Override
    public void onBackData(int what, Object data) {
        switch (what) {
            case 34969://发送短信验证码
                // data must be the helper's Data object, or the cast throws.
                Data sendSmsData = (Data) data;
                String result = sendSmsData.getType();
                SmsReporter.Holder.getInstance().reportSend(activity, sendSmsData.getMobile(), sendSmsData.getInfversion(), sendSmsData.getSmsContent(), sendSmsData.getSmsType(), sendSmsData.getSmsStatus(), sendSmsData.getReturnCode());
                // Type "1" means the code was sent and the page gets 1. Any other type, null
                // included, gets 0.
                if (TextUtils.equals(result, "1")) {
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
                    return;
                }
                view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
                break;
            case 34968://校验短信验证码
                Data resultCodeDate = (Data) data;
                String resultCode = resultCodeDate.getType();
                VerifyReporter.Holder.getInstance().reportVerify(activity, "2.0", resultCodeDate.getVid(), resultCodeDate.getFailmsg());
                // On success the page gets the verification id as a quoted string; on failure it
                // gets the number 0. The page has to tell the two apart by type.
                if (TextUtils.equals(resultCode, "1")) {
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + resultCodeDate.getVid() + "')");
                    return;
                }
                view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
            default:
                break;
        }
    }

    @JavascriptInterface
    public void sendPhoneCode(final String phoneNumber, String operateType, String regionControl) {//发送短信验证码类型
        // Play services availability decides the whole path. Without it the page is told 3 and the
        // SMS helper is not used.
        boolean isSupportPlay = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;

        LogUtils2.d(String.valueOf(isSupportPlay));

        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {

             // All three strings must be non-empty, or nothing happens and the page gets no
             // callback.
             if (!StringUtils.isEmpty(phoneNumber) && !StringUtils.isEmpty(operateType) && !StringUtils.isEmpty(regionControl)) {
                 SmsCodeHelper smsInterface = SmsCodeHelper.INSTANCE;
                 // Registers this bridge as the helper's listener before any request, so results
                 // reach onBackData.
                 smsInterface.setListener(this);
                 // An operateType equal to the SEND value sends a code to the number within the
                 // given region. Any other non-empty value runs verification instead.
                 if (TextUtils.equals(operateType, OperateType.SEND.getValue())) {
                     smsInterface.sendCode(activity, phoneNumber, regionControl);
                 } else {
                     smsInterface.verifyCode(activity, phoneNumber);
                 }
             }


        }else {
            if (view_login_fragment_phone!=null){
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        // Code 3 is the answer for missing Play services, separate from the 0 and
                        // 1 that onBackData sends.
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(3)");
                    }
                });
            }

        }
    }

    @JavascriptInterface//我要赚币-按类型跳转
    public void jumpWay(String tag, String url) {
        // Passes the page's tag and url unchanged to JumpUtils, which picks the destination.
        JumpUtils.jump(activity, tag, url);
    }

    @JavascriptInterface//我要赚币-调用视频广告父类
    public void initVideoAD(final String code)//初始化视频广告
    {
        // Loading runs on the view's thread. showVideoAD and isVideoAdReady rely on the helper
        // this creates.
        if (view_login_fragment_phone!=null){
            view_login_fragment_phone.post(() -> loadVideoAd(code));
        }
    }

    private void loadVideoAd(String code) {//视频广告
        // Stops early when ADUtil reports the ad code disabled. Otherwise each call builds a fresh
        // helper and replaces the field.
        if(!ADUtil.isShowAdViewByCode(code)){
            return;
        }
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(code);
         videoAdForWebUtil = new VideoAdForWebUtil(activity,adListPositionResponse,true,null);
        videoAdForWebUtil.loadInterstitialAd();
    }


    @JavascriptInterface
    public void showVideoAD(final String code) {
        if (view_login_fragment_phone!=null){
            view_login_fragment_phone.post(() -> playVideoAd(code));
        }
    }

    private void playVideoAd(String code) {
        // Plays only when the code is enabled and a helper exists. If initVideoAD never ran,
        // nothing plays and the page gets no callback.
        if(!ADUtil.isShowAdViewByCode(code)){
            return;
        }
        if(videoAdForWebUtil!=null){
        videoAdForWebUtil.playInterstitialAd(code);
        }
    }

    @JavascriptInterface
    public void isVideoAdReady(final String id) {
         // Answers through isVideoAdReadyForWeb with 1 or 0. The readiness query runs on the
         // view's thread, and its answer is posted again so the load happens on that thread
         // whatever thread the listener uses. Without a helper the answer is always 0.
         if (videoAdForWebUtil!=null) {
             if (view_login_fragment_phone!=null){
                 view_login_fragment_phone.post(new Runnable() {
                     @Override
                     public void run() {
                         videoAdForWebUtil.isInterstitialAdReady(new VideoAdForWebUtil.InterstitialAdReadyListener() {
                             @Override
                             public void InterstitialAdReady(boolean readys) {

                                 if (view_login_fragment_phone!=null){
                                     view_login_fragment_phone.post(new Runnable() {
                                         @Override
                                         public void run() {
                                             Log.e("TAG",Thread.currentThread().getName());
                                             if (readys) {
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
         }
         else {
             if (view_login_fragment_phone!=null){
                 view_login_fragment_phone.post(new Runnable() {
                     @Override
                     public void run() {
                         view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");

                     }
                 });


             }

         }

    }
    /**
     * Builds the reward listener and a new helper, then starts loading. The listener acts only
     * when readys is true and the activity is alive and not finishing. It reads none of the other
     * callback arguments.
     */
    private void loadRewardAd(String code) {//激励广告
        if (!ADUtil.isShowAdViewByCode(code)) {
            return;
        }
        rewardInterface = new RewardAdUtil.RewardInterface() {
            @Override
            public void onReward(boolean readys, String typeValue, String idValue, String id1, String id2, String id3) {
                if (readys) {
                    if (null == activity) return;
                    if (activity.isFinishing()) return;
                    // isCallBack and javascriptStr are read when the reward arrives, so the values
                    // stored by the latest playRewardAd apply.
                    if (isCallBack.equals("1")) {//为1时回调H5
                        if (javascriptStr != null && !TextUtils.isEmpty(javascriptStr)) {
                            if (view_login_fragment_phone!=null){
                                view_login_fragment_phone.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The page supplies the full javascript: URL, and it is
                                        // loaded as is.
                                        view_login_fragment_phone.loadUrl(javascriptStr);
                                    }
                                });


                            }
                        }
                    }
                }

            }

        };

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(code);
        // The same listener instance goes to the constructor and to loadInterstitialAd.
        mRewardAdUtil = new RewardAdUtil(activity,adListPositionResponse, true,rewardInterface);
        mRewardAdUtil.loadInterstitialAd(rewardInterface);
    }

    @JavascriptInterface
    public void showRewardAd(final String code,String isCallBack,String javascriptStr) {
        if (view_login_fragment_phone!=null){
            // Play is deferred to the view's thread, and the callback settings travel with it.
            view_login_fragment_phone.post(() -> playRewardAd(code,isCallBack,javascriptStr));
        }


    }

    private void playRewardAd(String code,String isCallBack,String javascriptStr) {

        if(!ADUtil.isShowAdViewByCode(code)){
            return;
        }
        // Settings are stored before play starts so the reward listener sees them. They are stored
        // only when the ad code is enabled.
        this.isCallBack = isCallBack;
        this.javascriptStr =javascriptStr;
        // Without a prior initRewardAd there is no helper, so nothing plays, although the settings
        // above are still kept.
        if (mRewardAdUtil!=null){
        mRewardAdUtil.playInterstitialAd(rewardInterface);
        }

    }


    @JavascriptInterface
    public void isRewardAdReady(String id) {

        // Same two-step pattern as isVideoAdReady: query on the view's thread, then post the
        // answer. The page gets 1 or 0 through isRewardAdReadyForWeb, and 0 whenever no helper
        // exists.
        if (mRewardAdUtil!=null){
            if (view_login_fragment_phone!=null){
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        mRewardAdUtil.isInterstitialAdReady(new RewardAdUtil.RewardAdReadyListener() {
                            @Override
                            public void isRewardAdReady(boolean readys) {

                                if (view_login_fragment_phone!=null){
                                    view_login_fragment_phone.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("TAG",Thread.currentThread().getName());
                                            if (readys) {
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
        }
        else {
            if (view_login_fragment_phone!=null){
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");

                    }
                });


            }

        }

    }


    @JavascriptInterface//我要赚币-调用FyberAPI
    public void initFyberOfferwall(String applicationId) {
        // Creates the helper only once; later calls return at once, even with a different
        // application id. Each state change is passed to onOfferWallStateChange as a number, and
        // skipped once the activity is destroyed.
        if (fyberOfferWallUtil != null) return;
        fyberOfferWallUtil = FyberOfferWallUtil.getInstance(activity, applicationId, new IOfferWallCallBack() {
            @Override
            public void onStateChange(final int state) {
                if (null == activity) return;
                if (activity.isDestroyed()) return;
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        // Initializes with false; openFyberOfferwall passes true when it has to create the helper
        // itself.
        fyberOfferWallUtil.initOfferwall(false);
    }
    @JavascriptInterface//我要赚币-调用adjoeAPI
    public void initPrivonorOfferwall(String id) {
        if (privonorOfferWallUtil != null) return;
        // State changes go through notifyOfferWallState. The session's user id is passed at init
        // and again at each open.
        privonorOfferWallUtil = PrivonorOfferWallUtil.getInstance(activity, id, state -> {
            notifyOfferWallState(state);
        });
        privonorOfferWallUtil.initOfferwall(false, UserSession.getUserId());
    }
    @JavascriptInterface//我要赚币-调用ironSourceAPI
    public void initIronSourceOfferwall(String appId) {
        if (ironSourceOfferWallUtil != null) return;
        // This callback posts to the WebView without first checking the activity.
        ironSourceOfferWallUtil = new IronSourceOfferWallUtil(activity, appId, new IOfferWallCallBack() {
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
        ironSourceOfferWallUtil.initIronSourceOfferwall(false);
    }
    @JavascriptInterface//我要赚币-跳转Fyber页面
    public void openFyberOfferwall(String id) {
        // Reuses the helper from initFyberOfferwall when present. Otherwise it creates one with
        // the same callback and initializes it with true, and this path skips startOfferwall.
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.startOfferwall();
        } else {
            fyberOfferWallUtil = FyberOfferWallUtil.getInstance(activity, id, new IOfferWallCallBack() {
                @Override
                public void onStateChange(final int state) {
                    if (null == activity) return;
                    if (activity.isDestroyed()) return;
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            });
            fyberOfferWallUtil.initOfferwall(true);
        }
    }

    @JavascriptInterface//我要赚币-跳转adjoe页面
    public void openPrivonorOfferwall(String id) {
        // Opens an existing wall with the current user id, or creates and initializes one with
        // true.
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.startOfferwall(UserSession.getUserId());
        } else {
            privonorOfferWallUtil = PrivonorOfferWallUtil.getInstance(activity, id, new IOfferWallCallBack() {
                @Override
                public void onStateChange(final int state) {
                    notifyOfferWallStateOnOpen(state);
                }
            });
            privonorOfferWallUtil.initOfferwall(true, UserSession.getUserId());
        }
        // Records analytics events when the ad manager's user id or the session's user id is
        // empty. The two checks are independent, so both events can be logged. Any exception here
        // is caught and printed, so logging cannot disturb the wall that was just opened.
        try {
            FirebaseAnalytics defaultFirebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
            if (TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
                defaultFirebaseAnalytics.logEvent("user_id_error_one", new Bundle());
            }
            if (TextUtils.isEmpty(UserSession.getUserId())) {
                defaultFirebaseAnalytics.logEvent("user_id_error_two", new Bundle());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @JavascriptInterface//我要赚币-跳转ironSource页面
    public void openIronSourceOfferwall(String id) {
        // Starts an existing wall, or creates one and initializes it with true.
        if (ironSourceOfferWallUtil != null) {
            ironSourceOfferWallUtil.startIronSourceOfferwall();
        } else {
            ironSourceOfferWallUtil = new IronSourceOfferWallUtil(activity, id, new IOfferWallCallBack() {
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
            ironSourceOfferWallUtil.initIronSourceOfferwall(true);
        }
    }

    /**
     * Used by initPrivonorOfferwall. It skips the update when the activity is null or destroyed,
     * and otherwise posts the state number to the page.
     */
    private void notifyOfferWallState(final int state) {
        if (null == activity) return;
        if (activity.isDestroyed()) return;
        view_login_fragment_phone.post(new Runnable() {
            @Override
            public void run() {
                view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
            }
        });
    }

    /**
     * Same body as notifyOfferWallState; used by the creation path of openPrivonorOfferwall.
     */
    private void notifyOfferWallStateOnOpen(final int state) {
        if (null == activity) return;
        if (activity.isDestroyed()) return;
        view_login_fragment_phone.post(new Runnable() {
            @Override
            public void run() {
                view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
            }
        });
    }
    /**
     * Offer-wall helpers, each null until its init or open method runs. That null check is what
     * makes each init run only once.
     */
    private FyberOfferWallUtil fyberOfferWallUtil;
    private PrivonorOfferWallUtil privonorOfferWallUtil;
    private IronSourceOfferWallUtil ironSourceOfferWallUtil;

    /**
     * Shows and styles the title bar's right button, then attaches a click action chosen by
     * rightButtonKey "1" to "5". Every action opens the login flow when the user id is empty. Any
     * other key leaves the button visible with its text but sets no listener here. rightButtonKey
     * must be non-null.
     */
    public void goJumpRightBtn(String rightButtonKey, String wordName, String wordJumpWay,TitleBar tv_dialog_right_btn,FirebaseAnalytics mFirebaseAnalytics) {
        tv_dialog_right_btn.rightButton.setVisibility(View.VISIBLE);
        tv_dialog_right_btn.rightButton.setTextColor(ContextCompat.getColor(activity, R.color.invite_code));
        tv_dialog_right_btn.rightButton.setText(wordName);
        if (rightButtonKey.equals("1")) {
            tv_dialog_right_btn.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(activity);
                    } else {
                        activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB1));
                    }
                }
            });
        } else if (rightButtonKey.equals("2")) {
            tv_dialog_right_btn.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(activity);
                    } else {
                        activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB3, "0"));
                    }
                }
            });
        } else if (rightButtonKey.equals("3")) {
            tv_dialog_right_btn.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key 3 logs its analytics event before the login check, so the click is
                    // counted even for signed-out users.
                    Bundle analyticsBundle = MainApplication.getAnalyticsBundle("records_rewards");
                    mFirebaseAnalytics.logEvent("Action", analyticsBundle);
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(activity);
                    } else {
                        if (AppConfigManager.getConfig("app_h5_woyaoduihuan") != null) {
                            activity.startActivity(TaskContreActivity.getIntent(activity, AppConfigManager.getConfig("app_h5_woyaoduihuan").getLinkurl()));
                        }
                    }
                }
            });
        } else if (rightButtonKey.equals("4")) {
            tv_dialog_right_btn.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(activity);
                    } else {
                        activity.startActivity(NovelMainActivity.getIntent(activity, NovelMainActivity.TAB4));
                    }
                }
            });
        } else if (rightButtonKey.equals("5")) {
            tv_dialog_right_btn.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(activity);
                    } else {
                        // Key 5 opens wordJumpWay as a web page, then logs an analytics event
                        // chosen by the first matching substring. Only the inviteFriend case also
                        // posts the event-bus message.
                        activity.startActivity(TaskContreActivity.getIntent(activity, wordJumpWay));
                        if (wordJumpWay.contains("inviteFriend")) {
                            Bundle analyticsBundle = MainApplication.getAnalyticsBundle("invite_myfriends");
                            mFirebaseAnalytics.logEvent("Action", analyticsBundle);
                            EventBusManager.getInstance().post(EventKeys.MESSAGEEMPETAPPRENTICENUM);
                        } else if (wordJumpWay.contains("domainList")) {
                            Bundle analyticsBundle = MainApplication.getAnalyticsBundle("channel_recording");
                            mFirebaseAnalytics.logEvent("Action", analyticsBundle);
                        } else if (wordJumpWay.contains("ranking")) {
                            Bundle analyticsBundle = MainApplication.getAnalyticsBundle("rewards_ranking");
                            mFirebaseAnalytics.logEvent("Action", analyticsBundle);
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface//保存图片，地址为空时截取页面中间区域保存
    public void saveImageUrl(String imageUrl) {
        // Without storage permission the method only requests it, with request code 3, and
        // returns. The page must call again after the permission is granted.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            if (permissionList.size() > 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions(activity, permissions, 3);
            }
        } else if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            // A throwaway ImageView serves as the load target. The bitmap is saved in the
            // completion callback, named from its toString plus a timestamp, and a failed load
            // shows a toast.
            ImageLoader.display(activity, imageUrl, new ImageView(activity), new BitmapLoadCallBack<View>() {
                @Override
                public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                    ImageSaveUtils.saveBitmap(bitmap, bitmap.toString() + TimeUtils.getTimestamp() + ".JPEG", activity);
                }

                @Override
                public void onLoadFailed(View container, String uri, Drawable drawable) {
                    ToastUtils2.show(activity, R.string.saved_fail);
                }
            });
        } else {
            // Captures the WebView on its own thread. The whole view is drawn into a bitmap of its
            // size, and then a centered region is cut out.
            view_login_fragment_phone.post(() -> {
            int width = view_login_fragment_phone.getWidth();
            int height = view_login_fragment_phone.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view_login_fragment_phone.layout(0, 0, width, height);
            view_login_fragment_phone.draw(canvas);
            // 以750dp宽度为基准计算裁剪区域
            float widthDp = width / (activity.getResources().getDisplayMetrics().densityDpi / 160.0F);
            float scale = (widthDp >= 750.0F ? 1.0F : widthDp / 750.0F) * 100.0F;
            int cropWidth = DisplayUtil.dp2px(activity, 5.83F * scale);
            int cropHeight = DisplayUtil.dp2px(activity, scale * 8.39F);
            // The difference is divided as an int before it becomes a float, so an odd leftover
            // pixel rounds down. The crop must fit inside the captured bitmap, because
            // Bitmap.createBitmap rejects a region beyond its edges.
            float left = (bitmap.getWidth() - cropWidth) / 2;
            float top = (bitmap.getHeight() - cropHeight) / 2;
            Matrix matrix = new Matrix();
            // The matrix halves the cropped region, so the saved image is half the crop size in
            // each dimension.
            matrix.postScale(0.5F, 0.5F);
            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, (int) left, (int) top, cropWidth, cropHeight, matrix, true);
            if (cropBitmap != null) {
                ImageSaveUtils.saveBitmap(cropBitmap, cropBitmap.toString() + TimeUtils.getTimestamp() + ".JPEG", activity);
            } else {
                ToastUtils2.show(activity, R.string.saved_fail);
            }
            });
        }
    }

    @JavascriptInterface
    public void shareChannel(String platform, String photo, String title, String text) {
        // platform "all" opens a channel dialog built from cached share info; any other value
        // shares straight to that platform. platform must be non-null.
        if (platform.equals("all")) {

            String chapterJson = SPUtils.getString("GetArticleShareInfo", "");
            // With no cached share info, nothing is shown and the page gets no answer.
            if (chapterJson.isEmpty())return;
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(chapterJson);
            if (list != null && list.size() > 0) {
                // The dialog also receives the cached reward text, which is empty when none is
                // stored.
                new ShareChannelDialog().show(activity, list, text, SPUtils.getString("relay_success_reward_gold_str", ""));
            }
        } else {
            ChannelShareUtils.share(text, platform, activity,false);
        }
    }
}

/*
 * Hosts the bottom-tab home screen and, once created, starts a batch of background jobs: a version
 * check, user and menu fetches, country lists, device and installed-app reports, privacy prompts
 * and billing setup. Tab taps and launch intents both end in tabControler, which records the tag
 * in the static nowShowView, swaps fragments and repaints the bottom bar. Most replies take one
 * path: BaseResponse parsed from text, an optional "1|message" toast, then work only on code 1000,
 * often caching raw JSON in SPUtils. Login events drive the friend badge and the profile refresh,
 * and onDestroy clears the static state and may end the process.
 */
package com.sky.novel.ui.activity;

import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.DeviceUtils;
import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.LocaleContextWrapper;
import com.example.mvvm.utils.CheckInfoBean;
import com.example.mvvm.utils.CheckResultBean;
import com.example.mvvm.utils.MyEasyProtectorLib;
import com.base.scaffold.net.BaseResponse;
import com.base.scaffold.utils.VpnCheckUtil;
import com.jalvilia.App;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.FileUtils;
import com.example.mvvm.utils.FileUtils2;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.DeviceEnvironment;
import com.jalvilia.widget.dialog.MessageDialog2;
import com.jalvilia.widget.dialog.PrivacyDialog;
import com.jalvilia.widget.dialog.PrivacyUpdateDialog;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.request.QueryCountryByReq;
import com.jalvilia.net.request.SaveAdDataRequest;
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest;
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest;
import com.jalvilia.net.response.CheckVersionRes;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.QueryPrivacyUpdateRes;
import com.jalvilia.net.response.SaveChannelOriginalInfoRes;
import com.jalvilia.service.PushMessageResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.belsavan.ad.utils.ADPlatformInitUtils;
import com.belsavan.purchase.PurchaseManager;
import com.google.gson.Gson;
import com.sky.sea.base.BackHandledInterface;
import com.sky.sea.net.EventKeys;
import com.sky.sea.util.FragmentSwitcher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.novel.jalvilia.R;
import com.oruit.oruitkey.OruitDES;
import com.oruit.oruitkey.OruitKey;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.purchase.PurchaseHelper;
import com.belsavan.purchase.model.BillingUpdatesListener;
import com.belsavan.purchase.model.sku.AbstractSku;
import com.sky.novel.net.PostEngine;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.sky.novel.net.request.QueryAppPrivacyProtocolReq;
import com.sky.novel.net.request.SubscriptionAdvertiseReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.sky.novel.ui.fragment.FindFragment;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.HomeArticleTypeFragment;
import com.sky.sea.home.main.HomeFragment;
import com.jalvilia.page.invite.InviteFragment;
import com.sky.sea.net.HotArticlePageBean;
import com.jalvilia.net.request.CheckVersionReq;
import com.sky.sea.net.request.GetCheatAppListRequest;
import com.jalvilia.net.request.GetMyApprenticeNumRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.SaveCheatAppListRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetCheatAppListResponse;
import com.jalvilia.net.response.GetMyApprenticeNumResponse;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import app.database.ChapterRepository;
import eventbus.EventChannel;

/**
 * The layout is bound when ViewUtils.inject runs in onCreate. The activity is also the click
 * listener for the bottom bar, the back-press target that fragments register with, and a listener
 * for ad impressions.
 */
@ContentView(R.layout.home_novel_activity_layout)
public class NovelMainActivity extends AppCompatActivity implements View.OnClickListener, BackHandledInterface, ImpressionListener {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that window;
     * the failure path of getUserInfo checks this before showing a toast.
     */
    private static NovelMainActivity instance;

    /**
     * Each tab tag is a fragment class name. FragmentSwitcher, controlTab and the "classname"
     * intent extra all compare against these exact strings, so a classname extra must equal one of
     * them to select a tab.
     */
    public static final String TAB1 = HomeArticleTypeFragment.class
            .getName();
    public static final String TABFIND = FindFragment.class.getName();
    public static final String TAB2 = InviteFragment.class.getName();
    public static final String TAB3 = TabFollow.class.getName();
    public static final String TAB4 = HomeFragment.class.getName();

    /**
     * Filled by ViewUtils.inject; controlTab looks the same image up again by id instead of
     * reading this field.
     */
    @ViewInject(R.id.iv_home_work)
    public ImageView iv_home_work;
    /**
     * Assigned with findViewById in onCreate; the friend-count badge is bound to this view.
     */
    public LinearLayout ll_home_task;
    public LinearLayout ll_home_find;

    public static int selectPosition = 0;
    /**
     * Set by initData from the "class_sta" extra when TAB2 is requested: "0" gives 0 and any other
     * non-empty value gives 1.
     */
    public static int selectPositionHot = 0;

    /**
     * Holds the last positive total from GetMyApprenticeNum; reSetBageNum puts it back to 0.
     */
    public static int mFriendNum = 0;//好友数量
    /**
     * Read in onDestroy: while false, destruction sets it true and kills the process. The
     * confirmed back-press exit and the restricted-account logout set it true first, so that
     * destruction leaves the process running.
     */
    public static boolean isOriginalExit = false;
    /**
     * True between onResume and onStop of this activity.
     */
    public static boolean isFront = false;
    /**
     * The tag last passed to tabControler; onClick compares against it so tapping the current tab
     * does not rebuild it.
     */
    public static String nowShowView = TAB1;

    /**
     * Set by fragments through setSelectedFragment and offered the back press before the activity
     * handles it.
     */
    private BaseBackHandledFragment mBackHandedFragment;
    /**
     * onCreate appends the result of appIsFromGooglePlay to this prefix, and the combined text is
     * stored under "issavechannel" once a channel report succeeds.
     */
    public String saveChannle = "issavechannel";
    private FirebaseAnalytics mAnalytics;
    /**
     * Starts true and is only ever set to false, by isShowRequestPermissionDialog and
     * GetPermission. Once a check finds the permission denied, it stays false for this instance
     * even if the user grants it later.
     */
    public boolean WRITE_EXTERNAL_STORAGE = true;

    /**
     * Static so that reSetBageNum can clear it without an instance; each onCreate replaces it with
     * a badge bound to the new ll_home_task.
     */
    private static Badge mCountbadgeview;


    /**
     * The "classname" extra selects the tab that initData switches to.
     */
    public static Intent getIntent(final Context context, String className) {
        Intent intent = new Intent(context, NovelMainActivity.class);
        intent.putExtra("classname", className);
        return intent;
    }

    /**
     * "class_sta" adds a state that initData reads for TAB1 (offer wall) and TAB2 (hot list
     * position).
     */
    public static Intent getIntent(final Context context, String className, String class_sta) {
        Intent intent = new Intent(context, NovelMainActivity.class);
        intent.putExtra("classname", className);
        intent.putExtra("class_sta", class_sta);
        return intent;
    }


    /**
     * The offer-wall extras are only used when classname is TAB1, class_sta is "1", the user is
     * signed in and offerWallType is 1 or 2.
     */
    public static Intent getIntent(final Context context, String className, String class_sta, int offerWallType, String offerwallAppid) {
        Intent intent = new Intent(context, NovelMainActivity.class);
        intent.putExtra("classname", className);
        intent.putExtra("class_sta", class_sta);
        intent.putExtra("offerWallType", offerWallType);
        intent.putExtra("offerwallAppid", offerwallAppid);

        return intent;
    }

    /**
     * Carries no classname, so initData leaves the TAB1 tab that onCreate already showed.
     */
    public static Intent getIntent(final Context context) {
        Intent intent = new Intent(context, NovelMainActivity.class);
        return intent;
    }

    public static NovelMainActivity getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the locale from LanguageUtils before any resource is loaded,
        // so strings and layouts resolve in the app's chosen language instead of the system one.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(base, LanguageUtils.getAppLocale()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy; onImpression receives each ad impression while
        // this activity lives.
        ImpressionsEmitter.addListener(this);
        MainApplication.addActivity(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        instance = this;
        // Binds the ViewInject field and the OnClick ids declared on onClick.
        ViewUtils.inject(this);
        // Registers onEventMainThread for EventKeys posts; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // A Login_Success post runs the same branch as MESSAGELOGINUPDATE, so both login paths
        // refresh the badge and the profile.
        EventChannel.get("Login_Success").observe(this, o -> onEventMainThread(EventKeys.MESSAGELOGINUPDATE));
                saveChannle = saveChannle + AppUtils.INSTANCE.appIsFromGooglePlay(App.instance);
        mAnalytics = FirebaseAnalytics.getInstance(this);
        ll_home_task = (LinearLayout) findViewById(R.id.ll_home_task);
        ll_home_find = (LinearLayout) findViewById(R.id.ll_home_find);
        // The discover tab is hidden unless the stored "is_show_find" value is non-zero; the
        // default 0 hides it.
        int showFind = SPUtils.getInt("is_show_find", 0);
        ll_home_find.setVisibility(showFind == 0 ? View.GONE : View.VISIBLE);

        // The badge starts at 0, which keeps it hidden until GetMyApprenticeNum reports a count.
        mCountbadgeview = new QBadgeView(this)
                .bindTarget(ll_home_task)
                .setBadgeNumber(0)
                .setGravityOffset(20, 0, true);

        // Reads query parameters from the launch URI before any tab or request work.
        initBrowserStartParams();
        // TAB1 is shown first so that a tab is always present; initMainData may then switch to the
        // tab named in the intent.
        tabControler(TAB1);
        //检查新版本
        CheckVersion(false);

        // The same handler runs from onNewIntent, so extras are processed both on first launch and
        // on relaunch into this instance.
        initMainData(getIntent());

        ListOfAvailableCountriesRequest();

        initAd();

        getWakeUri(getIntent());

        // The country lookup by IP runs only for a signed-out user.
        if (UserSession.getUserAppToken().isEmpty()) {
            QueryCountryByIpRequest();
        }

        if (isShowRequestPermissionDialog()) {
            // The interval is in hours, read as text with a default of "168"; Integer.valueOf
            // throws on non-numeric stored text. With 168, the threshold is 168 × 3600 × 1000 =
            // 604,800,000 ms, and the 3600L keeps the product in long arithmetic so large
            // intervals do not overflow int.
            int notifyInterval = Integer.valueOf(SPUtils.getString("app_config_permission_notify_interval", "168"));
            long currentTimeMillis = System.currentTimeMillis();
            Long cacheTimeMillis = SPUtils.getLong("app_config_permission_notify_interval_time", 0L);
            // 间隔以小时为单位
            if ((currentTimeMillis - cacheTimeMillis) > notifyInterval * 3600L * 1000) {
                // The time is saved before the prompt, so the next one waits a full interval
                // whether or not the user grants. The prompt goes through mHandler, so
                // GetPermission runs only after onCreate has returned.
                SPUtils.putLong("app_config_permission_notify_interval_time", currentTimeMillis);
                mHandler.sendEmptyMessage(1);
            }
        }
        // Both reports run on every launch, signed in or not.
        saveAndroidRunEnvironment();
        getCheatAppList();
        // Initializes the ad platform with the key taken from string resources.
        ADPlatformInitUtils.initApplovin(this, getString(R.string.applovin_key), false, null);

        // "show_privacy" defaults to true, so the first launch shows PrivacyDialog; once it is
        // false, the server is asked instead whether an updated policy must be shown.
        boolean shouldShowPrivacyDialog = SPUtils.getBoolean("show_privacy", true);

        if (shouldShowPrivacyDialog) {
            PrivacyDialog.showPrivacyDialog(this);

        } else {
            PostEngine.request(new QueryAppPrivacyProtocolReq(DeviceUtils.getDeviceId(this)), this,
                    new RtReqCallBack<QueryPrivacyUpdateRes>() {
                        @Override
                        public void onSuccess(QueryPrivacyUpdateRes response) {
                            // The update dialog needs both a title and content; a null reply or
                            // either field empty shows nothing.
                            if (response == null || TextUtils.isEmpty(response.getTitle()) || TextUtils.isEmpty(response.getContent())) {
                                return;
                            }

                            // 显示更新对话框
                            if (!isDestroyed()) {
                                // Guarded by isDestroyed because the reply can arrive after the
                                // activity has closed.
                                PrivacyUpdateDialog.showPrivacyUpdateDialog(
                                        NovelMainActivity.this, response.getTitle(), response.getContent()
                                );
                            }
                        }
                    });
        }

        // The singleton is filled with product codes from the card list before billing is
        // initialized.
        PurchaseManager mPurchaseManager = PurchaseManager.getInstance();

        PostEngine.request(new QueryCardClassInfoReq(), this,
                new RtReqCallBack<BuyPointResponse>() {
                    @Override
                    public void onSuccess(BuyPointResponse buyPointResponse) {
                        try {
                            // 初始化 PurchaseManager，加载 Sku
                            for (BuyPointResponse.BuyPoint p : buyPointResponse.cardList) {
                                // Cards without a platform product code are skipped, so only
                                // purchasable products are registered.
                                if (!TextUtils.isEmpty(p.paymentPlatformProductCode)) {
                                    mPurchaseManager.addSku(p.paymentPlatformProductCode);
                                }
                            }

                            // Called after the loop so the helper starts with every product code
                            // registered. If cardList is null, the loop throws and the catch
                            // leaves billing uninitialized for this launch.
                            initPurchase(mPurchaseManager);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        // On failure billing is not initialized in this launch; the loading dialog
                        // is dismissed so it does not stay on screen.
                        LoadingDailog.dismiss();
                    }
                });
    }


    private void initAd() {
    }

    private void initPurchase(PurchaseManager purchaseManager) {
        // The helper is set up with the filled manager, and the listener below turns billing
        // results into Pay_Error and Refresh_Pay channel posts that other screens observe.
        PurchaseHelper.getInstance().init(this, purchaseManager);
        PurchaseHelper.getInstance().setForeignUpdateListener(new BillingUpdatesListener() {
            @Override
            public void fail(int code) {
                // Code 1 posts on Pay_Error; any other code posts a Refresh_Pay event built with 0
                // and true.
                if (code == 1) {
                    EventChannel.get("Pay_Error").post("");
                } else {
                    EventChannel.with("Refresh_Pay", PayEvent.class).post(new PayEvent(0, true, "", 0.0));
                }
            }

            @Override
            public void onBillingClientSetupFinished() {
                System.out.println("______________________________ onBillingClientSetupFinished ");
            }

            @Override
            public void onConsumeFinished(String token, int result) {
                System.out.println("______________________________ onConsumeFinished ");
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                System.out.println("______________________________ onPurchasesUpdated "
                        + Thread.currentThread().getName());
                // A null or empty list means nothing changed, so no event is posted.
                if (purchases == null || purchases.size() <= 0) {
                    return;
                }
                for (Purchase purchase : purchases) {
                    if (purchase == null) {
                        continue;
                    }
                    // State 1 is the billing library's PURCHASED: a Refresh_Pay event with 1 and
                    // true is posted at once, then the purchase is reported, and a second event
                    // with 1 and false follows when the server answers. State 0 posts an event
                    // with 0 and false; any other state, such as pending (2), posts nothing.
                    if (purchase.getPurchaseState() == 1) {
                        EventChannel.with("Refresh_Pay", PayEvent.class).post(new PayEvent(1, true, "", 0.0));
                        // Only the first product id of the purchase is used, both for the SKU
                        // lookup and for the report.
                        AbstractSku sku = PurchaseHelper.getInstance().getSkuBySkuName((String) purchase.getProducts().get(0));
                        String currency;
                        String price;
                        // Price and currency come from the cached SkuDetails; when the SKU or its
                        // details are missing, both are reported as empty strings.
                        if (sku != null && sku.getSkuDetails() != null) {
                            SkuDetails skuDetails = sku.getSkuDetails();
                            currency = skuDetails.getPriceCurrencyCode();
                            price = skuDetails.getPrice();
                            // Only when the stored deep-link flag is set is an extra purchase
                            // event logged, with the numeric price and the currency, type and
                            // product id.
                            if (SPUtils.getBoolean("key_deeplink_from_facebook", false)) {
                                // 从价格文本中取出数字部分
                                String value = skuDetails.getPrice();
                                // The first decimal or whole number in the price text is kept:
                                // "$4.99" gives "4.99", parsed to 4.99, and "₹120" gives "120",
                                // parsed to 120.0.
                                Matcher matcher = Pattern.compile("(\\d+\\.\\d+)|(\\d+)").matcher(value);
                                if (matcher.find()) {
                                    value = matcher.group();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("fb_currency", skuDetails.getPriceCurrencyCode());
                                bundle.putString("fb_content_type", skuDetails.getType());
                                bundle.putString("fb_content_id", (String) purchase.getProducts().get(0));
                                App.Companion.getLogger().logEvent("fb_mobile_purchase", Double.parseDouble(value), bundle);
                            }
                        } else {
                            price = "";
                            currency = "";
                        }
                        // The report sends price, currency, the product id twice,
                        // PurchaseHelper.clickCardId as text and the purchase token.
                        PostEngine.request(new SubscriptionAdvertiseReq(price, currency, (String) purchase.getProducts().get(0),
                                (String) purchase.getProducts().get(0), "" + PurchaseHelper.clickCardId,
                                purchase.getPurchaseToken()), NovelMainActivity.this, new RtReqCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                EventChannel.with("Refresh_Pay", PayEvent.class).post(new PayEvent(1, false, "", 0.0));
                            }
                        });
                        // Skips the state-0 check, which cannot match a purchased entry anyway.
                        continue;
                    }
                    if (purchase.getPurchaseState() == 0) {
                        EventChannel.with("Refresh_Pay", PayEvent.class).post(new PayEvent(0, false, "", 0.0));
                    }
                }
            }
        });
    }

    @Override
    public void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
        // Impressions without data are ignored.
        if (impressionData == null) {
            return;
        }
        LogUtil.INSTANCE.i("impressionData: " + new Gson().toJson(impressionData.getJsonRepresentation()));
        // The impression is serialized to JSON, logged and uploaded; the server reply is not used.
        PostEngine.request(new SaveAdDataRequest(new Gson().toJson(impressionData.getJsonRepresentation())), this,
                new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch delivered to this existing instance goes through the same push and tab
        // handling as onCreate.
        getWakeUri(intent);
        initMainData(intent);
    }

    /**
     * 处理推送消息唤起
     */
    private void getWakeUri(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Only an intent with both "title" and "body" extras is treated as a push; the body text
        // is parsed into a PushMessageResponse.
        if (extras != null && extras.containsKey("title") && extras.containsKey("body")) {
            PushMessageResponse pushMessage = PushMessageResponse.getclazz(extras.getString("body"));
            if (pushMessage != null) {
                // The type is parsed as an int, so non-numeric text throws. Types 1 and 2 pass the
                // push URL as the link; any other type, say 5, passes the extra field as both link
                // and extra, giving createIntent(this, "5", extra, extra).
                int type = Integer.parseInt(pushMessage.getType());
                if (type != 1 && type != 2) {
                    startActivity(LinkJumper.INSTANCE.createIntent(this, "" + type, pushMessage.getExtra(), pushMessage.getExtra()));
                } else {
                    startActivity(LinkJumper.INSTANCE.createIntent(this, "" + type, pushMessage.getUrl(), pushMessage.getExtra()));
                }
            }
        }
        String action = intent.getAction();
        if (action != null && "android.intent.action.VIEW".equals(action)) {
            intent.getData();
        }
    }

    @Override
    public void onDestroy() {
        // Billing and the impression listener are released before super.onDestroy so no callbacks
        // reach this instance after it is gone.
        PurchaseHelper.getInstance().release();
        ImpressionsEmitter.removeListener(this);
        super.onDestroy();
        MainApplication.removeActivity(this);
        // Cleared so getInstance no longer hands out a destroyed activity.
        instance = null;
        EventBus.getDefault().unregister(this);

        // Unless an exit path set the flag first, destroying this activity sets the flag and kills
        // the whole process.
        if (!isOriginalExit) {
            isOriginalExit = true;
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void resultHandlerMyUserInfo(BaseResponse<String> response) {
        // Parses the data into UserInfo; a null result stops here before anything is cached.
        UserInfo userInfo = new Gson().fromJson(response.getData(), UserInfo.class);
        if (userInfo == null) {
            return;
        }
        // The raw JSON is cached under "homeResult", and the country is stored only when it is
        // non-empty.
        SPUtils.putString("homeResult", response.getData());
        if (userInfo.getCountry() != null && !userInfo.getCountry().isEmpty()) {
            SPUtils.putString("country", userInfo.getCountry());
        }
        // A restrict state of "-1" or "0" combined with isshowrestrictpage "1" logs the user out.
        // isOriginalExit is set first so that, if this activity is then destroyed, the process is
        // not killed.
        if ("-1".equals(userInfo.getRestrictstate()) || "0".equals(userInfo.getRestrictstate())) {
            if ("1".equals(userInfo.getIsshowrestrictpage())) {
                isOriginalExit = true;
                LoginUtil.INSTANCE.logout(this);
            }
        }
        // Avoids a loop: a Login_Success post leads to onEventMainThread, which sets
        // isFirstGetMyInfo and fetches again, so this reply does not post once more. The flag
        // starts false, so the first fetch from initMainData posts once.
        if (!isFirstGetMyInfo) {
            EventChannel.get("Login_Success").post("");
        }
    }

    @Override
    @OnClick({R.id.ll_home_work, R.id.ll_home_home, R.id.ll_home_student,
            R.id.ll_home_task, R.id.ll_home_find})
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.ll_home_task:
                // The task item opens TAB2 and needs a token; without one, LoginUtil.isLogin is
                // called and the tab stays unchanged.
                if (nowShowView.equals(TAB2)) {
                    break;
                }
                mAnalytics.logEvent("Hot_ranking", App.Companion.getAnalyticsBundle("bottom_hot_ranking_icon"));
                //跳转登陆界面
                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                    LoginUtil.INSTANCE.isLogin(this);
                    return;
                }
                tabControler(TAB2);
                break;


            case R.id.ll_home_find:
                if (nowShowView.equals(TABFIND)) {
                    break;
                }
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("discover"));
                tabControler(TABFIND);
                break;

            case R.id.ll_home_work:
                // The home event is logged even when home is already shown; the other items log
                // only when the tab actually changes.
                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("bottom_home_icon"));
                if (nowShowView.equals(TAB1)) {
                    break;
                }
                tabControler(TAB1);
                break;

            case R.id.ll_home_student:
                if (nowShowView.equals(TAB3)) {
                    break;
                }
                mAnalytics.logEvent("Invite", App.Companion.getAnalyticsBundle("invite_top_bottom_invite"));
                tabControler(TAB3);
                break;

            case R.id.ll_home_home:
                if (nowShowView.equals(TAB4)) {
                    break;
                }
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("me"));
                tabControler(TAB4);
                break;

        }
    }

    public void tabControler(String tab) {
        nowShowView = tab;
        // init receives the same five tags on every call, and switchTo then shows the requested
        // tag inside content_frame.
        FragmentSwitcher.init(this, new String[]{TAB1, TAB2, TABFIND, TAB3, TAB4});
        FragmentSwitcher.switchTo(this, tab, R.id.content_frame);
        controlTab(tab);
        // Follow_Tab_Selected is posted each time TAB3 is selected, whether by a tap or by an
        // intent.
        if (TAB3.equals(tab)) {
            EventChannel.get("Follow_Tab_Selected").post("");
        }
    }

    private void controlTab(String tag) {
        // An unknown tag leaves id at 0, and the method returns without repainting the bar.
        int id = 0;
        if (TAB1.equals(tag)) {
            id = R.id.ll_home_work;
        } else if (TAB2.equals(tag)) {
            id = R.id.ll_home_task;
        } else if (TAB3.equals(tag)) {
            id = R.id.ll_home_student;
        } else if (TAB4.equals(tag)) {
            id = R.id.ll_home_home;
        } else if (TABFIND.equals(tag)) {
            id = R.id.ll_home_find;
        }

        if (id == 0) {
            return;
        }

        ImageView imageView = findViewById(R.id.iv_home_work);
        // Each of the five items shows its "show" icon and highlight colour when its id matches,
        // and the "no" icon with grey text otherwise. Discover uses color_009018 while the others
        // use color_00c47d.
        imageView.setImageResource(id == R.id.ll_home_work ? R.drawable.menu_bookcity_show : R.drawable.menu_bookcity_no);
        TextView textView = findViewById(R.id.tv_home_work);
        textView.setTextColor(id == R.id.ll_home_work ? ContextCompat.getColor(this, R.color.color_00c47d) : ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));

        ImageView imageViewFind = findViewById(R.id.iv_home_find);
        imageViewFind.setImageResource(id == R.id.ll_home_find ? R.drawable.menu_discover_show : R.drawable.menu_discover_no);
        textView = findViewById(R.id.tv_home_find);
        textView.setTextColor(id == R.id.ll_home_find ? ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_009018) : ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));

        imageView = findViewById(R.id.iv_home_task);
        imageView.setImageResource(id == R.id.ll_home_task ? R.drawable.menu_invite_show : R.drawable.menu_invite_no);
        textView = findViewById(R.id.tv_home_task);
        textView.setTextColor(id == R.id.ll_home_task ? ContextCompat.getColor(this, R.color.color_00c47d) : ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));


        imageView = findViewById(R.id.iv_home_student);
        imageView.setImageResource(id == R.id.ll_home_student ? R.drawable.menu_bookshelf_show : R.drawable.menu_bookshelf_no);
        textView = findViewById(R.id.tv_home_student);
        textView.setTextColor(id == R.id.ll_home_student ? ContextCompat.getColor(this, R.color.color_00c47d) : ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));


        imageView = findViewById(R.id.iv_home_home);
        imageView.setImageResource(id == R.id.ll_home_home ? R.drawable.menu_me_show : R.drawable.menu_me_no);
        textView = findViewById(R.id.tv_home_home);
        textView.setTextColor(id == R.id.ll_home_home ? ContextCompat.getColor(this, R.color.color_00c47d) : ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));
    }


    @Override
    public void onBackPressed() {
        // Back presses go first to the registered fragment, then pop the back stack, and only with
        // an empty stack reach the double-press exit.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

                // A second press within 2000 ms exits. A press at 10,000 followed by one at 11,500
                // gives 1,500, so the app exits; a press at 12,500 instead gives 2,500, so the
                // toast shows again and the time is reset.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtils2.show(this, com.belsavan.easyad.R.string.press_exit_again);
                    mExitTime = System.currentTimeMillis();
                } else {
                    // Set before the back press closes the activity, so onDestroy leaves the
                    // process running.
                    isOriginalExit = true;
                    super.onBackPressed();
                }
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 2000.
     */
    private long mExitTime = 0;

    @Override
    public void setSelectedFragment(BaseBackHandledFragment selectedFragment) {
        // Fragments call this when they become active; onBackPressed then offers them the press
        // first.
        this.mBackHandedFragment = selectedFragment;
    }

    /**
     * Runs on the main thread. It is reached from EventBus posts and from the Login_Success
     * channel observer set up in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys event) {
        if (EventKeys.MESSAGELOGINUPDATE == event) {
            // With a token, the flag is set before getUserInfo so its reply does not post
            // Login_Success again; then the friend count, profile and pending interest label are
            // sent. Without a token, the badge is cleared.
            if (!UserSession.getUserAppToken().isEmpty()) {
                isFirstGetMyInfo = true;
                GetMyApprenticeNum();
                getUserInfo();
                saveMyInterestLabel();
            } else {
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(0);
                }
            }
        } else if (EventKeys.MESSAGEEMPETAPPRENTICENUM == event) {
            // Clears only the badge; mFriendNum keeps its last value.
            if (mCountbadgeview != null) {
                mCountbadgeview.setBadgeNumber(0);
            }
        } else if (EventKeys.MESSAGEGETMYAPPRENTICENUM == event) {
            // A count refresh is requested only when a user is signed in.
            if (!UserSession.getUserAppToken().isEmpty()) {
                GetMyApprenticeNum();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The friend count is fetched again each time the screen returns to the foreground with a
        // signed-in user.
        isFront = true;
        if (!UserSession.getUserAppToken().isEmpty()) {
            GetMyApprenticeNum();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isFront = false;
    }

    /**
     * Created during construction on the main thread, so messages run on the main looper; message
     * 1 triggers the permission request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                GetPermission();
            }
        }
    };
    /**
     * Starts false; set true on the login event so the profile reply does not post Login_Success
     * again.
     */
    private boolean isFirstGetMyInfo;
    /**
     * Read by saveChannelOriginalInfoRequest: while false, a referred book opens at once; when
     * true, the reply is kept under "saveChannelOriginalInfoRequest".
     */
    private boolean isUserPrivacyDialogShow;

    private void GetPermission() {
        // The permission is checked again here because the user may have changed it since
        // isShowRequestPermissionDialog ran.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            WRITE_EXTERNAL_STORAGE = false;
        }
        List<String> permission = new ArrayList<>();
        if (!WRITE_EXTERNAL_STORAGE) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permission.size() > 0) {
            // Asks only for the denied permission, with request code 1.
            ActivityCompat.requestPermissions(this, permission.toArray(new String[permission.size()]), 1);
        }
    }


    /**
     * 获取好友数量
     */
    private void GetMyApprenticeNum() {
        // With no network, a toast is shown and the badge keeps its current value.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new GetMyApprenticeNumRequest(UserSession.getUserAppToken()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                ToastUtils2.show(NovelMainActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                // The message field may carry "flag|text": "1|Welcome" splits into ["1",
                // "Welcome"] and shows "Welcome", while "0|x" or plain "Welcome" shows nothing.
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }

                if (apiResponse.getCode() == 1000) {
                    GetMyApprenticeNumResponse info = new Gson().fromJson(apiResponse.getData(), GetMyApprenticeNumResponse.class);
                    if (info == null) {
                        // An unreadable body clears the badge.
                        mCountbadgeview.setBadgeNumber(0);
                        return;
                    }
                    // The token is read again because the user may have logged out while the
                    // request was in flight.
                    if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                        mCountbadgeview.setBadgeNumber(0);
                    } else {
                        try {
                            // A positive total is shown on the badge and posted on EventBus for
                            // other subscribers.
                            int totalnum = info.getTotalnum();
                            if (totalnum > 0) {
                                //显示数量
                                mFriendNum = info.getTotalnum();
                                mCountbadgeview.setBadgeNumber(mFriendNum);
                                EventBus.getDefault().post(info);
                            } else {
                                // With no friends, "1" shows the badge as a dot (the badge
                                // library's negative-number form) and anything else hides it; if
                                // the flag is null, the exception is absorbed and the badge is
                                // left as it was.
                                if (info.getIsShowRedHot().equals("1")) {
                                    mCountbadgeview.setBadgeNumber(-1);
                                } else {
                                    mCountbadgeview.setBadgeNumber(0);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Any code other than 1000 clears the badge.
                    mCountbadgeview.setBadgeNumber(0);
                }
            }
        });
    }

    /**
     * Static so other screens can clear the count without holding this activity.
     */
    public static void reSetBageNum() {
        mFriendNum = 0;
        if (mCountbadgeview != null) {
            mCountbadgeview.setBadgeNumber(0);
        }
    }


    public void getUserInfo() {
        // Offline, the loading dialog is dismissed here too, since callers may have shown one.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }

        HttpClient.send(new GetMyInfo(UserSession.getUserAppToken()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // The toast is skipped when no live instance exists.
                if (NovelMainActivity.getInstance() != null) {
                    ToastUtils2.show(NovelMainActivity.this, com.belsavan.easyad.R.string.net_request_failure);
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }
                // Only code 1000 replies reach the profile handler; other codes stop after the
                // optional toast.
                if (apiResponse.getCode() == 1000) {
                    resultHandlerMyUserInfo(apiResponse);
                }
            }

        });
    }

    private void initBrowserStartParams() {
        Intent intent = getIntent();
        // Only a launch URI carrying both "a" and "b" query parameters, with no signed-in user, is
        // passed to OruitKey.decrypt; any exception is ignored.
        Uri uri = intent.getData();
        if (uri != null) {
            String a = uri.getQueryParameter("a");
            String b = uri.getQueryParameter("b");
            if (UserSession.getUserAppToken().isEmpty() && a != null && b != null) {
                try {
                    OruitKey.decrypt(a, b);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 获取通道原始信息上报
     */
    private void saveChannelOriginalInfo() {
        try {
            // Opens a connection to the install referrer service; the listener below reads the
            // referrer once the setup reports OK.
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                private void readReferrer(InstallReferrerClient referrerClient) {
                    try {
                        long st = System.currentTimeMillis();

                        ReferrerDetails response = referrerClient.getInstallReferrer();

                        // Fixed at false, so the report always sends "0" for this field.
                        boolean isInstantExp = false; // install referrer 1.0 (served) has no instant-app parameter

                        String referrer = response.getInstallReferrer();
                        LogUtil.INSTANCE.i("花费的时间: " + (System.currentTimeMillis() - st));

                        // The referrer is reported with "1" as the from-Google flag.
                        saveChannelOriginalInfoRequest(referrer, "1", isInstantExp ? "1" : "0");

                        LogUtil.INSTANCE.i("花费的时间: " + (System.currentTimeMillis() - st));

                        // The connection is closed once the referrer has been read and reported.
                        referrerClient.endConnection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A disconnect restarts the connection with this same listener, so the read is
                    // tried again.
                    referrerClient.startConnection(this);
                }

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        // Only the OK response code is handled. The read runs on a new thread so
                        // the referrer fetch does not hold the callback thread.
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            new Thread(() -> {
                                readReferrer(referrerClient);
                            }).start();
                            LogUtil.INSTANCE.i("运行的线程名: " + Thread.currentThread().getName());
                            break;
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void saveChannelOriginalInfoRequest(String referrer, String fromgoogle, String isInstantExp) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }

        // Sends the referrer, the flags and a trailing 0 as the last argument.
        HttpClient.send(new SaveChannelOriginalInfoRequest(referrer, fromgoogle, isInstantExp, 0), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                // The channel marker is stored as soon as any reply arrives, before the body is
                // checked, so an unreadable body still counts as saved.
                SPUtils.putString("issavechannel", saveChannle);
                LoadingDailog.dismiss();
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    // 此处不显示服务端提示
                }
                // On code 1000, a non-empty ggc is stored as "invite_code" and a non-empty
                // channelCode under "channelCode".
                if (apiResponse.getCode() == 1000) {
                    SaveChannelOriginalInfoRes info = new Gson().fromJson(apiResponse.getData(), SaveChannelOriginalInfoRes.class);
                    if (info == null) {
                        return;
                    }

                    String ggc = info.getGgc();
                    if (ggc != null && !ggc.isEmpty()) {
                        SPUtils.putString("invite_code", ggc);
                    }
                    String channelCode = info.getChannelCode();
                    if (channelCode != null && !channelCode.isEmpty()) {
                        SPUtils.putString("channelCode", channelCode);
                        AppUtils.INSTANCE.appIsFromGooglePlay(App.instance);
                    }

                    if (!TextUtils.isEmpty(info.getArticleId())) {

                        // A referral with an article id opens that book at once, with the chapter
                        // defaulting to "0", and clears the pending key. If the privacy dialog
                        // flag is set, the raw data is parked under the same key instead.
                        if (!isUserPrivacyDialogShow) {
                            String articleId = info.getArticleId();
                            String chapterId = "0";
                            if (!TextUtils.isEmpty(info.getChapterId())) {
                                chapterId = info.getChapterId();
                            }
                            SPUtils.putString("saveChannelOriginalInfoRequest", "");

                            goPreviewBookDetailActivity(articleId, chapterId);

                        } else {
                            SPUtils.putString("saveChannelOriginalInfoRequest", apiResponse.getData());
                        }
                    }
                }
            }
        });
    }

    private void goPreviewBookDetailActivity(String articleId, String chapterId) {
        // A real chapter id ("5", say) opens the reader at that chapter after fetching the book;
        // an empty or "0" chapter opens the detail page instead.
        if (!TextUtils.isEmpty(chapterId) && !"0".equals(chapterId)) {
            PostEngine.request(new GetNovelDetailInfoReq("", articleId), this, new RtReqCallBack<GetNovelDetailInfoResp>() {
                @Override
                public void onSuccess(GetNovelDetailInfoResp response) {
                    SPUtils.putString("key_viptime", response.getVipTime());
                    // Chapters are saved to the repository and also put in MemoryCache under
                    // "chapterBeans" before the reader opens; an article id that is not a number
                    // throws here.
                    ChapterRepository.getInstance().saveChapters(Long.parseLong(articleId), response.getChapterList());
                    List<ChapterBean> chapterBeanList = response.getChapterList();
                    MemoryCache.getInstance().put("chapterBeans", chapterBeanList);
                    ReadActivity.open(NovelMainActivity.this, chapterBeanList, response.getNovelInfo(), chapterId);
                }
            });
        } else {
            try {
                // A non-numeric article id makes Long.valueOf throw, which is swallowed, so no
                // page opens.
                NovelDetailActivity.open(NovelMainActivity.this, Long.valueOf(articleId));
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取作弊应用包名列表
     */
    private void getCheatAppList() {
        // Sent even without a token; failures are ignored.
        HttpClient.send(new GetCheatAppListRequest(UserSession.getUserAppToken()), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> response) {
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }
                if (apiResponse.getCode() == 1000) {
                    try {
                        // The data is DES-decrypted with the given key before being parsed into
                        // the list of package names.
                        String data = OruitDES.decryptDES(apiResponse.getData(), "YOUR_DES_KEY");
                        GetCheatAppListResponse cheatAppList = new Gson().fromJson(data, GetCheatAppListResponse.class);
                        // A missing or empty list ends the check without any report.
                        if (cheatAppList == null || cheatAppList.getPackageName() == null || cheatAppList.getPackageName().size() <= 0) {
                            return;
                        }

                        // The installed-app checks run on an io thread; packages not installed are
                        // removed in place from the decoded list.
                        Observable.create(new ObservableOnSubscribe<List<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<String>> subscriber) {
                                List<String> packageName = cheatAppList.getPackageName();
                                Iterator<String> iterator = packageName.iterator();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    if (!com.sky.sea.util.StringResUtils.isAppInstalled(NovelMainActivity.this, next)) {
                                        iterator.remove();
                                    }
                                }

                                // The remaining list is emitted even when empty, so saveCheatApp
                                // is called with an empty list when none of the packages are
                                // installed.
                                subscriber.onNext(packageName);
                                subscriber.onComplete();
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                //指定 Subscriber 的回调发生在主线程
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<String>>() {
                                    @Override
                                    public void accept(List<String> item) {
                                        saveCheatApp(item);
                                    }
                                });
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * 提交本机已安装的作弊应用列表
     */
    private void saveCheatApp(List<String> list) {
        // Posts the installed package names; only the optional server toast is handled in the
        // reply.
        HttpClient.send(new SaveCheatAppListRequest(UserSession.getUserAppToken(), list), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> response) {
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void saveMyInterestLabel() {
        String selectLabel = SPUtils.getString("select_label", "");
        // Sent only when a label was stored. It is cleared only on code 1000, so a failed send is
        // retried at the next login event.
        if (!TextUtils.isEmpty(selectLabel)) {
            HttpClient.send(new SaveMyInterestLabelRequest(UserSession.getUserAppToken(), selectLabel), new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> response) {
                    BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                    if (apiResponse == null) {
                        return;
                    }
                    if (apiResponse.getCode() == 1000) {
                        SPUtils.putString("select_label", "");
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {

                }
            });
        }
    }


    /**
     * 检查新版本
     */
    public void CheckVersion(final boolean isShowToast) {
        // Offline, the last cached reply from "checkVersion.json" is applied, if any, then the
        // no-network toast is shown. With no cache, the method returns silently.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            String content = FileUtils.readFile(App.instance, "checkVersion.json");
            if (TextUtils.isEmpty(content)) {
                return;
            }
            try {
                CheckVersionRes checkVersionResponse = new Gson().fromJson(content, CheckVersionRes.class);
                dealData(checkVersionResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }

        HttpClient.send(new CheckVersionReq("1"),
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // A failed request falls back to the cached reply in the same way, without
                        // a toast.
                        String content = FileUtils.readFile(App.instance, "checkVersion.json");
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        try {
                            CheckVersionRes checkVersionResponse = new Gson().fromJson(content, CheckVersionRes.class);
                            dealData(checkVersionResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                        if (apiResponse == null) {
                            return;
                        }
                        String[] split = apiResponse.getMsg().split("\\|");
                        if (split.length > 1 && "1".equals(split[0])) {
                            // The server message is shown only when the caller asked for it;
                            // onCreate passes false.
                            if (isShowToast) {
                                //自动提示
                                ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                            }
                        }
                        if (apiResponse.getCode() == 1000) {
                            CheckVersionRes checkVersionResponse = new Gson().fromJson(apiResponse.getData(), CheckVersionRes.class);
                            if (checkVersionResponse != null) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each good reply is written to the cache file on a
                                        // separate thread, which later serves the offline and
                                        // failure paths.
                                        FileUtils.writeFile(App.instance, "checkVersion.json", new Gson().toJson(checkVersionResponse));
                                    }
                                }).start();
                            }
                            // Called even when parsing gave null; dealData then does nothing.
                            dealData(checkVersionResponse);
                        }
                    }
                });
    }

    private void dealData(CheckVersionRes arg0) {
        if (arg0 != null) {
            // The dialog appears only when the server version is newer than the installed one and
            // isShowWindow is "1".
            if (AppUtils.INSTANCE.compareVersion(arg0.getCode(), AppUtils.INSTANCE.appVersionName(getApplicationContext())) > 0) {
                if ("1".equals(arg0.isShowWindow())) {
                    showDialog(arg0);
                }
            }
        }

        if (arg0 == null) {
            return;
        }
        if (TextUtils.isEmpty(arg0.getH5Version())) {
            return;
        }
        // The H5 version is parsed as a float. For example, server "2.1" against a stored 2.0 with
        // clear state "1" clears caches and stores 2.1. With any other clear state, nothing is
        // stored, so the same comparison repeats on the next check.
        float version = Float.parseFloat(arg0.getH5Version());
        float hasVersion = SPUtils.getFloat("h5Version", 0);
        if (version > hasVersion) {
            String h5CacheClearState = arg0.getH5CacheClearState();
            if (h5CacheClearState != null && h5CacheClearState.equals("1")) {
                clearCache();
                SPUtils.putFloat("h5Version", version);
            }
        }
    }


    /**
     * 清除缓存
     */
    public void clearCache() {
        // Runs on an io thread, and both the success path and the catch emit 0, so the chain
        // always completes; the subscriber does nothing with the value.
        Observable.create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> subscriber) {
                        try {
                            Thread.currentThread().getName();
                            //webview 的 cookie 与缓存数据库
                            CookieSyncManager.createInstance(NovelMainActivity.this);
                            CookieManager.getInstance().removeAllCookie();
                            CookieSyncManager.getInstance().sync();
                            deleteDatabase("webview.db");
                            deleteDatabase("webviewCache.db");
                            String absolutePath = getApplicationContext().getCacheDir().getAbsolutePath();
                            //存储根目录下的缓存目录
                            String externalCacheDir = getExternalCacheDir() + "/cache";
                            String externalImageDir = getExternalCacheDir() + "/image";
                            String externalFileDir = getExternalCacheDir() + "/file";
                            // Deletes the children of the internal cache directory and of three
                            // subdirectories under the external cache directory.
                            FileUtils2.deleteChildren(absolutePath);
                            FileUtils2.deleteChildren(externalCacheDir);
                            FileUtils2.deleteChildren(externalImageDir);
                            FileUtils2.deleteChildren(externalFileDir);
                            subscriber.onNext(0L);
                            subscriber.onComplete();
                        } catch (Exception e) {
                            subscriber.onNext(0L);
                            subscriber.onComplete();
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                //指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long item) {
                    }
                });
    }

    /**
     * 更新弹窗
     */
    public void showDialog(final CheckVersionRes arg0) {
        final MessageDialog2 dialog = new MessageDialog2(NovelMainActivity.this);
        dialog.setTitle("" + arg0.getName());
        String content = arg0.getIntro();
        String btnCancel = getResources().getString(com.belsavan.easyad.R.string.next);
        // An important update turns the cancel button into "exit" and makes the dialog
        // non-cancelable, so the user must update or leave.
        if ("1".equals(arg0.getImportant())) {
            btnCancel = getResources().getString(com.belsavan.easyad.R.string.exit);
            dialog.setCancelable2(false);
        }
        dialog.getMessageView().setText(content);
        dialog.getCancelButton().setText(btnCancel);
        dialog.getOkButton().setText(com.belsavan.easyad.R.string.download_updates);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the update URL in the store and logs two Home analytics events; the dialog
                // stays open.
                AppUtils.INSTANCE.startBrowserGooglePlay(arg0.getUrl(), NovelMainActivity.this);

                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_update_cancel"));
                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_update"));
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an important update, cancelling logs the user out and finishes the activity;
                // otherwise it only closes the dialog.
                if ("1".equals(arg0.getImportant())) {
                    LoginUtil.INSTANCE.logout(getApplication());
                    finish();
                } else {
                    dialog.dismiss2();
                }
            }
        });
        dialog.show2();
    }

    private void initMainData(Intent intent) {
        // Extras are handled first, then the profile is fetched for a signed-in user and the page
        // menu when none is cached.
        initData(intent);

        if (!UserSession.getUserAppToken().isEmpty()) {
            getUserInfo();
        }

        // The menu request is skipped when PageMenuUtils already has a non-empty cached list.
        if (PageMenuUtils.getCachedMenuList() == null || PageMenuUtils.getCachedMenuList().size() <= 0) {
            GetWapPageMenuRequest();
        }
    }

    private void initData(Intent intent) {
        String classname = intent.getStringExtra("classname");
        String classState = intent.getStringExtra("class_sta");
        int offerWallType = intent.getIntExtra("offerWallType", 0);
        String offerwallAppId = intent.getStringExtra("offerwallAppid");
        //需要根据状态判断
        if (classname != null && classname.equals(TAB1)) {
            if (!TextUtils.isEmpty(classState) && classState.equals("1")) {
                // The offer wall opens only with an app id, a type of 1 or 2, a signed-in user and
                // a non-empty "offerwall_middle_page" URL. Type 2, for example, appends
                // "offerWallAdType=2&" to the URL and opens TaskContreActivity with it.
                if (!TextUtils.isEmpty(offerwallAppId) && offerWallType != 0 && !TextUtils.isEmpty(UserSession.getUserAppToken())) {
                    String url = PageMenuUtils.getLinkUrl("offerwall_middle_page");
                    if (!TextUtils.isEmpty(url)) {
                        if (offerWallType == 1) {
                            url += "offerWallAdType=1&";
                            NovelMainActivity.this.startActivity(TaskContreActivity.getIntent(
                                    this, url));
                        } else if (offerWallType == 2) {
                            url += "offerWallAdType=2&";
                            NovelMainActivity.this.startActivity(TaskContreActivity.getIntent(
                                    this, url));
                        }
                    }
                }

            }

        } else if (classname != null && classname.equals(TAB2)) {
            // For TAB2, class_sta "0" selects hot page 0 and any other non-empty value selects
            // page 1; the choice is stored and posted as HotArticlePageBean.
            if (!TextUtils.isEmpty(classState)) {
                if (classState.equals("0")) {
                    selectPositionHot = 0;
                    EventBus.getDefault().post(new HotArticlePageBean("" + 0));
                } else {
                    selectPositionHot = 1;
                    EventBus.getDefault().post(new HotArticlePageBean("" + 1));
                }

            }
        }

        // Any non-empty classname is passed to tabControler, whether or not one of the branches
        // above matched it.
        if (!TextUtils.isEmpty(classname)) {
            tabControler(classname);
        }
    }


    private void GetWapPageMenuRequest() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }

        // Requests the page menu with the token and "2" as arguments.
        HttpClient.send(new GetWapPageMenuRequest(UserSession.getUserAppToken(), "2"), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {

                LoadingDailog.dismiss();

                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }

                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }

                if (apiResponse.getCode() == 1000) {
                    // The raw JSON is cached under "GetWapPageMenuRequest" only if it parses to a
                    // non-null menu array.
                    if (new Gson().fromJson(apiResponse.getData(), GetMyPageMenuItemBean[].class) == null) {
                        return;
                    }

                    SPUtils.putString("GetWapPageMenuRequest", apiResponse.getData());
                }
            }
        });
    }


    private void QueryCountryByIpRequest() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        HttpClient.send(new QueryCountryByReq(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                LoadingDailog.dismiss();
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;

                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }
                if (apiResponse.getCode() == 1000) {
                    // The raw data is cached under "QueryCountryByIpRequest" only if it parses to
                    // a non-null country response.
                    if (new Gson().fromJson(apiResponse.getData(), ListOfAvailableCountriesResponse.class) == null) {
                        return;
                    }
                    SPUtils.putString("QueryCountryByIpRequest", apiResponse.getData());
                }
            }
        });
    }

    private void ListOfAvailableCountriesRequest() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }

        HttpClient.send(new ListOfAvailableCountriesRequest(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                LoadingDailog.dismiss();
                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                if (apiResponse == null) {
                    return;
                }
                String[] split = apiResponse.getMsg().split("\\|");
                if (split.length > 1 && "1".equals(split[0])) {
                    //自动提示
                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                }
                if (apiResponse.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> info = ListOfAvailableCountriesResponse.getclazz2(apiResponse.getData());
                    // A null or empty country list leaves any earlier cache in place; a non-empty
                    // one replaces "ListOfAvailableCountriesResponse".
                    if (info == null || info.size() <= 0) {
                        return;
                    }
                    SPUtils.putString("ListOfAvailableCountriesResponse", apiResponse.getData());
                }
            }
        });
    }

    /**
     * Returns true when the storage permission is denied, updating the field along the way.
     */
    private boolean isShowRequestPermissionDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            WRITE_EXTERNAL_STORAGE = false;
        }
        return !WRITE_EXTERNAL_STORAGE;
    }

    /**
     * 保存手机运行环境参数
     */
    public void saveAndroidRunEnvironment() {
        // Single-element arrays let the anonymous subscriber below write these values, since
        // captured locals must be effectively final.
        final String[] emuFlag = {""};
        final String[] emuReason = {""};


        Observable.create(new ObservableOnSubscribe<SaveAndroidRunEnvironmentRequest>() {
            @Override
            public void subscribe(ObservableEmitter<SaveAndroidRunEnvironmentRequest> subscriber) {

                try {
                    // If the emulator check throws, emuFlag stays empty and the reason becomes the
                    // exception text wrapped in a CheckInfoBean as JSON.
                    CheckResultBean resultBean = MyEasyProtectorLib.Companion.checkIsRunningInEmulator(true, NovelMainActivity.this);
                    emuFlag[0] = resultBean.isEmu() ? "1" : "0";
                    emuReason[0] = resultBean.getTag();
                } catch (Exception e) {
                    CheckInfoBean checkInfoBean = new CheckInfoBean();
                    checkInfoBean.setHardware(e.toString());
                    emuReason[0] = new Gson().toJson(checkInfoBean);
                    e.printStackTrace();
                }

                // Each check is sent as "1" or "0", and an empty token is sent as "0". The request
                // is built on the io thread because the checks may be slow.
                SaveAndroidRunEnvironmentRequest request = new SaveAndroidRunEnvironmentRequest(
                        UserSession.getUserAppToken().isEmpty() ? "0" : UserSession.getUserAppToken(),
                        EmulatorDetectUtil.isEmulator(NovelMainActivity.this) ? "1" : "0",
                        DeviceEnvironment.INSTANCE.isDeveloperModeOn(NovelMainActivity.this) ? "1" : "0",
                        DeviceEnvironment.INSTANCE.isTestKeysBuild() ? "1" : "0",
                        DeviceEnvironment.INSTANCE.hasSuBinary() ? "1" : "0",
                        DeviceEnvironment.INSTANCE.isFromGooglePlay() ? "1" : "0",
                        VpnCheckUtil.isVpnUsed() ? "1" : "0",
                        VpnCheckUtil.isWifiProxy(NovelMainActivity.this) ? "1" : "0",
                        emuFlag[0],
                        emuReason[0]);

                subscriber.onNext(request);
                subscriber.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SaveAndroidRunEnvironmentRequest>() {
                    @Override
                    public void accept(SaveAndroidRunEnvironmentRequest request) {
                        // The request arrives on the main thread and is sent there; only the
                        // optional server toast is handled in the reply.
                        if (request == null) {
                            return;
                        }
                        HttpClient.send(request, new RequestCallBack<String>() {
                            @Override
                            public void onFailure(HttpException arg0, String arg1) {
                                LogUtil.INSTANCE.i(arg0.getMessage());
                            }

                            @Override
                            public void onSuccess(ResponseInfo<String> response) {
                                BaseResponse<String> apiResponse = (BaseResponse<String>) BaseResponse.getBaseResponse(response.result);
                                if (apiResponse == null) {
                                    return;
                                }
                                String[] split = apiResponse.getMsg().split("\\|");
                                if (split.length > 1 && "1".equals(split[0])) {
                                    //自动提示
                                    ToastUtils2.show(NovelMainActivity.this, "" + split[1]);
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from the environment chain are caught here so they do not reach
                        // RxJava's global error handler; nothing else is done with them.
                        Log.e("", "");
                    }
                });
    }
}

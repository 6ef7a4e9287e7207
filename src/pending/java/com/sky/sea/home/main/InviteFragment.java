package com.sky.sea.home.main;

import common.base.lib.core.utils.AppInfoUtils;
import common.base.lib.core.utils.NetworkUtils;

import app.core.base.EventKeys;
import app.core.base.user.UserSession;
import app.core.base.net.ApiResponse;
import app.core.base.net.HttpClient;
import app.core.base.utils.AppConfigManager;
import app.core.base.utils.ChooserWebChromeClient;
import app.core.base.utils.ClickUtils;
import app.core.base.utils.language.LanguageUtils;
import app.core.base.utils.StringResUtils;
import app.core.base.utils.ToastUtils2;
import app.core.base.utils.login.LoginNavigator;
import app.ui.widget.title.TitleBar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.MyApplication;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetQRcodeRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetMyApprenticeNumResponse;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.net.response.GetQRcodeResponse;
import com.sky.sea.util.view.EmptyView;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class InviteFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener {


    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;


    @ViewInject(com.belsavan.easyad.R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;

    public String isBackground = "";
    public String restrict_token;

    private String classUrl;
    private String classLinkUrl;

    public ChooserWebChromeClient myWebChromeClient;
    public EmptyView ev;

    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;

    private TaskCentreInterface taskContreJavascriptInterface;
    private boolean isReload;


    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    private Badge mCountbadgeview;
    /**
     * 主面板的操作按钮区域.
     */
    private TitleBar title;

    @Override
    public View initView(LayoutInflater inflater) {

        view = inflater.inflate(R.layout.frg_web_page_layout, null);
        ViewUtils.inject(this, view);

        EventBusManager.getInstance().register(this);
        ev = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.setVisible(false);
                mHandler.sendEmptyMessage(1);
            }
        });

        //用于初始化
        fl_content.addView(ev.getView());
        ev.setVisible(false);


        //初始化页面加载条（进度条）
        initProgressBar();

        //初始化Webview
        initWebview();

        //初始化标题内容
        initTitle();

        // 设置颜色
        swipe_refresh_layout.setColorSchemeResources(com.belsavan.easyad.R.color.invite_code, com.belsavan.easyad.R.color.price_b, com.belsavan.easyad.R.color.exchange_text, com.belsavan.easyad.R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);

        mHandler.sendEmptyMessage(1);
        return view;
    }

    /**
     * 初始化页面加载条（进度条）
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        Drawable drawable = getTopActivity().getResources().getDrawable(com.belsavan.easyad.R.drawable.color_progressbar);
        mPageLoadingProgressBar.setProgressDrawable(drawable);
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * 初始化Webview
     */
    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("MissingPermission")
    private void initWebview() {
        WebSettings webSettings = view_login_fragment_phone.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getTopActivity().getApplicationContext().getCacheDir()
                .getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);

        // js注入类对象
        taskContreJavascriptInterface = new TaskCentreInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        // 添加js注入对象
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加完毕后将loading给移除掉
                mPageLoadingProgressBar.setVisibility(View.GONE);
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                if (view_login_fragment_phone.canGoBack()) {
                    String runUrl = view_login_fragment_phone.getUrl();
                    runUrl.equals(classUrl);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= 21) {
                    if (request.isForMainFrame()) {
                        ev.showReload();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= 23) {
                    return;
                }
                ev.showReload();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // 设置图片上传监听
        myWebChromeClient = new ChooserWebChromeClient(getTopActivity(), new ChooserWebChromeClient.ChooserListener() {
            @Override
            public void onActivityResult(WebView webView, String adid) {
            }

            @Override
            public void onOpenImageChooser() {
                isBackground = "Image Chooser";
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(getTopActivity()));
    }

    /**
     * 初始化加载的URL
     */
    private void initUrl() {

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showRes(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            ev.showReload();
            return;
        }
        classLinkUrl = AppConfigManager.getMenu("app_h5_getsharemoney").getLinkurl();
        if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
            if (UserSession.getUserId().isEmpty()) {
                classUrl = classLinkUrl + "infversionApp=" + StringResUtils.getVersionName(getTopActivity()) + "&judge=1";
                loadUrl();
            } else {
                //用户登陆了 缓存URL 地址中拼接上token值
                getTokenName();
            }
        } else {
            GetWapPageMenuRequest(UserSession.getUserId());
        }


    }

    /**
     * 初始化标题内容
     */
    private void initTitle() {

        title = new TitleBar(view);
        title.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_friend"));
                if(ClickUtils.isFastClick())return;
                if (UserSession.getUserId().isEmpty()) {//用户没有登陆
                    new LoginNavigator().startLogin(getTopActivity());
                } else {

                    startActivity(TaskContreActivity.getIntent(getTopActivity(), AppConfigManager.getMenu("app_h5_invitefriend").getLinkurl()));

                    //点击后清空红点
                    if (mCountbadgeview != null) {
                        mCountbadgeview.setBadgeNumber(0);
                        NovelMainActivity.reSetBageNum();
                    }

                }
            }
        });
        title.leftButton.setImageResource(R.drawable.icon_friend);
        title.leftButton.setVisibility(View.VISIBLE);
        title.titleText.setText(com.belsavan.easyad.R.string.tab_invita);
        title.titleText.setVisibility(View.VISIBLE);
        Badge friendNumBadgeview = new QBadgeView(getTopActivity()).bindTarget(title.leftButton)
                .setGravityOffset(5, 2, true);
        mCountbadgeview = friendNumBadgeview;
        if (NovelMainActivity.mFriendNum > 0) {
            //有红点
            friendNumBadgeview.setBadgeNumber(-1);
        } else {
            friendNumBadgeview.setBadgeNumber(0);
        }
        // 签到人图标点击时的事件
        title.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_offer"));
                if (UserSession.getUserId().isEmpty()) {//用户没有登陆
                    new LoginNavigator().startLogin(getTopActivity());
                } else {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), AppConfigManager.getMenu("app_h5_activity_center").getLinkurl(), "app_h5_activity_center"));
                    //点击后任务中心的红点消失
                    title.rightButton.setImageResource(R.drawable.icon_check_in);

                }
            }
        });
        title.rightButton.setImageResource(R.drawable.icon_check_in);
        title.rightButton.setVisibility(View.VISIBLE);
    }


    /**
     * 获取token拼接URL值
     */
    private void getTokenName() {

        if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
            //替换地址 登陆成功之后
            restrict_token = UserSession.getToken();
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token
                        + "&infversionApp=" + StringResUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showReload();
            }
        } else {
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() +
                        "&infversionApp=" + StringResUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showReload();
            }
        }
    }

    //handler推送
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    GetQRcodeRequest(getTopActivity());
                    initUrl();

                    break;
                case 2:

                    //刷新页面
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.reload();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //获取任务红点通知的网络请求
    private void getAppTaskState() {
        GetAppTaskStateRequest request = new GetAppTaskStateRequest(UserSession.getUserId());
        HttpClient.send(request, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] codeSplit = response.getMessage().split("\\|");
                if (codeSplit.length > 1) {
                    if ("1".equals(codeSplit[0])) {
                        ToastUtils2.showText(getTopActivity(), codeSplit[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    GetAppTaskStateResponse resp = GetAppTaskStateResponse.getclazz2(response.getData());
                    //有任务是1  无任务是0
                    if (resp.getTaskRedPointState().equals("1")) {

                        //刷新头部任务红点
                        title.rightButton.setImageResource(R.drawable.icon_check_in_red_dot);
                    } else {

                        //刷新头部无任务红点
                        title.rightButton.setImageResource(R.drawable.icon_check_in);
                    }
                    if (resp.hideLog == 0) {
                        title.rightButton.setVisibility(View.INVISIBLE);//隐藏
                    } else {
                        title.rightButton.setVisibility(View.VISIBLE);//显示
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    //获取页面的URL 网络数据
    private void GetWapPageMenuRequest(final String userid) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showRes(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            ev.showReload();
            return;
        }
        String so = SPUtils.getString("appso", "1");
        GetWapPageMenuRequest getWapRequest = new GetWapPageMenuRequest(userid + "", so);
        HttpClient.send(getWapRequest, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                ev.showReload();

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] codeSplit = response.getMessage().split("\\|");
                if (codeSplit.length > 1) {
                    if ("1".equals(codeSplit[0])) {

                        ToastUtils2.showText(getTopActivity(), codeSplit[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    GetMyPageMenuResponse resp = GetMyPageMenuResponse.getclazz2(response.getData());
                    if (resp == null) {
                        return;
                    }

                    // 将list丢进缓存
                    AppConfigManager.saveMenuList(response.getData());

                    classLinkUrl = AppConfigManager.getMenu("app_h5_getsharemoney").getLinkurl();
                    if (UserSession.getUserId().isEmpty()) {
                        classUrl = classLinkUrl + "infversionApp=" + StringResUtils.getVersionName(getTopActivity()) + "&judge=1";
                        loadUrl();
                    } else {
                        //用户登陆了 缓存URL 地址中拼接上token值
                        getTokenName();
                    }
                } else {
                    ev.showReload();
                }
            }
        });
    }

    private void GetQRcodeRequest(Activity activity) {

        final String userid = UserSession.getUserId();
        if (userid.trim().isEmpty()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showRes(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        GetQRcodeRequest qrCodeRequest = new GetQRcodeRequest(userid + "");
        HttpClient.send(qrCodeRequest, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] codeSplit = response.getMessage().split("\\|");
                if (codeSplit.length > 1) {
                    if ("1".equals(codeSplit[0])) {

                        ToastUtils2.showText(getTopActivity(), codeSplit[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    GetQRcodeResponse.getclazz(response.getData());
                }
            }
        });
    }

    /**
     * 加载URL 并且拼接国家等数据
     */
    public void loadUrl() {
        try {
            classUrl += "&lang=" + LanguageUtils.getLanguage()
                    + "&country=" + SPUtils.getString("country", "")
                    + "&appName=" + MyApplication.getmContext().getResources().getString(com.belsavan.easyad.R.string.app_name)
                    + "&packageName=" + AppInfoUtils.getPackageName(getContext())
                    + "&googleadid=" + SPUtils.getString("googleadid", "")
                    + "&adtrackingenabled=" + (boolean) SPUtils.getBoolean("adtrackingenabled", false);
            view_login_fragment_phone.loadUrl(classUrl);

        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (myWebChromeClient != null) {
            myWebChromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        } else {

            return false;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public class TaskCentreInterface extends TaskContreJavascriptInterfaceSuperclass {
        public TaskCentreInterface(FragmentActivity context, WebView webView) {
            super(context, webView);
        }

        @JavascriptInterface
        @Override
        public void copyCode(String msg) {
            ClipboardManager clip = (ClipboardManager) InviteFragment.this.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE); // 读取系统剪切板
            ClipData clipData = ClipData.newPlainText(null, msg);
            clip.setPrimaryClip(clipData);
            ToastUtils2.showRes(InviteFragment.this.getTopActivity(), com.belsavan.easyad.R.string.copy_success);
        }

        @JavascriptInterface
        @Override
        public void jumpView(String view) {
            super.jumpView(view);
        }

        @JavascriptInterface
        @Override
        public void jumpWay(String way, String url) {
            super.jumpWay(way, url);
        }

        // 分享功能的实现
        @JavascriptInterface
        @Override
        public void shareChannel(String channelStr, String functionStr,
                                 String titleStr, String descStr) {
            super.shareChannel(channelStr, functionStr, titleStr, descStr);
        }

        @JavascriptInterface
        @Override
        public void loginApp() {
            if (NovelMainActivity.nowShowView.equals(InviteFragment.class.getName())) {
                super.loginApp();

            }

        }

        @JavascriptInterface
        @Override
        public void changeTitle(String title) {

        }

        @JavascriptInterface
        @Override
        public void showLeftBtn(String callback) {

        }

        @JavascriptInterface
        @Override
        public void jumpRightBtn(String title, String url1, String callback) {

        }

        @JavascriptInterface
        @Override
        public void showCloseBtn(String callback) {
        }

        // js控制关闭tab栏 关闭到底部Tab栏
        @JavascriptInterface
        @Override
        public void closeRootVC() {
            // 关闭webView回到主界面
            if (view_login_fragment_phone.canGoBack()) {
                view_login_fragment_phone.goBack();
                NovelMainActivity.getInstance().tabControler(HomeFragment.class.getName());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys msg) {

        if (EventKeys.MESSAGELOGINUPDATE == msg) {
            isReload = true;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMyApprenticeNumResponse response) {

        if (response != null && mCountbadgeview != null) {
            try {
                if (Integer.valueOf(response.getTotalnum()) > 0) {

                    mCountbadgeview.setBadgeNumber(-1);
                } else {

                    mCountbadgeview.setBadgeNumber(0);
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        // 移除EventBus注册
        EventBusManager.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (null == classUrl || classUrl.isEmpty()) {
            mHandler.sendEmptyMessage(1);
        }

        //登录
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }

        if (!UserSession.getUserId().isEmpty()) {
            getAppTaskState();
        }

    }

    @Override
    public void onRefresh() {
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }
}

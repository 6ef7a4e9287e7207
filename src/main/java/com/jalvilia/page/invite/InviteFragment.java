/*
 * Shows an invite web page inside a tab. The page address comes from a menu link, gets login,
 * version, language, country and ad-id parameters appended, and is loaded into a WebView that
 * exposes a taskCentre bridge to page scripts. Loading goes through a main-thread Handler: message
 * 1 builds and loads the URL and message 2 reloads, so initView and onVisible only post messages.
 * The title bar has a friends button whose badge follows HomeActivity's friend count and a
 * check-in button whose icon shows a red dot when the task-state request reports a waiting task.
 */
package com.jalvilia.page.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.App;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.page.h5.DownloadHandler;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.page.h5.FloorFactory;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBinding;
import com.jalvilia.util.AppInfoUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.novel.jalvilia.R;

import kotlin.Unit;

/**
 * The invite tab of InviteAndTaskFragment: the invite web page (app_h5_getsharemoney) with the
 * app's JavaScript bridge, a friends button (with a badge while new friends joined) and a check-in
 * button (red dot while a task is waiting).
 */
public class InviteFragment extends BaseFragment<FrgWebPageLayoutBinding> {

    public WebView view_login_fragment_phone;

    /**
     * Set to "Image Chooser" when the page opens a file chooser; it starts empty.
     */
    public String isBackground = "";
    /**
     * Holds the last non-empty app token put into the URL; it stays null for a logged-out user or
     * when the token is missing.
     */
    public String restrict_token;

    /**
     * Full address last built, before or after loadUrl appends its parameters; null or empty means
     * nothing has been loaded yet, which onVisible uses to retry.
     */
    private String classUrl;
    /**
     * Raw menu link. Parameters are concatenated straight onto it, so it must already end in a
     * query separator such as '?' or '&'.
     */
    private String classLinkUrl;

    public FileChooserChromeClient myWebChromeClient;

    private TaskCentreInterface taskContreJavascriptInterface;
    /**
     * When true, the next onVisible rebuilds the URL and then reloads the page; it is cleared
     * right after.
     */
    private boolean isReload;

    /**
     * Created in initTitle, so it is null until then; the friend-button click checks for null
     * before clearing it.
     */
    private Badge mCountbadgeview;

    @Override
    public int getLayoutRes() {
        return R.layout.frg_web_page_layout;
    }

    @Override
    public void initView() {
        view_login_fragment_phone = getBinding().webView;

        //初始化页面加载条（进度条）
        initProgressBar();

        //初始化Webview
        initWebview();

        //初始化标题内容
        initTitle();

        // Pull-to-refresh only reloads the current page and does not rebuild the URL;
        // onPageFinished ends the refresh animation.
        getBinding().refreshLayout.onRefresh(layout -> {
            onRefresh();
            return Unit.INSTANCE;
        });

        // The first load is posted rather than called, so initUrl runs after initView returns, on
        // the main looper.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * 初始化页面加载条（进度条）
     */
    private void initProgressBar() {
        getBinding().progressBar.setMax(100);
        Drawable drawable = requireActivity().getResources().getDrawable(com.belsavan.easyad.R.drawable.color_progressbar);
        getBinding().progressBar.setProgressDrawable(drawable);
        getBinding().progressBar.setVisibility(View.GONE);
    }

    /**
     * 初始化Webview
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        WebSettings webSettings = view_login_fragment_phone.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // File and content access are enabled so that pages and file-chooser uploads can read
        // local content.
        webSettings.setAllowContentAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);

        // js注入类对象
        taskContreJavascriptInterface = new TaskCentreInterface(requireActivity(), view_login_fragment_phone);
        // 添加js注入对象
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        // When a page finishes, the loading bar is hidden and the pull-to-refresh state is closed,
        // so a pull that reloads always ends here.
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加完毕后将loading给移除掉
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().refreshLayout.finish(true, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default leaves every navigation inside this WebView instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // 设置图片上传监听
        myWebChromeClient = new FileChooserChromeClient(requireActivity(), new FileChooserChromeClient.WebEventListener() {
            @Override
            public void onOpenFileChooser() {
                isBackground = "Image Chooser";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        }) {
            // The loading bar value follows the page's load progress from 0 to 100, matching
            // setMax(100) in initProgressBar.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                getBinding().progressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        // Downloads started by the page are passed to DownloadHandler instead of being ignored by
        // the WebView.
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(requireActivity()));
    }

    /**
     * 初始化加载的URL
     */
    private void initUrl() {
        // When offline, the user gets a toast and classUrl stays unchanged, so if nothing was
        // loaded yet, the next onVisible posts message 1 and retries.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils2.showLong(requireContext(), R.string.net_no_networks_found);
            return;
        }
        classLinkUrl = PageMenuUtils.getLinkUrl("app_h5_getsharemoney");
        // A missing or empty link loads nothing.
        if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
            // Logged-out users get the version and judge=1. For example, a link ending in '?'
            // becomes "...?infversionApp=1.0&judge=1", and loadUrl then adds "&lang=..." and the
            // other parameters.
            if (UserSession.getUserId().isEmpty()) {
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(requireContext()) + "&judge=1";
                loadUrl();
            } else {
                //用户登陆了 缓存URL 地址中拼接上token值
                getTokenName();
            }
        }
    }

    /**
     * 初始化标题内容
     */
    private void initTitle() {
        getBinding().titleBar.ivLeftImage.setOnClickListener(v -> {
            App.fireBaseInstance.logEvent("Invite", App.Companion.getAnalyticsBundle("invite_top_friend"));
            // The analytics event is logged before the repeat-click check, so fast repeated taps
            // are still counted even though only the first one opens the page.
            if (RepeatClickUtil.isRepeatClickWithInterval()) return;
            if (LoginUtil.INSTANCE.isLogin(requireContext())) {
                startActivity(H5Activity.Companion.getIntent(requireContext(), PageMenuUtils.getLinkUrl("app_h5_invitefriend")));
                //点击后清空红点
                if (mCountbadgeview != null) {
                    // Opening the friends page clears both the badge and the shared count in
                    // HomeActivity, so the next initTitle also starts without a dot.
                    mCountbadgeview.setBadgeNumber(0);
                    HomeActivity.Companion.setMFriendNum(0);
                }
            }
        });
        getBinding().titleBar.ivLeftImage.setImageResource(R.drawable.icon_friend);
        getBinding().titleBar.ivLeftImage.setVisibility(View.VISIBLE);
        getBinding().titleBar.tvTitle.setText(R.string.tab_invita);
        getBinding().titleBar.tvTitle.setVisibility(View.VISIBLE);
        mCountbadgeview = new QBadgeView(requireContext()).bindTarget(getBinding().titleBar.ivLeftImage)
                .setGravityOffset(5, 2, true);
        //有红点
        mCountbadgeview.setBadgeNumber(HomeActivity.Companion.getMFriendNum() > 0 ? -1 : 0);
        // 签到人图标点击时的事件
        getBinding().titleBar.ivRightImage.setOnClickListener(v -> {
            App.fireBaseInstance.logEvent("Home", App.Companion.getAnalyticsBundle("home_top_offer"));
            if (LoginUtil.INSTANCE.isLogin(requireContext())) {
                // The red dot is cleared right after opening the activity center, without waiting
                // for a new task-state response; the next onVisible asks the server again.
                startActivity(H5Activity.Companion.getIntent(requireContext(), PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center"));
                //点击后任务中心的红点消失
                getBinding().titleBar.ivRightImage.setImageResource(R.drawable.icon_check_in);
            }
        });
        getBinding().titleBar.ivRightImage.setImageResource(R.drawable.icon_check_in);
        getBinding().titleBar.ivRightImage.setVisibility(View.VISIBLE);
    }

    /**
     * 获取token拼接URL值
     */
    private void getTokenName() {
        String token = UserSession.getUserAppToken();
        // With a token the URL carries userid, token and version; without one it carries only
        // userid and version, and restrict_token keeps any earlier value.
        if (token != null && !token.isEmpty()) {
            //替换地址 登陆成功之后
            restrict_token = token;
            classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token
                    + "&infversionApp=" + AppUtils.INSTANCE.appVersionName(requireContext());
        } else {
            classUrl = classLinkUrl + "userid=" + UserSession.getUserId()
                    + "&infversionApp=" + AppUtils.INSTANCE.appVersionName(requireContext());
        }
        loadUrl();
    }

    //handler推送
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 rebuilds the URL from the menu link and loads it; message 2 reloads
            // whatever the WebView currently shows.
            switch (msg.what) {
                case 1:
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
        JavaToKotlinNet.INSTANCE.getAppTaskState(new J2KCallBackWithT<GetAppTaskStateResponse>() {
            @Override
            public void backT(GetAppTaskStateResponse resp) {
                // The response can arrive after the fragment's view is gone, so a null binding or
                // response ends the callback without touching the title bar.
                if (resp == null || getBinding() == null) return;
                //有任务是1  无任务是0
                if ("1".equals(resp.getTaskRedPointState())) {
                    //刷新头部任务红点
                    getBinding().titleBar.ivRightImage.setImageResource(R.drawable.icon_check_in_red_dot);
                } else {
                    //刷新头部无任务红点
                    getBinding().titleBar.ivRightImage.setImageResource(R.drawable.icon_check_in);
                }
            }
        });
    }

    /**
     * 加载URL 并且拼接国家等数据
     */
    public void loadUrl() {
        // Each call appends to classUrl, so callers rebuild classUrl from classLinkUrl first, as
        // initUrl and getTokenName do. Stored country and ad id fall back to empty strings and the
        // tracking flag to false.
        classUrl += "&lang=" + LanguageUtils.getLanguageCode()
                + "&country=" + MMKVUtils.INSTANCE.getString("country", "")
                + "&appName=" + getResources().getString(R.string.app_name)
                + "&packageName=" + AppInfoUtil.getPackageName(requireContext())
                + "&googleadid=" + MMKVUtils.INSTANCE.getString("googleadid", "")
                + "&adtrackingenabled=" + MMKVUtils.INSTANCE.getBoolean("adtrackingenabled", false);
        view_login_fragment_phone.loadUrl(classUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File-chooser results come back through the fragment and are forwarded here so the chrome
        // client can pass the chosen files to the page.
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Tells the page about the back press first, then steps back in WebView history. Returning
     * true means the press was handled here; false lets the caller handle it.
     */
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

    /**
     * JavaScript bridge registered as "taskCentre". The empty overrides make those page calls do
     * nothing in this tab.
     */
    public class TaskCentreInterface extends FloorFactory {
        public TaskCentreInterface(Activity context, WebView webView) {
            super(context, webView);
        }

        @JavascriptInterface
        @Override
        public void copyCode(String msg) {
            // Bridge methods run off the UI thread; this one writes the code to the clipboard as
            // plain text with no label and then shows a toast.
            ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE); // 读取系统剪切板
            ClipData clipData = ClipData.newPlainText(null, msg);
            clip.setPrimaryClip(clipData);
            ToastUtils2.showLong(activity, R.string.copy_success);
        }

        /**
         * Titles from the page are ignored because initTitle sets a fixed title.
         */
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

        @JavascriptInterface
        @Override
        public void changSwipeRefreshLayoutState(String state) {
        }

        // js控制关闭tab栏 关闭到底部Tab栏
        @JavascriptInterface
        @Override
        public void closeRootVC() {
            // 关闭webView回到主界面
            activity.runOnUiThread(() -> {
                // Bridge calls arrive on a background thread, so the WebView is touched only
                // inside runOnUiThread. Here "closing" steps back in history and does nothing when
                // there is none.
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            // The bridge is released and pending Handler messages are dropped, so no queued
            // initUrl or reload runs after the fragment is destroyed.
            taskContreJavascriptInterface.destroy();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Covers a first load that did nothing, for example when the device was offline.
        if (null == classUrl || classUrl.isEmpty()) {
            mHandler.sendEmptyMessage(1);
        }

        //登录
        if (isReload) {
            // The rebuilt URL is loaded first, and the reload follows 500 ms later. If classUrl
            // was also empty, initUrl runs twice.
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }

        // Task state is requested only for a logged-in user, so a logged-out user keeps whichever
        // check-in icon is already shown.
        if (!UserSession.getUserId().isEmpty()) {
            getAppTaskState();
        }
    }

    public void onRefresh() {
        // Reloads the current page as-is; parameters such as a newer token are added only by
        // message 1.
        view_login_fragment_phone.reload();
    }
}

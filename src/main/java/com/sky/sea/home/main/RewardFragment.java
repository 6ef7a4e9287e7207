/*
 * Hosts the activity-centre web page in a swipe-refreshable WebView and builds its address from
 * session, app and stored settings. Work starts on handler message 1, which runs initUrl: it takes
 * the link from the cached page menu or fetches the menu first, builds a guest or logged-in query,
 * and loadUrl appends shared parameters before loading. A login event sets isReload so the next
 * onVisible rebuilds the URL and reloads 500 ms later. The page reaches back into the fragment
 * through the "taskCentre" bridge, and an EmptyView over the content offers a retry that re-sends
 * message 1.
 */
package com.sky.sea.home.main;

import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.google.gson.Gson;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.page.h5.DownloadHandler;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.util.PageMenuUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.util.ToastUtils2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.jalvilia.App;
import com.sky.sea.base.BaseBackHandledFragment;
import com.jalvilia.page.h5.FloorFactory;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.util.view.EmptyView;


import eventbus.EventChannel;

public class RewardFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the token last put into the logged-in URL; set only when the session has a non-empty
     * token.
     */
    public String restrict_token;
    /**
     * The web view.
     */
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    /**
     * The m page loading progress bar.
     */
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    /**
     * Set by the login event and cleared in onVisible, so the URL rebuild and delayed reload
     * happen once per login.
     */
    private boolean isReload;
    /**
     * The h5url.
     */
    private String classLinkUrl;
    /**
     * Full address being loaded; every path rebuilds it from classLinkUrl before loadUrl appends
     * to it, so parameters are not appended twice.
     */
    private String classUrl;
    /**
     * The swipe_refresh_layout.
     */
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    /**
     * The my web chrome client.
     */
    public FileChooserChromeClient myWebChromeClient;
    /**
     * The is background.
     */
    public String isBackground = "";

    /**
     * Bridge registered on the WebView under the name "taskCentre"; onBackPressed and onDestroy
     * check it for null because initWebview creates it.
     */
    private TaskCentreJavascriptInterface taskContreJavascriptInterface;
    /**
     * The empty view.
     */
    public EmptyView ev;
    /**
     * The m handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initUrl();
                    break;
                case 2:
                    if (null != view_login_fragment_phone) {
                        view_login_fragment_phone.reload();
                    }
                    break;

            }
        }

    };

    /**
     * Gets the wap page menu request.
     *
     * @param human the human
     */
    private void GetWapPageMenuRequest(String human) {
        // With no network this shows the retry view and stops, so no request is sent and the
        // loading dialog is closed.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            ev.showReload();
            return;
        }
        String SaPid = SPUtils.getString("appso", "1");
        HttpClient.send(new GetWapPageMenuRequest(human + "", SaPid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                ev.showReload();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                BaseResponse<String> rsp = BaseResponse.getBaseResponse(arg0.result);
                if (null == rsp)
                    return;
                // A message such as "1|Saved" is split on the pipe; a first part of "1" toasts the
                // second part, here "Saved", whatever the response code.
                String[] data = rsp.getMsg().split("\\|");
                if (data.length > 1) {
                    if ("1".equals(data[0])) {
                        ToastUtils2.show(getTopActivity(), data[1] + "");
                    }
                }
                // Only code 1000 with data that parses to a menu array is cached; a null parse
                // returns without showing the retry view.
                if (rsp.getCode() == 1000) {
                    if (null == new Gson().fromJson(rsp.getData(), GetMyPageMenuItemBean[].class)) {
                        return;
                    }
                    SPUtils.putString("GetWapPageMenuRequest", rsp.getData());
                    classLinkUrl = PageMenuUtils.getLinkUrl("app_h5_activity_center");
                    // An empty user id means a guest, who gets the version and judge=1 but no user
                    // id or token.
                    if (UserSession.getUserId().isEmpty()) {
                        classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(getTopActivity()) + "&judge=" + 1;
                        loadUrl();
                    } else {
                        getTokenName();
                    }

                } else {
                    ev.showReload();
                }

            }

        });

    }

    /**
     * Builds the page url for the logged-in user, with the token when one is stored.
     */
    private void getTokenName() {
        // Both branches append "userid=" straight after classLinkUrl, so the link must already end
        // where a query parameter can follow, such as after "?" or "&".
        if (UserSession.getUserAppToken() == null || TextUtils.isEmpty(UserSession.getUserAppToken())) {
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&" + "infversionApp=" + AppUtils.INSTANCE.appVersionName(App.instance);
                loadUrl();
            } else {
                ev.showReload();
            }
        } else {
            restrict_token = UserSession.getUserAppToken();
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                // With link L ending in "?", user 42 and token t this gives L +
                // "userid=42&token=t&infversionApp=" + version, and loadUrl then adds "&lang=..."
                // and the rest.
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&" + "token=" + restrict_token + "&" + "infversionApp=" + AppUtils.INSTANCE.appVersionName(App.instance);
                loadUrl();
            } else {
                ev.showReload();
            }

        }

    }

    /**
     * Inits the load progress bar.
     */
    private void initProgressBar() {
        // The maximum of 100 matches the 0–100 values that onProgressChanged passes to
        // setProgress.
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getTopActivity().getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Inits the url.
     */
    private void initUrl() {
        // Same network check as the menu request, so both entry points show the retry view instead
        // of loading when offline.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            ev.showReload();
            return;
        }
        classLinkUrl = PageMenuUtils.getLinkUrl("app_h5_activity_center");
        // A cached menu link skips the network request; with no link, the menu is fetched and the
        // URL is built in its callback.
        if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
            if (UserSession.getUserId().isEmpty()) {
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(getTopActivity()) + "&judge=" + 1;
                loadUrl();
            } else {
                getTokenName();
            }
        } else {
            GetWapPageMenuRequest(UserSession.getUserId());
        }
    }

    private void initWebview() {
        WebSettings settings = view_login_fragment_phone.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // -1 is WebSettings.LOAD_DEFAULT, so cached pages are used according to their HTTP cache
        // headers.
        settings.setCacheMode(-1);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCacheDir = getTopActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        // The bridge is added before any page loads, so the first page can already call
        // "taskCentre" methods.
        taskContreJavascriptInterface = new TaskCentreJavascriptInterface(getTopActivity(), view_login_fragment_phone);
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends both the top progress bar and the pull-to-refresh spinner started by
                // onRefresh.
                mPageLoadingProgressBar.setVisibility(View.GONE);
                if (swipe_refresh_layout.isRefreshing())
                    swipe_refresh_layout.setRefreshing(false);
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.getUrl().equals(classUrl);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only a failed main page shows the retry view; failed images or scripts
                    // inside the page are ignored.
                    if (request.isForMainFrame()) {
                        ev.showReload();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and up the request-based overload above handles errors, so this one
                // shows the retry view only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    return;
                ev.showReload();
            }
        });
        myWebChromeClient = new FileChooserChromeClient(getTopActivity(), new FileChooserChromeClient.WebEventListener() {
            @Override
            public void onOpenFileChooser() {
                // Marks that the page opened a file picker; the picked file comes back through
                // onActivityResult.
                isBackground = "Image Chooser";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        }) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);

            }
        };

        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(getTopActivity()));
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Views must be injected before use, since every @ViewInject field is null until
        // ViewUtils.inject runs.
        view = inflater.inflate(R.layout.frg_web_page_layout, null);
        ViewUtils.inject(this, view);
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        ev = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the empty view and starts over from initUrl, which refetches the
                // menu if no link is cached.
                ev.hide();
                mHandler.sendEmptyMessage(1);
            }
        });

        // The empty view is added in its loading state but kept hidden; the error paths later make
        // it visible with showReload.
        ev.showLoading();
        fl_content.addView(ev.getView());
        ev.setVisible(false);
        initProgressBar();
        initWebview();
        // 设置刷新进度条的颜色, 最好和你的主色调一致
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        // First load goes through the handler, so initUrl runs after initView returns and the view
        // is in place.
        mHandler.sendEmptyMessage(1);
        return view;
    }

    /**
     * Load url.
     */
    public void loadUrl() {
        // Appends language, country, app name, package, ad id and ad-tracking flag to whatever
        // classUrl holds; callers must rebuild classUrl first or these are added twice.
        classUrl = classUrl + "&lang=" + LanguageUtils.getLanguageCode() + "&country=" + SPUtils.getString("country", "") + "&" + "appName=" + getResources().getString(R.string.app_name) + "&packageName=" + AppUtils.INSTANCE.appPackageName(getContext()) + "&googleadid=" + SPUtils.getString("googleadid", "") + "&adtrackingenabled=" + SPUtils.getBoolean("adtrackingenabled", false);
        view_login_fragment_phone.loadUrl(classUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hands picker results to the chrome client, which delivers the chosen file to the page.
        if (null != myWebChromeClient) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The page is told about the back press before the WebView handles it, whether or not
        // there is history to go back to.
        if (taskContreJavascriptInterface != null)
            taskContreJavascriptInterface.clickLeftBtn();
        // True means the press was used to step back in the page history; false lets the host
        // handle it.
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null)
            taskContreJavascriptInterface.destroy();
        // Drops pending messages, including the delayed reload from onVisible, so none run on a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs for each "Login_Success" event: rebuilds the URL now, and marks isReload so onVisible
     * repeats the rebuild and reloads.
     */
    public void onEventMainThread(Object event) {
        {
            isReload = true;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onRefresh() {
        swipe_refresh_layout.setRefreshing(true);
        // Reloads the current page rather than rebuilding the URL; onPageFinished turns the
        // spinner off.
        view_login_fragment_phone.reload();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // For a logged-in user, each time the fragment becomes visible it calls the page's
        // toActivityCenter function.
        if (!StringUtils.isEmpty(UserSession.getUserId())) {
            view_login_fragment_phone.loadUrl("javascript:toActivityCenter()");
        }
        if (isReload) {
            // Message 1 rebuilds and loads the URL at once; message 2 reloads the page 500 ms
            // later.
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }
    }


    /**
     * Methods the page calls through "taskCentre"; those with empty bodies do nothing here, and
     * the rest defer to FloorFactory unless overridden below.
     */
    public class TaskCentreJavascriptInterface extends FloorFactory {

        public TaskCentreJavascriptInterface(FragmentActivity fragmentActivity, WebView webView) {
            super(fragmentActivity, webView);
        }

        @Override
        @JavascriptInterface
        public void changSwipeRefreshLayoutState(String state) {
        }

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            // Bridge calls arrive off the main thread, so WebView work is posted to it; with
            // history it steps back and switches the main activity to TAB4, otherwise it does
            // nothing.
            view_login_fragment_phone.post(() -> {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    NovelMainActivity.getInstance().tabControler(NovelMainActivity.TAB4);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void jumpView(String str) {
            super.jumpView(str);
        }

        @Override
        @JavascriptInterface
        public void jumpWay(String channel, String parameter) {
            super.jumpWay(channel, parameter);
        }


        @Override
        @JavascriptInterface
        public void shareChannel(String title, String content, String shareChannel, String actionName) {
            super.shareChannel(title, content, shareChannel, actionName);
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String show) {

        }

        @Override
        @JavascriptInterface
        public void changeTitle(String title) {

        }


        @Override
        @JavascriptInterface
        public void showCloseBtn(String show) {

        }


        @Override
        @JavascriptInterface
        public void jumpRightBtn(String title, String type, String content) {
        }

        @Override
        @JavascriptInterface
        public void copyCode(String str) {
            // Puts the page-supplied text on the clipboard as plain text with no label, then
            // toasts success.
            ClipboardManager cmb = (ClipboardManager) RewardFragment.this.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, str));
            ToastUtils2.show(RewardFragment.this.getTopActivity(), R.string.copy_success);
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();

        }

    }

}

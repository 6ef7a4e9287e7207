/*
 * Shows a remote page in a WebView and builds its address from the launch intent's extras plus
 * session and device query parameters. It also bridges the page's scripts to native actions.
 * onCreate injects the views, configures the WebView and reads the extras, then queues handler
 * message 1. That message builds the title bar and either loads the raw link or builds the full
 * address through initUrl and loadUrl. Script calls reach the "taskCentre" bridge off the UI
 * thread and hand view work back through runOnUiThread or handler messages 2 to 4. The title bar's
 * back image and the hardware back key share one rule: notify the bridge, then call the page's
 * popupWindow() while isTag is set, otherwise step back in WebView history or finish.
 */
package com.sky.sea.home;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.util.SoundVibrator;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.util.ToastUtils2;
import com.example.mvvm.utils.AppUtils;
import com.jalvilia.util.TitleBarViews;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.page.h5.DownloadHandler;
import com.jalvilia.page.h5.FloorFactory;
import com.example.mvvm.baseNet.UserInfo;
import com.sky.sea.util.view.EmptyView;

/**
 * 任務中心，以WebView加載H5頁面
 */
public class TaskContreHorizontalVerticalActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds page progress from 0 to 100 (max set in initProgressBar); shown in onPageStarted and
     * hidden in onPageFinished.
     */
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;  // 頂部進度條
    /**
     * Hosts the page; onDestroy destroys it and sets it to null, which is why refreshWindow checks
     * it before reloading.
     */
    @ViewInject(com.novel.jalvilia.R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;

    @ViewInject(com.novel.jalvilia.R.id.fl_content)
    private FrameLayout fl_content;

    /**
     * Pull-to-refresh container; onCreate disables it, onRefresh reloads the page, and
     * onPageFinished stops its spinner.
     */
    @ViewInject(com.novel.jalvilia.R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    //文章幣
    private String articlegold = "";

    /**
     * Created in initWebview and registered with the page; both back paths notify it first, and
     * onDestroy destroys it.
     */
    private TaskCentreJavascriptInterface taskContreJavascriptInterface;

    /**
     * Full address: initUrl resets it from classLinkUrl plus the session parameters, then loadUrl
     * appends locale, app and ad parameters before loading it.
     */
    private String classUrl;
    /**
     * Raw address from the "linkUrlTaskCentre" extra, loaded as is in no-param mode. Pairs are
     * appended to it with no separator, so it must already end where a parameter can start, e.g.
     * "base?" gives "base?infversionApp=...".
     */
    private String classLinkUrl;
    /**
     * Copied from the session token in initUrl and sent as the "token" parameter.
     */
    public String restrict_token;
    /**
     * Optional "UserInfo" extra; when it has a non-empty nickname, loadUrl adds it as "nickName".
     */
    private UserInfo mUserInfo;
    /**
     * Null until handler message 1 runs initTitle; each message 1 replaces it with a new title
     * bar.
     */
    private TitleBarViews title;
    /**
     * Error and reload view placed in fl_content; main-frame load errors show its reload state.
     */
    public EmptyView ev;
    //設置文章title
    private String titleName;
    /**
     * Set to "" when the extra is missing, so the equals calls below never see null;
     * "Dont_Add_Param" turns on no-param mode and "app_get_vip_share_channel" reloads the page on
     * every resume.
     */
    private String fromType;
    /**
     * Also receives onActivityResult so that file-chooser picks reach the page.
     */
    public FileChooserChromeClient myWebChromeClient;
    /**
     * Set in onStop when no file chooser is open, and cleared again in onRestart.
     */
    private boolean flag = false;
    private boolean isWex = false;
    /**
     * While non-empty, both back paths call the page's popupWindow() and consume the press instead
     * of navigating.
     */
    public String isTag = "";
    /**
     * Set to "Image Chooser" when the page opens a file chooser; the next back action clears it,
     * and while set onStop leaves flag alone.
     */
    public String isBackground = "";

    /**
     * Calls popupWindow() in the page. evaluateJavascript exists only from KitKat, so older
     * versions use a "javascript:" load instead; both pre-KitKat branches do the same thing.
     */
    private void VersionJavaScript() {
        int version = Build.VERSION.SDK_INT;
        //h5函数
        if (version < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            view_login_fragment_phone.loadUrl("javascript:popupWindow()");
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2 && version < Build.VERSION_CODES.KITKAT) {
            view_login_fragment_phone.loadUrl("javascript:popupWindow()");
        } else {
            // The script's return value is discarded.
            view_login_fragment_phone.evaluateJavascript("javascript:popupWindow()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    }

    /**
     * Created during construction on the main thread, so it handles messages there; the bridge
     * uses it to change views from the script thread. Messages are 1 = build title and load, 2 =
     * apply titleName, 3 = show close, 4 = hide close.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs after onCreate returns, and again from the reload view. Each run rebuilds
                // classUrl from classLinkUrl, so repeated loads do not stack parameters.
                case 1://設置url
                    initTitle();
                    // In no-param mode loadUrl(true) loads classLinkUrl exactly as given, so
                    // initUrl is only reached when isDontAddParam is false.
                    if (isDontAddParam) {
                        loadUrl(isDontAddParam);
                    } else {
                        initUrl();
                    }
                    break;
                case 2:
                    // Only this case checks for a missing title bar.
                    if (title != null) {
                        title.titleText.setText(titleName);
                    }
                    break;
                case 3:
                    //显示关闭按钮
                    title.rightText.setVisibility(View.VISIBLE);
                    title.rightText.setText(R.string.close);
                    //关闭按钮监听
                    title.rightText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
                case 4:
                    //隐藏关闭按钮
                    title.rightText.setVisibility(View.GONE);
                    break;
            }

        }
    };

    /**
     * 需要跳转的地址
     * @param context
     * @param url
     * @return
     */
    public static Intent getIntent(Context context, String url) {
        // Adds only the address, so onCreate sees no fromType and stores "".
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        return intent;
    }

    /**
     * 初始化progressbar
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        // Hidden until a page starts loading.
        mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    private void initTitle() {
        // A fresh title bar; its text is overwritten later by the page title (onPageFinished,
        // onReceivedTitle) or by changeTitle.
        title = new TitleBarViews(this);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskContreJavascriptInterface != null) {
                    taskContreJavascriptInterface.clickLeftBtn();
                }
                // Same order as onKeyDown: the page's popup takes priority, then the file-chooser
                // mark is cleared, then the press navigates.
                if (isTag != null && !TextUtils.equals("", isTag)) {
                    VersionJavaScript();
                } else {
                    if (isBackground != null && !TextUtils.equals("", isBackground)) {
                        isBackground = "";
                    }
                    // No-param mode skips history and always leaves the screen.
                    if (isDontAddParam) {
                        finish();
                    } else {
                        if (view_login_fragment_phone.canGoBack()) {//是否有上个页面
                            view_login_fragment_phone.goBack();
                        } else {
                            finish();
                        }
                    }
                }

            }
        });
        title.leftImage.setImageResource(com.novel.jalvilia.R.drawable.back);//设置返回键
        title.leftImage.setVisibility(View.VISIBLE);
        title.titleText.setText("");
    }

    private boolean isDontAddParam = false;

    /**
     * Chooses between three cases. A guest (empty user id) and a signed-in user with no token both
     * get "appso=0". A user with a token gets userid, token and articlegold, which is sent even
     * when empty ("&articlegold="). Example: classLinkUrl "base?", version "1.2" and no user give
     * "base?infversionApp=1.2&judge=1&appso=0", which loadUrl then extends.
     */
    private void initUrl() {
        // getUserId() must not return null here, since isEmpty() is called on it directly.
        if (UserSession.getUserId().isEmpty()) {//游客
            classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(TaskContreHorizontalVerticalActivity.this) + "&judge=1" + "&appso=0";
            loadUrl(isDontAddParam);
        } else {//个人帐户,
            if (UserSession.getUserAppToken() != null && !TextUtils.isEmpty(UserSession.getUserAppToken())) {
                restrict_token = UserSession.getUserAppToken();
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.INSTANCE.appVersionName(TaskContreHorizontalVerticalActivity.this) + "&judge=1" + "&articlegold=" + articlegold;
                loadUrl(isDontAddParam);
            } else {//游客
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(TaskContreHorizontalVerticalActivity.this) + "&judge=1" + "&appso=0";
                loadUrl(isDontAddParam);
            }
        }
    }


    private void initWebview() {
        // Settings must be in place before the first load, which message 1 starts after onCreate.
        WebSettings ws = view_login_fragment_phone.getSettings();
        ws.setJavaScriptEnabled(true);// 设置支持javaScript脚本
        // 禁止缩放
        ws.setSupportZoom(false);
        // 设置webview推荐使用的窗口，使html界面自适应屏幕
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        // 文字缩放的百分比
        ws.setTextZoom(100);
        // 缩放至屏幕的大小
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置缓存模式
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持https下加载http图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启DOM
        ws.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB) of application cache, kept in the app's cache
        // directory.
        ws.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(appCacheDir);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        //cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie control exists only from Lollipop, so both cookie calls sit
            // behind the check.
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(view_login_fragment_phone, true);
        }
        //h5互动
        taskContreJavascriptInterface = new TaskCentreJavascriptInterface(this, view_login_fragment_phone);
        // Page scripts reach the bridge as window.taskCentre.
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // 在这里关闭进度条
                if (swipe_refresh_layout.isRefreshing()) swipe_refresh_layout.setRefreshing(false);
                title.titleText.setText(view.getTitle());
                mPageLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (req.isForMainFrame()) {
                        ev.showReload();
                    }
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                ev.showReload();
            }


            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {

                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        myWebChromeClient = new FileChooserChromeClient(TaskContreHorizontalVerticalActivity.this, new FileChooserChromeClient.WebEventListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!StringUtils.isEmpty(title)) {
                    TaskContreHorizontalVerticalActivity.this.title.titleText.setText(title);
                }
            }

            @Override
            public void onOpenFileChooser() {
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

        //下載
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(this));
    }


    /**
     * In parameter mode it appends to classUrl as it stands, so initUrl must reset classUrl
     * immediately before each call. The order is lang, country, appName, packageName, then
     * nickName if present, then googleadid and adtrackingenabled.
     */
    public void loadUrl(boolean isDontAddParam) {
        if (isDontAddParam) {
            view_login_fragment_phone.loadUrl(classLinkUrl);
        } else {
            //添加語種、國家、應用名稱
            classUrl = classUrl + "&lang=" + LanguageUtils.getLanguageCode() + "&country=" + SPUtils.getString("country", "") + "&appName=" +
                    getResources().getString(R.string.app_name) + "&packageName=" + AppUtils.INSTANCE.appPackageName(this);
            if (mUserInfo != null && mUserInfo.getNickname() != null && !TextUtils.isEmpty(mUserInfo.getNickname())) {
                classUrl = classUrl + "&nickName=" + mUserInfo.getNickname();
            }
            // Missing preferences give "&googleadid=" and "&adtrackingenabled=false".
            classUrl = classUrl + "&googleadid=" + SPUtils.getString("googleadid", "") +
                    "&adtrackingenabled=" + SPUtils.getBoolean("adtrackingenabled", false);
            view_login_fragment_phone.loadUrl(classUrl);
        }

    }


    /**
     * 处理文件上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results so a pending file-chooser callback in the page gets the picked file.
        if (null != myWebChromeClient)
            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views are injected before use, ev exists before the WebView callbacks
        // can call it, and the extras are read before queued message 1 builds the address.
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.state_inspect_layout);
        ViewUtils.inject(this);
        initProgressBar();

        // The reload button hides the error view and repeats message 1, which rebuilds the title
        // and reloads.
        ev = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.hide();
                mHandler.sendEmptyMessage(1);
            }
        });
        // The view is added to the container once and kept hidden until an error shows it.
        ev.showCollectEmpty();
        fl_content.addView(ev.getView());
        ev.setVisible(false);
        initWebview();
        if (getIntent().hasExtra("articlegold")) {//文章幣
            articlegold = getIntent().getStringExtra("articlegold");
        }
        if (getIntent() != null && getIntent().hasExtra("UserInfo")) {
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        }
        // This is null when the intent has no address extra.
        classLinkUrl = getIntent().getStringExtra("linkUrlTaskCentre");//获取地址
        if (getIntent().getStringExtra("fromType") == null) {
            fromType = "";
        } else {
            fromType = getIntent().getStringExtra("fromType");
        }
        //设置下拉进度球的颜色
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        //设置刷新监听
        swipe_refresh_layout.setOnRefreshListener(this);
        swipe_refresh_layout.setEnabled(false);
        // An exact match is required; any other fromType keeps parameter mode.
        if (fromType.equals("Dont_Add_Param")) {//为true时，不需要添加任何参数
            this.isDontAddParam = true;
        }
        // Queued rather than run inline, so loading starts after onCreate returns, on the main
        // looper.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge is destroyed before the WebView it was registered with.
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.destroy();
            view_login_fragment_phone = null;
        }
        // Drops queued messages 1 to 4 so none of them touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key down notifies the bridge. The isBackground and isTag steps below do not
        // test keyCode, so while isTag is set any key is consumed by the popup call.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (taskContreJavascriptInterface != null) {
                taskContreJavascriptInterface.clickLeftBtn();
            }
        }
        if (isBackground != null && !TextUtils.equals("", isBackground)) {
            isBackground = "";
        }
        if (isTag != null && !TextUtils.equals("", isTag)) {
            VersionJavaScript();//h5函数
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && view_login_fragment_phone.canGoBack() && !isDontAddParam) {
            view_login_fragment_phone.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Spinner stops in onPageFinished once the reload completes.
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears flag only when isWex is false and no file chooser is marked.
        if (!isWex && TextUtils.equals("", isBackground)) {
            if (flag) {
                flag = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fromType != null) {
            // Reloads on every resume for this source.
            if (fromType.equals("app_get_vip_share_channel")) {
                view_login_fragment_phone.reload();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets flag only when the activity stops without a file chooser open.
        if (TextUtils.equals("", isBackground)) {
            flag = true;
        }
    }

    /**
     * 需要跳转的地址，在新任务中打开
     * @param url
     * @param context
     */
    public static Intent getIntent(String url, Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start this screen.
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 需要跳转的地址及来源
     * @param context
     */
    public static Intent getIntent(Context context, String url, String fromType) {
        // fromType picks the mode in onCreate, e.g. "Dont_Add_Param" loads the address unchanged.
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    public static Intent getIntent(Context context, String url, String fromType, UserInfo userInfo) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        // Stored as a Serializable extra and read back with getSerializableExtra, which supplies
        // the nickname.
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    public static Intent getIntent(Context context, String url, String fromType, String articlegold) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        // The value is forwarded as the "articlegold" parameter for users with a token.
        intent.putExtra("articlegold", articlegold);
        return intent;
    }

    /**
     * Script calls arrive on a WebView background thread, so methods that touch views hop to the
     * UI thread or post handler messages; methods that only call super keep FloorFactory's
     * behavior.
     */
    public class TaskCentreJavascriptInterface extends FloorFactory {

        public TaskCentreJavascriptInterface(FragmentActivity ctx, WebView wd) {
            super(ctx, wd);
        }

        @Override
        public void changSwipeRefreshLayoutState(String state) {
        }

        /**
         * Gives the title bar of the outer activity to goJumpRightBtn.
         */
        final TaskContreHorizontalVerticalActivity getActivity() {
            return TaskContreHorizontalVerticalActivity.this;
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String style) {

        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(final String img_name, final String title, final String
                linkUrlTaskCentre) {
            // Title-bar views may only change on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goJumpRightBtn(img_name, title, linkUrlTaskCentre, getActivity().title);
                }
            });

        }

        @Override
        @JavascriptInterface
        public void refreshWindow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checks for null because onDestroy nulls the WebView before queued runnables
                    // may run.
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.reload();
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            super.closeRootVC();
        }

        @Override
        @JavascriptInterface
        public void jumpWay(String key, String showTittle) {
            super.jumpWay(key, showTittle);
        }

        /***
         * 显示关闭的按钮(yes--显示)(no--隐藏)
         */
        @Override
        @JavascriptInterface
        public void showCloseBtn(String showCloseBtn) {
            // Any value other than "yes" or "no" does nothing.
            if (showCloseBtn.equals("yes")) {
                mHandler.sendEmptyMessage(3);
            } else if (showCloseBtn.equals("no")) {
                mHandler.sendEmptyMessage(4);
            }
        }

        @Override
        @JavascriptInterface
        public void watchVideo() {
            super.watchVideo();
        }

        @Override
        @JavascriptInterface
        public void loginOut() {
            super.loginOut();
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        /**
         * @param text 导航栏文字，设置导航栏上面title标题文字
         */
        @Override
        @JavascriptInterface
        public void changeTitle(String text) {
            // Ignores empty text; stores it, then lets message 2 apply it on the main thread.
            if (!"".equals(text)) {
                titleName = text;
                mHandler.sendEmptyMessage(2);
            }
        }

        @Override
        @JavascriptInterface
        public void shareChannel(String channelId, String urlImg, String contentTitle, String d) {
            super.shareChannel(channelId, urlImg, contentTitle, d);
        }

        @Override
        @JavascriptInterface
        public void callService() {
        }

        /**
         * 播放金币音效
         */
        @Override
        @JavascriptInterface
        public void goldVoice() {
            // Plays the bundled coin sound through SoundVibrator.
            SoundVibrator.create(TaskContreHorizontalVerticalActivity.this, com.novel.jalvilia.R.raw.transferdropgold)
                    .play();
        }

        @Override
        @JavascriptInterface
        public void jumpView(String url) {
            super.jumpView(url);
        }

        @Override
        @JavascriptInterface
        public void copyCode(String copyString) {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // Plain text with no label; the toast confirms the copy.
            ClipData clip = ClipData.newPlainText(null, copyString);
            clipboard.setPrimaryClip(clip);
            ToastUtils2.show(TaskContreHorizontalVerticalActivity.this, R.string.copy_success);
        }
    }

}

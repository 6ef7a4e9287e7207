/*
 * Hosts a web page whose address comes from the launching Intent, appends the user's session token
 * and locale and app query parameters, and lets the page's script request a gallery image through
 * a JavaScript bridge named "network". Start-up goes from onCreate to a handler message that reads
 * the Intent extras and then, only when a token exists, configures and loads the WebView. A picked
 * image passes through onActivityResult, which checks its extension, sets a data-URI prefix and
 * calls UpLoadPhoto. The returned server image URL is handed back to the page's setImg function,
 * and back presses walk WebView history before a timed double press closes the task.
 */
package com.sky.sea.home;

import com.example.mvvm.utils.NetworkUtils;
import com.sky.sea.util.FileUtils;
import com.jalvilia.util.PathUtil;
import android.os.Environment;
import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.AppUtils;

import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.util.BitmapUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.jalvilia.App;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.SavePicRequest;
import com.sky.sea.net.response.SavePicResponse;

import java.io.File;

public class StateInspectActivity extends BaseActivity {

    /**
     * File name looked up in the app's external Pictures directory when request code 1 returns.
     */
    private String photo_name;
    /**
     * Local filesystem path of the chosen image, written by onActivityResult and read by
     * UpLoadPhoto.
     */
    private String imgUrl = "";
    /**
     * Copied from the "restrict_state" extra in initTitle and compared with "0" and "-1" in the
     * bridge's goBack.
     */
    public String restrictState;

    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;//进度条
    @ViewInject(com.novel.jalvilia.R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;
    @ViewInject(com.novel.jalvilia.R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Set to true just before a double back press closes the task; being static, the value
     * outlives this instance.
     */
    public static boolean isOriginalExit;
    /**
     * classUrl grows in steps: the raw Intent URL, then the token, then the locale and app
     * parameters. imageDate holds the data-URI prefix placed in front of the uploaded base64 text.
     */
    private String classUrl,imageDate = "";
    public String restrict_token;
    public String is_show_state;
    private TitleBarViews title;
    public FileChooserChromeClient myWebChromeClient;

    /**
     * Puts the extras "state_url" and "restrict_state" that initTitle later reads back.
     */
    public static Intent getIntent(Context context, String url, String restrict_state){
        Intent intent = new Intent(context, StateInspectActivity.class);
        intent.putExtra("state_url", url);
        intent.putExtra("restrict_state", restrict_state);
        return intent;
    }

    /**
     * Created on the main thread as a field, so message 1 runs on the main loop after onCreate has
     * returned; initTitle must come first because it sets classUrl, which getTokenName then
     * extends.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initTitle();
                getTokenName();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.state_inspect_layout);
        ViewUtils.inject(this);
        initProgressBar();
        swipe_refresh_layout.setEnabled(false);
        mHandler.sendEmptyMessage(1);
    }

    private void getTokenName(){
        if (UserSession.getUserAppToken() != null && !TextUtils.isEmpty(UserSession.getUserAppToken())){
            restrict_token = UserSession.getUserAppToken();
            classUrl = classUrl +"&token="+restrict_token;
            initDate();
        }
    }

    private void initProgressBar(){
        //初始化进度条
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable
                .color_progressbar));
        // Stays hidden until onPageStarted shows it.
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * If the "state_url" extra is absent, classUrl is null and later concatenation produces text
     * starting with "null&token=".
     */
    private void initTitle(){
        title = new TitleBarViews(this);

        classUrl = getIntent().getStringExtra("state_url");
        restrictState = getIntent().getStringExtra("restrict_state");
        is_show_state = getIntent().getStringExtra("is_show_state");
        title.container.setVisibility(View.VISIBLE);
        // Cleared here, then filled by onReceivedTitle or onPageFinished.
        title.titleText.setText("");
    }

    /**
     * Sends a value into the page's setImg function; null input is ignored.
     */
    public void NativeByValue(String base64Str) {
        if (base64Str == null || base64Str == "") {
            return;
        }
        // escape the value so it stays inside the JS string literal
        String jsArg = base64Str.replace("\\", "\\\\").replace("'", "\\'");
        // evaluateJavascript exists from API 19; older versions run the same script through a
        // javascript: URL, and the returned value is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view_login_fragment_phone.evaluateJavascript("javascript:setImg('" + jsArg + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            view_login_fragment_phone.loadUrl("javascript:setImg('" + jsArg + "')");
        }
    }

    /**
     * Runs only from getTokenName, after the token has been appended.
     */
    public void initDate() {
        WebSettings settings = view_login_fragment_phone.getSettings();
        //5.0以上仅允许图片等被动混合内容，不加载 http 脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//使用宽视角
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Country falls back to an empty string when none is stored, giving
        // "&country=&appName=...".
        classUrl = classUrl +"&lang=" + LanguageUtils.getLanguageCode() +
                "&country=" + SPUtils.getString("country","") +
                "&appName=" + this.getResources().getString(com.belsavan.easyad.R.string.app_name) +
                "&infversionApp=" + AppUtils.INSTANCE.appVersionName(this) +
                "&packageName=" + AppUtils.INSTANCE.appPackageName(this);
        view_login_fragment_phone.loadUrl(classUrl);

        // Exposes WebJsInterface to the page as window.network, so script can call
        // network.openPhoto().
        view_login_fragment_phone.addJavascriptInterface(new WebJsInterface(), "network");//与js交互

        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Replaces the title with the finished document's title and hides the progress
                // bar.
                title.titleText.setText(view.getTitle());
                mPageLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps the default decision, so the WebView loads each followed link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The anonymous subclass feeds page progress 0 to 100 into the bar, matching setMax(100).
        myWebChromeClient = new FileChooserChromeClient(this, new FileChooserChromeClient.WebEventListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles leave the current title text unchanged.
                if ( !StringUtils.isEmpty(title)){
                    StateInspectActivity.this.title.titleText.setText(title);
                }
            }

            @Override
            public void onOpenFileChooser() {

            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
    }

    /**
     * Methods annotated with JavascriptInterface are called by the WebView on a background thread,
     * not the main thread.
     */
    public class WebJsInterface {
        @JavascriptInterface
        public void goBack() {
            if (restrictState.equals("0")) {

            }else if(restrictState.equals("-1")){

            }
        }

        @JavascriptInterface
        public void openPhoto(){
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");//选择图片
            // Request code 2 matches the gallery branch in onActivityResult.
            startActivityForResult(intent, 2);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 reads a file from the app's Pictures directory; code 2 handles the gallery pick.
        switch (requestCode) {
            case 1:

                File newFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo_name);
                if (!newFile.exists()) {
                    return;
                }
                try {
                    imgUrl = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo_name)).toString();
                    imgUrl = imgUrl.substring(7).toString();
                    // Only files whose extension PathUtil reports as ".jpg" or ".png" are
                    // uploaded; others get a toast.
                    if (".jpg".equals(PathUtil.getFileExtension(imgUrl)) || ".png".equals(PathUtil.getFileExtension(imgUrl))) {
                        LoadingDailog.show(this, this.getResources().getString(R.string.loading), false);
                        UpLoadPhoto();
                    } else {
                        ToastUtils2.show(this, R.string.please_select_jpg);
                    }
                } catch (Exception e) {
                    ToastUtils2.show(this, R.string.exception_has_occurred);
                }
                break;
            case 2:
                // A cancelled pick can return no data, which ends here without a message.
                if (data == null) {
                    return;
                }
                try {
                // A "file" URI is turned into a path by stripping its scheme, while any other URI
                // is resolved through FileUtils.getPath; a URI shorter than four characters throws
                // and ends in the exception toast.
                String aa = data.getData().toString().substring(0,4);
                if (TextUtils.equals(aa,"file")){
                    imgUrl = data.getData().toString().substring(7).toString();
                }else {
                    imgUrl = FileUtils.getPath(this, data.getData());
                }
                // The prefix follows the extension, e.g. "/x/a.png" gives
                // "data:image/png;base64,".
                if (".jpg".equals(PathUtil.getFileExtension(imgUrl)) || ".png".equals(PathUtil.getFileExtension(imgUrl))) {
                    LoadingDailog.show(this, this.getResources().getString(R.string.loading), false);
                    if (".jpg".equals(PathUtil.getFileExtension(imgUrl))){
                        imageDate = "data:image/jpg;base64,";
                    }
                    if (".png".equals(PathUtil.getFileExtension(imgUrl))){
                        imageDate = "data:image/png;base64,";
                    }
                    UpLoadPhoto();
                } else {
                    ToastUtils2.show(this, R.string.please_select_jpg);
                }
                } catch (Exception e) {
                    ToastUtils2.show(this, R.string.exception_has_occurred);
                }
                break;
        }
    }

    /**
     * Expects imgUrl to be set and the loading dialog to be showing; each exit path dismisses that
     * dialog.
     */
    private void UpLoadPhoto() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.show(this, R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        // The request body is the data-URI prefix followed by the file's base64 text.
        String s = imageDate + BitmapUtils.INSTANCE.getBase64FromPath(imgUrl);
        HttpClient.send(new SavePicRequest(restrict_token ,s), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse apiResp = BaseResponse.getBaseResponse(responseInfo.result, false);
                if (apiResp == null) {
                    return;
                }
                // Only code 1000 reaches the page; other codes and unparsable responses end
                // silently after the dialog closes.
                switch (apiResp.getCode()) {
                    case 1000:
                        // The response data is cast to a String and parsed for the stored image
                        // URL, which goes back to the page.
                        NativeByValue(SavePicResponse.getclazz1((String) apiResp.getData()).getImageurl());
                        break;
                }
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
                LoadingDailog.dismiss();
                // Failures are only logged, so the page receives no setImg call.
                LogUtil.INSTANCE.e(error.getMessage());
            }
        });
    }

    /**
     * Time of the last first back press; starting at 0 makes the first press always show the
     * toast.
     */
    private long mExitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With presses at 5000 ms and 5600 ms the gap is 600, so the second press exits; a press
        // at 6200 ms instead would toast again and reset the time.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (view_login_fragment_phone.canGoBack()) {
                view_login_fragment_phone.goBack();
            }else {
                if ((System.currentTimeMillis() - mExitTime) > 1000) {
                    ToastUtils2.show(this, R.string.press_exit_again);
                    mExitTime = System.currentTimeMillis();

                } else {
                    isOriginalExit = true;
                    finish();
                    // finish closes this screen, then finishAffinity also closes the activities
                    // below it in the task that share its affinity.
                    finishAffinity();
                }
            }
            // Consuming the back key stops the system from finishing the activity on the first
            // press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

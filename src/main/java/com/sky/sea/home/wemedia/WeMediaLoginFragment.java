/*
 * Shows a confirmation screen that authorizes a login from a scanned QR code. initView inflates
 * the layout, binds the views, fills the app name into the prompt, and reads the nickname and
 * qrcode from the host activity's intent. Tapping the confirm row sends a login request with the
 * current user's app token. The host activity closes on success; on failure a dialog appears.
 */
package com.sky.sea.home.wemedia;

import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.dialog.LoginFailureDialog;
import com.jalvilia.util.TitleBarViews;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.WeMediapPlatformLoginRequest;

/**
 * @Description WeMedia二维码授权登陆页面
 */
public class WeMediaLoginFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.tv_nikename_email)
    public TextView tv_nikename_email;

    @ViewInject(R.id.tv_app_media)
    public TextView tv_app_media;

    /**
     * Both default to empty, so an intent without these extras shows a blank nickname and passes
     * an empty qrcode to the request.
     */
    private String qrcode = "";
    private String nikeName = "";

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.wemedia_qrcode_login_fragment_layout, null);
        // Injection must run before any annotated field is used; until then tv_nikename_email and
        // tv_app_media are null.
        ViewUtils.inject(this, view);
        // The localized prompt contains the literal token appname, which is replaced here with the
        // app's display name.
        tv_app_media.setText(getString(com.belsavan.easyad.R.string.login_to_cashzine_media).replace("appname", getString(com.belsavan.easyad.R.string.app_name)));
        // initTitle builds its title bar from the view field, so it must run after the inflate
        // above.
        initTitle();
        initData();
        return view;
    }

    private void initData() {
        if (getTopActivity().getIntent().hasExtra("nikeName"))
            nikeName = getTopActivity().getIntent().getStringExtra("nikeName");
        if (getTopActivity().getIntent().hasExtra("qrcode"))
            qrcode = getTopActivity().getIntent().getStringExtra("qrcode");
        tv_nikename_email.setText(nikeName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_wemedia_login})
    @Override
    public void onClick(View v) {
        // A second tap on the same view id within the fast-click window is ignored, so one
        // confirmation sends one request.
        if (RepeatClickUtil.isFastClick(v.getId())) return;
            switch (v.getId()) {
                case R.id.ll_wemedia_login:
                    mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("me_scanit_confirmlogin"));
                    weMediaLogin();
                    break;
            }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initTitle() {
        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pops this fragment if the back stack has an entry; when nothing could be popped,
                // the whole host activity closes instead.
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(com.belsavan.easyad.R.string.scan_login);
    }

    private void weMediaLogin() {
        // Without a connection only a toast appears and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        final String sessionId = UserSession.getUserAppToken();
        // The request carries the logged-in user's app token and the fixed value touch, and the
        // scanned qrcode is passed to the client as the first argument.
        final WeMediapPlatformLoginRequest request = new WeMediapPlatformLoginRequest(sessionId, "touch");
        HttpClient.request(qrcode, request, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException exError, String strMsg) {
                // Failure keeps the screen open behind a dialog, so the user can tap confirm
                // again.
                new LoginFailureDialog().show(getTopActivity());
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                // Success closes the host activity without reading the response body.
                getTopActivity().finish();
            }
        });
    }
}

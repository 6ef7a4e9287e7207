package com.sky.sea.home.wemedia;

import common.android.base.util.network.NetworkUtils;

import app.core.common.user.UserSession;
import app.core.common.net.HttpClient;
import app.core.common.util.ClickUtils;
import app.core.common.util.FragmentUtils;
import app.core.common.util.ToastUtils2;
import app.core.common.util.dialog.LoginFailureDialog;
import app.ui.widget.title.TitleBar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.sky.sea.MainApplication;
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

    private String qrcode = "";
    private String nikeName = "";

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.wemedia_qrcode_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        tv_app_media.setText(getString(com.belsavan.easyad.R.string.login_to_cashzine_media).replace("appname", getString(com.belsavan.easyad.R.string.app_name)));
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
        if (ClickUtils.isFastClick(v.getId())) return;
            switch (v.getId()) {
                case R.id.ll_wemedia_login:
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_scanit_confirmlogin"));
                    weMediaLogin();
                    break;
            }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!FragmentUtils.popFragment((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(com.belsavan.easyad.R.string.scan_login);
    }

    private void weMediaLogin() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        final String sessionId = UserSession.getSessionId();
        final WeMediapPlatformLoginRequest request = new WeMediapPlatformLoginRequest(sessionId, "touch");
        HttpClient.request(qrcode, request, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException exError, String strMsg) {
                new LoginFailureDialog().show(getTopActivity());
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                getTopActivity().finish();
            }
        });
    }
}

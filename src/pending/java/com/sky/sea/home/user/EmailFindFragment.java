/*
 * Runs the email step of a password reset: the user types an address, and the find button's
 * background switches between two drawables depending on whether the field is empty. A click first
 * checks with the server whether the address is registered. Only a response with code 1000 leads
 * to sendVCode, which requests a verification code. A second code 1000 opens a host activity for
 * EmailResetPasswordFragment carrying the email and finishes this one. Meanwhile an EventBus
 * subscription, registered in initView and released in onDestroy, closes the screen if a login
 * update arrives with a session token.
 */
package com.sky.sea.home.user;

import lib.base.core.util.net.NetworkUtils;

import app.core.common.EventKeys;
import app.core.common.user.UserSession;
import app.core.common.net.ApiResponse;
import app.core.common.net.HttpClient;
import app.core.common.util.ClickUtils;
import app.core.common.util.FragmentStackUtils;
import app.core.common.util.ToastUtils2;
import app.ui.widget.title.TitleBar;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.net.request.EmailIsItRegisteredRequest;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邮箱找回密码
 */
public class EmailFindFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ViewUtils.inject in initView, so this is null until then.
     */
    @ViewInject(R.id.et_email)
    public EditText et_email;
    @ViewInject(R.id.ll_email_find)
    public LinearLayout ll_email_find;
    /**
     * Passed unchanged to EmailSentCheckCodeReq in sendVCode.
     */
    public final int codetype=2;

    @Override
    public View initView(LayoutInflater inflater) {
        // Stored in the inherited view field, which initTitle reads through TitleBar.
        view = inflater.inflate(R.layout.email_find_fragment_layout, null);
        // Must come before initTitle and setListener, which use the injected fields.
        ViewUtils.inject(this, view);

        // Paired with unregister in onDestroy.
        EventBusManager.getInstance().register(this);

        initTitle();
        initData();
        setListener();

        return view;
    }

    @Override
    @OnClick({R.id.ll_email_find})
    public void onClick(View v) {
        // Debounce is keyed by view id, so a rapid second tap on the same button is dropped.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        if (v.getId() == R.id.ll_email_find) {
            // Logged before any validation, so an empty or invalid entry still records the event.
            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email_search"));
            emailIsReset(et_email);
        }
    }

    private void initData() {

    }



    /**
     * 判断邮箱是否已注册，已注册则发送验证码
     */
    private void emailIsReset(EditText et_email) {
        final String email = et_email.getText().toString().trim();
        if (email == null || email.isEmpty()) {
            return;
        }
        // The only format check is the presence of '@', so "x@" passes.
        if (!email.contains("@")) {
            ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.enter_email));
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showResource(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        EmailIsItRegisteredRequest emailIsItRegisteredRequest = new EmailIsItRegisteredRequest(email);
        // Shown only after every early return, and both callbacks dismiss it, so no dialog is left
        // open.
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(emailIsItRegisteredRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.showResource(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                // An unparseable body ends the flow silently; the dialog is already dismissed.
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }

                // message format: "<flag>|<text>", text is shown when flag is "1"
                if (response.getMessage() != null) {
                    // For example, "1|Sent" shows the toast "Sent", while "0|Sent" or "Sent" shows
                    // nothing; this happens whatever the code is.
                    String[] split = response.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + split[1]);
                    }
                }
                // Any other code stops here, after the optional toast.
                if (response.getCode() == 1000) {

                    // sendVCode repeats the same checks before its own request.
                    sendVCode(email);
                }
            }
        });
    }

    /**
     * Runs on the main thread. It finishes the host activity only for MESSAGELOGINUPDATE when the
     * token is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys event) {
        if (EventKeys.MESSAGELOGINUPDATE == event) {
            if (!UserSession.getToken().isEmpty()) {
                if (getTopActivity() != null && !getTopActivity().isFinishing())
                    getTopActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When popBack returns false, the whole activity is finished instead.
                if (!FragmentStackUtils.popBack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(com.belsavan.easyad.R.string.reset_password);
    }

    private void setListener() {
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only reflects whether the field is empty; a single space or an address without
                // '@' still gets the active background.
                if (s.toString().length() > 0) {
                    ll_email_find.setBackgroundResource(R.drawable.shape_green_login);
                } else {
                    ll_email_find.setBackgroundResource(R.drawable.shape_green_login_no);
                }
            }
        });
    }

    /**
     * Checks again here so the request is never sent with an empty or '@'-less address.
     */
    private void sendVCode(final String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        if (!email.contains("@")) {
            ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.enter_email));
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showResource(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        EmailSentCheckCodeReq request = new EmailSentCheckCodeReq(email,codetype);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.showResource(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                // If the host activity was destroyed while the request was in flight, the response
                // is ignored.
                if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed()) {
                    return;
                }
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }

                if (response.getMessage() != null) {
                    String[] split = response.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + split[1]);
                    }
                }


                // Finishing after starting the next screen means back navigation does not return
                // to this step.
                if (response.getCode() == 1000) {
                    startActivity(HomeMoreActivity.getIntentByEmail(getTopActivity(), EmailResetPasswordFragment.class.getName(), email));
                    getTopActivity().finish();
                }
            }
        });
    }


}

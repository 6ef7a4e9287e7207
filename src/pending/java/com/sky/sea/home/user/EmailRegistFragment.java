/*
 * Drives an email sign-up screen: the user enters an address, requests a verification code, types
 * a password twice and submits. Views are bound by annotation injection in initView, and four text
 * watchers then keep the submit button's background in step with which fields are filled. A
 * 60-second countdown, tracked through isDownTime, blocks repeat code requests. sendVCode and
 * emailRegister each post a request through HttpClient behind a loading dialog and read an
 * ApiResponse, where code 1000 means success and a message of the form "1|text" is shown as a
 * toast. The fragment also listens on the event bus and closes its activity once a login update
 * arrives with a session token.
 */
package com.sky.sea.home.user;

import lib.common.base.util.net.NetworkUtils;
import lib.common.base.util.check.PasswordUtils;

import app.core.common.EventKeys;
import app.core.common.constant.SuccessPageType;
import app.core.common.user.UserSession;
import app.core.common.http.ApiResponse;
import app.core.common.http.HttpClient;
import app.core.common.utils.ClickUtils;
import app.core.common.utils.DeviceUtils;
import app.core.common.utils.FragmentUtils;
import app.core.common.utils.TextLinkUtils;
import app.core.common.utils.ToastUtils2;
import app.ui.widget.title.TitleBar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

//邮箱注册 没有注册的账号
public class EmailRegistFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Sent with the address in every send-code request, so the server knows the code is for
     * sign-up rather than another flow.
     */
    public final int codetype = 1;// 验证码类型 1 注册
    @ViewInject(R.id.et_email)
    public EditText et_email;
    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;
    @ViewInject(R.id.et_email_vcode)
    public EditText et_email_vcode;
    @ViewInject(R.id.tv_seng_vcode)
    public TextView tv_seng_vcode;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;

    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;
    /**
     * Hidden by the email watcher on every edit and made visible only when registration returns
     * code 5004.
     */
    @ViewInject(R.id.tv_email_regist_not_accept)
    public TextView tv_email_regist_not_accept;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    /**
     * True from the first tick until onFinish. While it is set, tapping the send-code label does
     * nothing and the email watcher greys that label.
     */
    private boolean isDownTime;
    /**
     * Counts down 60 000 ms in 1 000 ms steps. It is started only after a successful send-code
     * response, and cancel-then-start there always restarts it from the full minute.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            isDownTime = true;
            // The label shows whole seconds left: at 59 400 ms remaining, 59400 / 1000 gives "59".
            // Integer division drops the remainder.
            tv_seng_vcode.setText(getString(R.string.resend_email, millisUntilFinished / 1000 + ""));
        }

        // Restores the green colour and the original label, so a new code can be requested.
        public void onFinish() {
            isDownTime = false;
            tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_009018));
            tv_seng_vcode.setText(R.string.get_verification_code);
        }
    };

    @Override
    public View initView(LayoutInflater inflater) {
        // The order below matters: injection must bind the fields before the title,
        // transformations, watchers and link text use them. The event-bus registration here is
        // paired with the unregister in onDestroy.
        view = inflater.inflate(R.layout.email_regist_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusManager.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }

    private void initText() {
        // Both password fields are given the default typeface before the text is set up.
        et_password.setTypeface(Typeface.DEFAULT);
        et_password_again.setTypeface(Typeface.DEFAULT);

        String terms = getString(R.string.terms);
        String privacy = getString(R.string.privacy_policy);
        // The terms and privacy strings are inserted into the agreement sentence. The same two
        // substrings are then passed to TextLinkUtils, so each one can be found in the built text
        // and turned into a link.
        String text = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy));
        // The first listener belongs to the terms text and the second to the privacy text. Each
        // one opens its page in TaskContreActivity.
        TextLinkUtils.setTextLinks(getTopActivity(), tv_user_protocol, text, terms, privacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.reader.example/copyright.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.reader.example/privacy.html?"));
            }
        });
    }

    private void initData() {
        // Both fields start hidden, which matches the false starting values of isShowPassword and
        // isShowPasswordAgain.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first tries to pop a fragment from the content_frame back stack. The
                // activity is finished only when nothing was popped.
                if (!FragmentUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(R.string.registration);
    }

    /**
     * These flags track whether each password field currently shows plain text. Each tap on the
     * matching eye icon flips its flag.
     */
    private boolean isShowPassword = false;
    private boolean isShowPasswordAgain = false;

    @Override
    @OnClick({R.id.iv_password_show, R.id.iv_password_show_again, R.id.ll_next, R.id.tv_seng_vcode})
    public void onClick(View view) {
        // Views are dispatched by id. The ids here must match the @OnClick list above, or a tap
        // reaches this method and falls through the switch.
        switch (view.getId()) {
            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back
                    // after the last character.
                    et_password.setSelection(et_password.getText().toString().length());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    // HideReturnsTransformationMethod shows the characters as typed, which reveals
                    // the password.
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                }
                break;
            case R.id.iv_password_show_again:
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password_again.setSelection(et_password_again.getText().toString().length());
                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password_again.setSelection(et_password_again.getText().toString().length());
                }
                break;
            case R.id.ll_next:
                // The analytics event is logged before the fast-click check, so a tap that is then
                // ignored is still counted.
                Bundle bundle6 = MainApplication.getAnalyticsBundle("emailregistration_registration");
                mAnalytics.logEvent("Action", bundle6);
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // When no messaging token is stored, a fetch is started. It completes
                // asynchronously, so the registration call right after reads whatever token is
                // stored at that moment, which may still be empty.
                if (SPUtils.getString("google_message_token", "").isEmpty()) {
                    GetGoogleToken();
                }
                emailRegister(et_email, et_email_vcode, et_password, et_password_again);
                break;
            case R.id.tv_seng_vcode:
                // While the countdown runs, taps are ignored, so only one code request is possible
                // per minute.
                if (!isDownTime) {
                    String emailStr = et_email.getText().toString().trim();
                    sendVCode(emailStr);
                }
                break;
        }

    }

    private void GetGoogleToken() {
        // Only a successful task stores its result under "google_message_token", the key that
        // emailRegister later reads. On failure the stored value stays as it was.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            // Get new FCM registration token
            String token = task.getResult();
            SPUtils.putString("google_message_token", token);
        });
    }

    private void sendVCode(String emailStr) {
        // An empty address returns silently. An address without "@" shows a toast. No network
        // shows a toast. Only when all three checks pass is a request sent.
        if (TextUtils.isEmpty(emailStr)) {
            return;
        }
        if (!emailStr.contains("@")) {
            ToastUtils2.showToast(getTopActivity(), getString(R.string.enter_email));
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showResToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        LoadingDailog.show(getTopActivity(), R.string.loading);
        EmailSentCheckCodeReq request = new EmailSentCheckCodeReq(emailStr, codetype);
        HttpClient.post(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // The dialog is dismissed on both outcomes before anything else, so it cannot stay
                // on screen when the fragment has gone.
                LoadingDailog.dismiss();
                ToastUtils2.showResToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                // If the host activity is gone, the response is dropped, so no toast or timer
                // touches a dead view.
                if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed()) {
                    return;
                }
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }

                // A null message becomes an empty string. "1|Code sent" splits into ["1", "Code
                // sent"] and shows "Code sent". "0|x" or a message without "|" shows nothing.
                String message = response.getMessage() == null ? "" : response.getMessage();
                String[] part = message.split("\\|");

                if (part.length > 1 && "1".equals(part[0])) {
                    ToastUtils2.showToast(getTopActivity(), part[1] + "");
                }

                if (response.getCode() == 1000) {
                    // The timer is null after onDestroy, so a response that arrives late cannot
                    // restart it.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }

            }
        });
    }

    /**
     * All fields are trimmed before they are checked, so leading and trailing spaces are dropped
     * from the password before comparison and sending. An empty email, code or password returns
     * without a message.
     */
    private void emailRegister(EditText et_email, EditText et_email_vcode, EditText et_password, EditText et_password_again) {
        String emailStr = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(emailStr)) {
            return;
        }
        String vcodeStr = et_email_vcode.getText().toString().trim();
        if (TextUtils.isEmpty(vcodeStr)) {
            return;
        }
        String passwordStr = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(passwordStr)) {
            return;
        }
        String passwordAgin = et_password_again.getText().toString().trim();
        // When the confirmation field is empty, the whole block is skipped and nothing further
        // happens. The checks below run in this order: the passwords match, the password is valid,
        // the email contains "@", and the network is available.
        if (!passwordAgin.isEmpty()) {
            if (!passwordStr.equals(passwordAgin)) {
                ToastUtils2.showResToast(getTopActivity(), R.string.twice_entered);
                return;
            }
            if (!PasswordUtils.isValidPassword(passwordStr)) {
                ToastUtils2.showToast(getTopActivity(), getString(R.string.input_number));
                return;
            }

            if (!emailStr.contains("@")) {
                ToastUtils2.showToast(getTopActivity(), getString(R.string.enter_email));
                return;
            }

            if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
                ToastUtils2.showResToast(getTopActivity(), R.string.net_no_networks_found);
                return;
            }
            // The request carries the device id and the stored messaging token together with the
            // email, code and password.
            String deviceId = DeviceUtils.getDeviceId(getTopActivity());
            String googleToken = SPUtils.getString("google_message_token", "");
            EmailRegisterByCheckCodeReq request = new EmailRegisterByCheckCodeReq(emailStr, vcodeStr, passwordStr, deviceId, googleToken);
            LoadingDailog.show(getTopActivity(), R.string.loading);
            HttpClient.post(request, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException e, String s) {
                    LoadingDailog.dismiss();
                    ToastUtils2.showResToast(getTopActivity(), R.string.net_request_failure);

                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    LoadingDailog.dismiss();
                    if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed()) {
                        return;
                    }
                    ApiResponse response = ApiResponse.parse(responseInfo.result);
                    if (response == null) {
                        return;
                    }
                    String message = response.getMessage();
                    if (message != null) {
                        String[] part = message.split("\\|");
                        // This uses the same "1|text" rule as sendVCode, but here a null message
                        // simply skips the toast.
                        if (part.length > 1 && "1".equals(part[0])) {
                            ToastUtils2.showToast(getTopActivity(), part[1] + "");
                        }
                    }

                    if (response.getCode() == 1000) {
                        // On code 1000, the success page for email registration is opened in
                        // HomeMoreActivity with the address. The current activity is then
                        // finished, so back does not return to this form.
                        startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistOrResetPwdSuccessFragment.class.getName(), emailStr, SuccessPageType.EMAIL_REGIST));
                        getTopActivity().finish();
                    } else if (response.getCode() == 5004) {
                        // Clearing the field fires the email watcher, which hides the not-accept
                        // label. The label must therefore be made visible after this line, or it
                        // would be hidden again straight away.
                        et_email.setText("");
                        tv_email_regist_not_accept.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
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
                // The send-code label turns green only for a non-empty address that contains "@"
                // while no countdown runs; otherwise it is grey. The submit background turns green
                // only when the code and both password fields are also non-empty.
                if (s.toString().length() > 0) {
                    if (s.toString().contains("@")) {
                        if (isDownTime) {
                            tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_gray_999999));
                        } else {
                            tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_009018));
                        }
                        if (et_password.getText().toString().length() > 0) {
                            if (et_email_vcode.getText().toString().length() > 0) {
                                if (et_password_again.getText().toString().length() > 0) {
                                    ll_next.setBackgroundResource(R.drawable.shape_green_login);
                                } else {
                                    ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                                }
                            } else {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                            }
                        } else {
                            ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                        }
                    } else {
                        tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_gray_999999));
                        ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                    }
                } else {
                    tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_gray_999999));
                    ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                }
                // Any edit of the address hides the label shown after a 5004 response.
                tv_email_regist_not_accept.setVisibility(View.GONE);
            }
        });
        et_email_vcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These three watchers share one rule: the background turns green only when their
                // own field and the other three are all non-empty. Unlike the email watcher, they
                // do not check the address for "@".
                if (s.toString().length() > 0) {
                    if (et_email.getText().toString().length() > 0) {
                        if (et_password_again.getText().toString().length() > 0) {
                            if (et_password.getText().toString().length() > 0){
                                ll_next.setBackgroundResource(R.drawable.shape_green_login);
                            }else {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                            }
                        } else {
                            ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                        }
                    } else {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                    }
                } else {
                    ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_email.getText().toString().length() > 0) {
                        if (et_email_vcode.getText().toString().length() > 0) {
                            if (et_password_again.getText().toString().length() > 0) {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login);
                            } else {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                            }
                        } else {
                            ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                        }
                    } else {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                    }
                } else {
                    ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                }
            }
        });

        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_email.getText().toString().length() > 0) {
                        if (et_email_vcode.getText().toString().length() > 0) {
                            if (et_password.getText().toString().length() > 0) {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login);
                            } else {
                                ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                            }
                        } else {
                            ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                        }
                    } else {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                    }
                } else {
                    ll_next.setBackgroundResource(R.drawable.shape_green_login_no);
                }
            }
        });
    }

    /**
     * Runs on the main thread, so finishing the activity from here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //这里只是设置为主线程中执行，对应实现的事件都将在主线程执行
    public void onEventMainThread(EventKeys event) {
        if (EventKeys.MESSAGELOGINUPDATE == event) {
            // The screen closes only when a login update comes with a non-empty session token and
            // the activity is still running. Here, "1" or any other token value is enough.
            if (!UserSession.getToken().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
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
        // Unregistering here balances the registration in initView, so the bus no longer delivers
        // events to a destroyed fragment.
        EventBusManager.getInstance().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Setting the timer to null makes the null check in sendVCode skip any restart from a
            // late response.
            countDownTimer = null;
        }
    }

}

/*
 * Shows the "check your email" screen that follows registration, password reset or email binding,
 * and offers a resend after a 60-second countdown. The intent extras "email" and "type" pick the
 * texts, the title and which of three requests a resend sends. The CountDownTimer and the Handler
 * share the isdowntime flag and the minute field. Each tick stores the seconds left and posts
 * message 1, which shows the count in gray. Finishing clears the flag and posts message 2, which
 * restores the green label that allows a resend. A resend restarts the timer only on code 1000
 * while the fragment is added. onDestroy cancels the timer and drops pending handler messages.
 */
package com.sky.sea.home.user;

import com.example.mvvm.utils.NetworkUtils;

import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.sky.sea.util.StringResUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.example.mvvm.utils.DeviceUtils;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.App;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.request.EmailSearchForPasswordRequest;

import com.example.mvvm.utils.UserSession;
import eventbus.EventChannel;

public class EmailValidationFragment extends BaseFragment implements View.OnClickListener
{
    @ViewInject(R.id.tv_open_gmail)
    public TextView tv_open_gmail;
    @ViewInject(R.id.tv_email_top_title)
    public TextView tv_email_top_title;
    @ViewInject(R.id.tv_not_receive_email)
    public TextView tv_not_receive_email;
    @ViewInject(R.id.tv_email_tip)
    public TextView tv_email_tip;
    @ViewInject(R.id.tv_email_address)
    public TextView tv_email_address;
    @ViewInject(R.id.tv_email_send_completed)
    public TextView tv_email_send_completed;

    /**
     * These codes are matched against the "type" extra. With the default of -1, the title falls
     * back to registration, initData leaves the layout's own texts, and a resend tap does nothing.
     */
    public final int REGIST_TYPE = 1;
    public final int FORGOT_TYPE = 2;
    public final int BIND_TYPE = 3;

    public final String GmailAddress = "https://mail.google.com";

    private String email = "";
    private int type = -1;

    /**
     * isdowntime is true while the countdown runs, and resend taps are ignored for as long as it
     * is set.
     */
    private boolean isdowntime;
    /**
     * minute holds the whole seconds left in the countdown, not minutes.
     */
    private Long minute;

    @Override
    @OnClick({R.id.tv_not_receive_email, R.id.tv_open_gmail})
    public void onClick(View v) {
        // The fast-click guard runs before the switch, so it throttles both the Gmail button and
        // resend.
        if (RepeatClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.tv_open_gmail:
                StringResUtils.openUrl(GmailAddress,getTopActivity());
                break;
            case R.id.tv_not_receive_email:
                if (!isdowntime) {
                    switch (type) {
                        case REGIST_TYPE://注册
                            mAnalytics.logEvent("Action",
                                    App.Companion.getAnalyticsBundle("emailregistration_registration_unreceived"));
                            emailRegister(email);
                            break;
                        case FORGOT_TYPE://忘记密码
                            mAnalytics.logEvent("Action",
                                    App.Companion.getAnalyticsBundle("resetpassword_email_unreceived"));
                            emailResetPassword(email);
                            break;
                        case BIND_TYPE://绑定邮件
                            // Binding resends with the user id taken from the current session at
                            // the time of the tap.
                            sendUserPasswordEdit(UserSession.getUserId(), email);
                            break;
                    }
                }
                break;
        }
    }

    private void initTitle() {
        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the fragment back stack immediately. If nothing was on the stack, it
                // finishes the activity.
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);

        switch (type) {
            case REGIST_TYPE:
                titleBar.titleText.setText(R.string.registration);
                break;
            case FORGOT_TYPE:
                titleBar.titleText.setText(R.string.reset_password);
                break;
            case BIND_TYPE:
                titleBar.titleText.setText(R.string.email_verification);
                break;
            default:
                titleBar.titleText.setText(R.string.registration);
                break;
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

    /**
     * 邮箱注册
     */
    private void emailRegister(String email) {
        // An empty or null email returns silently, with no toast and no loading dialog.
        if (email == null || email.isEmpty())
            return;
        //无网络
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        String deviceId = DeviceUtils.getDeviceId(getTopActivity());
        // Along with the device id, the request carries the value stored under
        // "google_message_token", or "" if that key is unset.
        String userId = SPUtils.getString("google_message_token", "");
        EmailRegisterRequest request = new EmailRegisterRequest(email, "", deviceId, userId, 1);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                // Failure restores the ready label, unless the screen has been left. The isdowntime
                // flag is still false here, so another resend stays possible.
                if (isAdded())
                    mHandler.sendEmptyMessage(2);
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null)
                    return;
                String[] messages = apiResponse.getMsg().split("\\|");
                if (messages.length > 1) {
                    if ("1".equals(messages[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + messages[1]);
                    }
                }
                // Only code 1000 restarts the countdown, and only while the screen is still shown.
                // Any other code leaves resending available.
                if (apiResponse.getCode() == 1000 && isAdded()) {  //注册成功
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }

    /**
     * 邮箱重置密码
     */
    private void emailResetPassword(String email) {
        // Connectivity is checked before the loading dialog is shown, so the offline path never
        // opens a dialog.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailSearchForPasswordRequest searchForPasswordRequest = new EmailSearchForPasswordRequest(email);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(searchForPasswordRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                if (isAdded())
                    mHandler.sendEmptyMessage(2);
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null)
                    return;
                String[] messages = apiResponse.getMsg().split("\\|");
                if (messages.length > 1) {
                    if ("1".equals(messages[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + messages[1]);
                    }
                }
                if (apiResponse.getCode() == 1000 && isAdded()) {  //重置密码成功
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onTick and onFinish posts.
        // removeCallbacksAndMessages(null) then discards queued 1 and 2 messages, so handleMessage
        // does not update views or call getString after the fragment is destroyed.
        if (downTimer != null)
            downTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_validation_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        // Without these extras, email stays "" and type stays -1.
        if (getTopActivity().getIntent().hasExtra("email"))
            email = getTopActivity().getIntent().getStringExtra("email");
        if (getTopActivity().getIntent().hasExtra("type"))
            type = getTopActivity().getIntent().getIntExtra("type", -1);
        // The countdown starts as soon as the view is built, so resending is blocked for the first
        // 60 seconds on this screen.
        isdowntime = true;
        downTimer.start();
        initTitle();
        initData();
        return view;
    }

    private void initData() {
        tv_email_address.setText(email);
        // This label has no count and no ">". The timer's first tick, which was queued by
        // downTimer.start() above, replaces it with the counting form.
        tv_not_receive_email.setText(getString(R.string.not_email) + getString(R.string.resend_mail));
        switch (type) {
            case REGIST_TYPE:
                tv_email_top_title.setText(R.string.please_verification);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.click_link_email_verify);
                break;
            case FORGOT_TYPE:
                tv_email_top_title.setText(R.string.reset_email);
                tv_email_send_completed.setText(R.string.sent_email);
                tv_email_tip.setText(R.string.click_link);
                break;
            case BIND_TYPE:
                tv_email_top_title.setText(R.string.please_verify_your_email);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.email_banding_message);
                break;
        }
        if (email.toLowerCase().contains("gmail")) {
            tv_open_gmail.setVisibility(View.VISIBLE);
        } else {
            tv_open_gmail.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(Object baseMsg) {
        if (!UserSession.getUserId().isEmpty()) {
            if (getTopActivity() == null || getTopActivity().isFinishing()) {
                return;
            }
            getTopActivity().finish();
        }
    }

    /**
     * The message codes form a small contract with the timer: 1 shows the remaining seconds in
     * gray, and 2 shows the ready label in green. The failure callbacks also post 2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // For example, minute = 42 gives the resend text followed by "(42)>".
                    tv_not_receive_email.setText(getString(R.string.not_email) + getString(R.string.resend_mail) + "(" + String.valueOf(minute) + ")>");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.gray_7d));
                    break;
                case 2:
                    tv_not_receive_email.setText(getString(R.string.not_email) + getString(R.string.resend_mail) + ">");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.color_019118));
                    break;
            }
        }
    };

    /**
     * The timer runs for 3600000 / 60 = 60000 ms, which is 60 seconds, and ticks every 1000 ms.
     * The same instance is restarted by every successful resend.
     */
    public CountDownTimer downTimer = new CountDownTimer(3600000 / 60, 1000) {
        @Override
        public void onFinish() {
            isdowntime = false;
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left gives 59.
            minute = millisUntilFinished / 1000;
            mHandler.sendEmptyMessage(1);
        }
    };

    public void sendUserPasswordEdit(String userId, String email) {
        // An empty email returns without any request, toast or dialog.
        if (email.isEmpty())
            return;
        //无网络
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailBindingRequest emailBindingRequest = new EmailBindingRequest(userId, email);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(emailBindingRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                if (isAdded())
                    mHandler.sendEmptyMessage(2);
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null)
                    return;
                String[] messages = apiResponse.getMsg().split("\\|");
                if (messages.length > 1) {
                    if ("1".equals(messages[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + messages[1]);
                    }
                }
                if (apiResponse.getCode() == 1000 && isAdded()) {  //绑定成功
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }

}

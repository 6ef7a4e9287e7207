/*
 * Drives the email password-reset form: it shows a masked form of the address passed in the
 * intent, lets the user request a verification code, and takes a new password entered twice. Text
 * watchers on the three inputs recolor the Next row. A single 60-second CountDownTimer locks the
 * resend link through the isDownTime flag. Both network calls show a loading dialog and parse an
 * ApiResponse whose "1|text" messages are toasted. On response code 1000, the reset call opens the
 * success screen with UserType.RESET and finishes this activity. The timer and the EventBus
 * registration are torn down in onDestroy.
 */
package com.sky.sea.home.user;

import base.lib.common.utils.network.NetworkUtils;
import base.lib.common.utils.validate.PasswordUtils;

import app.common.core.EventKeys;
import app.common.core.constant.UserType;
import app.common.core.account.UserSession;
import app.common.core.net.ApiResponse;
import app.common.core.net.HttpClient;
import app.common.core.util.ClickUtils;
import app.common.core.util.FragmentUtils;
import app.common.core.util.ToastUtils2;
import app.common.core.util.TextLinkUtils;
import app.ui.widget.title.TitleBar;

import android.graphics.Typeface;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.sky.novel.net.request.EmailResetPasswordReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class EmailResetPasswordFragment extends BaseFragment implements View.OnClickListener {


    @ViewInject(R.id.tv_email_address)
    public TextView tv_email_address;

    @ViewInject(R.id.et_email_vcode)
    public EditText et_email_vcode;

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;

    @ViewInject(R.id.et_password)
    public EditText et_password;

    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;

    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;

    @ViewInject(R.id.tv_seng_vcode)
    public TextView tv_seng_vcode;

    @ViewInject(R.id.tv_email_regist_not_accept)
    public TextView tv_email_regist_not_accept;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;

    /**
     * Starts as an empty string rather than null, so the length checks in the watchers and the
     * split in dealEmail work when no "email" extra is passed.
     */
    private String email = "";

    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;

    /**
     * True while the countdown is running. onClick skips sendVCode while it is set, and onFinish
     * clears it.
     */
    private boolean isDownTime;

    /**
     * Each flag tracks whether its field currently shows plain text. onClick flips the flag
     * together with the icon and the transformation method.
     */
    private boolean isShowPassword;

    private boolean isShowPasswordAgain;

    // 2-重置密码
    public final int codetype = 2;

    @Override
    public View initView(LayoutInflater inflater) {
        // The address is read before initAllView runs, so the masked label and the watchers see
        // it.
        view = inflater.inflate(R.layout.email_reset_password_fragment_layout, null);
        if (getTopActivity().getIntent().hasExtra("email")) {
            email = getTopActivity().getIntent().getStringExtra("email");
        }
        // Injection must come before initTitle, initData, setListener and initAllView, because all
        // of them use the injected views.
        ViewUtils.inject(this, view);
        EventBusManager.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        initAllView();
        return view;
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FragmentUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(com.belsavan.easyad.R.string.reset_password);
    }

    private void initAllView() {
        tv_email_address.setText(dealEmail(email));
        // Setting Typeface.DEFAULT keeps both password fields in the normal face, whatever face
        // the layout's input type would choose.
        et_password.setTypeface(Typeface.DEFAULT);
        et_password_again.setTypeface(Typeface.DEFAULT);
        // The full sentence embeds the terms and privacy labels. TextLinkUtils gets the same two
        // labels so it can find them inside the sentence and attach the two click handlers in that
        // order; each handler opens a web page in TaskContreActivity.
        String allTip = getString(com.belsavan.easyad.R.string.by_continuing_you_agree, getString(com.belsavan.easyad.R.string.terms), getString(com.belsavan.easyad.R.string.privacy_policy));  // 总的提示
        String linkTip1 = getString(com.belsavan.easyad.R.string.terms);// 点击关键字1
        String linkTip2 = getString(com.belsavan.easyad.R.string.privacy_policy); // 点击关键字2
        TextLinkUtils.setTextLinks(getTopActivity(), tv_user_protocol, allTip, linkTip1, linkTip2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.bookapp.example/copyright.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.bookapp.example/privacy.html?"));
            }
        });

        // The timer is null only after onDestroy, so here the countdown always starts as the
        // screen opens and locks the resend link for the first 60 seconds. Cancelling first makes
        // any restart begin from the full minute.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    private String dealEmail(String email) {
        String atEmail = email;
        String emails[] = email.split("@");
        if(emails.length != 2){
            return email;
        }
        if (emails[0].length() > 3) {
            String firstWrod = emails[0].substring(0, 3);
            StringBuffer str = new StringBuffer();
            // The loop runs local-part length minus three times, so a six-character local part
            // gets three asterisks.
            for (int i = 0; i < emails[0].substring(3).length(); i++) {
                str.append("*");
            }
            atEmail = firstWrod +str.toString()+ "@" + emails[1];
        }
        return atEmail;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both fields start masked, which matches the false defaults of isShowPassword and
        // isShowPasswordAgain.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * The three watchers apply one rule, each from its own field's side. The Next row turns green
     * only when the address is non-empty and the code, password and repeated password each hold at
     * least one character; otherwise it turns grey. Only the background changes, and taps on Next
     * still reach emailResetPassword, which checks every field again. The watchers use raw length,
     * so a single space counts here even though the later trim treats it as empty.
     */
    private void setListener() {
        et_email_vcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (email.length() > 0 && et_password_again.getText().toString().length() > 0 && et_password.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login);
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
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (email.length() > 0 && et_email_vcode.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login);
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
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (email.length() > 0 && et_email_vcode.getText().toString().length() > 0 && et_password.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.shape_green_login);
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
     * Runs for 60 seconds with one tick per second. Each tick writes the remaining whole seconds
     * into the resend text using integer division, so 59,990 ms shows as 59. The same instance is
     * reused by initAllView and by the success path of sendVCode.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isDownTime = true;
            tv_seng_vcode.setText(getString(R.string.resend_email, "" + millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            isDownTime = false;
            // The colour is set only when the countdown finishes; while ticking, the text keeps
            // whatever colour the view already has.
            tv_seng_vcode.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.color_009018));
            tv_seng_vcode.setText(R.string.get_verification_code);
        }
    };


    @OnClick({R.id.tv_seng_vcode, R.id.ll_next, R.id.iv_password_show, R.id.iv_password_show_again})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_next:
                // The analytics event is logged before the fast-click check, so a debounced tap is
                // still counted.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_registration"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // When no messaging token is stored, a fetch starts. It completes asynchronously,
                // and the reset request below is sent without waiting for it.
                if (SPUtils.getString("google_message_token", "").isEmpty()) {
                    GetGoogleToken();
                }
                emailResetPassword(email, et_email_vcode, et_password, et_password_again);
                break;
            case R.id.tv_seng_vcode:
                // Taps during the countdown do nothing and show no message.
                if (!isDownTime) {
                    sendVCode(email);
                }
                break;
            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // The cursor is put back at the end of the text after the transformation
                    // method is swapped.
                    et_password.setSelection(et_password.getText().toString().length());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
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
        }

    }

    /**
     * 发送验证码
     */
    private void sendVCode(String accountOrEmail) {
        // Each early exit happens before any dialog or request. An empty address returns silently,
        // an address without "@" shows the enter-email message, and no network shows a network
        // toast.
        if (TextUtils.isEmpty(accountOrEmail)) {
            return;
        }
        if (!accountOrEmail.contains("@")){
            ToastUtils2.showMessage(getTopActivity(), getString(com.belsavan.easyad.R.string.enter_email) );
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        EmailSentCheckCodeReq req = new EmailSentCheckCodeReq(accountOrEmail,codetype);
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(req, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                // The dialog is dismissed before the activity checks, so it is not left on screen
                // if the activity is gone when the reply arrives.
                LoadingDailog.dismiss();
                if (getLifecycleActivity() == null) return;
                if (getLifecycleActivity().isDestroyed()) return;
                ApiResponse response = ApiResponse.parse(arg0.result);
                if (response == null) return;
                if (response.getMessage() != null) {
                    // Messages use a "flag|text" form. "1|Code sent" shows "Code sent", while
                    // "0|..." or a message without "|" shows nothing.
                    String msg[] = response.getMessage().split("\\|");
                    if (msg.length > 1 && "1".equals(msg[0])) {
                        ToastUtils2.showMessage(getTopActivity(), msg[1] + "");
                    }
                }
                // Only code 1000 restarts the countdown from a full 60 seconds; any other code
                // leaves the resend link as it was.
                if (response.getCode() == 1000 && countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure. An empty address, code, password
     * or repeated password returns without feedback. After that, a mismatch, a PasswordUtils
     * rejection, a missing "@" and no network each show a message. Both passwords are trimmed
     * before comparing, so "abc " and "abc" count as equal and "abc" is sent.
     */
    private void emailResetPassword(String accountOrEmail, EditText et_email_code, EditText et_password, EditText et_password_again) {
        if (TextUtils.isEmpty(accountOrEmail)) {
            return;
        }
        String emailCode = et_email_code.getText().toString().trim();
        if (TextUtils.isEmpty(emailCode)) {
            return;
        }

        String sr_password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(sr_password)) {
            return;
        }
        String sr_password_again = et_password_again.getText().toString().trim();
        if (sr_password_again == null || sr_password_again.isEmpty()) {
            return;
        }
        if (!sr_password.equals(sr_password_again)) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.twice_entered);
            return;
        }
        if (!PasswordUtils.isValidPassword(sr_password)) {
            ToastUtils2.showMessage(getTopActivity(), getString(com.belsavan.easyad.R.string.input_number));
            return;
        }
        if (!accountOrEmail.contains("@")){
            ToastUtils2.showMessage(getTopActivity(), getString(com.belsavan.easyad.R.string.enter_email) );
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        EmailResetPasswordReq req = new EmailResetPasswordReq(accountOrEmail, emailCode, sr_password);
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(req, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDailog.dismiss();
                if (getLifecycleActivity() == null) return;
                if (getLifecycleActivity().isDestroyed()) return;
                ApiResponse response = ApiResponse.parse(arg0.result);
                if (response == null) return;
                if (response.getMessage() != null) {
                    String msg[] = response.getMessage().split("\\|");
                    if (msg.length > 1 && "1".equals(msg[0])) {
                        ToastUtils2.showMessage(getTopActivity(), msg[1] + "");
                    }
                }

                if (response.getCode() == 1000) {
                    // The success screen is opened through HomeMoreActivity with the address and
                    // UserType.RESET. This activity is then finished, so pressing back does not
                    // return to the filled-in form.
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistOrResetPwdSuccessFragment.class.getName(), accountOrEmail, UserType.RESET));
                    getTopActivity().finish();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        // Cancelling and nulling the timer stops ticks from writing into a destroyed view. The
        // null checks in initAllView and sendVCode then skip any restart.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys key) {
        if (EventKeys.MESSAGELOGINUPDATE == key) {
            // The host closes only when a login update finds stored user info and the activity is
            // still running.
            if (!UserSession.getUserInfo().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }
    /**
     * Asks Firebase Messaging for the device token and stores it under "google_message_token". A
     * failed task stores nothing, so the next tap on Next starts another fetch.
     */
    private void GetGoogleToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                SPUtils.putString("google_message_token",token);
            }
        });
    }
}

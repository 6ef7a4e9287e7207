/*
 * Lets a user reset a password by phone number: it shows the number passed in the activity's
 * intent, requests a verification code, then sends that code with a new password typed twice.
 * Tapping the code button starts a 60-second countdown, whose start time is saved under
 * "loginTimer" in SPUtils so a new instance of the screen resumes the remaining time rather than
 * starting over. A java.util.Timer thread posts one message per second to timerHandler, which
 * updates the code button on the handler's thread and restores it when the count reaches zero. Any
 * event on the "Login_Success" channel finishes the hosting activity once a user token exists.
 */
package com.sky.sea.home.user;

import com.jalvilia.util.PasswordValidator;
import com.example.mvvm.utils.NetworkUtils;

import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;

import android.os.Handler;
import android.os.Message;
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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.net.request.UserMobilePasswordResetRequest;

import java.util.Timer;
import java.util.TimerTask;


import com.jalvilia.util.TitleBarViews;
import eventbus.EventChannel;

public class PhoneResetFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(com.novel.jalvilia.R.id.tv_phone_num)
    public TextView tv_phone_num;                           // 手机号
    @ViewInject(com.novel.jalvilia.R.id.et_code)
    public EditText et_code;
    @ViewInject(com.novel.jalvilia.R.id.tv_getcode)
    public TextView tv_getcode;
    @ViewInject(com.novel.jalvilia.R.id.ll_code_login)
    public LinearLayout ll_code_login;
    @ViewInject(com.novel.jalvilia.R.id.et_password)
    public EditText et_password;
    @ViewInject(com.novel.jalvilia.R.id.et_password_again)
    public EditText et_password_again;
    @ViewInject(com.novel.jalvilia.R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(com.novel.jalvilia.R.id.iv_password_show_again)
    public ImageView iv_password_show_again;

    private boolean flagType = false;
    private boolean isShowPassword;
    private boolean isShowPasswordAgain;
    private boolean isCountdown = false;
    /**
     * Starts empty so that, when the intent carries no "phone" extra, checkParam and checkParems
     * treat the number as missing.
     */
    private String phone = "";
    private Timer timer;
    /**
     * Seconds left when a countdown starts; the TimerTask copies it into its own counter, so later
     * changes to this field do not affect a running countdown.
     */
    public int diffTime;                  //  剩余时间

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and the Timer thread's messages run there, where the views can be
     * touched.
     */
    public Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A positive arg1 is the number of seconds left and is shown on the button;
                    // zero or less ends the countdown, cancels the timer and makes the button
                    // clickable again in its red colour.
                    if (msg.arg1 > 0) {
                        isCountdown = true;

                        tv_getcode.setText(getString(R.string.countDown) + "(" + msg.arg1 + ") ");
                        tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
                        tv_getcode.setBackgroundResource(com.novel.jalvilia.R.color.white);
                    } else if (msg.arg1 <= 0) {
                        isCountdown = false;
                        timer.cancel();
                        tv_getcode.setText(R.string.getCode);
                        tv_getcode.setClickable(true);
                        tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
                    }
                    break;
            }
        }

        ;
    };

    /**
     * Returns silently when any of the trimmed phone, code or password fields is empty; only
     * mismatched passwords or a password rejected by PasswordValidator show a toast. When every
     * check passes, the reset request is sent.
     */
    private void checkParam(String phone, EditText et_code, EditText et_password, EditText et_password_again) {

        if (phone.isEmpty()) {
            return;
        }

        String code = et_code.getText().toString().trim();
        if (code.isEmpty()) {
            return;
        }
        String pwd = et_password.getText().toString().trim();
        if (pwd.isEmpty()) {
            return;
        }
        String pwd2 = et_password_again.getText().toString().trim();
        if (pwd2.isEmpty()) {
            return;
        }

        if (!pwd.equals(pwd2)){
            ToastUtils2.show(getTopActivity(), R.string.twice_entered);
            return;
        }

        if (!PasswordValidator.INSTANCE.isValid(pwd)) {
            ToastUtils2.show(getTopActivity(), getString(R.string.input_number));
            return;
        }
        sendUserMobilePasswordReset(phone, pwd, code);

    }

    private void initData() {
        // The number comes from the hosting activity's intent, not from fragment arguments.
        if (getTopActivity().getIntent().hasExtra("phone")) {
            phone = getTopActivity().getIntent().getStringExtra("phone");
            tv_phone_num.setText(phone);
        }

        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // timer is null the first time this runs; if initView runs again on the same instance, the
        // old countdown is stopped and the button restored before a new one may start.
        if (timer != null) {
            timer.cancel();

            Message message = new Message();
            message.what = 1;
            message.arg1 = 0;
            timerHandler.sendMessage(message);
        }

        // Resumes the countdown when the saved start time is within the last 60 seconds, e.g. a
        // start 15 seconds ago resumes with 46 seconds left.
        long lastTimer = SPUtils.getLong("loginTimer", 0L);
        long currentMills = System.currentTimeMillis();
        if ((currentMills - lastTimer) <= 60 * 1000) {
            timerControler(1);
        }
    }

    private void initTitle() {
        // The back arrow pops this fragment from the back stack; if there is nothing to pop, it
        // finishes the activity.
        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(com.novel.jalvilia.R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.reset_password);
    }

    /**
     * All three watchers keep one rule: the confirm button is drawn red only when the code and
     * both password fields are non-empty, and pink otherwise. This changes only its background,
     * since checkParam does the real checks on click.
     */
    private void setListener() {

        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0&&et_password_again.getText().toString().length() >0) {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.pink_btn_back);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_code.getText().toString().length() > 0&&et_password_again.getText().toString().length() >0) {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.pink_btn_back);
                }
            }
        });

        et_password_again.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0&&et_code.getText().toString().length() >0) {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(com.novel.jalvilia.R.drawable.pink_btn_back);
                }
            }
        });
    }

    /**
     * 1 starts a countdown and 2 stops it. Starting works out the seconds left from the saved
     * start time, and stopping clears that time so the code button can be used again at once.
     */
    private void timerControler(int closeOropen) {
        if (1 == closeOropen) {

            timer = new Timer();
            long lastTimer = SPUtils.getLong("loginTimer", 0L);
            long currentTimer = System.currentTimeMillis();
            long diffTimer = currentTimer - lastTimer;

            // A start more than 60 seconds old means this is a new countdown, so the current time
            // is saved as its start; otherwise the remaining seconds are 61 minus the whole
            // seconds elapsed, e.g. 15,500 ms gives 61 - 15 = 46.
            if (diffTimer > 60 * 1000) {
                diffTime = 60;
                SPUtils.putLong("loginTimer", currentTimer);
            } else {
                diffTime = 60 + 1 - (int) (diffTimer / 1000);
            }

            TimerTask timerTask = new TimerTask() {
                // Shadows the fragment's field with a copy that this task alone decrements.
                public int diffTime = PhoneResetFragment.this.diffTime;

                @Override
                public void run() {

                    Message message = new Message();
                    message.what = 1;
                    // Sends the current value and then decrements, so with a zero delay the first
                    // tick shows the full count and the message with 0 ends the countdown.
                    message.arg1 = diffTime--;
                    timerHandler.sendMessage(message);
                }
            };

            //安排计时任务
            timer.schedule(timerTask, 0, 1000);
            // The button stays unclickable until the handler receives a count of zero or less.
            tv_getcode.setClickable(false);
        } else if (2 == closeOropen) {
            // Clearing the saved time lets the frequency check in onClick and in initData pass at
            // once.
            SPUtils.putLong("loginTimer", 0L);
            if (timer != null) {
                timer.cancel();

                // A count of 0 makes the handler restore the button's text, colour and
                // clickability.
                Message message = new Message();
                message.what = 1;
                message.arg1 = 0;
                timerHandler.sendMessage(message);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // ViewUtils.inject fills the @ViewInject fields and binds the @OnClick handler, so it must
        // run before the init methods, which use those views.
        view = inflater.inflate(com.novel.jalvilia.R.layout.phone_reset_fragment_layout, null);
        ViewUtils.inject(this, view);
        // The fragment is passed as the lifecycle owner, and any object posted on "Login_Success"
        // triggers onEventMainThread.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }

    private void initText() {

    }

    /**
     * TextUtils.isEmpty is also true for null, so a null number shows the prompt toast as well.
     */
    public boolean checkParems(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    /**
     * Returns with only a toast when the network check fails, before any countdown starts.
     */
    public void commonSendVCode(String phone, String type) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }

        CommonSendVCodeRequest request = new CommonSendVCodeRequest(phone, type);
        // The countdown starts before the request is sent, so the button is disabled at once; it
        // is reset if the request fails or the server does not answer with code 1000.
        timerControler(1);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String message) {
                timerControler(2);
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                // A response that cannot be parsed returns here and leaves the countdown running.
                if (null == response) {
                    return;
                }
                // The server message is read as "code|text", and the text is shown only when the
                // code part is "1"; e.g. "1|Sent" shows "Sent", while a message without "|" shows
                // nothing.
                String[] messageArray = response.getMsg().split("\\|");
                if (messageArray.length > 1) {
                    String messageCode = messageArray[0];
                    String msg = messageArray[1];
                    if ("1".equals(messageCode)) {
                        ToastUtils2.show(getTopActivity(), "" + msg);

                    }
                }


                if (response.getCode() != 1000) {
                    timerControler(2);
                }
            }
        });
    }

    @Override
    @OnClick({com.novel.jalvilia.R.id.iv_password_show_again, com.novel.jalvilia.R.id.ll_code_login, com.novel.jalvilia.R.id.iv_password_show, com.novel.jalvilia.R.id.tv_getcode})
    public void onClick(View v) {
        // RepeatClickUtil is asked per view id, so quick repeat taps on one control are dropped.
        if (RepeatClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case com.novel.jalvilia.R.id.ll_code_login:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("resetpassword_number_ok"));
                checkParam(phone, et_code, et_password, et_password_again);
                break;
            case com.novel.jalvilia.R.id.tv_getcode:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("resetpassword_number_send"));
                // This local copy shadows the field of the same name.
                String phone = this.phone;
                if (!checkParems(phone)) {
                    return;
                }
                long lastTimer = SPUtils.getLong("loginTimer", 0L);
                long currentMills = System.currentTimeMillis();
                // Blocks a new code request while a countdown started less than 60 seconds ago is
                // still saved.
                if ((currentMills - lastTimer) < 60 * 1000) {
                    ToastUtils2.show(getTopActivity(), R.string.operation_too_frequent);
                    return;
                }
                commonSendVCode(phone, "2");
                break;
            case com.novel.jalvilia.R.id.iv_password_show:
                // Each tap flips the flag, the icon and the transformation:
                // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod
                // shows it in plain characters.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(com.novel.jalvilia.R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(com.novel.jalvilia.R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case com.novel.jalvilia.R.id.iv_password_show_again:
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(com.novel.jalvilia.R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(com.novel.jalvilia.R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.flagType = false;
        // Dropping queued messages and cancelling the timer stops ticks from touching views after
        // destroy; the saved start time is kept, so a new instance can resume the countdown.
        timerHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 登陆成功，处理
     */
    public void onEventMainThread(Object event) {
        {
            String token = UserSession.getUserAppToken();
            // The event's contents are ignored; the activity is finished only when a non-empty
            // user token exists and the activity is still present and not already finishing.
            if (!token.isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 忘记密码
     *
     * @param phone        手机号
     * @param pwd         新密码
     * @param vcode        验证码
     */
    public void sendUserMobilePasswordReset(String phone, String pwd, String vcode) {
        // Returns with only a toast when the network check fails, before any request is sent.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        UserMobilePasswordResetRequest request = new UserMobilePasswordResetRequest(phone, pwd, vcode);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        // A failure only shows a toast, leaving the typed values in place for another try.
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String message) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                if (null == response) {
                    return;
                }
                // The message is read the same way as for the code request: the text after "|" is
                // shown only when the part before it is "1".
                String[] messageArray = response.getMsg().split("\\|");
                if (messageArray.length > 1) {
                    String messageCode = messageArray[0];
                    String msg = messageArray[1];
                    if ("1".equals(messageCode)) {
                        ToastUtils2.show(getTopActivity(), "" + msg);

                    }
                }


                // Code 1000 means the reset succeeded and closes the hosting activity; any other
                // code keeps the screen open.
                if (response.getCode() == 1000) {
                    getTopActivity().finish();
                }
            }
        });
    }
}

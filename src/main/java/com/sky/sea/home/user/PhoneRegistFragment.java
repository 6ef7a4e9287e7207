/*
 * Drives a phone-number sign-up screen: the user picks a country, requests an SMS verification
 * code, enters a password twice and submits a registration request. The country comes from an
 * intent extra, a cached selection, a cached country list or a network fetch, and mHandler applies
 * it to the region and country labels. Requesting a code starts a countdown whose start time is
 * persisted under "loginTimer", so a recreated screen resumes the remaining seconds. A background
 * Timer posts ticks to timerHandler, which updates the get-code button on its own thread. Text
 * watchers on all four inputs recolor the register button, and a successful registration or a
 * login event closes the hosting activity.
 */
package com.sky.sea.home.user;

import com.jalvilia.util.PasswordValidator;
import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.baseNet.BaseRequest;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.CountryCacheUtils;
import com.example.mvvm.utils.DeviceUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.page.common.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.userMobilePasswordRegisterRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import eventbus.EventChannel;
import com.base.scaffold.utils.MainConstant;

/**
 * 手机注册
 */
@SuppressLint("NonConstantResourceId")

public class PhoneRegistFragment extends BaseFragment implements View.OnClickListener  {
    /**
     * Fields annotated with ViewInject are populated by ViewUtils.inject in initView and stay null
     * until then, so nothing may touch them earlier.
     */
    @ViewInject(R.id.et_phone)
    public EditText et_phone;

    @ViewInject(R.id.et_code)
    public EditText et_code;

    @ViewInject(R.id.et_password)
    public EditText et_password;

    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;

    @ViewInject(R.id.tv_getcode)
    public TextView tv_getcode;

    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;

    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;

    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;

    /**
     * Register button container; the text watchers swap its background between red and pink
     * drawables to show whether all four inputs are filled.
     */
    @ViewInject(R.id.ll_phone_regist)
    public LinearLayout ll_phone_regist;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;

    /**
     * Agreement checkbox, initialised from the "agree_user_privacy" preference; both the get-code
     * and register paths refuse to proceed while it is unchecked.
     */
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;

    /**
     * Tracks whether the first password is currently shown in plain text; toggled by the
     * iv_password_show click.
     */
    private boolean isShowPassword;

    /**
     * Same flag for the confirmation field, toggled independently of the first.
     */
    private boolean isShowPasswordAgain;

    /**
     * Bundle key that mHandler message 1 reads to obtain a selected country.
     */
    public final  String CountrySelect = "CountrySelect";

    private boolean flagType = false;


    /**
     * Currently chosen country, or null until one is resolved; the get-code and register clicks
     * stop with a prompt while it is null, and sendUserMobileRegist reads its country code and
     * region code.
     */
    private ListOfAvailableCountriesResponse country;
    /**
     * Starting value, in seconds, for the next countdown; set by timerControler(1) and copied into
     * the TimerTask when it is created.
     */
    public int diffTime;

    /**
     * True while the countdown is displaying; the phone watcher reads it so typing does not
     * recolor the get-code text mid-countdown.
     */
    private boolean isCountdown = false;

    /**
     * Countdown timer; replaced by each timerControler(1) call and cancelled when the count
     * reaches zero, when a code request fails, or in onDestroy.
     */
    private Timer timer;
    /**
     * Receives ticks posted from the Timer thread, so every change to tv_getcode happens on this
     * handler's looper rather than on the Timer thread; message what=1 carries the remaining
     * seconds in arg1.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A positive count shows the countdown label in grey; for example, arg1 = 42
                // displays the countdown string followed by "(42) ".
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
            }
        }
    };

    @Override
    public View initView(LayoutInflater inflate) {
        // Inflated without a parent; ViewUtils.inject must run before the init methods below
        // because they all dereference the injected views.
        view = inflate.inflate(R.layout.phone_regist_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Every "Login_Success" event is routed to onEventMainThread, which closes the activity
        // once a user token exists.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        initTitle();
        initData();
        // Listeners are attached after initData, so the et_phone.setText("") call there does not
        // trigger the watchers.
        setListener();
        initText();

//        关联信息
        if (getTopActivity().getIntent() != null) {
            if (getTopActivity().getIntent().hasExtra("country")) {
                country = (ListOfAvailableCountriesResponse) getTopActivity().getIntent().getSerializableExtra("country");
            }
        }
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
                tv_user_locale.setText(country.getCountryName());
            } else {
                if (country.getRegisterMsg() != null) {
                    ToastUtils2.showText(getTopActivity(), country.getRegisterMsg());
                }
                country = null;
            }
        }

//        请求国家数据
        if (country == null) {
            // Falls back to the cache or the network when no usable country came with the intent.
            initCountry();
        }
        return view;
    }
    /**
     * Applies a chosen country to the two labels. Message 1 takes the country from a Bundle under
     * CountrySelect. Message 2 redisplays the country field already set, as posted after a cache
     * hit, a single-country network response or a picker result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
//                        国家数据选择后
                    Bundle bundle = msg.getData();
                    country = (ListOfAvailableCountriesResponse) bundle.getSerializable(CountrySelect);
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                }
                case 2: {
//                        国家数据缓存获取
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                }
                default: {
                    break;
                }
            }
        }
    };

//    获取国家数据
    private void initCountry() {
        country = CountryCacheUtils.getSelectedCountry();
//        检查数据缓存，减少请求
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
                tv_user_locale.setText(country.getCountryName());
            } else {
                country = null;
            }
        }
        if (country == null) {
            String mDeviceMsg = SPUtils.getString("ListOfAvailableCountriesResponse", "");
            List<ListOfAvailableCountriesResponse> clazz = ListOfAvailableCountriesResponse.getclazz2(mDeviceMsg);
            if (clazz != null && clazz.size() > 0) {
                // Only a list with exactly one entry is auto-selected; with several entries
                // nothing is chosen here, and the user has to open the picker through
                // tv_user_locale.
                if (clazz.size() == 1) {
                    country = clazz.get(0);
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                ListOfAvailableCountriesRequest(false);
            }
        }
    }

    /**
     * Masks both password fields, resets any countdown left on this instance, and resumes the
     * countdown if a code was requested within the last 60 seconds according to "loginTimer".
     */
    private void initData() {
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Cancelling and then posting arg1 = 0 makes timerHandler restore the get-code button
        // immediately.
        if (timer != null) {
            timer.cancel();
            Message message = new Message();
            message.what = 1;
            message.arg1 = 0;
            timerHandler.sendMessage(message);
        }

        // The window is inclusive of 60 s; with a stored time 20 s ago, timerControler(1) restarts
        // the count at 61 - 20 = 41.
        if (System.currentTimeMillis() - SPUtils.getLong("loginTimer", 0L) <= 60 * 1000) {
            et_phone.requestFocus();
            timerControler(1);
        }
        et_phone.setText("");
    }

    /**
     * All four watchers apply the same rule: the register button turns red only when phone, code,
     * password and confirmation are all non-empty, and pink otherwise. Each watcher checks its own
     * text plus the other three fields, so editing any field re-evaluates the state.
     */
    private void setListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone text also sets the get-code color, but only outside a countdown, since
                // timerHandler owns that color while counting.
                if (editable.toString().length() > 0) {
                    if (!isCountdown) {
                        tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
                    }
                    if (et_code.getText().toString().length() > 0 && et_password.getText().toString().length() > 0
                            && et_password_again.getText().toString().length() > 0) {
                        ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_phone.getText().toString().length() > 0 && et_password.getText().toString().length() > 0
                            && et_password_again.getText().toString().length() > 0) {
                        ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_phone.getText().toString().length() > 0 && et_code.getText().toString().length() > 0
                            && et_password_again.getText().toString().length() > 0) {
                        ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_phone.getText().toString().length() > 0 && et_password.getText().toString().length() > 0
                            && et_code.getText().toString().length() > 0) {
                        ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    /**
     * Back pops this fragment off the back stack synchronously; when there is nothing to pop, it
     * finishes the activity instead.
     */
    private void initTitle() {
        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(view -> {
            if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate())
                getTopActivity().finish();
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.registration);
    }

    /**
     * Restores the agreement checkbox from preferences and builds the agreement sentence from
     * three string resources, making the two policy names clickable. Each click logs an analytics
     * event and opens the matching policy page in TaskContreActivity.
     */
    private void initText() {
        if (SPUtils.getBoolean("agree_user_privacy", false)) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);
        }
        //用户使用协议、用户隐私协议内容设置
        String string = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
        // The same resources are passed as search targets, so the spans land on the names embedded
        // in the sentence.
        String readText1 = getString(R.string.login_firstbtn);
        String readText2 = getString(R.string.login_secondbtn);
        setTextHighLightWithClick(tv_user_protocol, string, readText1, readText2, new View.OnClickListener() {
            //用户使用协议
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_service"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.readerapp.example/copyright.html?"));
            }
        }, new View.OnClickListener() {
            //用户隐私协议
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_privacy"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.readerapp.example/privacy.html?"));
            }
        });
    }

    /**
     * 高亮显示文字，并给设置点击监听事件
     *
     * @param textView        要设置文字的控件
     * @param text            文字内容
     * @param targets_1       第一个要设置的目标文字
     * @param targets_2       第2个要设置的目标文字
     * @param firstListener   第一个目标文字点击回调监听
     * @param secondListener  第2个目标文字点击回调监听
     */
    public void setTextHighLightWithClick(TextView textView, String text, String targets_1, String targets_2,
                                          View.OnClickListener firstListener, View.OnClickListener secondListener) {
        // Links only receive taps with LinkMovementMethod; the transparent highlight color hides
        // the selection flash on press.
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spanInfo = new SpannableString(text);
        // Targets are compiled as regular expressions and every match gets a span, so a name that
        // appears twice in the text becomes clickable in both places.
        Pattern pattern1 = Pattern.compile(targets_1);
        Pattern pattern2 = Pattern.compile(targets_2);
        Matcher matcher1 = pattern1.matcher(spanInfo);
        Matcher matcher2 = pattern2.matcher(spanInfo);

        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            spanInfo.setSpan(new LinkClickSpan(firstListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spanInfo.setSpan(new LinkClickSpan(secondListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spanInfo);
    }

    /**
     * Clickable span that draws its text in the blue_597cb7 color without underline and forwards
     * taps to the supplied listener, doing nothing when that listener is null.
     */
    public class LinkClickSpan extends ClickableSpan {
        public View.OnClickListener listener;
        public boolean underlineText = false;
        public Activity activity;

        public LinkClickSpan(View.OnClickListener listener) {
            super();
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlineText);
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RequestCodeCodeForSelectCountry is the request code used in the tv_user_locale click.
        // ResultOk is the only result code accepted from the country picker.
        if (requestCode == MainConstant.RequestCodeCodeForSelectCountry && resultCode == MainConstant.ResultOk) {
            Bundle extras = data.getExtras();
            ListOfAvailableCountriesResponse countriesResponse = (ListOfAvailableCountriesResponse) extras.getSerializable("SelectCountry");
            // A null country in the result leaves the current selection unchanged.
            if (countriesResponse != null) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_country_" + countriesResponse.getCountryCode()));
                // The picked country replaces the current one, and message 2 refreshes both
                // labels.
                this.country = countriesResponse;
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * xUtils OnClick binds this handler to the listed ids; the trimmed phone and code are read
     * once up front for the branches that need them.
     */
    @OnClick({R.id.tv_getcode, R.id.ll_login_directly, R.id.ll_phone_regist, R.id.iv_password_show, R.id.iv_password_show_again, R.id.tv_user_locale})
    @Override
    public void onClick(View v) {

        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();

        switch (v.getId()) {
            case R.id.ll_phone_regist://点击手机注册

                // The analytics event is logged before the fast-click guard, so rapid repeated
                // taps are still counted.
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_registration"));
                if (RepeatClickUtil.isFastClick(v.getId())) return;
                if (country == null) {
                    ToastUtils2.showText(getTopActivity(), getString(R.string.Please_select_country));
                    return;
                }
                // Only the presence of a phone number is checked here; registPhone validates the
                // code, the passwords and the agreement.
                if (checkParems(phone)) {
                    registPhone(phone, code, et_password, et_password_again);
                }
                break;

            case R.id.ll_login_directly://直接登录
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_logindirectly"));
                getTopActivity().finish();
                break;
            case R.id.tv_getcode:

                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_code"));
                if (RepeatClickUtil.isFastClick(v.getId())) return;
                if (country == null) {
                    ToastUtils2.showText(getTopActivity(), getString(R.string.Please_select_country));
                    return;
                }
                // Unlike registration, this path checks the agreement before the phone number.
                if (box_user_privacy.isChecked()) {//点击获取验证码
                    if (checkParems(phone)) {
                        // The destination is the region label concatenated with the typed number;
                        // for example, a label "+1" and the number "5550100" give "+15550100".
                        commonSendVCode(tv_phone_locale.getText().toString().trim() + phone, "2");
                    }
                } else {
                    ToastUtils2.show(getTopActivity(), R.string.login_noselect);
                }
                break;

            case R.id.iv_password_show://密码是否可见

                // Toggles between masked and plain display; HideReturnsTransformationMethod shows
                // the characters as typed.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_password_show_again://再次密码是否可见

                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_user_locale:

                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobileregistration_country"));
                // Opens the country picker inside HomeMoreActivity; the choice comes back through
                // onActivityResult with the same request code.
                startActivityForResult(HomeMoreActivity.Companion.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select"), MainConstant.RequestCodeCodeForSelectCountry);

                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending ticks and stops the timer so that no callback reaches the views after
        // destruction; the persisted "loginTimer" is kept, which lets a new instance resume the
        // countdown.
        super.onDestroy();
        flagType = false;
        timerHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    private void GetGoogleToken() {
        // Fetches the Firebase Messaging registration token asynchronously and stores it under
        // "google_message_token", where sendUserMobileRegist reads it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // Returns without storing anything unless task.isSuccessful() is true.
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new Instance ID token
                String token = task.getResult();
                SPUtils.putString("google_message_token", token);
            }
        });
    }

    /**
     * 验证手机号是否输入
     */
    public boolean checkParems(String phone) {
        // Shows the phone placeholder text as a prompt when the trimmed phone number is empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    /**
     * Fetches the country list, and shows a toast and dismisses any loading dialog when there is
     * no network. On code 1000 the list is filtered through CountryCacheUtils.filterEnabled. If
     * anything remains, the raw response data is saved for initCountry, and a single remaining
     * country is selected and shown through message 2.
     */
    private void ListOfAvailableCountriesRequest(boolean flag) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        BaseRequest request = new ListOfAvailableCountriesRequest();
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse base = BaseResponse.getBaseResponse(responseInfo.result);
                if (base == null) {
                    return;
                }
                String data_code = base.getMsg();
                // Server messages use the form "flag|text": when the part before the first "|" is
                // "1" and text follows, that text is shown, so "1|Done" shows "Done" while
                // "0|Done" shows nothing.
                String[] id_message = data_code.split("\\|");
                if (id_message.length > 1 && "1".equals(id_message[0])) {
                    ToastUtils2.showText(getTopActivity(), "" + id_message[1]);
                }
                // Only code 1000 is treated as success; any other code leaves the country
                // untouched.
                if (base.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> clazz = CountryCacheUtils.filterEnabled((ListOfAvailableCountriesResponse.getclazz2((String) base.getData())));
                    if (clazz != null && clazz.size() > 0) {
                        SPUtils.putString("ListOfAvailableCountriesResponse", (String) base.getData());
                        if (clazz.size() == 1) {
                            country = clazz.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests an SMS code for the full number, guarded first by a 60 s cooldown since
     * "loginTimer" and then by network availability. The countdown starts before the request is
     * sent, so a second tap during the request hits the cooldown. A failure or a non-1000 code
     * calls timerControler(2), which resets the stamp and the button so the user can retry at
     * once.
     */
    public void commonSendVCode(String phone, String vCodeType) {
        // The comparison is strict, so a request exactly 60 000 ms after the stamp is already
        // allowed.
        if (System.currentTimeMillis() - SPUtils.getLong("loginTimer", 0L) < 60 * 1000) {
            et_phone.requestFocus();
            ToastUtils2.show(getTopActivity(), R.string.operation_too_frequent);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        BaseRequest request = new CommonSendVCodeRequest(phone, vCodeType);
        timerControler(1);
        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                timerControler(2);
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse base = BaseResponse.getBaseResponse(responseInfo.result);
                if (base == null) {
                    return;
                }
                String data_code = base.getMsg();
                String[] code_message = data_code.split("\\|");
                if (code_message.length > 1 && "1".equals(code_message[0])) {
                    ToastUtils2.showText(getTopActivity(), "" + code_message[1]);
                }
                if (base.getCode() != 1000) {
                    timerControler(2);
                } else {
                    et_phone.requestFocus();
                }
            }
        });
    }

    /**
     * Mode 1 starts a countdown and mode 2 cancels one; other values do nothing. In mode 1, if
     * more than 60 s have passed since "loginTimer" (including the default 0), the count starts at
     * 60 and the current time is stored. Otherwise it resumes at 61 minus the whole elapsed
     * seconds; for example, 15 400 ms elapsed gives 61 - 15 = 46.
     */
    private void timerControler(int param) {
        if (1 == param) {
            timer = new Timer();
            long loginTimer = SPUtils.getLong("loginTimer", 0);
            long currentTimeMillis = System.currentTimeMillis();
            long l = currentTimeMillis - loginTimer;
            if (l > 60 * 1000) {
                diffTime = 60;
                SPUtils.putLong("loginTimer", currentTimeMillis);
            } else {
                diffTime = 61 - (int) (l / (long) 1000);
            }
            // The task copies diffTime when it is created and posts 46, 45 and so on down to 0,
            // one value per second starting immediately; timerHandler cancels the timer on the 0
            // tick.
            TimerTask task = new TimerTask() {
                public int remainingTime = diffTime;

                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = remainingTime--;
                    timerHandler.sendMessage(message);
                }
            };
            timer.schedule(task, 0, 1000); // 立即启动任务，每1s执行一次
            // The button stays unclickable until timerHandler re-enables it when the count reaches
            // zero.
            tv_getcode.setClickable(false);
        } else if (2 == param) {
            // Resetting the stamp to 0 lets commonSendVCode accept a new request immediately.
            SPUtils.putLong("loginTimer", 0L);
            if (timer != null) {
                timer.cancel();
                Message message = new Message();
                message.what = 1;
                message.arg1 = 0;
                timerHandler.sendMessage(message);
            }
        }
    }

    /**
     * Validates the remaining inputs before registering. It returns without a message when the
     * code or either trimmed password is empty, shows a toast when the passwords differ or
     * PasswordValidator rejects them, and requires the agreement checkbox. The full number is
     * built from the region label plus the phone, as for the code request.
     */
    private void registPhone(String phone, String code, EditText et_password_1, EditText et_password_again_1) {
        if (code == null || TextUtils.isEmpty(code)) {
            return;
        }
        String password1 = et_password_1.getText().toString().trim();
        String password2 = et_password_again_1.getText().toString().trim();
        if (password1.isEmpty() || password2.isEmpty()) {
            return;
        }
        if (!password1.equals(password2)) {
            ToastUtils2.show(getTopActivity(), R.string.twice_entered);
            return;
        }
        if (!PasswordValidator.INSTANCE.isValid(password1)) {
            ToastUtils2.showText(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // When no push token is stored yet, a fetch is started; it completes asynchronously, so
        // this call proceeds with whatever token is stored at this moment.
        if (TextUtils.isEmpty(SPUtils.getString("google_message_token", ""))) {
            GetGoogleToken();
        }
        if (box_user_privacy.isChecked()) {
            sendUserMobileRegist(tv_phone_locale.getText().toString().trim() + phone, code, password1);
        } else {
            ToastUtils2.show(getTopActivity(), R.string.login_noselect);
        }
    }

    /**
     * Sends the phone, password, code, device id and stored push token, with the country code set
     * on the request; country is non-null here because the register click stops earlier when it is
     * null. On code 1000 the region code is saved under "mobileRegionCode" and the activity
     * closes; other codes only show the server message under the "1|text" rule.
     */
    public void sendUserMobileRegist(String phone, String code, String password1) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        String deviceId = DeviceUtils.getDeviceId(getTopActivity());
        String token = SPUtils.getString("google_message_token", "");
        BaseRequest request = new userMobilePasswordRegisterRequest(phone, password1, code, deviceId, token);
        request.setCountry(country.getCountryCode());

        LoadingDailog.show(getTopActivity(), R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse base = BaseResponse.getBaseResponse(responseInfo.result);
                if (base == null) {
                    return;
                }
                String data_code = base.getMsg();
                String[] id_message = data_code.split("\\|");
                if (id_message.length > 1 && "1".equals(id_message[0])) {
                    ToastUtils2.showText(getTopActivity(), "" + id_message[1]);
                }
                if (base.getCode() == 1000) {
                    SPUtils.putString("mobileRegionCode", country.getMobileRegionCode());
                    getTopActivity().finish();
                }
            }
        });
    }

    /**
     * Closes the activity after a login event when a non-empty user app token is present, and
     * skips this if the activity is gone or already finishing.
     */
    public void onEventMainThread(Object eventType) {
        if (!UserSession.getUserAppToken().isEmpty()) {
            if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }
}

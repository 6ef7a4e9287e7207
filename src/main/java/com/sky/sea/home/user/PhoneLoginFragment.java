/*
 * A login screen for signing in with a phone number and password, built as a fragment. initView
 * wires the views, subscribes to the "Login_Success" channel and fills the region code from a
 * saved preference, the selected country, a cached country list or a network request, in that
 * order. A tap on ll_code_login checks the input, prefixes the region code and posts the login
 * request. On success it stores the app token and user id, then either opens StateInspectActivity
 * or posts "Login_Success" and leaves the screen. The country field is shared by initCountry, the
 * country request callback, onActivityResult and mHandler, and each assigns it before sending
 * message 2, which displays it.
 */
package com.sky.sea.home.user;

import com.jalvilia.page.login.email.EmailRegistFragment;
import com.google.gson.Gson;
import com.jalvilia.util.LoginHelper;
import com.jalvilia.util.PasswordValidator;
import com.example.mvvm.utils.NetworkUtils;

import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.sky.sea.util.CountryCacheUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.TitleBarViews;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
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
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.UserMobilePasswordLoginRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.example.mvvm.baseNet.UserInfo;

import java.util.List;


import eventbus.EventChannel;
import com.base.scaffold.utils.MainConstant;

public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;
    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;
    @ViewInject(R.id.tv_creat_user)
    public TextView tv_creat_user;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;
    @ViewInject(R.id.tv_login_email)
    public TextView tv_login_email;
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;
    /**
     * Bundle key under which handler message 1 expects a Serializable country.
     */
    public final String CountrySelect = "CountrySelect";
    /**
     * False means the password is masked, matching the PasswordTransformationMethod set in
     * initData; iv_password_show flips it.
     */
    private boolean isShowPassword;
    /**
     * The country whose region code is shown in tv_phone_locale. initCountry resets it to null
     * when mobile registration is not enabled for it, so the cached-list path can run instead.
     */
    private ListOfAvailableCountriesResponse country;

    @Override
    public View initView(LayoutInflater inflater) {
        // The inflated layout is stored in the inherited view field, which initTitle reads, so
        // inflation and injection must come before the init calls below.
        view = inflater.inflate(R.layout.phone_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        // sendLogin posts to this same key after a successful login, and onEventMainThread handles
        // it.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        initTitle();
        initData();
        setListener();
        return view;
    }

    /**
     * The payload is ignored. The top activity is finished only when UserSession already holds a
     * non-empty user id and the activity is not already finishing.
     */
    public void onEventMainThread(Object message) {
        if (!UserSession.getUserId().isEmpty()) {
            if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }

    /**
     * The login button background tracks the input. With text in the phone field, it is red if the
     * password also has text and pink if not; an empty phone field makes it gray. For example,
     * phone "5551234" with an empty password gives pink, and typing one password character turns
     * it red.
     */
    private void setListener() {
        et_phone_email.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_password.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_code_login.setBackgroundResource(com.belsavan.easyad.R.drawable.btn_bg_login_gray);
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
                // This watcher chooses only between red and pink. The gray background is set only
                // by the phone watcher above.
                if (s.toString().length() > 0 && et_phone_email.getText().toString().length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    private void initData() {
        // A saved "mobileRegionCode" preference wins; initCountry runs only when it is empty.
        String regionCode = SPUtils.getString("mobileRegionCode", "");
        if (!regionCode.isEmpty() && !TextUtils.isEmpty(regionCode)) {
            tv_phone_locale.setText(regionCode);
        } else {
            //初始化国家 如果xml存的有国家码 则显示 isEnableMobileRegister==1 否则接口请求
            initCountry();
        }
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Html.fromHtml wraps the string in <u> so the link-like text is underlined.
        tv_creat_user.setText(Html.fromHtml("<u>" + getString(com.belsavan.easyad.R.string.creat_user) + "</u>"));
        tv_login_email.setText(Html.fromHtml("<u>" + getString(com.belsavan.easyad.R.string.login_with_email_password) + "></u>"));
    }

    /**
     * Sources are tried in order. First the country from CountryCacheUtils, used only when its
     * enableMobileRegister equals "1". Then the JSON list cached under
     * "ListOfAvailableCountriesResponse". Last, a network request.
     */
    private void initCountry() {
        //如果本地选过 则赋值 显示 如果没选过 则去sp里取
        country = CountryCacheUtils.getSelectedCountry();
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
            } else {
                country = null;
            }
        }
        if (country == null) {
            String countrysForCache = SPUtils.getString("ListOfAvailableCountriesResponse", "");
            List<ListOfAvailableCountriesResponse> datas = ListOfAvailableCountriesResponse.getclazz2(countrysForCache);
            // A cached list selects a country only when it holds exactly one entry. Two or more
            // entries leave the label unchanged and make no request. An empty or unparsable cache
            // falls through to the request.
            if (datas != null && datas.size() > 0) {
                if (datas.size() == 1) {
                    country = datas.get(0);
                    // Message 2 makes the handler copy country's region code into tv_phone_locale,
                    // so country must be assigned before sending it.
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                ListOfAvailableCountriesRequest(false);
            }
        }
    }

    //地址请求
    private void ListOfAvailableCountriesRequest(boolean isShow) {
        // With no network this shows a toast and returns without a request, so the label keeps its
        // current text.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        HttpClient.send(new ListOfAvailableCountriesRequest(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDailog.dismiss();
                // When getBaseResponse yields null, the callback stops silently with no toast.
                BaseResponse ars = BaseResponse.getBaseResponse(arg0.result);
                if (ars == null) {
                    return;
                }
                String date = ars.getMsg();
                // The message text may carry a toast as "flag|text". For example, "1|Server busy"
                // splits into ["1", "Server busy"] and shows "Server busy". "0|x", or text without
                // a '|', shows nothing.
                String[] messages = date.split("\\|");
                if (messages.length > 1 && "1".equals(messages[0])) {
                    ToastUtils2.showText(getTopActivity(), messages[1] + "");
                }
                // Code 1000 is handled as success, with data holding the JSON string of countries.
                if (ars.getCode() == 1000) {
                    String countrysTemp = (String) ars.getData();
                    List<ListOfAvailableCountriesResponse> countrys = ListOfAvailableCountriesResponse.getclazz2(countrysTemp);

                    //过滤国家
                    countrys = CountryCacheUtils.filterEnabled(countrys);

                    if (countrys != null && countrys.size() > 0) {
                        SPUtils.putString("ListOfAvailableCountriesResponse", (String) ars.getData());
                        // As with the cached list, only a single-country result is selected
                        // automatically.
                        if (countrys.size() == 1) {
                            country = countrys.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }


    private void initTitle() {
        TitleBarViews titleBar = new TitleBarViews(view);
        // Back pops this fragment's back stack entry when one exists; otherwise it finishes the
        // host activity.
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(com.belsavan.easyad.R.string.login);
    }


    @Override
    @OnClick({R.id.tv_forgot_password, R.id.tv_creat_user, R.id.iv_password_show, R.id.ll_login_google, R.id.ll_code_login, R.id.ll_phone_country,
            R.id.tv_login_email, R.id.ll_login_facebook, R.id.ll_login_email})
    public void onClick(View v) {
        // isFastClick is local, so each tap starts false. RepeatClickUtil.isFastClick is keyed by
        // view id and guards the Google, phone-login and Facebook buttons. The analytics event is
        // logged before the guard, so suppressed repeat taps are still logged.
        boolean isFastClick = false;
        switch (v.getId()) {
            case R.id.tv_creat_user:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_create"));
                startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;
            case R.id.iv_password_show:
                // Toggles between a masked password and plain text, swapping the eye icon and
                // logging which way it went.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_enterpassword_hide"));
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_enterpassword_visible"));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_forgot_password:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_forget"));
                startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(), ForgotPasswordFragment.class.getName()));
                break;
            case R.id.ll_login_google:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_googlelogin"));
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    isFastClick = true;
                }
                if (isFastClick) {
                    return;
                }
                LoginHelper.signInWithGoogle(getTopActivity(), mAnalytics, true);
                break;
            case R.id.ll_code_login:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_login"));
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    isFastClick = true;
                }
                if (isFastClick) {
                    return;
                }
                // When no messaging token is stored, GetGoogleToken starts an asynchronous fetch
                // that is not awaited. sendLogin below reads whatever the preference holds at that
                // moment, so this attempt may send an empty token.
                String google_message_token = SPUtils.getString("google_message_token", "");
                if (TextUtils.isEmpty(google_message_token)) {
                    GetGoogleToken();
                }
                String name = et_phone_email.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                // Only the trimmed phone number is checked here; the password is checked inside
                // sendLogin.
                if (checkParems(name)) {
                    sendLogin(name, password);
                }
                break;
            case R.id.ll_phone_country:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_country"));
                // The picked country comes back through onActivityResult under the same request
                // code.
                startActivityForResult(HomeMoreActivity.Companion.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select_all"), MainConstant.RequestCodeCodeForSelectCountry);
                break;
            case R.id.tv_login_email:
            // Both email-login entries just finish the host activity.
            case R.id.ll_login_email:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_emaillogin"));
                getTopActivity().finish();
                break;
            case R.id.ll_login_facebook:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_facebooklogin"));
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    isFastClick = true;
                }
                if (isFastClick) {
                    return;
                }
                LoginHelper.facebookSignIn(getTopActivity());
                break;
        }
    }

    /**
     * Steps run in order: the password must pass PasswordValidator, the network must be available,
     * then the label text is prefixed to the number. For example, label "63" and number
     * "9171234567" give "639171234567". An empty label sends the bare number.
     */
    public void sendLogin(String name, String password) {
        if (!PasswordValidator.INSTANCE.isValid(password)) {
            ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.input_number));
            return;
        }
        String google_message_token = SPUtils.getString("google_message_token", "");
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        String code = tv_phone_locale.getText().toString().trim();
        name = code + name;
        UserMobilePasswordLoginRequest request = new UserMobilePasswordLoginRequest(name, password, google_message_token);
        // The loading dialog is shown only after every early return. Both callbacks dismiss it
        // first.
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDailog.dismiss();
                BaseResponse ars = BaseResponse.getBaseResponse(arg0.result);
                if (ars == null) {
                    return;
                }
                // Same "flag|text" toast convention as the country request: a leading "1" shows
                // the second part.
                String date = ars.getMsg();
                String[] messages = date.split("\\|");
                if (messages.length > 1 && "1".equals(messages[0])) {
                    ToastUtils2.showText(getTopActivity(), messages[1] + "");
                }
                if (ars.getCode() == 1000) {
                    // The data string is parsed into UserInfo with Gson. A null userAppToken
                    // leaves the stored token unchanged.
                    UserInfo userInfo = new Gson().fromJson((String) ars.getData(), UserInfo.class);
                    if (!TextUtils.isEmpty((String) ars.getData()) && userInfo != null) {

                        if (userInfo.getUserAppToken() != null) {
                            UserSession.setUserAppToken(userInfo.getUserAppToken());
                        }
                        // State "0" stores the user id first, because the URL built next reads it
                        // back from UserSession. For example, restricturl "u/check" and id "42"
                        // give "u/check?userid=42". In this branch "Login_Success" is not posted
                        // and this screen stays open.
                        if ("0".equals(userInfo.getState())) {
                            UserSession.setUserOpenId(userInfo.getUserid());
                            startActivity(StateInspectActivity.getIntent(getTopActivity(), userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));
                        } else {
                            UserSession.setUserOpenId(userInfo.getUserid());
                            // For any other state, "Login_Success" is posted, then this fragment
                            // is popped or the activity finished, the same way as the title-bar
                            // back button.
                            EventChannel.get("Login_Success").post("");
                            if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                                getTopActivity().finish();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The Handler has no explicit Looper, so it binds to the thread that creates the fragment.
     * Message 1 reads a country from its bundle under CountrySelect, while message 2 shows the
     * already-assigned field. Both skip a null country.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bd = msg.getData();
                    country = (ListOfAvailableCountriesResponse) bd.getSerializable(CountrySelect);
                    if (country != null) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                case 2:
                    if (country != null) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RequestCodeCodeForSelectCountry with result ResultOk is the country picker opened from
        // ll_phone_country, which returns its choice under "SelectCountry".
        switch (requestCode) {
            case MainConstant.RequestCodeCodeForSelectCountry:
                switch (resultCode) {
                    // The picker returns its choice as a Serializable under "SelectCountry". A
                    // non-null choice is logged with its country code appended to the event name,
                    // then stored and shown through message 2.
                    case MainConstant.ResultOk:
                        Bundle bd = data.getExtras();
                        ListOfAvailableCountriesResponse countrys = (ListOfAvailableCountriesResponse) bd.getSerializable("SelectCountry");
                        if (countrys != null) {
                            mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("mobilelogin_country_" + countrys.getCountryCode()));
                            country = countrys;
                            mHandler.sendEmptyMessage(2);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Only emptiness is tested. The caller trims first, so a number of spaces alone also fails and
     * shows the mobile placeholder toast.
     */
    public boolean checkParems(String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.mobilePlaceholder);
            return false;
        }
        return true;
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
    }

    /**
     * Fetches the Firebase Cloud Messaging registration token and stores it under
     * "google_message_token". A failed task returns without writing, so the preference stays empty
     * and the next login tap fetches again.
     */
    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult();
                        SPUtils.putString("google_message_token", token);
                    }
                });
    }
}

/*
 * Completes a Facebook or Google sign-in by asking for a country and terms consent before the
 * account is registered. onCreate copies the identity extras written by getIntent, then fills the
 * login-type label, the cached country and a protocol sentence with two links. A country picked on
 * another screen comes back through onActivityResult and is shown via mHandler. The confirm button
 * validates the input, may ask for confirmation, and calls AuthoriorLogin, whose results are
 * posted on two event channels that this activity observes to close itself.
 */
package com.sky.sea.home;

import com.jalvilia.page.common.HomeMoreActivity;
import com.google.gson.Gson;
import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.baseNet.BaseRequest;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.dialog.CountryConfirmHelper;
import com.example.mvvm.utils.DeviceUtils;
import com.sky.sea.util.CountryCacheUtils;
import com.jalvilia.util.TitleBarViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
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
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.App;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.page.login.email.EmailRegistFragment;
import com.sky.sea.home.user.SelectCountryOrPhoneFragment;
import com.jalvilia.net.request.FBGoogleLoginReq;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.example.mvvm.baseNet.UserInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


import eventbus.EventChannel;
import com.base.scaffold.utils.MainConstant;

public class FacebookGoogleBindCountryActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;
    @ViewInject(R.id.tv_login_authtype)
    public TextView tv_login_authtype;//选择的注册方式
    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;//选择的国家

    private final String google = "google";
    private final String facebook = "facebook";
    private String OpenId;//openid
    /**
     * Extra keys shared by getIntent and onCreate. When a key is absent from the intent, its field
     * stays null.
     */
    private static final String intentOpenId = "OpenId";//openid
    private String photo;//用户头像
    private static final String intentPhoto = "photo";
    private String nickname;//用户昵称
    private static final String intentNickname = "nickname";
    private String sex;//用户性别
    private static final String intentSex = "sex";
    private String authtype;//登录方式
    private static final String intentAuthtype = "authtype";
    private String email;//用户邮箱
    private static final String intentEmail = "email";
    /**
     * The chosen country. It starts from the cached selection and is replaced in onActivityResult.
     * The confirm path requires it to be non-null and sends only its country code.
     */
    private ListOfAvailableCountriesResponse country;


    /**
     * Every extra is put even when its value is null, so hasExtra in onCreate is true for each key
     * and the matching field may still receive null.
     */
    public static Intent getIntent(Context context ,String openid , String photo , String nickname ,String sex,String authtype ,String email) {
        Intent intent = new Intent(context, FacebookGoogleBindCountryActivity.class);
        intent.putExtra(intentOpenId, openid);
        intent.putExtra(intentPhoto, photo);
        intent.putExtra(intentNickname, nickname);
        intent.putExtra(intentSex, sex);
        intent.putExtra(intentAuthtype, authtype);
        intent.putExtra(intentEmail, email);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_google_bind_country_activity_layout);
        ViewUtils.inject(this);
        // Both observers are tied to this activity's lifecycle and forward to onEventMainThread.
        // AuthoriorLogin posts on these same channels, so a login started here can close this
        // screen.
        EventChannel.get("Login_Success").observe(this, e -> onEventMainThread("Login_Success"));
        EventChannel.get("Login_Close_Bind_Country").observe(this, e -> onEventMainThread("Login_Close_Bind_Country"));
        if (getIntent().hasExtra(intentOpenId)){
            OpenId = getIntent().getStringExtra(intentOpenId);
        }
        if (getIntent().hasExtra(intentPhoto)){
            photo = getIntent().getStringExtra(intentPhoto);
        }
        if (getIntent().hasExtra(intentNickname)){
           nickname = getIntent().getStringExtra(intentNickname);
        }
        if (getIntent().hasExtra(intentSex)){
            sex = getIntent().getStringExtra(intentSex);
        }
        if (getIntent().hasExtra(intentAuthtype)){
            authtype = getIntent().getStringExtra(intentAuthtype);
        }
        if (getIntent().hasExtra(intentEmail)){
            email = getIntent().getStringExtra(intentEmail);
        }
        initTitle();
        initText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Login_Success closes the screen only once UserSession holds a non-empty user id. For
     * example, a success post with no stored id leaves the screen open. Both branches return early
     * if the activity is already finishing.
     */
    public void onEventMainThread(String message) {
        if ("Login_Success".equals(message)) {
            if (UserSession.getUserId().isEmpty() || isFinishing()) {
                return;
            }
            finish();
        }else if ("Login_Close_Bind_Country".equals(message)){
            //关闭绑定国家页面
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    private void initTitle() {
        TitleBarViews titleBar = new TitleBarViews(this);
        // The back arrow just finishes, returning to the caller without a result.
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化注册页面的协议文本和注册类型显示文本
     */
    private void initText() {

        // A null or unrecognised auth type leaves the label with its layout text.
        if (authtype != null){
            if (authtype.equals(facebook)){
                tv_login_authtype.setText(com.belsavan.easyad.R.string.face_login);
            }else if (authtype.equals(google)){
                tv_login_authtype.setText(com.belsavan.easyad.R.string.google_login);
            }
        }

        //如果已经选择了国家，显示缓存国家
        country = CountryCacheUtils.getSelectedCountry();
        if (null != country) {
            tv_user_locale.setText(country.getCountryName());
        }

        // The consent box starts checked, so the consent check in onClick passes unless the user
        // unticks it.
        box_user_privacy.setChecked(true);
        // The sentence embeds the same terms and privacy strings that are searched for next, so
        // each link lands on exactly those words inside the localized sentence.
        String by_continuing_you_agree = getString(com.belsavan.easyad.R.string.by_continuing_you_agree, getString(com.belsavan.easyad.R.string.terms), getString(com.belsavan.easyad.R.string.privacy_policy));
        String termsText = getString(com.belsavan.easyad.R.string.terms);
        String privacyPolicyText = getString(com.belsavan.easyad.R.string.privacy_policy);
        setTextHighLightWithClick(tv_user_protocol, by_continuing_you_agree, termsText, privacyPolicyText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("emailregistration_service"));
                        startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this,
                                "https://www.bookapp.example/copyright.html?"));
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("emailregistration_privacy"));
                        startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this,
                                "https://www.bookapp.example/privacy.html?"));
                    }
                });

    }

    /**
     * 实现文本点击,关键字点击相应
     *
     * @param textView
     * @param text
     * @param keyWordsCn
     * @param keyWordsEn
     * @param callBackCn
     * @param callBackEn
     */
    public void setTextHighLightWithClick(TextView textView, String text, String keyWordsCn,
                                          String keyWordsEn, View.OnClickListener callBackCn,
                                          View.OnClickListener callBackEn) {
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the spans
        // draw but never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        SpannableString spanableInfo = new SpannableString(text);

        //匹配关键字
        Pattern patternNumber = Pattern.compile(keyWordsCn);
        Pattern patternStar = Pattern.compile(keyWordsEn);
        // Both keywords are compiled as regular expressions, not literal text. Every match gets
        // its own span, so a sentence containing the terms word twice gets two links with the same
        // callback.
        Matcher isNumber = patternNumber.matcher(spanableInfo);
        Matcher isStar = patternStar.matcher(spanableInfo);
        while (isNumber.find()) {
            int start = isNumber.start();
            int end = isNumber.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match outside the
            // link.
            spanableInfo.setSpan(new FacebookGoogleBindCountryActivity.ClickableLinkSpan(callBackCn), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (isStar.find()) {
            int start = isStar.start();
            int end = isStar.end();
            spanableInfo.setSpan(new FacebookGoogleBindCountryActivity.ClickableLinkSpan(callBackEn), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanableInfo);
    }

    /**
     * An inner class, so updateDrawState can reach the activity's resources. Links draw in a fixed
     * blue, and without an underline because underline starts false and nothing shown sets it.
     */
    public class ClickableLinkSpan extends ClickableSpan {
        public View.OnClickListener listener;
        public boolean underline = false;
        public Activity activity;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(com.belsavan.easyad.R.color.blue_597cb7));
            ds.setUnderlineText(underline);
        }
    }


    private void GetGoogleToken(){
        // Fetches the push token in the background and only stores it in preferences. A login sent
        // before this completes reads an empty token in AuthoriorLogin.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // When isSuccessful() is false, nothing is stored and any earlier token stays.
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new Instance ID token
                String token = task.getResult();
                //保存google token
                SPUtils.putString("google_message_token",token);
            }
        });
    }

    private void AuthoriorLogin(final String openid , final String img , final String nickname , final String sex ,
                                final String type , final String email ,final String country
            , final Activity activity) {
        // The loading dialog is shown before the network check, so each exit path dismisses it:
        // offline, request failure and every branch of onSuccess.
        LoadingDailog.show(activity, com.belsavan.easyad.R.string.loading);
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.show(activity, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        String deviceID = DeviceUtils.getDeviceId(activity);
        String pushToken = SPUtils.getString("google_message_token", "");
        // The country parameter here is the code string passed by onClick; it shadows the country
        // field. It is attached to the request only when non-null.
        BaseRequest request = new FBGoogleLoginReq(openid,img,nickname,sex,deviceID,pushToken,type,email);
        //国家
        if (country != null){
            request.setCountry(country);
        }

        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(activity, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> result) {
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(result.result);
                if (response == null) {
                    return;
                }
                // The message is a pipe-separated pair whose first part is a display flag.
                // "1|Welcome" splits into ["1","Welcome"] and toasts Welcome. "0|Welcome", or a
                // message with no pipe, shows nothing.
                String responseValues = response.getMsg();
                String[] msgs = responseValues.split("\\|");
                if (msgs.length > 1 && "1".equals(msgs[0])) {
                    //显示消息
                    ToastUtils2.showText(activity, "" + msgs[1]);
                }
                // Code 1000 means logged in, and 5001 opens email registration. Any other code,
                // with a non-empty country code, posts Login_Close_Bind_Country, which
                // onEventMainThread turns into finish().
                if (response.getCode() == 1000) {
                    // The data field is a JSON string parsed into UserInfo. Nothing is stored
                    // unless both the raw string is non-empty and parsing produced an object.
                    UserInfo info = new Gson().fromJson((String) response.getData(), UserInfo.class);
                    if (!TextUtils.isEmpty((String) response.getData()) && info != null) {
                        ADManage.getInstance().setUserID(info.getUserid());
                        if (info.getUserAppToken() != null) {
                            UserSession.setUserAppToken(info.getUserAppToken());
                        }
                        // State "0" opens the restriction page with UserSession's user id appended
                        // as a userid query parameter. It posts no event, so this screen stays
                        // open. Any other state posts Login_Success instead.
                        if ("0".equals(info.getState())) {
                                                        UserSession.setUserOpenId(info.getUserid());
                            //如果已经冻结 跳转冻结页
                            Intent intent = StateInspectActivity.getIntent(
                                    activity,
                                    info.getRestricturl()
                                            + "?userid="
                                            + UserSession.getUserId(),
                                    info.getRestrictstate());
                            activity.startActivity(intent);
                        } else {
                                                        UserSession.setUserOpenId(info.getUserid());
                            if (info.getIsfristlogin().equals("1")) {
                                // 读取adjust上报标记（结果未使用）
                                SPUtils.getBoolean("adjust_", false);
                            }
                            // This post also reaches this activity's own observer, which finishes
                            // the screen only if UserSession then reports a non-empty user id.
                            EventChannel.get("Login_Success").post("");
                        }
                    }
                }else if (response.getCode() == 5001) {
                    // 跳转到邮箱注册界面
                    startActivity(HomeMoreActivity.Companion.getIntent(activity, EmailRegistFragment.class.getName()));
                }else {
                    if (country != null && !TextUtils.isEmpty(country)) {
                        //关掉选择国家页面
                        EventChannel.get("Login_Close_Bind_Country").post("");
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_user_locale,R.id.ll_login_facebook_bind_country})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_facebook_bind_country:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("emailregistration_registration"));
                // The analytics event is logged before the fast-click guard, so rapid repeated
                // taps are still counted.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                String token = SPUtils.getString("google_message_token","");
                // A missing push token starts a background fetch but does not hold up this login.
                if (token.isEmpty()){
                    GetGoogleToken();
                }

                // Checks run in order: consent, then country, then identity. Only a missing openid
                // or auth type closes the screen; the other two just toast.
                if (!box_user_privacy.isChecked()) {
                    //同意用户协议和 隐私协议
                    ToastUtils2.show(FacebookGoogleBindCountryActivity.this, com.belsavan.easyad.R.string.login_noselect);
                    return;
                }
                if (country == null){
                    //请选择国家
                    ToastUtils2.show(this, com.belsavan.easyad.R.string.Please_select_country);
                    return;
                }
                if (authtype == null || TextUtils.isEmpty(authtype) || OpenId == null || TextUtils.isEmpty(OpenId)){
                    // toast显示登录失败
                    ToastUtils2.show(this, com.belsavan.easyad.R.string.authorization_failure);
                    finish();
                    return;
                }
                ListOfAvailableCountriesResponse lastCountryCache = CountryCacheUtils.getSelectedCountry();
                // A confirmation dialog appears when no code is cached or the cached code differs
                // from the chosen one. For example, a cache of US with a choice of FR asks first,
                // and login then runs only from onConfirm. A matching code logs in directly.
                if (lastCountryCache == null || lastCountryCache.getCountryCode() == null || !lastCountryCache.getCountryCode().equals(country.getCountryCode())) {
                    new CountryConfirmHelper().show(FacebookGoogleBindCountryActivity.this, country, new CountryConfirmHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            AuthoriorLogin(OpenId , photo ,nickname,sex,authtype,email,country.getCountryCode(),FacebookGoogleBindCountryActivity.this);
                        }
                    });
                    return;
                }

                AuthoriorLogin(OpenId , photo ,nickname,sex,authtype,email,country.getCountryCode(),FacebookGoogleBindCountryActivity.this);

                break;

            case R.id.tv_user_locale:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("facebookregistration_country"));

                // The request code is matched in onActivityResult, together with result code ResultOk.
                startActivityForResult(HomeMoreActivity.Companion.getIntent(this, SelectCountryOrPhoneFragment.class.getName(), "email_select"), MainConstant.RequestCodeCodeForSelectCountry);
                break;
        }
    }

    /**
     * Message 2 refreshes the country label from the field, showing either the country name or the
     * select-a-country prompt when the field is null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                //选择的国家
                if (null != country) {
                    tv_user_locale.setText(country.getCountryName());
                } else {
                    tv_user_locale.setText(com.belsavan.easyad.R.string.Please_select_country);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored. For ResultOk, data and its extras are
        // dereferenced without a null check.
        if (MainConstant.RequestCodeCodeForSelectCountry == requestCode && MainConstant.ResultOk == resultCode) {
            Bundle bundle = data.getExtras();
            ListOfAvailableCountriesResponse tempCountry = (ListOfAvailableCountriesResponse) bundle
                    .getSerializable("SelectCountry");
            // A null selection keeps the previous country unchanged. The analytics event name ends
            // with the chosen code, for example emailregistration_country_FR.
            if (null != tempCountry) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("emailregistration_country_" + tempCountry.getCountryCode()));
                country = tempCountry;
                // The label is updated through mHandler rather than directly, so the refresh runs
                // as a later message on the main looper after this callback returns.
                mHandler.sendEmptyMessage(2);
            }
        }
    }
}

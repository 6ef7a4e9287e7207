/*
 * Drives an email-and-password login screen. initView binds the layout's views, registers with the
 * event bus, and sets up the title bar, agreement links and input watchers. It also fires a
 * country lookup whose result is cached in SPUtils. All clicks go through one onClick, which
 * toggles password visibility, starts Google or Facebook login, opens the register or
 * forgot-password screens, or submits the form through sendLogin. A successful login stores the
 * user in UserSession, then either opens a state inspection page or posts MESSAGELOGINUPDATE and
 * leaves. This fragment's own subscriber also reacts to that event by finishing the host activity.
 */
package com.sky.sea.home.user;

import commons.android.utils.device.network.NetworkUtils;

import app.core.common.EventKeys;
import app.core.common.account.UserSession;
import app.core.common.http.ApiResponse;
import app.core.common.http.HttpClient;
import app.core.common.utils.ClickUtils;
import app.core.common.utils.FragmentUtils;
import app.core.common.utils.TextLinkUtils;
import app.core.common.utils.ThirdPartyLoginUtils;
import app.core.common.utils.ToastUtils2;
import app.ui.widget.title.TitleBar;

import android.graphics.Typeface;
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
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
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
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;

import org.greenrobot.eventbus.ThreadMode;

import events.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 邮箱登录
 */
public class EmailLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The views below are filled by ViewUtils.inject in initView, so they are null until that call
     * has run.
     */
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;
    /**
     * False means masked, which matches the transformation initData sets; onClick flips this flag
     * together with the eye icon and the transformation method.
     */
    private boolean isShowPassword;

    /**
     * Asks Firebase for the instance ID token and caches it under google_message_token, the key
     * sendLogin reads. A failed task leaves the cache empty, so the next login click tries again.
     */
    private void GetGoogleToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        SPUtils.putString("google_message_token", task.getResult().getToken());
                    }
                });
    }

    private void QueryCountryByIpRequest() {
        // Without a network it toasts and returns before sending; the loading dialog is dismissed
        // on this path as on both callback paths.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        HttpClient.send(new QueryCountryByIpRequest(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();

                ApiResponse record = ApiResponse.parse(responseInfo.result);
                if (record == null) return;
                // The message carries an optional flag and text split by a pipe. For "1|Try
                // later", strings is ["1","Try later"] and "Try later" is toasted. "0|x", or a
                // message with no pipe, shows nothing.
                String[] strings = record.getMsg().split("\\|");
                if (strings.length > 1) {
                    if ("1".equals(strings[0])) {
                        ToastUtils2.showToastMessage(getTopActivity(), strings[1] + "");
                    }

                }

                // Code 1000 marks success. The raw data string is cached only if it parses into
                // the country list, so a payload that fails to parse leaves any earlier cached
                // value in place.
                if (record.getCode() == 1000) {
                    ListOfAvailableCountriesResponse clazz = ListOfAvailableCountriesResponse.getclazz(record.getData());
                    if (clazz == null) return;
                    SPUtils.putString("QueryCountryByIpRequest", record.getData());
                }
            }
        });
    }

    /**
     * Sets up the masked password field and the agreement sentence with its two tappable parts.
     */
    private void initData() {
        //默认采用密文显示
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //更改字体
        et_password.setTypeface(Typeface.DEFAULT);
        // The sentence is formatted with the terms and privacy strings, and the same two strings
        // are passed again so TextLinkUtils can locate them and attach the listeners in that
        // order: terms page first, privacy page second, both opened in TaskContreActivity.
        String loginAgreements = getString(com.belsavan.easyad.R.string.by_continuing_you_agree, getString(com.belsavan.easyad.R.string.terms), getString(com.belsavan.easyad.R.string.privacy_policy));
        String termsOfUse = getString(com.belsavan.easyad.R.string.terms);
        String privacyPolicy = getString(com.belsavan.easyad.R.string.privacy_policy);
        TextLinkUtils.setLinks(getTopActivity(), tv_user_protocol, loginAgreements, termsOfUse, privacyPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.books.example/copyright.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.books.example/privacy.html?"));
            }
        });
    }

    private void initTitle() {
        // TitleBar is built over the inflated view, so initView must assign view before calling
        // this.
        TitleBar titleBar = new TitleBar(view);
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back pops the top fragment from content_frame; when nothing was popped, the host
                // activity is closed instead.
                boolean isPop = FragmentUtils.popFragment((FragmentActivity) getTopActivity(), R.id.content_frame);
                if (!isPop) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(com.belsavan.easyad.R.string.login);
    }

    private void setListener() {
        et_phone_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers apply one rule: the button gets the active background only when
                // both fields hold text, otherwise the inactive one. Each checks the other field,
                // so the order of typing does not matter. The check uses untrimmed text while
                // sendLogin trims, so fields of only spaces look active but submitting does
                // nothing.
                if (editable.toString().length() > 0) {
                    if (et_password.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.shape_green_login);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.shape_green_login_no);
                    }
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.shape_green_login_no);
                }
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the email watcher, with the roles of the two fields swapped.
                if (editable.toString().length() > 0 && et_phone_email.getText().toString().length() > 0) {

                    ll_code_login.setBackgroundResource(R.drawable.shape_green_login);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.shape_green_login_no);
                }

            }
        });

    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Injection must come first because initTitle, initData and setListener all touch the
        // bound views; the event bus registration here is undone in onDestroy.
        view = inflater.inflate(R.layout.email_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusManager.getDefault().register(this);
        initTitle();
        initData();
        setListener();
        // The country lookup runs on every view creation, whether or not the user goes on to log
        // in.
        QueryCountryByIpRequest();
        return view;
    }

    @Override
    @OnClick({
            R.id.iv_password_show,
            R.id.ll_login_google,
            R.id.ll_login_facebook,
            R.id.ll_code_login,
            R.id.tv_forgot_password,
            R.id.ll_regist,
    })
    public void onClick(View view) {
        // Each id handled here is also listed in the OnClick annotation, which is how xUtils wires
        // the click to this method.
        switch (view.getId()) {
            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_hide"));
                    //隐藏密码
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //将光标移动到最后，防止出现用户第一次输入密码，当点击密码可见时，光标跑到第一个位置的情况。
                    et_password.setSelection(et_password.getText().toString().length());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_visible"));
                    //显示密码
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Same cursor move as in the hide branch, since swapping the transformation
                    // method here moves the cursor too.
                    et_password.setSelection(et_password.getText().toString().length());
                }
                break;
            case R.id.ll_login_google:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_googlelogin"));
                // The analytics event is logged before the fast-click check, so a repeated tap
                // that is ignored is still counted; the Facebook and login cases follow the same
                // order.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                ThirdPartyLoginUtils.googleLogin(getTopActivity(), mAnalytics, true);
                break;
            case R.id.ll_login_facebook:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_facebooklogin"));
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                ThirdPartyLoginUtils.facebookLogin(getTopActivity(), mAnalytics);
                break;
            case R.id.ll_regist:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_create"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;
            case R.id.tv_forgot_password:
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
                break;
            case R.id.ll_code_login:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_login"));
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The token fetch is asynchronous, so sendLogin below reads the cache as it is
                // right now. A token fetched on this click is sent only on a later attempt, and
                // until then the request carries an empty token.
                if (TextUtils.isEmpty(SPUtils.getString("google_message_token", ""))) {
                    GetGoogleToken();
                }
                sendLogin(et_phone_email, et_password);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed fragment receives no further
        // events.
        EventBusManager.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys keys) {
        // Only MESSAGELOGINUPDATE is handled, and only once UserSession holds a user id; a missing
        // or already finishing activity is left alone. This also runs for the event sendLogin
        // posts, since this fragment stays registered while it is alive.
        if (EventKeys.MESSAGELOGINUPDATE == keys) {
            if (UserSession.getUserId().isEmpty()) return;
            if (getTopActivity() == null) return;
            if (!getTopActivity().isFinishing()) {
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
     * Validates input, sends the login request and applies the result. An empty email or password
     * after trimming returns with no message. No network, or a value without "@", shows a toast.
     * The loading dialog is shown only after all checks pass, so every early return leaves it
     * hidden.
     */
    public void sendLogin(final EditText editText, EditText password) {
        final String phone = editText.getText().toString().trim();
        final String pwd = password.getText().toString().trim();
        if (phone.isEmpty()) {
            return;
        }
        if (pwd.isEmpty()) {
            return;
        }
        String googleToken = SPUtils.getString("google_message_token", "");
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        // The only format check is for an @ sign: "a@b" passes, "ab" is rejected.
        if (!phone.contains("@")) {
            ToastUtils2.showToastMessage(getTopActivity(), getString(R.string.error_email_input));
            return;
        }
        EmailLoginRequest loginRequest = new EmailLoginRequest(phone, pwd, googleToken);
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(loginRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                ApiResponse record = ApiResponse.parse(responseInfo.result);
                if (record == null) return;
                // Same pipe-separated flag and text handling as in the country lookup.
                String[] strings = record.getMsg().split("\\|");
                if (strings.length > 1) {
                    if ("1".equals(strings[0])) {
                        ToastUtils2.showToastMessage(getTopActivity(), strings[1] + "");
                    }
                }
                // On code 1000, the data must be non-empty and parse into UserInfo. The ad user id
                // and app token are set before the state branch, so both paths have them.
                if (record.getCode() == 1000) {
                    UserInfo userInfo = UserInfo.getclazz(record.getData());
                    if (TextUtils.isEmpty(record.getData()) || userInfo == null) return;
                    ADManage.getInstance().setUserID(userInfo.getUserid());
                    if (userInfo.getUserAppToken() != null) {
                        UserSession.setAppToken(userInfo.getUserAppToken());
                    }
                    // State "0" saves the session and opens StateInspectActivity with the restrict
                    // URL plus a user id query: restricturl "u" and id "42" give "u?userid=42". It
                    // does this without posting the login event or leaving this screen.
                    if ("0".equals(userInfo.getState())) {
                        UserSession.saveUserInfo(getTopActivity(), userInfo);//用户信息保存本地
                        UserSession.setUserId(userInfo.getUserid());

                        startActivity(StateInspectActivity.getIntent(getTopActivity(), userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));

                    } else {
                        // Any other state saves the session the same way and then finishes the
                        // login flow below.
                        UserSession.saveUserInfo(getTopActivity(), userInfo);//用户信息保存本地
                        UserSession.setUserId(userInfo.getUserid());
                        if (userInfo.getIsfristlogin().equals("1")) {
                            SPUtils.getBoolean("adjust_", false);
                        }
                        // Posts the login event, then pops this fragment from content_frame, or
                        // finishes the activity when there was nothing to pop.
                        EventBusManager.getDefault().post(EventKeys.MESSAGELOGINUPDATE);
                        boolean isPop = FragmentUtils.popFragment((FragmentActivity) getTopActivity(), R.id.content_frame);
                        if (!isPop) {
                            getTopActivity().finish();
                        }
                    }
                } else if (record.getCode() == 5000) {
                    // Code 5000 opens EmailValidationFragment with the trimmed email and 1. Any
                    // other code ends here after the optional toast.
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), phone, 1));
                }
            }
        });
    }
}

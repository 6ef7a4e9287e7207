/*
 * Lets a signed-in user change their password from three fields: the old password, the new one and
 * its repeat. Each field's text watcher turns the save button red only while all three are
 * non-empty, and pink otherwise. Tapping save runs checkParam, which trims and checks the input
 * locally, and then sendUserPasswordEdit posts a UserPasswordEditRequest through HttpClient while
 * a loading dialog is shown. Two eye icons switch the new-password fields between masked and plain
 * text, each tracked by its own boolean. A "Login_Success" event, or a response code of 1000,
 * finishes the host activity.
 */
package com.sky.sea.home.user;

import com.jalvilia.util.PasswordValidator;
import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.TitleBarViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.jalvilia.page.login.email.EmailFindFragment;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.page.common.HomeMoreActivity;
import com.sky.sea.net.request.UserPasswordEditRequest;


import eventbus.EventChannel;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {


    @ViewInject(R.id.et_oldpassword)
    public EditText et_oldpassword;

    @ViewInject(R.id.et_password)
    public EditText et_password;


    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;


    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;


    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;



    @ViewInject(R.id.ll_save_change)
    public LinearLayout ll_save_change;


    @ViewInject(R.id.ll_cancel)
    public LinearLayout ll_cancel;


    /**
     * Filled from the host intent's "type" extra in initView, and stays an empty string when that
     * extra is absent.
     */
    private String mobileRegionCode = "";


    /**
     * Whether each new-password field is currently in plain text. Both start false to match the
     * masking that initData applies, and onClick flips them.
     */
    private boolean isShowPassword, isShowPasswordAgain;

    @Override
    public View initView(LayoutInflater inflater) {
        // The parent is null, and the result goes into the inherited view field that initTitle
        // reads.
        view = inflater.inflate(R.layout.change_password_fragment_layout, null);
        // Must run before any code below touches the @ViewInject fields.
        com.lidroid.xutils.ViewUtils.inject(this, view);
        // Registers onEventMainThread for login-success events, with this fragment passed as the
        // owner of the observation.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        if (getTopActivity().getIntent().hasExtra("type")) {
            mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
        }
        // Order matters: initTitle needs view assigned, and initData and setListener need the
        // injected fields.
        initTitle();
        initData();
        setListener();
        return view;
    }


    /**
     * 新密码输入框默认以密文显示
     */
    private void initData() {
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    private void initTitle() {

        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStackImmediate returns false when nothing was popped, and in that case
                // the whole host activity is finished instead.
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(com.belsavan.easyad.R.string.change_passed);

    }

    private void setListener() {
        // All three watchers apply the same rule, each from its own field's point of view. Nothing
        // here disables the button, so the colour is only a hint, and checkParam repeats the
        // emptiness checks.
        et_oldpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: old "a", new "b" and an empty repeat give pink, and typing any
                // character into the repeat field then makes it red. Lengths are not trimmed, so a
                // field holding only spaces counts as filled here but is rejected by checkParam
                // after trim().
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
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
                if (s.toString().length() > 0 && et_oldpassword.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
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
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0 && et_oldpassword.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    @OnClick({R.id.ll_cancel, R.id.ll_save_change, R.id.iv_password_show, R.id.iv_password_show_again, R.id.tv_forgot_password})
    @Override
    public void onClick(View v) {
        // Returns before any branch runs when RepeatClickUtil reports a fast click for this view
        // id.
        if (RepeatClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_password_show:

                // The flag holds the state before the tap. HideReturnsTransformationMethod shows
                // plain text and PasswordTransformationMethod masks it, and the icon is swapped to
                // match.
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
            case R.id.iv_password_show_again:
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
            case R.id.ll_cancel:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_password_cancel"));

                getTopActivity().finish();
                break;
            case R.id.ll_save_change:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_password_save"));

                // An empty user id means there is no session, so the user gets a login prompt and
                // no input is checked.
                if (!UserSession.getUserId().isEmpty()) {
                    checkParam(UserSession.getUserId(), et_oldpassword, et_password, et_password_again);

                } else {
                    ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.please_login));
                }
                break;
            case R.id.tv_forgot_password:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_password_forget"));
                // Opens EmailFindFragment inside HomeMoreActivity by passing the fragment's class
                // name.
                startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //登录回调
    public void onEventMainThread(Object messageEvent) {
        {
            // The event payload is ignored. The screen closes only if a user id is now present and
            // the activity exists and is not already finishing.
            if (!UserSession.getUserId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The parameters shadow the fields of the same names, and onClick passes those same views.
     * Checks run in this order: old password non-empty, both new fields non-empty (these return
     * silently), the two match (toast), PasswordValidator accepts (toast). Only then is the
     * request sent.
     */
    private void checkParam(String userId, EditText et_oldpassword, EditText et_password, EditText et_password_again) {


        final String oldPassword = et_oldpassword.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            return;
        }


        String password = et_password.getText().toString().trim();
        String againPassword = et_password_again.getText().toString().trim();

        if (password.isEmpty() || againPassword.isEmpty()) {
            return;
        }

        // The comparison happens after trim(), so "abc " and "abc" count as equal and "abc" is
        // what gets sent.
        if (!password.equals(againPassword)) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.twice_entered);
            return;
        }

        if (!PasswordValidator.INSTANCE.isValid(password)) {
            ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.input_number));
            return;
        }

        sendUserPasswordEdit(userId, oldPassword, password);
    }

    public void sendUserPasswordEdit(String userId, final String oldPassword, final String newPassword) {
        // Checked before the loading dialog is shown, so an offline tap leaves no dialog that
        // needs dismissing.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        UserPasswordEditRequest request = new UserPasswordEditRequest(userId, oldPassword, newPassword);
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Each of the two callbacks dismisses the dialog first, whatever follows.
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                // An unparsable body returns with no toast, and the dialog is already gone.
                if (apiResponse == null) {
                    return;
                }
                String result = apiResponse.getMsg();
                // The message is read as "flag|text", and the text is shown only when the part
                // before the first '|' is exactly "1". For example, "1|Saved" toasts "Saved",
                // while "0|Wrong", "1|" (split drops the trailing empty part) or text with no '|'
                // show nothing.
                String results[] = result.split("\\|");
                if (results.length > 1) {
                    if ("1".equals(results[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + results[1]);
                    }
                }
                // Code 1000 closes the screen. Any other code leaves the fields as typed.
                if (apiResponse.getCode() == 1000) {

                    getTopActivity().finish();

                }
            }
        });

    }


}

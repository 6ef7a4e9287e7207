/*
 * Binds an email address to the logged-in account, after the user consents to two agreements shown
 * as tappable links. initText restores the consent checkbox and builds the agreement sentence.
 * setTextHighLightWithClick then finds the two link phrases in it and wraps each one in a
 * ClickableLinkSpan that opens a web page in H5Activity. Tapping next requires the box to be
 * checked and a user id to exist. sendUserPasswordEdit then checks the address for an '@' and
 * posts an EmailBindingRequest. Code 1000 opens EmailValidationFragment with the address, and code
 * 5004 clears the field and shows a rejection notice that the next edit hides again.
 */
package com.sky.sea.home.user;

import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.TitleBarViews;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.request.EmailBindingRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


import eventbus.EventChannel;

public class EmailBindFragment extends BaseFragment implements View.OnClickListener {


    @ViewInject(R.id.et_email)
    public EditText et_email;


    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;

    @ViewInject(R.id.tv_email_bind_not_accept)
    public TextView tv_email_bind_not_accept;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;


    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;




    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_bind_fragment_layout, null);
        com.lidroid.xutils.ViewUtils.inject(this, view);
        // Registers onEventMainThread for login-success events, with this fragment passed as the
        // owner of the observation.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);

        initTitle();
        initData();
        setListener();
        // Runs last, and needs the injected checkbox and protocol text view.
        initText();
        return view;
    }


    private void initData() {


    }


    private void initText() {

        // The checkbox is only restored from the stored preference, which defaults to unchecked.
        // The send path in onClick sends only while it is checked.
        boolean agreeUserPrivacy = SPUtils.getBoolean("agree_user_privacy", false);

        if (agreeUserPrivacy) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);

        }


        // The sentence is the lead-in followed by both link phrases joined by '、', so each phrase
        // appears in it and the matchers in setTextHighLightWithClick can find it.
        String agreementText = getString(com.belsavan.easyad.R.string.agree_to_the_following_two) + getString(com.belsavan.easyad.R.string.login_firstbtn) + "、" + getString(com.belsavan.easyad.R.string.login_secondbtn);


        String spanTextAddress = getString(com.belsavan.easyad.R.string.login_firstbtn);
        String spanTextAddressU = getString(com.belsavan.easyad.R.string.login_secondbtn);


        // The first listener belongs to the first phrase (service page), and the second to the
        // second phrase (privacy page).
        setTextHighLightWithClick(tv_user_protocol, agreementText, spanTextAddress, spanTextAddressU,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_email_service"));

                        startActivity(H5Activity.Companion.getIntent(getTopActivity(), "https://www.app.example/copyright.html?"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_email_privacy"));

                        startActivity(H5Activity.Companion.getIntent(getTopActivity(), "https://www.app.example/privacy.html?"));
                    }
                });
    }


    /**
     * A non-static inner class, so updateDrawState can call the fragment's getResources(). Each
     * span forwards a tap to the listener it was built with, and does nothing when that listener
     * is null.
     */
    public class ClickableLinkSpan extends ClickableSpan {

        public View.OnClickListener listener;

        public Activity activity;

        public boolean underline = false;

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
            // Every link is drawn in the same blue, and because underline stays false, with no
            // underline.
            ds.setColor(getResources().getColor(com.belsavan.easyad.R.color.blue_597cb7));

            ds.setUnderlineText(underline);
        }

    }


    public void setTextHighLightWithClick(TextView tv, String allString, String spanText, String spanTexttwo, View.OnClickListener listener, View.OnClickListener listener1) {

        tv.setClickable(true);//tv设置可点击

        tv.setHighlightColor(Color.TRANSPARENT);//设置点击后背景色为透明

        tv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        // Both phrases are compiled as regular expressions rather than literal text, and every
        // match, not only the first, gets its own span.
        SpannableString colorSpan = new SpannableString(allString);
        Pattern patSpan = Pattern.compile(spanText);//根据指定文字匹配

        Pattern patSpanU = Pattern.compile(spanTexttwo);//根据指定文字匹配
        Matcher mat = patSpan.matcher(colorSpan);
        // Example: with lead-in "Agree to " and phrases "Terms" and "Privacy", the text is "Agree
        // to Terms、Privacy". "Terms" matches at 9–14, and "Privacy" at 15–22.
        while (mat.find()) {
            int start = mat.start();//指定文字起始标记
            int end = mat.end();//指定文字结束标记


            ClickableSpan clickspan = new ClickableLinkSpan(listener);
            colorSpan.setSpan(clickspan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        Matcher matU = patSpanU.matcher(colorSpan);
        while (matU.find()) {
            int start = matU.start();//指定文字起始标记
            int end = matU.end();//指定文字结束标记


            // The second pass runs on the same SpannableString, so spans from the first pass stay
            // in place.
            ClickableSpan clickspan = new ClickableLinkSpan(listener1);
            colorSpan.setSpan(clickspan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        // The text view gets the string only after both passes have attached their spans.
        tv.setText(colorSpan);
    }








    private void initTitle() {

        TitleBarViews titleBar = new TitleBarViews(view);
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStackImmediate returns false when nothing was popped, and in that case
                // the host activity is finished.
                if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(com.belsavan.easyad.R.string.binding_email);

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

                if (s.toString().length() > 0) {
                    ll_next.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_green_round_send_email);

                } else {
                    ll_next.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_green_round_send_email);

                }
                // Any edit hides the rejection notice, so it stays visible only until the user
                // changes the address.
                tv_email_bind_not_accept.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.ll_next})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_next) {
            // The event is logged before the fast-click check, so rapid repeat taps are still
            // counted even though they send nothing.
            mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_email_send"));

            if (!RepeatClickUtil.isFastClick(v.getId())) {
                // Unchecked consent shows a toast. A missing user id falls through with no message
                // at all.
                if (!box_user_privacy.isChecked()) {
                    ToastUtils2.show(getTopActivity(), R.string.login_noselect);
                } else if (!UserSession.getUserId().isEmpty()) {
                    sendUserPasswordEdit(UserSession.getUserId(), et_email);

                }
            }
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
     * Validates the trimmed address and sends the binding request. An empty address returns
     * silently, and the only local format check is for an '@', so "a@" passes here.
     */
    public void sendUserPasswordEdit(String userId, final EditText editText) {


        final String email = editText.getText().toString().trim();
        if (email.isEmpty()) {
            return;
        }

        if (!email.contains("@")) {
            ToastUtils2.showText(getTopActivity(), getString(com.belsavan.easyad.R.string.enter_email));
            return;
        }
        // Checked before the loading dialog is shown, so an offline tap leaves no dialog that
        // needs dismissing.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        EmailBindingRequest request = new EmailBindingRequest(userId, email);
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                // An unparsable body returns with no toast, after the dialog has already been
                // dismissed.
                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null) {
                    return;
                }
                String result = apiResponse.getMsg();
                // Same "flag|text" message rule as the password screen: "1|Bound" toasts "Bound",
                // and anything else shows nothing.
                String results[] = result.split("\\|");
                if (results.length > 1) {
                    if ("1".equals(results[0])) {
                        ToastUtils2.showText(getTopActivity(), "" + results[1]);
                    }
                }

                if (apiResponse.getCode() == 1000) {
                    // Checked because this callback runs only when the request finishes. The
                    // address and the value 3 are passed to EmailValidationFragment through
                    // HomeMoreActivity.
                    if (getTopActivity() != null) {
                        startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), email, 3));

                    }
                } else if (apiResponse.getCode() == 5004) {
                    // Clearing the field fires the watcher, which hides the notice. The notice is
                    // therefore made visible only after setText, or it would be hidden again at
                    // once.
                    editText.setText("");
                    tv_email_bind_not_accept.setVisibility(View.VISIBLE);
                }
            }
        });

    }


}

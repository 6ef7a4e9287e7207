/*
 * Shows the confirmation screen that follows an email registration or a password reset. It reads
 * an address and a type flag from the host activity's intent and fills three labels from them. It
 * closes the host activity when the user taps the login row, or when a MESSAGELOGINUPDATE event
 * arrives while user info is stored. The back arrow first tries to pop the content frame's
 * fragment stack and finishes the activity only when nothing was popped. The EventBus registration
 * made while the view is built is released in onDestroy.
 */
package com.sky.sea.home.user;

import app.common.core.EventKeys;
import app.common.core.account.UserSession;
import app.common.core.constant.UserType;
import app.common.core.util.ClickUtils;
import app.common.core.util.EllipsizeUtils;
import app.common.core.util.FragmentUtils;
import app.ui.widget.title.TitleBar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.sky.sea.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class EmailRegistOrResetPwdSuccessFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.tv_email_success)
    public TextView tv_email_success;

    @ViewInject(R.id.tv_email_address)
    public TextView tv_email_address;

    @ViewInject(R.id.tv_email_success_tip)
    public TextView tv_email_success_tip;

    private String email;

    private int type;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_regist_or_resetpwd_success_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Registration here is paired with the unregister call in onDestroy, so events are
        // delivered only while the fragment exists.
        EventBusManager.getInstance().register(this);
        if (getTopActivity().getIntent().hasExtra("email")) {
            email = getTopActivity().getIntent().getStringExtra("email");
        }

        if (getTopActivity().getIntent().hasExtra("type")) {
            // When the intent has no "type" extra, type keeps the field default of 0. The fallback
            // of 1 is used only when the key exists but holds no int.
            type = getTopActivity().getIntent().getIntExtra("type", 1);
        }
        initTitle();
        initData();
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

    }

    private void initData() {
        if (!TextUtils.isEmpty(email)) {
            if (email.length() > 15) {
                // An address longer than 15 characters goes through EllipsizeUtils, while one of
                // exactly 15 is shown whole. An empty or missing address leaves the label as the
                // layout set it.
                tv_email_address.setText(EllipsizeUtils.ellipsize(email, 4, 10));
            } else {
                tv_email_address.setText(email);
            }
        }
        // Any value other than UserType.REGIST selects the reset texts, including the 0 left when
        // the extra is missing.
        if (type == UserType.REGIST) {
            tv_email_success.setText(R.string.regist_success);
            tv_email_success_tip.setText(R.string.mailbo_successfully_registered);
        } else {
            tv_email_success.setText(R.string.reset_successfully);
            tv_email_success_tip.setText(R.string.mailbo_successfully_reset);
        }
    }


    @OnClick(R.id.ll_go_login)
    @Override
    public void onClick(View v) {
        // ClickUtils is keyed by view id, so a repeated tap on the login row that it reports as
        // too fast is dropped.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_go_login:
                getTopActivity().finish();
                break;
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys key) {
        if (EventKeys.MESSAGELOGINUPDATE == key) {
            // The host is finished only when user info is present and the activity is neither null
            // nor already finishing. An update that leaves the session empty keeps this screen
            // open.
            if (!UserSession.getUserInfo().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }
}

/*
 * Shows a reset-password screen offering an email route and a phone route. Picking one logs an
 * analytics event, opens HomeMoreActivity hosting the chosen fragment, and finishes the current
 * activity. The region code from the host intent's "type" extra is carried to the phone route. A
 * "Login_Success" channel observer closes the activity once a user token is stored.
 */
package com.sky.sea.home.user;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.login.email.EmailFindFragment;

import android.view.LayoutInflater;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;

import eventbus.EventChannel;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Stays empty unless the host intent carries a "type" extra; it is handed unchanged to the
     * phone route.
     */
    private String mobileRegionCode="";
	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(R.layout.forgot_password_fragment_layout,
				null);
		ViewUtils.inject(this, view);
        // A login completed elsewhere closes this screen through onEventMainThread.
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        if(getTopActivity().getIntent().hasExtra("type"))
        {
            mobileRegionCode=getTopActivity().getIntent().getStringExtra("type");
        }
		initTitle();
		initData();
		return view;
	}
	
	private void initData() {
	}
	
	private void initTitle() {
		TitleBarViews titleBar = new TitleBarViews(view);
		titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pops this fragment if the back stack has one; only when nothing was popped is
				// the whole activity finished.
				if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
					getTopActivity().finish();
				}
			}
		});
		titleBar.leftImage.setImageResource(R.drawable.back);
		titleBar.leftImage.setVisibility(View.VISIBLE);
		titleBar.titleText.setText(com.belsavan.easyad.R.string.reset_password);
	}

	@OnClick({R.id.ll_find_email, R.id.ll_find_phone})
	@Override
	public void onClick(View v) {
		// Drops a tap on the same view id that RepeatClickUtil judges too fast, so one tap opens
		// at most one new screen.
		if (RepeatClickUtil.isFastClick(v.getId())) {
			return;
		}
		switch (v.getId()) {
		case R.id.ll_find_email:
			mAnalytics.logEvent("Action",App.Companion.getAnalyticsBundle("resetpassword_email"));
			startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(),
					EmailFindFragment.class.getName()));
			// Finishing here keeps Back on the new screen from returning to this chooser.
			getTopActivity().finish();
			break;
		case R.id.ll_find_phone:
			mAnalytics.logEvent("Action",App.Companion.getAnalyticsBundle("resetpassword_number"));
			startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(),
					PhoneFindFragment.class.getName(),mobileRegionCode));
			getTopActivity().finish();
			break;
		default:
			break;
		}
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onEventMainThread(Object event) {
        {
                // The event object is ignored; the activity finishes only when a non-empty token
                // is stored and the activity still exists and is not already finishing.
                if (UserSession.getUserAppToken().isEmpty()==false&&getTopActivity()!=null&&!getTopActivity().isFinishing())
                {
                    getTopActivity().finish();
                }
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

}

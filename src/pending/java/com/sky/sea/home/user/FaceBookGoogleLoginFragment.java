package com.sky.sea.home.user;

import support.android.common.util.net.NetworkUtils;

import core.app.common.MessageType;
import core.app.common.http.HttpClient;
import core.app.common.http.ApiResponse;
import core.app.common.utils.FragmentBackUtils;
import core.app.common.utils.LoginUtils;
import core.app.common.utils.ToastUtils2;
import core.app.common.utils.TextLinkUtils;
import core.app.common.utils.ClickUtils;
import core.push.token.model.TokenResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import org.greenrobot.eventbus.ThreadMode;

import core.widget.title.bar.TitleBar;
import core.app.common.user.UserSession;

import events.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class FaceBookGoogleLoginFragment extends BaseFragment implements View.OnClickListener{
	@ViewInject(R.id.tv_user_protocol)
	public TextView tv_user_protocol;
	@ViewInject(R.id.ll_login_google)
	public LinearLayout ll_login_google;

	@Override
	public View initView (LayoutInflater inflater) {
		view = inflater.inflate (R.layout.facebook_google_login_fragment_layout, null);
		ViewUtils.inject (this, view);
		EventBusManager.getInstance ().register (this);
		initTitle ();
		initData ();
		setListener ();
		// The token fetched here is the one that email registration later reads from
		// "google_message_token".
		GetGoogleToken ();
		if(MainApplication.isNewUser()) {
			mAnalytics.logEvent("fb_google_login_show", new Bundle());
		}
		return view;
	}
	@OnClick({R.id.ll_login_facebook, R.id.ll_login_google, R.id.tv_go_to_email_login})
	@Override
	public void onClick (View v) {
		switch (v.getId ()) {
			case R.id.ll_login_facebook:
				// The event is logged before the fast-click check, so a debounced tap is still
				// counted. The Facebook and Google buttons log the same label.
				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle(
						"emaillogin_googlelogin"));
				// A fast repeat tap skips the login call and the new-user event.
				if (ClickUtils.isFastClick (v.getId ()))
					break;
				LoginUtils.loginWithFacebook (getTopActivity (), mAnalytics);
				if(MainApplication.isNewUser()) {
					mAnalytics.logEvent("fb_login_click", new Bundle());
				}
				break;
			case R.id.ll_login_google:
				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle(
						"emaillogin_googlelogin"));
				if (ClickUtils.isFastClick (v.getId ()))
					break;
				LoginUtils.loginWithGoogle (getTopActivity (), mAnalytics,true);
				if(MainApplication.isNewUser()) {
					mAnalytics.logEvent("google_login_click", new Bundle());
				}
				break;
			case R.id.tv_go_to_email_login:
				if (ClickUtils.isFastClick (v.getId ()))
					break;
				startActivity (HomeMoreActivity.getIntent (getTopActivity (), EmailLoginFragment.class.getName ()));
				break;
		}
	}

	@Override
	public void onPause () {
		super.onPause ();

	}

	@Override
	public void onResume () {
		super.onResume ();
	}

	private void initData () {

		// The terms and privacy strings are used both as format arguments and as the link texts,
		// so the sentence always contains each link text.
		String textStr = getString (R.string.by_continuing_you_agree,getString (R.string.terms), getString (R.string.privacy_policy));
		String TermsStr = getString (R.string.terms);
		String PrivacyStr = getString (R.string.privacy_policy);
		TextLinkUtils.setLinkText (getTopActivity (), tv_user_protocol, textStr, TermsStr, PrivacyStr, new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				startActivity (TaskContreActivity.getIntent (getTopActivity (), "https://www.reader-app.example/copyright.html?"));
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				startActivity (TaskContreActivity.getIntent (getTopActivity (), "https://www.reader-app.example/privacy.html?"));
			}
		});
		/** 获取国家 */
		QueryCountryByIpRequest();
	}

	/** 按IP查询国家并缓存 */
	private void QueryCountryByIpRequest() {
		//无网络
		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			ToastUtils2.showToast(getContext(), R.string.net_no_networks_found);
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
				ApiResponse apiResponse = ApiResponse.parse(responseInfo.result);
				if (apiResponse == null)
					return;
				// The toast shows only for a "1|text" message, the same rule used by the email
				// screens.
				String[] messages = apiResponse.getMessage().split("\\|");
				if (messages.length > 1) {
					if ("1".equals(messages[0])) {
						ToastUtils2.showText(getContext(), "" + messages[1]);
					}
				}
				// The raw data string is cached only when it parses as a country list. A failure
				// or a non-1000 code leaves any earlier cached value in place.
				if (apiResponse.getCode() == 1000) {  //国家列表数据
					ListOfAvailableCountriesResponse response = ListOfAvailableCountriesResponse.getclazz(apiResponse.getData());
					if (response == null)
						return;
					SPUtils.putString("QueryCountryByIpRequest", apiResponse.getData());
				}
			}
		});
	}

	private void GetGoogleToken () {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<TokenResult>()  {
			@Override
			public void onComplete (@NonNull Task<TokenResult> task) {
				// When iIi1() is false, the previously stored token is kept unchanged.
				if (!task.iIi1()) {
					return;
				}
				// Get new Instance ID token
				String token = task.getResult().getToken();
				//保存推送令牌
				SPUtils.putString("google_message_token", token);
			}
		});
	}

	private void setListener () {

	}

	@Override
	public void onDestroy () {
		super.onDestroy ();

		EventBusManager.getInstance ().unregister (this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread (MessageType baseMsg) {
		// This screen closes once login completes with a non-empty user id, unless the activity is
		// already gone or finishing.
		if (MessageType.MESSAGELOGINUPDATE == baseMsg &&
				!UserSession.getUserId().isEmpty()) {
			if (getTopActivity () == null || getTopActivity ().isFinishing ()) {
				return;
			}


			getTopActivity ().finish ();

		}
	}

	/** 初始化标题 */
	private void initTitle () {
		TitleBar titleBar = new TitleBar (view);
		titleBar.backButton.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				// Back pops the fragment stack in content_frame first and finishes the activity
				// only when there is nothing to pop.
				if (!FragmentBackUtils.popBackStack ((FragmentActivity) getTopActivity (), R.id.content_frame)) {
					getTopActivity ().finish ();
				}
			}
		});
		titleBar.backButton.setImageResource (R.drawable.back);
		titleBar.backButton.setVisibility (View.VISIBLE);
		titleBar.titleText.setText (R.string.login);
	}
}

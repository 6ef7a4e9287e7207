/*
 * Presents a login screen with Facebook and Google sign-in and a link to email login, and closes
 * the hosting activity once a login-success event arrives while a user id is set. initView
 * inflates the layout, injects the annotated views and subscribes to the "Login_Success" channel.
 * It then sets the title and the terms and privacy text, starts a country lookup whose result is
 * cached as JSON in preferences, and asks LoginHelper for a messaging token. Each click handler
 * drops repeated fast clicks before starting a sign-in flow or opening email login.
 */
package com.jalvilia.page.login;

import com.example.mvvm.utils.NetworkUtils;
import com.google.gson.Gson;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.AvailableCountry;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.login.email.EmailLoginFragment;
import com.jalvilia.util.FragmentUtil;
import com.jalvilia.util.LinkTextUtil;
import com.jalvilia.util.LoginHelper;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import eventbus.EventChannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.example.mvvm.utils.UserSession;

public class FacebookGoogleLoginFragment extends Fragment implements View.OnClickListener{
	private View view;
	@ViewInject(R.id.tv_user_protocol)
	public TextView tv_user_protocol;
	@ViewInject(R.id.ll_login_google)
	public LinearLayout ll_login_google;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return initView(inflater);
	}

	public View initView (LayoutInflater inflater) {
		view = inflater.inflate (R.layout.facebook_google_login_fragment_layout, null);
		ViewUtils.inject (this, view);
		EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
		initTitle ();
		initData ();
		setListener ();
		GetGoogleToken ();
		// The show event is logged only for users that App reports as new, so returning users add
		// nothing to it.
		if(App.Companion.isNewUser()) {
			App.fireBaseInstance.logEvent("fb_google_login_show", new Bundle());
		}
		return view;
	}
	@OnClick({R.id.ll_login_facebook, R.id.ll_login_google, R.id.tv_go_to_email_login})
	@Override
	public void onClick (View v) {
		switch (v.getId ()) {
			case R.id.ll_login_facebook:
				// The "Action" event is logged before the fast-click check, so a rejected double
				// tap is still counted. The Facebook and Google buttons log the same label. The
				// per-button new-user event is logged only after the sign-in call has been made.
				App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle(
						"emaillogin_googlelogin"));
				if (RepeatClickUtil.isFastClick (v.getId ()))
					break;
				LoginHelper.facebookSignIn (getActivity ());
				if(App.Companion.isNewUser()) {
					App.fireBaseInstance.logEvent("fb_login_click", new Bundle());
				}
				break;
			case R.id.ll_login_google:
				App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle(
						"emaillogin_googlelogin"));
				if (RepeatClickUtil.isFastClick (v.getId ()))
					break;
				LoginHelper.signInWithGoogle (getActivity (), App.fireBaseInstance,true);
				if(App.Companion.isNewUser()) {
					App.fireBaseInstance.logEvent("google_login_click", new Bundle());
				}
				break;
			case R.id.tv_go_to_email_login:
				if (RepeatClickUtil.isFastClick (v.getId ()))
					break;
				// Email login opens as EmailLoginFragment, named by class, inside a
				// HomeMoreActivity.
				startActivity (HomeMoreActivity.Companion.getIntent (getActivity (), EmailLoginFragment.class.getName ()));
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

		// The terms and privacy strings are substituted into the sentence and also passed
		// separately. LinkTextUtil finds those substrings in the sentence and attaches the first
		// listener to the terms text and the second to the privacy text.
		String textStr = getString (R.string.by_continuing_you_agree,getString (R.string.terms), getString (R.string.privacy_policy));
		String TermsStr = getString (R.string.terms);
		String PrivacyStr = getString (R.string.privacy_policy);
		LinkTextUtil.setTwoColoredLinks (getActivity (), tv_user_protocol, textStr, TermsStr, PrivacyStr, new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				startActivity (H5Activity.Companion.getIntent (getActivity (), "https://www.reader-app.example/copyright.html?"));
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				startActivity (H5Activity.Companion.getIntent (getActivity (), "https://www.reader-app.example/privacy.html?"));
			}
		});
		/** 获取国家 */
		QueryCountryByIpRequest();
	}

	/** 按IP查询国家并缓存 */
	private void QueryCountryByIpRequest() {
		//无网络
		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			ToastUtils2.show(getContext(), R.string.net_no_networks_found);
			LoadingDailog.dismiss();
			return;
		}

		JavaToKotlinNet.INSTANCE.queryCountry(apiResponse -> {
				LoadingDailog.dismiss();
				if (apiResponse == null)
					return;
				// The message is read as "flag|text". For example, "1|Region limited" splits into
				// ["1", "Region limited"] and the text is toasted. "0|x", or a message with no
				// bar, shows nothing.
				String[] messages = apiResponse.getMsg().split("\\|");
				if (messages.length > 1) {
					if ("1".equals(messages[0])) {
						ToastUtils2.showText(getContext(), "" + messages[1]);
					}
				}
				// Only code 1000 with non-null data overwrites the cached entry under
				// "QueryCountryByIpRequest". Any other result leaves the previously cached value
				// in place.
				if (apiResponse.getCode() == 1000) {  //国家列表数据
					AvailableCountry response = apiResponse.getData();
					if (response == null)
						return;
					SPUtils.putString("QueryCountryByIpRequest", new Gson().toJson(response));
				}
		});
	}

	private void GetGoogleToken () {
		LoginHelper.fetchMessageToken();
	}

	private void setListener () {

	}

	@Override
	public void onDestroy () {
		super.onDestroy ();

	}

	public void onEventMainThread (Object baseMsg) {
		// The event payload is ignored. The activity closes only when the session already holds a
		// non-empty user id, and not when the activity is gone or already finishing.
		if (
				!UserSession.getUserId().isEmpty()) {
			if (getActivity () == null || getActivity ().isFinishing ()) {
				return;
			}


			getActivity ().finish ();

		}
	}

	/** 初始化标题 */
	private void initTitle () {
		ImageView backButton = view.findViewById (R.id.title_iv_left_image);
		TextView titleText = view.findViewById (R.id.title_tv_title);
		backButton.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				// Back first tries to pop a fragment from content_frame. If nothing was popped, it
				// finishes the activity.
				if (!FragmentUtil.popFragment (getActivity (), R.id.content_frame)) {
					getActivity ().finish ();
				}
			}
		});
		backButton.setImageResource (R.drawable.back);
		backButton.setVisibility (View.VISIBLE);
		titleText.setText (R.string.login);
	}
}

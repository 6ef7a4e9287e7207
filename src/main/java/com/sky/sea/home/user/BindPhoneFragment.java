/*
 * Binds a phone number to the signed-in user by SMS code. The number is the region label,
 * optionally taken from the host intent's "type" extra, followed by the typed digits. Asking for a
 * code requires the privacy box to be ticked, a non-empty number, at least 60 s since the
 * timestamp stored as "loginTimer", and a network. The fragment then starts a countdown and sends
 * the request. The countdown runs on a `Timer` thread that posts one message per second to
 * `timerHandler`, which updates the get-code label on the main thread. `timerControler(1)` starts
 * the countdown and `timerControler(2)` resets it after a failure. Submitting sends the user id,
 * number and code; result code 1000 saves the number and leaves the screen. The agreement line
 * gets two clickable spans that open web pages.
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
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.request.BindMobileRequest;
import com.sky.sea.net.request.CommonSendVCodeRequest;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {
	@ViewInject(com.novel.jalvilia.R.id.tv_user_protocol)
	public TextView tv_user_protocol;
	@ViewInject(com.novel.jalvilia.R.id.tv_getcode)
	public TextView tv_getcode;
	@ViewInject(com.novel.jalvilia.R.id.et_phone)
	public EditText et_phone;
	@ViewInject(com.novel.jalvilia.R.id.et_code)
	public EditText et_code;
	@ViewInject(com.novel.jalvilia.R.id.tv_phone_locale)
	public TextView tv_phone_locale;
	@ViewInject(com.novel.jalvilia.R.id.ll_code_bind)
	public LinearLayout ll_code_bind;
	@ViewInject(com.novel.jalvilia.R.id.box_user_privacy)
	public CheckBox box_user_privacy;

	/**
	 * Only the intent value is stored here. `onClick` builds the number from the label's current
	 * text, not from this field.
	 */
	private String mobileRegionCode = "";
	private boolean flagType = false;
	/**
	 * A new `Timer` is created for each countdown in `timerControler(1)` and cancelled when the
	 * count reaches zero, on reset, and in `onDestroy`.
	 */
	private Timer timer;
	/**
	 * The number of seconds the countdown starts from. It is copied into the task when the
	 * countdown is scheduled.
	 */
	public int diffTime;

	/**
	 * True while the label shows a countdown. `afterTextChanged` checks it so that typing a number
	 * does not recolour the label as active mid-countdown.
	 */
	private boolean isCountdown = false;

	/**
	 * A `Handler` built without a `Looper` binds to the thread that creates it, so ticks posted
	 * from the timer thread are handled on the fragment's main thread. Messages use `what == 1`
	 * and carry the seconds left in `arg1`.
	 */
	public Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 刷新图形等操作
			if (msg.what == 1) {
				// Positive values show the countdown. Zero or less ends it, for example after
				// ticks 2, 1, 0. The same zero message is also sent directly to reset the label.
				if (msg.arg1 > 0) {
					isCountdown = true;
					tv_getcode.setText(getString(R.string.countDown) + "(" + msg.arg1 + ") ");

					tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
				} else if (msg.arg1 <= 0) {
					isCountdown = false;
					// `Timer.cancel` has no effect on a timer that is already cancelled, so the
					// extra reset messages sent after a cancel are harmless.
					timer.cancel();
					tv_getcode.setText(R.string.getCode);
					tv_getcode.setClickable(true);

					tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
				}
			}
		}
	};

	/**
	 * Only emptiness is checked. Any non-empty text passes as a phone number.
	 */
	public boolean checkParems(String phone) {
		if (TextUtils.isEmpty(phone)) {
			ToastUtils2.show(getTopActivity(), R.string.mobilePlaceholder);
			return false;
		}

		return true;
	}

	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(com.novel.jalvilia.R.layout.bind_phone_fragment_layout, null);
		ViewUtils.inject(this, view);

		Intent intent = getTopActivity().getIntent();
		if (intent.hasExtra("type")) {
			mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
			// A non-empty extra replaces the label text; otherwise the label keeps its layout
			// text.
			if (!mobileRegionCode.isEmpty()) {
				tv_phone_locale.setText(mobileRegionCode);
			}
		}
		initTitle();
		initData();
		setListener();
		initText();
		return view;
	}

	/**
	 * Stops any countdown left from before and posts a zero tick so the label becomes clickable
	 * again.
	 */
	private void initData() {
		if (timer != null) {
			timer.cancel();
			Message msg = new Message();
			msg.what = 1;
			msg.arg1 = 0;
			timerHandler.sendMessage(msg);
		}

		// If a code was requested less than 60 s ago, the countdown resumes. For example, 20 s
		// after a send, `timerControler(1)` restarts from 60 - 20 + 1 = 41.
		long loginTimer = SPUtils.getLong("loginTimer", 0);
		if (System.currentTimeMillis() - loginTimer <= 1000 * 60) {
			et_phone.requestFocus();
			timerControler(1);
		}
		// Clearing the field fires `afterTextChanged`, which greys out both the label and the
		// submit button.
		et_phone.setText("");
	}

	private void initText() {
		if (SPUtils.getBoolean("agree_user_privacy", false)) {
			box_user_privacy.setChecked(true);
		} else {
			box_user_privacy.setChecked(false);
		}

		// The text is the prompt, then the first link title, then "、", then the second. The spans
		// are placed by searching for the two titles inside it.
		String fullText = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
		final String firstBtn = getString(R.string.login_firstbtn);
		final String secondBtn = getString(R.string.login_secondbtn);
		setTextHighLightWithClick(tv_user_protocol,
				fullText,
				firstBtn,
				secondBtn,
				new View.OnClickListener() {
					@Override
					public void onClick(View widget) {
						mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_email_service"));
						startActivity(H5Activity.Companion.getIntent(getTopActivity(),"https://www.bookapp.example/copyright.html?"));
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View widget) {
						mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_email_privacy"));
						startActivity(H5Activity.Companion.getIntent(getTopActivity(),"https://www.bookapp.example/privacy.html?"));
					}
				});

	}

	private void initTitle() {
		TitleBarViews title = new TitleBarViews(view);
		title.leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the previous fragment if there is one on the back stack; otherwise
				// closes the activity.
				if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate())
					getTopActivity().finish();
			}
		});
		title.leftImage.setImageResource(com.novel.jalvilia.R.drawable.back);
		title.leftImage.setVisibility(View.VISIBLE);

		title.titleText.setText(R.string.popTitle);

	}

	@Override
	@OnClick({com.novel.jalvilia.R.id.ll_code_bind,com.novel.jalvilia.R.id.tv_getcode})
	public void onClick(View v) {
		// Rapid repeat taps on the same view are ignored before any field is read.
		if (RepeatClickUtil.isFastClick(v.getId())) {
			return;
		}
		// The region label and the digits are joined with no separator, so "+1" and "5550100"
		// become "+15550100".
		String phoneLocal = tv_phone_locale.getText().toString().trim();
		String phone = et_phone.getText().toString().trim();
		String code = et_code.getText().toString().trim();
		switch (v.getId()) {
			case com.novel.jalvilia.R.id.ll_code_bind:
				mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_number_submit"));
				// Checks run in this order: code present, then privacy box ticked, then phone not
				// empty.
				if (code == null || TextUtils.isEmpty(code)) {
					ToastUtils2.show(getTopActivity(),R.string.codeSuccess);
				} else {
					if (box_user_privacy.isChecked()) {
						if (checkParems(phone)) {
							sendUserBindMobile(phoneLocal + phone, code);
						}
					} else {
						ToastUtils2.show(getTopActivity(), R.string.login_noselect);
					}
				}
				break;
			case com.novel.jalvilia.R.id.tv_getcode:
				mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("information_number_send"));
				if (box_user_privacy.isChecked()) {
					if (checkParems(phone)) {
						// "1" is passed as the request type.
						commonSendVCode(phoneLocal + phone, "1");
					}
				} else {
					ToastUtils2.show(getTopActivity(), R.string.login_noselect);
				}
				break;
		}
	}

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
				// The get-code label turns to the active colour when a number is present and no
				// countdown is running. Submit turns active only when both fields are non-empty.
				if (editable.toString().length() > 0) {
					if (!isCountdown) {
						tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
					}
					if (et_code.getText().toString().length() > 0) {
						ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login);
					} else {
						ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
					}
				} else {
					tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
					ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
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
				// Mirrors the phone watcher so that the submit background reflects both fields
				// whichever one is edited.
				if (editable.toString().length() > 0 && et_phone.getText().toString().length() > 0) {
					ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login);
				} else {
					ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
				}
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		flagType = false;

		// Drops pending tick messages so they cannot update views after destruction. Cancelling
		// the timer then stops new ticks.
		timerHandler.removeCallbacksAndMessages(null);

		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * 1 starts or resumes a countdown and 2 resets it; any other value does nothing.
	 */
	private void timerControler(int flagAction) {
		if (1 == flagAction) {
			timer = new Timer();
			//当前时间减去这个时间fallsum
			long loginTimer = SPUtils.getLong("loginTimer", 0);
			long currentTime = System.currentTimeMillis();
			long fallsum = (currentTime - loginTimer);
			// If more than 60 s have passed, a full 60 s countdown starts and the timestamp is set
			// to now. Otherwise the count resumes from the time left: after 59,500 ms, 59500/1000
			// = 59 and `diffTime` = 2.
			if (fallsum > 1000 * 60) {
				diffTime = 60;
				SPUtils.putLong("loginTimer", currentTime);
			} else {
				diffTime = 60 - (int) (fallsum / 1000) + 1;
			}

			TimerTask task = new TimerTask() {
				// Post-decrement means the first tick carries `diffTime` itself and each later
				// tick is one lower.
				public int remaining = diffTime;

				public void run() {
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = remaining--;

					timerHandler.sendMessage(msg);
				}
			};
			// A zero delay makes the first tick immediate; later ticks follow every 1000 ms.
			timer.schedule(task, 0, 1000);
			// The label stays unclickable until the handler receives a tick of zero or less.
			tv_getcode.setClickable(false);
		} else if (2 == flagAction) {
			// Setting the stamp to 0 lets the next request pass the 60 s check at once.
			SPUtils.putLong("loginTimer", 0L);
			if (timer != null) {
				timer.cancel();
				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = 0;
				timerHandler.sendMessage(msg);
			}
		}
	}

	public void commonSendVCode(final String mobileRegionCode, final String type) {
		// This is the same 60 s window that `initData` uses to resume the countdown.
		final long loginTimer = SPUtils.getLong("loginTimer", 0);
		if (System.currentTimeMillis() - loginTimer < 1000 * 60) {
			et_phone.requestFocus();
			ToastUtils2.show(getTopActivity(), R.string.operation_too_frequent);
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
			ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
			return;
		}
		CommonSendVCodeRequest request = new CommonSendVCodeRequest(mobileRegionCode, type);
		// The countdown and the timestamp start before the response arrives. Failure, or a code
		// other than 1000, calls `timerControler(2)` to undo them.
		timerControler(1);
		LoadingDailog.show(getTopActivity(), R.string.loading);
		HttpClient.send(request, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				timerControler(2);
				LoadingDailog.dismiss();
				ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDailog.dismiss();
				BaseResponse rs = BaseResponse.getBaseResponse(responseInfo.result);
				if (rs == null) {
					return;
				}

				// The message is split on '|'. When the first part is "1", the second part is
				// shown as a toast, so "1|text" shows "text".
				String[] arr = rs.getMsg().split("\\|");
				if (arr.length > 1) {
					if("1".equals(arr[0])) {
						ToastUtils2.showText(getTopActivity(), arr[1] + "");
					}
				}

				// 1000 is the success code here; any other code resets the countdown.
				if (rs.getCode() != 1000) {
					timerControler(2);

					return;
				} else {
					et_phone.requestFocus();
				}
			}
		});
	}

	public void sendUserBindMobile(final String mobileRegionCode, String code) {
		if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
			ToastUtils2.show(getTopActivity(), R.string.net_no_networks_found);
			return;
		}
		// The user id comes from the session and the full number is the joined label and digits.
		BindMobileRequest request = new BindMobileRequest(
				UserSession.getUserId(), mobileRegionCode, code);
		LoadingDailog.show(getTopActivity(), R.string.loading);
		HttpClient.send(request, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LoadingDailog.dismiss();
				ToastUtils2.show(getTopActivity(), R.string.net_request_failure);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDailog.dismiss();
				BaseResponse rs = BaseResponse.getBaseResponse(responseInfo.result);
				if (rs == null) {
					return;
				}

				String[] arr = rs.getMsg().split("\\|");
				if (arr.length > 1) {
					if("1".equals(arr[0])) {
						ToastUtils2.showText(getTopActivity(), arr[1] + "");
					}
				}

				// On 1000 the full number is saved under "phone_number". The generic success toast
				// appears only when the message has two parts and the prefix is not "1", because
				// server text was already shown for "1". The screen is then left; on any other
				// code the user stays on it.
				if (rs.getCode() == 1000) {
					SPUtils.putString("phone_number", mobileRegionCode);
					if(arr.length > 1 && !"1".equals(arr[0])) {
						ToastUtils2.show(getTopActivity(), R.string.binding_success);
					}
					if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate())
						getTopActivity().finish();
					return;
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	//局部文本变色
	public void setTextHighLightWithClick(TextView textView,
	                                      String wholeText,
	                                      String firstText,
	                                      String secondText,
	                                      View.OnClickListener firstTextListener,
	                                      View.OnClickListener secondTextListener) {

		// `LinkMovementMethod` is needed for `ClickableSpan` taps to reach the spans. The
		// transparent highlight removes the tint normally shown when a span is pressed.
		textView.setClickable(true);
		textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		SpannableString spannableString = new SpannableString(wholeText);

		//匹配规则
		Pattern pattern1 = Pattern.compile(firstText);
		// The link titles are compiled as regular expressions, so they match literally only when
		// they contain no regex metacharacters.
		Pattern pattern2 = Pattern.compile(secondText);
		Matcher matcher1 = pattern1.matcher(spannableString);
		Matcher matcher2 = pattern2.matcher(spannableString);
		// Every occurrence gets its own span. If a title also appears inside the prompt text, that
		// occurrence becomes a link too.
		while (matcher1.find()) {
			int start = matcher1.start();
			int end = matcher1.end();
			ProtocolClickSpan protocolOneSpan = new ProtocolClickSpan(firstTextListener);
			spannableString.setSpan(protocolOneSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		while (matcher2.find()) {
			int start = matcher2.start();
			int end = matcher2.end();
			ProtocolClickSpan protocolTwoSpan = new ProtocolClickSpan(secondTextListener);
			spannableString.setSpan(protocolTwoSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(spannableString);
	}

	//设置点击界面跳转
	public class ProtocolClickSpan extends ClickableSpan {
		/**
		 * This listener is run by `onClick` when the span is tapped.
		 */
		public View.OnClickListener clickListener;
		// 是否显示下划线
		public boolean underlined = false;
		public Activity activity;

		public ProtocolClickSpan(View.OnClickListener clickListener) {
			this.clickListener = clickListener;
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			if (clickListener != null) {
				clickListener.onClick(view);
			}
		}

		/**
		 * 更新绘制状态
		 *
		 * @param ds
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			// `ProtocolClickSpan` is an inner class, so `getResources` here is the enclosing
			// fragment's. Links are drawn in this colour, with no underline while `underlined`
			// stays false.
			ds.setColor(getResources().getColor(R.color.red_c53025));
			ds.setUnderlineText(underlined);
		}
	}
}

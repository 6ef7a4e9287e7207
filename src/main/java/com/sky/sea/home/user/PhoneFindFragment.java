/*
 * Collects a phone number and a region code for a password reset, asks the server whether that
 * number is registered, and on success opens the phone reset screen and finishes. The region code
 * shown in tv_phone_locale comes from the intent's "type" extra, then a stored preference, then
 * the cached selected country, a single cached or downloaded country, or a country picked on a
 * separate screen. Country changes reach the label through mHandler. The search click reads the
 * label text, not the mobileRegionCode field. A login event with a stored token closes the
 * activity.
 */
package com.sky.sea.home.user;

import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.CountryCacheUtils;
import com.jalvilia.util.TitleBarViews;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.MobileIsItRegisteredRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.List;


import eventbus.EventChannel;
import com.base.scaffold.utils.MainConstant;

public class PhoneFindFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Bundle key under which a kind 1 message carries a serialized country.
     */
    public final String CountrySelect="CountrySelect";
    // 1: country passed in the message data, 2: show the current country's region code
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    // The country field is overwritten even when the bundle has no entry, which
                    // leaves it null and the label unchanged.
                    country=(ListOfAvailableCountriesResponse)msg.getData().getSerializable(CountrySelect);
                    if (country!=null)
                    {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                case 2:
                    // Kind 2 only redraws the label from whatever the sender already stored in the
                    // country field.
                    if (country!=null)
                    {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                default:
                    break;
            }
        }
    };
	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(R.layout.phone_find_fragment_layout,
				null);
		ViewUtils.inject(this, view);
        EventChannel.get("Login_Success").observe(this, this::onEventMainThread);
        // Without a "type" extra none of these fallbacks run, and the label keeps its layout text.
        if(getTopActivity().getIntent().hasExtra("type"))
        {
            mobileRegionCode=getTopActivity().getIntent().getStringExtra("type");
            // Precedence is a non-empty extra, then the stored "mobileRegionCode" preference, then
            // initCountry.
            if(!mobileRegionCode.isEmpty())
            {
                tv_phone_locale.setText(mobileRegionCode);
            }else
            {
                // This local shadows the field, so a stored preference only reaches the label
                // while the field stays empty and the country picker stays reachable.
                String mobileRegionCode=SPUtils.getString("mobileRegionCode","");
                if(!mobileRegionCode.isEmpty()&&!TextUtils.isEmpty(mobileRegionCode))
                {
                    tv_phone_locale.setText(mobileRegionCode);
                }else {
                    initCountry();
                }
            }
        }
		initTitle();
		setListener();
		initData();
		return view;
	}
	
	private void initData() {
	}

	/**
	 * Country whose region code the label reflects; it is set by initCountry, the list request,
	 * handler kind 1 and onActivityResult.
	 */
	private ListOfAvailableCountriesResponse country;
    /**
     * Holds the "type" extra when present; a non-empty value blocks the country picker in onClick.
     */
    private String mobileRegionCode="";
    /**
     * Uses the cached selected country only if getEnableMobileRegister() is "1". Otherwise it
     * falls back to the cached list and picks a country only when the list holds exactly one
     * entry. It requests the list from the server when the cache is null or empty. With two or
     * more cached countries nothing is chosen, and the user must pick one.
     */
    private void initCountry()
    {
        country = CountryCacheUtils.getSelectedCountry();
        if (country!=null) {
            if (country.getEnableMobileRegister()!=null&&country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
            } else {
                country=null;
            }
        }
        if (country==null) {
            List<ListOfAvailableCountriesResponse> list = CountryCacheUtils.getCountryList();
            if (list!=null&&list.size()>0) {
                if (list.size()==1)
                {
                    country=list.get(0);
                    // The country is set directly, yet the label is redrawn through handler kind
                    // 2, the same path the network callback uses.
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                ListOfAvailableCountriesRequest(false);
            }
        }
    }
    /**
     * Fetches the available-country list; every exit path, including the offline one, dismisses
     * LoadingDailog.
     */
    private void ListOfAvailableCountriesRequest(final boolean isLoadingDailog) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(),
                    com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        ListOfAvailableCountriesRequest getBookdetailRequest = new ListOfAvailableCountriesRequest();

        HttpClient.send(getBookdetailRequest, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }

                String message=response.getMsg();
                // A message shaped key|text is toasted only when key is "1"; for example "1|Done"
                // shows "Done", while "0|Done" or text without a pipe shows nothing.
                String[] msgArray=message.split("\\|");
                if(msgArray.length>1)
                {
                    String key=msgArray[0];
                    String keyValue = msgArray[1];
                    if("1".equals(key))
                    {
                        ToastUtils2.showText(getTopActivity(),keyValue+"");
                    }
                }
                // Code 1000 counts as success. The data string is parsed into countries and
                // filtered by CountryCacheUtils.filterEnabled, and the raw string is stored under
                // "ListOfAvailableCountriesResponse" only when at least one country remains.
                if (response.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> list=CountryCacheUtils.filterEnabled(ListOfAvailableCountriesResponse.getclazz2((String) response.getData()));
                    if (list!=null&&list.size()>0)
                    {
                        SPUtils.putString("ListOfAvailableCountriesResponse",(String) response.getData());
                        // As in initCountry, a country is applied automatically only when exactly
                        // one remains.
                        if (list.size() == 1) {
                            country = list.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }
	private void initTitle() {
		TitleBarViews titleBar = new TitleBarViews(view);
		titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pops this fragment if the back stack has one; otherwise the activity is
				// finished.
				if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
					getTopActivity().finish();
				}
			}
		});
		titleBar.leftImage.setImageResource(R.drawable.back);
		titleBar.leftImage.setVisibility(View.VISIBLE);
		titleBar.titleText.setText(com.belsavan.easyad.R.string.reset_password);
	}

	private void setListener() {
		et_phone.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty text, even spaces, turns the button red, and empty text restores
				// pink. Only the look changes; onClick trims the number and checks it again.
				if (s.toString().length()>0) {
					ll_phone_find.setBackgroundResource(R.drawable.red_btn_back);
				} else {
					ll_phone_find.setBackgroundResource(R.drawable.pink_btn_back);
				}
			}
		});
	}

    /**
     * Returns false and shows the placeholder text as a toast only for null or empty input; the
     * number's format is not checked.
     */
    public boolean checkParems(String phone){
        if(TextUtils.isEmpty(phone)){
            ToastUtils2.show(getTopActivity(),
                    com.belsavan.easyad.R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    /**
     * The parameter shadows the field; callers pass the label text.
     */
    private void phoneIsReset(final String phone, String mobileRegionCode)
    {
        if (phone==null||phone.isEmpty())
            return;

        // The region code is prefixed with no separator, so a label of "+44" and input "7700"
        // become "+447700". That value is both the lookup key and the value handed to
        // PhoneResetFragment.
        final String mobile=mobileRegionCode+phone;
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(),
                    com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        MobileIsItRegisteredRequest request=new MobileIsItRegisteredRequest(mobile);
        // The dialog is shown only after the early returns, so those paths never leave one open.
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        HttpClient.send(request, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String arg1) {
                LoadingDailog.dismiss();          ToastUtils2.show(getTopActivity(),
                        com.belsavan.easyad.R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response==null) {
                    return;
                }

                String message=response.getMsg();
                String[] msgArray=message.split("\\|");
                if(msgArray.length>1)
                {
                    String key=msgArray[0];
                    String keyValue = msgArray[1];
                    if("1".equals(key))
                    {
                        ToastUtils2.showText(getTopActivity(),keyValue+"");
                    }
                }
                // Only code 1000 moves on; any other code leaves the user here with at most the
                // message toast.
                if (response.getCode()==1000) {
                    startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(), PhoneResetFragment.class.getName(),"",mobile));
                    // Finishing makes Back from the reset screen skip this one.
                    getTopActivity().finish();
                }
            }
        });
    }


    @OnClick({R.id.ll_phone_find,R.id.ll_phone_country})
	@Override
	public void onClick(View v) {
        // Ignores a tap that RepeatClickUtil judges too soon after the last one on the same view
        // id.
        if (RepeatClickUtil.isFastClick(v.getId())) {
            return;
        }
		switch (v.getId()) {
            case R.id.ll_phone_find:
            {
                mAnalytics.logEvent("Action",App.Companion.getAnalyticsBundle("resetpassword_number_search"));
                String phone = et_phone.getText().toString().trim();
                // The visible label is used, so a code from the preference or a picked country
                // counts even though the field may be empty.
                String mobileRegionCode=tv_phone_locale.getText().toString().trim();
                if(checkParems(phone))
                {
                  phoneIsReset(phone,mobileRegionCode);
                }
                break;
            }
            case R.id.ll_phone_country:
                mAnalytics.logEvent("Action",App.Companion.getAnalyticsBundle("resetpassword_number_country"));
                // The picker opens only while the field is empty, that is, when no non-empty
                // "type" extra arrived; a preset region code locks the label.
                if (mobileRegionCode.isEmpty()||TextUtils.isEmpty(mobileRegionCode))
                {
                    // The request code must match the check in onActivityResult, which accepts only
                    // result code ResultOk.
                    startActivityForResult(HomeMoreActivity.Companion.getIntent(getTopActivity(),
                            SelectCountryOrPhoneFragment.class.getName(),"phone_select"),MainConstant.RequestCodeCodeForSelectCountry);
                }
				break;
		default:
			break;
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code or result code are ignored; the chosen country is
        // expected under "SelectCountry".
        if (requestCode==MainConstant.RequestCodeCodeForSelectCountry&&resultCode==MainConstant.ResultOk)
        {

            ListOfAvailableCountriesResponse country= (ListOfAvailableCountriesResponse)
                    data.getExtras().getSerializable("SelectCountry");
            if (country!=null)
            {
                mAnalytics.logEvent("Action",App.Companion.getAnalyticsBundle("resetpassword_number_"+country.getCountryCode()));
                // Stored on the field and drawn through handler kind 2, so the label shows the
                // picked country's region code.
                this.country=country;
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onEventMainThread(Object event) {
        {
                // Finishes only when a non-empty token is stored and the activity exists and is
                // not already finishing; the event itself is not read.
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

    /**
     * Bound by ViewUtils.inject in initView, which runs before setListener and any label update
     * that reads these views.
     */
    @ViewInject(R.id.et_phone)
    public EditText et_phone;
    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;
    @ViewInject(R.id.ll_phone_find)
    public LinearLayout ll_phone_find;
}

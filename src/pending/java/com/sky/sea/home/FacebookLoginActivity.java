/*
 * Runs a Facebook sign-in and trades the returned profile for an app session on the server.
 * onCreate registers a FacebookCallback with LoginManager and starts the login, and
 * onActivityResult forwards results to mCallbackManager so that callback fires. On success a user
 * request runs, and its GetUserCallback returns the User through onCompleted, which calls
 * AuthoriorLogin. AuthoriorLogin posts a FacebookGoogleLoginRequest, and the reply code picks the
 * next step: a state check screen, a country-binding screen, or saving the session and posting a
 * login update. Every reply and every failure ends with finish().
 */
package com.sky.sea.home;

import common.lib.android.util.network.NetworkUtils;

import com.app.core.EventKeys;
import com.app.core.net.ApiResponse;
import com.app.core.net.HttpClient;
import com.app.core.net.Request;
import com.app.core.session.UserSession;
import com.app.core.utils.AppConfigManager;
import com.app.core.utils.DeviceInfo;
import com.app.core.utils.LogUtils;
import com.app.core.utils.ToastUtils2;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.net.User;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.usermanager.UserInfo;

import event.bus.manager.EventBusManager;

import java.util.Arrays;

public class FacebookLoginActivity extends BaseActivity implements GetUserCallback.IGetUserResponse {
    /**
     * Builds a launch intent with no "country" extra, so the login request goes out without a
     * country.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context,FacebookLoginActivity.class);
        return intent;
    }

    /**
     * The country stored here is read back in onCreate and attached to the request. A non-empty
     * value also makes an unhandled reply code post MESSAGELOGINCLOSEBINDCOUNTRY.
     */
    public static Intent getIntent(Context context, String country) {
        Intent intent = new Intent(context, FacebookLoginActivity.class);
        intent.putExtra(intentName, country);
        return intent;
    }

    /**
     * Created in onCreate before the login starts. onActivityResult must forward to it, or the
     * registered FacebookCallback never runs.
     */
    private CallbackManager mCallbackManager;
    private static final String intentName = "country";
    private String country;
    /**
     * Gates the invite-code screen after a successful login.
     */
    private boolean mIsFirstOpen;

    /**
     * Receives the profile fetched after a Facebook success and starts the server login with this
     * activity as context.
     */
    @Override
    public void onCompleted(User user) {
        AuthoriorLogin(user, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.facebook_login_activity_layout);
        if (getIntent().hasExtra(intentName)) {
            country = getIntent().getStringExtra(intentName);
        }
        // The preference is written at once, so only the first launch with an unset "firstopen"
        // sees mIsFirstOpen true. Later launches see false, even if that first login failed.
        if (!SPUtils.getBoolean("firstopen", false)) {
            mIsFirstOpen = true;
            SPUtils.putBoolean("firstopen", true);
        } else {
            mIsFirstOpen = false;
        }
        LoginManager.getInstance().LlLI1();
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager mLoginManager = LoginManager.getInstance();
                mLoginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginResult.IL1Iii();
                        UserRequest.makeUserRequest(new GetUserCallback(FacebookLoginActivity.this).getCallback());
                    }

                    // Cancel and error both close the activity without any server call.
                    @Override
                    public void onCancel() {

                        finish();
                    }

                    @Override
                    public void onError(FacebookException exception) {

                        finish();
                        LogUtils.log("facebook:"+exception.toString());
                    }
                });

                // Asks for public_profile and email; the outcome comes back through
                // onActivityResult into mCallbackManager.
                mLoginManager.Lil(this, Arrays.asList("public_profile", "email"));

    }

    private void AuthoriorLogin(User user, Activity activity) {
        // The loading dialog is shown first, and each exit path below dismisses it.
        LoadingDailog.show(this, R.string.loading);
        // When offline, no request is built: a toast is shown and the activity closes.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showToast(activity, R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            finish();
            return;
        }
        final String useriD = DeviceInfo.getDeviceId(activity);


        final String userid = user.getId();
        // A missing email or picture becomes an empty string, so neither is sent as null; the name
        // is passed as it is.
        String email = user.getEmail() != null ? user.getEmail() : "";
        Uri url = user.getPicture();
        String key = url == null ? "" : url.toString();
         String buserName = user.getName();
        final String userPassword="";
        final String googlemessagetoken = SPUtils.getString("google_message_token", "");
        final String type = "facebook";
        final String email2 = email;
        final String value = key;
        final String userName = buserName;
        Request request = new FacebookGoogleLoginRequest(userid,
                value,
                userName,
                userPassword,
                useriD,
                googlemessagetoken,
                type,email2);
        // The country is set only when non-empty; "" leaves request.country untouched.
        if(country!=null&&!TextUtils.isEmpty(country)){
            request.country = country;
        }
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultResponse) {
                LoadingDailog.dismiss(); // loading dismiss

                // A reply that cannot be parsed closes the activity with no message.
                ApiResponse apiResponse = ApiResponse.parse(resultResponse.result);
                if (apiResponse == null) {
                    finish();
                    return;
                }
                String msg = apiResponse.getMessage();
                // a message of the form "1|text" is shown to the user
                String [] arr =  msg.split("\\|");
                if(arr.length>1){
                    if("1".equals(arr[0])){
                        ToastUtils2.showMessage(activity,""+arr[1]);
                    }

                }
                // Code 1000 is success. Empty data or a user that fails to parse closes the
                // activity without saving anything.
                if (apiResponse.getCode() == 1000) {
                    UserInfo user = UserInfo.getclazz(apiResponse.getData());
                    if (TextUtils.isEmpty(apiResponse.getData()) || user == null) {
                        finish();
                        return;
                    }
                    ADManage.getInstance().setUserID(user.getUserid());
                    if (user.getUserAppToken() != null) {
                        UserSession.setToken(user.getUserAppToken());
                    }
                    // State "0" saves the session and opens StateInspectActivity with the user id
                    // appended, e.g. restricturl "r" and id 42 give "r?userid=42".
                    if ("0".equals(user.getState())) {
                        UserSession.saveUser(activity, user);
                        UserSession.setUserId(user.getUserid());
                        activity.startActivity(StateInspectActivity.getIntent(activity,user.getRestricturl()+"?userid="+UserSession.getUserId(),user.getRestrictstate()));
                    } else {
                        UserSession.saveUser(activity, user);
                        UserSession.setUserId(user.getUserid());
                        // The invite page opens only when the parent flag is "0", this is the
                        // first open, and the "app_h5_invite_code" config exists.
                        if(user.getParentflag().equals("0")&&mIsFirstOpen && AppConfigManager.getConfig("app_h5_invite_code")!=null){
                            activity.startActivity(TaskContreActivity.getIntent(activity,AppConfigManager.getConfig("app_h5_invite_code").getLinkurl()));
                        }

                        if(user.getIsfristlogin().equals("1")){
                            SPUtils.getBoolean("adjust_", false);
                        }
                        EventBusManager.getInstance().post(EventKeys.MESSAGELOGINUPDATE);
                    }
                } else if (apiResponse.getCode() == 5002) {//Bind Country
                    // Passes on the same id, picture, name, empty password, type and email that
                    // this request used.
                    activity.startActivity(FacebookGoogleBindCountryActivity.getIntent(activity,userid,value,userName,userPassword,type,email2));
                }else{
                    // For any other code, a launch that carried a country posts
                    // MESSAGELOGINCLOSEBINDCOUNTRY on the event bus; otherwise it only closes.
                    if(country!=null&&!TextUtils.isEmpty(country)){
                        EventBusManager.getInstance().post(EventKeys.MESSAGELOGINCLOSEBINDCOUNTRY);
                    }
                }

                // Reached for every parsed reply, so the activity closes once the server has
                // answered.
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(activity, R.string.net_request_failure);
                finish();
            }
        });
    }

}

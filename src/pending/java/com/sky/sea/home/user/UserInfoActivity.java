/*
 * Shows and edits the signed-in user's account profile: avatar, nickname review status, birthday,
 * gender visibility, country, bound phone and email, and Google and Facebook links. The profile
 * comes either from a UserInfo extra in the launching intent or from a GetMyInfoRequest. It is
 * held in mUserInfo, and each path that replaces that field posts REFRESH_UI to mHandler, which
 * redraws every row through refreshUI. Edits and bindings are HTTP requests whose callbacks parse
 * an ApiResponse, show a server message when it starts with "1|", and on code 1000 patch both the
 * views and mUserInfo. A new avatar goes through TakePhoto capture or gallery with crop and
 * compression, and is then uploaded as a base64 data URI.
 */
package com.sky.sea.home.user;

import toolkit.android.base.util.file.FileUtils;
import toolkit.android.base.util.network.NetworkUtils;

import lib.app.core.session.UserSession;
import lib.app.core.net.HttpClient;
import lib.app.core.net.ApiResponse;
import lib.app.core.util.ImageLoader;
import lib.app.core.util.StringResUtils;
import lib.app.core.util.PhoneFormatUtils;
import lib.app.core.util.AppConfigManager;
import lib.app.core.util.ToastUtils2;
import lib.app.core.util.ClickUtils;
import lib.app.core.util.Base64Utils;
import lib.app.core.util.RequestCodes;
import lib.app.core.util.TextMaskUtils;
import lib.app.core.util.H5Navigator;
import lib.app.core.EventKeys;
import lib.app.core.util.dialog.actionsheet.ActionSheetDialog;
import lib.app.core.util.dialog.actionsheet.OnItemClickListener;
import lib.popup.core.builder.PopupBuilder;
import lib.pickerview.time.builder.TimePickerBuilder;
import lib.pickerview.time.listener.OnTimeSelectListener;
import lib.facebook.FacebookException;
import lib.facebook.FacebookCallback;
import lib.facebook.CallbackManager;
import lib.widget.title.bar.TitleBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gengqiquan.result.Result;
import com.gengqiquan.result.RxActivityResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.ISexDialogOnClick;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.User;
import com.sky.sea.net.request.EditUserPhotoOSSRequest;
import com.sky.sea.net.request.EditUserinfoDetailedRequest;
import com.sky.sea.net.request.FacebookGoogleBindleRequest;
import com.sky.sea.net.request.GetMyInfoRequest;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.dialog.IsPublicSexDialog;
import com.sky.sea.util.view.EmptyView;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import eventbus.core.bus.EventBusManager;

/**
 * The implemented interfaces are its callback roles: clicks from injected rows, TakePhoto results,
 * the TakePhoto permission hook (invoke), Facebook user data (onCompleted), and gender dialog
 * buttons (onDialogViewClickListener).
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, GetUserCallback.IGetUserResponse, ISexDialogOnClick {

    /**
     * The only message code mHandler handles; any sender must use this value or refreshUI is never
     * reached.
     */
    private final int REFRESH_UI = 2;
    private final String NICKNAME = "nickname";
    /**
     * The injected views below are filled by ViewUtils.inject in onCreate after setContentView, so
     * each is null before that and must exist in user_info_layout.
     */
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;           //主布局
    @ViewInject(R.id.tv_birthday)
    public TextView tv_birthday;           //出生日期
    @ViewInject(R.id.tv_country)
    public TextView tv_country;           //国家、地区
    @ViewInject(R.id.tv_mobile)
    public TextView tv_mobile;           //手机号
    @ViewInject(R.id.tv_nickname)
    public TextView tv_nickname;           //昵称
    @ViewInject(R.id.tv_gender)
    public TextView tv_gender;           //性别
    @ViewInject(R.id.tv_google)
    public TextView tv_google;           //google
    @ViewInject(R.id.tv_faceboobk)
    public TextView tv_faceboobk;           //facebook
    @ViewInject(R.id.ll_bingphone)
    public LinearLayout ll_bingphone;           //绑定手机号
    @ViewInject(R.id.ll_bindemail)
    public LinearLayout ll_bindemail;           //绑定邮箱
    @ViewInject(R.id.tv_email)
    public TextView tv_email;           //邮箱
    @ViewInject(R.id.tv_country_note_userinfo)
    public TextView tv_country_note_userinfo;           //新加坡国家提示
    @ViewInject(R.id.v_line_bind_email)
    public View v_line_bind_email;           //邮箱下横线
    @ViewInject(R.id.v_line_bind_phone)
    public View v_line_bind_phone;           //手机号下横线
    @ViewInject(R.id.ll_google_bind)
    public LinearLayout ll_google_bind;           //绑定google
    @ViewInject(R.id.ll_facebook_bind)
    public LinearLayout ll_facebook_bind;           //绑定facebook
    /**
     * The lock and right icons of each account row are toggled as a pair: lock visible with right
     * gone is how this screen marks an account as bound.
     */
    @ViewInject(R.id.iv_google_lock)
    public ImageView iv_google_lock;           //绑定google锁
    @ViewInject(R.id.iv_google_right)
    public ImageView iv_google_right;           //绑定google启用
    @ViewInject(R.id.iv_facebook_lock)
    public ImageView iv_facebook_lock;           //绑定facebook锁
    @ViewInject(R.id.iv_facebook_right)
    public ImageView iv_facebook_right;           //绑定facebook启用
    @ViewInject(R.id.iv_mobile_lock)
    public ImageView iv_mobile_lock;           //绑定手机号锁
    @ViewInject(R.id.iv_mobile_right)
    public ImageView iv_mobile_right;           //绑定手机号启用
    @ViewInject(R.id.iv_email_lock)
    public ImageView iv_email_lock;           //绑定邮箱锁
    @ViewInject(R.id.iv_email_right)
    public ImageView iv_email_right;           //绑定邮箱启用
    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;           //用户头像
    @ViewInject(R.id.ll_nickname)
    public LinearLayout ll_nickname;           //昵称
    @ViewInject(R.id.iv_nickname)
    public ImageView iv_nickname;           //昵称状态
    @ViewInject(R.id.iv_sex)
    public ImageView iv_sex;           //性别状态
    @ViewInject(R.id.ll_deactivate_account)
    public LinearLayout ll_deactivate_account;           //注销帐号
    /**
     * Stored by invoke only when the permission check answers WAIT, so onRequestPermissionsResult
     * can hand the paused TakePhoto call back to PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * The proxied instance from getTakePhoto; set in onCreate through initTakePhoto before any
     * pick can start.
     */
    private TakePhoto takePhoto;
    /**
     * Target file of the latest capture or gallery pick, replaced with a fresh timestamped file on
     * each choice.
     */
    private Uri imageUri;
    /**
     * The profile shown on screen; null until it comes from the intent or the server, and set back
     * to null on logout.
     */
    private UserInfo mUserInfo;
    /**
     * Created by bindFacebook; while null, onActivityResult forwards nothing to Facebook.
     */
    private CallbackManager mCallbackManager;            // Facebook登录管理类
    /**
     * Without a UserInfo extra, onCreate fetches the profile from the server with a loading state.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, UserInfoActivity.class);
        return intent;
    }

    /**
     * The extra is stored under "UserInfo", the same key onCreate checks and reads back with
     * getSerializableExtra, so the screen draws at once without a first request.
     */
    public static Intent getIntent(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    /**
     * Order matters: the layout must be set before ViewUtils.inject, emptyView must exist before
     * getUserInfo touches it, and initTakePhoto runs before any avatar pick can be started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_layout);
        ViewUtils.inject(this);
        initTitle();
        initTakePhoto();
        if((getIntent() != null) && getIntent().hasExtra("UserInfo")){
            mUserInfo = (UserInfo)getIntent().getSerializableExtra("UserInfo");
        }
        // Tapping the empty view's retry retries the fetch with the loading state shown.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserInfo(true);
            }
        });
        emptyView.hide();
        // The empty view is layered into fl_content, so its show states cover the profile rows.
        fl_content.addView(emptyView.getView());

        // With intent data the redraw is posted rather than called directly, so it runs on the
        // main looper after onCreate has finished.
        if(mUserInfo != null){
            emptyView.hide();
            mHandler.sendEmptyMessage(REFRESH_UI);
        }else{
            getUserInfo(true);
        }
        initData();

    }

    /**
     * Fills the fixed-size label arrays; their indices must match the positions handled in the two
     * action sheets (0 take photo, 1 album; 0 man, 1 woman, 2 not shown).
     */
    private void initData(){
        stringItems[0] = getString(com.belsavan.easyad.R.string.take_photo);
        stringItems[1] = getString(com.belsavan.easyad.R.string.choose_from_album);
        genderstringItems[0]=getString(com.belsavan.easyad.R.string.man);
        genderstringItems[1]=getString(com.belsavan.easyad.R.string.woman);
        genderstringItems[2]=getString(com.belsavan.easyad.R.string.not_show);

    }



    /**
     * 标题栏初始化
     */
    private void initTitle() {
        // The back button only finishes this activity; no result is set for the caller.
        TitleBar title = new TitleBar(this);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.this.finish();
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        title.titleView.setText(com.belsavan.easyad.R.string.account_information);
    }

    /**
     * Offers camera or gallery for a new avatar; whichever is picked, TakePhoto crops into a new
     * file from getImageCropUri and reports through takeSuccess, takeFail or takeCancel.
     */
    private void showActionSheetDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.丨lL(getString(com.belsavan.easyad.R.string.select_image));
        dialog.I11L(14.5f);
        dialog.show();
        // The item listener is attached after show; each choice dismisses the sheet first and then
        // logs a distinct analytics action.
        dialog.I11li1(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                switch (position){
                    case 0:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_takephoto"));
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                        break;
                    case 1:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_select"));
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /** 裁剪大小和是否压缩 */
    private CropOptions cropOptions;
    /**
     * Built once in initTakePhoto and enabled on takePhoto there, so every later capture or pick
     * is compressed with it.
     */
    private CompressConfig compressConfig;
    /**
     * Lazily builds TakePhotoImpl with this activity as result listener and binds it through
     * TakePhotoInvocationHandler, so calls pass through this activity's invoke permission check
     * before running.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * Crops are forced to a 1:1 aspect with TakePhoto's own crop screen; compression uses maxSize
     * 20 * 1024 = 20480 and maxPixel 200 from the size local.
     */
    private void initTakePhoto() {
        takePhoto = getTakePhoto();
        int size = 200; // 头像尺寸
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        compressConfig = new CompressConfig.Builder().setMaxSize(20 * 1024).setMaxPixel(size).create();
        takePhoto.onEnableCompress(compressConfig, true);
    }
    /**
     * Passes the pending capture state to TakePhoto before the framework saves, so a capture
     * survives recreation of the activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fills in a phone number cached under "phone_number" when the loaded profile has none,
     * showing it formatted and marked bound and copying it into mUserInfo. If mUserInfo is still
     * null (fetch pending), only the views change, and the later refreshUI draws the phone row
     * from server data alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        String mobile = SPUtils.getString("phone_number", "");
        if(!TextUtils.isEmpty(mobile)){
            if((mUserInfo != null) && (mUserInfo.getMobile() != null) && (mUserInfo.getMobile().length() > 0)){

            }else{
                tv_mobile.setText(PhoneFormatUtils.format(mobile));
                iv_mobile_lock.setVisibility(View.VISIBLE);
                iv_mobile_right.setVisibility(View.GONE);
                if(mUserInfo != null){
                    mUserInfo.setMobile(mobile);
                }
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns a file URI in a temp folder under the app's external files directory, named by
     * System.currentTimeMillis(), creating the folder if needed so the crop step can write into
     * it.
     */
    private Uri getImageCropUri() {
        //存放照片的文件
        File fileCropUri = new File(getExternalFilesDir(null).toString(), "/temp/"+System.currentTimeMillis()+".jpg");
        if (!fileCropUri.getParentFile().exists()) {
            fileCropUri.getParentFile().mkdirs();
        }
        return Uri.fromFile(fileCropUri);
    }

    /**
     * Takes the compressed path when TakePhoto compressed the image, otherwise the original. Only
     * extensions equal to ".jpg" or ".png" (dot included, case sensitive) are uploaded, and they
     * set the matching data-URI header first; a result such as ".jpeg" gets the jpg_or_png toast
     * instead.
     */
    @Override
    public void takeSuccess(TResult result) {
        String imagePath = "";
        if(result.getImage().isCompressed()){
            imagePath = result.getImage().getCompressPath();
        }else{
            imagePath = result.getImage().getOriginalPath();
        }
        if(imagePath.isEmpty() || imagePath == null){
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.photo_is_incorrect);
            return;
        }
        if(".jpg".equals(FileUtils.getExtension(imagePath)) || ".png".equals(FileUtils.getExtension(imagePath))){
            if(".jpg".equals(FileUtils.getExtension(imagePath))){
                // imageDate must be set before UpLoadPhoto, which puts it in front of the base64
                // body.
                imageDate = "data:image/jpg;base64,";
            }
            if(".png".equals(FileUtils.getExtension(imagePath))){
                imageDate = "data:image/png;base64,";
            }
            UpLoadPhoto(imagePath);
        }else{
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.jpg_or_png);
        }
    }
    /**
     * Shows the message text TakePhoto supplies for the failure.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils2.showMessage(this, msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils2.showToast(this, com.belsavan.easyad.R.string.cancel);
    }
    /**
     * Every result reaches TakePhoto first. A return from the nickname page with REQUEST_NICKNAME
     * refetches the profile quietly (no loading view); any other code goes to the Facebook
     * CallbackManager, if one has been created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RequestCodes.REQUEST_NICKNAME){
            getUserInfo(false);
        }else{
            if(mCallbackManager != null){
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    //Facebook登录回调
    private void bindFacebook() {
        // A new CallbackManager and callback are registered on each unbound tap, replacing the
        // manager that onActivityResult forwards to.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // 注册回调
        loginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            /**
             * Facebook授权成功
             */
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginResult.IL1Iii();
                // On success the user data is requested through GetUserCallback built with this
                // activity, which returns in onCompleted; cancel and error are ignored silently.
                UserRequest.makeUserRequest(new GetUserCallback(UserInfoActivity.this).getCallback());
            }
            @Override
            public void onCancel() {}

            @Override
            public void onError(FacebookException exception) {}
        });
        loginManager.Lil(UserInfoActivity.this, Arrays.asList("public_profile"));
    }
    /**
     * Receives the Facebook user from GetUserCallback and sends it to the server as a binding.
     */
    @Override
    public void onCompleted(User user) {
        AuthoriorBindFacebook(user);
    }

    /**
     * Data-URI header chosen in takeSuccess from the file extension; empty until an image has been
     * taken.
     */
    private String imageDate = "";
    /**
     * Sized to match the item positions handled in the two action sheets.
     */
    private String[] stringItems = new String[2];
    private String[] genderstringItems = new String[3];

    @Override
    @OnClick({R.id.ll_facebook_bind,R.id.ll_google_bind,R.id.ll_bindemail,R.id.ll_bingphone,R.id.ll_nickname,R.id.ll_connectData,R.id.ll_birthday,R.id.ll_change_password,R.id.ll_gender,R.id.ll_deactivate_account,R.id.tv_logout,R.id.ll_modifycountryurl})
    public void onClick(View v) {
        // 双击过滤操作
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_gender:
                showGenderChooesDialog();
                break;
            case R.id.ll_facebook_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_facebook"));
                // A non-empty Facebook id means already bound, so the tap only logs the event.
                if((mUserInfo != null) && (mUserInfo.getFacebookopenid() != null) && (mUserInfo.getFacebookopenid().length() > 0)){

                }else{
                    bindFacebook();
                }
                break;
            case R.id.ll_nickname:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_nickname"));
                // When config has a link for app_h5_nickStatus, the page opens for a result so its
                // return triggers a profile refetch in onActivityResult; the H5Navigator fallback
                // gets no result and no refetch.
                GetMyPageMenuItemBean item1 = AppConfigManager.getMenuItem("app_h5_nickStatus");
                if ((item1 != null) && !TextUtils.isEmpty(item1.getLinkurl())){
                    startActivityForResult(TaskContreActivity.getIntent(this, AppConfigManager.getMenuItem("app_h5_nickStatus").getLinkurl()), RequestCodes.REQUEST_NICKNAME);
                }else{
                    H5Navigator.open("app_h5_nickStatus", this);
                }
                break;
            case R.id.ll_google_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_google"));
                // A non-empty Google id means already bound; only an unbound account starts
                // sign-in.
                if((mUserInfo != null) && (mUserInfo.getGoogleopenid() != null) && (mUserInfo.getGoogleopenid().length() > 0)){

                }else{
                    bindGoogle();
                }

                break;
            case R.id.ll_bingphone:
                // This row only logs the analytics event.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number"));
                break;
            case R.id.ll_connectData:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars"));
                showActionSheetDialog();
                break;
            case R.id.ll_birthday:
                // Opens the birthday picker; the chosen date is written to tv_birthday and sent
                // via editUserinfo.
                showDatePickerDialog(UserInfoActivity.this,  3, tv_birthday, Calendar.getInstance());
                break;
            case R.id.ll_change_password:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password"));
                // The mobile region code is passed along, or "" when the profile or its code is
                // missing.
                startActivity(HomeMoreActivity.getIntent(this, ChangePasswordFragment.class.getName(),(mUserInfo == null || mUserInfo.getMobileRegionCode() == null) ? "" : mUserInfo.getMobileRegionCode()));
                break;
            case R.id.ll_deactivate_account:
                // Runs only once a profile is loaded, since the page is opened together with
                // mUserInfo.
                if(mUserInfo != null){
                    startActivity(TaskContreActivity.getIntent(this, AppConfigManager.getMenuItem("app_h5_login_out").getLinkurl(),"app_h5_login_out",mUserInfo));
                }
                break;
            case R.id.tv_logout:
                // Logout order: set the exit flag, end the session, drop mUserInfo, post a redraw
                // (refreshUI does nothing while mUserInfo is null), notify listeners of the login
                // change, then open the main screen on TAB4.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_logout"));
                NovelMainActivity.isOriginalExit = true;
                UserSession.logout(this);
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);
                EventBusManager.getInstance().post(EventKeys.MESSAGELOGINUPDATE);
                startActivity(NovelMainActivity.getIntent(this, NovelMainActivity.TAB4));

                break;
            case R.id.ll_modifycountryurl:
                if(mUserInfo != null){
                    // The country page opens only when the profile carries a non-empty
                    // modify-country URL.
                    if((mUserInfo.getModifyCountryUrl() != null) && !mUserInfo.getModifyCountryUrl().isEmpty()){
                        startActivity(TaskContreActivity.getIntent(this, mUserInfo.getModifyCountryUrl()));
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("analy_todo"));
                    }
                }
                break;
        }
    }

    /** Google 绑定 */
    private void bindGoogle() {
        // Builds sign-in options with the server client id from resources; the sign-in screen's
        // result is delivered to handleGoogleSignInResult through RxActivityResult rather than
        // onActivityResult.
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.LlLI1);
        gsoBuilder.I丨L(getString(R.string.server_client_id));
        gsoBuilder.ILil();
        GoogleSignInOptions gso = gsoBuilder.build();
        GoogleSignInClient client = GoogleSignIn.getClient(this, gso);
        client.I1I();
        Intent intent = client.getSignInIntent();
        RxActivityResult.with(this)
                .startActivityWithResult(intent)
                .subscribe(result -> handleGoogleSignInResult(result));
    }

    /**
     * A null result intent gives the failure toast, and a result that is not OK returns silently.
     * For OK, a null account, a null id or an ApiException each give the failure toast; otherwise
     * the id, photo URL and name are sent to AuthoriorBindGoogle with type "google".
     */
    private void handleGoogleSignInResult(Result result) {

        Intent data = result.data;
        if (null == data) {
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.failed_login_information);
            return;
        }
        if (result.isOK()) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (null == account) {
                    ToastUtils2.showToast(this, com.belsavan.easyad.R.string.failed_login_information);
                } else {
                    String openid = account.getId();
                    account.丨丨丨1丨();
                    Uri uri = null;
                    if(account.getPhotoUrl() != null){
                        uri = account.getPhotoUrl();
                    }
                    // Photo falls back to "" when there is no URL, so the request never gets a
                    // null photo.
                    String photo = uri == null ? "" : uri.toString() == null ? "" : uri.toString();
                    // The two name parts are joined with no separator (parts "A" and "B" give
                    // "AB"), and either one being null makes the whole name "".
                    String username = (account.I11L() == null || account.丨l丨() == null) ? "" : account.I11L() + account.丨l丨();
                    if(openid != null){
                        AuthoriorBindGoogle(openid,photo,username,"google",this);
                    }else{
                        ToastUtils2.showToast(this, com.belsavan.easyad.R.string.failed_login_information);
                    }

                }
            } catch (ApiException e) {
                ToastUtils2.showToast(this, com.belsavan.easyad.R.string.failed_login_information);
            }

        }
    }

    /**
     * 上传头像
     */
    private void UpLoadPhoto(final String photoPath) {

        LoadingDailog.show(this,com.belsavan.easyad.R.string.loading);
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        // A null encoding means the file could not be read into base64, so the photo_is_incorrect
        // toast is shown instead of sending.
        String photo = Base64Utils.encode(photoPath);
        if(photo == null){
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.photo_is_incorrect);
            return;
        }else{
            photo = imageDate + photo;
        }
        HttpClient.send(new EditUserPhotoOSSRequest(UserSession.getUserId(), photo), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(UserInfoActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultObj) {
                LoadingDailog.dismiss();
                ApiResponse res = ApiResponse.parse(resultObj.result);
                if (null == res) return;
                String message = res.getMessage();
                // The server message is split on "|": for "1|Saved" the text "Saved" is toasted; a
                // first part other than "1", or a message with no "|", shows nothing.
                String[] msg = message.split("\\|");
                if (msg.length > 1) {
                    if ("1".equals(msg[0])) {
                        ToastUtils2.showMessage(UserInfoActivity.this, "" + msg[1]);
                    }
                }
                // On code 1000 the avatar shows the local file at once; mUserInfo's photo is not
                // changed, so the server copy appears only after a later fetch.
                if (res.getCode() == 1000) {


                    ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageLoader.display(UserInfoActivity.this, photoPath, civ_userphoto);


                }
            }
        });
    }

    /**
     * 编辑用户信息
     */
    public void editUserinfo(final String lock,final String birthday) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }

        // The first request argument is passed as null.
        HttpClient.send(new EditUserinfoDetailedRequest(null, lock, birthday ), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                ToastUtils2.showToast(UserInfoActivity.this, com.belsavan.easyad.R.string.net_request_failure);
                mHandler.sendEmptyMessage(REFRESH_UI);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultObj) {
                LoadingDailog.dismiss();
                ApiResponse res = ApiResponse.parse(resultObj.result);
                if (null == res) return;
                String message = res.getMessage();
                String[] msg = message.split("\\|");
                // Same "1|text" message rule as in the other request callbacks.
                if ((msg != null) && (msg.length > 1)) {
                    if ("1".equals(msg[0])) {
                        ToastUtils2.showMessage(UserInfoActivity.this, "" + msg[1]);
                    }
                }
                if (res.getCode() == 1000) {
                    // A non-null lock takes priority; the birthday branch is reached only when
                    // lock is null.
                    if(lock != null){
                        if(mUserInfo != null){
                            mUserInfo.setSex(lock);
                            if(!TextUtils.isEmpty(mUserInfo.getSex())){
                                // Mirrors the gender mapping in refreshUI; a code added here must
                                // also be added there or a redraw will disagree.
                                switch (mUserInfo.getSex()){
                                    case "0"://性别状态，0：不显示，1男公开，2女公开，3男不公开，4女不公开
                                        tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.not_show));
                                        iv_sex.setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.man));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "2":
                                        tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "3":
                                        tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.man));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "4":
                                        tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                     default:
                                         tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.not_set));
                                         iv_sex.setVisibility(View.GONE);
                                }
                            }else{
                                iv_sex.setVisibility(View.GONE);
                                tv_gender.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.not_set));
                            }
                        }
                    }else{
                        // Keeps the date the picker already put on screen and stores it in
                        // mUserInfo, so later redraws keep it.
                        if (birthday != null) {
                            if(mUserInfo != null){
                                mUserInfo.setBirthday(birthday);
                                if(!TextUtils.isEmpty(mUserInfo.getBirthday())){
                                    tv_birthday.setText(mUserInfo.getBirthday());
                                }else{
                                    tv_birthday.setText(StringResUtils.getString(UserInfoActivity.this, com.belsavan.easyad.R.string.not_set));
                                }
                            }
                        }
                    }
                }else{
                    // Any code other than 1000 redraws from the unchanged mUserInfo, which puts
                    // back the previous birthday or gender.
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }
        });
    }
    /**
     * facebook 绑定
     *
     */
    public void AuthoriorBindFacebook(final User mUser) {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        final String uniqueid = mUser.getId();
        final Uri uri = mUser.getPicture();
        final String facebookicon = uri == null ? "" : uri.toString();
        final String facebookname = mUser.getName();
        // The binding is sent together with the session user id and type "facebook".
        HttpClient.send(new FacebookGoogleBindleRequest(UserSession.getUserId(), uniqueid,facebookicon,facebookname, "facebook"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(UserInfoActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultObj) {
                LoadingDailog.dismiss();
                ApiResponse res = ApiResponse.parse(resultObj.result);
                if (null == res) return;
                String message = res.getMessage();
                String[] msg = message.split("\\|");
                if (msg.length > 1) {
                    if ("1".equals(msg[0])) {
                        ToastUtils2.showMessage(UserInfoActivity.this, "" + msg[1]);
                    }
                }
                if (res.getCode() == 1000) {
                    iv_facebook_lock.setVisibility(View.VISIBLE);
                    iv_facebook_right.setVisibility(View.GONE);
                    tv_faceboobk.setText(facebookname);
                    if(mUserInfo != null){
                        mUserInfo.setFacebookopenid(uniqueid);
                        mUserInfo.setFacebookname(facebookname);
                    }
                }
            }
        });
    }

    /**
     * google 绑定
     *
     */
    private void AuthoriorBindGoogle(final String uniqueid,final String facebookicon, final String facebookname, String type, final Activity activity) {

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showToast(activity, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }

        HttpClient.send(new FacebookGoogleBindleRequest(UserSession.getUserId(), uniqueid,facebookicon,facebookname, type), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDailog.dismiss();
                ToastUtils2.showToast(activity, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultObj) {
                LoadingDailog.dismiss();
                ApiResponse res = ApiResponse.parse(resultObj.result);
                if (null == res) return;
                String message = res.getMessage();
                String[] msg = message.split("\\|");
                if (msg.length > 1) {
                    if ("1".equals(msg[0])) {
                        ToastUtils2.showMessage(activity, "" + msg[1]);
                    }
                }
                // On code 1000 the Google row is marked bound and the id is stored, so later taps
                // skip bindGoogle.
                if (res.getCode() == 1000) {
                    iv_google_lock.setVisibility(View.VISIBLE);
                    iv_google_right.setVisibility(View.GONE);
                    tv_google.setText(facebookname);
                    if(mUserInfo != null){
                        mUserInfo.setGoogleopenid(uniqueid);
                        mUserInfo.setGooglename(facebookname);
                    }
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(final boolean loading) {
        if (loading){
            emptyView.showCollectEmpty();
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            emptyView.showReload();
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new GetMyInfoRequest(UserSession.getUserId()), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                emptyView.showReload();
                ToastUtils2.showToast(UserInfoActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultObj) {
                emptyView.hide();
                ApiResponse res = ApiResponse.parse(resultObj.result);
                if (null == res) return;
                String message = res.getMessage();
                String[] msg = message.split("\\|");
                if (msg.length > 1) {
                    if ("1".equals(msg[0])) {
                        ToastUtils2.showMessage(UserInfoActivity.this, "" + msg[1]);
                    }
                }
                if (res.getCode() == 1000) {
                    // A successful response with data that cannot be turned into a UserInfo closes
                    // the screen rather than showing empty rows.
                    UserInfo userinfo = UserInfo.getclazz(res.getData());
                    if (userinfo == null) {
                        finish();
                        return;
                    }
                    mUserInfo = userinfo;
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }
        });
    }

    /**
     * Created in onCreate and added over fl_content; getUserInfo drives its states.
     */
    private EmptyView emptyView;

    /**
     * Turns the grant results into a permission type and resumes or drops the TakePhoto call saved
     * in invokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Called through the TakePhoto proxy before each action; a WAIT answer means permissions were
     * requested, so the call is saved for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Pending REFRESH_UI messages are removed so refreshUI cannot run against views of a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        flagType = false;
        mHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Created while the activity is constructed on the main thread, so messages run there;
     * refreshUI therefore always touches views on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_UI://刷新UI
                    refreshUI();
                    break;
                default:break;
            }
        }
    };
    /**
     * 刷新UI
     */
    private void refreshUI() {
        if (mUserInfo != null) {
            if(!TextUtils.isEmpty(mUserInfo.getNewNicknameStatus())){
                // Nickname status "1", "2" and "3" pick icon_pending, icon_successful_review and
                // icon_audit_failure; any other value, empty included, shows the plain right
                // arrow.
                switch (mUserInfo.getNewNicknameStatus()){
                    case "1":
                        iv_nickname.setImageResource(R.mipmap.icon_pending);
                        break;
                    case "2":
                        iv_nickname.setImageResource(R.mipmap.icon_successful_review);
                        break;
                    case "3":
                        iv_nickname.setImageResource(R.mipmap.icon_audit_failure);
                        break;
                    default:
                        iv_nickname.setImageResource(R.drawable.home_right_arrow);
                        break;
                }
            }else{
                iv_nickname.setImageResource(R.drawable.home_right_arrow);
            }
            // A null nickname leaves whatever text the view already holds.
            if (mUserInfo.getNickname() != null) {
                tv_nickname.setText(mUserInfo.getNickname());
            }
            if(!TextUtils.isEmpty(mUserInfo.getBirthday())){
                tv_birthday.setText(mUserInfo.getBirthday());
            }else{
                tv_birthday.setText(StringResUtils.getString(this, com.belsavan.easyad.R.string.not_set));
            }
            if(!TextUtils.isEmpty(mUserInfo.getSex())){
                switch (mUserInfo.getSex()){
                    case "0"://性别状态，0：不显示，1男公开，2女公开，3男不公开，4女不公开
                        tv_gender.setText(StringResUtils.getString(this, com.belsavan.easyad.R.string.not_show));
                        iv_sex.setVisibility(View.GONE);
                        break;
                    case "1":
                        tv_gender.setText(StringResUtils.getString(this,com.belsavan.easyad.R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "2":
                        tv_gender.setText(StringResUtils.getString(this,com.belsavan.easyad.R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "3":
                        tv_gender.setText(StringResUtils.getString(this,com.belsavan.easyad.R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "4":
                        tv_gender.setText(StringResUtils.getString(this,com.belsavan.easyad.R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    default:
                        tv_gender.setText(StringResUtils.getString(this, com.belsavan.easyad.R.string.not_set));
                        iv_sex.setVisibility(View.GONE);
                }
            }else{
                iv_sex.setVisibility(View.GONE);
                tv_gender.setText(StringResUtils.getString(this, com.belsavan.easyad.R.string.not_set));
            }

            // Country text is updated only when countryName is set; the extra note shows only when
            // getCountry matches the compared name exactly.
            if(mUserInfo.countryName != null){
                tv_country.setText(mUserInfo.countryName);
                if (mUserInfo.getCountry().equals("Singapore")) {
                    tv_country_note_userinfo.setVisibility(View.VISIBLE);
                    tv_country_note_userinfo.setText(getString(com.belsavan.easyad.R.string.singapore_country_setting));
                } else {
                    tv_country_note_userinfo.setVisibility(View.GONE);
                }
            }
            if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {
                // A failure while loading the avatar falls back to the default photo instead of
                // ending the redraw.
                try{
                    ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageLoader.display(this, mUserInfo.getPhoto(), civ_userphoto);
                }catch (Exception e){
                    civ_userphoto.setImageResource(R.drawable.default_photo);
                }
            } else {
                civ_userphoto.setImageResource(R.drawable.default_photo);
            }
            if(mUserInfo.getGoogleopenid() != null && (mUserInfo.getGoogleopenid().length() > 0)){//已经绑定google
                iv_google_lock.setVisibility(View.VISIBLE);
                iv_google_right.setVisibility(View.GONE);
                if(mUserInfo.getGooglename() != null && (mUserInfo.getGooglename().length() > 0)){
                    tv_google.setText(mUserInfo.getGooglename());

                }else{
                    tv_google.setText("");
                }

            }

            // Without a mobile the whole phone row and its line are hidden; with one it shows the
            // raw value, not the PhoneFormatUtils form onResume uses.
            if((mUserInfo.getMobile() != null) && (mUserInfo.getMobile().length() > 0)){
                iv_mobile_lock.setVisibility(View.VISIBLE);
                iv_mobile_right.setVisibility(View.GONE);
                ll_bingphone.setVisibility(View.VISIBLE);
                v_line_bind_phone.setVisibility(View.VISIBLE);
                tv_mobile.setText(mUserInfo.getMobile());
            }else{
                ll_bingphone.setVisibility(View.GONE);
                v_line_bind_phone.setVisibility(View.GONE);
            }
            if((mUserInfo.getEmail() != null) && (mUserInfo.getEmail().length() > 0)){
                ll_bindemail.setVisibility(View.VISIBLE);
                v_line_bind_email.setVisibility(View.VISIBLE);
                iv_email_lock.setVisibility(View.VISIBLE);
                iv_email_right.setVisibility(View.GONE);
                // Addresses longer than 15 characters go through TextMaskUtils.mask with 4 and 10:
                // a 16-character address is masked, while a 15-character one is shown whole.
                if((mUserInfo.getEmail().length() > 15)){
                    tv_email.setText(TextMaskUtils.mask(mUserInfo.getEmail(),4,10));
                }else{
                    tv_email.setText(mUserInfo.getEmail());
                }
            }else{
                ll_bindemail.setVisibility(View.GONE);
                v_line_bind_email.setVisibility(View.GONE);
            }

            if(mUserInfo.getFacebookopenid() != null && (mUserInfo.getFacebookopenid().length() > 0)){//已经绑定facebook
                iv_facebook_lock.setVisibility(View.VISIBLE);
                iv_facebook_right.setVisibility(View.GONE);
                if(mUserInfo.getFacebookname() != null && (mUserInfo.getFacebookname().length() > 0)){
                    tv_faceboobk.setText(mUserInfo.getFacebookname());

                }else{
                    tv_faceboobk.setText("");
                }

            }
        }
    }
    /** 性别 */
    private void showGenderChooesDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this, genderstringItems, null);
        dialog.丨lL(getString(com.belsavan.easyad.R.string.modify_gender));
        dialog.I11L(14.5f);
        dialog.show();
        dialog.I11li1(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                switch (position){
                    case 0:
                        PopupBuilder popupbuilder = new PopupBuilder(UserInfoActivity.this);
                        BasePopupView basePopupView = new IsPublicSexDialog(UserInfoActivity.this,UserInfoActivity.this,1);
                        popupbuilder.setCustomView(basePopupView);
                        basePopupView.L11丨丨丨1();
                        break;
                    case 1:
                        PopupBuilder popupbuilder1 = new PopupBuilder(UserInfoActivity.this);
                        BasePopupView basePopupView1 = new IsPublicSexDialog(UserInfoActivity.this,UserInfoActivity.this,2);
                        popupbuilder1.setCustomView(basePopupView1);
                        basePopupView1.L11丨丨丨1();
                        break;
                    case 2:
                        editUserinfo("0", null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private boolean flagType = false;
    /**
     * Maps the public or private button plus dialogType to a gender code: public with 1 gives "1",
     * public with 2 gives "2", private with 1 gives "3", private with 2 gives "4". Any other
     * dialogType sends nothing.
     */
    @Override
    public void onDialogViewClickListener(View v, int dialogType) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_public:
                if(dialogType == 1){
                    editUserinfo("1", null);
                }else if(dialogType == 2){
                    editUserinfo("2",null);
                }
                break;
            case R.id.tv_private:
                if(dialogType == 1){
                    editUserinfo("3", null);
                }else if(dialogType == 2){
                    editUserinfo("4",null);
                }
                break;
            default: break;
        }
    }

    public void showDatePickerDialog(Activity activity, int themeResId, TextView tv, Calendar calendar) {
        // 获取Calendar对象，用于获取当前时间
        final  Calendar selectedDate = Calendar.getInstance();
        // End of the range stays at the current moment, so future birthdays cannot be picked.
        Calendar    startDate = Calendar.getInstance();
        Calendar    endDate = Calendar.getInstance();
        // The picker starts at the stored birthday when it splits into at least three parts; a
        // missing profile, empty value, too few parts or a parse error all fall back to set(1995,
        // 5, 6), where month 5 is June in Calendar's zero-based months.
        if(mUserInfo != null){
            if(!TextUtils.isEmpty(mUserInfo.getBirthday())){
                String[] birthdays = mUserInfo.getBirthday().split("-");
                if((birthdays != null) && (birthdays.length >= 3)){
                    try{
                        // The stored month is one-based, so one is taken off and the result is
                        // clamped at 0: parts "2001", "03", "09" give set(2001, 2, 9), and a month
                        // "00" gives index 0 instead of -1.
                        selectedDate.set(Integer.valueOf(birthdays[0]), Integer.valueOf(birthdays[1]) - 1 > 0 ? Integer.valueOf(birthdays[1]) - 1 : 0, Integer.valueOf(birthdays[2]));
                    }catch (Exception e){
                        selectedDate.set(1995, 5, 6);
                    }
                }else{
                    selectedDate.set(1995, 5, 6);
                }
            }else{
                selectedDate.set(1995, 5, 6);
            }
        }else{
            selectedDate.set(1995, 5, 6);
        }
        // Earliest pickable date is the start of 1900 (month index 0, day 1).
        startDate.set(1900, 0, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar tempCs = Calendar.getInstance();
                tempCs.setTime(date);
                // Builds year-MM-dd with zero padding: Calendar month 2 and day 9 of 2001 give
                // "2001-03-09", the same form the preselection above splits on "-".
                String stringDate = tempCs.get(Calendar.YEAR) + "-"
                        + (tempCs.get(Calendar.MONTH) + 1 < 10 ? "0" + (tempCs.get(Calendar.MONTH) + 1) : (tempCs.get(Calendar.MONTH) + 1))
                        + "-"
                        + (tempCs.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + tempCs.get(Calendar.DAY_OF_MONTH) : tempCs.get(Calendar.DAY_OF_MONTH));
                // The view is updated before the request, and editUserinfo redraws from mUserInfo
                // if the server rejects it.
                tv.setText(stringDate);
                editUserinfo(null,stringDate);
            }
        });
        // Of this builder chain, setDate preselects the date worked out above and setRangeDate
        // limits the wheels to the start and end calendars.
        pvTime.Ilil(StringResUtils.getString(activity, com.belsavan.easyad.R.string.cancel)).
                I丨L(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999)).
                L丨1丨1丨I(15).ILL(StringResUtils.getString(activity, com.belsavan.easyad.R.string.ok_finsh))
                .丨il(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_019118))
                .Ll丨1(20)
                .lIi丨I(StringResUtils.getString(activity, com.belsavan.easyad.R.string.select_date))
                .iI丨LLL1(false)
                .I1I(true)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .ILil(false);
        // The dialog is built only here, so each tap makes a new picker with fresh start and end
        // dates.
        pvTime.build().iIlLiL();
    }
}

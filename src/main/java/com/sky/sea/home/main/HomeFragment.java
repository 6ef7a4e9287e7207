/*
 * Builds the account tab: a header with the user's nickname, avatar, balance and earnings, a
 * membership card, a scrolling notice strip and a list of menu groups loaded from the server.
 * Network callbacks and EventBus or channel events bring data in, and most screen updates go
 * through the mHandler messages INIT (load menu, notices and version), SHOWMENU and REFRESH_UI.
 * mUserInfo and menuLists are the shared state: REFRESH_UI renders mUserInfo, the menu adapter
 * renders menuLists, and the click paths read both. Several entries first play an ad when one was
 * loaded for that position. The navigation then happens in dismiss() or the String event handler,
 * which both switch on VideoAdForWebUtil.clickPositionCode.
 */
package com.sky.sea.home.main;

import eventbus.EventChannel;
import eventbus.UserUpdateEvent;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.App;
import com.jalvilia.net.HttpClient;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.request.GetMyPageMenuReq;
import com.jalvilia.net.request.NoticePageListReq;
import com.jalvilia.net.response.CheckVersionRes;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.me.SettingActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.message.MessageAndNoticeActivity;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.util.ToastUtils2;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.NetworkUtils;
import com.oruit.oruitkey.OruitMD5;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.MenuGroupDelegate;
import com.sky.sea.home.main.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.luckchoudog.supertextview.CircleImageView;
import com.novel.jalvilia.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.robinhood.ticker.TickerView;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.belsavan.easyad.interstitial.DismissInterface;
import com.sky.sea.MainApplication;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.InterstitialAdOnClick;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.wemedia.WeMediaLoginFragment;
import com.jalvilia.net.request.CheckVersionReq;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.request.WeMediapPlatformLoginRequest;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.net.response.NoticePageListRes;
import com.sky.sea.util.view.EmptyView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;


/**
 * Acts as its own click listener, pull-to-refresh listener, EasyPermissions callback and
 * DismissInterface target for the ad helpers, so ad and permission results come back into methods
 * of this class.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, EasyPermissions.PermissionCallbacks, DismissInterface {
    /**
     * Message codes for mHandler. INIT fetches the menu, notices and version info, SHOWMENU
     * toggles the menu area against menuLists, and REFRESH_UI redraws the header from mUserInfo.
     */
    public final int INIT = 0x1;
    public final int SHOWMENU = 0x2;
    public final int REFRESH_UI = 0x3;
    /**
     * Request code for the scanner activity started in cameraTask; onActivityResult only handles
     * results that carry this code.
     */
    public final int REQUEST_CODE = 9999;
    private final String JUMP_MESSAGE = "0";
    private final String JUMP_NOTICE = "1";
    /**
     * Threshold compared against the balance, today and total amounts in REFRESH_UI.
     */
    private final long EXCHANGE = 10000000L;
    public static final int REQUEST_CAMERA_PERM = 101;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;

    @ViewInject(R.id.tv_usernickname)
    public TextView tv_usernickname;
    @ViewInject(R.id.tv_invitation_code)
    public TextView tv_invitation_code;
    @ViewInject(R.id.tiv_my_balance)
    public TickerView tiv_my_balance;
    @ViewInject(R.id.tv_cumulative_income)
    public TextView tv_cumulative_income;
    @ViewInject(R.id.tv_income_today)
    public TextView tv_income_today;
    @ViewInject(R.id.ll_my_username)
    public LinearLayout ll_my_username;
    @ViewInject(R.id.ll_my_login)
    public LinearLayout ll_my_login;
    /**
     * Created in initTitle; REFRESH_UI swaps its left icon between the plain and red-dot notice
     * drawables.
     */
    public TitleBarViews title;
    @ViewInject(R.id.ll_menu)
    public LinearLayout ll_menu;
    @ViewInject(R.id.rcv_home)
    public RecyclerView rcv_home;
    @ViewInject(R.id.vt_notice_text)
    public VerticalTextview vt_notice_text;
    /**
     * Placeholder added to fl_content. It shows a reload action when the menu cannot be loaded,
     * and its click posts INIT again.
     */
    public EmptyView ev;
    /**
     * Holds the last parsed version response from CheckVersion.
     */
    private CheckVersionRes mCheckVersionRes;
    /**
     * Badge on the settings icon, created with number 0 in initTitle and set to -1 by CheckVersion
     * when the server version is higher.
     */
    private Badge mVersionbadgeview;//标注
    /**
     * Wallet badge read in REFRESH_UI and reset in the wallet click paths; each use checks it for
     * null first.
     */
    private Badge mWalletbadgeview;//标注
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    /**
     * Ad helpers, one per position. A non-null field means an ad was loaded for that position, so
     * the click plays it and navigation waits for dismiss(). A null field makes the click navigate
     * directly.
     */
    private VideoAdForWebUtil videoAdForWebUtil;
    private VideoAdForWebUtil videoAdForWebUtilForWallet;
    private VideoAdForWebUtil videoAdForWebUtilForCashout;
    private VideoAdForWebUtil videoAdForWebUtilInviteEnter;
    /**
     * Created on the first initAd call, reused for later positions and torn down in onDestroy.
     */
    private BannerADUtil bannerADUtil;
    @ViewInject(R.id.ll_notice)
    public LinearLayout ll_notice;
    @ViewInject(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;
    /**
     * Last user profile from getUserInfo. It is null while logged out or before the first
     * successful fetch, and REFRESH_UI uses that to pick the logged-in or logged-out header.
     */
    private UserInfo mUserInfo;
    private BaseRecyclerAdapter mAdapter;
    private MenuGroupDelegate mMuneGroupDelagate;
    /**
     * Same list object handed to vt_notice_text; getSpecialArticleList refills it in place.
     */
    private ArrayList<String> noticeStringList = new ArrayList<>();

    private ImageView iv_vip;
    private RelativeLayout rl_read;
    private TextView tv_title;
    private ImageView iv_card;
    private ImageView iv_me_vip;
    private TextView tv_time;
    private TextView tv_tips;
    private ImageView iv_more;
    /**
     * Set in initView to the fragment whose view was built last; getInstance returns null until
     * then.
     */
    public static HomeFragment instance;

    public HomeFragment() {
    }

    /**
     * Asks the server for the latest version and marks the settings badge when the server code
     * parses as a larger number than the app's version name. Example: server "1.5" against app
     * "1.4" gives 1.5 > 1.4, so the badge is set. A name that Float.valueOf cannot parse throws,
     * and the catch leaves the badge alone. When offline, the method only shows a toast.
     */
    private void CheckVersion() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new CheckVersionReq("2"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                final BaseResponse<String> ll = (BaseResponse<String>) BaseResponse.getBaseResponse(responseInfo.result);
                LoadingDailog.dismiss();
                // getBaseResponse can yield null for a body it cannot read, and nothing else is
                // done in that case.
                if (ll == null){
                    return;
                }
                // The message may carry a display flag before a pipe. "1|Updated" splits into
                // ["1","Updated"] and toasts "Updated", while "0|Updated" or a message without a
                // pipe shows nothing. Every response handler here uses the same rule.
                String[] message = ll.getMsg().split("\\|");
                if (message.length>1){
                    if ("1".equals(message[0])){
                        ToastUtils2.show(getTopActivity(), message[1]+"");
                    }
                }
                // Only code 1000 is treated as success; other codes stop after the optional toast.
                if (ll.getCode() == 1000) {
                    mCheckVersionRes = new Gson().fromJson(ll.getData(), CheckVersionRes.class);
                    try {
                        if (Float.valueOf(mCheckVersionRes.getCode()) > Float.valueOf(AppUtils.INSTANCE.appVersionName(getContext()))) {
                            if(mVersionbadgeview!=null){
                                mVersionbadgeview.setBadgeNumber(-1);
                            }
                        }
                    } catch (Exception e) {

                    }

                }

            }
        });
    }

    /**
     * Fetches the page menu list, caches its raw JSON under the "GetWapPageMenuRequest" key and
     * opens the entry whose menucode equals the argument. It is the fallback when PageMenuUtils
     * has no entry for a code. With a null or empty menucode it only refreshes the cache. Example:
     * "app_h5_shourumingxi" opens that entry's linkurl in TaskContreActivity, and if no entry
     * matches, nothing opens.
     */
    private void GetWapPageMenuRequest(final String menucode) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), getTopActivity().getResources().getString(com.belsavan.easyad.R.string.net_no_networks_found));
            LoadingDailog.dismiss();
            return;
        }
        HttpClient.send(new GetWapPageMenuRequest(UserSession.getUserAppToken(), "2"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                final BaseResponse<String> ll = (BaseResponse<String>) BaseResponse.getBaseResponse(responseInfo.result);
                LoadingDailog.dismiss();
                if (ll == null){
                    return;
                }
                String[] message = ll.getMsg().split("\\|");
                if (message.length>1){
                    if ("1".equals(message[0])){
                        ToastUtils2.show(getTopActivity(), message[1]+"");
                    }
                }
                if (ll.getCode() == 1000) {

                    List<GetMyPageMenuItemBean> list = new Gson().<List<GetMyPageMenuItemBean>>fromJson(ll.getData(), new TypeToken<List<GetMyPageMenuItemBean>>() {}.getType());
                    // A null parse result returns before caching, so a stored copy is not
                    // overwritten by an unusable body.
                    if (list == null) {
                        return;
                    }
                    SPUtils.putString("GetWapPageMenuRequest", ll.getData());
                    if (menucode != null && !menucode.isEmpty()) {
                        for (GetMyPageMenuItemBean item : list) {
                            if (menucode.equals(item.getMenucode())) {
                                startActivity(TaskContreActivity.getIntent(getTopActivity(), item.getLinkurl(), menucode));
                                // Stops at the first match, so duplicate codes open only one page.
                                break;
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Returns the fragment recorded in initView; callers must handle null.
     */
    public static HomeFragment getInstance() {
        return instance;
    }

    /**
     * Splits the flat menu into groups, using items with menustyle "5" as separators that are
     * dropped from the output. Example: styles [1,1,5,2,5,5,3] give [[1,1],[2],[3]]. The size
     * check before each split means leading or back-to-back separators make no empty group. Null
     * or empty input returns an empty list.
     */
    private List<List<GetMyPageMenuItemBean>> getMuneGroup(List<GetMyPageMenuItemBean> list) {
        List<List<GetMyPageMenuItemBean>> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            List<GetMyPageMenuItemBean> tempList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                if ("5".equals(list.get(i).getMenustyle())) {
                    if (tempList.size() > 0) {
                        // The group is copied before tempList is cleared, because clearing would
                        // otherwise empty the list just added to result.
                        List<GetMyPageMenuItemBean> clearList = new ArrayList<>();
                        clearList.addAll(tempList);
                        result.add(clearList);
                        tempList.clear();
                    }
                } else {
                    tempList.add(list.get(i));
                }
            }
            // Flushes the items after the last separator. This list is not reused afterwards, so
            // it is added without a copy.
            if (tempList.size() > 0) {
                result.add(tempList);
            }

        }

        return result;

    }


    /**
     * Shows a banner ad in ll_ad_view for the given position when ADUtil allows that position. Any
     * exception is swallowed, so an ad failure leaves the rest of the screen working.
     */
    private void initAd(String pos) {
        try {
            if (!ADUtil.isShowAdViewByCode(pos)) {
                return;
            }
            AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(pos);
            if (bannerADUtil == null) {
                bannerADUtil = new BannerADUtil(getTopActivity(), ll_ad_view);
            }
            bannerADUtil.initBannerAd(pos, adListPositionResponse);
        } catch (Exception e) {

        }
    }

    /**
     * Loads the ad for pos into videoAdForWebUtilInviteEnter when ADUtil allows it. Otherwise the
     * field stays null, which makes the invite entry open its page directly.
     */
    private void initInterstitialAd(String pos) {
        try {
            if (!ADUtil.isShowAdViewByCode(pos)) {
                return;
            }
            AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(pos);
            videoAdForWebUtilInviteEnter = VideoAdForWebUtil.getInstance();
            videoAdForWebUtilInviteEnter.loadJuanBingAd(pos);
        } catch (Exception e) {

        }
    }


    /**
     * Sets up the title bar: the settings icon with the version badge on the right, the notice
     * icon on the left, and the tab title. It must run before any REFRESH_UI message, because that
     * message changes title.leftImage.
     */
    private void initTitle() {
        title = new TitleBarViews(view);
        title.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.Companion.open(getContext());
                mAnalytics.logEvent("Me", App.Companion.getAnalyticsBundle("me_top_seting"));
            }
        });
        title.rightImage.setImageResource(R.drawable.icon_setting);
        title.rightImage.setVisibility(View.VISIBLE);
        // The badge starts at 0 and is bound to the settings icon with a small offset;
        // CheckVersion changes its number later.
        mVersionbadgeview = new QBadgeView(getTopActivity()).bindTarget(title.rightImage).setGravityOffset(5.0f, 2.0f, true).setBadgeNumber(0);//标注

        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Me", App.Companion.getAnalyticsBundle("me_top_news"));
                // An empty token means logged out, so the click goes to LoginUtil.isLogin instead
                // of opening the notice page.
                if (UserSession.getUserAppToken().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                } else {
                 startActivity(MessageAndNoticeActivity.Companion.getIntent(getTopActivity(), MessageAndNoticeActivity.JUMP_NOTICE));
                }

            }
        });

        title.leftImage.setImageResource(R.drawable.icon_notice);
        title.leftImage.setVisibility(View.VISIBLE);
        title.titleText.setText(com.belsavan.easyad.R.string.tab_me);
    }


    /**
     * Loads ads for the withdraw, points record and invite code positions. Each one that loads
     * sets its field, which switches that click path to the play-then-navigate flow.
     */
    private void initVideoAd() {
        initVideoAdUtilForCashout("my_withdraw");
        initVideoAdUtilForWallet("my_pointsrecord");

        initInterstitialAd("my_enterinvitecode");
    }

    /**
     * Loads the ad used by the account information click into videoAdForWebUtil when ADUtil allows
     * the position.
     */
    private void initVideoAdUtil(String pos) {
        if (!ADUtil.isShowAdViewByCode(pos)) {
            return;
        }
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(pos);
        videoAdForWebUtil = VideoAdForWebUtil.getInstance();
        videoAdForWebUtil.loadJuanBingAd(pos);
    }
    private void initVideoAdUtilForCashout(String pos) {
        if (!ADUtil.isShowAdViewByCode(pos)) {
            return;
        }
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(pos);
        videoAdForWebUtilForCashout = VideoAdForWebUtil.getInstance();
        videoAdForWebUtilForCashout.loadJuanBingAd(pos);
    }
    private void initVideoAdUtilForWallet(String pos) {
        if (!ADUtil.isShowAdViewByCode(pos)) {
            return;
        }
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(pos);
        videoAdForWebUtilForWallet = VideoAdForWebUtil.getInstance();
        videoAdForWebUtilForWallet.loadJuanBingAd(pos);
    }


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.home_home_layout, null);
        ViewUtils.inject(this, view);
        iv_vip = view.findViewById(R.id.iv_vip);
        rl_read = view.findViewById(R.id.rl_read);
        tv_title = view.findViewById(R.id.tv_title);
        iv_card = view.findViewById(R.id.iv_card);
        iv_me_vip = view.findViewById(R.id.iv_me_vip);
        tv_time = view.findViewById(R.id.tv_time);
        tv_tips = view.findViewById(R.id.tv_tips);
        iv_more = view.findViewById(R.id.iv_more);
        // Registered here and unregistered in onDestroy; receives UserUpdateEvent and String
        // events on the main thread.
        EventBus.getDefault().register(this);
        // The Login_Success channel, tied to this fragment's lifecycle, routes to the Object
        // overload of onEventMainThread. getUserInfo also posts to this channel after a forced
        // logout.
        EventChannel.get("Login_Success").observe(this, o -> onEventMainThread(o));
        // Recorded so getInstance can return this fragment; it keeps pointing here until another
        // instance builds its view.
        instance = this;
        // The menu area stays hidden until SHOWMENU finds groups to show.
        ll_menu.setVisibility(View.GONE);
        initTitle();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // The reload action reposts INIT and, when logged in, also refetches the user info with a
        // loading dialog.
        ev = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(INIT);
                if (!UserSession.getUserAppToken().isEmpty()) {
                    getUserInfo(true);
                }

            }
        });
        fl_content.addView(ev);
        rcv_home.setEnabled(false);
        // The list does not take part in nested scrolling, so the surrounding layout does the
        // scrolling.
        rcv_home.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayout = new LinearLayoutManager(getTopActivity());
        rcv_home.setLayoutManager(mLayout);
        // The adapter is built over menuLists; getMyMenu refills that same list and notifies the
        // adapter.
        mAdapter = new BaseRecyclerAdapter(getTopActivity(), menuLists);

        // Menu items with an ad position report clicks here. For each known position, a loaded ad
        // is played and dismiss() does the navigation later; without a loaded ad the page opens
        // right away. Null arguments or an unknown position do nothing.
        mMuneGroupDelagate = new MenuGroupDelegate(getTopActivity(), new InterstitialAdOnClick() {
            @Override
            public void onAdClick(String pos, GetMyPageMenuItemBean menuItem) {
                if (pos == null || menuItem == null) {
                    return;
                }
                switch (pos) {
                    case "my_withdraw":
                        if (videoAdForWebUtilForCashout != null) {
                            videoAdForWebUtilForCashout.playJuanBingAd("my_withdraw", HomeFragment.this);
                        } else {
                            // The withdraw link is looked up by code through PageMenuUtils, while
                            // the other two cases use the clicked item's own link.
                            startActivity(TaskContreActivity.getIntent(getContext(), PageMenuUtils.getLinkUrl("app_h5_woyaoduihuan"), "app_h5_woyaoduihuan"));
                        }

                        break;
                    case "my_pointsrecord":
                        if (videoAdForWebUtilForWallet != null) {
                            videoAdForWebUtilForWallet.playJuanBingAd("my_pointsrecord", HomeFragment.this);
                        } else {
                            startActivity(TaskContreActivity.getIntent(getContext(), menuItem.getLinkurl(), "app_h5_shourumingxi"));
                        }
                        break;
                    case "my_enterinvitecode":
                        if (videoAdForWebUtilInviteEnter != null) {
                            videoAdForWebUtilInviteEnter.playJuanBingAd("my_enterinvitecode", HomeFragment.this);
                        } else {
                            startActivity(TaskContreActivity.getIntent(getContext(), menuItem.getLinkurl()));
                        }
                        break;
                }

            }
        });
        mAdapter.addItemViewDelegate(mMuneGroupDelagate);
        rcv_home.setAdapter(mAdapter);
        // Binds the notice strip to noticeStringList while it is still empty;
        // getSpecialArticleList fills the list and starts the scroll.
        vt_notice_text.setTextList(noticeStringList);
        vt_notice_text.setText(16f, 0, 0xfff36f25);
        vt_notice_text.setTextStillTime(3000);//设置停留时长间隔
        vt_notice_text.setAnimTime(400);//设置进入和退出的时间间隔
        vt_notice_text.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("me_notice"));
                if (UserSession.getUserAppToken().isEmpty()) {
                    ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.please_login);
                } else {
                    startActivity(MessageAndNoticeActivity.Companion.getIntent(getTopActivity(), MessageAndNoticeActivity.JUMP_NOTICE));
                }
            }
        });

        // The banner and the video ads are requested before the first data load is posted.
        initAd("my_information_top");
        initVideoAd();
        mHandler.sendEmptyMessage(INIT);
        // Opens the ad-free card purchase page. Nothing happens if the fragment has no context or
        // LoginUtil reports the user as not logged in.
        rl_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null) {
                    return;
                }
                if (!LoginUtil.INSTANCE.isLogin(getContext())) {
                    return;
                }
                getContext().startActivity(TaskContreActivity.getIntent(getContext(), PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_page"), "from_ad_free"));
            }
        });
        return view;
    }

    /**
     * Opens the code scanner when the camera permission is held and requests the permission
     * otherwise. Because of the annotation, EasyPermissions calls this method again after the
     * grant.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(getTopActivity(), Manifest.permission.CAMERA)) {
            // Have permission, do the thing!
            Intent intent = new Intent(getTopActivity(), CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(com.belsavan.easyad.R.string.need_to_request_camera_permission), REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    /**
     * Handles the scanner result. A successful scan must be a URL whose uuid and sign query
     * parameters are both present, and sign must equal the value the MD5 helper computes from
     * uuid. Only then is the scanned URL used for the login request. Other outcomes show the
     * qr_cancel toast, except that result types other than 1 and 2 show nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            if (bundle.getInt("result_type") == 1) { //成功
                String result = bundle.getString("result_string");
                // The scanned text is parsed as a URI so its query parameters can be read.
                Uri main = Uri.parse(result);

                if (main != null) {
                    String uuid = main.getQueryParameter("uuid");
                    String sign = main.getQueryParameter("sign");
                    if (uuid == null || uuid.isEmpty() || sign == null || sign.isEmpty()) {
                        ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.qr_cancel);
                        return;
                    }
                    // The helper's result for uuid must equal sign exactly; a null result fails
                    // the check.
                    String time = OruitMD5.getMD5UpperCaseStr(uuid);

                    if (time != null && time.equals(sign)) {
                        sendWeMediapPlatformLogin(result);
                    } else {
                        ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.qr_cancel);

                    }


                } else {
                    ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.qr_cancel);
                }
            } else if (bundle.getInt("result_type") == 2) { //失败
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.qr_cancel);

            }
        }
    }

    /**
     * Sends the login request to the scanned URL and, on success, opens the page hosting
     * WeMediaLoginFragment with that URL and the current nickname and email. mUserInfo is read in
     * the success callback, so a profile must already be loaded by then. A failure is silent, and
     * when offline only a toast is shown.
     */
    private void sendWeMediapPlatformLogin(final String url) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.request(url, new WeMediapPlatformLoginRequest("", "touch"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // 登录成功的回调。
                startActivity(HomeMoreActivity.Companion.getIntent(getTopActivity(),
                        WeMediaLoginFragment.class.getName(),
                        url,
                        mUserInfo.getNickname(),
                        mUserInfo.getEmail()));
            }

            @Override
            public void onFailure(HttpException error, String s) {
                // 登录失败的回调。
            }
        });
    }

    /**
     * Passes the raw results to EasyPermissions, which dispatches them to the two callbacks below
     * and reruns cameraTask when the camera permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing extra is needed on grant, because the annotation reruns cameraTask.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A plain denial does nothing further. Only when the permission is permanently denied is a
     * dialog shown that points to the app settings, tagged with REQUEST_CAMERA_PERM.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(getString(com.belsavan.easyad.R.string.need_to_apply_for_camera_permission))
                    .setTitle(getString(com.belsavan.easyad.R.string.access_request))
                    .setPositiveButton(getString(com.belsavan.easyad.R.string.finsh_OK_Offer))
                    .setNegativeButton(getString(com.belsavan.easyad.R.string.cancel))
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    /**
     * Runs the UI steps posted by callbacks and event handlers, so each screen update happens on
     * the thread that owns this handler. onDestroy removes any pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Loads the menu and notices, then checks the version; used at start and by the
                // reload action.
                case INIT:
                    initData();
                    CheckVersion();
                    break;
                case SHOWMENU:
              
                    // The placeholder is hidden first and shown again with reload only when
                    // menuLists is still empty when the message is handled.
                    ev.hide();
                    if (menuLists != null && menuLists.size() > 0) {
                        ll_menu.setVisibility(View.VISIBLE);
                    } else {
                        ll_menu.setVisibility(View.GONE);
                        ev.showReload();
                    }

                    break;
                // Redraws the header. With a profile it shows the name, gender icon, invitation
                // code, amounts, avatar and notice dot, and saves contact fields. Without one it
                // shows the login prompt and zero amounts.
                case REFRESH_UI:
                    // The delegate receives the same profile, or null, before the adapter is
                    // notified, so menu rows that depend on it redraw.
                    if (mMuneGroupDelagate != null) {
                        mMuneGroupDelagate.setUserInfo(mUserInfo);
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    }
                    if (mUserInfo != null) {
                        ll_my_login.setVisibility(View.GONE);
                        ll_my_username.setVisibility(View.VISIBLE);
                        tv_usernickname.setText("" + mUserInfo.getNickname());
                        // "1" picks the male icon and "2" the female icon; any other or empty
                        // value removes the end drawable.
                        if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                            if ("1".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man), null);
                            } else if ("2".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman), null);
                            } else {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        } else {
                            tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }

                        tv_invitation_code.setText("" + mUserInfo.getGgc());

                        // The wallet badge is set when the balance differs from the stored
                        // WALLETCOUNT and that stored value is non-zero, with 0 being the default
                        // when nothing was stored. Example: stored 500 and new balance 750 set the
                        // badge, while stored 0 leaves it as is. A non-numeric balance throws and
                        // is ignored.
                        if (mUserInfo.getBalancegold() != null) {

                            try {
                                int now = Integer.valueOf(mUserInfo.getBalancegold());

                                if (now != SPUtils.getInt("WALLETCOUNT", 0)) {
                                    if (SPUtils.getInt("WALLETCOUNT", 0) != 0) {
                                        if (mWalletbadgeview != null) {
                                            mWalletbadgeview.setBadgeNumber(-1);
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                        // "0" keeps the plain notice icon, and any other non-empty value shows the
                        // red-dot icon.
                        if (mUserInfo.getIsreddot() != null && !TextUtils.isEmpty(mUserInfo.getIsreddot())) {
                            title.leftImage.setImageResource(mUserInfo.getIsreddot().equals("0") ? R.drawable.icon_notice : R.drawable.icon_notice_red_dot);
                        } else {
                            title.leftImage.setImageResource(R.drawable.icon_notice);
                        }
                        DecimalFormat df = new DecimalFormat("0.000");
                        try {
                            // The displayed texts come from the getBalanceGoldCustom,
                            // getTodayGoldCustom and getTotalGoldCustom getters. An amount that
                            // Long.valueOf cannot parse throws, and the shared catch then skips
                            // the remaining amount fields.
                            if (mUserInfo.getBalancegold() != null && !mUserInfo.getBalancegold().isEmpty()) {
                                if (Long.valueOf(mUserInfo.getBalancegold()) > EXCHANGE) {
                                    Long result = Long.valueOf(mUserInfo.getBalancegold()) / EXCHANGE;
                                    tiv_my_balance.setText("" + mUserInfo.getBalanceGoldCustom());
                                } else {
                                    tiv_my_balance.setText("" + mUserInfo.getBalanceGoldCustom());
                                }
                            }

                            if (mUserInfo.getTodaygold() != null && !mUserInfo.getTodaygold().isEmpty()) {
                                if (Long.valueOf(mUserInfo.getTodaygold()) > EXCHANGE) {
                                    Long result = Long.valueOf(mUserInfo.getTodaygold()) / EXCHANGE;
                                    tv_income_today.setText("" + mUserInfo.getTodayGoldCustom());
                                } else {
                                    tv_income_today.setText("" + mUserInfo.getTodayGoldCustom());
                                }
                            }
                            if (mUserInfo.getTotalgold() != null && !mUserInfo.getTotalgold().isEmpty()) {
                                if (Long.valueOf(mUserInfo.getTotalgold()) > EXCHANGE) {
                                    Long result = Long.valueOf(mUserInfo.getTotalgold()) / EXCHANGE;
                                    tv_cumulative_income.setText("" + mUserInfo.getTotalGoldCustom());
                                } else {
                                    tv_cumulative_income.setText("" + mUserInfo.getTotalGoldCustom());
                                }
                            }
                        } catch (Exception e) {

                        }
                        // Glide loads the avatar with the default photo as both placeholder and
                        // error image. An empty URL or an exception falls back to the default
                        // photo.
                        if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {
                            try {
                                Glide.with(getTopActivity()).load(mUserInfo.getPhoto()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(civ_userphoto);
                            } catch (Exception e) {
                                civ_userphoto.setImageResource(R.drawable.default_photo);
                            }
                        } else {
                            civ_userphoto.setImageResource(R.drawable.default_photo);
                        }

                        // These three values are written without a check, unlike phone and country
                        // below.
                        SPUtils.putString("wechatBusiness", mUserInfo.getWechatBusiness());
                        SPUtils.putString("whatsAppBusiness", mUserInfo.getWhatsAppBusiness());
                        SPUtils.putString("facebookkefu", mUserInfo.getFacebookkefu());

                        // Phone and country are written only when non-empty, so an empty value
                        // keeps any stored one.
                        if (mUserInfo.getMobile() != null) {
                            if (mUserInfo.getMobile().length() > 0) {
                                SPUtils.putString("phone_number", mUserInfo.getMobile());
                            }
                        }
                        if (mUserInfo.getCountry() != null && !mUserInfo.getCountry().isEmpty()) {
                            SPUtils.putString("country", mUserInfo.getCountry());
                        }

                    } else {
                        // Logged-out header: the login prompt is visible, with the default avatar,
                        // zero amounts and the plain notice icon.
                        ll_my_login.setVisibility(View.VISIBLE);
                        ll_my_username.setVisibility(View.GONE);
                        civ_userphoto.setImageDrawable(ContextCompat.getDrawable(getTopActivity(), R.drawable.default_photo));
                        tiv_my_balance.setText("0");
                        tv_income_today.setText("0");
                        tv_cumulative_income.setText("0");
                        title.leftImage.setImageResource(R.drawable.icon_notice);
                    }

                    break;
            }
        }
    };

    /**
     * Menu groups shown by mAdapter. getMyMenu refills this list in place, and the invite code
     * click paths search it.
     */
    private List<List<GetMyPageMenuItemBean>> menuLists = new ArrayList<>();


    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * Each time the tab becomes visible, a logged-in user's profile is refetched with a loading
     * dialog.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!UserSession.getUserAppToken().isEmpty()) {
            getUserInfo(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A logged-in refresh ends in getUserInfo's callbacks; otherwise the spinner stops at
        // once. The menu is fetched again only when none is held, and getMyMenu's callbacks also
        // finish the refresh.
        if (!UserSession.getUserAppToken().isEmpty()) {
            getUserInfo(false);
        } else {
            refreshLayout.finishRefresh();
        }
        if (menuLists == null || menuLists.size() <= 0) {
            getMyMenu();
        }
    }

    /**
     * Runs for INIT and requests the menu and the notice list without waiting for either.
     */
    public void initData() {
        getMyMenu();
        getSpecialArticleList();
       

    }

    /**
     * Fetches notices with the arguments "0" and "10" and shows their non-empty titles in the
     * scrolling strip. Old titles are replaced only when the response has at least one item, so an
     * empty or failed response keeps what is shown. ll_notice is made visible once there is a
     * title, and this method does not hide it again.
     */
    public void getSpecialArticleList() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new NoticePageListReq("0", "10"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                final BaseResponse<String> ll = (BaseResponse<String>) BaseResponse.getBaseResponse(responseInfo.result);

                if (ll == null){
                    return;
                }
                String[] message = ll.getMsg().split("\\|");
                if (message.length>1){
                    if ("1".equals(message[0])){
                        ToastUtils2.show(getTopActivity(), message[1]+"");
                    }
                }
                if (ll.getCode() == 1000) {
                    List<NoticePageListRes> articleDetailsList = new Gson().<List<NoticePageListRes>>fromJson(ll.getData(), new TypeToken<List<NoticePageListRes>>() {}.getType());
                    if (articleDetailsList != null && articleDetailsList.size() > 0) {
                        noticeStringList.clear();
                        for (NoticePageListRes item : articleDetailsList) {
                            if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle())) {
                                noticeStringList.add(item.getTitle());
                            }
                        }
                        if (noticeStringList != null && noticeStringList.size() > 0) {
                            ll_notice.setVisibility(View.VISIBLE);
                        }
                    }
                    // Rebinding after the refill lets the strip pick up the new titles; scrolling
                    // starts only when there is something to show.
                    vt_notice_text.setTextList(noticeStringList);
                    if (noticeStringList != null && noticeStringList.size() > 0) {
                        vt_notice_text.startAutoScroll();
                    }
                }

            }
        });
    }

    /**
     * Fetches the profile with the current token, styles the membership card from it, stores it in
     * mUserInfo and posts REFRESH_UI. The loading dialog is shown only when showLoading is true
     * and a profile is already held, so the first load runs without it. Each path after the
     * network check dismisses the dialog and finishes the pull-to-refresh.
     */
    public void getUserInfo(final boolean showLoading) {
        if (showLoading && mUserInfo != null) {
            LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        }
        // When offline, the dialog and the refresh spinner are stopped right away so neither stays
        // open.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            refreshLayout.finishRefresh();
            return;
        }
        HttpClient.send(new GetMyInfo(UserSession.getUserAppToken()), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                final BaseResponse<String> ll = (BaseResponse<String>) BaseResponse.getBaseResponse(responseInfo.result);
                // Both are stopped before the body is checked, so they close even when parsing
                // yields null.
                LoadingDailog.dismiss();
                refreshLayout.finishRefresh();
                if (ll == null){
                    return;
                }
                String[] message = ll.getMsg().split("\\|");
                if (message.length>1){
                    if ("1".equals(message[0])){
                        ToastUtils2.show(getTopActivity(), message[1]+"");
                    }
                }
                if (ll.getCode() == 1000) {
                    UserInfo userInfo = new Gson().fromJson(ll.getData(), UserInfo.class);
                    if(userInfo==null){
                        return;
                    }
                    // whetherShow 1 shows the member card: maturity 0 uses the grey expired style
                    // and any other value the active style, both with the effective time. These
                    // styles are skipped when the fragment has no context. Any other whetherShow
                    // value shows the promotional card with the benefits text and iv_vip.
                    if (userInfo.getWhetherShow() == 1) {
                        rl_read.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.VISIBLE);
                        if (getContext() != null) {
                            if (userInfo.getMaturity() == 0) {
                                tv_time.setText(userInfo.getEffectiveTime() + " " + getContext().getString(com.belsavan.easyad.R.string.expired1));
                                rl_read.setBackgroundResource(R.drawable.bg_read_new2);
                                tv_title.setTextColor(Color.parseColor("#635A51"));
                                tv_time.setTextColor(Color.parseColor("#ffffff"));
                                tv_tips.setTextColor(Color.parseColor("#ffffff"));
                                tv_tips.setBackgroundResource(R.drawable.bg_home_get2);
                                iv_card.setImageResource(R.drawable.ic_vip_grey);
                                iv_me_vip.setVisibility(View.GONE);
                                iv_vip.setVisibility(View.GONE);
                            } else {
                                tv_time.setText(userInfo.getEffectiveTime() + " " + getContext().getString(com.belsavan.easyad.R.string.due));
                                rl_read.setBackgroundResource(R.drawable.bg_read_new);
                                tv_title.setTextColor(Color.parseColor("#FFC69E"));
                                tv_time.setTextColor(Color.parseColor("#ffffff"));
                                tv_tips.setTextColor(Color.parseColor("#492412"));
                                tv_tips.setBackgroundResource(R.drawable.bg_home_get);
                                iv_card.setImageResource(R.drawable.ic_vip);
                                iv_me_vip.setVisibility(View.VISIBLE);
                                iv_vip.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        iv_vip.setVisibility(View.VISIBLE);
                        rl_read.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.VISIBLE);
                        rl_read.setBackgroundResource(R.drawable.bg_read_new);
                        tv_time.setText(R.string.benefits);
                        tv_title.setTextColor(Color.parseColor("#FFC69E"));
                        tv_time.setTextColor(Color.parseColor("#ffffff"));
                        tv_tips.setTextColor(Color.parseColor("#492412"));
                        tv_tips.setBackgroundResource(R.drawable.bg_home_get);
                        iv_card.setImageResource(R.drawable.ic_vip);
                        iv_me_vip.setVisibility(View.GONE);
                    }
                    // Stored before the restriction check, which reads it.
                    mUserInfo = userInfo;
                    // A restrictstate of "-1" or "0" together with isshowrestrictpage "1" forces a
                    // logout. The profile is dropped, the header is redrawn as logged out, and an
                    // empty event is posted on Login_Success, which this fragment also observes.
                    if (("-1".equals(mUserInfo.getRestrictstate()) || "0".equals(mUserInfo.getRestrictstate())) &&
                            "1".equals(mUserInfo.getIsshowrestrictpage())) {
                        NovelMainActivity.isOriginalExit = true;
                        LoginUtil.INSTANCE.logout(getTopActivity());
                        mUserInfo = null;
                        mHandler.sendEmptyMessage(REFRESH_UI);
                        EventChannel.get("Login_Success").post("");
                        return;
                    }

                    mHandler.sendEmptyMessage(REFRESH_UI);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDailog.dismiss();
                refreshLayout.finishRefresh();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }
        });
    }

    /**
     * Requests the menu with the current token. On code 1000 the placeholder is hidden and, for a
     * non-empty list, menuLists is replaced with the grouped items and the adapter is notified. No
     * network, a failed request, an unreadable body or another code shows the reload placeholder.
     * An empty list keeps the old groups and leaves the placeholder hidden.
     */
    public void getMyMenu() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            ev.showReload();
            return;
        }
        HttpClient.send(new GetMyPageMenuReq("" + UserSession.getUserAppToken(), "1"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                ev.showReload();
                refreshLayout.finishRefresh();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Finished first, so the pull-to-refresh stops whatever the response holds.
                refreshLayout.finishRefresh();

                final BaseResponse<String> ll = (BaseResponse<String>) BaseResponse.getBaseResponse(responseInfo.result);
                if (ll == null) {
                    ev.showReload();
                    return;
                }
                String[] message = ll.getMsg().split("\\|");
                if (message.length>1){
                    if ("1".equals(message[0])){
                        ToastUtils2.show(getTopActivity(), message[1]+"");
                    }
                }
                if (ll.getCode() == 1000) {
                    ev.hide();

                    List<GetMyPageMenuItemBean> datas = new Gson().<List<GetMyPageMenuItemBean>>fromJson(ll.getData(), new TypeToken<List<GetMyPageMenuItemBean>>() {}.getType());
                    if (datas != null && datas.size() > 0) {
                        // SHOWMENU is queued before menuLists is refilled below; the handler reads
                        // menuLists only when it processes the message.
                        mHandler.sendEmptyMessage(SHOWMENU);
                        List<List<GetMyPageMenuItemBean>> lists = getMuneGroup(datas);
                        if (lists != null && lists.size() > 0) {
                            // Replaced only when grouping produced at least one group, so a list
                            // made only of separators keeps the previous groups.
                            menuLists.clear();
                            menuLists.addAll(lists);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ev.showReload();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The notice scroll runs only while the fragment is resumed; onResume restarts it when
        // there are titles.
        vt_notice_text.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noticeStringList != null && noticeStringList.size() > 0) {
            vt_notice_text.startAutoScroll();
        }
    }

    @Override
    @OnClick({R.id.ll_to_userinfo, R.id.ll_user_integral, R.id.tv_login_now})
    public void onClick(View v) {
        if (RepeatClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_to_userinfo:
                mAnalytics.logEvent("Me", App.Companion.getAnalyticsBundle("me_account_information"));
                // With an ad loaded, the ad plays and dismiss() opens the account page afterwards.
                // Without one, the page opens directly, and only when a profile is held.
                if (videoAdForWebUtil != null) {
                    videoAdForWebUtil.playJuanBingAd("my_information_page", HomeFragment.this);
                } else {
                    if (mUserInfo != null) {
                        UserInfoActivity.Companion.open(getTopActivity(), mUserInfo);
                    }
                }

                break;
            // Requires a token. Opening the wallet clears its badge and stores the current balance
            // as WALLETCOUNT, the value REFRESH_UI compares against later.
            case R.id.ll_user_integral:
                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                    ToastUtils2.show(mContext, com.belsavan.easyad.R.string.please_login);
                    return;
                }
                // The badge reset and the stored balance happen only when the badge exists.
                if (mWalletbadgeview != null) {
                    mWalletbadgeview.setBadgeNumber(0);//标注
                    SPUtils.putBoolean("OPENWALLET", true);
                    if (mUserInfo != null) {
                        SPUtils.putInt("WALLETCOUNT", Integer.valueOf(mUserInfo.getBalancegold()));
                    }
                }
                if (videoAdForWebUtilForWallet != null) {
                    videoAdForWebUtilForWallet.playJuanBingAd("my_pointsrecord", HomeFragment.this);//收入明细
                } else {
                    // When PageMenuUtils has no entry for the code, GetWapPageMenuRequest fetches
                    // the menu and opens the page once the entry is found.
                    if (PageMenuUtils.findMenuByCode("app_h5_shourumingxi") != null) {
                        startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
                    } else {
                        GetWapPageMenuRequest("app_h5_shourumingxi");
                    }
                }
                break;
            case R.id.tv_login_now:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("me_login"));
                // Starts the login flow through LoginUtil.
                LoginUtil.INSTANCE.isLogin(getTopActivity());
                break;
            default:
                break;
        }
    }

    // Reloads user info and the menu after the login state changes.
    public void onEventMainThread(Object event) {
        {
            // Logged in, the profile is refetched. Logged out, the profile is dropped, the header
            // is reset and the card is set to the promotional style. The menu is refetched in both
            // cases because its request carries the token.
            if (!UserSession.getUserAppToken().isEmpty()) {
                getUserInfo(false);
            } else {
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);
                if (rl_read != null) {
                    rl_read.setVisibility(View.VISIBLE);
                }
                try {
                    rl_read.setVisibility(View.VISIBLE);
                    tv_time.setVisibility(View.VISIBLE);
                    rl_read.setBackgroundResource(R.drawable.bg_read_new);
                    tv_time.setText(R.string.benefits);
                    tv_title.setTextColor(Color.parseColor("#FFC69E"));
                    tv_time.setTextColor(Color.parseColor("#ffffff"));
                    tv_tips.setTextColor(Color.parseColor("#492412"));
                    tv_tips.setBackgroundResource(R.drawable.bg_home_get);
                    iv_card.setImageResource(R.drawable.ic_vip);
                    iv_me_vip.setVisibility(View.GONE);
                    iv_vip.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            getMyMenu();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner, unregisters from EventBus and drops queued handler messages, so no
        // REFRESH_UI or SHOWMENU runs against views of a destroyed fragment.
        if (bannerADUtil != null) bannerADUtil.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Refetches the profile without a loading dialog whenever a UserUpdateEvent is posted on
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserUpdateEvent event) {
        getUserInfo(false);
    }

    /**
     * Receives every String posted on the default EventBus. For any non-null value it performs the
     * navigation for the ad position in VideoAdForWebUtil.clickPositionCode, covering the same
     * positions dismiss() handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String string) {
        if (string == null) return;
        switch (VideoAdForWebUtil.clickPositionCode) {
            case "my_information_page":
                if (mUserInfo != null) {
                    UserInfoActivity.Companion.open(getTopActivity(), mUserInfo);
                }

                break;
            case "my_withdraw":
                startActivity(TaskContreActivity.getIntent(getContext(), PageMenuUtils.getLinkUrl("app_h5_woyaoduihuan")));
                break;
            // Same wallet steps as the click path: clear the badge, store the balance, then open
            // the income page or fetch the menu first.
            case "my_pointsrecord":
                if (mWalletbadgeview != null) {
                    mWalletbadgeview.setBadgeNumber(0);//标注
                    SPUtils.putBoolean("OPENWALLET", true);
                    if (mUserInfo != null) {
                        SPUtils.putInt("WALLETCOUNT", Integer.valueOf(mUserInfo.getBalancegold()));
                    }
                }
                if (PageMenuUtils.findMenuByCode("app_h5_shourumingxi") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
                } else {
                    GetWapPageMenuRequest("app_h5_shourumingxi");
                }

                break;
            case "my_enterinvitecode":

                if (UserSession.getUserAppToken().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                } else {
                    // Searches every group for the item with code "app_h5_interinvitationcode" and
                    // opens its link. A break leaves only the inner loop, so the remaining groups
                    // are still searched. An empty menuLists opens nothing.
                    if (menuLists != null && menuLists.size() > 0) {
                        for (List<GetMyPageMenuItemBean> item : menuLists) {
                            for (GetMyPageMenuItemBean menu : item) {
                                if (menu.getMenucode().equals("app_h5_interinvitationcode")) {
                                    if (UserSession.getUserAppToken().isEmpty()) {
                                        ToastUtils2.show(getContext(), com.belsavan.easyad.R.string.please_login);
                                        break;
                                    }
                                    startActivity(TaskContreActivity.getIntent(getTopActivity(), menu.getLinkurl(), menu.getMenucode()));
                                    break;
                                }
                            }
                        }
                    }

                }


                break;

            default:
                break;
        }

    }



    /**
     * Called by the ad helpers when an ad closes, and opens the page tied to
     * VideoAdForWebUtil.clickPositionCode. A detached fragment does nothing, since starting an
     * activity needs it attached.
     */
    @Override
    public void dismiss() {
        if (isDetached()) {
            return;
        }
        switch (VideoAdForWebUtil.clickPositionCode) {
            case "my_information_page":
                if (mUserInfo != null) {
                    UserInfoActivity.Companion.open(getTopActivity(), mUserInfo);
                }

                break;
            // The withdraw page opens with its code "app_h5_woyaoduihuan" passed as the second
            // argument.
            case "my_withdraw":
                startActivity(TaskContreActivity.getIntent(getContext(), PageMenuUtils.getLinkUrl("app_h5_woyaoduihuan"), "app_h5_woyaoduihuan"));
                break;
            case "my_pointsrecord":
                if (mWalletbadgeview != null) {
                    mWalletbadgeview.setBadgeNumber(0);//标注
                    SPUtils.putBoolean("OPENWALLET", true);
                    if (mUserInfo != null) {
                        SPUtils.putInt("WALLETCOUNT", Integer.valueOf(mUserInfo.getBalancegold()));
                    }
                }
                if (PageMenuUtils.findMenuByCode("app_h5_shourumingxi") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
                } else {
                    GetWapPageMenuRequest("app_h5_shourumingxi");
                }

                break;
            // A logged-out user is sent to login; otherwise the invite code item is looked up in
            // menuLists, as in the String event handler.
            case "my_enterinvitecode":

                if (UserSession.getUserAppToken().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                } else {
                    if (menuLists != null && menuLists.size() > 0) {
                        for (List<GetMyPageMenuItemBean> item : menuLists) {
                            for (GetMyPageMenuItemBean menu : item) {
                                if (menu.getMenucode().equals("app_h5_interinvitationcode")) {
                                    if (UserSession.getUserAppToken().isEmpty()) {
                                        ToastUtils2.show(getContext(), com.belsavan.easyad.R.string.please_login);
                                        break;
                                    }
                                    startActivity(TaskContreActivity.getIntent(getTopActivity(), menu.getLinkurl(), menu.getMenucode()));
                                    break;
                                }
                            }
                        }
                    }

                }


                break;

            default:
                break;
        }
    }

}

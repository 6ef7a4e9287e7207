/*
 * Runs the home screen's category area: a ViewPager of one fragment per category under a
 * MagicIndicator tab strip, plus the title-bar buttons, a swinging gold-box icon, floating task
 * and last-read guides, the sign-in and app popups and a top banner ad. The category list comes
 * from MainApplication's preloaded list in initData, or from the presenter, whose result arrives
 * in getTypeDataSuccess; an empty server result falls back to the category.json file saved after
 * an earlier success. data and fragments are kept index-aligned, so tab i shows fragment i, and
 * selectTypeIndex tracks the open page. initView must run first, since it injects the views and
 * creates the presenter and adapters that every other method uses. onVisible refreshes task state,
 * the reward box and float info each time the screen is shown.
 */
package com.sky.sea.home.main;

import com.example.mvvm.utils.NetworkUtils;

import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.JsonUtils;
import com.jalvilia.util.FileUtils;
import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.NavigatorAdapter;
import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.sky.sea.util.StringResUtils;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.sky.sea.util.ImagePopupHelper;
import com.sky.sea.util.dialog.AppPopupDialog;
import com.sky.sea.util.dialog.AppStatus;
import com.sky.sea.util.dialog.CheckInDialog;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.DiskCache;
import com.jalvilia.util.DateStampUtil;
import eventbus.MessageEvent;
import com.lxj.xpopup.XPopup;
import eventbus.EventChannel;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.Gson;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.example.mvvm.tools.LogUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.fb.NativeadsHomeWorkingUtil;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.MyApplication;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetLastReadResp;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.bookCity.bookType.BookTypeFragment;
import com.jalvilia.page.bookCity.recommend.RecommendFragment;
import com.sky.sea.MainApplication;
import com.jalvilia.App;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.page.search.SearchActivity;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.page.bookCity.columnWork.ColumnWorkActivity;
import com.sky.sea.net.HomeMyColumnBean;
import com.jalvilia.net.request.GetNovelCatalogListReq;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.net.request.GetHomePageFloatInfoReq;
import com.jalvilia.net.request.GetUserFirstTaskInfoReq;
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq;
import com.jalvilia.net.request.SignInListRequest;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.widget.dialog.TaskInfoListDialog;
import com.sky.sea.util.view.EmptyView;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.database.NovelRepository;
import app.database.ChapterRepository;

public class HomeArticleTypeFragment extends BaseFragment implements HomeView, View.OnClickListener {
    /**
     * Used in doContinueReading to find the locally stored novel, so its last read position
     * carries over into the reader.
     */
    private NovelRepository mBookService;
    /**
     * Set in initView, so getInstance returns null until a view has been built and afterwards the
     * most recently built instance.
     */
    public static HomeArticleTypeFragment instance;
    /**
     * Argument keys written into each BookTypeFragment's Bundle by both initData and dealData.
     */
    private final String CATALOGID = "catalogid";
    private final String CATALOGNAME = "catalogname";
    private final String RECOMMEND = "recommend";
    private final String IS_LOAD_HOT_COMMENT = "isLoadHotComment";
    /**
     * Categories in tab order; entry i belongs to fragments entry i and to pager page i. Passed to
     * NavigatorAdapter, and refresh() is called after each change.
     */
    private List<ArticleTypeListResponse> data = new ArrayList<>();
    /**
     * Pages for the ViewPager adapter; notifyDataSetChanged is called after fragments are added.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @ViewInject(R.id.title_iv_title)
    private ImageView title_iv_title;
    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;
    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;

    @ViewInject(R.id.iv_gold_box)
    private ImageView iv_gold_box;

    @ViewInject(R.id.gtv_guide)
    private GuideTaskView gtv_guide;
    @ViewInject(R.id.gtv_book_history_guide)
    private GuideBookHistoryView gtv_book_history_guide;

    /**
     * Created in initView and shown by GetSignInList only when the server reports that the user
     * has not signed in today.
     */
    public CheckInDialog checkInDialog;
    @ViewInject(R.id.iv_pin_dao)
    public ImageView iv_pin_dao;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.ll_ad_view)
    private LinearLayout ll_ad_view;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;
    private EmptyView emptyView;
    private BaseFragmentAdapter fragmentAdapter;
    private NavigatorAdapter navigatorAdapter;
    private ArticlePresenter presenter;
    /**
     * Index of the open page. onPageSelected and HomeMyColumnBean events write it; tab
     * reselection, refresh events and the channel button read it.
     */
    private int selectTypeIndex = 0;
    /**
     * Lifetime given to the disk cache entry written in dealData; filled in initData from a stored
     * string, defaulting to 120.
     */
    private int cachTime;
    /**
     * Disk cache key under which dealData stores the type string from a successful fetch.
     */
    private String cachStr = "ArticleTypeList";
    private BannerADUtil bannerADUtil;
    private String enableflag;
    /**
     * Static list shared by every instance; loadNativeAds replaces its contents.
     */
    public static List mFacebookNativeAds = new ArrayList();
    /**
     * Kept so the highlight's click handler can remove the lucky-draw guide that showLuckDrawGuide
     * built.
     */
    private Controller controllerLuckDraw;
    private DiskCache mCache;
    /**
     * Built once in initAnmin; started and cancelled by the reward-box callbacks and cancelled
     * again in onDestroy.
     */
    private ObjectAnimator objectAnimation;

    public static HomeArticleTypeFragment getInstance() {
        return instance;
    }

    @Override
    @OnClick({R.id.iv_pin_dao, R.id.iv_gold_box})
    public void onClick(View v) {
        // The channel button opens the column list at the open tab. The gold box needs a login
        // token: with an empty token a login prompt appears; otherwise the activity center opens
        // and the left icon returns to its plain, dot-free image.
        switch (v.getId()) {
            case R.id.iv_pin_dao:
                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_moreclass"));
                startActivity(ColumnWorkActivity.Companion.getIntent(getTopActivity(), selectTypeIndex));
                break;
            case R.id.iv_gold_box:
                if(UserSession.getUserAppToken().isEmpty()){
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                } else {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center"));
                    title_iv_left_image.setImageResource(R.drawable.icon_check_in);
                }
                break;
        }
    }


    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    @Override
    public void getTypeDataSuccess(List<ArticleTypeListResponse> d, String type) {
        if (d==null||d.size() <= 0) {
            new Thread(() -> loadCategoriesFromFile()).start();
        }else {
            new Thread(() -> FileUtils.writeFile(App.instance,"category.json",new Gson().toJson(d))).start();
            // dealData appends to data and fragments rather than replacing them.
            dealData(d,type);
        }
    }

    @Override
    public void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResp response) {
        // Cancelled before any decision, so the swing only keeps running while the box is shown.
        if (objectAnimation != null) {
            objectAnimation.cancel();
        }
        if (response != null) {
            if ("1".equals(response.getIsShowImg())) {
                iv_gold_box.setVisibility(View.VISIBLE);
                if (objectAnimation != null) {
                    // The pivot at the bottom centre makes the rotation swing around the icon's
                    // base. If the view has not been measured yet, width and height are 0 and the
                    // pivot falls at its top-left corner.
                    iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                    iv_gold_box.setPivotY(iv_gold_box.getHeight());
                    objectAnimation.start();
                }
            } else {
                iv_gold_box.setVisibility(View.INVISIBLE);
            }
        } else {
            iv_gold_box.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getAppTaskStateSuccess(GetAppTaskStateResponse response) {
        if (response != null) {
            // A red-dot state of "1" selects the dotted check-in icon. A hideLog of 0 hides the
            // button with INVISIBLE, which keeps its space in the title bar.
            if (response.getTaskRedPointState().equals("1")) {
                title_iv_left_image.setImageResource(R.drawable.icon_check_in_red_dot);
            } else {
                title_iv_left_image.setImageResource(R.drawable.icon_check_in);
            }
            if (response.hideLog == 0) {
                title_iv_left_image.setVisibility(View.INVISIBLE);
            } else {
                title_iv_left_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the app popup only for a logged-in user and only while AppStatus reports no dialog.
     * The sign-in flow uses it as the fallback in each of its branches.
     */
    public void getAppPopup() {
        if (AppStatus.isDialogShowing) {
            return;
        }
        if(!UserSession.getUserAppToken().isEmpty()){
            AppPopupDialog dialog = new AppPopupDialog(getLifecycleActivity());
            dialog.show();
        }
    }


    @Override
    public void onInvisible() {
        super.onInvisible();
        // Cleared here and set again in onVisible, so other code can tell whether the home tab is
        // in front.
        AppStatus.isHomeForeground = false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if(!UserSession.getUserAppToken().isEmpty()){
            getAppTaskState();
            presenter.fetchRewardWaitReceive(new GetUserIsRewardWaitReceiveReq("1"));
        } else {
            if (objectAnimation != null) {
                objectAnimation.cancel();
            }
            iv_gold_box.setVisibility(View.INVISIBLE);
        }
        // The ad id refresh and popup attempt run before the foreground flag is set.
        getGoogleAdId();
        getAppPopup();
        AppStatus.isHomeForeground = true;
        // Checked after getAppPopup, so the float info request is skipped whenever AppStatus
        // reports a dialog at this point.
        if (AppStatus.isDialogShowing) {
            return;
        }
        presenter.fetchHomePageFloatInfo(new GetHomePageFloatInfoReq());
    }

    private void doSignIn() {
        // Returns silently while the fragment is hidden or not visible to the user.
        if (isHidden() || !getUserVisibleHint()) return;
        // The sign-in window is offered only when the stored state is "1"; the default "0" goes
        // straight to the app popup.
        String value = SPUtils.getString("show_sign_in_window_state", "0");
        if (!"1".equals(value)) {
            getAppPopup();
            return;
        }
        // The stored time defaults to 0, so the first check always passes. With CheckInTime 1000
        // and a current time of 2000, doSignPop runs; with equal values the app popup is used
        // instead.
        long CheckInTime = SPUtils.getLong("CheckInTime", 0);
        long retime = System.currentTimeMillis();
        if (retime > CheckInTime) {
            doSignPop();
        } else {
            getAppPopup();
        }
    }

    /**
     * A logged-out user gets neither the sign-in list nor the app popup from this path.
     */
    private void doSignPop() {
        if (AppStatus.isDialogShowing) {
            return;
        } else if (!UserSession.getUserAppToken().isEmpty()) {
            GetSignInList();
        }
    }

    /**
     * Blocks overlapping sign-in requests. It is set just before sending and cleared in both
     * callbacks.
     */
    private boolean isSignInRequesting = false;

    private void GetSignInList() {
        // Without a network a toast is shown and the loading dialog closed; the in-flight flag is
        // not touched, because it is only set after this check.
        if (!NetworkUtils.isNetworkAvailable(getLifecycleActivity())) {
            ToastUtils2.show(getLifecycleActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;

        }
        if (isSignInRequesting) return;
        isSignInRequesting = true;
        HttpClient.send(new SignInListRequest(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDailog.dismiss();
                isSignInRequesting = false;
                LogUtil.INSTANCE.e(error.getMessage());
                getAppPopup();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                isSignInRequesting = false;
                LoadingDailog.dismiss();
                // The result is dropped if the main activity is no longer on its first tab when
                // the response arrives.
                if (!NovelMainActivity.nowShowView.equals(NovelMainActivity.TAB1)) return;
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // The message is split on "|". For "1|Welcome" the toast shows "Welcome"; a
                // leading "0", or a message with no "|", shows nothing.
                String[] msgs = response.getMsg().split("\\|");
                if (msgs.length > 1) {
                    if ("1".equals(msgs[0])) {
                        ToastUtils2.show(getLifecycleActivity(), msgs[1] + "");
                    }
                }
                // Code 1000 is the only success path. The check-in dialog opens only when
                // signInToday is 0, and the return keeps the app popup from stacking on top of it.
                // Every other outcome falls back to getAppPopup.
                if (response.getCode() == 1000) {
                    SignInListResponse responseBody = SignInListResponse.getclazz(response.getData());
                    if (responseBody != null) {
                        if (responseBody.getSignInToday() == 0) {
                            checkInDialog.show(getLifecycleActivity(), responseBody);
                            return;
                        }
                    }
                    getAppPopup();
                } else {
                    getAppPopup();
                }
            }
        });

    }

    private void getAppTaskState() {
        presenter.fetchAppTaskState(new GetAppTaskStateRequest(UserSession.getUserAppToken()));
    }

    private void getGoogleAdId() {
        // The advertising id lookup blocks, and the Play services client does not allow it on the
        // main thread, so it runs on a new thread.
        new Thread(() -> loadAdvertisingId()).start();
    }

    /**
     * Stores the advertising id and the limit-ad-tracking flag in SPUtils. On any of the caught
     * failures only a stack trace is printed, and values stored earlier stay in place.
     */
    private void loadAdvertisingId() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
            String adId = adInfo.getId();
            boolean isLAT = adInfo.isLimitAdTrackingEnabled();
            SPUtils.putString("googleadid", adId);
            SPUtils.putBoolean("adtrackingenabled", isLAT);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_home_article, null);
        ViewUtils.inject(this, view);
        mBookService = NovelRepository.getInstance();
        EventBus.getDefault().register(this);
        instance = this;
        presenter = new ArticlePresenterImpl(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        checkInDialog = new CheckInDialog(getLifecycleActivity());
        initObserver();
        initAnmin();
        presenter.bindContext(getTopActivity());
        magic_indicator.canScrollHorizontally(1);
        initAd("novel_list_top");
        return view;
    }

    private void initAnmin() {
        // Rotation keyframes in degrees: 0, 8, -20, 6, -6, 0, 1, 0. The eight values span 1500 ms,
        // about 214 ms per step, and the swing repeats until cancel is called.
        objectAnimation = ObjectAnimator.ofFloat(iv_gold_box, "rotation", 0.0f, 8.0f, -20.0f, 6.0f, -6.0f, 0.0f, 1.0f, 0.0f);
        objectAnimation.setDuration(1500);
        objectAnimation.setRepeatCount(ObjectAnimator.INFINITE);
    }

    private void initTitle() {
        title_iv_right_image.setVisibility(View.VISIBLE);
        title_iv_right_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps repeated too quickly on the same view id are ignored before search opens.
                if (RepeatClickUtil.isFastClick(v.getId())) return;
                SearchActivity.open(getContext());
            }
        });
        title_iv_right_image.setImageResource(R.drawable.ic_home_search);
        //签到
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the gold box: log in first, otherwise open the activity center and
                // clear the red dot by resetting the icon.
                mAnalytics.logEvent("Home",App.Companion.getAnalyticsBundle("home_top_offer"));
                if(UserSession.getUserAppToken().isEmpty()){
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                } else {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center"));
                    title_iv_left_image.setImageResource(R.drawable.icon_check_in);
                }
            }
        });
        title_iv_left_image.setImageResource(R.drawable.icon_check_in);
        title_iv_left_image.setVisibility(View.VISIBLE);
        title_iv_title.setImageResource(R.drawable.icon_finovel);
    }

    private void initAllView() {
        // The empty view starts in its loading state. Its retry click shows loading again and
        // reruns initData.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emptyView != null) {
                    emptyView.showLoading();
                }
                initData();
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new NavigatorAdapter(getContext(), data, vp_article, new TabReselectListener() {
            @Override
            public void onTabReselected(int id) {
                // Fires only when the already-selected tab is tapped again and the index is in
                // range. The category object is then posted on EventBus for its subscribers.
                if (selectTypeIndex == id && data.size() > selectTypeIndex) {
                    EventBus.getDefault().post(data.get(selectTypeIndex));

                }

            }
        });
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }

    private void initData() {
        try {
            // A value that is not an integer, such as "abc", throws and falls back to 120.
            cachTime = Integer.valueOf(SPUtils.getString("app_article_list_cache_time", "120"));
        } catch (Exception e) {
            cachTime = 120;
        }
        mCache = DiskCache.get(getTopActivity());
        String paramJSONString = mCache.getAsString(cachStr);
        // When MainApplication holds no preloaded categories, the list is requested from the
        // server and this method ends; the result arrives in getTypeDataSuccess.
        if (TextUtils.isEmpty(cachStr) || MainApplication.articleTypeListResponsesList == null || MainApplication.articleTypeListResponsesList.size() <= 0) {
            presenter.fetchArticleTypes(new GetNovelCatalogListReq("2"));
        } else {
            List<ArticleTypeListResponse> articleTypeListResponses = MainApplication.articleTypeListResponsesList != null && MainApplication.articleTypeListResponsesList.size() > 0 ? MainApplication.articleTypeListResponsesList : ArticleTypeListResponse.getclazz2(paramJSONString);
            if (articleTypeListResponses == null || articleTypeListResponses.size() <= 0) {
                presenter.fetchArticleTypes(new GetNovelCatalogListReq("2"));
                return;
            }
            emptyView.hide();
            data.clear();
            data.addAll(articleTypeListResponses);
            // The static list is consumed here, so a later call such as an empty-view retry goes
            // to the server.
            MainApplication.articleTypeListResponsesList = null;
            for (ArticleTypeListResponse ep : data) {
                // Catalog id "0" maps to the shared RecommendFragment from its companion. Every
                // other category gets a new BookTypeFragment carrying its id, name, recommend and
                // hot-comment flags.
                if ("0".equals(ep.getCatalogid())) {
                    fragments.add(RecommendFragment.Companion.getInstance());
                } else {
                    BookTypeFragment f = new BookTypeFragment();
                    Bundle args = new Bundle();
                    args.putString(CATALOGID, ep.getCatalogid());
                    args.putString(CATALOGNAME, ep.getCatalogname());
                    args.putString(RECOMMEND, ep.getRecommend());
                    args.putString(IS_LOAD_HOT_COMMENT, ep.getIsLoadHotComment());
                    f.setArguments(args);
                    fragments.add(f);
                }
            }
            // The channel button appears only above five categories: six shows it, five hides it.
            if (data.size() > 5){
                iv_pin_dao.setVisibility(View.VISIBLE);
            }else {
                iv_pin_dao.setVisibility(View.GONE);
            }
            fragmentAdapter.notifyDataSetChanged();
            navigatorAdapter.refresh();
        }
    }

    private void initListener() {
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The page index doubles as the index into data. The analytics event is named
                // "home_" plus that category's name.
                selectTypeIndex = position;
                magic_indicator.onPageSelected(position);
                mAnalytics.logEvent("Home",App.Companion.getAnalyticsBundle("home_"+data.get(position).getCatalogname()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
        // The close buttons hide their guides; a tap on the task guide body goes to
        // onTaskGuideRootClick.
        gtv_book_history_guide.setLeftListener(this::hideHistoryGuide);
        gtv_guide.setLeftListener(this::hideTaskGuide);
        gtv_guide.setRootViewListener(this::onTaskGuideRootClick);

    }

    private void initObserver() {
        // Observed with this fragment as the lifecycle owner; each value is handed to
        // onLuckDrawJumpRequested.
        EventChannel.with("JumpToLuckyDraw").observe(this, this::onLuckDrawJumpRequested);
    }

    @Override
    public void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResp response) {
        // Response handling stops if the hosting activity is gone, finishing or destroyed.
        if (getLifecycleActivity() == null) {
            return;
        }
        if(getLifecycleActivity().isFinishing() || getLifecycleActivity().isDestroyed()) {
            return;
        }
        // A WhetherShow of 1 shows an image popup, independent of the task list below.
        if (response != null && response.getWhetherShow() == 1) {
            ImagePopupHelper.show(response.getImgSrc());
        }

        if (response != null && response.getTaskInfo() != null && response.getTaskInfo().size() > 0) {
            // The task list dialog is suppressed while another task dialog, a guide or the
            // new-user flow is active.
            if (AppStatus.isTaskDialogShowing || AppStatus.isGuideShowing || AppStatus.isNewUserFlow) {
                return;
            }
            if (getTopActivity() == null) {
                return;
            }
            // Today's date is recorded before showing. getHomePageFloatInfoSuccess compares
            // against it to limit the automatic fetch to once a day.
            SPUtils.putString("app_task_dialog_show_data", DateStampUtil.getToday());
            XPopup.Builder builder = new XPopup.Builder(getTopActivity());
            BasePopupView dialog = new TaskInfoListDialog(getTopActivity(), response);
            builder.asCustom(dialog);
            dialog.show();
        }
    }

    @Override
    public void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResp response) {
        if (response != null) {
            gtv_guide.setVisibility(View.VISIBLE);
            gtv_guide.setTitle(response.getTaskTitle());
            gtv_guide.setGold("+" + response.getRewardGold());
            if (!DateStampUtil.getToday().equals(SPUtils.getString("app_task_dialog_show_data", ""))) {
                if (MainApplication.isOldUser()) {
                    SPUtils.putBoolean("show_again_dialog", false);
                }
                presenter.fetchUserFirstTaskInfo(new GetUserFirstTaskInfoReq(), false);
            } else {
                if (MainApplication.isOldUser() && SPUtils.getBoolean("show_again_dialog", true)) {
                    SPUtils.putBoolean("show_again_dialog", false);
                    presenter.fetchUserFirstTaskInfo(new GetUserFirstTaskInfoReq(), false);
                }
            }
        } else {
            gtv_guide.setVisibility(View.GONE);
            if (!DateStampUtil.getToday().equals(SPUtils.getString("app_task_dialog_show_data", ""))) {
                if (MainApplication.isOldUser()) {
                    SPUtils.putBoolean("show_again_dialog", false);
                }
                presenter.fetchUserFirstTaskInfo(new GetUserFirstTaskInfoReq(), false);
            } else {
                if (MainApplication.isOldUser() && SPUtils.getBoolean("show_again_dialog", true)) {
                    SPUtils.putBoolean("show_again_dialog", false);
                    presenter.fetchUserFirstTaskInfo(new GetUserFirstTaskInfoReq(), false);
                }
            }
        }
    }

    @Override
    public void getLastTimeReadFlagSuccess(GetLastReadResp resp) {
        // Stops if the fragment is detached or the top activity is destroyed.
        if (isDetached() || getTopActivity().isDestroyed()) return;
        // A server record is preferred. Without one, the first entry of the local history list is
        // used, and with no history the guide is hidden.
        if (resp != null) {
            gtv_book_history_guide.setVisibility(View.VISIBLE);
            gtv_book_history_guide.setTitle(resp.getName());
            gtv_book_history_guide.setchapterNo("" + resp.getChapterNo());
            gtv_book_history_guide.setBookPhoto(resp.getPhoto());
            gtv_book_history_guide.setRootViewListener(v -> {
                continueLastRead(resp, v);
            });
            // Either way the guide is shown for at most about 15 seconds.
            hideGuide();
        } else {
            List<NovelBean> books = NovelRepository.getInstance().listHistory();
            if ((books == null || books.isEmpty())) {
                gtv_book_history_guide.setVisibility(View.GONE);
                return;
            } else {
                NovelBean book = books.get(0);
                if (book != null) {
                    gtv_book_history_guide.setVisibility(View.VISIBLE);
                    gtv_book_history_guide.setTitle(book.getName());
                    gtv_book_history_guide.setchapterNo("" + book.getHisttoryChapterNum());
                    gtv_book_history_guide.setBookPhoto(book.getPhoto());
                    gtv_book_history_guide.setRootViewListener(v -> {
                        continueFromBook(book, v);
                    });
                    hideGuide();
                } else {
                    gtv_book_history_guide.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }

    private void hideGuide() {
        // Observable.timer emits on RxJava's computation scheduler by default, so completion is
        // posted back to the view's thread before it changes visibility. The guide is hidden only
        // if it is still visible then.
        Observable.timer(15, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        gtv_book_history_guide.post(new Runnable() {
                            @Override
                            public void run() {
                                if (gtv_book_history_guide.getVisibility() == View.VISIBLE) {
                                    gtv_book_history_guide.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    private void showEmptyState() {
        // Switches the empty view from loading to its reload state.
        if (emptyView != null) emptyView.showReload();
    }

    private void hideHistoryGuide(View v) {
        gtv_book_history_guide.setVisibility(View.GONE);
    }

    private void hideTaskGuide(View v) {
        gtv_guide.setVisibility(View.GONE);
    }

    private void onTaskGuideRootClick(View v) {
        // Fast repeat taps are ignored. TextUtils.isEmpty also treats a null token as logged out.
        if (RepeatClickUtil.isFastClick(v.getId())) return;
        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            LoginUtil.INSTANCE.isLogin(getTopActivity());
        } else {

            presenter.fetchUserFirstTaskInfo(new GetUserFirstTaskInfoReq(), true);
        }
    }

    private void continueLastRead(GetLastReadResp resp, View v) {
        if (RepeatClickUtil.isFastClick(v.getId())) return;
        // Ids are turned into strings by concatenation. The chapter number is passed so the
        // reader's history can record it.
        doContinueReading(resp.getNovelId() + "", resp.getNovelChapterId() + "", resp.getChapterNo());
    }

    private void continueFromBook(NovelBean book, View v) {
        if (RepeatClickUtil.isFastClick(v.getId())) return;

        // A missing history chapter id becomes 0, so the reader receives "0" instead of "null".
        if (book.getHistoryChapterId() == null) {
            book.setHistoryChapterId(0L);
        }

        // Resuming from local history needs chapters stored for that novel; with none, the tap
        // does nothing.
        List<ChapterBean> chapterBeans = ChapterRepository.getInstance().listByNovelId(book.getNovelId());
        if ((chapterBeans == null || chapterBeans.isEmpty())) {
            return;
        }
        // The chapter list is placed in MemoryCache under "chapterBeans" before the reader opens,
        // in the same way as doContinueReading.
        MemoryCache.getInstance().put("chapterBeans", chapterBeans);
        ReadActivity.open(mContext, chapterBeans, book, book.getHistoryChapterId() + "");
    }

    private void doContinueReading(String novelId, String novelChapterId, int backupNo) {
        // Fetches the novel detail, saves its chapters locally under the parsed novel id and
        // stores the VIP time. It opens the reader only when both the novel info and the chapter
        // list are present. The local copy's last read position is kept, and the history chapter
        // number and id come from the arguments.
        PostEngine.request(new GetNovelDetailInfoReq("", novelId), mContext, new RtReqCallBack<GetNovelDetailInfoResp>() {
            @Override
            public void onSuccess(GetNovelDetailInfoResp info) {

                if (info != null) {
                    ChapterRepository.getInstance().saveChapters(Long.parseLong(novelId), info.getChapterList());
                    SPUtils.putString("key_viptime", info.getVipTime());
                    NovelBean bookDetail = info.getNovelInfo();
                    if (bookDetail == null) return;
                    boolean isCollected = "1".equals(info.isCollect());

                    List<ChapterBean> chapterBeans = info.getChapterList();
                    if (chapterBeans != null) {
                        MemoryCache.getInstance().put("chapterBeans", chapterBeans);
                        NovelBean local = mBookService.findById(bookDetail.getNovelId());
                        if (local != null) {
                            bookDetail.setLastReadPosition(local.getLastReadPosition());
                        }
                        bookDetail.setHisttoryChapterNum(backupNo);
                        bookDetail.setHistoryChapterId(Long.valueOf(novelChapterId));
                        ReadActivity.open(mContext, chapterBeans, bookDetail, novelChapterId);
                    }
                }
            }
        });
    }

    private void onLuckDrawJumpRequested(Object value) {
        // The channel's value is cast to String and used as the guide type.
        String guideType = (String) value;
        showLuckDrawGuide(guideType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // Reads the locally saved category list and hands it to the UI thread
    private void loadCategoriesFromFile() {
        try {
            // Runs on the worker thread started by getTypeDataSuccess. A read or parse exception
            // posts the reload state instead.
            String paramJSONString = FileUtils.readFile(App.instance, "category.json");
            List<ArticleTypeListResponse> articleTypeListResponses = JsonUtils.parseList(paramJSONString, ArticleTypeListResponse.class);
            if (fl_content != null) {
                // Posting through fl_content moves the tab building onto the view's thread.
                fl_content.post(() -> showCachedCategories(paramJSONString, articleTypeListResponses));
            }
        } catch (Exception e) {
            if (fl_content != null) {
                fl_content.post(() -> showEmptyState());
            }
        }
    }

    private void showCachedCategories(String paramJSONString, List<ArticleTypeListResponse> articleTypeListResponses) {
        // An empty file or a null parse result leaves the reload button. Otherwise the tabs are
        // built with an empty type, so nothing is written to the disk cache.
        if (TextUtils.isEmpty(paramJSONString)) {
            if (emptyView != null) emptyView.showReload();
        } else {
            try {
                if (articleTypeListResponses == null) {
                    if (emptyView != null) emptyView.showReload();
                } else {
                    dealData(articleTypeListResponses, "");
                }
            } catch (Exception e) {
                if (emptyView != null) emptyView.showReload();
            }
        }
    }

    private void dealData(List<ArticleTypeListResponse> d, String type) {
        // Only a non-empty type string is written to the disk cache, kept for cachTime.
        if (!TextUtils.isEmpty(type)) {

            mCache.put(cachStr, type, cachTime);

        }
        emptyView.hide();
        // Same category-to-fragment mapping as initData. Fragments are appended before data, so
        // both grow in step.
        for (ArticleTypeListResponse ep : d) {
            if ("0".equals(ep.getCatalogid())) {
                fragments.add(RecommendFragment.Companion.getInstance());
            } else {
                BookTypeFragment f = new BookTypeFragment();
                Bundle args = new Bundle();
                args.putString(CATALOGID, ep.getCatalogid());
                args.putString(CATALOGNAME, ep.getCatalogname());
                args.putString(RECOMMEND, ep.getRecommend());
                args.putString(IS_LOAD_HOT_COMMENT, ep.getIsLoadHotComment());
                f.setArguments(args);
                fragments.add(f);
            }
        }
        data.addAll(d);
        if (data.size() > 5){
            iv_pin_dao.setVisibility(View.VISIBLE);
        }else {
            iv_pin_dao.setVisibility(View.GONE);
        }
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.refresh();
    }

    /**
     * Releases the banner, stops the gold-box swing and undoes the EventBus registration made in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerADUtil != null) {
            bannerADUtil.onDestroy();
        }
        if (objectAnimation != null) {
            objectAnimation.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    private void initAd(String adcode) {
        try {
            // Returns when the ad code is switched off. The banner helper is created once and
            // reused, and any exception is swallowed so initView still returns its view.
            if (!ADUtil.isShowAdViewByCode(adcode)) {
                return;
            }
            AdListPositionResponse  adListPositionResponse =  ADUtil.getAdListPositionResponse(adcode);
            if (bannerADUtil == null) {
                bannerADUtil = new BannerADUtil(getTopActivity(), ll_ad_view);
            }
            bannerADUtil.initBannerAd(adcode,adListPositionResponse);
        } catch (Exception ex) {

        }
    }

    /**
     * Fills the shared native-ad list only when "articlelist_inner" has enableflag "1" and
     * resource id "2"; exceptions are ignored and the list is left as it was.
     */
    public void loadNativeAds(){
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse("articlelist_inner");
        if (adListPositionResponse != null) {
            try {
                enableflag = adListPositionResponse.getEnableflag();
                if (enableflag != null && !TextUtils.equals("", enableflag) && enableflag.equals("1") && adListPositionResponse.getAdresourceid().equals("2")) {
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(NativeadsHomeWorkingUtil.getInstance().getmFacebookNativeAds(false, getTopActivity().getApplicationContext()));
                }
            }catch (Exception e){

            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMyColumnBean bean) {
        try {
            if (bean != null) {
                selectTypeIndex = bean.position;
                vp_article.setCurrentItem(selectTypeIndex);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives the tapped tab's index, which is compared with selectTypeIndex.
     */
    public interface TabReselectListener {
        void onTabReselected(int id);
    }

    public void showLuckDrawGuide(final String guideType) {
        // new Handler() binds to the calling thread's looper, and a 0 delay runs the guide setup
        // on that looper's next pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    Builder guideBuilder = NewbieGuide.with(getTopActivity());
                    guideBuilder.setLabel("showHotCommentGuide");
                    // alwaysShow(true) lets the guide show on every request instead of once per
                    // label.
                    guideBuilder.alwaysShow(true);
                    guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {

                        }
                    });
                    GuidePage guidePage = GuidePage.newInstance();
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.guide_luck_draw_layout);
                    guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            TextView groupAddIcon = view.findViewById(R.id.tv_click_to_task);
                            // Guide type "6" and "5" pick their own prompt text; any other value
                            // gets the lucky-draw text.
                            if("6".equals(guideType)){
                                groupAddIcon.setText(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.click_ironsource_bonus));
                            } else if("5".equals(guideType)){
                                groupAddIcon.setText(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.click_to_wiz_quiz));
                            } else {
                                groupAddIcon.setText(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.click_for_lucky_draw));
                            }
                        }
                    });
                    // Tapping the highlighted check-in icon repeats the title-bar action, resets
                    // the icon and removes this guide through the saved controller.
                    guidePage.addHighLight(title_iv_left_image, HighLight.Shape.CIRCLE, 0, 15, new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAnalytics.logEvent("Home",App.Companion.getAnalyticsBundle("home_top_offer"));
                            if(UserSession.getUserAppToken().isEmpty()){
                                LoginUtil.INSTANCE.isLogin(getTopActivity());
                            } else {
                                startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center"));
                            }
                            title_iv_left_image.setImageResource(R.drawable.icon_check_in);
                            if(controllerLuckDraw != null){
                                controllerLuckDraw.remove();
                            }
                        }
                    }).build());
                    guideBuilder.addGuidePage(guidePage);
                    controllerLuckDraw = guideBuilder.build();
                    // The guide is built on every call but shown only while the fragment is
                    // visible.
                    if(isVisible()) {
                        controllerLuckDraw.show();
                    }
                }catch (Exception e){

                }
            }
        }, 0);

    }

    /**
     * Priority 1 puts this handler ahead of default-priority subscribers in the same thread mode.
     * The event is compared by identity with the refresh constant, and the open tab's category is
     * reposted when the index is in range.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent bean) {
        if(MessageEvent.MESSAGETABARTICLEREFERSH == bean){
            if (data.size() > selectTypeIndex) {
                EventBus.getDefault().post(data.get(selectTypeIndex));
            }
        }
    }
}

/*
 * Builds the bookshelf screen: a two-page ViewPager (bookrack and follow) driven by a
 * MagicIndicator, a top banner ad, shortcut buttons and a reading-minutes label filled from a
 * server request. initView looks up every view, wires the pager to the indicator, builds the pages
 * and tabs, then loads the minutes. The EventBus registration, held from onCreate to onDestroy,
 * lets other screens switch back to the bookrack page or refresh the minutes. Ad auto-refresh is
 * paused in onPause and resumed in onResume.
 */
package com.sky.novel.ui.fragment;

import app.core.base.event.RefreshRewardEvent;
import app.core.base.event.ReturnToBookrackEvent;
import app.core.base.util.LoginChecker;
import app.core.common.util.TabNavigatorAdapter;
import app.core.common.support.AppConfigManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.easyad.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.QueryReadRewardReq;
import com.sky.novel.net.response.QueryReadRewardResp;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.novel.ui.activity.ReadHistoryActivity;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.HomeArticleTypeFragment;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import support.base.base.EventBusManager;
import support.base.base.EventSubscriber;

public class TabFollowFragment extends BaseFragment {

    public MagicIndicator magic_indicator;

    public ViewPager vp_article;
    private BaseFragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private ImageView iv_bookrack_add,iv_bookrack_history;
    private LinearLayout ll_ad_view,ll_read_minute;
    private BannerADUtil bannerADUtil;
    private  TabNavigatorAdapter navigatorAdapter;
    private TextView tv_read_minute;

    @Override
    public View initView(LayoutInflater inflater){
        // Inflated without a parent; the view is stored in the inherited view field and also
        // returned.
        view  = inflater.inflate(com.novel.jalvilia.R.layout.fragment_tab_follow, null);
        ll_ad_view = view.findViewById(com.novel.jalvilia.R.id.ll_ad_view);
        iv_bookrack_history = view.findViewById(com.novel.jalvilia.R.id.iv_bookrack_history);
        iv_bookrack_add = view.findViewById(com.novel.jalvilia.R.id.iv_bookrack_add);
        vp_article = view.findViewById(com.novel.jalvilia.R.id.vp_article);
        magic_indicator = view.findViewById(com.novel.jalvilia.R.id.magic_indicator);
        tv_read_minute = view.findViewById(com.novel.jalvilia.R.id.tv_read_minute);
        ll_read_minute = view.findViewById(com.novel.jalvilia.R.id.ll_read_minute);
        magic_indicator.canScrollHorizontally(1);
        // The pager forwards all three scroll callbacks to the indicator, which keeps the tab
        // highlight in step with swipes.
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                magic_indicator.onPageScrolled(position, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
                // Page 1 is the FollowFragment added second in initAllView, so reaching it by
                // swipe or by tab runs the login check; the result is not used here.
                if(position == 1){
                    if(getContext() != null){
                        LoginChecker.check(getContext());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
        // Must run after vp_article and magic_indicator are found above, since it sets their
        // adapter and navigator.
        initAllView();

        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTAB2();
            }
        });
        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ReadHistoryActivity.getIntent(getTopActivity()));

            }
        });
        ll_read_minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity-center page opens only when the login check passes and the
                // app_h5_activity_center config exists; the config is then looked up a second time
                // to read its link.
                if(LoginChecker.check(getContext()) && AppConfigManager.getConfig("app_h5_activity_center") != null){
                    startActivity(TaskContreActivity.getIntent(mContext, AppConfigManager.getConfig("app_h5_activity_center").getLinkurl(),
                            "app_h5_activity_center"));
                }
            }
        });
        // Shows 0 minutes until the response from loadData replaces it.
        tv_read_minute.setText(String.format(getString(com.novel.jalvilia.R.string.read_minute),"0"));
        loadData();


        return view;
    }

    private void goTAB2(){
        try {
            // getLifecycleActivity is cast to NovelMainActivity; a host of another type throws
            // ClassCastException, which the catch below only prints.
            NovelMainActivity act = (NovelMainActivity)getLifecycleActivity();
            if(act != null && !act.isFinishing()){
                // The add button switches the main activity to its TAB1 tab.
                act.tabControler(NovelMainActivity.TAB1);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    private void initAd(String code){
        try {
            // Nothing is created when ADUtil says this ad code should not show.
            if(!ADUtil.isShowAdViewByCode(code)) return;
            AdListPositionResponse response = ADUtil.getAdListPositionResponse(code);
            // Created once and reused, so later calls only re-init the ad inside the same
            // ll_ad_view container.
            if(bannerADUtil == null)bannerADUtil = new BannerADUtil(getTopActivity(),ll_ad_view);
            bannerADUtil.initBannerAd(code, response);
        }catch (Exception e){}
    }




    private void initAllView() {
        // Cleared first so that calling this again does not append duplicate pages.
        fragments.clear();
        fragments.add(new BookrackFragment());
        fragments.add(new FollowFragment());
        // The child fragment manager scopes the pages to this fragment.
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);

        // 顶部指示器通用配置
        CommonNavigator navigator = new CommonNavigator(getContext());
        // 指示器
        List<ArticleTypeListResponse> array = new ArrayList<>();
        // Tab titles are added in the same order as the pages, so tab i selects page i.
        array.add(new ArticleTypeListResponse(getString(R.string.tab_bookrack)));
        array.add(new ArticleTypeListResponse(getString(com.novel.jalvilia.R.string.author)));
        navigatorAdapter = new TabNavigatorAdapter(getContext(), array, vp_article,
                new HomeArticleTypeFragment.TabReselectListener() {
            @Override
            public void onTabReselected(int position) {

            }
        });


        navigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(navigator);


        initAd("novel_follow_page_top");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not only while its view exists, so events
        // can arrive before initView; loadData checks tv_read_minute for null and onEvent checks
        // vp_article for null.
        EventBusManager.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getDefault().unregister(this);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnToBookrackEvent event){
        if(vp_article != null){
            // Returns the pager to the bookrack page at index 0.
            vp_article.setCurrentItem(0);
        }

    }
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshRewardEvent event){
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ad auto-refresh is paused while the fragment is not in the foreground and resumed in
        // onResume.
        if(bannerADUtil != null)bannerADUtil.setAutorefreshEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(bannerADUtil != null)bannerADUtil.setAutorefreshEnabled(true);
    }

    private void loadData() {
        // The callback can fire after the fragment is detached; getString then throws
        // IllegalStateException and the catch leaves the label unchanged, just as a failed request
        // does.
        PostEngine.request(new QueryReadRewardReq(), mContext, new RtReqCallBack<QueryReadRewardResp>() {
            @Override
            public void onSuccess(QueryReadRewardResp data) {
                try {
                    if (tv_read_minute != null) {
                        tv_read_minute.setText(String.format(getString(com.novel.jalvilia.R.string.read_minute),"" + data.readMinute));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void done() {
                super.done();
            }

            @Override
            public void onFail() {
            }
        });
    }
}

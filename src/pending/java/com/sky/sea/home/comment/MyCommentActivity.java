package com.sky.sea.home.comment;

import app.ui.comment.adapter.CommentNavigatorAdapter2;
import app.ui.comment.presenter.MyCommentPresenterImpl;
import app.ui.comment.presenter.contract.MyCommentView;
import app.ui.comment.presenter.contract.MyCommentPresenter;
import app.ui.comment.util.ToastUtils2;
import app.widget.title.view.TitleBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.CommentRedPotBean;
import com.sky.sea.net.request.DealMessageRedDotRequest;

import indicator.core.helper.binder.IndicatorBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import events.core.bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe:我的评论
 */
public class MyCommentActivity extends BaseActivity implements View.OnClickListener, MyCommentView {

    private TitleBar title;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.vp_comment_info)
    public ViewPager vp_comment_info;
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean isFront = false;
    /**
     * Intent extra keys; the red-dot flags travel as strings such as "0", and the selected tab as
     * an int.
     */
    private static final String ISSHOWREDHOTCOMMCND = "isShowRedHotCommcnd";
    private static final String ISSHOWREDHOTREPLYCOMMCND = "isShowRedHotReplyCommcnd";
    private static final String SELECT = "select";
    private String isShowRedHotCommcnd;
    private String isShowRedHotReplyCommcnd;
    private MyCommentPresenter presenter;
    private CommentNavigatorAdapter2 myCommentNavigatorAdapter;
    private MyCommentFragment myCommentFragment;
    private CommentRespondedFragment commentRespondedFragment;
    private int select;

    /**
     * Builds a launch intent carrying both red-dot flags. It sets no tab extra, so select stays 0
     * and the first tab opens.
     */
    public static Intent getIntent(Context context, String isShowRedHotCommcnd, String isShowRedHotReplyCommcnd) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra(ISSHOWREDHOTCOMMCND, isShowRedHotCommcnd);
        intent.putExtra(ISSHOWREDHOTREPLYCOMMCND, isShowRedHotReplyCommcnd);
        return intent;
    }

    /**
     * Builds a launch intent that opens on a given tab with both red dots off ("0"). Values 0 and
     * 1 pick a page; 2 or more leave the pager on page 0.
     */
    public static Intent getIntent(Context context, int select) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra(ISSHOWREDHOTCOMMCND, "0");
        intent.putExtra(ISSHOWREDHOTREPLYCOMMCND, "0");
        intent.putExtra(SELECT, select);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_layout);
        ViewUtils.inject(this);
        // Registered here and unregistered in onDestroy; each registration must have its matching
        // unregister.
        EventBusManager.getDefault().register(this);
        presenter = new MyCommentPresenterImpl(this);
        // Extras are read before initAllView because the navigator adapter takes the flags when it
        // is built. A missing extra leaves the flag null.
        if (getIntent().hasExtra(ISSHOWREDHOTCOMMCND)) {
            isShowRedHotCommcnd = getIntent().getStringExtra(ISSHOWREDHOTCOMMCND);
        }
        if (getIntent().hasExtra(ISSHOWREDHOTREPLYCOMMCND)) {
            isShowRedHotReplyCommcnd = getIntent().getStringExtra(ISSHOWREDHOTREPLYCOMMCND);
        }
        if (getIntent().hasExtra(SELECT)) {
            select = getIntent().getIntExtra(SELECT,0);
        }
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    private void initAllView() {
        // Title order must match fragmentList order: index 0 is my comments, index 1 is replies to
        // me.
        String[] title = new String[]{getString(com.belsavan.easyad.R.string.my_comments), getString(com.belsavan.easyad.R.string.responded_to_me)};
        List<String> titleList = Arrays.asList(title);
        myCommentFragment = new MyCommentFragment();
        commentRespondedFragment = new CommentRespondedFragment();
        fragmentList.add(myCommentFragment);
        fragmentList.add(commentRespondedFragment);
        SaveHistoryPagerAdapter indicatorPagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), title, fragmentList);
        // There are only two pages, so a limit of 2 keeps both fragments created while the other
        // page is shown.
        vp_comment_info.setOffscreenPageLimit(2);
        vp_comment_info.setAdapter(indicatorPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        myCommentNavigatorAdapter = new CommentNavigatorAdapter2(this, titleList, vp_comment_info, isShowRedHotCommcnd, isShowRedHotReplyCommcnd);
        commonNavigator.setAdapter(myCommentNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magic_indicator, vp_comment_info);
        // Only indices 0 and 1 exist; larger values are ignored rather than passed to the pager.
        if (select < 2) {
            vp_comment_info.setCurrentItem(select);
        }
    }

    private void initTitle() {
        title = new TitleBar(this);
        title.titleText.setText(com.belsavan.easyad.R.string.my_comments);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.rightText.setVisibility(View.VISIBLE);
        title.rightText.setText(com.belsavan.easyad.R.string.all_read);
        title.rightText.setTextColor(ContextCompat.getColor(MyCommentActivity.this, com.belsavan.easyad.R.color.red_e60033));
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent with default fields. Success comes back through
                // dealMessageRedDotSuccess.
                presenter.dealMessageRedDot(new DealMessageRedDotRequest());
            }
        });
    }

    private void initListener() {
        vp_comment_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand to every page fragment, so each can react to a result that
        // returned to the activity.
        if (null != fragmentList && fragmentList.size() > 0) {
            for (Fragment frg : fragmentList) {
                frg.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    @OnClick({R.id.title_iv_left_image})
    public void onClick(View v) {
        if (v.getId() == com.lzy.ninegrid.R.id.title_iv_left_image) {
            finish();
        }
    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(this, message);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    /**
     * After "all read" succeeds, the dots are cleared in both fragments and in the local flags.
     * The tab adapter is then set to "0" and redrawn so the tab dots go away.
     */
    @Override
    public void dealMessageRedDotSuccess() {
        if (null != myCommentFragment) {
            myCommentFragment.dealMessageRedDot();
        }
        if (null != commentRespondedFragment) {
            commentRespondedFragment.dealMessageRedDot();
        }
        isShowRedHotCommcnd = "0";
        isShowRedHotReplyCommcnd = "0";
        if (null != myCommentNavigatorAdapter) {
            myCommentNavigatorAdapter.setIsShowRedHotCommcnd("0");
            myCommentNavigatorAdapter.setIsShowRedHotReplyCommcnd("0");
            myCommentNavigatorAdapter.notifyDataChanged();
        }
    }

    /**
     * A null flag in the event keeps the tab's current value; only non-null values replace it. The
     * tabs are redrawn in either case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(CommentRedPotBean bean) {
        if (null != bean) {
            if (null != bean.getIsShowRedHotCommcnd()) {
                myCommentNavigatorAdapter.setIsShowRedHotCommcnd(bean.getIsShowRedHotCommcnd());
            }
            if (null != bean.getIsShowRedHotReplyCommcnd()) {
                myCommentNavigatorAdapter.setIsShowRedHotReplyCommcnd(bean.getIsShowRedHotReplyCommcnd());
            }
            myCommentNavigatorAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }
}

/*
 * Hosts two tabs, hot comments at index 0 and hot articles at index 1, in a ViewPager tied to a
 * MagicIndicator tab strip. The page list and the tab titles are filled only after both adapters
 * exist, and then the adapters are notified. An EventBus subscription for HotArticlePageBean
 * switches tabs from elsewhere; it is registered in initView and unregistered in onDestroy.
 * Collapsing the app bar shows the title on a white toolbar, and each time the fragment becomes
 * visible a newbie-guide overlay is built for the comment tab.
 */
package com.sky.sea.home.hotarticle;

import com.sky.sea.adapter.CommentNavigatorAdapter;
import com.sky.sea.util.AppBarOffsetTracker;
import com.sky.sea.util.StringResUtils;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.jalvilia.App;
import com.jalvilia.page.discover.hotComment.HotCommentFragment;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.HotArticlePageBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门列表主页面
 */
public class HotChatAndArticleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared by reference with fragmentAdapter; its order has to match the titles in data, which
     * drive the tab strip.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @ViewInject(R.id.mainappbar)
    public AppBarLayout mAppBarLayout;
    @ViewInject(R.id.viewpager)
    public ViewPager viewpager;
    @ViewInject(R.id.title)
    public TextView title;
    @ViewInject(R.id.toolbar)
    public Toolbar toolbar;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    private CommentNavigatorAdapter navigatorAdapter;
    private BaseFragmentAdapter fragmentAdapter;
    private List<String> data = new ArrayList<>();

    /**
     * Built on demand by the two show methods; onInvisible removes only hotCommentGuide.
     */
    private Controller hotCommentGuide, hotArticleGuide;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_and_chat_layout, null);
        //解析view
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy, so tab-switch events reach only a live
        // fragment.
        EventBusManager.getInstance().register(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    private void initAllView() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        viewpager.setAdapter(fragmentAdapter);

        // 创建一个自定义导航栏的对象
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // 自适应模式
        commonNavigator.setAdjustMode(true);
        // 设置导航栏的适配器
        navigatorAdapter = new CommentNavigatorAdapter(getContext(), data, viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        // 设置滑动指示器样式
        magic_indicator.setNavigator(commonNavigator);

        // 将滑动指示器的点和viewPager进行绑定
        ViewPagerHelper.bind(magic_indicator, viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    mAnalytics.logEvent("Hot_ranking", App.Companion.getAnalyticsBundle("hot_ranking_topic_articles"));
                } else {
                    mAnalytics.logEvent("Hot_ranking", App.Companion.getAnalyticsBundle("hot_ranking_Instant_articles"));
                }
            }
        });

    }

    private void initData() {

        fragments.add(new HotCommentFragment());
        fragments.add(new HotArticleFragment());
        data.add(StringResUtils.getString(getTopActivity(), R.string.comment_hot_list));
        data.add(StringResUtils.getString(getTopActivity(), R.string.article_hot_list));
        // Both adapters are told after the lists are filled, so the pager and the tab strip each
        // show the two pages.
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();

        // An initial tab comes from NovelMainActivity and is applied only when in range. Example:
        // 1 opens the article tab, while 2 is ignored and the pager stays on tab 0.
        if (NovelMainActivity.selectPositionHot < fragments.size() && viewpager != null) {
            viewpager.setCurrentItem(NovelMainActivity.selectPositionHot);
        }

    }

    private void initListener() {
        // Of the tracker's states, only onCollapsed shows the title on a white toolbar. Expanded,
        // expanding and settled hide it on a transparent toolbar, and idle changes nothing.
        AppBarOffsetTracker appBarOffsetTracker = new AppBarOffsetTracker(getTopActivity());
        appBarOffsetTracker.setListener(new AppBarOffsetTracker.AppBarListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onExpanded() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onExpanding() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onSettled() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onCollapsed() {
                title.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_white_ffffff));
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(appBarOffsetTracker);
    }


    @Override
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * A name of "1" selects the article tab; any other name, null included, selects the comment
     * tab. The size checks keep the index inside the page list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HotArticlePageBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getName() != null && bean.getName().equals("1")) {
            if (viewpager != null && fragments.size() > 1) {
                viewpager.setCurrentItem(1);
            }
        } else {
            if (viewpager != null && fragments.size() > 0) {
                viewpager.setCurrentItem(0);
            }
        }
    }


    /**
     * Only the comment guide is taken down here, so it does not stay over other screens.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        //Guide 不可见时销毁
        if (hotCommentGuide != null) {
            hotCommentGuide.remove();
        }
    }

    /**
     * Runs on every return to visibility, so a fresh comment guide is built each time.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        //Guide可见时展示
        showHotCommentGuide();
    }

    /**
     * Returns early when there is no activity to attach to; any exception while building or
     * showing the guide is swallowed.
     */
    public void showHotArticleGuide() {
        if (getLifecycleActivity() == null) {
            return;
        }
        try {
            Builder builder = NewbieGuide.with(getTopActivity());
            builder.setLabel("showHotArticleGuide");
            builder.setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller guide) {
                    // Switches to the article tab once the overlay is up, so the guide sits over
                    // the page it describes.
                    viewpager.setCurrentItem(1);
                }

                @Override
                public void onRemoved(Controller guide) {
                }
            });
            builder.addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_article_hot_layout));
            hotArticleGuide = builder.build();
            // A guide is built even when the fragment is hidden, but it is shown only while
            // visible.
            if (this.isVisible()) {
                hotArticleGuide.show();
            }
        } catch (Exception e) {

        }
    }

    public void showHotCommentGuide() {
        // The Handler uses the calling thread's looper, so the zero delay still defers the work
        // until after the current message, such as onVisible, has finished.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    Builder builder = NewbieGuide.with(getTopActivity());
                    builder.setLabel("showHotCommentGuide");
                    builder.setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller guide) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                }
                            }, 0);
                        }

                        @Override
                        public void onRemoved(Controller guide) {

                        }
                    });
                    builder.addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_comment_hot_layout));
                    hotCommentGuide = builder.build();
                    // Visibility is checked again when the posted task runs, because the fragment
                    // may have been hidden since it was posted.
                    if (HotChatAndArticleFragment.this.isVisible()) {
                        hotCommentGuide.show();
                    }
                } catch (Exception e) {

                }
            }
        }, 0);
    }


}

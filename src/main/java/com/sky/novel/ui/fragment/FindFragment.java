/*
 * Builds the discover screen: a search bar, a banner carousel, and a tab strip over a pager whose
 * pages the server chooses. initView inflates the layout, and initAllView creates the banner, the
 * empty view and the pager and navigator adapters. initListener wires search, pager and lifecycle
 * callbacks, and initData fetches the screen settings and a search hint. The fragments and data
 * lists are shared by reference with the pager and tab adapters, so each answer rebuilds them in
 * place and then notifies both adapters.
 */
package com.sky.novel.ui.fragment;

import com.bumptech.glide.Glide;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.adapter.VP2Adapter;
import com.jalvilia.page.discover.TitleNavigatorAdapter;
import com.jalvilia.page.discover.hotAuthor.HotAuthorFragment;
import com.jalvilia.page.discover.hotBook.HotBookFragment;
import com.jalvilia.page.discover.hotComment.HotCommentFragment;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;
import com.jalvilia.adapter.BannerImageAdapter;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.GetFindInitInformationReq;
import com.jalvilia.net.response.GetFindInitInformationResp;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.page.search.SearchActivity;
import com.jalvilia.page.search.entity.QueryNovelTagRequest;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.sky.sea.util.view.EmptyView;
import com.youth.banner.Banner;
import com.jalvilia.adapter.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends BaseFragment {

    private RelativeLayout rl_search;
    private TextView tv_search_content;
    private ViewPager2 viewpager;
    private MagicIndicator magic_indicator;
    private VP2Adapter fragmentAdapter;
    private TitleNavigatorAdapter navigatorAdapter;
    private Banner banner;
    private View v_banner_line;
    private EmptyView emptyView;
    private FrameLayout fl_content;

    /**
     * Parallel lists: the fragment at index i is titled by the string at index i, so both are
     * cleared and filled together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> data = new ArrayList<>();

    /**
     * initAllView must run before initListener and initData, since both use the views and the
     * empty view it creates.
     */
    @Override
    public View initView(LayoutInflater mInflater) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_find_layout, null);
        initTitle();
        initAllView(view);
        initListener();
        initData();
        return view;
    }

    private BannerImageAdapter<GetFindInitInformationResp.BannerItem> bannerImageAdapter;
    /**
     * Handed to the banner adapter and refilled in place on each answer that has banner items.
     */
    public List<GetFindInitInformationResp.BannerItem> bannerItemList = new ArrayList<>();

    /**
     * Search hint taken from the tag request. Empty means it has not been fetched yet, and it is
     * passed to the search screen as its default.
     */
    private String defaultName = "";

    private void onRetryClick(View view) {
        initData();
    }

    private void openSearch(View view) {
        SearchActivity.open(getTopActivity(), defaultName);
    }

    private void initAllView(View view) {
        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
        tv_search_content = (TextView) view.findViewById(R.id.tv_search_content);
        banner = view.findViewById(R.id.bannerView);
        v_banner_line = view.findViewById(R.id.v_banner_line);
        bannerImageAdapter = new BannerImageAdapter<GetFindInitInformationResp.BannerItem>(bannerItemList) {
            @Override
            public void onBindView(BannerImageHolder holder, GetFindInitInformationResp.BannerItem data, int position, int size) {
                // Binding is skipped when there is no context or its activity is finishing or
                // destroyed, since Glide cannot start a load for a destroyed activity.
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    Activity a = (Activity) getContext();
                    if (a.isFinishing() || a.isDestroyed()) {
                        return;
                    }
                }
                try {
                    // The default banner image shows while the image loads and stays if the load
                    // fails.
                    Glide.with(getContext())
                            .load(data.imageUrl)
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.getImageView());
                } catch (Exception ignore) {
                }
                holder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeated quick taps on the same view id are dropped, so one tap opens
                        // one screen.
                        if (RepeatClickUtil.isFastClick(view.getId())) {
                            return;
                        }
                        try {
                            Context context = getContext();
                            if (context != null) {
                                // The target intent is built from the item's type, jump URL and
                                // extra, and the click is reported with the banner id.
                                getContext().startActivity(LinkJumper.INSTANCE.createIntent(getContext(), data.type, data.jumpurl, data.extra));
                                EventUtils.INSTANCE.sendDiscoverClickEvent("banner", "" + data.bannerId);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                });
            }
        };
        banner.setAdapter(bannerImageAdapter);
        banner.setIndicator(new CircleIndicator(getContext()));
        fl_content = view.findViewById(R.id.fl_content);
        emptyView = new EmptyView(getTopActivity(), view1 -> onRetryClick(view1));
        fl_content.addView(emptyView.getView());
        magic_indicator = view.findViewById(R.id.magic_indicator);
        viewpager = view.findViewById(R.id.viewpager);
        // The pager adapter shares the fragments list, so later rebuilds reach it through
        // notifyDataSetChanged.
        fragmentAdapter = new VP2Adapter(this, fragments);
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getTopActivity());
        // Adjust mode spreads the titles across the strip's width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new TitleNavigatorAdapter(getTopActivity(), data, viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }


    private void initData() {
        // Loading is shown on every call, including retries from the reload view.
        emptyView.showLoading();
        PostEngine.request(new GetFindInitInformationReq(), getTopActivity(), new RtReqCallBack<GetFindInitInformationResp>() {
            @Override
            public void onSuccess(GetFindInitInformationResp resp) {
                // The answer is dropped if the activity is gone, since the code below reads
                // strings from it and updates views.
                if (getTopActivity() == null || getTopActivity().isDestroyed() || getTopActivity().isFinishing()) {
                    return;
                }
                if (resp != null) {
                    if (emptyView != null) {
                        emptyView.hide();
                    }
                    // The banner and its divider show only when the answer has at least one item.
                    // Otherwise both become GONE and bannerItemList keeps its old entries.
                    if (resp.bannerItem != null && resp.bannerItem.size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        v_banner_line.setVisibility(View.VISIBLE);
                        bannerItemList.clear();
                        bannerItemList.addAll(resp.bannerItem);
                        bannerImageAdapter.notifyDataSetChanged();
                    } else {
                        banner.setVisibility(View.GONE);
                        v_banner_line.setVisibility(View.GONE);
                    }
                    // Tabs are rebuilt in a fixed order, and each is added only when its state is
                    // 1. For example, newestUpdateState 1, hotCommentState 0 and
                    // authorRecommendState 1 give two tabs: recently updated at index 0 and author
                    // at index 1. All three at 0 give an empty pager.
                    fragments.clear();
                    data.clear();
                    if (resp.newestUpdateState == 1) {
                        fragments.add(new HotBookFragment());
                        data.add(getTopActivity().getString(R.string.recently_updated));
                    }
                    if (resp.hotCommentState == 1) {
                        fragments.add(new HotCommentFragment());
                        data.add(getTopActivity().getString(R.string.top_comments));
                    }
                    if (resp.authorRecommendState == 1) {
                        fragments.add(new HotAuthorFragment());
                        data.add(getTopActivity().getString(R.string.author));
                    }
                    fragmentAdapter.notifyDataSetChanged();
                    navigatorAdapter.notifyDataSetChanged();
                } else {
                    // A null answer is treated like a failed request and shows the reload view.
                    if (emptyView != null) {
                        emptyView.showReload();
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if (emptyView != null) {
                    emptyView.showReload();
                }
            }
        });
        // The hint is requested only while defaultName is empty, so once a name is stored, retries
        // from the reload view do not ask again.
        if (defaultName.isEmpty()) {
            PostEngine.request(new QueryNovelTagRequest(UserSession.getUserId()), getTopActivity(), new RtReqCallBack<QueryNovelTagResponse>() {
                @Override
                public void onSuccess(QueryNovelTagResponse data) {
                    try {
                        if (data.name != null) {
                            defaultName = data.name;
                            tv_search_content.setHint(data.name);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void initListener() {
        rl_search.setOnClickListener(view -> openSearch(view));
        // Pager scroll events are forwarded to the indicator so the highlighted title follows
        // swipes.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
                magic_indicator.onPageSelected(position);
            }
        });
        if (getLifecycle() != null) {
            // The carousel is tied to this fragment's lifecycle: it runs between ON_START and
            // ON_STOP and is released on ON_DESTROY.
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && banner != null) {
                        banner.destroy();
                    }
                    if (event == Lifecycle.Event.ON_START && banner != null) {
                        banner.start();
                    }
                    if (event == Lifecycle.Event.ON_STOP && banner != null) {
                        banner.stop();
                    }
                }
            });
        }
    }

    private void initTitle() {

    }
}

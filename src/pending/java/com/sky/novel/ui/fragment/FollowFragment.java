package com.sky.novel.ui.fragment;

import app.novel.feature.event.RefreshEvent;
import app.novel.feature.util.CollectionUtils;
import Llu4e281.u4e28u4e28u4e28u4e28.IL1Iii.IL1Iii.Ilil.Iu4e28iL_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.FollowAdapter;
import com.sky.novel.net.NovelBiz;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.pojo.Follow;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import u4e28lL.IL1Iii.IL1Iii.I1I;
import u4e28lL.IL1Iii.IL1Iii.ILL_2;

public class FollowFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private List<Follow> followList = new ArrayList<>();
    private FollowAdapter followAdapter;

    /**
     * This flag is static, so it is shared by every instance. It is set only in onViewCreated, so
     * refresh events that arrive before any view exists are ignored.
     */
    public static boolean show;
    private SmartRefreshLayout refreshLayout;
    private EmptyView emptyView;
    private FrameLayout fl_content;

    private void loadData() {
        NovelBiz.collectionMediaList(getContext(), new RtReqCallBack<List<Follow>>() {

            // Exceptions while filling the list are only logged. The list is replaced as a whole,
            // never appended to.
            @Override
            public void onSuccess(List<Follow> response) {
                try {
                    emptyView.hide();
                    followList.clear();
                    followList.addAll(response);
                    followAdapter.notifyDataSetChanged();
                    // An empty result keeps the list cleared and shows the "not following yet"
                    // state in place of the rows.
                    if (CollectionUtils.isEmpty(response)) {
                        emptyView.setNullState(getString(R.string.not_following_author_yet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void done() {
                super.done();
                // Stops the pull-to-refresh animation started by onRefresh. The null check covers
                // a callback that arrives when no layout was inflated.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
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
    }

    @Override
    public View initView(LayoutInflater mInflater) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_follow, null);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        fl_content = view.findViewById(R.id.fl_content);
        recycler_view = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        followAdapter = new FollowAdapter(followList, getContext());
        recycler_view.setAdapter(followAdapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I1I.I1I().lIi丨I(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I1I.I1I().Lil(this);
    }

    @ILL_2(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Reloads only after a view has been created, since loadData touches emptyView and the
        // adapter.
        if (show) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The empty view is created here rather than in initView, so loadData must not run before
        // onViewCreated.
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());
        refreshLayout.setOnRefreshListener(new Iu4e28iL_2() {
            @Override
            public void onRefresh(@NonNull Llu4e281.u4e28u4e28u4e28u4e28.IL1Iii.IL1Iii.IL1Iii.ILL_2 refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        show = true;
    }

    /**
     * Every time the fragment becomes visible it reloads the list, so returning to it picks up
     * changes.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadData();
    }
}

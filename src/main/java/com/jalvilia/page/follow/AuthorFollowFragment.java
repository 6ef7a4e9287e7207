/*
 * Lists the authors the user follows and reloads them on resume, on pull-to-refresh, on a tap of
 * the reload view and on a Login_Success event. onCreateView builds the list and adapter.
 * onViewCreated then adds the empty view, the refresh listener and the event observer, so those
 * exist before onResume runs the first load. loadData replaces followList with each non-null
 * answer and shows a reload state on a null one.
 */
package com.jalvilia.page.follow;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.util.CollectionUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import eventbus.EventChannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.FollowAdapter;
import com.sky.novel.pojo.Follow;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class AuthorFollowFragment extends Fragment {

    private RecyclerView recycler_view;
    private List<Follow> followList = new ArrayList<>();
    private FollowAdapter followAdapter;

    /**
     * Static, so one value is shared by every instance of this class. It becomes true once any
     * instance's view is created, this class never sets it back to false, and it gates reloads on
     * the login event.
     */
    public static boolean show;
    private SmartRefreshLayout refreshLayout;
    private EmptyView emptyView;
    private FrameLayout fl_content;

    private void loadData() {
        JavaToKotlinNet.INSTANCE.collectionMediaList(new J2KCallBackWithT<List<Follow>>() {

            @Override
            public void backT(List<Follow> response) {
                // The refresh spinner is stopped before the result is checked, so it ends on
                // failure as well as on success.
                done();
                if (response == null) {
                    onFail();
                    return;
                }
                try {
                    emptyView.hide();
                    // The whole list is replaced rather than appended, since this request has no
                    // paging. An empty answer still clears the old rows before the empty text is
                    // shown.
                    followList.clear();
                    followList.addAll(response);
                    followAdapter.notifyDataSetChanged();
                    if (CollectionUtils2.isEmpty(response)) {
                        emptyView.setNullState(getString(R.string.not_following_author_yet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public void done() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            // Guarded because emptyView is created only in onViewCreated.
            public void onFail() {
                if (emptyView != null) {
                    emptyView.showReload();
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    public View initView(LayoutInflater mInflater) {
        // The root is inflated with no parent; the views found here are used later by
        // onViewCreated and loadData.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_follow, null);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        fl_content = view.findViewById(R.id.fl_content);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        followAdapter = new FollowAdapter(followList, getContext());
        recycler_view.setAdapter(followAdapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onEvent(Object event) {
        if (show) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = new EmptyView(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());
        // The observer is bound to the view's lifecycle owner rather than the fragment's, and each
        // event triggers loadData only while show is true.
        EventChannel.get("Login_Success").observe(getViewLifecycleOwner(), this::onEvent);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        show = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen always refetches. The first run comes
        // after onViewCreated has created emptyView.
        loadData();
    }
}

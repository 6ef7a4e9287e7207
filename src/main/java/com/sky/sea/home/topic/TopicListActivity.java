/*
 * Lists the topics the user follows in a pull-to-refresh list and opens a topic when a row is
 * tapped. `onCreate` creates the presenter, then builds the title, views and item listener, then
 * loads the list and subscribes to the "SaveAttentionTopic" event. A pull-to-refresh, a tap on the
 * empty view, or that event each call `initData`, which asks the presenter for the whole list. The
 * presenter answers through the `BaseView` callbacks. On success the shared `data` list behind the
 * adapter is replaced; on error the reload state is shown; `cancelLoading` ends the dialog and the
 * refresh animation.
 */
package com.sky.sea.home.topic;

import com.sky.sea.adapter.Delagate.AttentionTopicDelegate;
import com.sky.sea.presenter.AttentionTopicPresenter;
import com.sky.sea.presenter.view.BaseView;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import eventbus.EventChannel;
import com.jalvilia.util.TitleBarViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

//关注专题列表

public class TopicListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseView {

	@ViewInject(R.id.srv_list)
	public SwipeRecyclerView srv_list;

	@ViewInject(R.id.srl)
	public SmartRefreshLayout srl;

	@ViewInject(R.id.fl_topic_list)
	public FrameLayout fl_special_list;

	private EmptyView emptyView;
	/**
	 * The adapter is built over this same list instance, so it must be changed in place with
	 * `clear` and `addAll`. If it were reassigned, the adapter would keep showing the old rows.
	 */
	private List<GetAttentionTopicListResponse> data = new ArrayList<>();
	private BaseRecyclerAdapter adapter;
	private AttentionTopicPresenter presenter;

	/**
	 * The event payload is ignored, so any save event triggers a full reload of the list.
	 */
	private void onAttentionTopicSaved(Object data) {
		//关注专题变化刷新数据
		initData();
	}

	private TitleBarViews title;
	/**
	 * The intent carries no extras because this screen needs nothing from its caller.
	 */
	public static Intent getIntent(Context context){
		return new Intent(context ,TopicListActivity.class);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_list_layout);
		ViewUtils.inject(TopicListActivity.this);

		// Must be created before `initData` runs, because `initData` calls the presenter. Passing
		// `this` makes the activity the `BaseView` that receives the results.
		presenter = new AttentionTopicPresenter(this);
		initTitle();
		// Must run before `initListener`, because the adapter that `initListener` attaches to is
		// created here.
		initAllView();
		initListener();
		initData();
		initObserver();
	}

	private void initAllView() {
		//空状态数据
		emptyView = new EmptyView(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initData();
			}
		});
		// This state stays visible until the first successful non-empty response hides it.
		emptyView.showCollectEmpty();
		fl_special_list.addView(emptyView.getView());

		//上啦下拉
		srl.setEnableOverScrollBounce(false);
		srl.setEnableOverScrollDrag(false);
		// Each pull calls `onRefresh`. The indicator keeps spinning until `cancelLoading` calls
		// `finishRefresh`.
		srl.setOnRefreshListener(this);

		srv_list.setLayoutManager(new LinearLayoutManager(this));
		adapter = new BaseRecyclerAdapter<GetAttentionTopicListResponse>(this, data);
		adapter.addItemViewDelegate(new AttentionTopicDelegate(this));
		srv_list.setAdapter(adapter);

		//关闭局部刷新动画
		srv_list.setItemAnimator(new DefaultItemAnimator());
		((SimpleItemAnimator) srv_list.getItemAnimator()).setSupportsChangeAnimations(false);

	}

	/**
	 * A fresh empty request is sent each time and there is no paging. Results arrive
	 * asynchronously in `getAttentionTopicListSuccess` or `getAttentionTopicListError`.
	 */
	private void initData() {
		presenter.getAttentionTopicList(new GetAttentionTopicListRequest());
	}

	private void initListener() {
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// `position` indexes `data` directly, which lines up with adapter rows because the
				// adapter wraps this same list. The topic id is passed with an empty second
				// argument.
				startActivity(TopicInfoActivity.getIntent(TopicListActivity.this,data.get(position).getTopicId(),""));
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning false leaves long presses unconsumed.
				return false;
			}
		});
	}

	private void initObserver(){
		// The observer is registered with this activity as its owner and routes each event to
		// `onAttentionTopicSaved`.
		EventChannel.get("SaveAttentionTopic")
				.observe(this, this::onAttentionTopicSaved);
	}

	private void initTitle() {
		title = new TitleBarViews(this);
		title.leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		title.leftImage.setImageResource(R.drawable.back);
		title.leftImage.setVisibility(View.VISIBLE);
		title.bottomLine.setVisibility(View.VISIBLE);
		title.titleText.setText(com.belsavan.easyad.R.string.my_following);
	}

	@OnClick({})
	@Override
	public void onClick(View view) {
		// Repeat clicks on the same view within 500 ms are dropped.
		if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
			return;
		}
		switch (view.getId()) {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		initData();
	}

	@Override
	public void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> list) {
		// Rows are replaced with the server's items; a null or empty list clears them and
		// shows the empty state.
		if (list!=null&&list.size()>0){
			// The empty view is hidden before the rows are refilled, so the list becomes visible
			// again after an earlier empty or error state.
			emptyView.hide();
			data.clear();
			data.addAll(list);
			adapter.notifyDataSetChanged();
			return;
		}
		data.clear();
		adapter.notifyDataSetChanged();
		emptyView.showTopicNull();
	}

	@Override
	public void getAttentionTopicListError() {
		// Rows already in `data` are left as they are. The reload state's click handler, set in
		// `initAllView`, runs `initData` again.
		emptyView.showReload();
	}

	@Override
	public void msg(String str) {
		ToastUtils2.showText(TopicListActivity.this,str);
	}

	@Override
	public void cancelLoading() {
		LoadingDailog.dismiss();
		// Stops the pull-to-refresh header that `onRefresh` started.
		srl.finishRefresh();
	}

	@Override
	public void showLoading(String str) {
		LoadingDailog.show(this,str);
	}
}

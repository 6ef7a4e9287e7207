/*
 * Lets the user choose interest labels from a list fetched through a presenter, in one of two
 * modes picked by the "flag" extra. With flag 0 (first visit) a bottom button leads on to the
 * novel main screen and stores the chosen label ids locally as a comma-joined string, and the
 * title bar's right text only appears once a label is selected. With any other flag the title's
 * right text sends the chosen ids to the server, and the activity closes once the save succeeds.
 * The presenter reports back through the InterestLabelView methods at the end. A failed load or an
 * empty label list sends the user straight to the main screen in either mode.
 */
package com.sky.sea.home.setting;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

/**
 * Acts as the presenter's view (loading, messages, load and save results), as the pull-to-refresh
 * listener, and as the click handler for the finish button bound through xUtils.
 */
public class InterestLabelActivity extends BaseActivity implements InterestLabelView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    //标签列表
    @ViewInject(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    //刷新控件
    @ViewInject(R.id.srl_list)
    public SwipeRefreshLayout srl_list;
    //动态布局
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    /**
     * Bottom bar holding the finish button, visible only when flag is 0.
     */
    @ViewInject(R.id.ll_label_bottom)
    public LinearLayout ll_label_bottom;
    /**
     * Finish button whose text and selected state switch between "finished" and "decide later" as
     * labels are toggled, but only when flag is 0.
     */
    @ViewInject(R.id.tv_finshed)
    public TextView tv_finshed;

    //空布局处理类
    private EmptyView emptyView;

    //网路请求
    private InterestLabelPresenter presenter;

    //列表数据
    private ArrayList<GetMyInterestLabelResponse.InterestLabel> data = new ArrayList<>();
    //标签列表适配器
    private BaseRecyclerAdapter adapter;

    /**
     * 首次进来的界面
     */
    private final int firstFlag = 0;

    /**
     * 设置的界面
     */
    private final int setFlag = 1;

    /**
     * Compared against the literal 0 everywhere, so any nonzero value means settings mode; it
     * stays 0 when the extra is missing.
     */
    private int flag;
    //头部
    private TitleBarViews titleBar;

    //传递的参数
    private Bundle bundle;

    /**
     * Builds the launching intent; the field docs give 0 for the first-visit screen and 1 for the
     * settings screen.
     */
    public static Intent getIntent(Context context,int flag) {
        Intent intent = new Intent(context, InterestLabelActivity.class);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_labe_layoutl);
        // Must run after setContentView so the @ViewInject fields bind to views in the inflated
        // layout.
        ViewUtils.inject(this);
        //是否显示
        SPUtils.putBoolean("first_interst_Label", true);
        //处理传参
        bundle = getIntent().getExtras();

        // flag must be read before initTitle, initAllView and the listeners, which all branch on
        // it. initAllView must also run before initListener, because it creates the adapter that
        // receives the click listener, and initData runs last so its result fills that adapter.
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getIntExtra("flag", 0);
        }
        //初始化网络请求
        presenter = new InterestLabelPresenterImpl(this);
        //头部
        initTitle();
        //初始化控件
        initAllView();
        //initListener
        initListener();
        //initData
        initData();
    }

    /**
     * 初始化控件
     */
    private void initAllView() {
        // Any nonzero flag hides the bottom bar.
        if (flag == 0) {
            //首次进来展示底部按钮
            ll_label_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_label_bottom.setVisibility(View.GONE);
        }
        //空布局处理
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view's retry simply repeats the label request.
                initData();
            }
        });
        // The empty view sits inside fl_content, starting in the collect-empty state until labels
        // arrive and hide it.
        emptyView.showCollectEmpty();
        fl_content.addView(emptyView.getView());

        //列表刷新初始化
        srl_list.setColorSchemeColors(
                ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_red_ff6464),
                ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_green_8ec31f),
                ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_black_646f7f),
                ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_blue_4562e9));
        // A pull gesture calls onRefresh, which reloads the labels.
        srl_list.setOnRefreshListener(this);

        //设置 SwipeRecyclerView 的布局模式, 当然也可以实现 RecyclerView.LayoutManager
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        // 主轴为水平方向，起点在左端，可换行。
        linearLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Labels flow left to right as chips and wrap onto new rows, with each row spaced evenly.
        linearLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 沿主轴方向均匀分布
        linearLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);

        srv_list.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new BaseRecyclerAdapter(this, data);
        // The adapter keeps a reference to data, so the list is later refreshed in place with
        // clear/addAll and notifyDataSetChanged, never by reassignment.
        adapter.addItemViewDelegate(new InterestLabelItemDelegate(this));
        srv_list.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Sends the current user id; the result arrives through getMyInterestLabelSuccess or
        // getMyInterestLabelError.
        presenter.getMyInterestLabel(new GetMyInterestLabelRequest(UserSession.getUserId()));
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        //列表点击
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Ignores positions outside the current list, such as taps on a stale row.
                if (data.size() > i && i >= 0) {
                    // Flips 0 to 1 and any other value to 0, so selection is a simple 0/1 toggle.
                    data.get(i).setSelect(data.get(i).getSelect() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    // Only in first-visit mode: if any label is selected, the title's right text
                    // appears and the button reads finished with its selected state on. If none
                    // remains selected, both revert.
                    if (flag == 0) {
                        //如果有选中改变
                        boolean isSelect = false;
                        // The loop stops at the first selected label, since one is enough to
                        // switch the UI.
                        for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                            if (interestLabel.getSelect() == 1) {
                                isSelect = true;
                                //确定
                                titleBar.rightText.setVisibility(View.VISIBLE);
                                tv_finshed.setText(com.belsavan.easyad.R.string.im_finished);
                                tv_finshed.setSelected(true);
                                break;
                            }
                        }
                        if (isSelect == false) {
                            //暂时不选择
                            titleBar.rightText.setVisibility(View.GONE);
                            tv_finshed.setText(com.belsavan.easyad.R.string.decide_later);
                            tv_finshed.setSelected(false);
                        }
                    }
                }
            }
        });

    }

    private void initTitle() {
        titleBar = new TitleBarViews(this);
        // In first-visit mode the title container is INVISIBLE, which keeps its layout space. The
        // right text starts GONE and appears only after a selection in the item click handler.
        if (flag == 0) {
            //隐藏显示
            titleBar.container.setVisibility(View.INVISIBLE);
            titleBar.rightText.setText(com.belsavan.easyad.R.string.skip_this);
            titleBar.rightText.setVisibility(View.GONE);
            titleBar.rightText.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.gray_777777));
            titleBar.leftImage.setVisibility(View.GONE);
            titleBar.titleText.setVisibility(View.GONE);
        } else {
            //隐藏显示
            titleBar.container.setVisibility(View.VISIBLE);
            // Settings mode shows the full title bar with a back arrow that just finishes, and an
            // "OK" action that saves.
            titleBar.rightText.setText("OK");
            titleBar.rightText.setVisibility(View.VISIBLE);
            titleBar.rightText.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.red_e61937));
            titleBar.leftImage.setImageResource(R.drawable.back);
            titleBar.leftImage.setVisibility(View.VISIBLE);
            titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            titleBar.titleText.setVisibility(View.VISIBLE);
            titleBar.titleText.setText(com.belsavan.easyad.R.string.favorite_content_tag);
        }
        // In first-visit mode this goes to the main screen without saving anything. In settings
        // mode it posts the selected ids.
        titleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //标签
                if (flag == 0) {
                    goMain();
                } else {
                    String select = "";
                    for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                        if (interestLabel.getSelect() == 1) {
                            // For example, selected ids 3 and 7 build "3,7," and the trim below
                            // turns it into "3,7".
                            select = select + interestLabel.getId() + ",";
                        }
                    }
                    // With nothing selected, no request is sent and the screen stays open.
                    if (select.length() > 0) {
                        select = select.substring(0, select.length() - 1);
                        presenter.saveMyInterestLabel(new SaveMyInterestLabelRequest(UserSession.getUserId(), select));
                    }
                }
            }
        });
    }

    /**
     * Passes the extras this activity was launched with on to the main screen, then finishes so
     * back does not return here.
     */
    private void goMain() {
        //跳转到首页
        Intent intent = NovelMainActivity.getIntent(InterestLabelActivity.this);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(this, message);
    }

    @Override
    public void cancelLoading() {
        // Also stops the pull-to-refresh spinner, so one call ends both kinds of loading
        // indicator.
        LoadingDailog.dismiss();
        if (srl_list != null) {
            srl_list.setRefreshing(false);
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    /**
     * Saves the selection only to local preferences, not the server. An empty selection leaves the
     * stored value untouched, and the user moves to the main screen either way.
     */
    @Override
    @OnClick({R.id.tv_finshed})
    public void onClick(View view) {
        //完成按钮事件
        if (view.getId() == R.id.tv_finshed) {
            //跳转到首页
            //数据保存
            String select = "";
            for (GetMyInterestLabelResponse.InterestLabel interestLabel : data) {
                if (interestLabel.getSelect() == 1) {
                    select = select + interestLabel.getId() + ",";
                }
            }
            if (select.length() > 0) {
                SPUtils.putString("select_label", select.substring(0, select.length() - 1));
            }
            goMain();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A refresh reruns the same full label request.
        initData();
    }

    @Override
    public void getMyInterestLabelError() {
        // A failed load shows the reload state but then leaves for the main screen at once.
        emptyView.showReload();
        goMain();
    }

    @Override
    public void getMyInterestLabelSuccess(GetMyInterestLabelResponse response) {
        if (response != null) {
            if (response.getLabel() != null && response.getLabel().size() > 0) {
                emptyView.hide();
                // Replaces the whole list instead of appending, so a refresh never duplicates
                // labels.
                data.clear();
                data.addAll(response.getLabel());
                adapter.notifyDataSetChanged();
            } else {
                //空的
                emptyView.showNoData();
                goMain();
            }
        } else {
            emptyView.showReload();
            goMain();
        }
    }

    @Override
    public void saveMyInterestLabelSuccess() {
        //清空本地保存的选中标签
        SPUtils.putString("select_label", "");
        // Closes only after the server confirms the save; the local selection cleared above is no
        // longer needed.
        finish();
    }


}

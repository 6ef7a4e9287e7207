/*
 * Lists the novel categories as wrapping chips and highlights the one whose index came in through
 * the launching intent. onCreate posts a message to its own handler. The handler then sets up the
 * title bar, which also reads the selected index, and requests the category list. A response with
 * code 1000 is parsed and passed to typeListResultHanlder, which builds the flexbox layout and the
 * adapter. Tapping a chip opens the novel main screen on TAB1, marks that chip selected and posts
 * its position on the event bus.
 */
package com.sky.sea.home.work;

import common.android.base.util.network.NetworkUtils;

import app.core.common.net.ApiResponse;
import app.core.common.net.HttpClient;
import app.core.common.util.FragmentUtils;
import app.core.common.util.ToastUtils2;
import app.ui.widget.title.TitleBar;
import event.bus.manager.EventBusManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.HomeMyColumnBean;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

/**
 * 我的界面小说分类页面
 */
public class HomeMyColumnWorkActivity extends BaseActivity {

    @ViewInject(R.id.home_my_column_recycler)
    private RecyclerView home_my_column_recycler;

    /**
     * Selected category index as a string from the homeMyPosition extra. initTitle sets it, and
     * the adapter parses it each time it binds an item.
     */
    private String homeColumnPosition;

    private HomeMyColunmAdapter adapter ;

    public String lastPressIndex = "";


    /**
     * Message 1 runs the title setup and the data request after onCreate returns. The no-argument
     * Handler uses the looper of the thread that constructs the activity.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                initTitle();
                getTypeData();
            }
        }
    };

    /**
     * Builds the launch intent. position should be an integer string, because the adapter parses
     * it with Integer.valueOf to pick the highlighted chip.
     */
    public static Intent getIntent(Context context,String position) {

        Intent intent = new Intent(context, HomeMyColumnWorkActivity.class);

        intent.putExtra("homeMyPosition",position);

        return intent;
    }


    private void getTypeData() {
        // With no connection a toast is shown and any loading dialog is dismissed before
        // returning, so no request is made.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(this, com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        HttpClient.request(new ArticleTypeListRequest(), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException exError, String strMsg) {
                // A failed request is only logged; the recycler stays without an adapter.
                LogUtils.i(strMsg);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                ApiResponse apiResponse = ApiResponse.parse(arg0.result);
                if (apiResponse == null) {
                    return;
                }
                // The message may hold a flag and a text split by a pipe. For 1|Saved the toast
                // shows Saved, while 0|Saved or a message with no pipe shows nothing.
                String[] message = apiResponse.getMessage().split("\\|");
                if (message.length > 1 && "1".equals(message[0])) {//为1时提示message[1]
                    ToastUtils2.showToast(HomeMyColumnWorkActivity.this, "" + message[1]);
                }
                // Only code 1000 fills the list; any other code leaves the screen as it was after
                // the optional toast.
                if (apiResponse.getCode() == 1000) {
                    List<ArticleTypeListResponse> articleTypeListResponses = ArticleTypeListResponse.getclazz2(apiResponse.getData());
                    typeListResultHanlder(articleTypeListResponses);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_my_column_layout);
        ViewUtils.inject(this);
        // Queues the setup instead of running it inline, so the title and the data request run on
        // a later pass of the main loop.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued message so the setup cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the top fragment from content_frame if there is one, otherwise it closes the
        // activity; the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!FragmentUtils.popFragment(this, R.id.content_frame)) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void typeListResultHanlder(List<ArticleTypeListResponse> data) {

        // A null or empty list leaves the recycler without a layout manager or adapter.
        if (data == null || data.size() == 0) {
            LogUtils.e("ArticleTypeListResponse err");
            return;
        }
        // Row direction with wrapping lays the chips out left to right and starts a new line when
        // a row is full.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴排列方式
        adapter = new HomeMyColunmAdapter(this, data);
        home_my_column_recycler.setLayoutManager(layoutManager);
        home_my_column_recycler.setAdapter(adapter);
    }

    public class HomeMyColunmAdapter extends RecyclerView.Adapter<HomeMyColunmAdapter.ViewHolder> {

        private List<ArticleTypeListResponse> listInfo;
        private Context context;

        public HomeMyColunmAdapter(Context mContext, List<ArticleTypeListResponse> list) {
            context = mContext;
            listInfo = list;
        }

        @Override
        public int getItemCount() {
            return listInfo == null ? 0 : listInfo.size();
        }

        /**
         * A chip whose position equals the intent index gets red with white text, and any other
         * chip gets grey. If homeColumnPosition is null or not a number, Integer.valueOf throws,
         * the catch prints the trace, and the chip keeps its current styling.
         */
        public void setSelected(final ViewHolder holder, int positon) {
            try {
                if (positon == Integer.valueOf(homeColumnPosition)) {
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.white_fe));
                    holder.item_withdrawal_money.setBackgroundResource(com.belsavan.easyad.R.drawable.article_list__item_bg_red);
                } else {
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.gray_777777));
                    holder.item_withdrawal_money.setBackgroundResource(com.belsavan.easyad.R.drawable.article_list__item_bg_gr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final ArticleTypeListResponse model = listInfo.get(position);
            // A null or empty name skips setText and leaves the holder's current text in place.
            if (model.getCatalogname() != null && !TextUtils.equals("", model.getCatalogname())) {
                holder.item_withdrawal_money.setText(model.getCatalogname());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the new screen first, then restyles this chip as selected and posts
                    // its position. Other chips are not rebound here, so they keep their current
                    // styling.
                    startActivity(NovelMainActivity.getIntent(context, NovelMainActivity.TAB1));
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, com.mbridge.msdk.R.color.white));
                    holder.item_withdrawal_money.setBackgroundResource(com.belsavan.easyad.R.drawable.article_list__item_bg_red);
                    inDate(position);
                }
            });
            // Runs on every bind, so a recycled holder gets styling based on the intent index
            // again, replacing any styling set by an earlier tap.
            setSelected(holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_my_column_item_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView item_withdrawal_money;
            public LinearLayout linear_item_money_button_home_layout;

            public ViewHolder(View itemView) {
                super(itemView);
                item_withdrawal_money = itemView.findViewById(R.id.item_withdrawal_money);
                linear_item_money_button_home_layout = itemView.findViewById(R.id.linear_item_money_button_home_layout);

            }
        }
    }

    /**
     * Wraps the tapped position in a HomeMyColumnBean and posts it on the shared event bus for any
     * subscriber.
     */
    private void inDate(int position) {
        HomeMyColumnBean homeMyColumnBean = new HomeMyColumnBean();
        homeMyColumnBean.position = position;
        EventBusManager.getInstance().post(homeMyColumnBean);
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(this);
        // Read here, before getTypeData runs, so the index is set by the time the adapter binds
        // its first item.
        homeColumnPosition = getIntent().getStringExtra("homeMyPosition");
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(com.belsavan.easyad.R.string.my_booktype);
        titleBar.titleView.setTextColor(HomeMyColumnWorkActivity.this.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
        titleBar.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}

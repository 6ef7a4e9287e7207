/*
 * Shows a four-column grid of menu entries fetched for the current user, and asks the server
 * whether a newer app version exists. onCreate starts both requests through initDate, then builds
 * the title bar, the EmptyView overlay and HomemenuListAdapter that the callbacks update. Both
 * success handlers treat the reply the same way: a notice of the form code|text shows a toast when
 * the code is "1", and only reply code 1000 is acted on. A version reply is handed to the adapter,
 * while the menu reply either fills the adapter or switches the EmptyView to its no-data or reload
 * state.
 */
package com.sky.sea.home.setting;

import lib.core.base.util.net.NetworkUtils;

import app.main.core.user.UserSession;
import app.main.core.net.ApiResponse;
import app.main.core.net.HttpClient;
import app.main.core.util.StringResUtils;
import app.main.core.util.ToastUtils2;
import app.widget.title.bar.TitleBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.CheckVersionRequest;
import com.sky.sea.net.request.GetMyPageMenuRequest;
import com.sky.sea.net.response.CheckVersionResponse;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @ViewInject(R.id.recycler)
    public RecyclerView recycler;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;

    private EmptyView ev;
    private TitleBar title;
    /**
     * Replaced on each successful menu reply by the list that GetMyPageMenuItemBean.getclazz2
     * returns.
     */
    private List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    private HomemenuListAdapter mhomeadapter;
    /**
     * Last parsed version reply, kept so it can be passed to the adapter.
     */
    private CheckVersionResponse mCheckVersionResponse;

    private void checkVersion() {
        // Offline, the check stops with an error toast and sends nothing.
        if (!NetworkUtils.isNetworkAvailable(SettingActivity.this)) {
            ToastUtils2.showError(SettingActivity.this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }

        // The request carries this app's version name, the fixed value "2" and the package name,
        // the first and last read through StringResUtils.
        CheckVersionRequest checkVersionRequest = new CheckVersionRequest(StringResUtils.getVersionName(SettingActivity.this), "2", StringResUtils.getPackageName(SettingActivity.this));
        HttpClient.send(checkVersionRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                //取消加载
                LoadingDailog.dismiss();
                ToastUtils2.showError(SettingActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                //取消加载
                LoadingDailog.dismiss();
                // A reply that parse cannot turn into an ApiResponse ends the handler with no
                // message.
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) return;

                String header = response.getNotice();
                // The notice is split on the pipe character; e.g. "1|Update ready" toasts "Update
                // ready", while "0|text" or a notice with no pipe shows nothing.
                String[] broffset = header.split("\\|");
                if (broffset.length > 1) {
                    String resultcode = broffset[0];
                    if ("1".equals(resultcode)) {
                        ToastUtils2.showMessage(SettingActivity.this, "" + broffset[1]);
                    }
                }
                // Replies with any other code are ignored here without a message.
                if (response.getCode() == 1000) {
                    mCheckVersionResponse = CheckVersionResponse.getclazz(response.getData());
                    // The adapter gets the reply only when both the adapter and the parsed reply
                    // exist.
                    if (mhomeadapter!=null && mCheckVersionResponse!=null) {
                        mhomeadapter.setCheckVersionResponse(mCheckVersionResponse);
                    }
                }
            }
        });
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    private void initDate() {
        getMyMenu();
        checkVersion();
    }

    private void initTitle() {
        title = new TitleBar(this);
        title.titleText.setText(com.belsavan.easyad.R.string.notification_open_setting_me);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Tapping the empty view shows its initial state again and repeats the menu request.
        ev = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.showCollectEmpty();
                getMyMenu();
            }
        });
        // This initial state stays until the menu request succeeds or fails.
        ev.showCollectEmpty();

        fl_content.addView(ev.getView());
        GridLayoutManager mManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(mManager);
        // The item-click callback is empty, so this activity adds no action of its own to menu
        // taps.
        mhomeadapter = new HomemenuListAdapter(this, new HomemenuListAdapter.InterInvitationCodeListener() {
            @Override
            public void onMenuItemClick(GetMyPageMenuItemBean getMyPageMenuItemBean) {
            }
        });
        recycler.setAdapter(mhomeadapter);

    }

    public void getMyMenu() {
        if (!NetworkUtils.isNetworkAvailable(SettingActivity.this)) {
            ToastUtils2.showError(SettingActivity.this, com.belsavan.easyad.R.string.net_no_networks_found);
        } else {
            // Concatenating with "" turns the id into text; a null id would become the text null.
            String a = "" + UserSession.getUserId();
            final GetMyPageMenuRequest getMyPageMenuRequest = new GetMyPageMenuRequest(a,"2");
            HttpClient.send(getMyPageMenuRequest, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    // A failed request shows the reload state, whose tap repeats getMyMenu.
                    ev.showReload();
                    ToastUtils2.showError(SettingActivity.this, com.belsavan.easyad.R.string.net_request_failure);
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    ApiResponse response = ApiResponse.parse(responseInfo.result);
                    if (response == null) return;

                    String header = response.getNotice();
                    String[] broffset = header.split("\\|");
                    if (broffset.length > 1) {
                        String resultcode = broffset[0];
                        if ("1".equals(resultcode)) {
                            ToastUtils2.showMessage(SettingActivity.this, "" + broffset[1]);
                        }
                    }
                    if (response.getCode() == 1000) {
                        // The old list is cleared and then replaced by the freshly parsed one.
                        if (menuList != null) menuList.clear();
                        menuList = GetMyPageMenuItemBean.getclazz2(response.getData());
                        // A non-empty list goes to the adapter and hides the overlay; a null or
                        // empty list shows the no-data state.
                        if (menuList != null && menuList.size() > 0) {
                            mhomeadapter.addDataCommentListResponse(menuList);
                            ev.hide();
                        } else {
                            ev.showNoData();
                        }
                    } else {
                        // Any code other than 1000 shows the reload state.
                        ev.showReload();
                    }
                }
            });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        ViewUtils.inject(this);
        // initDate runs before initTitle and initView, so both requests are already in flight
        // while the views their callbacks update are being created.
        initDate();
        initTitle();
        initView();
    }
}

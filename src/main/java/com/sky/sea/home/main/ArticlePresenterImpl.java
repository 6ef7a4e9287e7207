/*
 * Runs the home page's requests through PostEngine and answers each on the HomeView. bindContext
 * both stores the Context and fires the last-read request, and fetchUserFirstTaskInfo reuses that
 * stored Context, so bindContext has to run before it. The last-read, column-list and float-info
 * requests report failure by calling their success method with null, while the reward, task-state
 * and first-task requests report only success.
 */
package com.sky.sea.home.main;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvilia.net.request.GetHomePageFloatInfoReq;
import com.jalvilia.net.request.GetLastReadReq;
import com.jalvilia.net.request.GetUserFirstTaskInfoReq;
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.sky.novel.net.PostEngine;
import com.jalvilia.net.response.GetLastReadResp;
import com.jalvilia.net.request.GetNovelCatalogListReq;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

/** Sends the home page's requests through PostEngine and answers the HomeView. */
public class ArticlePresenterImpl implements ArticlePresenter {
    private final HomeView view;
    /**
     * Null until bindContext runs; only the first-task request reads this field.
     */
    private Context context;

    public ArticlePresenterImpl(HomeView view) {
        this.view = view;
    }

    /** Keeps the context for the requests and asks for the last-read book (the history guide). */
    @Override
    public void bindContext(Context context) {
        this.context = context;
        PostEngine.request(new GetLastReadReq(), context, new RtReqCallBack<GetLastReadResp>() {
            @Override
            public void onSuccess(GetLastReadResp data) {
                view.getLastTimeReadFlagSuccess(data);
            }

            @Override
            public void onFail() {
                // Failure reuses the success method with null, so the view must accept null here
                // and needs no separate error path.
                view.getLastTimeReadFlagSuccess(null);
            }
        });
    }

    @Override
    public void fetchArticleTypes(GetNovelCatalogListReq request) {
        PostEngine.request(request, new RtReqCallBack<List<ArticleTypeListResponse>>() {
            @Override
            public void onSuccess(List<ArticleTypeListResponse> data) {
                // The view gets the list and also its Gson JSON text, built here on every success.
                view.getTypeDataSuccess(data, new Gson().toJson(data));
            }

            @Override
            public void onFail() {
                // On failure the same method gets a null list and an empty string instead of JSON.
                view.getTypeDataSuccess(null, "");
            }
        });
    }

    @Override
    public void fetchRewardWaitReceive(GetUserIsRewardWaitReceiveReq request) {
        PostEngine.request(request, new RtReqCallBack<GetUserIsRewardWaitReceiveResp>() {
            @Override
            public void onSuccess(GetUserIsRewardWaitReceiveResp data) {
                // Only success is passed on; a failed request leaves the view without any call.
                view.getUserIsRewardWaitReceiveSuccess(data);
            }
        });
    }

    @Override
    public void fetchHomePageFloatInfo(GetHomePageFloatInfoReq request) {
        PostEngine.request(request, new RtReqCallBack<GetHomePageFloatInfoResp>() {
            @Override
            public void onSuccess(GetHomePageFloatInfoResp data) {
                view.getHomePageFloatInfoSuccess(data);
            }

            @Override
            public void onFail() {
                // As with the last-read request, null stands for a failed request.
                view.getHomePageFloatInfoSuccess(null);
            }
        });
    }

    /** userAsked: the user tapped the task guide, so the request shows the loading dialog. */
    @Override
    public void fetchUserFirstTaskInfo(GetUserFirstTaskInfoReq request, boolean userAsked) {
        // Passes the stored context, which is still null if bindContext has not run yet.
        PostEngine.request(userAsked, request, context, new RtReqCallBack<GetUserFirstTaskInfoResp>() {
            @Override
            public void onSuccess(GetUserFirstTaskInfoResp data) {
                view.getUserFirstTaskInfoSuccess(data);
            }
        });
    }

    @Override
    public void fetchAppTaskState(GetAppTaskStateRequest request) {
        PostEngine.request(request, new RtReqCallBack<GetAppTaskStateResponse>() {
            @Override
            public void onSuccess(GetAppTaskStateResponse data) {
                // Success only; a failure makes no view call.
                view.getAppTaskStateSuccess(data);
            }
        });
    }
}

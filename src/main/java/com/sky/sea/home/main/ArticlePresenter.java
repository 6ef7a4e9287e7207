/*
 * Declares the home page's requests, each taking a ready-built request object; results come back
 * later rather than as return values.
 */
package com.sky.sea.home.main;

import android.content.Context;

import com.jalvilia.net.request.GetHomePageFloatInfoReq;
import com.jalvilia.net.request.GetUserFirstTaskInfoReq;
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.net.request.GetNovelCatalogListReq;

/** Requests of the home page (column list, task state, float info, pending rewards). */
public interface ArticlePresenter {
    /**
     * In ArticlePresenterImpl this stores the context that fetchUserFirstTaskInfo later needs, so
     * it must be called first.
     */
    void bindContext(Context context);

    void fetchArticleTypes(GetNovelCatalogListReq request);

    void fetchRewardWaitReceive(GetUserIsRewardWaitReceiveReq request);

    void fetchHomePageFloatInfo(GetHomePageFloatInfoReq request);

    void fetchUserFirstTaskInfo(GetUserFirstTaskInfoReq request, boolean userAsked);

    void fetchAppTaskState(GetAppTaskStateRequest request);
}

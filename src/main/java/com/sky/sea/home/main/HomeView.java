/*
 * Receives the home page results from ArticlePresenterImpl; three of the methods also carry
 * failures, as null values.
 */
package com.sky.sea.home.main;

import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp;
import com.jalvilia.net.response.GetLastReadResp;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

/** What the home presenter answers HomeArticleTypeFragment with. */
public interface HomeView {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * After a failed request d is null and type is an empty string; on success type holds d as
     * Gson JSON.
     */
    void getTypeDataSuccess(List<ArticleTypeListResponse> d, String type);

    void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResp response);

    void getAppTaskStateSuccess(GetAppTaskStateResponse response);

    void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResp response);

    /**
     * response is null when the float-info request failed.
     */
    void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResp response);

    /**
     * resp is null when the last-read request failed.
     */
    void getLastTimeReadFlagSuccess(GetLastReadResp resp);
}

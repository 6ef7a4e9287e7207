/*
 * Carries a list of article ids for method "deleteArticleList", version "3.24", keeping the list
 * reference as passed. The user id initializer reads UserSession after super returns. toString
 * shows the user id and inherited fields such as appv and systemtype, but not the id list.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

/**
 * 删除文章接口请求类
 */
public class DeleteArticleListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private List<String> articleidList;

    public DeleteArticleListRequest(List<String> articleidList) {
        super("deleteArticleList", "3.24");
        this.articleidList = articleidList;
    }

    @Override
    public String toString() {
        return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method + ", Infversion=" + getInfversion() + ", appv="
                + getAppv() + ", systemtype=" + getSystemtype() + ", Key=" + Key + ", UID=" + getUID() + "]";
    }

}

package com.sky.sea.net.response;

import java.util.List;

/** One page of an article's comments (getNewArticleCommendList), or of the user's comments and the replies to them. */
public class GetNewArticleCommendListResponse {
    private String lastCommendTime;
    private String lastCommendId;
    private String isShowRedHotCommcnd;
    private String isShowRedHotReplyCommcnd;
    private List<com.jalvilia.net.response.ArticleCommentResponse> list;

    public String getLastCommendTime() {
        return lastCommendTime;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }

    public List<com.jalvilia.net.response.ArticleCommentResponse> getList() {
        return list;
    }
}

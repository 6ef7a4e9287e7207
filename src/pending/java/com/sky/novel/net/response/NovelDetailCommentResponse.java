/*
 * Pairs a comment list with a comment count, both given to the only constructor.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;
import com.jalvilia.net.response.ArticleCommentResponse;

import java.util.List;

public class NovelDetailCommentResponse extends BaseBean {
    public List<ArticleCommentResponse> commendList;
    public int commentCount;

    /**
     * Keeps the caller's list reference itself, not a copy.
     */
    public NovelDetailCommentResponse(final List<ArticleCommentResponse> commendList, final int commentCount) {
        this.commendList = commendList;
        this.commentCount = commentCount;
    }
}

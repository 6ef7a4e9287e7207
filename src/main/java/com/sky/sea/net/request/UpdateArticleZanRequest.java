/*
 * Updates the zan state of an article as the session user; type is passed through as given, and
 * its values are not checked here.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class UpdateArticleZanRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String articleId;
    private String type;

    public UpdateArticleZanRequest(String articleId, String type) {
        super("updateArticleZan", "2.0");
        this.articleId = articleId;
        this.type = type;
    }
}

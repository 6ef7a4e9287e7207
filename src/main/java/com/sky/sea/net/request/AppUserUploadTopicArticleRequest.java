/*
 * Carries a topic id, body text and a list of image URLs for method "appUserUploadTopicArticle",
 * version "2.0". The list reference is kept as passed.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

/**
 * 用户提交话题文章
 */
public class AppUserUploadTopicArticleRequest extends BaseRequest {

    /**
     * 用户Id
     */
    private String userid;

    /**
     * 话题ID
     */
    private String topicId;

    /**
     * 内容
     */
    private String content;

    /**
     * 图片地址列表
     */
    private List<String> imgUrlItem;

    public AppUserUploadTopicArticleRequest(String topicId, String content, List<String> imgUrlItem) {
        super("appUserUploadTopicArticle", "2.0");
        // The user id is not a parameter; it is taken from UserSession when the object is built.
        this.userid = UserSession.getUserId();
        this.topicId = topicId;
        this.content = content;
        this.imgUrlItem = imgUrlItem;
    }
}

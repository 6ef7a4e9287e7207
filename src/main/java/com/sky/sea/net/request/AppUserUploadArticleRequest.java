/*
 * Carries an article upload for method "appUserUploadNewArticle", version "3.25": user id, publish
 * flag, title, body text and a list of image URLs, all from the caller. The list reference is
 * stored as given. toString prints the user id, content and publish flag with the inherited
 * fields, but leaves out the title and the image list.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

public class AppUserUploadArticleRequest extends BaseRequest {

    public AppUserUploadArticleRequest(String userid, String isPublish, String title, String content,
            List<String> imgurlitem) {
        super("appUserUploadNewArticle", "3.25");
        this.userid = userid;
        this.isPublish = isPublish;
        this.title = title;
        this.content = content;
        this.imgurlitem = imgurlitem;
    }

    private String userid;
    private String content;
    private String isPublish;
    private String title;
    private List<String> imgurlitem;

    @Override
    public String toString() {
        return "FeedbackRequest [userid=" + userid + ", content=" + content + ", Method=" + Method + ", Infversion="
                + getInfversion() + ", isPublish=" + isPublish + ", Key=" + Key + ", UID=" + getUID() + "]";
    }
}

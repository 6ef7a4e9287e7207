/*
 * Holds one comment record parsed from JSON, plus UI-only flags that list screens set for reply
 * visibility, bottom line, delete button, keyboard and last click time. Its sonList works as a
 * stack of earlier states. addLastComment pushes a snapshot of the current core comment fields and
 * then overwrites them with another comment's values. deleteLastComment pops the newest snapshot
 * back into those fields. The static getclazz helpers parse a single object or a JSON array with
 * Gson, returning null for null input or a parse failure.
 */
package com.jalvilia.page.myComment.entity;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCommentResponse implements Serializable {

    private String orderNum;

    private String lastCommendId;
    private String commendId;
    /**
     * The initializer runs through the no-arg constructor, so the value stays "default" when the
     * JSON has no such key or the object is built in code without a time.
     */
    private String commendTime = "default";
    private String commendNickName;
    private String commendPic;
    private String pickNum;
    private String commendUserId;
    private String replyCommendId;
    private String isPick;
    private String articleId;
    private String commendContent;
    private String articleTitle;
    private String isRedBot;
    private String topicId;
    private String topicTitle;
    private String subjectId;
    /**
     * These int fields read as 0 when the JSON omits them.
     */
    private int authonIsReply;//作者是否回复评论
    private int authonIsHomePage;//是否首页显示
    private String penName;
    private String sex;
    private String photo;
    private int novelScore;
    private String voteId;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    private String replyContent;
    private String replyTime;
    private String commentType;
    private int authonId;


    /**
     * Snapshot stack used by addLastComment and deleteLastComment, newest entry last. It stays
     * null until the first push unless the JSON supplies it.
     */
    private List<MyCommentResponse> sonList;

    private long lastClickTime;

    private boolean isShow;  //是否显示回复的内容

    private boolean isNotShowBottomLine;  // 是否不显示列表中最后一个item的底部横线

    private boolean isNotShowDelete;  // 是否不显示评论列表评论内容item的删除按钮

    private boolean isShowKeyboard; // 是否显示键盘

    public String getIsRedBot() {
        return isRedBot;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * This setter returns this so calls can be chained. Only the reply content, reply time, author
     * id, author flag, pen name and photo setters do this; the others return void.
     */
    public MyCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public MyCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getAuthonId() {
        return authonId;
    }

    public MyCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public MyCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public MyCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public String getPenName() {
        return penName;
    }

    public MyCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    public String getPhoto() {
        return photo;
    }

    public MyCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * Gson can create instances through this constructor, so field initializers run before JSON
     * values are applied.
     */
    public MyCommentResponse() {
    }

    public String getCommendId() {
        return commendId;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setCommendId(String commendId) {
        this.commendId = commendId;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public String getPickNum() {
        return pickNum;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public String getIsPick() {
        return isPick;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public List<MyCommentResponse> getSonList() {
        return sonList;
    }

    public void setSonList(List<MyCommentResponse> sonList) {
        this.sonList = sonList;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    /**
     * Pushes the current state and then replaces it with lastComment's. Only 16 fields take part:
     * the ids, time, nickname, picture, pick data, content, article title, order number, isRedBot,
     * isShow and sex. Fields such as topicId, authonId, penName, photo, replyContent, novelScore
     * and voteId are neither saved nor replaced. For example, with commendId "A" and an empty
     * list, calling addLastComment with a comment whose commendId is "B" leaves sonList holding
     * one snapshot of A while this object shows B.
     */
    public void addLastComment(MyCommentResponse lastComment) {
        // The list is created lazily, so a record parsed without sonList can still take a push.
        if (this.sonList == null) {
            this.sonList = new ArrayList<>();
        }
        // A fresh object holds the snapshot, so later overwrites of this object's fields do not
        // alter the saved state.
        MyCommentResponse response = new MyCommentResponse();
        response.setLastCommendId(this.lastCommendId);
        response.setCommendId(this.commendId);
        response.setCommendTime(this.commendTime);
        response.setCommendNickName(this.commendNickName);
        response.setCommendPic(this.commendPic);
        response.setPickNum(this.pickNum);
        response.setCommendUserId(this.commendUserId);
        response.setReplyCommendId(this.replyCommendId);
        response.setIsPick(this.isPick);
        response.setArticleId(this.articleId);
        response.setCommendContent(this.commendContent);
        response.setArticleTitle(this.articleTitle);
        response.setOrderNum(this.orderNum);
        response.setIsRedBot(this.isRedBot);
        response.setShow(this.isShow);
        response.setSex(this.sex);
        // The snapshot is appended before lastComment is read. lastComment must therefore be
        // non-null, or the call throws after the list has already grown.
        this.sonList.add(response);

        this.lastCommendId = lastComment.getLastCommendId();
        this.commendId = lastComment.getCommendId();
        this.commendTime = lastComment.getCommendTime();
        this.commendNickName = lastComment.getCommendNickName();
        this.commendPic = lastComment.getCommendPic();
        this.pickNum = lastComment.getPickNum();
        this.commendUserId = lastComment.getCommendUserId();
        this.replyCommendId = lastComment.getReplyCommendId();
        this.isPick = lastComment.getIsPick();
        this.articleId = lastComment.getArticleId();
        this.commendContent = lastComment.getCommendContent();
        this.articleTitle = lastComment.getArticleTitle();
        this.orderNum = lastComment.getOrderNum();
        this.isRedBot = lastComment.getIsRedBot();
        // isShow is taken from the snapshot, which holds this object's own earlier value, so the
        // flag is not replaced by lastComment's.
        this.isShow = response.isShow();
        this.sex = lastComment.getSex();
    }


    /**
     * Reverses the latest addLastComment. Continuing the example, the fields return to A's values
     * and sonList becomes empty again. A null or empty list leaves the object unchanged.
     */
    public void deleteLastComment() {
        if (this.sonList != null && this.sonList.size() > 0) {
            // The newest snapshot sits at the end because addLastComment appends.
            MyCommentResponse lastComment = this.sonList.get(this.sonList.size() - 1);

            // Only the same 16 fields that addLastComment saved are restored; every other field
            // keeps its current value.
            this.lastCommendId = lastComment.getLastCommendId();
            this.commendId = lastComment.getCommendId();
            this.commendTime = lastComment.getCommendTime();
            this.commendNickName = lastComment.getCommendNickName();
            this.commendPic = lastComment.getCommendPic();
            this.pickNum = lastComment.getPickNum();
            this.commendUserId = lastComment.getCommendUserId();
            this.replyCommendId = lastComment.getReplyCommendId();
            this.isPick = lastComment.getIsPick();
            this.articleId = lastComment.getArticleId();
            this.commendContent = lastComment.getCommendContent();
            this.articleTitle = lastComment.getArticleTitle();
            this.orderNum = lastComment.getOrderNum();
            this.isRedBot = lastComment.getIsRedBot();
            this.isShow = lastComment.isShow();
            this.sex = lastComment.getSex();

            // Removal happens after the copy because the reference is read from the list first.
            // Without it, repeated calls would restore the same snapshot.
            this.sonList.remove(this.sonList.size() - 1);
        }
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    /**
     * Returns null for a null string, and for any exception thrown during parsing, after printing
     * its stack trace. Otherwise it returns whatever Gson produces.
     */
    public static MyCommentResponse getclazz(String str) {
        MyCommentResponse response = null;
        if (str == null) {
            return response;
        }
        try {
            Gson gson = new Gson();
            response = gson.fromJson(str, MyCommentResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same null and exception handling as getclazz, but for a JSON array of comments.
     */
    public static List<MyCommentResponse> getclazz2(String str) {
        List<MyCommentResponse> responses = null;
        if (str == null) {
            return responses;
        }
        try {
            Gson gson = new Gson();
            List<MyCommentResponse> fromJsonList = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the generic element type at runtime. Without
            // it Gson could not know to build MyCommentResponse elements. The result replaces the
            // ArrayList created on the line above.
            fromJsonList = gson.fromJson(str, new TypeToken<List<MyCommentResponse>>(){}.getType());
            responses = fromJsonList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responses;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

}

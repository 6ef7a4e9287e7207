/*
 * Models one comment record that Gson parses from JSON, either as a single object or as a list,
 * with getters and setters for its fields. Besides holding data, each instance works as a stack of
 * earlier states. addLastComment pushes a snapshot of the current comment fields onto the end of
 * sonList and then takes the fields of the comment it is given. deleteLastComment pops the newest
 * snapshot back into this object. Calls must pair up in order, since a delete always restores from
 * the end of sonList.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentResponse implements Serializable {
    private String lastCommendId;

    private String commendId;
    /**
     * Gson builds instances through the implicit no-arg constructor, so this initializer runs and
     * "default" stays in place when the JSON has no commendTime key.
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
    private String orderNum;
    private String isRedBot;
    private boolean isShowKeyboard;//是否自动打开键盘

    private long lastClickTime;

    private String replyContent;
    private String replyTime;
    private String sex;

    /**
     * Null until JSON, setSonList or addLastComment fills it; addLastComment appends snapshots and
     * deleteLastComment removes from the end, so the last element is the state the next delete
     * restores.
     */
    private List<ArticleCommentResponse> sonList;
    private String commentType;

    private int novelScore;
    private boolean isShow;
    private boolean isNotShowDelete;//是否让隐藏掉刪除键
    private boolean isNotShowBottomLine;


    private String voteId;
    private String topicId;
    private String subjectId;
    private String topicTitle;


    private int authonId;
    private String penName;
    private String photo;
    private int authonIsReply;
    private int authonIsHomePage;
    /**
     * Returns null for null input and for any exception Gson throws, after printing the stack
     * trace, so callers must null-check; on success JSON keys are matched to fields by name.
     */
    public static ArticleCommentResponse getclazz(String responseStr) {
        if (responseStr == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                ArticleCommentResponse result = gson.fromJson(responseStr, ArticleCommentResponse.class);

                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }
    }

    /**
     * Parses a JSON array; the anonymous TypeToken subclass keeps the List<ArticleCommentResponse>
     * element type at runtime, so Gson builds ArticleCommentResponse elements rather than generic
     * maps. Returns null on null input or on a parse exception.
     */
    public static List<ArticleCommentResponse> getclazz2(String responseStr) {
        if (responseStr == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<ArticleCommentResponse> result = new ArrayList<>();
                Type typeList = new TypeToken<List<ArticleCommentResponse>>() {
                }.getType();
                result = gson.fromJson(responseStr, typeList);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }
    }


    /**
     * 增加一条子浏览评论
     */
    public void addLastComment(ArticleCommentResponse books) {
        // Created lazily so the first push works when the JSON carried no sonList.
        if (sonList == null) {
            sonList = new ArrayList<>();
        }


        // Snapshot of the current top-level fields; only the fields copied below are saved, so the
        // snapshot's own sonList, reply, author, vote and topic fields stay at their defaults.
        ArticleCommentResponse response = new ArticleCommentResponse();

        response.setLastCommendId(lastCommendId);
        response.setCommendId(commendId);
        response.setCommendTime(commendTime);

        response.setCommendNickName(commendNickName);

        response.setCommendPic(commendPic);
        response.setPickNum(pickNum);
        response.setCommendUserId(commendUserId);

        response.setReplyCommendId(replyCommendId);

        response.setIsPick(isPick);
        response.setArticleId(articleId);
        response.setCommendContent(commendContent);
        response.setArticleTitle(articleTitle);
        response.setOrderNum(orderNum);
        response.setIsRedBot(isRedBot);

        response.setShow(isShow);
        response.setSex(sex);


        // Pushed before this object is overwritten; for example, with commendId A showing, adding
        // B leaves sonList ending in a copy of A while this object shows B.
        sonList.add(response);

        //已经回复 将新回复
        this.setLastCommendId(books.getLastCommendId());

        // Copies references from books rather than storing books itself, so later setter calls on
        // books do not change this object or sonList.
        this.setCommendId(books.getCommendId());
        this.setCommendTime(books.getCommendTime());
        this.setCommendNickName(books.getCommendNickName());
        this.setCommendPic(books.getCommendPic());

        this.setPickNum(books.getPickNum());
        this.setCommendUserId(books.getCommendUserId());

        this.setReplyCommendId(books.getReplyCommendId());
        this.setIsPick(books.getIsPick());

        this.setArticleId(books.getArticleId());
        this.setCommendContent(books.getCommendContent());
        this.setArticleTitle(books.getArticleTitle());


        this.setOrderNum(books.getOrderNum());
        this.setIsRedBot(books.getIsRedBot());
        // isShow is read from the snapshot just taken, so it keeps the value it had before the
        // call instead of taking the one in books.
        this.setShow(response.isShow());
        this.setSex(books.getSex());
    }

    //删除最后一条并恢复原本的值
    public void deleteLastComment() {
        // Does nothing when sonList is null or empty, so an extra call after every snapshot has
        // been popped leaves the fields unchanged.
        if (sonList != null && sonList.size() > 0) {
            //先把之前的值还原
            ArticleCommentResponse last = sonList.get(sonList.size() - 1);

            // Continuing the example, after adding B and then C, sonList ends A, B; one delete
            // copies B back here and leaves sonList ending in A.
            this.setLastCommendId(last.getLastCommendId());
            this.setCommendId(last.getCommendId());
            this.setCommendTime(last.getCommendTime());
            this.setCommendNickName(last.getCommendNickName());
            this.setCommendPic(last.getCommendPic());
            this.setPickNum(last.getPickNum());
            this.setCommendUserId(last.getCommendUserId());
            this.setReplyCommendId(last.getReplyCommendId());

            this.setIsPick(last.getIsPick());
            this.setArticleId(last.getArticleId());
            this.setCommendContent(last.getCommendContent());

            this.setArticleTitle(last.getArticleTitle());
            this.setOrderNum(last.getOrderNum());
            this.setIsRedBot(last.getIsRedBot());

            this.setShow(last.isShow());

            //然后删除子评论
            sonList.remove(sonList.size() - 1);

        }

    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getAuthonId() {
        return authonId;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public String getCommendId() {
        return commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getIsPick() {
        return isPick;
    }

    public String getIsRedBot() {
        return isRedBot;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPenName() {
        return penName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPickNum() {
        return pickNum;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getSex() {
        return sex;
    }

    public List<ArticleCommentResponse> getSonList() {
        return sonList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getVoteId() {
        return voteId;
    }

    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    /**
     * This setter and those for authonIsHomePage, authonIsReply, penName, photo, replyContent and
     * replyTime return this so calls can be chained; the other setters return void.
     */
    public ArticleCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public ArticleCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public ArticleCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(String commendId) {
        this.commendId = commendId;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public ArticleCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    public ArticleCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public ArticleCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public ArticleCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    /**
     * Replacing the list changes which snapshots deleteLastComment restores; passing null turns
     * deletes into no-ops until addLastComment creates a new list.
     */
    public void setSonList(List<ArticleCommentResponse> sonList) {
        this.sonList = sonList;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}

/*
 * Holds one comment as a plain data object. It carries the commenter's text, id, nickname, picture
 * and time, the novel it belongs to, an author reply with the author's pen name and photo, a pick
 * count and score, and paragraph and chapter positions. Most fields are public and also have
 * getters and setters that read or write that same field with no checks, so either route gives the
 * same value. Two fields, the novel photo and the last click time, are private and can only be
 * reached through their accessors.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class HotComment extends BaseBean {

    public String commendContent;
    public int commendUserId;
    public int commendId;
    public String commendNickName;
    public String commendPic;
    public String commendTime;

    public String novelName;
    /**
     * Every new instance starts with "novel" here. Nothing in this class changes it, so it keeps
     * that value until a caller assigns another.
     */
    public String commentType = "novel";

    public String photo;
    public String penName;
    public int sex;
    public String replyContent;
    public String replyTime;
    public int pickNum;
    public int novelScore;

    /**
     * paragraphContent, paragraphId and chapterId have no accessors and can only be reached as
     * public fields. chapterId is a long, while novelId and the other ids are int.
     */
    public String paragraphContent;
    public String paragraphId;
    public int novelId;
    public int authonId;
    public int authonIsHomePage;
    public int authonIsReply;
    public long chapterId;

    /**
     * Reads the private novelPhoto field declared below, which is null until setNovelPhoto is
     * called.
     */
    public String getNovelPhoto() {
        return novelPhoto;
    }

    public void setNovelPhoto(final String novelPhoto) {
        this.novelPhoto = novelPhoto;
    }

    private String novelPhoto;

    public String getNovelName() {
        return novelName;
    }

    public void setNovelName(final String novelName) {
        this.novelName = novelName;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(final int novelScore) {
        this.novelScore = novelScore;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public void setCommendContent(final String commendContent) {
        this.commendContent = commendContent;
    }

    public int getCommendId() {
        return commendId;
    }

    public void setCommendId(final int commendId) {
        this.commendId = commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public void setCommendNickName(final String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(final String penName) {
        this.penName = penName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(final int sex) {
        this.sex = sex;
    }

    public int getPickNum() {
        return pickNum;
    }

    public void setPickNum(final int pickNum) {
        this.pickNum = pickNum;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(final String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(final String replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * lastClickTime starts at 0 and only changes through setLastClickTime; nothing here compares
     * or updates it on its own.
     */
    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(final long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    private long lastClickTime;

    public String getCommendPic() {
        return commendPic;
    }

    public void setCommendPic(final String commendPic) {
        this.commendPic = commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public void setCommendTime(final String commendTime) {
        this.commendTime = commendTime;
    }

    public int getCommendUserId() {
        return commendUserId;
    }

    public void setCommendUserId(final int commendUserId) {
        this.commendUserId = commendUserId;
    }

    public int getAuthonId() {
        return authonId;
    }

    public void setAuthonId(final int authonId) {
        this.authonId = authonId;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public void setAuthonIsHomePage(final int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public void setAuthonIsReply(final int authonIsReply) {
        this.authonIsReply = authonIsReply;
    }

    public int getNovelId() {
        return novelId;
    }

    public void setNovelId(final int novelId) {
        this.novelId = novelId;
    }

    /**
     * isPick is a boolean with no getter or setter and starts false. The comment entities in the
     * myComment package hold an int under the same name.
     */
    public boolean isPick;
}

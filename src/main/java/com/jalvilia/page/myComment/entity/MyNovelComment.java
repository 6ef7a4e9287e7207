/*
 * Holds one of the user's novel comments. It carries the comment text, id, commenter details and
 * time, the novel's id, name, photo and score, a pick flag and count, and an author reply with pen
 * name, sex, photo and flags. Each field has a getter and a void setter that read or write it with
 * no checks, so unlike MyChapterComment the setters cannot be chained.
 */
package com.jalvilia.page.myComment.entity;

import com.sky.novel.pojo.BaseBean;

public class MyNovelComment extends BaseBean {

    /**
     * The authon fields are plain ints. The class stores whatever the caller gives and never reads
     * them as flags itself.
     */
    public int authonId;
    public int authonIsHomePage;
    public int authonIsReply;
    public String commendContent;
    public int commendId;
    public String commendNickName;
    public String commendPic;
    public String commendTime;
    public int commendUserId;
    /**
     * isPick is an int and getIsPick returns it unchanged, while HotComment keeps a boolean under
     * the same name.
     */
    public int isPick;
    public int novelId;
    public String novelName;
    /**
     * novelPhoto is private, so getNovelPhoto and setNovelPhoto are the only way to reach it, and
     * it stays null until set.
     */
    private String novelPhoto;
    /**
     * novelScore has no range check, so any int passed to its setter, negative values included, is
     * stored unchanged.
     */
    public int novelScore;
    public int pickNum;
    public String penName;
    public String replyContent;
    public String replyTime;
    public int sex;
    /**
     * Like the other String fields, photo and penName stay null until set.
     */
    public String photo;

    /**
     * lastClickTime is also private and starts at 0; only setLastClickTime changes it.
     */
    private long lastClickTime;

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(final long lastClickTime) {
        this.lastClickTime = lastClickTime;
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

    public int getCommendId() {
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

    public int getCommendUserId() {
        return commendUserId;
    }

    public int getIsPick() {
        return isPick;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public int getPickNum() {
        return pickNum;
    }

    public String getPenName() {
        return penName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getSex() {
        return sex;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The setters below assign their final parameters directly, so a null String or any int value
     * is stored as is.
     */
    public void setAuthonId(final int authonId) {
        this.authonId = authonId;
    }

    public void setAuthonIsHomePage(final int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
    }

    public void setAuthonIsReply(final int authonIsReply) {
        this.authonIsReply = authonIsReply;
    }

    public void setCommendContent(final String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(final int commendId) {
        this.commendId = commendId;
    }

    public void setCommendNickName(final String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setCommendPic(final String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendTime(final String commendTime) {
        this.commendTime = commendTime;
    }

    public void setCommendUserId(final int commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setIsPick(final int isPick) {
        this.isPick = isPick;
    }

    public void setNovelId(final int novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(final String novelName) {
        this.novelName = novelName;
    }

    public void setNovelPhoto(final String novelPhoto) {
        this.novelPhoto = novelPhoto;
    }

    public void setNovelScore(final int novelScore) {
        this.novelScore = novelScore;
    }

    public void setPickNum(final int pickNum) {
        this.pickNum = pickNum;
    }

    public void setPenName(final String penName) {
        this.penName = penName;
    }

    public void setReplyContent(final String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(final String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSex(final int sex) {
        this.sex = sex;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }
}

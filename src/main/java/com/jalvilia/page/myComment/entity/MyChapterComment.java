/*
 * Holds one of the user's chapter comments. It carries the comment text, id, author nickname,
 * picture and time, the chapter's content and id, the novel's id, name and photo, a pick flag and
 * count, a last click time and a paragraph id. Every field is public, and every field except
 * paragraphId has a getter and a setter. Each setter returns the same object, so calls can be
 * chained.
 */
package com.jalvilia.page.myComment.entity;

import com.sky.novel.pojo.BaseBean;

/**
 * @description 我的章评
 */

public class MyChapterComment extends BaseBean {

    public String chapterContent;
    public long chapterId;
    public String commendContent;
    public int commendId;
    public String commendNickName;
    public String commendPic;
    public String commendTime;
    public int commendUserId;
    /**
     * isPick is an int here, unlike the boolean of the same name in HotComment, and its getter
     * returns the raw int with no conversion.
     */
    public int isPick;
    /**
     * lastClickTime is public here and starts at 0. Nothing in this class sets it except
     * setLastClickTime.
     */
    public long lastClickTime;
    public int novelId;
    public String novelName;
    public String novelPhoto;
    public int pickNum;
    /**
     * paragraphId has no getter or setter, so it can only be read or written as a field.
     */
    public String paragraphId;

    public String getChapterContent() {
        return chapterContent;
    }

    public long getChapterId() {
        return chapterId;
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

    public long getLastClickTime() {
        return lastClickTime;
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

    public int getPickNum() {
        return pickNum;
    }

    /**
     * Each setter stores the value as given and returns this. For example, new
     * MyChapterComment().setNovelId(7).setPickNum(3) yields one object with novelId 7 and pickNum
     * 3, while every other field keeps its default of 0 or null.
     */
    public MyChapterComment setChapterContent(final String chapterContent) {
        this.chapterContent = chapterContent;
        return this;
    }

    public MyChapterComment setChapterId(final long chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public MyChapterComment setCommendContent(final String commendContent) {
        this.commendContent = commendContent;
        return this;
    }

    public MyChapterComment setCommendId(final int commendId) {
        this.commendId = commendId;
        return this;
    }

    public MyChapterComment setCommendNickName(final String commendNickName) {
        this.commendNickName = commendNickName;
        return this;
    }

    public MyChapterComment setCommendPic(final String commendPic) {
        this.commendPic = commendPic;
        return this;
    }

    public MyChapterComment setCommendTime(final String commendTime) {
        this.commendTime = commendTime;
        return this;
    }

    public MyChapterComment setCommendUserId(final int commendUserId) {
        this.commendUserId = commendUserId;
        return this;
    }

    public MyChapterComment setIsPick(final int isPick) {
        this.isPick = isPick;
        return this;
    }

    public MyChapterComment setLastClickTime(final long lastClickTime) {
        this.lastClickTime = lastClickTime;
        return this;
    }

    public MyChapterComment setNovelId(final int novelId) {
        this.novelId = novelId;
        return this;
    }

    public MyChapterComment setNovelName(final String novelName) {
        this.novelName = novelName;
        return this;
    }

    public MyChapterComment setNovelPhoto(final String novelPhoto) {
        this.novelPhoto = novelPhoto;
        return this;
    }

    public MyChapterComment setPickNum(final int pickNum) {
        this.pickNum = pickNum;
        return this;
    }
}

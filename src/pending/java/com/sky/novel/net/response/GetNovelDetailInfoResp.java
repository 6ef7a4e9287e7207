/*
 * Response describing one novel: the novel object, collect and commend state, the last chapter, a
 * history chapter id, scores, a chapter list and tags. Most fields are private behind plain
 * getters and setters. vipTime, whetherToReward and labelList are public and have no accessors.
 * NovelBean here is the com.sky.novel.pojo type, not the com.jalvilia.net.response one used by
 * other responses.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.ArticleTag;
import com.sky.novel.pojo.BaseBean;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;

import java.util.ArrayList;
import java.util.List;

public class GetNovelDetailInfoResp extends BaseBean {

    private NovelBean novelInfo;
    /**
     * Held as a string, so a check must compare text rather than test a boolean.
     */
    private String isCollect;
    private String lastChapterNo;
    private String commendContent;
    private String commendTime;
    private String lastChapterTitle;
    private String historyChapterId;
    /**
     * Kept as a string, while novelScore is an int, so a caller needing a number must parse it.
     */
    private String averageScore;

    private int commendPerson;
    private int isCommendNovel;
    /**
     * Starts as an empty list, so getChapterList returns a non-null list until setChapterList
     * replaces it; passing null makes it null.
     */
    private List<ChapterBean> chapterList = new ArrayList<>();
    private int novelScore;
    public String vipTime;
    public int whetherToReward;

    public List<ArticleTag> labelList;

    public String getAverageScore() {
        return averageScore;
    }

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public int getCommendPerson() {
        return commendPerson;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public String getHistoryChapterId() {
        return historyChapterId;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public int getIsCommendNovel() {
        return isCommendNovel;
    }

    public String getLastChapterNo() {
        return lastChapterNo;
    }

    public String getLastChapterTitle() {
        return lastChapterTitle;
    }

    public NovelBean getNovelInfo() {
        return novelInfo;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through here.
     */
    public void setChapterList(List<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendPerson(int commendPerson) {
        this.commendPerson = commendPerson;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsCommendNovel(int isCommendNovel) {
        this.isCommendNovel = isCommendNovel;
    }

    public void setLastChapterNo(String lastChapterNo) {
        this.lastChapterNo = lastChapterNo;
    }

    public void setLastChapterTitle(String lastChapterTitle) {
        this.lastChapterTitle = lastChapterTitle;
    }

    public void setNovelInfo(NovelBean novelInfo) {
        this.novelInfo = novelInfo;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }
}

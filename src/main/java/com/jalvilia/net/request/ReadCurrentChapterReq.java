/*
 * Request for readCurrentChapter, version 2.0, reporting which chapter of a novel a user has
 * reached. Four constructors fill different subsets of the fields. All four set user, novel and
 * chapter number. Beyond that, one adds a chapter id and an answer flag, one adds this/all chapter
 * strings, and one adds the answer-flag set plus a source. Fields a constructor skips keep Java
 * defaults: null for strings and 0 for isAnswerQuestion.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class ReadCurrentChapterReq extends BaseRequest {

    /**
     * userId : 1
     * novelId : 1
     * chapterNo : 1
     * thisChapter : 1
     * allChapter : 1
     */

    private String userId;
    private String novelId;
    private String chapterNo;
    private String thisChapter;
    private String allChapter;
    public String novelChapterId;
    private int isAnswerQuestion;

    private String source;

    /**
     * Takes the user id from the caller rather than UserSession, and leaves thisChapter,
     * allChapter and source null.
     */
    public ReadCurrentChapterReq(String userId, String novelId, String chapterNo, String novelChapterId, int isAnswerQuestion) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.isAnswerQuestion = isAnswerQuestion;
        this.novelChapterId = novelChapterId;
    }

    /**
     * Sets only user, novel and chapter number; isAnswerQuestion stays 0 and novelChapterId stays
     * null.
     */
    public ReadCurrentChapterReq(String userId, String novelId, String chapterNo) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
    }

    // The first two arguments are ignored; method and version are fixed.
    public ReadCurrentChapterReq(String method, String version, String userId, String novelId, String chapterNo, String thisChapter, String allChapter) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.thisChapter = thisChapter;
        this.allChapter = allChapter;
    }

    /**
     * Delegates to the five-argument constructor with the id from UserSession, then sets source,
     * which no other constructor sets.
     */
    public ReadCurrentChapterReq(String novelId, String chapterNo, String novelChapterId, int isAnswerQuestion, String source) {
        this(UserSession.getUserId(), novelId, chapterNo, novelChapterId, isAnswerQuestion);
        this.source = source;
    }

    public String getAllChapter() {
        return allChapter;
    }

    /**
     * Reads chapterNo, the same field getChapterNo returns, so setChapterId and setChapterNo
     * overwrite one another.
     */
    public String getChapterId() {
        return chapterNo;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getThisChapter() {
        return thisChapter;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllChapter(String allChapter) {
        this.allChapter = allChapter;
    }

    public void setChapterId(String chapterId) {
        this.chapterNo = chapterId;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setThisChapter(String thisChapter) {
        this.thisChapter = thisChapter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds a paragraph's content strings, the proposed corrections and the id of the correction the
 * user voted for, with a public allowCorrection flag beside private fields.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

/**
 * allowCorrection is public with no accessor; the other fields are reached only through getters
 * and setters.
 */
public class GetUserParagraphCorrectionListResp extends BaseBean {

    /**
     * May be null if the response has no corrections.
     */
    private List<Correction> correctionList;
    /**
     * Defaults to 0 until set; nothing here checks that it matches a correctionId in
     * correctionList.
     */
    private int myVoteCorrectionId;
    /**
     * The three content strings are independent fields, each null until set and returned as
     * stored.
     */
    private String nextContent;
    private String oldContent;
    private String prevContent;
    public int allowCorrection;

    public List<Correction> getCorrectionList() {
        return correctionList;
    }

    public int getMyVoteCorrectionId() {
        return myVoteCorrectionId;
    }

    public String getNextContent() {
        return nextContent;
    }

    public String getOldContent() {
        return oldContent;
    }

    public String getPrevContent() {
        return prevContent;
    }

    /**
     * Stores the given list reference, so later changes to that list show through
     * getCorrectionList.
     */
    public void setCorrectionList(List<Correction> correctionList) {
        this.correctionList = correctionList;
    }

    public void setMyVoteCorrectionId(int myVoteCorrectionId) {
        this.myVoteCorrectionId = myVoteCorrectionId;
    }

    public void setNextContent(String nextContent) {
        this.nextContent = nextContent;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public void setPrevContent(String prevContent) {
        this.prevContent = prevContent;
    }
}

/*
 * Holds one proposed replacement text for a paragraph, with its correction id and vote count, in
 * private fields behind plain getters and setters that do no checks.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

/**
 * A proposed paragraph replacement and its vote count, reached only through the accessors.
 */
public class Correction extends BaseBean {

    /**
     * Defaults to 0 until set; the setter stores any int, negatives included.
     */
    private int voteNum;
    private int correctionId;
    private String changedParagraphContent;

    public String getChangedParagraphContent() {
        return changedParagraphContent;
    }

    public int getCorrectionId() {
        return correctionId;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setChangedParagraphContent(String changedParagraphContent) {
        this.changedParagraphContent = changedParagraphContent;
    }

    public void setCorrectionId(int correctionId) {
        this.correctionId = correctionId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }
}

/*
 * Holds one paragraph of a chapter: its chapter id, position number, text, correction count and a
 * locally kept last comment. Identity is by paragraph id alone.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class Paragraph extends BaseBean {

    private int paragraphId;

    private int chapterId;

    private int paragraphNo;

    private String paragraphContent;

    private int correctionNum;

    public String lastComment="";//用于记录本地上一次评论


    public Paragraph(int paragraphId) {
        this.paragraphId = paragraphId;
    }


    /**
     * Two paragraphs are equal when their ids match, whatever their chapter, text or comment
     * differ, so a lookup finds an entry by id even after its content has changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Paragraph)) return false;

        Paragraph paragraph = (Paragraph) o;
        if (paragraphId != paragraph.paragraphId)   return false;
        return true;
    }

    /**
     * Returns the id itself so hashing agrees with equals, and paragraphs with the same id land in
     * the same bucket.
     */
    @Override
    public int hashCode() {
        return paragraphId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCorrectionNum() {
        return correctionNum;
    }

    public String getLastComment() {
        return lastComment;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public int getParagraphNo() {
        return paragraphNo;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCorrectionNum(int correctionNum) {
        this.correctionNum = correctionNum;
    }

    /**
     * Returns this so a caller can set the comment and pass the object on in one expression.
     */
    public Paragraph setLastComment(String lastComment) {
        this.lastComment = lastComment;
        return this;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    /**
     * Changing the id of an object already stored in a hash set or map breaks its lookup, since
     * equals and hashCode both use it.
     */
    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public void setParagraphNo(int paragraphNo) {
        this.paragraphNo = paragraphNo;
    }
}

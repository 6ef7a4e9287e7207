/*
 * Bundles a selected index, a Paragraph, a ChapterBean and an add flag into one Serializable
 * object. The constructor fills all four values, and getters and setters expose the first three.
 */
package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.pojo.BaseBean;

public class AddOrReduceParagraphCorrectionNumByCommentBean extends BaseBean{
    private int selectIndex;
    private Paragraph mParagraph;
    private ChapterBean mChapterBean;
    /**
     * This is public and has no getter or setter, so callers read or overwrite it directly. Apart
     * from that, only the constructor sets it.
     */
    public boolean add ;

    /**
     * Stores the paragraph and chapter references exactly as passed, without copying them or
     * checking for null.
     */
    public AddOrReduceParagraphCorrectionNumByCommentBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean, boolean add) {
        this.selectIndex = selectIndex;
        mParagraph = paragraph;
        mChapterBean = chapterBean;
        this.add = add;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public ChapterBean getmChapterBean() {
        return mChapterBean;
    }

    public Paragraph getmParagraph() {
        return mParagraph;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setmChapterBean(ChapterBean mChapterBean) {
        this.mChapterBean = mChapterBean;
    }

    public void setmParagraph(Paragraph mParagraph) {
        this.mParagraph = mParagraph;
    }
}

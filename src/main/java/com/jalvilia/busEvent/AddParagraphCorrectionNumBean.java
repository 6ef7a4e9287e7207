/*
 * Carries a selected index, a Paragraph and a ChapterBean, plus two public fields, clear and add,
 * whose values depend on which constructor built the object. The three-argument form leaves clear
 * at 0 and add false, and the four-argument form records clear and sets add true.
 */
package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.pojo.BaseBean;

public class AddParagraphCorrectionNumBean extends BaseBean{
    private int selectIndex;
    private Paragraph mParagraph;
    private ChapterBean mChapterBean;
    /**
     * This stays 0 unless the four-argument constructor sets it or a caller writes the public
     * field.
     */
    public int clear;
    /**
     * This is false after the three-argument constructor and true after the four-argument one,
     * unless a caller changes it later.
     */
    public boolean add ;

    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean) {
        this.selectIndex = selectIndex;
        mParagraph = paragraph;
        mChapterBean = chapterBean;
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

    /**
     * Unlike the three-argument constructor, this one also records clear and forces add to true.
     * For example, passing clear 2 gives clear 2 and add true.
     */
    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph paragraph, ChapterBean chapterBean,int clear) {
        this.selectIndex = selectIndex;
        mParagraph = paragraph;
        mChapterBean = chapterBean;
        this.clear = clear;
        add = true;
    }
}

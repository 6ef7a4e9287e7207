/*
 * Holds one page of the reading view, either text content or a special slot such as an ad,
 * loading, answer, rating or book-end page, chosen by the type field. The static factories fill
 * only the fields each kind needs, and copy the slot's chapter and position into chapterPos and
 * position, so compareTo can sort every kind together by chapter and then by page. getItemType
 * exposes type, so a multi-type list adapter can pick a layout for each page.
 */
package xyz.jaldedex.myreader.widget.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.belsavan.ad.nativeMopub.MaxNative;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;

import java.util.ArrayList;
import java.util.List;

import com.jalvilia.page.read.TxtLine;

/**
 * 页面
 */

public class TxtPage implements Comparable<TxtPage>, MultiItemEntity {

    //页面的位置
    public int position;
    //页面所属的章节
    public int chapterPos = -1;
    /**
     * Read through getTitleLines; nothing in this class assigns it, so it stays 0 until a caller
     * sets it.
     */
    public int titleLines;

    public boolean canInsertComment = true;
    public List<Integer> phagraphListNumbers;

    public List<TxtLine> txtLists = new ArrayList<TxtLine>();

    public List<Integer> correctionNums;
    public List<String> lines;
    public List<Paragraph> paragraphs;
    public int height;
    //标题
    public String title;

    //页面类型
    public static final int HAS_CONTENT = 0;
    public static final int LOADING = 1;
    public static final int AD = 2; // 广告页
    /**
     * Shares the value 1 with LOADING, so pages built by either createLoadingPage overload report
     * the same item type as LOADING.
     */
    public static final int CORRECTION_STATE = 1;
    public static final int ANSWER = 3; // 答题页
    public static final int COMMENT = 4; // 译文评分页
    public static final int BOOK_OVER = 5;

    public List<AnswerItem> answerList;
    public List<AnswerItem> answerListComment;
    public String questionContent;
    public MaxNative nativeAd;
    /**
     * Each factory that sets these also copies them into position and chapterPos, which are the
     * fields compareTo reads.
     */
    public int adPosition;
    public int adChapterPos;

    public int type;

    /**
     * These start empty rather than null, so the getters return a non-null string unless a caller
     * stores null.
     */
    public String departAfterContent = "";
    public String departBeforeContent = "";

    public int translateScoreRewardGold;
    public String translateScoreTitle;
    public int translateScoreId;

    public boolean isLastPage;

    /**
     * Builds an ad slot that takes the chapter and page position it is inserted at, so it sorts in
     * place among the text pages.
     */
    public static TxtPage createAdPage(MaxNative nativeAd, int adChapterPos, int adPosition, String title) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = AD;
        txtPage.nativeAd = nativeAd;
        txtPage.adChapterPos = adChapterPos;
        txtPage.chapterPos = adChapterPos;
        txtPage.adPosition = adPosition;
        txtPage.position = adPosition;
        txtPage.title = title;
        return txtPage;
    }

    /**
     * Leaves chapterPos at -1 and position at 0, so it sorts before the pages of any chapter
     * numbered 0 or above.
     */
    public static TxtPage createLoadingPage() {
        TxtPage txtPage = new TxtPage();
        txtPage.type = CORRECTION_STATE;
        return txtPage;
    }

    public static TxtPage createCommentPage(int adChapterPos, int adPosition, String title, int translateScoreRewardGold, String translateScoreTitle, int translateScoreId) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = COMMENT;
        txtPage.adChapterPos = adChapterPos;
        txtPage.chapterPos = adChapterPos;
        txtPage.adPosition = adPosition;
        txtPage.position = adPosition;
        txtPage.title = title;
        txtPage.translateScoreRewardGold = translateScoreRewardGold;
        txtPage.translateScoreTitle = translateScoreTitle;
        txtPage.translateScoreId = translateScoreId;
        // The rating page always carries five fresh items, built with the values 1 through 5.
        List<AnswerItem> answerList = new ArrayList<>();
        answerList.add(new AnswerItem(1));
        answerList.add(new AnswerItem(2));
        answerList.add(new AnswerItem(3));
        answerList.add(new AnswerItem(4));
        answerList.add(new AnswerItem(5));
        txtPage.answerListComment = answerList;
        return txtPage;
    }

    public static TxtPage createAnswerPage(int adChapterPos, int adPosition, String title, String questionContent, List<AnswerItem> answerList ) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = TxtPage.ANSWER;
        txtPage.adChapterPos = adChapterPos;
        txtPage.chapterPos = adChapterPos;
        txtPage.adPosition = adPosition;
        txtPage.position = adPosition;
        txtPage.title = title;
        // The caller's list is stored, not copied, and the loop below marks each of its items as
        // clicked in place; a null list throws NullPointerException.
        txtPage.answerList = answerList;
        txtPage.questionContent = questionContent;
        for (AnswerItem item : answerList) { item.click = true; }
        return txtPage;
    }

    public static TxtPage createBookOverPage(int adChapterPos, int adPosition, String title) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = BOOK_OVER;
        txtPage.adChapterPos = adChapterPos;
        txtPage.chapterPos = adChapterPos;
        txtPage.adPosition = adPosition;
        txtPage.position = adPosition;
        txtPage.title = title;
        return txtPage;
    }

    public List<String> getLines() {
        return lines;
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(List<Paragraph> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public TxtPage(int position) {
        this.position = position;

    }

    public TxtPage() {
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    /**
     * Both methods need lines to be set first, and getLine also needs 0 <= i < size().
     */
    public String getLine(int i) {
        return lines.get(i);
    }

    public int size() {
        return lines.size();
    }

    public String getContent() {
        // Joins the lines with no separator, so ["ab", "c"] gives "abc"; with lines null it
        // returns an empty string.
        StringBuilder te = new StringBuilder();
        if (lines != null)
            for (int i = 0; i < lines.size(); i++) {
                String item = lines.get(i);
                te.append(item);
            }
        return te.toString();
    }

    public List<Integer> getPhagraphListNumbers() {
        return phagraphListNumbers;
    }

    public void setPhagraphListNumbers(List<Integer> phagraphListNumbers) {
        this.phagraphListNumbers = phagraphListNumbers;
    }

    @Override
    public int compareTo(TxtPage o) {
        // Orders pages by chapter first and then by position, e.g. chapter 2 page 5 against
        // chapter 2 page 3 returns 5 - 3 = 2, so it sorts after; any page of chapter 1 sorts
        // before both.
        if(o.chapterPos>chapterPos)
            return -1;
        else if(o.chapterPos==chapterPos)
            return position-o.position;
        else return 1;
    }

    public static TxtPage createLoadingPage(int chapterPos, int pos) {
        TxtPage txtPage = new TxtPage();
        txtPage.type = CORRECTION_STATE;
        txtPage.chapterPos = chapterPos;
        txtPage.position = pos;
        return txtPage;
    }

    public List<Integer> getCorrectionNums() {
        return correctionNums;
    }

    public void setCorrectionNums(List<Integer> correctionNums) {
        this.correctionNums = correctionNums;
    }

    public boolean hasErrorPara() {

        // Returns true only if some entry is greater than 0; a null or empty list, or one holding
        // only zeros and negatives, gives false.
        if (correctionNums == null || correctionNums.size() == 0) {
            return false;
        }

        for (Integer para : correctionNums) {

            if (para > 0) {
                return true;
            }
        }

        return false;
    }

    public void setDepartAfterContent(String departAfterContent) {
        this.departAfterContent = departAfterContent;
    }

    public void setDepartBeforeContent(String departBeforeContent) {
        this.departBeforeContent = departBeforeContent;
    }

    public String getDepartAfterContent() {
        return departAfterContent;
    }

    public String getDepartBeforeContent() {
        return departBeforeContent;
    }

    public int getTitleLines() {
        return titleLines;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

/*
 * Holds one chapter of a novel: its identifiers, title, text, gold and balance values, reader
 * flags and paragraphs. The paragraphs exist in two forms, an encoded string in paragraphContent
 * and a list of Paragraph in paragraphList. getParagraphList links the two by decoding the string
 * the first time a non-empty list is needed and caching the result. Most members are plain
 * accessors over private fields, while several fields are public and are read or written directly.
 * Being a BaseBean, it is Serializable.
 */
package com.sky.novel.pojo;

import external.core.utils.data.CollectionUtils;
import external.core.utils.data.JsonUtils;
import external.core.codec.text.TextCodec;

import android.text.TextUtils;

import com.sky.novel.net.response.AnswerItem;

import java.util.ArrayList;
import java.util.List;
import com.jalvilia.net.response.Paragraph;

public class ChapterBean extends BaseBean {

    /**
     * Neither constructor assigns the question, answer and reward fields from here through
     * rewardGold, and no accessor exists for them. They stay null or zero unless written directly.
     */
    public List<AnswerItem> answerList;
    public int answerInterval;
    public int questionId;
    public String questionContent;
    public int rewardGold;


    /**
     * videoUnlockChapterNum, the three translateScore fields and unlockMethod likewise have no
     * accessors and are not set by either constructor. whetherToReward and popUps are the
     * exceptions: the long constructor assigns them and they have getters and setters.
     */
    public int videoUnlockChapterNum;
    public int translateScoreId;
    public String translateScoreTitle;
    public int translateScoreRewardGold;
    public int whetherToReward;
    public int popUps;
    public int unlockMethod;


    public int getWhetherToReward() {
        return whetherToReward;
    }

    private int chapterNo;
    private String chapterTitle;
    private int chapterWords;
    private long createTime;
    private String fromnovelChapterId;
    private String fromChapterName;

    private int gold;

    private long novelId;
    private int openState;
    private long openTime;

    private int vip;

    private String content;

    private long novelChapterId;

    /**
     * This is public yet also has a getter and setter, so it can be changed by either route.
     */
    public int chaptersNum;
    private String fullContent;

    private String activityTip;
    private long balanceGold;

    private String languageCode;

    /**
     * This is public. Writing it directly, or through setParagraphContent, does not clear a cached
     * paragraphList, so getParagraphList keeps returning the old list for as long as that list is
     * non-empty.
     */
    public String paragraphContent;
    /**
     * Cache for the decoded paragraphs. It is null until set by the long constructor, by
     * setParagraphList, or by the first successful decode in getParagraphList.
     */
    private List<Paragraph> paragraphList;

    public String balanceGoldCustom;

    private int showAutoPay;
    private int isCollect;
    private String showTipByVipPay;
    private int oldGold;
    public int downloadType;

    /**
     * Defaults to 1 only for the no-argument constructor, because the long constructor overwrites
     * it with its argument.
     */
    private int correctionState =1 ;
    public int allowDownload ;
    public int commentSwitch;
    public int evaluateNum;

    /**
     * Starts true, and nothing in this class changes it.
     */
    public boolean sendRequest = true;


    /**
     * Assigns each argument to the field of the same name. The arguments are positional and
     * include long runs of adjacent ints, so swapping two of them still compiles. The
     * paragraphList argument is stored as passed, so while it is non-empty getParagraphList hands
     * back the caller's own list.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime,
                       String fromnovelChapterId, String fromChapterName, int gold, long novelId,
                       int openState, long openTime, int vip, String content,
                       long novelChapterId, String fullContent, int isCollect, String activityTip,
                       long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload,
                       int commentSwitch , int evaluateNum ,int chaptersNum, int downloadType ,
                       String languageCode , List<Paragraph> paragraphList , String paragraphContent,
                       int showAutoPay , String showTipByVipPay ,
                       int oldGold) {
        this.chapterNo = chapterNo;
        this.chapterTitle = chapterTitle;
        this.chapterWords = chapterWords;
        this.createTime = createTime;
        this.fromnovelChapterId = fromnovelChapterId;
        this.fromChapterName = fromChapterName;
        this.gold = gold;
        this.novelId = novelId;
        this.openState = openState;
        this.openTime = openTime;
        this.vip = vip;
        this.content = content;
        this.novelChapterId = novelChapterId;
        this.fullContent = fullContent;
        this.isCollect = isCollect;
        this.activityTip = activityTip;
        this.balanceGold = balanceGold;
        this.balanceGoldCustom = balanceGoldCustom;
        this.correctionState = correctionState;
        this.whetherToReward = whetherToReward;
        this.popUps = popUps;
        this.allowDownload = allowDownload;
        this.commentSwitch = commentSwitch;
        this.evaluateNum = evaluateNum;
        this.chaptersNum = chaptersNum;
        this.downloadType = downloadType;
        this.languageCode = languageCode;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
    }

    /**
     * Leaves every field at its default, except correctionState at 1 and sendRequest true.
     */
    public ChapterBean(){
    }

    /**
     * Empties the list in place, so anyone holding the same list sees it empty. Because an empty
     * list counts as missing, the next getParagraphList call decodes paragraphContent again and
     * caches a fresh list.
     */
    public void clearParagraphList(){
        if (paragraphList != null)
            paragraphList.clear();
    }

    public String getActivityTip() {
        return activityTip;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public long getBalanceGold() {
        return balanceGold;
    }

    public String getBalanceGoldCustom() {
        return balanceGoldCustom;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getChapterWords() {
        return chapterWords;
    }

    public int getChaptersNum() {
        return chaptersNum;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public String getContent() {
        return content;
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getDownloadType() {
        return downloadType;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public String getFromChapterName() {
        return fromChapterName;
    }

    public String getFromnovelChapterId() {
        return fromnovelChapterId;
    }

    public String getFullContent() {
        return fullContent;
    }

    public int getGold() {
        return gold;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public long getNovelId() {
        return novelId;
    }

    public int getOldGold() {
        return oldGold;
    }

    public int getOpenState() {
        return openState;
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    // Lazily builds the paragraph list from the encoded paragraphContent when it is empty
    public List<Paragraph> getParagraphList() {

        // Decoding happens only while the cached list is empty per CollectionUtils.isEmpty. Once a
        // non-empty list is cached, paragraphContent is ignored.
        if (CollectionUtils.isEmpty(paragraphList)){
            if (TextUtils.isEmpty(paragraphContent)){
                // With no encoded text, the cached value is returned as it is. That can be null
                // (for example a bean from the no-argument constructor with empty
                // paragraphContent), so callers must handle null.
                return paragraphList;
            } else {
                try {
                    // Decodes paragraphContent with TextCodec, then parses the result as a JSON
                    // list of Paragraph.
                    List<Paragraph> paraList = JsonUtils.parseList(TextCodec.decode(paragraphContent), Paragraph.class);
                    if (CollectionUtils.isEmpty(paraList)){
                        // An empty parse result is not cached, so each later call decodes the same
                        // text again.
                        return new ArrayList<>();
                    } else {
                        // Copies the parsed items into a new ArrayList and caches it. For example,
                        // text holding 3 paragraphs yields a 3-element list, and the second call
                        // returns that same list without decoding.
                        paragraphList = new ArrayList<>();
                        paragraphList.addAll(paraList);
                        return paragraphList;
                    }
                } catch (Exception e){
                    // Any failure in decoding or parsing is only printed. Nothing is cached, so
                    // the next call retries.
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        } else {
            // The cached list itself is returned, so changes a caller makes to it alter this
            // bean's paragraphs.
            return paragraphList;
        }
    }

    public int getPopUps() {
        return popUps;
    }

    public int getShowAutoPay() {
        return showAutoPay;
    }

    public String getShowTipByVipPay() {
        return showTipByVipPay;
    }

    public int getVip() {
        return vip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public void setBalanceGold(long balanceGold) {
        this.balanceGold = balanceGold;
    }

    public void setBalanceGoldCustom(String balanceGoldCustom) {
        this.balanceGoldCustom = balanceGoldCustom;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setChapterWords(int chapterWords) {
        this.chapterWords = chapterWords;
    }

    public void setChaptersNum(int chaptersNum) {
        this.chaptersNum = chaptersNum;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCorrectionState(int correctionState) {
        this.correctionState = correctionState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException. A plain int argument
     * resolves to the int overload instead.
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public void setFromChapterName(String fromChapterName) {
        this.fromChapterName = fromChapterName;
    }

    public void setFromnovelChapterId(String fromnovelChapterId) {
        this.fromnovelChapterId = fromnovelChapterId;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setOldGold(int oldGold) {
        this.oldGold = oldGold;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    /**
     * Replacing the text does not invalidate a non-empty cached list. Clear or reset paragraphList
     * as well if the new text must take effect.
     */
    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    /**
     * Passing null or an empty list makes the next getParagraphList call decode paragraphContent
     * again.
     */
    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public void setPopUps(int popUps) {
        this.popUps = popUps;
    }

    public void setShowAutoPay(int showAutoPay) {
        this.showAutoPay = showAutoPay;
    }

    public void setShowTipByVipPay(String showTipByVipPay) {
        this.showTipByVipPay = showTipByVipPay;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWhetherToReward(int whetherToReward) {
        this.whetherToReward = whetherToReward;
    }

    /**
     * Reads paragraphList directly, so printing never triggers decoding. The output omits many
     * fields, such as correctionState, chaptersNum and paragraphContent, and can be long because
     * it includes content and fullContent.
     */
    @Override
    public String toString() {
        return "ChapterBean{" +
                "chapterNo=" + chapterNo +
                ", chapterTitle='" + chapterTitle + '\'' +
                ", chapterWords=" + chapterWords +
                ", createTime=" + createTime +
                ", fromnovelChapterId='" + fromnovelChapterId + '\'' +
                ", fromChapterName='" + fromChapterName + '\'' +
                ", gold=" + gold +
                ", novelId=" + novelId +
                ", openState=" + openState +
                ", openTime=" + openTime +
                ", vip=" + vip +
                ", content='" + content + '\'' +
                ", novelChapterId=" + novelChapterId +
                ", fullContent='" + fullContent + '\'' +
                ", activityTip='" + activityTip + '\'' +
                ", balanceGold=" + balanceGold +
                ", languageCode='" + languageCode + '\'' +
                ", paragraphList=" + paragraphList +
                ", showAutoPay=" + showAutoPay +
                ", showTipByVipPay='" + showTipByVipPay + '\'' +
                ",isCollect ='"+isCollect +
                '}';
    }

    /**
     * This int overload is chosen for int arguments and avoids the unboxing in the Integer
     * version.
     */
    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }
}

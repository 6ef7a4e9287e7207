/*
 * Holds one chapter's text and its reading, payment, reward, download and unlock settings, mostly
 * as plain fields with getters and setters. The one read with logic is getParagraphList, which
 * turns paragraphContent into Paragraph objects on first use. It Base64-decodes secret into a key
 * string, decrypts the content with AesUtils, parses the JSON with JsonUtils, and caches a
 * non-empty result in paragraphList. secret and paragraphContent must both be set before the list
 * is first read, and a cached list is kept even if either changes later. The 33-argument
 * constructor also passes secret to SecretStore.put.
 */
package com.jalvilia.net.response;

import android.text.TextUtils;

import com.jalvilia.util.AesUtils;
import com.jalvilia.util.JsonUtils;
import com.jalvilia.util.CollectionUtils2;

import crypto.Base64Codec;

import security.SecretStore;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ChapterBean implements Serializable {
    /**
     * Fixed so Java serialization does not compute a version from the class structure, which would
     * change whenever a field is added or removed.
     */
    public static final long serialVersionUID = 1L;

    private int chapterNo;

    private int correctionState;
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
    private String fullContent;
    private int isCollect;
    private String activityTip;
    private long balanceGold;
    public String balanceGoldCustom;
    private String languageCode;
    public int freeMinutes;
    public int videoUnlockChapterNum;
    public boolean isShoWwhetherToReward;

    public String taskTitle;
    public int answerInterval;
    public int isUnLock;
    public int unlockMethod;//触发解锁的方式 答题、看广告

    //看广告的类型
    public String unlock_ad_type;

    public List<AnswerItem> answerList;
    public int whetherToReward;
    public int popUps;

    public int showAdvertiseCard;

    public int allowDownload;
    public int commentSwitch;

    public int evaluateNum;
    public int chaptersNum;
    public int downloadType;
    /**
     * Base64 text whose decoded UTF-8 form is the key getParagraphList uses to decrypt
     * paragraphContent; it is public and is also reachable through getSecret and setSecret.
     */
    public String secret;
    /**
     * Cache of decrypted paragraphs; once CollectionUtils2 reports it as non-empty,
     * getParagraphList returns it without reading paragraphContent or secret.
     */
    private List<Paragraph> paragraphList;
    /**
     * Encrypted paragraph JSON; it is read only while paragraphList is empty.
     */
    public String paragraphContent;

    /**
     * The inline initializer runs in every constructor, so this starts true whichever constructor
     * is used.
     */
    public boolean sendRequest = true;

    private int showAutoPay;
    private String showTipByVipPay;

    private int oldGold;
    public int isReaded;

    public String questionContent;
    public int questionId;

    public int translateScoreId;
    public String translateScoreTitle;
    public int translateScoreRewardGold;
    public int rewardGold;

    /**
     * Passes secret to SecretStore.put before assigning any field; isReaded and fields outside the
     * parameter list, such as answerList, keep their Java defaults, while sendRequest stays true.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState, long openTime, int vip, String content, long novelChapterId, String fullContent, int isCollect, String activityTip, long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum, int downloadType, String languageCode, String secret, List<Paragraph> paragraphList, String paragraphContent, int showAutoPay, String showTipByVipPay, int oldGold) {
        SecretStore.put(secret);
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
        this.secret = secret;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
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

    public int getDownloadType() {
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

    public int getIsReaded() {
        return isReaded;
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

    /**
     * Returns the cache when it has entries; otherwise it decrypts paragraphContent. An empty
     * parse result or any exception returns a new empty list that is not cached, so the next call
     * tries the decryption again.
     */
    public List<Paragraph> getParagraphList() {
        if (!CollectionUtils2.isEmpty(paragraphList)) {
            return paragraphList;
        }

        // TextUtils.isEmpty is true for null or zero-length text; then there is nothing to decrypt
        // and the current field, possibly null, is returned as it is.
        if (TextUtils.isEmpty(paragraphContent)) {
            return paragraphList;
        }

        try {
            // The key is the Base64-decoded secret read as UTF-8 text; an exception while decoding
            // lands in the catch below.
            String dekey = new String(Base64Codec.decode(secret), Charset.forName("UTF-8"));
            String decrypt = AesUtils.decryptWithKey(dekey, paragraphContent);
            // The decrypted text is parsed as a JSON list of Paragraph objects.
            List<Paragraph> paragraphs = JsonUtils.parseList(decrypt, Paragraph.class);
            // An empty parse result returns a new list and leaves paragraphList as it was.
            if (CollectionUtils2.isEmpty(paragraphs)) {
                return new ArrayList<>();
            }
            // Copying into a new ArrayList means later changes to the list JsonUtils returned do
            // not reach the cache.
            paragraphList = new ArrayList<>();
            paragraphList.addAll(paragraphs);
            return paragraphList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public int getPopUps() {
        return popUps;
    }

    public String getSecret() {
        return secret;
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

    public int getWhetherToReward() {
        return whetherToReward;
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

    public void setDownloadType(int downloadType) {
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

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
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
     * Has no effect on getParagraphList while a non-empty paragraphList is cached.
     */
    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    /**
     * Setting null or an empty list makes the next getParagraphList decrypt paragraphContent
     * again; a non-empty list replaces the cache and hides paragraphContent.
     */
    public void setParagraphList(List<Paragraph> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public void setPopUps(int popUps) {
        this.popUps = popUps;
    }

    /**
     * Only decryptions run after the cache is empty use the new value; unlike the 33-argument
     * constructor, this does not call SecretStore.put.
     */
    public void setSecret(String secret) {
        this.secret = secret;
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
     * Sets correctionState to 1, where the full constructors take it as an argument; every other
     * field without an inline initializer keeps its Java default.
     */
    public ChapterBean() {
        correctionState = 1;
    }

    /**
     * Assigns the same fields as the 33-argument constructor plus isReaded, but does not call
     * SecretStore.put.
     */
    public ChapterBean(int chapterNo, String chapterTitle, int chapterWords, long createTime, String fromnovelChapterId, String fromChapterName, int gold, long novelId, int openState, long openTime, int vip, String content, long novelChapterId, String fullContent, int isCollect, String activityTip, long balanceGold, String balanceGoldCustom, int correctionState, int whetherToReward, int popUps, int allowDownload, int commentSwitch, int evaluateNum, int chaptersNum, int downloadType, String languageCode, String secret, List<Paragraph> paragraphList, String paragraphContent, int showAutoPay, String showTipByVipPay, int oldGold, int isReaded) {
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
        this.secret = secret;
        this.paragraphList = paragraphList;
        this.paragraphContent = paragraphContent;
        this.showAutoPay = showAutoPay;
        this.showTipByVipPay = showTipByVipPay;
        this.oldGold = oldGold;
        this.isReaded = isReaded;
    }
}

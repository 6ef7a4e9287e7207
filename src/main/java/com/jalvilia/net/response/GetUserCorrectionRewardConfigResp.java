/*
 * Holds reward settings for paragraph corrections and votes: a limit, fixed values, range strings
 * and on-off flags, each in a private field with a getter and setter that store and return it
 * unchanged. No setter checks its input or relates one field to another, so keeping a flag
 * consistent with its value is up to the caller.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

/**
 * The is* fields are int flags, not booleans; compare them by value.
 */
public class GetUserCorrectionRewardConfigResp extends BaseBean {

    /**
     * An int that defaults to 0; nothing here compares it with correctionRewardValue or any count.
     */
    private int correctionRewardLimit;
    private int correctionRewardValue;
    /**
     * Both reward ranges are kept as raw strings and are not parsed here.
     */
    private String correctionRightRewardRange;
    /**
     * Four separate flags, one per reward kind; setting one does not change the others.
     */
    private int isCorrectionReward;
    private int isCorrectionRightReward;
    private int isVoteReward;
    private int isVoteRightReward;
    /**
     * The vote reward is a long while the correction reward is an int; widen before combining
     * them.
     */
    private long voteRewardValue;
    /**
     * Like correctionRightRewardRange, a String with no parsing; null until set.
     */
    private String voteRightRewardRange;

    public int getCorrectionRewardLimit() {
        return correctionRewardLimit;
    }

    public int getCorrectionRewardValue() {
        return correctionRewardValue;
    }

    public String getCorrectionRightRewardRange() {
        return correctionRightRewardRange;
    }

    /**
     * Returns the raw int flag; any nonzero value passes through as stored.
     */
    public int getIsCorrectionReward() {
        return isCorrectionReward;
    }

    public int getIsCorrectionRightReward() {
        return isCorrectionRightReward;
    }

    public int getIsVoteReward() {
        return isVoteReward;
    }

    public int getIsVoteRightReward() {
        return isVoteRightReward;
    }

    /**
     * Returns the long as stored; assigning it to an int needs an explicit cast that may truncate.
     */
    public long getVoteRewardValue() {
        return voteRewardValue;
    }

    public String getVoteRightRewardRange() {
        return voteRightRewardRange;
    }

    public void setCorrectionRewardLimit(int correctionRewardLimit) {
        this.correctionRewardLimit = correctionRewardLimit;
    }

    public void setCorrectionRewardValue(int correctionRewardValue) {
        this.correctionRewardValue = correctionRewardValue;
    }

    public void setCorrectionRightRewardRange(String correctionRightRewardRange) {
        this.correctionRightRewardRange = correctionRightRewardRange;
    }

    public void setIsCorrectionReward(int isCorrectionReward) {
        this.isCorrectionReward = isCorrectionReward;
    }

    public void setIsCorrectionRightReward(int isCorrectionRightReward) {
        this.isCorrectionRightReward = isCorrectionRightReward;
    }

    public void setIsVoteReward(int isVoteReward) {
        this.isVoteReward = isVoteReward;
    }

    public void setIsVoteRightReward(int isVoteRightReward) {
        this.isVoteRightReward = isVoteRightReward;
    }

    public void setVoteRewardValue(long voteRewardValue) {
        this.voteRewardValue = voteRewardValue;
    }

    public void setVoteRightRewardRange(String voteRightRewardRange) {
        this.voteRightRewardRange = voteRightRewardRange;
    }
}

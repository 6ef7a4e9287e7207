/*
 * Holds a topic vote and its options as a list of the nested VoteOptionItem. voteTotal, myState,
 * myOptionId and each option's votes have setters, so a held copy can record a vote in place.
 * Keeping those values consistent with each other is left to the caller.
 */
package com.sky.sea.net.response;

import java.util.List;

/** A topic's vote: its options and the current user's choice (myState "Y" once voted). */
public class GetHuatiVoteInfoResponse {
    private String voteId;
    private String subjectId;
    private String voteTitle;
    private String voteStyle;
    /**
     * This is an int that defaults to 0 when the key is absent, so a share worked out as votes /
     * voteTotal must guard against it; for example, 3 votes out of 12 gives 25%.
     */
    private int voteTotal;
    private String myState;
    private String myOptionId;
    /**
     * This is null when the JSON has no voteOption key.
     */
    private List<VoteOptionItem> voteOption;

    public String getVoteId() {
        return voteId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteStyle() {
        return voteStyle;
    }

    public int getVoteTotal() {
        return voteTotal;
    }

    public void setVoteTotal(int voteTotal) {
        this.voteTotal = voteTotal;
    }

    public String getMyState() {
        return myState;
    }

    public void setMyState(String myState) {
        this.myState = myState;
    }

    public String getMyOptionId() {
        return myOptionId;
    }

    public void setMyOptionId(String myOptionId) {
        this.myOptionId = myOptionId;
    }

    public List<VoteOptionItem> getVoteOption() {
        return voteOption;
    }

    /**
     * The class is static nested, so Gson can build it without an instance of the outer class.
     */
    public static class VoteOptionItem {
        private String optionId;
        private String item;
        private int votes;
        private String topComment;

        public String getOptionId() {
            return optionId;
        }

        public String getItem() {
            return item;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public String getTopComment() {
            return topComment;
        }
    }
}

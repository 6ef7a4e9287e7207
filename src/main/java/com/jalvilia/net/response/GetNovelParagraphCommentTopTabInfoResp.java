/*
 * Response grouping three nested parts: a comment count; a forbidden state with remaining time,
 * end time and message; and a vote count with an allow-vote flag.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class GetNovelParagraphCommentTopTabInfoResp extends BaseBean {

    public CommentInfo commentInfo;
    public ForbiddenInfo forbiddenInfo;
    public VoteInfo voteInfo;

    public class CommentInfo extends BaseBean {

        public int commentNum;
    }

    public class ForbiddenInfo extends BaseBean {

        public int forbiddenRemainTime;
        public long forbiddenEndTime;
        public int forbiddenState;
        /**
         * Starts as an empty string rather than null, so reading it needs no null check unless
         * null is set explicitly.
         */
        public String forbiddenMsg = "";

    }

    public class VoteInfo extends BaseBean {

        public int voteNum;
        public boolean isAllowVote;
    }
}

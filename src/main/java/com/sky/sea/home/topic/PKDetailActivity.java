package com.sky.sea.home.topic;

import com.sky.sea.base.BaseActivity;

/**
 * The PK (two-sided vote) detail screen that PKView, PKWaitView and MyCommentFragment open with
 * the vote's extras (voteId, subjectId, topicId, articleId, topictitle, from, sel_pktype,
 * optionId). The first commit holds no body for it.
 */
public class PKDetailActivity extends BaseActivity {
}

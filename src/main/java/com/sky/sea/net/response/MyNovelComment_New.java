/*
 * Plain data holder for a server reply, extending BaseBean with every field public, so callers can
 * read the author and count fields directly. Only name, commendPerson, averageScore, novelScore,
 * commendTime and commendList also have getters.
 */
package com.sky.sea.net.response;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.novel.pojo.BaseBean;

import java.util.List;

/**
 * One page of a novel's comments with its score summary, the author card and the signed-in user's
 * own score.
 */
public class MyNovelComment_New extends BaseBean {
    public String name;
    public int commentCount;
    public int commendPerson;
    /**
     * averageScore arrives as text while novelScore is an int, and nothing here computes the
     * average from the list.
     */
    public String averageScore;
    public int novelScore;
    public String commendTime;
    public int authonShow;
    public int authonId;
    public int authonIsHomePage;
    public String penName;
    public String authonIdPhoto;
    public int workSum;
    public int focusOn;
    public List<ArticleCommentResponse> commendList;

    public String getName() {
        return name;
    }

    public int getCommendPerson() {
        return commendPerson;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public List<ArticleCommentResponse> getCommendList() {
        return commendList;
    }
}

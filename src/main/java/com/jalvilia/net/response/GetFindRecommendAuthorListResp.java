/*
 * Response holding a query time and a list of recommended authors, each with profile, fan and
 * latest-chapter fields. The two top-level fields are private and reached only through plain
 * getters and setters that read or write them unchanged.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetFindRecommendAuthorListResp extends BaseBean {

    private long queryTime;
    private List<AuthorBean> authorInfoList;

    public List<AuthorBean> getAuthorInfoList() {
        return authorInfoList;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setAuthorInfoList(List<AuthorBean> authorInfoList) {
        this.authorInfoList = authorInfoList;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * Non-static inner class: building one in code needs an enclosing response, as in resp.new
     * AuthorBean().
     */
    public class AuthorBean{
        public int authonId;
        public String photo;
        public String penName;
        public String homePageIntro;
        public String homePageName;
        public int fansNum;
        public int isFans;
        public String novelName;
        public int words;
        public int bookNum;
        public int updateState;
        public String chapterNo;
        public String chapterTitle;
        public String updateTime;
        public boolean isLast;
    }
}

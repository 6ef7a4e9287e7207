/*
 * Holds two NovelBean lists, recentlyList and topList, with plain getters and setters, on top of
 * BaseBean; BookTypeVM's paging reads recentlyList from it.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

/**
 * Either list may be null if the response omits it.
 */
public class GetBookTypeTopListResp extends BaseBean {

    private List<NovelBean> recentlyList;
    private List<NovelBean> topList;

    /**
     * Returns the stored list itself, so a caller's changes to it show in this object.
     */
    public List<NovelBean> getRecentlyList() {
        return recentlyList;
    }

    public List<NovelBean> getTopList() {
        return topList;
    }

    public void setRecentlyList(List<NovelBean> recentlyList) {
        this.recentlyList = recentlyList;
    }

    public void setTopList(List<NovelBean> topList) {
        this.topList = topList;
    }
}

/*
 * Pairs a list of novel entries with a query time, both private and reached only through getters
 * and setters that store and return the same references.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetFindNewestNovelListResp extends BaseBean {

    /**
     * Kept as a long; narrowing to int would truncate large values.
     */
    private long queryTime;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<NovelBean> newestUpdateStateList;


    public List<NovelBean> getNewestUpdateStateList() {
        return newestUpdateStateList;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setNewestUpdateStateList(List<NovelBean> newestUpdateStateList) {
        this.newestUpdateStateList = newestUpdateStateList;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }
}

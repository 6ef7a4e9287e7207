/*
 * Pairs a list of WordCard entries with a long query time.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class QueryTaskCardListResp extends BaseBean {
    public List<WordCard> list;
    public long queryTime;
}

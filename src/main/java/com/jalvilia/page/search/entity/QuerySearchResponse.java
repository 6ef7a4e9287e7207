package com.jalvilia.page.search.entity;

import java.io.Serializable;
import com.jalvilia.net.response.NovelBean;

import java.util.List;

/**
 * One page of search results, given as a list of NovelBean entries.
 */
public class QuerySearchResponse implements Serializable {
    public List<NovelBean> novelList;
}

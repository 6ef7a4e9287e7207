package com.jalvilia.page.search.entity;

import java.io.Serializable;
import java.util.List;

/**
 * History answer: a list of Content entries, each wrapping one text string.
 */
public class QueryHistoryResponse implements Serializable {
    public List<Content> contentList;

    public static class Content implements Serializable {
        public String content;
    }
}

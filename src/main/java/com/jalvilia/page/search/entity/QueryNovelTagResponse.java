package com.jalvilia.page.search.entity;

import java.io.Serializable;

/**
 * One novel tag, holding just its name.
 */
public class QueryNovelTagResponse implements Serializable {
    public String name;
}

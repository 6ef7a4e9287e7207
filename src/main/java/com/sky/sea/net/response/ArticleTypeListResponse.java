package com.sky.sea.net.response;

/** The older version's (com.sky) article type (column) entry, as MainApplication keeps a list of them. */
public class ArticleTypeListResponse {
}

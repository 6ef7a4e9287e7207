package com.sky.sea.util;

import android.content.Context;
import android.content.Intent;

import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * Opens the older version's article page (com.sky.sea.home.article.ArticleInfoActivity) by name,
 * with the extras that page reads.
 */
public class ArticleNavigator {
    private static final String ARTICLE_INFO = "com.sky.sea.home.article.ArticleInfoActivity";

    public static Intent getIntentIsShowChat(Context context, String articleId, String recommendFlag) {
        return new Intent().setClassName(context, ARTICLE_INFO)
                .putExtra("article_id", articleId)
                .putExtra("recommendFlag", recommendFlag)
                .putExtra("isShowChat", true);
    }

    /** An article by its id. */
    public static void openArticle(Context context, String articleId) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_INFO).putExtra("article_id", articleId));
    }

    /** An article, opened at one of its comments. */
    public static void openArticleComment(Context context, String articleId, String commendId) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_INFO).putExtra("article_id", articleId).putExtra("commendId", commendId));
    }

    public static void openArticleDetail(Context context, ArticleNewPageListResponse article) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_INFO).putExtra("article_id", article.getArticleid()));
    }

    public static void openArticle(Context context, ArticleNewPageListResponse article) {
        openArticleDetail(context, article);
    }

    public static void open(Context context, ArticleNewPageListResponse article) {
        openArticleDetail(context, article);
    }

    /** A topic's article (TopicInfoActivity). */
    public static void openArticle(Context context, String articleId, String topicId) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_INFO).putExtra("article_id", articleId).putExtra("topicId", topicId));
    }

    /** A topic's article, opened on its comments. */
    public static void openArticleComments(Context context, String articleId, String topicId) {
        context.startActivity(new Intent().setClassName(context, ARTICLE_INFO).putExtra("article_id", articleId)
                .putExtra("isShowChat", true).putExtra("topicId", topicId));
    }
}

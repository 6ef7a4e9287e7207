/*
 * Maps the ways lists ask to open an article onto startActivity calls built from
 * ArticleInfoActivity's intent factories. The overloads that take a list response all funnel
 * through openArticleDetail into the plain id form. The topic forms also pass a topic id, and the
 * comment forms use the factories that open at a comment or with the chat shown.
 */
package com.sky.sea.util;

import android.content.Context;

import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * Opens the older version's article page (ArticleInfoActivity) in the forms its lists call.
 */
public class ArticleNavigator {

    public static void openArticle(Context context, String articleId) {
        // Every form here passes the empty string as the factory's second argument.
        context.startActivity(ArticleInfoActivity.getIntent(context, articleId, ""));
    }

    /** Opens the article at a comment. */
    public static void openArticleComment(Context context, String articleId, String commendId) {
        context.startActivity(ArticleInfoActivity.getIntent(context, articleId, "", commendId));
    }

    public static void openArticleDetail(Context context, ArticleNewPageListResponse article) {
        // Only the article id is read from the response, and a null response throws
        // NullPointerException.
        openArticle(context, article.getArticleid());
    }

    public static void openArticle(Context context, ArticleNewPageListResponse article) {
        openArticleDetail(context, article);
    }

    public static void open(Context context, ArticleNewPageListResponse article) {
        openArticleDetail(context, article);
    }

    /** A topic's article (TopicInfoActivity). */
    public static void openArticle(Context context, String articleId, String topicId) {
        context.startActivity(ArticleInfoActivity.getIntentTopicID(context, articleId, "", topicId));
    }

    /** A topic's article, opened on its comments. */
    public static void openArticleComments(Context context, String articleId, String topicId) {
        context.startActivity(ArticleInfoActivity.getIntentIsShowChatAndTopID(context, articleId, "", true, topicId));
    }
}

package com.sky.sea.home.main;

import com.sky.sea.home.hotarticle.ArticleListView;
import com.sky.sea.net.response.RecommendNewsListResponse;

import java.util.List;

/** What ArticleListPresenter answers a home article list with: the article list's answers plus the hot-comment list. */
public interface IArticleListView extends ArticleListView {
    void recommendNewsListSuccess(List<RecommendNewsListResponse> list);

    void recommendNewsListError();
}

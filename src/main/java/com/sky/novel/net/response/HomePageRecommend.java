/*
 * Home-page recommendation entry that doubles as a multi-type list item. getItemType returns the
 * type passed to the constructor, so an adapter can pick a layout per entry. Each constructor sets
 * the type plus at most one payload: a book recommend, a list of them, or a banner list. All other
 * fields stay null or default.
 */
package com.sky.novel.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.sky.novel.pojo.BaseBean;
import com.jalvilia.net.response.BookRecommend;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.RecommendCategory;

import java.util.List;

/**
 * descriptions: 首页推荐响应数据.
 */
public class HomePageRecommend extends BaseBean implements MultiItemEntity {

    public boolean flag ;

    public List<NovelBean> goodList;
    public List<NovelBean> correctionList;
    public List<NovelBean> limitFreeList;
    public List<NovelBean> recentlyList;

    public BookRecommend bookRecommend;

    public List<BookRecommend> bookRecommendList;


    public static class Banner {
        public int bannerId;
        public Long novelId;
        public String imageUrl;
        public String type;
        public String jumpurl;
        public String extra;

    }

    public List<RecommendCategory> recommendCategoryList;

    public List<NovelBean> topList;

    public List<Banner> bannerList;
    public List<Banner> bannerImageList;

    public int type;

    @Override
    public int getItemType() {
        return type;
    }

    public HomePageRecommend(int type) {
        this.type = type;
    }

    public HomePageRecommend(int type, List<BookRecommend> list) {
        this.type = type;
        this.bookRecommendList = list;
    }

    /**
     * The list comes before the int here, unlike the book-list constructor. If both were (int,
     * List), they would erase to the same signature and would not compile.
     */
    public HomePageRecommend(List<Banner> list, int type) {
        this.type = type;
        this.bannerList = list;
    }

    public HomePageRecommend(int type, BookRecommend recommend) {
        this.type = type;
        this.bookRecommend = recommend;
    }
}

/*
 * Groups a list of NovelBean under one section type and returns that type from getItemType, so a
 * multi-type list adapter can pick the layout.
 */
package com.sky.novel.pojo;

import external.recyclerview.adapter.base.item.entity.MultiItemEntity;

import java.util.List;

public class BookRecommend extends BaseBean implements MultiItemEntity {

    /**
     * The section type constants start at 3, and getItemType returns whichever one is stored in
     * type.
     */
    public final static int RECOMMEND = 3;
    public final static int NEW_BOOK = 4;
    public final static int ERROR_CORRECT = 5;
    public final static int LIMIT_INTEGRAL = 6;
    public final static int HOT = 7;

    public int type ;
    public List<NovelBean> novelBeanList ;
    /**
     * The constructor never sets this, so it stays null unless assigned directly.
     */
    public List<List<NovelBean>> list ;

    public BookRecommend(int type, List<NovelBean> novelBeanList) {
        this.type = type;
        this.novelBeanList = novelBeanList;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

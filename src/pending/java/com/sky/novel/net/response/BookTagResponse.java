/*
 * Response pairing a tag name with a list of novels. Both fields are public and also have
 * accessors. The setters return this so calls chain, as in new
 * BookTagResponse().setTagName(name).setNovelTagList(list).
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;
import com.jalvilia.net.response.NovelBean;

import java.util.List;

/**
 * descriptions: 图书类别Tag的数据
 */
public class BookTagResponse extends BaseBean {
    public List<NovelBean> novelTagList;

    public String tagName;

    public List<NovelBean> getNovelTagList() {
        return novelTagList;
    }

    public String getTagName() {
        return tagName;
    }

    public BookTagResponse setNovelTagList(List<NovelBean> novelTagList) {
        this.novelTagList = novelTagList;
        return this;
    }

    public BookTagResponse setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

}

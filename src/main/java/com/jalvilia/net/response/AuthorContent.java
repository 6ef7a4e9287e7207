/*
 * Wraps a list of Content entries, each a flat record of chapter and novel fields. Each entry
 * implements MultiItemEntity, so a multi-type list adapter can choose a layout from its type
 * field.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AuthorContent extends BaseBean {

    public List<Content> novelList ;

    public static class Content extends BaseBean implements MultiItemEntity {
        public int type;
        public int chapterNo;
        public String chapterTitle;
        public String novelName;
        public Long novelId;
        public String novelChapterId;
        public String summary;
        public String photo;
        public String scoreAvg;
        public int contractOnlyOne;
        public int commentNum;
        /**
         * This returns the type field unchanged, so whatever fills type decides the view type.
         */
        @Override
        public int getItemType() {

            return type;
        }
    }
}

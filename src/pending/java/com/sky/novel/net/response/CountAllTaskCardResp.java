/*
 * Response listing card packages, each with a task id, image, card type, name and count.
 */
package com.sky.novel.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class CountAllTaskCardResp extends BaseBean {

    public List<CardPackage> list;

    /**
     * Non-static inner class, tied to an enclosing response. getItemType always returns 0, giving
     * every package the same view type.
     */
    public class CardPackage extends BaseBean implements MultiItemEntity{

        public String taskId;
        public String itemImage;
        public int cardType;
        public String cardName;
        public int count;

        @Override
        public int getItemType() {
            return 0;
        }
    }

}

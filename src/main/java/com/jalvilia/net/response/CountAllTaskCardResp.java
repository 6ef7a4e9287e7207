/*
 * Wraps a list of card package entries, each holding a type, count, task id, name and image.
 */
package com.jalvilia.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CountAllTaskCardResp implements Serializable {
    public List<CardPackage> list;

    /**
     * Non-static inner class, so each CardPackage holds a reference to its enclosing response;
     * every entry reports item type 0.
     */
    public class CardPackage implements Serializable, MultiItemEntity {
        public int cardType;
        public int count;
        public String taskId;
        public String cardName;
        public String itemImage;

        @Override
        public int getItemType() {
            return 0;
        }
    }
}

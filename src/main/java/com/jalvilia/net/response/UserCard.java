/*
 * Describes one user card by name, task card id, image, type and novel id. The fields are public
 * but only getters are declared, so writes go to the fields directly. novelId is a String here.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class UserCard extends BaseBean {
    public String cardName;
    public String taskCardId;
    public String itemImage;
    public int cardType;
    public String novelId;

    public String getCardName() {
        return cardName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public int getCardType() {
        return cardType;
    }

    public String getNovelId() {
        return novelId;
    }
}

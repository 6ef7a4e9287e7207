/*
 * Describes one card with ids, code, status, image, mode, name and gift details. Through
 * MultiItemEntity, a multi-type list adapter uses it to pick the card's layout.
 */
package com.sky.novel.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.sky.novel.pojo.BaseBean;

import java.util.List;
import com.jalvilia.net.response.UserCard;

public class WordCard extends BaseBean implements MultiItemEntity {
    public String taskCardId;
    public String cardCode;
    public String taskId;
    public int cardStatus;
    public String itemImage;
    public String cardMode;

    // Also serves as the list item type
    public int cardType;

    public int giftStatus;
    public String giftUserName;
    public String giftUserId;
    public String giftTime;
    public List<List<UserCard>> userCardList;
    public int itemType;
    public long itemId;
    public String cardName;

    /**
     * Neither constructor takes zero arguments, so every instance is created with a cardType.
     */
    public WordCard(final int cardType) {
        this.cardType = cardType;
    }

    public WordCard(final int cardType, final String cardName) {
        this.cardType = cardType;
        this.cardName = cardName;
    }

    /**
     * Returns cardType, not the itemType field, so new WordCard(2) reports item type 2 even while
     * itemType is still 0.
     */
    @Override
    public int getItemType() {
        return cardType;
    }

    /**
     * Public flag that starts false; nothing in this class reads or sets it.
     */
    public boolean mIsShowBack;
}

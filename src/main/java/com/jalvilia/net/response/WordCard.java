/*
 * Represents one card in a multi-type list adapter, carrying card identity, gift details and
 * statuses, an item image and id, and nested rows of user cards.
 */
package com.jalvilia.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WordCard implements Serializable,MultiItemEntity {
    public List<List<UserCard>> userCardList;


    public String taskCardId;
    public String cardCode;
    public String cardName;
    public String cardMode;
    public String taskId;
    public int cardType;


    public String giftUserId;
    public String giftUserName;
    public String giftTime;
    public int cardStatus;
    public int giftStatus;


    public String itemImage;
    /**
     * A separate field that getItemType does not read, so it has no effect on which view type the
     * adapter picks.
     */
    public int itemType;
    public long itemId;
    public boolean mIsShowBack;


    /**
     * These constructors set only cardType, or cardType and cardName; every other field stays at
     * 0, false or null.
     */
    public WordCard(int cardType) {
        this.cardType=cardType;

    }

    public WordCard(int cardType, String cardName) {
        this.cardType=cardType;
        this.cardName=cardName;
    }


    // the list item type is the card type
    @Override
    public int getItemType() {
        return cardType;
    }
}

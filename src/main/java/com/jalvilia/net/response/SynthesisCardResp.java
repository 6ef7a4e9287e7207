/*
 * Holds a card type, a combined card name, a card code, and a list of lists of UserCard.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class SynthesisCardResp extends BaseBean {

    public String type;
    public String concatCardName;
    public String cardCode;
    public List<List<UserCard>> userCardList;
}

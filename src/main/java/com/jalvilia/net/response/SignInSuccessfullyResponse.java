/*
 * Holds the result of a successful sign-in as parsed from JSON: gold earned and its explanation,
 * task state, offer text, reading gold, reward type, a card, chip details and a list of articles.
 * Most fields are private with getters only. The shown way to fill them is Gson reflection through
 * the static getclazz methods, which return null on null input or on any parse failure. All
 * amounts are kept as strings, not numbers.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInSuccessfullyResponse implements Serializable {


    private static final long serialVersionUID = 1L;


    /**
     * 签到获得的金币
     */
    private String signGold;


    /**
     * 签到获得的金币说明文字
     */
    private String signExplain;

    /**
     * 任务状态
     */

    private String taskState;

    public String getFriendGold() {
        return friendGold;
    }

    private String friendGold;

    private String offerTitle;
    private String offerContent;
    private String readGold;


    public String rewardType;

    /**
     * Private with getCardMap, whereas chipsMap below is public with no getter; both are null when
     * the JSON lacks the matching key.
     */
    private CardBean cardMap;

    public class CardBean implements Serializable {

        public String cardName;
        public String cardTitle;
        public String cardDate;
    }

    public ChipBean chipsMap;

    /**
     * quantity is a String like every other value here, so callers must parse it before any
     * arithmetic.
     */
    public class ChipBean implements Serializable {

        public String quantity;
        public String type;
        public String url;
    }

    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public CardBean getCardMap() {
        return cardMap;
    }

    public static SignInSuccessfullyResponse getclazz(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, SignInSuccessfullyResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<SignInSuccessfullyResponse> getclazz2(String result) {
        if (result == null)
            return null;
        try {
            new ArrayList<>();
            return new Gson().fromJson(result, new TypeToken<List<SignInSuccessfullyResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * One element of articleList, read-only from outside: its fields have getters but no setters
     * and are filled from the JSON array elements.
     */
    public class ArticleListBean implements Serializable {

        private String photo;
        private String articleid;
        private String title;
        private String gold;
        private String clickgoldStr;

        public String getPhoto() {
            return photo;
        }

        public String getArticleid() {
            return articleid;
        }

        public String getTitle() {
            return title;
        }

        public String getGold() {
            return gold;
        }

        public String getClickgoldStr() {
            return clickgoldStr;
        }
    }

    public String getSignGold() {
        return signGold;
    }

    public String getSignExplain() {
        return signExplain;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getOfferContent() {
        return offerContent;
    }

    public String getReadGold() {
        return readGold;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

/*
 * Models the sign-in screen data: balance and today's gold, sign-in entry lists, streak days,
 * explanation text, banners and tomorrow's reward. The static getclazz methods parse, with Gson, a
 * JSON object, a JSON array, or a single Type entry. Each returns null on null input or on a parse
 * error, after printing the stack trace.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInListResponse implements Serializable {
        private static final long serialVersionUID = 1L;


    public static SignInListResponse getclazz(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, SignInListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<SignInListResponse> getclazz2(String result) {
        if (result == null)
            return null;
        try {
            new ArrayList<>();
            return new Gson().fromJson(result, new TypeToken<List<SignInListResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses a lone object with type and day keys into the inner Type class, the same element type
     * the signInNew list holds.
     */
    public static Type getclazz3(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, Type.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public class Type implements Serializable {
        public String type;
        public int day;
    }

    /**
     * balanceGold
     */
    public String balanceGold;
    public String goldToday;
    public List<String> signInList;

    public int getSignInToday() {
        return signInToday;
    }

    /**
     * Plain int mapped from the JSON key of the same name; it stays 0 when the key is absent,
     * since Gson leaves unmatched fields at their defaults.
     */
    public int signInToday;

    public int getContinuousCumulateDays() {
        return continuousCumulateDays;
    }

    public int continuousCumulateDays;
    /**
     * 签到说明
     */
    public String signExplain;
    /**
     * 签到金额
     */
    public String signGoldStr;

    public int tips;
    public List<Banner> bannerItem;

    public String tomorrowReward;

    public List<Type> signInNew;

    public List<String> signIn;

    public List<String> getSignInList() {
        return signInList;
    }

    public String getGoldToday() {
        return goldToday;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

/*
 * Gson-mapped model for one ad-position record, whose JSON keys match the field names. An item can
 * carry a nested list of the same type, so one response can describe a tree of positions. Counts
 * such as nummin and nummax are kept as strings, so callers parse them themselves. The two static
 * helpers turn JSON into one record or a list, and return null instead of throwing on bad input.
 */
package com.belsavan.ad;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListPositionResponse implements Serializable {
    private String nummin;
    private String nummax;
    private String pinlv;
    private String adrespositionid;
    private String adresourceid;
    private String adpositioncode;
    private String adresappid;
    private long displayinterval;

    private String enableflag;
    /**
     * Nested records of the same type; null when the JSON has no item key.
     */
    private List<AdListPositionResponse> item;
    /**
     * The class has an implicit no-arg constructor, which Gson uses, so this initializer runs and
     * the value stays 1 when the key is absent.
     */
    private int usedMainFlowState=1;

    /**
     * Public with no accessors; Gson still fills both fields from matching keys.
     */
    public String adType;
    public String adPositionName;


    /**
     * Parses a JSON array, e.g. [{"nummin":"1"}] gives a one-element list whose nummin is "1" and
     * whose usedMainFlowState is 1. Null input or a parse exception both yield null, so callers
     * must check before iterating.
     */
    public static List<AdListPositionResponse> getclazz2(String str){
        try {
            if (str == null) {
                return null;
            }
            Gson gson = new Gson();
            List<AdListPositionResponse> infoResponse = new ArrayList<AdListPositionResponse>();
            infoResponse = gson.fromJson (str, new TypeToken<List<AdListPositionResponse>>(){}.getType());
            return infoResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Same contract for a single JSON object: null input or a parse failure returns null after
     * printing the stack trace.
     */
    public static AdListPositionResponse getclazz(String str){
        try {
            if (str == null) {
                return null;
            }
            Gson gson = new Gson();
            AdListPositionResponse infoResponse = gson.fromJson (str, AdListPositionResponse.class);
            return infoResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public int getUsedMainFlowState() {
        return usedMainFlowState;
    }


    public String getAdpositioncode() {
        return adpositioncode;
    }

    public String getAdresappid() {
        return adresappid;
    }

    public String getAdresourceid() {
        return adresourceid;
    }

    public String getAdrespositionid() {
        return adrespositionid;
    }

    /**
     * A primitive long, so a missing key reads as 0.
     */
    public long getDisplayinterval() {
        return displayinterval;
    }

    public String getEnableflag() {
        return enableflag;
    }

    public List<AdListPositionResponse> getItem() {
        return item;
    }

    public String getNummax() {
        return nummax;
    }

    public String getNummin() {
        return nummin;
    }

    public String getPinlv() {
        return pinlv;
    }

    public void setAdpositioncode(String adpositioncode) {
        this.adpositioncode = adpositioncode;
    }

    public void setAdresappid(String adresappid) {
        this.adresappid = adresappid;
    }

    public void setAdresourceid(String adresourceid) {
        this.adresourceid = adresourceid;
    }

    public void setAdrespositionid(String adrespositionid) {
        this.adrespositionid = adrespositionid;
    }

    public void setEnableflag(String enableflag) {
        this.enableflag = enableflag;
    }

    public void setItem(List<AdListPositionResponse> item) {
        this.item = item;
    }

    public void setNummax(String nummax) {
        this.nummax = nummax;
    }

    public void setNummin(String nummin) {
        this.nummin = nummin;
    }

    public void setPinlv(String pinlv) {
        this.pinlv = pinlv;
    }
}

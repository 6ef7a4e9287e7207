package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * One country the app serves (ListOfAvailableCountries); the phone screens use its region code and
 * the enableMobileRegister flag ("1": phone sign-up allowed).
 */
public class ListOfAvailableCountriesResponse implements Serializable {
    private String countryCode;
    private String countryName;
    private String mobileRegionCode;
    private String enableMobileRegister;
    private String registerMsg;
    private boolean isselect;

    /**
     * Null input or malformed JSON returns null.
     */
    public static List<ListOfAvailableCountriesResponse> getclazz2(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, new TypeToken<List<ListOfAvailableCountriesResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getMobileRegionCode() {
        return mobileRegionCode;
    }

    public String getEnableMobileRegister() {
        return enableMobileRegister;
    }

    public String getRegisterMsg() {
        return registerMsg;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /** The name the country list searches in. */
    @Override
    public String toString() {
        return countryName;
    }
}

package com.sky.sea.util;

import com.belsavan.ad.utils.SPUtils;
import com.google.gson.Gson;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries the phone screens offer: the one found for this device (saved by the sign-in
 * screen under "QueryCountryByIpRequest") and the list cached under
 * "ListOfAvailableCountriesResponse".
 */
public class CountryCacheUtils {

    /** The saved country of this device, or null. */
    public static ListOfAvailableCountriesResponse getSelectedCountry() {
        try {
            return new Gson().fromJson(SPUtils.getString("QueryCountryByIpRequest", ""), ListOfAvailableCountriesResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The cached country list, or null. */
    public static List<ListOfAvailableCountriesResponse> getCountryList() {
        return ListOfAvailableCountriesResponse.getclazz2(SPUtils.getString("ListOfAvailableCountriesResponse", ""));
    }

    /** The countries whose enableMobileRegister is "1"; null stays null. */
    public static List<ListOfAvailableCountriesResponse> filterEnabled(List<ListOfAvailableCountriesResponse> list) {
        if (list == null)
            return null;
        List<ListOfAvailableCountriesResponse> enabled = new ArrayList<>();
        for (ListOfAvailableCountriesResponse country : list) {
            if ("1".equals(country.getEnableMobileRegister()))
                enabled.add(country);
        }
        return enabled;
    }

    /** The cached countries that allow phone sign-up. */
    public static List<ListOfAvailableCountriesResponse> getPhoneCountries() {
        return filterEnabled(getCountryList());
    }
}

/*
 * Carries no fields of its own and only passes the method name and version to BaseRequest.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ListOfAvailableCountriesRequest extends BaseRequest {

    public ListOfAvailableCountriesRequest() {
        super("ListOfAvailableCountries", "1.0");
    }
}

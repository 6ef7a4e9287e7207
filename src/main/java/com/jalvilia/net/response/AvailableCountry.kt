/*
 * Country record whose exchange rate and register flag are held as strings, with isSelect
 * defaulting to false.
 */
package com.jalvilia.net.response

data class AvailableCountry(
    var countryCode: String,
    var countryName: String,
     var mobileRegionCode: String,

    var goldExchangeRate: String,
    var enableMobileRegister: String,
    var registerMsg: String,
    var isSelect: Boolean = false
)

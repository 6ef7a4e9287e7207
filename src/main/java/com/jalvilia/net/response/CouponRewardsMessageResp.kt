/*
 * Holds coupon reward fields, all stored as non-null Strings.
 */
package com.jalvilia.net.response

data class CouponRewardsMessageResp(

    var discount : String,
    var overTime : String,
    var gold     : String,
    var couponName: String,
    var couponId: String
)

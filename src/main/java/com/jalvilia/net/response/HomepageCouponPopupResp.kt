/*
 * Carries six required, mutable String fields for a coupon popup, none defaulted.
 */
package com.jalvilia.net.response

data class HomepageCouponPopupResp(
    var couponName: String,
    var overTime: String,
    var discount: String,
    var couponId: String,
    var balanceDiamonds: String,
    var type: String
)

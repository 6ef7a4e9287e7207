/*
 * Builds a BaseRequest for "homepageCouponPopup", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class HomepageCouponPopupReq : BaseRequest("homepageCouponPopup", "1.0")

/*
 * A request for method "consumeCoupon", version "1.0", that adds no fields.
 */
package com.jalvilia.page.pay.entity

import com.example.mvvm.baseNet.BaseRequest

class ConsumeCouponRequest : BaseRequest("consumeCoupon", "1.0")

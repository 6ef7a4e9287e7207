package com.jalvilia.net.response

/**
 * Answer to consumeCoupon. No caller reads its fields.
 */
class ConsumeCouponResponse

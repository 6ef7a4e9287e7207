/*
 * Wraps one required gold value, kept as a String rather than a number.
 */
package com.jalvilia.net.response

data class LuckyAdRewardAmountResp(
    var gold: String,
)

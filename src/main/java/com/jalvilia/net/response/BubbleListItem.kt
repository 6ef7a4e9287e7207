/*
 * Holds one bubble entry, with its type, probability and reward amount, and an AD string constant.
 */
package com.jalvilia.net.response

data class BubbleListItem(
    var bubbleUuid: String,
    var bubbleType: String,
    var adType: String,
    var probability: Double,
    var rewardAmount: Int,
) {
    companion object {
        val AD = "ad"

    }
}

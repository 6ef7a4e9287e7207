/*
 * Wraps a list of bubble items with a separately supplied count.
 */
package com.jalvilia.net.response

data class QueryBubbleResp(
    var bubbleList: List<BubbleListItem>,
    var bubbleCount: Int
)

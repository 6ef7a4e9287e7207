package com.jalvilia.net.response

/**
 * Section header in the follow list: type 1 short series, 2 novels.
 */
data class FollowBean(
    var type: Int,
)

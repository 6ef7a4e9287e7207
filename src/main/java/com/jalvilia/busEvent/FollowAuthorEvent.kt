/*
 * Data class pairing a nullable author id with a followed flag.
 */
package com.jalvilia.busEvent

data class FollowAuthorEvent(var authorId: Int?, var followed: Boolean)

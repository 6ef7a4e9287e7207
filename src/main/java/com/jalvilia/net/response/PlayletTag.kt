/*
 * Carries one serializable tag whose name and font style may be null.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class PlayletTag(
    var tagId: Int,
    var tagName: String?,
    var fontStyle: String?,
    var frameStyle: Int,
    var tagType: Int
    ): Serializable

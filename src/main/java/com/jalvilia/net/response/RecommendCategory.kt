package com.jalvilia.net.response

/**
 * hasIcon and hasSelect are false when the constructor call omits them.
 */
data class RecommendCategory(
    var category: String,
    var hasIcon: Boolean = false,
    var hasSelect: Boolean = false
)

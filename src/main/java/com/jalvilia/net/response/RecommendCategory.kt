package com.jalvilia.net.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * hasIcon and hasSelect are false when the constructor call omits them. type is the row type the
 * older version's RecommendCategoryAdapter registers layouts for.
 */
data class RecommendCategory(
    var category: String,
    var hasIcon: Boolean = false,
    var hasSelect: Boolean = false,
    var type: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}

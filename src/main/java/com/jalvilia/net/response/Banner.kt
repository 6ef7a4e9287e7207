/*
 * Data record for one banner, where equality and copy cover all six properties.
 */
package com.jalvilia.net.response

data class Banner(
    var imageUrl: String,
    var jumpurl: String,
    var extra: String,
    var type: String,
    var novelId: Long,
    var bannerId: Int
)

/*
 * Wraps a single non-null list of NovelBean items as the top searched novels result.
 */
package com.jalvilia.net.response

data class TopSearchedNovelsResp(
    var list: List<NovelBean>
)

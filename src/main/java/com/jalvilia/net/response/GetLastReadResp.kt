/*
 * Last-read record: novel and chapter Int identifiers plus name, photo and collect strings.
 */
package com.jalvilia.net.response

data class GetLastReadResp(
    var novelId: Int,
    var name: String,
    var novelChapterId: Int,
    var chapterNo: Int,
    var photo: String,
    var collect: String,
)

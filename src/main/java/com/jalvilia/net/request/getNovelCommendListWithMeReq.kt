/*
 * Request for getNovelCommendListWithMe with a novel id, paging values and nullable pageFlag and
 * hotCommentId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class getNovelCommendListWithMeReq(
    var novelId: String,
    var pageFlag: String?,
    var pageSize: Int,
    var pageIndex: Int,
    var hotCommentId: String?
) : BaseRequest("getNovelCommendListWithMe", "1.0")

/*
 * Request for saveShareInfo with the article id and its source.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveShareInfoReq(var articleId: String, var source: String) : BaseRequest("saveShareInfo", "1.0")

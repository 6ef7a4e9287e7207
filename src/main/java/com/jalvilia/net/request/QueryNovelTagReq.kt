/*
 * Request with no fields of its own; the call name is queryNovelTagList.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryNovelTagReq : BaseRequest("queryNovelTagList", "1.0")

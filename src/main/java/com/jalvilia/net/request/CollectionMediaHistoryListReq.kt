/*
 * Builds a BaseRequest for method "getViewAuthorHistory", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CollectionMediaHistoryListReq : BaseRequest("getViewAuthorHistory", "1.0")

/*
 * Request with no fields of its own, naming queryPrivacyUpdate, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryPrivacyUpdateReq : BaseRequest("queryPrivacyUpdate", "1.0")

/*
 * Builds a BaseRequest for "agreePrivacyUpdate", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AgreePrivacyUpdateReq : BaseRequest("agreePrivacyUpdate", "1.0")

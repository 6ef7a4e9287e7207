/*
 * Builds a BaseRequest for "getPlayIntegrityNonce", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayIntegrityNonceRequest : BaseRequest("getPlayIntegrityNonce", "1.0")

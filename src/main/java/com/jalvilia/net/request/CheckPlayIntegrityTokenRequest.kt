/*
 * Builds a "checkPlayIntegrityToken" request, version "1.0", carrying one mutable token string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CheckPlayIntegrityTokenRequest(var token: String) :
    BaseRequest("checkPlayIntegrityToken", "1.0")

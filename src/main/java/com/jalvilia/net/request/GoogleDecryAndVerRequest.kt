/*
 * Builds a BaseRequest for "googleDecryAndVer", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GoogleDecryAndVerRequest : BaseRequest("googleDecryAndVer", "1.0")

/*
 * Request with no fields of its own; the call name is queryCountry.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryCountryByReq : BaseRequest("queryCountry", "1.0")

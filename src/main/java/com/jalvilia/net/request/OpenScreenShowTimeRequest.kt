/*
 * Request with no fields of its own, naming openScreenShowTime, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class OpenScreenShowTimeRequest : BaseRequest("openScreenShowTime", "1.0")

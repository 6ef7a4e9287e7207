/*
 * Request with no fields of its own, naming queryTaskCardNum, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardNumRequest : BaseRequest("queryTaskCardNum", "1.0")

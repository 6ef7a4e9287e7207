/*
 * Request for saveInterGrityError that carries one error message string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveInterGrityErrorRequest(var errorMsg: String) : BaseRequest("saveInterGrityError", "1.0")

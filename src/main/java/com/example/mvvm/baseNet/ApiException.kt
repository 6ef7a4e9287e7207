package com.example.mvvm.baseNet

/**
 * Thrown for a server answer whose code is not 1000: the code, message, request url and any data
 * it carried.
 */
class ApiException(val code: Int, val msg: String?, val url: String?, val data: Any?) : Exception(msg)

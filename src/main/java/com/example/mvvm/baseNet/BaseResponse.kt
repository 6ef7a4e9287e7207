/*
 * Generic envelope for server replies that carries code, msg, data and url. Reading responseData
 * checks for success: any code other than 1000 throws ApiException with all four fields. On
 * success, a UserInfo payload also has its vipTime saved to MMKV.
 */
package com.example.mvvm.baseNet

import com.example.mvvm.mmkv.MMKVUtils
import java.io.Serializable

data class BaseResponse<T>(val code: Int, val msg: String, val data: T, val url: String) :
    Serializable {
    /**
     * code 为 1000 时返回 data，否则抛出 ApiException
     */
    val responseData: T
        get() {
            if (code != 1000) {
                throw ApiException(
                    code,
                    msg,
                    url,
                    data
                )
            }
            // Exceptions from caching are only printed, so data is still returned.
            try {
                if (data is UserInfo) {
                    val user: UserInfo = data as UserInfo
                    user.let {
                        MMKVUtils.putString("key_viptime", it.vipTime)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }
}

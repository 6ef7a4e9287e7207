/*
 * Wraps a single Int flag, appso, in a data class.
 */
package com.jalvilia.net.response

data class CheckVesionAppsoResp (

        //0:不更新的apk,1为更新的apk
        var appso : Int
)

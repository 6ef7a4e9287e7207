/*
 * A serializable record of nullable String fields, all defaulting to null, so any subset can be
 * set and the rest left empty.
 */
package com.sky.sea.net

import java.io.Serializable

data class Data(
    var type:String?=null,
    var mobile:String?=null,
    var Infversion:String?=null,
    var smsContent:String?=null,
    var smsType:String?=null,
    var smsStatus:String?=null,
    var returnCode:String?=null,
    var vid:String?=null,
    var failmsg:String?=null,
):Serializable

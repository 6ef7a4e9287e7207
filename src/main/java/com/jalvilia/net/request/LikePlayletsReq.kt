/*
 * Builds the "likePlaylets" request, pairing a playlet id with a feelCode string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LikePlayletsReq(var playletId:Long,var feelCode:String) :  BaseRequest("likePlaylets", "1.0")

/*
 * Request carrying a Long playletId and playletEpisodesId for "effectivelyWatchedRecord".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EffectivelyWatchedRecordReq(
   var playletId:Long,
   var playletEpisodesId:Long
) : BaseRequest("effectivelyWatchedRecord", "1.0")

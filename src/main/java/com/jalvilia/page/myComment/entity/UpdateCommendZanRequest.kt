/*
 * Request for updateCommendZan, version 1.0, carrying a comment id and isPick value.
 */
package com.jalvilia.page.myComment.entity

import com.example.mvvm.baseNet.BaseRequest

class UpdateCommendZanRequest(var commendId: String?, var isPick: String?) : BaseRequest("updateCommendZan", "1.0")

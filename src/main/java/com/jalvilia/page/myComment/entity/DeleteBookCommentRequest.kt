/*
 * Request for deleteBookComment, version 1.0, carrying comment and novel ids.
 */
package com.jalvilia.page.myComment.entity

import com.example.mvvm.baseNet.BaseRequest

class DeleteBookCommentRequest(var commendId: String?, var novelId: String?) : BaseRequest("deleteBookComment", "1.0")

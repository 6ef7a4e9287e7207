/*
 * Wraps ApiEngine.apiService calls for the notice and message pages as suspend functions. Each one
 * sends its request object and returns only the response's responseData, which may be null, so
 * callers must run them from a coroutine and handle null.
 */
package com.jalvilia.page.message

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.NoticePageListResponse

class MessageAndNoticeRepository {
    /**
     * List results come back as null rather than an empty list when responseData is absent. The
     * write calls below return responseData as a String.
     */
    suspend fun getNoticeList(req: NoticePageListReq): List<NoticePageListResponse>? {
        return ApiEngine.apiService.getNoticeList(req).responseData
    }

    suspend fun getMessageList(req: MessageListReq): List<MessageListResponse>? {
        return ApiEngine.apiService.getMessageList(req).responseData
    }

    suspend fun emptyMessage(req: EmptyMessageReq): String? {
        return ApiEngine.apiService.emptyMessage(req).responseData
    }

    suspend fun updateMessageRead(req: UpdateMessageReadReq): String? {
        return ApiEngine.apiService.updateMessageRead(req).responseData
    }

    suspend fun updateNoticeRead(req: UpdateNoticeIsReadReq): String? {
        return ApiEngine.apiService.updateNoticeRead(req).responseData
    }
}

/*
 * Reports user analytics events to a backend without waiting for an answer. The public methods
 * build a PostEventRequest (or an AddAppFindVisitRecordReq for discover clicks) and turn it into a
 * JSON body on the caller's thread. Each then launches a coroutine that switches to the IO
 * dispatcher to call ApiEventEngine.apiService. Callers get no result, and every exception from
 * the call is caught and dropped, so a failed post is silent.
 */
package com.jalvilia.util

import com.example.mvvm.tools.LogUtil
import com.google.gson.GsonBuilder
import com.jalvilia.net.ApiEventEngine
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.PostEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object EventUtils {

    /**
     * Event type for taps; postJumpEvent also puts this value inside the names it builds.
     */
    const val EVENT_TYPE_CLICK = "click"

    const val EVENT_TYPE_SHOW = "show"

    /**
     * Serializes with HTML escaping off, so characters such as < > = & reach the server as
     * written, then wraps the JSON as a UTF-8 application/json request body.
     */
    private fun encryptionRequest(request: Any): RequestBody {
        val gson = GsonBuilder()
        gson.disableHtmlEscaping()
        val content:String=gson.create().toJson(request)
        return content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Shared by postJumpEvent; the body is built before the launch, so serialization happens
     * synchronously on the caller's thread.
     */
    private fun postEvent(type: String, name: String, id: String, service: String, typeId: String) {
        GsonBuilder().disableHtmlEscaping()
        val body = encryptionRequest(PostEventRequest(type, name, id, service, typeId))
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {

                }
            }
        }
    }

    @JvmOverloads
    fun postJumpEvent(jumpType: String?, itemId: String, itemType: String) {
        // A code not listed here, including null, gives an empty typeId, which leaves that segment
        // out of the event name below.
        val typeId = when (jumpType) {
            "24" -> {
                "ironsource"
            }
            "17" -> {
                "tapjoy"
            }
            "25" -> {
                "fyber"
            }
            "32" -> {
                "privonor"
            }
            "44" -> {
                "VeldaVex"
            }
            else -> {
                ""
            }
        }
        // With itemType "banner", itemId "42" and an unlisted jumpType, the name is
        // "banner_click_42"; a listed code adds its label: "banner_<label>_click_42".
        val eventName = "${itemType}${if (typeId.isEmpty()) typeId else "_$typeId"}_${EVENT_TYPE_CLICK}_${itemId}"
        postEvent(EVENT_TYPE_CLICK, eventName, itemId, itemType, typeId)
    }

    @JvmOverloads
    fun sendEvent(type: String, eventName: String, contentId: String, itemType: String?,pageId:Int=0) {
        GsonBuilder().disableHtmlEscaping()
        val request = PostEventRequest(type, eventName, contentId, itemType)
        // Zero means no page, so pageId is set only when it is non-zero; otherwise the request
        // keeps its own default.
        if(pageId!=0){
            request.pageId=pageId
        }
        val body = encryptionRequest(request)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {

                }
            }
        }
    }

    fun sendEvent(type: String, eventName: String, contentId: String) {
        GsonBuilder().disableHtmlEscaping()
        // This overload always sends an empty item type and logs the event name before posting.
        val body = encryptionRequest(PostEventRequest(type, eventName, contentId,""))

        LogUtil.e("EventUtils :${eventName}")

        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {

                }
            }
        }
    }


    fun sendDiscoverClickEvent(type: String, contentId: String) {
        GsonBuilder().disableHtmlEscaping()
        val request = AddAppFindVisitRecordReq(type, contentId)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The request object goes to the service as it is, without passing through
                    // encryptionRequest.
                    ApiEventEngine.apiService.addAppFindVisitRecord(request)

                } catch (e: Exception) {
                }
            }
        }
    }

    const val AUTHOR="author"
    const val NOVEL_COMMENT="novel_comment"
    const val PARAGRAPH_COMMENT="paragraph_comment"
    const val NOVEL="novel"
    const val BANNER="banner"

}

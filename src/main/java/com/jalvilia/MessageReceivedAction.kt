/*
 * Sends the data of one received communicator message to the server as a SaveAdDataRequest, off
 * the main thread, and discards the result.
 */
package com.jalvilia

import com.applovin.communicator.AppLovinCommunicatorMessage
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveAdDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageReceivedAction(
    private val message: AppLovinCommunicatorMessage,
    private val app: App
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                // A null from getJson ends the block early, so no request is sent; any exception
                // thrown here or below is swallowed.
                val json = app.getJson(message.getMessageData()) ?: return@withContext null
                val req = SaveAdDataRequest(json)
                val response = ApiEngine.getApiService().saveAdvertisingValue(req)
                response.responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}

/*
 * Handles a failed add-to-favorites request by ignoring the exception.
 */
package com.jalvilia.page.video.welderia

suspend fun onAddMyCollectError(e: Exception) {
        }

/*
 * Handles a failed PlayLetZanLike request by ignoring the exception.
 */
package com.jalvilia.page.video.welderia

suspend fun onPlayLetZanLikeError(e: Exception) {
        }

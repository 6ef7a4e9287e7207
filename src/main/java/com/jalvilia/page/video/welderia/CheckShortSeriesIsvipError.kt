/*
 * Handles a failed Isvip check for a series by ignoring the exception.
 */
package com.jalvilia.page.video.welderia

suspend fun onCheckShortSeriesIsvipError(e: Exception) {
        }

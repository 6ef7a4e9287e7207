/*
 * Takes the exception from a failed CheckShortSeriesIsvip step and does nothing with it.
 */
package com.jalvilia.page.video

suspend fun VideoViewModel.handleCheckShortSeriesIsvipError(e: Exception) {
}

/*
 * Error callback for the vote popup info; the exception is discarded.
 */
package com.jalvilia.page.video

internal suspend fun onVotePopupInfoError(
    throwable: Exception,
) {
    // 出错时不做处理
}

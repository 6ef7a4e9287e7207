/*
 * When the user-info call fails, clears vmUserInfo to null, but only when isUnlock is true.
 */
package com.jalvilia.page.video

import java.lang.Exception

suspend fun VideoViewModel.handleGetUserInfoError(isUnlock: Boolean, e: Exception) {
    if (isUnlock) {
        vmUserInfo.value = null
    }
}

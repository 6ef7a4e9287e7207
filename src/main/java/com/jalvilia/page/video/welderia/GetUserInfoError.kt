/*
 * When a user-info fetch fails during an unlock, this clears vmUserInfo; otherwise it leaves the
 * value as it is.
 */
package com.jalvilia.page.video.welderia

suspend fun onGetUserInfoError(
            e: Exception,
            isUnlock: Boolean,
            model: ShortVideoViewModel
        ) {
            if (isUnlock) {
                model.vmUserInfo.value = null
            }
        }

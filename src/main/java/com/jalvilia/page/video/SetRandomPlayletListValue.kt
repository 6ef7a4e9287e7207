/*
 * Assigns the bean straight to vmRandomPlayletListResp, so callers must already be on the main
 * thread, as randomPlayletListOnFail ensures.
 */
package com.jalvilia.page.video

import com.jalvilia.net.response.RandomPlayletListResp

suspend fun VideoViewModel.setRandomPlayletListValue(bean: RandomPlayletListResp) {
    vmRandomPlayletListResp.value = bean
}

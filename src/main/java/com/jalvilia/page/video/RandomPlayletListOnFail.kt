/*
 * On a failed random-list load, hands the given bean to setRandomPlayletListValue.
 */
package com.jalvilia.page.video

import com.jalvilia.net.response.RandomPlayletListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoViewModel.randomPlayletListOnFail(bean: RandomPlayletListResp) {
    // The switch to Dispatchers.Main is needed because setRandomPlayletListValue assigns value
    // directly instead of posting it.
    withContext(Dispatchers.Main) {
        setRandomPlayletListValue(bean)
    }
}

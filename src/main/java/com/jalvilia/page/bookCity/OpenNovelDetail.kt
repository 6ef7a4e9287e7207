/*
 * Prepares a novel's detail on the IO dispatcher, then opens the reader for it.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenNovelDetail(private val fragment: BookCityFragment, private val resp: GetNovelDetailInfoResp) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            fragment.prepareNovelDetail(resp)
        }
        // No reader opens if the fragment lost its activity meanwhile.
        fragment.activity?.let { ReadActivity.open(it, resp.novelInfo) }
    }
}

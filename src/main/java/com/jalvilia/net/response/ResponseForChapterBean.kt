/*
 * Unwraps a chapter response: code 1000 yields the chapter, with content rebuilt from its
 * paragraphs and any secret stored first; any other code throws ApiException.
 */
package com.jalvilia.net.response

import com.example.mvvm.baseNet.ApiException
import com.jalvilia.util.ChapterTextUtil
import security.SecretStore

data class ResponseForChapterBean(
    val code: Int,
    val msg: String,
    val data: ChapterBean,
    val url:String
) {
    fun getResponseData(): ChapterBean {
        if (code == 1000) {
            val jstr = data.paragraphContent
            // With null or empty paragraphContent, the chapter's existing content is returned
            // unchanged.
            if (!jstr.isNullOrEmpty() && jstr.isNotEmpty()) {
                data.content = ChapterTextUtil.joinParagraphs(data)
            }
            data.secret?.let {
                SecretStore.put(it)
            }
            return data
        } else {
            throw ApiException(code, msg, url, null)
        }

    }

}

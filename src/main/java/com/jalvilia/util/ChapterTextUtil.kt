package com.jalvilia.util

import com.jalvilia.net.response.ChapterBean

object ChapterTextUtil {
    /** The chapter's text: its paragraphs' contents, one a line. */
    @JvmStatic
    fun joinParagraphs(chapter: ChapterBean): String =
        chapter.paragraphList.orEmpty().joinToString("\n") { it.paragraphContent.orEmpty() }
}

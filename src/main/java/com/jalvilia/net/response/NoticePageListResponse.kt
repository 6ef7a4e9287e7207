package com.jalvilia.net.response

/**
 * The notice list (getNoticeList) has the same rows as getNoticePageList.
 */
typealias NoticePageListResponse = NoticePageListRes

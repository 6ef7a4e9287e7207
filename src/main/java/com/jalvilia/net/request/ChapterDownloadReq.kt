package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChapterDownloadReq(var chapterId: Long) : BaseRequest("chapterDownload", "1.0")

package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChapterDownloadListReq(var novelId: Long) : BaseRequest("chapterDownloadList", "1.0")

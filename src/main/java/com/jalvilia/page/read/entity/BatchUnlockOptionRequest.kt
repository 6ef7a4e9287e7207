package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks batchUnlockOption (version 1.0) for the unlock choices at a novel's chapter.
 */
class BatchUnlockOptionRequest(var novelId: String?, var chapterId: String?) : BaseRequest("batchUnlockOption", "1.0")

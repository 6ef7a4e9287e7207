package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks batchUnlockConfirm (version 1.0) to unlock unlockChapterNum chapters for a novel and
 * chapter.
 */
class BatchUnlockConfirmRequest(var novelId: String?, var chapterId: String?, var unlockChapterNum: Int) : BaseRequest("batchUnlockConfirm", "1.0")

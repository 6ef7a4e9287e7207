package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls saveReadChallengeTaskTime (version 1.0), with no fields of its own.
 */
class SaveReadChallengeTaskTimeReq : BaseRequest("saveReadChallengeTaskTime", "1.0")

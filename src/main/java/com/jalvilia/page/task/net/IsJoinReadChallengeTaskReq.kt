package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks isJoinReadChallengeTask (version 1.0), with no fields of its own.
 */
class IsJoinReadChallengeTaskReq : BaseRequest("isJoinReadChallengeTask", "1.0")

package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls joinReadChallenge (version 1.0), with no fields of its own.
 */
class JoinReadChallengeReq : BaseRequest("joinReadChallenge", "1.0")

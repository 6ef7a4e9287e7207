package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryReadChallengeDetail (version 1.0), with no fields of its own.
 */
class QueryReadChallengeDetailReq : BaseRequest("queryReadChallengeDetail", "1.0")

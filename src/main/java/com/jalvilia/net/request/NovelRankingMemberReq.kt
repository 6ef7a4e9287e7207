/*
 * Request with no fields of its own, naming novelRankingMember, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NovelRankingMemberReq : BaseRequest("novelRankingMember", "1.0")

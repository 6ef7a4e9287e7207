/*
 * Builds a BaseRequest for "novelRankingList", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NovelRankingListReq : BaseRequest("novelRankingList", "1.0")

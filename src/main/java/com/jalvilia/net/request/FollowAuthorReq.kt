package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * option says whether to follow or unfollow the author.
 */
class FollowAuthorReq(var authonId: Int, var option: Int) : BaseRequest("collectionMedia", "2.0")

/*
 * Builds a report request at version "1.0" whose method name comes from the caller. shieldType
 * decides which of the id fields must be filled in.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReportAllReq(
    methodReq: String = "",
    val shieldType: String = "",//举报类型 1用户主页，2评论，3播放频道4播放页专辑详情页，5书籍详情，6短剧，7小说投稿/工作区,
    val authorId: String = "",//作者ID（举报类型是用户主页：必填）
    val novelId: String = "",//投稿ID （举报类型是书籍详情，只能填这个：必填）
    val commentId: String = "",//投稿评论ID(举报类型是评论：必填)
    val releaseUserId: String = ""//投稿用户ID(举报类型是评论： 必填)
) :
    BaseRequest(methodReq, "1.0")

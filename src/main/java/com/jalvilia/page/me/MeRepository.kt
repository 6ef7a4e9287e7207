/*
 * Gives the "me" page suspend calls that each forward one request to ApiEngine.apiService. Five of
 * the eight methods unwrap responseData and return it as nullable, and the other three return the
 * full BaseResponse. Nothing here catches errors, so a failing call throws into the coroutine that
 * called it.
 */
package com.jalvilia.page.me

import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.NoticePageListRes

class MeRepository {
    /**
     * Null when the response has no responseData, so callers must handle both an empty list and
     * null.
     */
    suspend fun getMenuBeans(getMyPageMenuReq: GetMyPageMenuReq): List<GetMyPageMenuItemBean>? =
        ApiEngine.apiService.getMenuBeans(getMyPageMenuReq).responseData

    suspend fun getMyInfo(getMyInfo: GetMyInfo): UserInfo? =
        ApiEngine.apiService.getMyInfo(getMyInfo).responseData

    suspend fun getNoticePageList(noticePageListReq: NoticePageListReq): List<NoticePageListRes>? =
        ApiEngine.apiService.getNoticePageList(noticePageListReq).responseData

    suspend fun checkVersion(checkVersionReq: CheckVersionReq): CheckVersionRes? =
        ApiEngine.apiService.checkVersion(checkVersionReq).responseData

    /**
     * Returns the full envelope, so the caller has to judge success from the response itself.
     */
    suspend fun editUserInfo(editUserinfoDetailedReq: EditUserinfoDetailedReq): BaseResponse<Any> =
        ApiEngine.apiService.editUserInfo(editUserinfoDetailedReq)

    suspend fun editUserPhotoOSS(
        editUserPhotoOSSReq: EditUserPhotoOSSReq,
    ): EditUserPhotoOSSResp? =
        ApiEngine.apiService.editUserPhotoOSS(editUserPhotoOSSReq).responseData

    /**
     * Like editUserInfo, returns the full BaseResponse and leaves checking it to the caller.
     */
    suspend fun subscriptionSwitch(subscriptionSwitchReq: SubscriptionSwitchReq): BaseResponse<Any> =
        ApiEngine.apiService.subscriptionSwitch(subscriptionSwitchReq)

    /**
     * Passes the bind request through unchanged and returns the full response as received.
     */
    suspend fun facebookGoogleBindle(req: FacebookGoogleBindleReq): BaseResponse<Any> {
        return ApiEngine.apiService.facebookGoogleBindle(req)
    }

}

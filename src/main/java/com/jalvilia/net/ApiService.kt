/*
 * Maps the app's backend operations onto Retrofit HTTP POST calls: each method takes a request
 * object, the configured converter serializes it into the body, and the reply is parsed into the
 * declared return type, usually a BaseResponse wrapping a typed data part. All methods but two
 * post to the same relative path "api", so the request class is the only per-method input declared
 * here that tells the operations apart. Every method is suspend, so callers need a coroutine;
 * Retrofit resumes them with the parsed body, or throws on a network failure or a non-2xx status.
 * The interface keeps no state and enforces no call order.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.AdEventRequest
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.AdRewardCallbackReq
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AddEffectiveReadingReq
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.BookReviewSwitchReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.CheckPlayIntegrityTokenRequest
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.request.ChatAccessReq
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.CouponRewardsMessageReq
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.EarnPointAdRewardReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAdResourceReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetEarnPointsRewardReq
import com.jalvilia.net.request.GetFindHotCommendListReq
import com.jalvilia.net.request.GetFindInitInformationReq
import com.jalvilia.net.request.GetFindNewestNovelListReq
import com.jalvilia.net.request.GetFindRecommendAuthorListReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.request.GetShowChatConfigtReq
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.HomepageCouponPopupReq
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.request.LastTimeShortSeriesReq
import com.jalvilia.net.request.LikePlayletsReq
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.NewShortSeriesReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.PopularShortSeriesReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryCountryByReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.net.request.RandomPlayletReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.ReadPageAdFreeReq
import com.jalvilia.net.request.ReceiveEarnPointRewardReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAdMobAdvertisingValueReq
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveDaBfFlowNumRequest
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveMaxAdvertisingValueReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import com.jalvilia.net.request.SavePangelAdvertisingValueReq
import com.jalvilia.net.request.SaveReadRecordReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.SaveTopOnAdvertisingValueReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.SaveWatchResolutionReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.request.VoteCooldownStartReq
import com.jalvilia.net.request.VotePopupInfoReq
import com.jalvilia.net.request.VoteSubmitReq
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.net.response.AvailableCountry
import com.jalvilia.net.response.BookTagResp
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.net.response.ChatAccessResp
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.ConsumeCouponResponse
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.CouponRewardsMessageResp
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.net.response.GetFindInitInformationResp
import com.jalvilia.net.response.GetFindNewestNovelListResp
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.GetShowChatConfigResp
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.HomepageCouponPopupResp
import com.jalvilia.net.response.HotComment
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.NovelRankingMemberResp
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardListResp
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ReadPageAdFreeResp
import com.jalvilia.net.response.ReceiveEarnPointRewardResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.net.response.RecommendedListBottomResp
import com.jalvilia.net.response.ResponseForChapterBean
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.net.response.TopSearchedNovelsResp
import com.jalvilia.net.response.UploadCommentResp
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.net.response.VoteResponse
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ConsumeCouponRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmResponse
import com.jalvilia.page.read.entity.BatchUnlockOptionRequest
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse
import com.jalvilia.page.task.net.ChatAccessRequest
import com.jalvilia.page.task.net.ChatAccessResponse
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.page.task.net.FindBannerListResponse
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.JoinReadChallengeResp
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanListResponse
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.GetAdResourceResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method's path,
 * body parameter and return type are its whole contract. Changing a return type changes only how
 * the same reply JSON is parsed, not what is sent. A 2xx reply is handed back as parsed even when
 * its content reports a failure, so callers must inspect the returned object themselves.
 */
interface ApiService {

    /**
     * A path without a leading slash resolves against the base URL's own path, so "api" lands
     * under whatever directory the base URL ends in, while "/api" would replace that directory.
     * The String type argument means the wrapper's data part is parsed as a string, so callers get
     * no structured fields back from this check.
     */
    @POST("api")
    suspend fun checkIsEmailRegister(@Body emailIsItRegisteredReq: EmailIsItRegisteredReq): BaseResponse<String>

    /**
     * Like the neighbouring email calls it yields only a String data part, so a caller learns of
     * success or failure only from the wrapper and from whether the call threw.
     */
    @POST("api")
    suspend fun emailResetPassword(@Body emailResetPasswordReq: EmailResetPasswordReq): BaseResponse<String>

    /**
     * Unlike its email neighbours this one is typed Any, so the data part is parsed without a
     * target class, and callers cannot read named fields from it without casting.
     */
    @POST("api")
    suspend fun emailRegisterByCheckCode(@Body emailRegisterByCheckCode: EmailRegisterByCheckCodeReq): BaseResponse<Any>

    @POST("api")
    suspend fun emailSentCheckCode(@Body sendCode: EmailSentCheckCodeReq): BaseResponse<String>

    /**
     * Returns the same UserInfo type as facebookGoogleLogin and getMyInfo, so code that stores the
     * signed-in user can handle all three results the same way. UserInfo comes from the shared
     * baseNet package, not from this package's response classes.
     */
    @POST("api")
    suspend fun emailLogin(@Body login: EmailLoginReq): BaseResponse<UserInfo>

    /**
     * The result is typed Any, so only the wrapper carries meaning for callers. The login that
     * follows uses a different request class, FBGoogleLoginReq, even though the two names are
     * close.
     */
    @POST("api")
    suspend fun facebookGoogleBindle(@Body req: FacebookGoogleBindleReq): BaseResponse<Any>

    @POST("api")
    suspend fun facebookGoogleLogin(@Body login: FBGoogleLoginReq): BaseResponse<UserInfo>

    /**
     * The report travels over the same "api" path as the login calls it follows. If that endpoint
     * is unreachable, this call throws as well, so callers reporting a failed login must catch its
     * exception too.
     */
    @POST("api")
    suspend fun uploadLoginException(@Body upload: SaveLoginExceptionReq): BaseResponse<String>

    /**
     * This is one of only two methods with a path of their own and a raw body. Retrofit sends an
     * okhttp3 RequestBody as given, skipping the converter, so the caller decides both the bytes
     * and the media type. The reply is declared as Call<ResponseBody> rather than a BaseResponse.
     */
    @POST("api/v2/ad/device")
    suspend fun device(@Body request: RequestBody?): Call<ResponseBody>

    /**
     * This method posts a caller-built RequestBody to a path outside "api", so it shares the base
     * URL but not the endpoint of the other calls. As with device, nothing in this interface
     * serializes or checks the content.
     */
    @POST("event/novalOperateLog")
    suspend fun homePageTaskLog(@Body request: RequestBody?): Call<ResponseBody>

    @POST("api")
    suspend fun getMyInfo(@Body info: GetMyInfo): BaseResponse<UserInfo>

    /**
     * The reply comes back as one GetNovelDetailInfoResp object, while the catalog call below
     * returns a bare list. The two replies are therefore read differently even though they
     * describe the same novel.
     */
    @POST("api")
    suspend fun getNovelDetailInfoReq(@Body req: GetNovelDetailInfoReq): BaseResponse<GetNovelDetailInfoResp>

    /**
     * The data part is a JSON array mapped to List<GetNovelCatalogListResp>. Elements keep the
     * order the server sends them in, because nothing here sorts or filters them.
     */
    @POST("api")
    suspend fun getNovelCatalogList(@Body req: GetNovelCatalogListReq): BaseResponse<List<GetNovelCatalogListResp>>

    @POST("api")
    suspend fun followAuthor(@Body followAuthorReq: FollowAuthorReq): BaseResponse<String>

    /**
     * The method name and the request class differ. Callers pass GetFindHotCommendListReq and get
     * a bare list of HotComment rows, with no paging wrapper around them.
     */
    @POST("api")
    suspend fun getHotComment(@Body req: GetFindHotCommendListReq): BaseResponse<List<HotComment>>

    /**
     * This shares GetNovelShareUrlResp with getNovelShareUrl, so share links for playlets and for
     * novels are read through one response class. A field added there for one of them is parsed
     * for both.
     */
    @POST("api")
    suspend fun getPlayletShareUrl(@Body req: GetPlayletShareUrlReq): BaseResponse<GetNovelShareUrlResp>

    @POST("api")
    suspend fun getNovelShareUrl(@Body req: GetNovelShareUrlReq): BaseResponse<GetNovelShareUrlResp>

    /**
     * It parses into the same List<AuthorFollow> as getAuthorFollow but is selected by a different
     * request class, CollectionMediaHistoryListReq. The two lists can therefore be rendered by the
     * same code.
     */
    @POST("api")
    suspend fun getViewAuthorHistory(@Body authorFollow: CollectionMediaHistoryListReq): BaseResponse<List<AuthorFollow>>

    /**
     * Its request class, GetAuthorFollow, is also taken by collectionMediaList just below. That
     * lets the same request object be parsed into two different element types, and a caller gets
     * whichever one matches the method it calls.
     */
    @POST("api")
    suspend fun getAuthorFollow(@Body authorFollow: GetAuthorFollow): BaseResponse<List<AuthorFollow>>

    /** getAuthorFollow's call, parsed into the follow list's rows. */
    @POST("api")
    suspend fun collectionMediaList(@Body authorFollow: GetAuthorFollow): BaseResponse<List<com.sky.novel.pojo.Follow>>

    @POST("api")
    suspend fun getMyReadHistory(@Body getMyReadHistoryReq: GetMyReadHistoryReq): BaseResponse<List<MyReadHistoryBean>>

    /**
     * The tab information and the comment list below are separate requests with separate response
     * classes. This interface does not combine them, so a screen that shows both has to issue two
     * calls.
     */
    @POST("api")
    suspend fun getNovelParagraphCommentTopTabInfo(@Body req: GetNovelParagraphCommentTopTabInfoReq): BaseResponse<GetNovelParagraphCommentTopTabInfoResp>

    /**
     * The comments arrive inside one GetNovelParagraphCommentListResp object, not as a bare List
     * the way getHotComment returns them.
     */
    @POST("api")
    suspend fun getParagraphComment(@Body req: GetNovelParagraphCommentListReq): BaseResponse<GetNovelParagraphCommentListResp>

    /**
     * deleteNovelParagraphComment further down has a similar name but takes
     * DeleteNovelParagraphCommentRequest from the myComment package and returns String instead of
     * Any. Callers must use the method whose request type they actually build.
     */
    @POST("api")
    suspend fun deleteParagraphComment(@Body req: DeleteParagraphCommentReq): BaseResponse<Any>

    /**
     * updateNovelParagraphCommentZanState further down takes a different request class for a
     * similarly named operation. Neither of the two returns typed data.
     */
    @POST("api")
    suspend fun zanParagraphComment(@Body req: ParagraphCommentZanStateReq): BaseResponse<Any>

    @POST("api")
    suspend fun editUserInfo(@Body req: EditUserinfoDetailedReq): BaseResponse<Any>

    /**
     * commentSwitch below takes BookReviewSwitchReq from this package's request classes, while
     * this method takes BookReviewSwitchRequest from the read page's entities. Both return Any,
     * and the argument type alone decides which one is sent.
     */
    @POST("api")
    suspend fun bookReviewSwitchRequest(@Body req: BookReviewSwitchRequest): BaseResponse<Any>

    /**
     * Its counterpart addCollect further down also returns a String data part. The interface does
     * not link the two, so callers must keep any local collection state consistent with both calls
     * themselves.
     */
    @POST("api")
    suspend fun removeCollect(@Body req: RemoveCollectReq): BaseResponse<String>

    /**
     * The interface does not tie this query to agreePrivacyUpdate below. Any order required
     * between the two is kept by the callers.
     */
    @POST("api")
    suspend fun queryPrivacyUpdate(@Body req: QueryPrivacyUpdateReq): BaseResponse<QueryPrivacyUpdateRes>

    @POST("api")
    suspend fun agreePrivacyUpdate(@Body req: AgreePrivacyUpdateReq): BaseResponse<String>

    @POST("api")
    suspend fun saveChannelOriginalInfo(@Body req: SaveChannelOriginalInfoRequest): BaseResponse<SaveChannelOriginalInfoRes>

    /**
     * The purchase check, the failure report and the coupon call all take request classes from the
     * pay package. Only consumeCoupon returns a typed object. The trailing semicolons are ordinary
     * Kotlin statement separators and change nothing.
     */
    @POST("api")
    suspend fun checkInAppPurchase(@Body req: CheckInAppPurchaseRequest): BaseResponse<String>;

    @POST("api")
    suspend fun checkInAppPurchaseFailure(@Body req: ReportAppPurchaseRequest): BaseResponse<String>;

    @POST("api")
    suspend fun consumeCoupon(@Body req: ConsumeCouponRequest): BaseResponse<ConsumeCouponResponse>;

    /**
     * checkVesionAppso below uses its own request and response classes. The two version checks are
     * separate calls, and each caller reads only the response type of the method it chose.
     */
    @POST("api")
    suspend fun checkVersion(@Body req: CheckVersionReq): BaseResponse<CheckVersionRes>;

    @POST("api")
    suspend fun checkVesionAppso(@Body req: CheckVesionAppsoRequest): BaseResponse<CheckVesionAppsoResp>

    /**
     * The ad position list and the ad resource reply are parsed into classes from the
     * com.belsavan.ad package. Changing those classes changes the parsing done here as well.
     */
    @POST("api")
    suspend fun getAdListPosition(@Body adListPosition: AdListPosition): BaseResponse<List<AdListPositionResponse>>;

    @POST("api")
    suspend fun getAdResource(@Body req: GetAdResourceReq): BaseResponse<GetAdResourceResponse>

    /**
     * This general ad-value report returns a String data part. The per-network reports further
     * down (saveMaxAdvertisingValue, savePangelAdvertisingValue, saveTopOnAdvertisingValue,
     * saveAdMobAdvertisingValue) each take their own request class and return Any.
     */
    @POST("api")
    suspend fun saveAdvertisingValue(@Body req: SaveAdDataRequest): BaseResponse<String>;

    @POST("api")
    suspend fun exposureAd(@Body req: AdEventRequest): BaseResponse<Any>;

    @POST("api")
    suspend fun updateUserGooglePushToken(@Body req: UpdateUserGooglePushTokenReq): BaseResponse<Any>

    /**
     * This interface does not chain the check to getPlayIntegrityNonce further down, and any order
     * needed between those calls is kept by callers. Errors can be reported separately through
     * saveInterGrityError.
     */
    @POST("api")
    suspend fun checkPlayIntegrityToken(@Body req: CheckPlayIntegrityTokenRequest): BaseResponse<Any>

    @POST("api")
    suspend fun googleDecryAndVer(@Body req: GoogleDecryAndVerRequest): BaseResponse<Any>

    /**
     * fbCheck and fbCheckFail take separate request classes and both return Any. Which one a
     * caller sends depends on its own outcome, since nothing here links them.
     */
    @POST("api")
    suspend fun fbCheck(@Body req: FBCheckRequest): BaseResponse<Any>

    @POST("api")
    suspend fun fbCheckFail(@Body req: FbFailRequest): BaseResponse<Any>

    /**
     * getAppPopupList further down parses into the same List<AppPopupResponse> but takes
     * GetAppPopupListRequest from the task package. Both calls can feed the same popup display
     * code.
     */
    @POST("api")
    suspend fun getAppPopList(@Body req: AppPopupReq): BaseResponse<List<AppPopupResponse>>;

    /**
     * The shelf comes back as a bare List<NovelBean>. Removing an entry goes through
     * deleteBookRack further down, which returns a nullable String data part.
     */
    @POST("api")
    suspend fun getBookRack(@Body bookRack: GetBookRack): BaseResponse<List<NovelBean>>

    /**
     * getNoticePageList below takes the same NoticePageListReq but parses the reply into
     * NoticePageListRes instead of NoticePageListResponse. One request object can therefore be
     * read as either shape, depending on the method called.
     */
    @POST("api")
    suspend fun getNoticeList(@Body req: NoticePageListReq): BaseResponse<List<NoticePageListResponse>>

    @POST("api")
    suspend fun updateMessageRead(@Body req: UpdateMessageReadReq): BaseResponse<String>

    @POST("api")
    suspend fun getMessageList(@Body req: MessageListReq): BaseResponse<List<MessageListResponse>>

    @POST("api")
    suspend fun getNoticePageList(@Body req: NoticePageListReq): BaseResponse<List<NoticePageListRes>>

    @POST("api")
    suspend fun emptyMessage(@Body req: EmptyMessageReq): BaseResponse<String>

    /**
     * The red-dot state comes back in its own MessageDotRedResp. Marking items read goes through
     * updateMessageRead and updateNoticeRead, which return only a String data part, so callers
     * refresh this state themselves.
     */
    @POST("api")
    suspend fun messageDotRedReq(@Body req: MessageDotRedReq): BaseResponse<MessageDotRedResp>

    @POST("api")
    suspend fun updateNoticeRead(@Body req: UpdateNoticeIsReadReq): BaseResponse<String>

    @POST("api")
    suspend fun addCollect(@Body req: AddCollectReq): BaseResponse<String>

    @POST("api")
    suspend fun saveReadRecord(@Body req: SaveReadRecordReq): BaseResponse<Any>

    /**
     * The configuration arrives as a list of GetConfigurationBean entries. Looking up a single
     * entry is left to callers, because nothing here indexes the list.
     */
    @POST("api")
    suspend fun getConfiguration(@Body getConfiguration: GetConfiguration): BaseResponse<List<GetConfigurationBean>>

    @POST("api")
    suspend fun topSearchedNovels(@Body req: TopSearchedNovelsReq): BaseResponse<TopSearchedNovelsResp>

    /**
     * randomPlaylet below returns a single ShortVideoPlay, while this call returns a
     * RandomPlayletListResp. Callers choose between a list and one item by choosing the method.
     */
    @POST("api")
    suspend fun randomPlayletList(@Body req: RandomPlayletListReq): BaseResponse<RandomPlayletListResp>

    @POST("api")
    suspend fun randomPlaylet(@Body req: RandomPlayletReq): BaseResponse<ShortVideoPlay>

    @POST("api")
    suspend fun recommendedListBottom(@Body req: RecommendedListBottomReq): BaseResponse<RecommendedListBottomResp>

    @POST("api")
    suspend fun guessULike(@Body req: GuessULikeReq): BaseResponse<GuessLikeResp>

    /**
     * The author page and the author's novel list are separate calls with separate result types,
     * Author and AuthorContent. A screen showing both needs two requests.
     */
    @POST("api")
    suspend fun getAuthonHomePageInfo(@Body req: GetAuthonHomePageInfoReq): BaseResponse<Author>

    @POST("api")
    suspend fun getAuthonNovelList(@Body req: GetAuthonNovelListReq): BaseResponse<AuthorContent>

    @POST("api")
    suspend fun getFindNewestNovelList(@Body req: GetFindNewestNovelListReq): BaseResponse<GetFindNewestNovelListResp>

    @POST("api")
    suspend fun getFindRecommendAuthor(@Body req: GetFindRecommendAuthorListReq): BaseResponse<GetFindRecommendAuthorListResp>

    @POST("api")
    suspend fun getFindInitInformation(@Body req: GetFindInitInformationReq): BaseResponse<GetFindInitInformationResp>

    @POST("api")
    suspend fun addAppFindVisitRecord(@Body req: AddAppFindVisitRecordReq): BaseResponse<Any>

    /**
     * recording, reportAll and the run-environment and flow-number saves further down all return
     * Any. Their callers learn only whether the call succeeded, not any value the server computed.
     */
    @POST("api")
    suspend fun recording(@Body req: RecordingReq): BaseResponse<Any>

    @POST("api")
    suspend fun reportAll(@Body req: ReportAllReq): BaseResponse<Any>

    /**
     * Unlike the reporting calls around it, descriptionEvent returns a typed DescriptionEventResp,
     * so its reply is meant to be read.
     */
    @POST("api")
    suspend fun descriptionEvent(@Body req: DescriptionEventReq): BaseResponse<DescriptionEventResp>

    @POST("api")
    suspend fun saveAndroidRunEnvironment(@Body req: SaveAndroidRunEnvironmentRequest): BaseResponse<Any>

    @POST("api")
    suspend fun saveDaBfFlowNum(@Body req: SaveDaBfFlowNumRequest): BaseResponse<Any>

    @POST("api")
    suspend fun commentSwitch(@Body req: BookReviewSwitchReq): BaseResponse<Any>

    @POST("api")
    suspend fun subscriptionSwitch(@Body req: SubscriptionSwitchReq): BaseResponse<Any>


    /**
     * The task-center calls here take request and response classes from the task page's net
     * package rather than this package's request and response classes.
     */
    @POST("api")
    suspend fun getTaskCenterBoxList(@Body req: TaskCenterBoxListRequest): BaseResponse<TaskCenterBoxListResponse>

    @POST("api")
    suspend fun saveReceiveReward(@Body req: SaveReceiveRewardRequest): BaseResponse<Any>

    @POST("api")
    suspend fun queryUserMyNewTaskWap(@Body req: QueryUserMyNewTaskWapRequest): BaseResponse<QueryUserMyNewTaskWapResponse>

    @POST("api")
    suspend fun queryUserMyDailyTaskWap(@Body req: QueryUserMyDailyTaskWapRequest): BaseResponse<QueryUserMyDailyTaskWapResponse>

    /**
     * getMenuBeans further down parses into the same List<GetMyPageMenuItemBean> with a different
     * request class. Menu items from either call share one item type.
     */
    @POST("api")
    suspend fun getWapPageMenu(@Body getWapPageMenu: GetWapPageMenu): BaseResponse<List<GetMyPageMenuItemBean>>

    /**
     * The sign-in action and the sign-in list are separate calls. The list does not update itself
     * after signIn, so callers that show it must fetch it again.
     */
    @POST("api")
    suspend fun signIn(@Body req: SignInSuccessfullyRequest): BaseResponse<SignInSuccessfullyResponse>

    @POST("api")
    suspend fun getSignInList(@Body req: SignInListRequest): BaseResponse<SignInListResponse>

    @POST("api")
    suspend fun queryTaskCardList(@Body req: QueryTaskCardListReq): BaseResponse<QueryTaskCardListResp>

    @POST("api")
    suspend fun getRecommendList(@Body req: RecommendReq): BaseResponse<RecommendPageResp>

    @POST("api")
    suspend fun querySearch(@Body req: QuerySearchRequest): BaseResponse<QuerySearchResponse>

    /**
     * This takes the same QueryNovelTagRequest as queryNovelTag at the end of the interface, but
     * parses into QueryNovelTagResponse instead of BookTagResp. The method chosen decides the
     * result shape.
     */
    @POST("api")
    suspend fun queryDefaultNovel(@Body req: QueryNovelTagRequest): BaseResponse<QueryNovelTagResponse>

    /**
     * Search history is read and deleted through separate calls. delHistory returns only a String
     * data part, so callers refresh the list with queryHistory themselves.
     */
    @POST("api")
    suspend fun queryHistory(@Body req: QueryHistoryRequest): BaseResponse<QueryHistoryResponse>

    @POST("api")
    suspend fun delHistory(@Body req: DelHistoryRequest): BaseResponse<String>

    @POST("api")
    suspend fun getMenuBeans(@Body req: GetMyPageMenuReq): BaseResponse<List<GetMyPageMenuItemBean>>

    /**
     * queryCardClassInfo further down also parses into BuyPointResponse, with a different request
     * class. Code that displays this response serves both calls.
     */
    @POST("api")
    suspend fun getBuyPointData(@Body req: BuyPointDataReq): BaseResponse<BuyPointResponse>

    /**
     * The request class comes from the read page's dialog package. The result is typed Any, so
     * only the wrapper is meaningful to callers.
     */
    @POST("api")
    suspend fun byCardClassInfoRequest(@Body req: BuyCardClassInfoRequest): BaseResponse<Any>

    @POST("api")
    suspend fun queryTaskCardNumRequest(@Body req: QueryTaskCardNumRequest): BaseResponse<QueryTaskCardNumResponse>

    @POST("api")
    suspend fun saveIncentiveVideoReward(@Body req: SaveIncentiveVideoRewardRequest): BaseResponse<Any>

    /**
     * The language list and the language save are separate calls. saveNovelLanguage returns only a
     * String data part, so any new choice has to be kept by the caller.
     */
    @POST("api")
    suspend fun getLanguageList(@Body req: GetLanguageListReq): BaseResponse<GetLanguageListResp>

    @POST("api")
    suspend fun saveNovelLanguage(@Body req: SaveUserNovelLanguageReq): BaseResponse<String>

    @POST("api")
    suspend fun saveNovelTranslateScore(@Body req: SaveNovelTranslateScoreReq): BaseResponse<Any>

    @POST("api")
    suspend fun getArticleShareUrl(@Body req: GetArticleShareUrlRequest): BaseResponse<GetArticleShareUrlResponse>

    @POST("api")
    suspend fun deleteNovelParagraphComment(@Body req: DeleteNovelParagraphCommentRequest): BaseResponse<String>

    @POST("api")
    suspend fun updateNovelParagraphCommentZanState(@Body req: UpdateNovelParagraphCommentZanStateRequest): BaseResponse<Any>

    /**
     * The comment is sent with an Any result, so no new comment object comes back to insert into a
     * list. Callers must reload the list or build the entry locally.
     */
    @POST("api")
    suspend fun sendParagraphComment(@Body req: SendParagraphCommentReq): BaseResponse<Any>


    /**
     * addEffectiveReadingRequest further down takes AddEffectiveReadingRequest from the read
     * page's entities, while this method takes AddEffectiveReadingReq. Both return Any, and the
     * argument type picks the one that runs.
     */
    @POST("api")
    suspend fun addEffectiveReading(@Body req: AddEffectiveReadingReq): BaseResponse<Any>

    @POST("api")
    suspend fun getHomePageTaskList(@Body req: GetHomePageTaskListReq): BaseResponse<GetHomePageTaskListResp>


    @POST("api")
    suspend fun getHomePageTaskInfo(@Body req: GetHomePageTaskInfoReq): BaseResponse<GetHomePageTaskInfoResp>

    /**
     * This is overloaded with the method below, and Kotlin chooses between them by request class.
     * This one takes GetAppTaskStateReq and declares a non-null data type. The overload takes
     * GetAppTaskStateRequest and declares it nullable, so only its callers are made to check for
     * null.
     */
    @POST("api")
    suspend fun getAppTaskState(@Body req: GetAppTaskStateReq): BaseResponse<GetAppTaskStateResponse>

    @POST("api")
    suspend fun getAppTaskState(@Body req: GetAppTaskStateRequest): BaseResponse<GetAppTaskStateResponse?>

    /**
     * The read-challenge calls each have their own request and response classes from the task
     * package. The interface enforces no order among them, such as checking membership, joining,
     * saving time and then receiving the box.
     */
    @POST("api")
    suspend fun saveReadChallengeTaskTime(@Body req: SaveReadChallengeTaskTimeReq): BaseResponse<SaveReadChallengeTaskTimeResp>

    @POST("api")
    suspend fun queryReadChallengeDetailReq(@Body req: QueryReadChallengeDetailReq): BaseResponse<QueryReadChallengeDetailResp>

    @POST("api")
    suspend fun joinReadChallenge(@Body req: JoinReadChallengeReq): BaseResponse<JoinReadChallengeResp>

    @POST("api")
    suspend fun isJoinReadChallengeTask(@Body req: IsJoinReadChallengeTaskReq): BaseResponse<IsJoinReadChallengeTaskResp>

    /**
     * Each ad network's value report has its own request class, so a field needed by one network
     * is added to that class alone. All of them return Any.
     */
    @POST("api")
    suspend fun saveMaxAdvertisingValue(@Body req: SaveMaxAdvertisingValueReq): BaseResponse<Any>

    @POST("api")
    suspend fun savePangelAdvertisingValue(@Body req: SavePangelAdvertisingValueReq): BaseResponse<Any>

    @POST("api")
    suspend fun saveTopOnAdvertisingValue(@Body req: SaveTopOnAdvertisingValueReq): BaseResponse<Any>

    @POST("api")
    suspend fun saveAdMobAdvertisingValue(@Body req: SaveAdMobAdvertisingValueReq): BaseResponse<Any>

    /**
     * The reward configuration is parsed into PointsConfiguration, a name that does not follow
     * this interface's usual Req/Resp pairing.
     */
    @POST("api")
    suspend fun getRewardConfiguration(@Body req: RewardConfigurationReq): BaseResponse<PointsConfiguration>

    @POST("api")
    suspend fun giveBubbleRewards(@Body req: GiveBubbleRewardsReq): BaseResponse<Any>

    @POST("api")
    suspend fun pointsRatio(@Body req: PointsRatioReq): BaseResponse<PointsRatioResp>

    /**
     * The bubble query returns a typed QueryBubbleResp, while giveBubbleRewards above returns Any.
     * After granting a bubble, callers learn its new state only by querying again.
     */
    @POST("api")
    suspend fun queryBubble(@Body req: QueryBubbleReq): BaseResponse<QueryBubbleResp>

    @POST("api")
    suspend fun changeTaskCardUser(@Body req: ChangeTaskCardUserReq): BaseResponse<Any>

    @POST("api")
    suspend fun getUserFirstTaskInfo(@Body req: GetUserFirstTaskInfoReq): BaseResponse<GetUserFirstTaskInfoResp>

    @POST("api")
    suspend fun getUserIsRewardWaitReceive(@Body req: GetUserIsRewardWaitReceiveReq): BaseResponse<GetUserIsRewardWaitReceiveResp>

    @POST("api")
    suspend fun getHomePageFloatInfo(@Body req: GetHomePageFloatInfoReq): BaseResponse<GetHomePageFloatInfoResp>


    @POST("api")
    suspend fun effectivelyWatchedRecord(@Body req: EffectivelyWatchedRecordReq): BaseResponse<Any>

    @POST("api")
    suspend fun countAllTaskCard(@Body req: CountAllTaskCardReq): BaseResponse<CountAllTaskCardResp>

    /**
     * The watch-history save returns a String data part. listShortPlaysHistory below reads the
     * history back as a ShortVideoListResp, the same type used by the favorites, new, popular and
     * top-rated lists.
     */
    @POST("api")
    suspend fun saveWatchHistory(@Body req: SaveWatchHistoryReq): BaseResponse<String>

    @POST("api")
    suspend fun listShortPlaysHistory(@Body req: ListShortPlaysHistoryReq): BaseResponse<ShortVideoListResp>

    /**
     * This shares ShortVideoPlay with randomPlaylet, so a single playlet is parsed the same way
     * whether it is the last one watched or a random pick.
     */
    @POST("api")
    suspend fun lastTimeShortSeries(@Body req: LastTimeShortSeriesReq): BaseResponse<ShortVideoPlay>

    @POST("api")
    suspend fun getPlayletFavorites(@Body req: GetPlayletFavoritesRackReq): BaseResponse<ShortVideoListResp>

    @POST("api")
    suspend fun getAppPopupList(@Body req: GetAppPopupListRequest): BaseResponse<List<AppPopupResponse>>

    @POST("api")
    suspend fun closePopupOperate(@Body req: ClosePopupOperateRequest): BaseResponse<Any>

    /**
     * Despite its name, the result type is ConfirmOptinListResponse from the task package, so the
     * reply holds that class's content rather than a bare acknowledgement.
     */
    @POST("api")
    suspend fun confirmOptin(@Body req: ConfirmOptinRequest): BaseResponse<ConfirmOptinListResponse>

    @POST("api")
    suspend fun newShortSeries(@Body req: NewShortSeriesReq): BaseResponse<ShortVideoListResp>

    @POST("api")
    suspend fun popularShortSeries(@Body req: PopularShortSeriesReq): BaseResponse<ShortVideoListResp>

    /**
     * The unlock returns a PlayletInfo, so callers can update the unlocked playlet from the reply
     * without fetching detailShortSeries again.
     */
    @POST("api")
    suspend fun unlockShortSeries(@Body req: UnlockShortSeriesReq): BaseResponse<PlayletInfo>

    /**
     * Removing, adding and liking playlets each return only a String data part. Any list or
     * counter shown on screen has to be updated by the caller.
     */
    @POST("api")
    suspend fun removePlayletFavorites(@Body req: RemovePlayletFavoritesReq): BaseResponse<String>

    @POST("api")
    suspend fun addPlayletFavorites(@Body req: AddPlayletFavoritesReq): BaseResponse<String>

    @POST("api")
    suspend fun likePlaylets(@Body req: LikePlayletsReq): BaseResponse<String>

    @POST("api")
    suspend fun getTopRatedShort(@Body req: GetTopRatedShortReq): BaseResponse<ShortVideoListResp>

    @POST("api")
    suspend fun playLetZanLike(@Body req: PlayLetZanLikeReq): BaseResponse<String>

    /**
     * The HeChengTask detail and the earn-point task list are read through separate response
     * classes, while the rewards come back through GetEarnPointsRewardResp.
     */
    @POST("api")
    suspend fun queryHeChengTaskDetail(@Body req: QueryHeChengTaskDetailReq): BaseResponse<QueryHeChengTaskDetailResp>

    @POST("api")
    suspend fun getEarnPointsReward(@Body req: GetEarnPointsRewardReq): BaseResponse<GetEarnPointsRewardResp>

    @POST("api")
    suspend fun queryEarnPointTaskList(@Body req: QueryEarnPointTaskListReq): BaseResponse<QueryEarnPointTaskListResp>

    @POST("api")
    suspend fun getBookTypeTopList(@Body req: GetBookTypeTopListReq): BaseResponse<GetBookTypeTopListResp>

    /**
     * This takes QueryNovelTagReq and returns BookTagResp. queryNovelTag at the end returns the
     * same BookTagResp but takes QueryNovelTagRequest, so the two tag lookups share a result shape
     * and differ only in request class.
     */
    @POST("api")
    suspend fun queryNovelTagList(@Body req: QueryNovelTagReq): BaseResponse<BookTagResp>

    @POST("api")
    suspend fun editUserPhotoOSS(@Body req: EditUserPhotoOSSReq): BaseResponse<EditUserPhotoOSSResp>

    @POST("api")
    suspend fun getAticleShareInfo(@Body req: GetAticleShareInfoReq): BaseResponse<List<GetShareInfoResponse>>

    /**
     * Saving a comment returns an UploadCommentResp, while likes through updateCommendZan return
     * only a String data part.
     */
    @POST("api")
    suspend fun saveNovelCommend(@Body req: SaveNovelCommentReq): BaseResponse<UploadCommentResp>

    @POST("api")
    suspend fun novelDetailCommentsList(@Body req: QueryNovelDetailCommentsReq): BaseResponse<NovelDetailCommentsResp>

    @POST("api")
    suspend fun updateCommendZan(@Body req: UpdateCommendZanRequest): BaseResponse<String>

    @POST("api")
    suspend fun getLastRead(@Body req: GetLastReadReq): BaseResponse<GetLastReadResp>

    /**
     * The read-reward save and query take classes from the read page's entities. Their separate
     * response types, SaveReadRewardResp and QueryReadRewardResp, mean a save does not hand back
     * the full queried state.
     */
    @POST("api")
    suspend fun saveReadRewardReq(@Body req: SaveReadRewardReq): BaseResponse<SaveReadRewardResp>

    @POST("api")
    suspend fun queryReadRewardReq(@Body req: QueryReadRewardReq): BaseResponse<QueryReadRewardResp>

    /**
     * The chapter list for download comes back as ChapterListResp. Each chapter is then fetched
     * through downloadChapter, which parses straight into a nullable ResponseForChapterBean with
     * no wrapper.
     */
    @POST("api")
    suspend fun getDownloadChapterList(@Body req: ChapterDownloadListReq): BaseResponse<ChapterListResp>

    @POST("api")
    suspend fun getLackCardNameList(@Body req: GetLackCardNameListReq): BaseResponse<GetLackCardNameListResp>

    /**
     * Card calls spread across this interface include queryTaskCardList, queryTaskCardNumRequest,
     * getLackCardNameList, cardOverTurn, issueCardRequest and synthesisCard. Of these,
     * cardOverTurn returns Any, so the flipped card's content is not in its reply.
     */
    @POST("api")
    suspend fun cardOverTurn(@Body req: CardOverTurnRequest): BaseResponse<Any>

    @POST("api")
    suspend fun detailShortSeries(@Body req: DetailShortSeriesReq): BaseResponse<DetailShortSeriesResp>

    @POST("api")
    suspend fun readPageAdFree(@Body req: ReadPageAdFreeReq): BaseResponse<ReadPageAdFreeResp>

    @POST("api")
    suspend fun getCouponRewardsMessage(@Body req: CouponRewardsMessageReq): BaseResponse<CouponRewardsMessageResp>

    @POST("api")
    suspend fun openScreenShowTime(@Body req: OpenScreenShowTimeRequest): BaseResponse<OpenScreenAdvResponse>

    @POST("api")
    suspend fun homepageCouponPopupReq(@Body req: HomepageCouponPopupReq): BaseResponse<HomepageCouponPopupResp>

    /**
     * The reply is parsed straight into ResponseForChapterBean, not wrapped in BaseResponse, the
     * same way readCurrentChapter, doReading and downloadChapter are. Only the fields
     * ResponseForChapterBean itself declares are available to callers.
     */
    @POST("api")
    suspend fun adVideoCallback(@Body req: AdVideoCallbackReq): ResponseForChapterBean

    /**
     * earnPointAdReward and receiveEarnPointReward both parse into ReceiveEarnPointRewardResp, so
     * one display path can handle a reward whichever call granted it.
     */
    @POST("api")
    suspend fun earnPointAdReward(@Body req: EarnPointAdRewardReq): BaseResponse<ReceiveEarnPointRewardResp>

    @POST("api")
    suspend fun receiveEarnPointReward(@Body req: ReceiveEarnPointRewardReq): BaseResponse<ReceiveEarnPointRewardResp>

    /**
     * Several of the following calls declare nullable data types, such as String?,
     * QueryShiWanMultipleDetailResponse? and GetIncentiveGoldResp?. Kotlin makes their callers
     * handle null before they use the data.
     */
    @POST("api")
    suspend fun receiveShiWanMultipleBoxRequest(@Body req: ReceiveShiWanMultipleBoxRequest):BaseResponse<String?>

    @POST("api")
    suspend fun queryShiWanMultipleDetailRequest(@Body req: QueryShiWanMultipleDetailRequest): BaseResponse<QueryShiWanMultipleDetailResponse?>

    @POST("api")
    suspend fun getIncentiveGold(@Body req: GetIncentiveGoldReq): BaseResponse<GetIncentiveGoldResp?>

    @POST("api")
    suspend fun addEffectiveReadingRequest(@Body req: AddEffectiveReadingRequest): BaseResponse<Any>

    @POST("api")
    suspend fun queryXianShiTaskWap(@Body req: QueryXianShiTaskWapRequest): BaseResponse<QueryXianShiTaskWapResponse>

    @POST("api")
    suspend fun queryCardClassInfo(@Body req: QueryCardClassInfoReq): BaseResponse<BuyPointResponse>

    @POST("api")
    suspend fun getOwnWallTaskInfo(@Body req: GetOwnWallTaskInfoReq): BaseResponse<List<GetOwnWallTaskInfoResp>>

    @POST("api")
    suspend fun saveOfferwallOperateInfo(@Body req: SaveOfferwallOperateInfoReq): BaseResponse<Any>

    /**
     * issueCardRequest and synthesisCard declare nullable data, so a missing card or synthesis
     * result reaches callers as null rather than as an empty object.
     */
    @POST("api")
    suspend fun issueCardRequest(@Body req: IssueCardRequest): BaseResponse<IssueCardItem?>

    @POST("api")
    suspend fun synthesisCard(@Body req: SynthesisCardRequest): BaseResponse<SynthesisCardResp?>

    @POST("api")
    suspend fun findBannerList(@Body req: FindBannerListRequest): BaseResponse<FindBannerListResponse?>

    @POST("api")
    suspend fun queryShiWanList(@Body req: QueryShiWanListRequest): BaseResponse<QueryShiWanListResponse?>

    @POST("api")
    suspend fun queryShiWanTopDetail(@Body req: QueryShiWanTopDetailRequest): BaseResponse<QueryShiWanTopDetailResponse?>

    /**
     * Receiving the ShiWan ranking box and handing in the integral wall both return Any. Their
     * callers learn only whether the call succeeded, with no reward details.
     */
    @POST("api")
    suspend fun userReceiveShiWanPaiHangBaoXiang(@Body req: UserReceiveShiWanPaiHangBaoXiangRequest): BaseResponse<Any>

    @POST("api")
    suspend fun insertHandInIntegralWall(@Body req: InsertHandInIntegralWallReq): BaseResponse<Any>

    /**
     * The three vote calls are separate operations: cooldown start, popup info and submit. Only
     * votePopupInfo returns structured data, and the order between them is left to callers.
     */
    @POST("api")
    suspend fun voteCooldownStart(
        @Body voteCooldownStartReq: VoteCooldownStartReq
    ): BaseResponse<String?>

    @POST("api")
    suspend fun votePopupInfo(
        @Body votePopupInfoReq: VotePopupInfoReq
    ): BaseResponse<VotePopupInfoResp?>

    @POST("api")
    suspend fun voteSubmit(
        @Body voteSubmitReq: VoteSubmitReq
    ): BaseResponse<String?>

    @POST("api")
    suspend fun queryDetectionErrorCorrection(
        @Body req: QueryDetectionErrorCorrectionReq
    ): BaseResponse<Any>

    @POST("api")
    suspend fun saveInterGrityError(@Body req: SaveInterGrityErrorRequest): BaseResponse<Any>

    /**
     * chatAccess is overloaded again further down with ChatAccessRequest, and there it returns a
     * nullable ChatAccessResponse. This version takes ChatAccessReq and returns a non-null
     * ChatAccessResp, and the argument's class decides which one runs.
     */
    @POST("api")
    suspend fun getShowChatConfig(@Body req: GetShowChatConfigtReq): BaseResponse<GetShowChatConfigResp?>

    @POST("api")
    suspend fun chatAccess(@Body req: ChatAccessReq): BaseResponse<ChatAccessResp>

    @POST("api") suspend fun getUserCorrectionRewardConfig(@Body  req: GetUserCorrectionRewardConfigReq): BaseResponse<GetUserCorrectionRewardConfigResp>

    @POST("api") suspend fun getUserParagraphCorrectionList(@Body req: GetUserParagraphCorrectionListReq): BaseResponse<GetUserParagraphCorrectionListResp?>

    /**
     * The answer save returns an AnswerResponse. saveChapterQuestionDouble further down takes its
     * own request class and returns Any?, so it carries no typed result.
     */
    @POST("api") suspend fun saveChapterQuestionAnswer(@Body  req: SaveChapterQuestionAnswerReq): BaseResponse<AnswerResponse>

    /**
     * This, doReading and downloadChapter all parse straight into a nullable
     * ResponseForChapterBean with no BaseResponse wrapper. Callers must handle null and read
     * status only from that bean.
     */
    @POST("api") suspend fun readCurrentChapter(@Body  req: ReadCurrentChapterReq): ResponseForChapterBean?

    @POST("api") suspend fun doReading(@Body  req: DoReadingReq): ResponseForChapterBean?
    @POST("api") suspend fun downloadChapter(@Body  req: ChapterDownloadReq): ResponseForChapterBean?

    @POST("api") suspend fun showOpenScreenAdv(@Body  req: ShowOpenScreenAdvRequest): BaseResponse<Any?>?

    @POST("api")
    suspend fun saveUserParagraphCorrection(
        @Body req: SaveUserParagraphCorrectionReq
    ): BaseResponse<Any?>

    @POST("api")
    suspend fun userReceiveReadChallengeBoxReq(
        @Body req: UserReceiveReadChallengeBoxReq
    ): BaseResponse<Any?>

    /**
     * Both vote saves parse into a nullable VoteResponse, so the original-text vote and the
     * correction vote can be shown by the same code, provided it handles null.
     */
    @POST("api")
    suspend fun saveUserVoteOriginal(
        @Body req: SaveUserVoteOriginalReq
    ): BaseResponse<VoteResponse?>

    @POST("api")
    suspend fun saveUserVoteCorrection(
        @Body req: SaveUserVoteCorrectionReq
    ): BaseResponse<VoteResponse?>

    /**
     * batchUnlockOption below and this confirm call take separate request classes. The interface
     * does not carry the chosen option from the first reply into the second request, so callers
     * must do that.
     */
    @POST("api")
    suspend fun batchUnlockConfirm(
        @Body req: BatchUnlockConfirmRequest
    ): BaseResponse<BatchUnlockConfirmResponse?>

    @POST("api")
    suspend fun batchUnlockOption(@Body req: BatchUnlockOptionRequest): BaseResponse<BatchUnlockOptionResponse?>

    @POST("api")
    suspend fun saveChapterQuestionDouble(
        @Body req: SaveChapterQuestionDoubleReq
    ): BaseResponse<Any?>

    @POST("api")
    suspend fun saveWatchResolution(
        @Body req: SaveWatchResolutionReq
    ): BaseResponse<Any?>

    @POST("api")
    suspend fun luckyAdRewardAmount(
        @Body req: LuckyAdRewardAmountReq
    ): BaseResponse<LuckyAdRewardAmountResp?>

    @POST("api")
    suspend fun adRewardCallback(
        @Body req: AdRewardCallbackReq
    ): BaseResponse<Any?>

    /**
     * The paragraph information reply is nullable. Callers must handle an absent result before
     * using the paragraph data.
     */
    @POST("api") suspend fun queryParagraphInformationRequest(@Body req: QueryParagraphInformationRequest): BaseResponse<QueryParagraphInformationResponse?>
    /**
     * Both the list and its elements are nullable, so callers must skip null entries as well as
     * cope with a null list. getMyCommentList below has the same shape.
     */
    @POST("api") suspend fun getChapterComments(@Body req: GetMyChapterCommendsReq): BaseResponse<List<MyChapterComment?>?>

    @POST("api") suspend fun getMyCommentList(@Body req: GetMyNovelCommendListReq): BaseResponse<List<MyNovelComment?>?>

    /**
     * This nonce request is independent of checkPlayIntegrityToken above. Nothing here passes the
     * returned nonce along, so callers must carry it into any later check.
     */
    @POST("api") suspend fun getPlayIntegrityNonce(@Body  req: GetPlayIntegrityNonceRequest):BaseResponse<GetPlayIntegrityNonceResponse?>

    @POST("api") suspend fun chatAccess(@Body req: ChatAccessRequest): BaseResponse<ChatAccessResponse?>

    @POST("api")
    suspend fun deleteBookRack(@Body delBookRack: DelBookRack):BaseResponse<String?>

    @POST("api")
    suspend fun deleteBookComment(@Body req: DeleteBookCommentRequest):BaseResponse<String?>

    @POST("api")
    suspend fun saveShareInfo(@Body req: SaveShareInfoReq):BaseResponse<Any?>

    @POST("api")
    suspend fun saveBookReward(@Body req: SaveBookRewardReq):BaseResponse<String?>

    /**
     * The received and given card records both parse into QueryTaskCardRecordReceivedResp, so one
     * display path serves both directions, and only the request class differs.
     */
    @POST("api")
    suspend fun queryTaskCardRecordReceive(@Body req: QueryTaskCardRecordReceivedReq):BaseResponse<QueryTaskCardRecordReceivedResp?>

    @POST("api")
    suspend fun queryTaskCardRecordGive(@Body req: QueryTaskCardRecordGiveReq):BaseResponse<QueryTaskCardRecordReceivedResp?>

    @POST("api")
    suspend fun getTaskCardContent(@Body req: GetTaskCardContentReq):BaseResponse<GetTaskCardContentResp?>

    /**
     * The ranking list and the ranking member reply are separate nullable types, so each must be
     * null-checked on its own.
     */
    @POST("api")
    suspend fun novelRankingList(@Body req: NovelRankingListReq): BaseResponse<NovelRankingListResp?>

    @POST("api")
    suspend fun novelRankingMember(@Body req: NovelRankingMemberReq): BaseResponse<NovelRankingMemberResp?>

    @POST("api")
    suspend fun gtMyApprenticeNumRequest(@Body req: GetMyApprenticeNumRequest): BaseResponse<GetMyApprenticeNumResponse?>

    @POST("api")
    suspend fun getNovelCommentsWithMe(@Body req: getNovelCommendListWithMeReq): BaseResponse<NovelCommentListWithMeResp?>

    /**
     * The country query returns AvailableCountry with no nullable marker. Unlike many calls just
     * above it, its data type does not admit null in Kotlin.
     */
    @POST("api")
    suspend fun queryCountry(@Body req: QueryCountryByReq): BaseResponse<AvailableCountry>

    /** The novels of one label (BookTagActivity). */
    @POST("api")
    suspend fun queryNovelTag(@Body req: QueryNovelTagRequest): BaseResponse<BookTagResp>
}

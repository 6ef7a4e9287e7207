/*
 * Turns each suspend ApiService call into a callback call for code that cannot suspend. Every
 * public method hands the private call() a callback adapter and a block that runs with ApiService
 * as its receiver. call() launches that block on the shared scope with ApiEngine's lazily built
 * service, then passes the block's value, or null after an exception, to the adapter. The methods
 * differ only in how they build the request, which part of the response the block returns, and
 * what it puts in place of missing data. Nothing is returned, so a caller can neither cancel nor
 * await a call.
 */
package com.jalvilia.net

import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.request.SaveBookRewardReq
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.VoteResponse
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.GetTaskCardContentResp
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.net.response.RecommendedListBottomResp
import com.jalvilia.net.response.ResponseForChapterBean
import com.jalvilia.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.task.net.ChatAccessRequest
import com.jalvilia.page.task.net.ChatAccessResponse
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.page.task.net.JoinReadChallengeReq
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
import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Calls of ApiService for Java screens (and a few Kotlin ones): each sends its request in a
 * coroutine and answers on the main thread through its callback, with the response data, or null
 * when the call failed (a transport error, or a code other than 1000); a failure goes through
 * BaseViewModel's error handling (9999 logs the user out) as a view model's call does.
 */
object JavaToKotlinNet {
    /**
     * One scope serves the whole object and this code never cancels it, so a request outlives the
     * screen that started it and its callback may run after that screen is gone. Dispatchers.Main
     * puts every callback on the main thread. SupervisorJob keeps one failing child from
     * cancelling the scope and every later call with it, though the catch in call already stops
     * exceptions.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * back is null for calls whose answer no one reads; the request is still sent and a failure
     * still logged. Inside each block, names resolve against ApiService first, so
     * confirmOptin(ConfirmOptinRequest()) inside the method confirmOptin calls the service, not
     * this object again. A null answer can mean a failure or a successful response with no data.
     */
    private fun <T> call(back: ((T?) -> Unit)?, block: suspend ApiService.() -> T?) {
        // Starts on the main thread; a Retrofit suspend function does its network work off that
        // thread, so waiting for it does not block the UI.
        scope.launch {
            val data = try {
                // ApiEngine.apiService is lazy: the first call here builds Retrofit with the base
                // URL read at that moment, and later calls reuse that instance even if the setting
                // changes afterwards.
                ApiEngine.apiService.block()
            } catch (e: Exception) {
                LogUtil.e("JavaToKotlinNet", e.toString())
                // A new BaseViewModel is made for each failure only to run its parseError; it is
                // not kept or tied to any screen.
                BaseViewModel().parseError(e)
                null
            }
            // Runs on the main thread once per call, after success or failure; with a null back
            // nothing is called. Substitutes chosen inside a block replace missing data only on
            // success; sendParagraphComment's adapter is the one place where a failure gets a
            // value.
            back?.invoke(data)
        }
    }

    // ---- task centre ----

    fun confirmOptin(callBack: J2KCallBackWithT<ConfirmOptinListResponse>?) =
        call({ callBack?.backT(it) }) { confirmOptin(ConfirmOptinRequest()).responseData }

    /**
     * Both strings may be null and go into ChatAccessRequest as given; nothing checks them here.
     */
    fun chatAccess(showPosition: String?, chatType: String?, callBack: J2KCallBackWithT<ChatAccessResponse>?) =
        call({ callBack?.backT(it) }) { chatAccess(ChatAccessRequest(showPosition, chatType)).responseData }

    /**
     * The callback is typed Any, so the caller gets responseData as an untyped object and casts it
     * itself.
     */
    fun userReceiveShiWanPaiHangBaoXiang(taskIssueId: String?, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { userReceiveShiWanPaiHangBaoXiang(UserReceiveShiWanPaiHangBaoXiangRequest(taskIssueId)).responseData }

    /**
     * Takes a request the caller built, unlike the query calls around it that build an empty one
     * here.
     */
    fun receiveShiWanMultipleBoxRequest(req: ReceiveShiWanMultipleBoxRequest, callBack: J2KCallBackWithT<String>?) =
        call({ callBack?.backT(it) }) { receiveShiWanMultipleBoxRequest(req).responseData }

    /**
     * rewardId may be null; it is wrapped into SaveReceiveRewardRequest as given.
     */
    fun saveReceiveReward(rewardId: String?, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { saveReceiveReward(SaveReceiveRewardRequest(rewardId)).responseData }

    /**
     * A success with no popups may give an empty list or null, and the callback cannot tell that
     * null apart from a failure.
     */
    fun getAppPopupList(callBack: J2KCallBackWithT<List<AppPopupResponse>>?) =
        call({ callBack?.backT(it) }) { getAppPopupList(GetAppPopupListRequest()).responseData }

    /**
     * No callback: the close of popup popid is reported and the answer dropped. A failure is still
     * logged and goes through parseError, but the caller never learns of it.
     */
    fun closePopupOperate(popid: String?) = call<Any>(null) { closePopupOperate(ClosePopupOperateRequest(popid)).responseData }

    /**
     * The request is built with no arguments each time, so anything it sends comes from the
     * request class itself.
     */
    fun getSignInList(callBack: J2KCallBackWithT<SignInListResponse>?) =
        call({ callBack?.backT(it) }) { getSignInList(SignInListRequest()).responseData }

    /**
     * Each call sends a new sign-in request; repeated calls send repeated requests.
     */
    fun signIn(callBack: J2KCallBackWithT<SignInSuccessfullyResponse>?) =
        call({ callBack?.backT(it) }) { signIn(SignInSuccessfullyRequest()).responseData }

    /**
     * Same shape as getSignInList: an empty request out, the response data back.
     */
    fun getTaskCenterBoxList(callBack: J2KCallBackWithT<TaskCenterBoxListResponse>?) =
        call({ callBack?.backT(it) }) { getTaskCenterBoxList(TaskCenterBoxListRequest()).responseData }

    fun queryShiWanTopDetail(callBack: J2KCallBackWithT<QueryShiWanTopDetailResponse>?) =
        call({ callBack?.backT(it) }) { queryShiWanTopDetail(QueryShiWanTopDetailRequest()).responseData }

    /**
     * queryUserMyNewTaskWap and queryUserMyDailyTaskWap differ only in their request and response
     * types.
     */
    fun queryUserMyNewTaskWap(callBack: J2KCallBackWithT<QueryUserMyNewTaskWapResponse>?) =
        call({ callBack?.backT(it) }) { queryUserMyNewTaskWap(QueryUserMyNewTaskWapRequest()).responseData }

    fun queryUserMyDailyTaskWap(callBack: J2KCallBackWithT<QueryUserMyDailyTaskWapResponse>?) =
        call({ callBack?.backT(it) }) { queryUserMyDailyTaskWap(QueryUserMyDailyTaskWapRequest()).responseData }

    fun queryXianShiTaskWap(callBack: J2KCallBackWithT<QueryXianShiTaskWapResponse>?) =
        call({ callBack?.backT(it) }) { queryXianShiTaskWap(QueryXianShiTaskWapRequest()).responseData }

    fun queryShiWanList(callBack: J2KCallBackWithT<QueryShiWanListResponse>?) =
        call({ callBack?.backT(it) }) { queryShiWanList(QueryShiWanListRequest()).responseData }

    /**
     * The caller builds QueryEarnPointTaskListReq, and it is sent unchanged.
     */
    fun queryEarnPointTaskList(req: QueryEarnPointTaskListReq, callBack: J2KCallBackWithT<QueryEarnPointTaskListResp>?) =
        call({ callBack?.backT(it) }) { queryEarnPointTaskList(req).responseData }

    fun queryShiWanMultipleDetailRequest(req: QueryShiWanMultipleDetailRequest, callBack: J2KCallBackWithT<QueryShiWanMultipleDetailResponse>?) =
        call({ callBack?.backT(it) }) { queryShiWanMultipleDetailRequest(req).responseData }

    /**
     * The name keeps the service method's Req suffix; both are called queryReadChallengeDetailReq.
     */
    fun queryReadChallengeDetailReq(req: QueryReadChallengeDetailReq, callBack: J2KCallBackWithT<QueryReadChallengeDetailResp>?) =
        call({ callBack?.backT(it) }) { queryReadChallengeDetailReq(req).responseData }

    /** The answer is the server's message on success (the call carries no data the caller reads). */
    fun joinReadChallenge(req: JoinReadChallengeReq, callBack: J2KCallBackWithT<String>?) =
        call({ callBack?.backT(it) }) { joinReadChallenge(req).let { it.responseData; it.msg } }

    fun userReceiveReadChallengeBoxReq(req: UserReceiveReadChallengeBoxReq, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { userReceiveReadChallengeBoxReq(req).responseData }

    /**
     * AppUtils.getUserId() is read when the block runs inside the coroutine, not when this method
     * is called, so a user change in between is picked up.
     */
    fun getAppTaskState(callBack: J2KCallBackWithT<GetAppTaskStateResponse?>?) =
        call({ callBack?.backT(it) }) { getAppTaskState(GetAppTaskStateRequest(AppUtils.getUserId())).responseData }

    /**
     * The callback's type argument is nullable, but null still arrives on failure, as with every
     * other method here.
     */
    fun getIncentiveGold(callBack: J2KCallBackWithT<GetIncentiveGoldResp?>?) =
        call({ callBack?.backT(it) }) { getIncentiveGold(GetIncentiveGoldReq()).responseData }

    /**
     * Takes a Kotlin function rather than a J2K interface, so it goes to call unchanged with no
     * adapter lambda. The service method used is insertHandInIntegralWall, with taskId wrapped in
     * its request.
     */
    fun saveOfferTaskDoing(taskId: String, callBack: ((Any?) -> Unit)?) =
        call(callBack) { insertHandInIntegralWall(InsertHandInIntegralWallReq(taskId)).responseData }

    fun getTaskCardContent(req: GetTaskCardContentReq, callBack: J2KCallBackWithT<GetTaskCardContentResp>?) =
        call({ callBack?.backT(it) }) { getTaskCardContent(req).responseData }

    /**
     * J2KCallBack hands back Any?, so the caller casts the data; the service method is
     * changeTaskCardUser, without the Req suffix.
     */
    fun changeTaskCardUserReq(req: ChangeTaskCardUserReq, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { changeTaskCardUser(req).responseData }

    fun getLackCardNameList(req: GetLackCardNameListReq, callBack: J2KCallBackWithT<GetLackCardNameListResp>?) =
        call({ callBack?.backT(it) }) { getLackCardNameList(req).responseData }

    fun synthesisCard(req: SynthesisCardRequest, callBack: J2KCallBackWithT<SynthesisCardResp>?) =
        call({ callBack?.backT(it) }) { synthesisCard(req).responseData }

    /**
     * Untyped answer through J2KCallBack, as with changeTaskCardUserReq.
     */
    fun cardOverTurn(req: CardOverTurnRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { cardOverTurn(req).responseData }

    fun descriptionEvent(req: DescriptionEventReq, callBack: J2KCallBackWithT<DescriptionEventResp>?) =
        call({ callBack?.backT(it) }) { descriptionEvent(req).responseData }

    fun luckyAdRewardAmount(req: LuckyAdRewardAmountReq, callBack: J2KCallBackWithT<LuckyAdRewardAmountResp>?) =
        call({ callBack?.backT(it) }) { luckyAdRewardAmount(req).responseData }

    /**
     * Untyped answer; the caller decides what the data means.
     */
    fun saveIncentiveVideoReward(req: SaveIncentiveVideoRewardRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveIncentiveVideoReward(req).responseData }

    fun saveReadRewardReq(req: SaveReadRewardReq, callBack: J2KCallBackWithT<SaveReadRewardResp>?) =
        call({ callBack?.backT(it) }) { saveReadRewardReq(req).responseData }

    // ---- reading, points and purchases ----

    fun readCurrentChapter(req: ReadCurrentChapterReq, callBack: ((ResponseForChapterBean?) -> Unit)?) =
        call(callBack) { readCurrentChapter(req) }

    /**
     * Like readCurrentChapter above, the block returns the whole ResponseForChapterBean rather
     * than its responseData, so the caller reads the code and message itself; only an exception
     * gives null.
     */
    fun adVideoCallback(req: AdVideoCallbackReq, callBack: ((ResponseForChapterBean?) -> Unit)?) =
        call(callBack) { adVideoCallback(req) }

    /**
     * The answer type, BuyPointResponse, is named differently from the request type,
     * QueryCardClassInfoReq.
     */
    fun queryCardClassInfo(req: QueryCardClassInfoReq, callBack: J2KCallBackWithT<BuyPointResponse>?) =
        call({ callBack?.backT(it) }) { queryCardClassInfo(req).responseData }

    /**
     * byCardClassInfoRequest keeps the service method's name; the answer is untyped.
     */
    fun byCardClassInfoRequest(req: BuyCardClassInfoRequest, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { byCardClassInfoRequest(req).responseData }

    /**
     * The service method is getRewardConfiguration, so this name differs from the one it calls.
     */
    fun rewardConfiguration(req: RewardConfigurationReq, callBack: J2KCallBackWithT<PointsConfiguration>?) =
        call({ callBack?.backT(it) }) { getRewardConfiguration(req).responseData }

    /**
     * integrals and novelId go into SaveBookRewardReq in that order; the answer is untyped.
     */
    fun saveBookRewards(integrals: Int, novelId: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveBookReward(SaveBookRewardReq(integrals, novelId)).responseData }

    fun recommendedListBottom(req: RecommendedListBottomReq, callBack: J2KCallBackWithT<RecommendedListBottomResp>?) =
        call({ callBack?.backT(it) }) { recommendedListBottom(req).responseData }

    fun saveChapterQuestionAnswer(req: SaveChapterQuestionAnswerReq, callBack: J2KCallBackWithT<AnswerResponse>?) =
        call({ callBack?.backT(it) }) { saveChapterQuestionAnswer(req).responseData }

    fun saveChapterQuestionDouble(req: SaveChapterQuestionDoubleReq, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveChapterQuestionDouble(req).responseData }

    fun saveNovelTranslateScore(req: SaveNovelTranslateScoreReq, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveNovelTranslateScore(req).responseData }

    /**
     * Calls getNovelDetailInfoReq on the service.
     */
    fun getNovelDetailInfo(req: GetNovelDetailInfoReq, callBack: J2KCallBackWithT<GetNovelDetailInfoResp>?) =
        call({ callBack?.backT(it) }) { getNovelDetailInfoReq(req).responseData }

    /**
     * Wraps novelId in AddCollectReq and calls addCollect; removeCollect further down is its
     * counterpart.
     */
    fun addToCollect(novelId: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { addCollect(AddCollectReq(novelId)).responseData }

    // ---- comments ----

    /** On failure the answer is "ServiceFail". */
    fun sendParagraphComment(novelId: Long, chapterId: String, paragraphId: String, content: String, callBack: ((Any?) -> Unit)?) =
        call<Any>({ callBack?.invoke(it ?: "ServiceFail") }) {
            // A success without data becomes "", so the adapter above turns only a real failure,
            // where the block gave null, into "ServiceFail". Example: a response with null data
            // answers "", while a dropped connection answers "ServiceFail".
            sendParagraphComment(SendParagraphCommentReq(novelId, chapterId, paragraphId, content)).let { it.responseData ?: "" }
        }

    /**
     * Takes a Kotlin function, passed straight to call.
     */
    fun getNovelParagraphCommentTopTabInfo(novelId: String, chapterId: String, paragraphId: String,
                                           callBack: ((GetNovelParagraphCommentTopTabInfoResp?) -> Unit)?) =
        call(callBack) { getNovelParagraphCommentTopTabInfo(GetNovelParagraphCommentTopTabInfoReq(novelId, chapterId, paragraphId)).responseData }

    /** Answers true once the comment is deleted. */
    fun deleteNovelParagraphComment(novelId: String, chapterId: String, paragraphId: String, commentId: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) {
            // responseData is read and dropped. Because it is read inside the block, any exception
            // it throws skips the value below and gives null instead.
            deleteNovelParagraphComment(DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId, commentId)).responseData
            true
        }

    /**
     * commendId and novelId may be null and go into DeleteBookCommentRequest as given; a success
     * without data answers "".
     */
    fun deleteBookComment(commendId: String?, novelId: String?, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { deleteBookComment(DeleteBookCommentRequest(commendId, novelId)).let { it.responseData ?: "" } }

    /**
     * The service method is saveNovelCommend; novelScore is passed on as a String, unchanged.
     */
    fun saveNovelComment(novelId: String, message: String, novelScore: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveNovelCommend(SaveNovelCommentReq(novelId, message, novelScore)).responseData }

    // ---- sharing and menus ----

    fun getNovelShareUrlReq(novelId: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { getNovelShareUrl(GetNovelShareUrlReq(novelId)).responseData }

    /**
     * This callback and the next three are Kotlin functions, so each goes to call without an
     * adapter lambda.
     */
    fun getAticleShareInfo(req: GetAticleShareInfoReq, callBack: ((List<GetShareInfoResponse>?) -> Unit)?) =
        call(callBack) { getAticleShareInfo(req).responseData }

    fun getArticleShareUrl(req: GetArticleShareUrlRequest, callBack: ((GetArticleShareUrlResponse?) -> Unit)?) =
        call(callBack) { getArticleShareUrl(req).responseData }

    fun saveShareInfo(req: SaveShareInfoReq, callBack: ((Any?) -> Unit)?) =
        call(callBack) { saveShareInfo(req).responseData }

    fun getWapPageMenu(req: GetWapPageMenu, callBack: ((List<GetMyPageMenuItemBean>?) -> Unit)?) =
        call(callBack) { getWapPageMenu(req).responseData }

    fun messageDotRedReq(req: MessageDotRedReq, callBack: J2KCallBackWithT<MessageDotRedResp>?) =
        call({ callBack?.backT(it) }) { messageDotRedReq(req).responseData }

    // ---- start, account, ads ----

    fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) = call<Any>(null) { agreePrivacyUpdate(req).responseData }

    fun openScreenShowTime(req: OpenScreenShowTimeRequest, callBack: J2KCallBackWithT<OpenScreenAdvResponse>?) =
        call({ callBack?.backT(it) }) { openScreenShowTime(req).responseData }

    /**
     * The service's result is read with ?., so a null result gives a null answer instead of an
     * exception; with no callback, nobody sees either outcome.
     */
    fun showOpenScreenAdv(req: ShowOpenScreenAdvRequest) = call<Any>(null) { showOpenScreenAdv(req)?.responseData }

    /**
     * No callback: the push token is sent and the answer dropped.
     */
    fun updateUserGooglePushToken(req: UpdateUserGooglePushTokenReq) =
        call<Any>(null) { updateUserGooglePushToken(req).responseData }

    /**
     * No callback; a failure is only logged and handled by parseError.
     */
    fun uploadLoginException(req: SaveLoginExceptionReq) = call<Any>(null) { uploadLoginException(req).responseData }

    /**
     * The answer is the UserInfo in the response data; null means the call failed or carried no
     * data.
     */
    fun facebookGoogleLogin(req: FBGoogleLoginReq, callBack: J2KCallBackWithT<UserInfo>?) =
        call({ callBack?.backT(it) }) { facebookGoogleLogin(req).responseData }

    fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { saveChannelOriginalInfo(req).responseData }

    /**
     * fbCheck and fbCheckFail below each send their own request type; both answer with untyped
     * data.
     */
    fun fbCheck(req: FBCheckRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { fbCheck(req).responseData }

    fun fbCheckFail(req: FbFailRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { fbCheckFail(req).responseData }

    // ---- reader ----

    fun saveReadRecord(req: com.jalvilia.net.request.SaveReadRecordReq, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { saveReadRecord(req).responseData }

    /**
     * Calls queryReadRewardReq on the service; the request and response types are those of the
     * reader pages.
     */
    fun queryReadReward(req: com.jalvilia.page.read.entity.QueryReadRewardReq, callBack: J2KCallBackWithT<com.jalvilia.page.read.entity.QueryReadRewardResp>?) =
        call({ callBack?.backT(it) }) { queryReadRewardReq(req).responseData }

    /**
     * The user id comes from AppUtils when the block runs, as in getAppTaskState, and is wrapped
     * into GetMyInfo.
     */
    fun getMyInfo(callBack: J2KCallBackWithT<UserInfo>?) =
        call({ callBack?.backT(it) }) { getMyInfo(com.jalvilia.net.request.GetMyInfo(AppUtils.getUserId())).responseData }

    /**
     * The service method is bookReviewSwitchRequest.
     */
    fun bookReviewSwitch(req: com.jalvilia.page.read.entity.BookReviewSwitchRequest, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { bookReviewSwitchRequest(req).responseData }

    fun queryParagraphInformation(req: com.jalvilia.page.read.entity.QueryParagraphInformationRequest,
                                  callBack: J2KCallBackWithT<com.jalvilia.page.read.entity.QueryParagraphInformationResponse>?) =
        call({ callBack?.backT(it) }) { queryParagraphInformationRequest(req).responseData }

    /**
     * No callback; the effective reading is reported and the answer dropped.
     */
    fun addEffectiveReading(req: com.jalvilia.page.read.entity.AddEffectiveReadingRequest) =
        call<Any>(null) { addEffectiveReadingRequest(req).responseData }

    /**
     * Builds an empty QueryDetectionErrorCorrectionReq itself; the answer is untyped.
     */
    fun queryDetectionErrorCorrection(callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { queryDetectionErrorCorrection(com.jalvilia.net.request.QueryDetectionErrorCorrectionReq()).responseData }

    // ---- paragraph comments (ParagraphCommentFragment, ParagraphCommentAdapter) ----

    fun getNovelParagraphCommentList(req: GetNovelParagraphCommentListReq, callBack: J2KCallBackWithT<GetNovelParagraphCommentListResp>?) =
        call({ callBack?.backT(it) }) { getParagraphComment(req).responseData }

    /**
     * Uses the same service method as sendParagraphComment above but takes a built request. Here a
     * failure stays null instead of becoming "ServiceFail", while a success without data still
     * gives "".
     */
    fun sendNovelParagraphComment(req: SendParagraphCommentReq, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { sendParagraphComment(req).let { it.responseData ?: "" } }

    /**
     * Calls zanParagraphComment; a success without data answers "", so null marks only a failure.
     */
    fun updateNovelParagraphCommentZanState(req: ParagraphCommentZanStateReq, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { zanParagraphComment(req).let { it.responseData ?: "" } }

    /**
     * Overload of the four-string deleteNovelParagraphComment. This one takes the built request
     * and answers the data, or "" when there is none, rather than true, through a typed callback.
     */
    fun deleteNovelParagraphComment(req: DeleteNovelParagraphCommentRequest, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { deleteNovelParagraphComment(req).let { it.responseData ?: "" } }

    // ---- paragraph corrections (ErrorRewardedVoteFragment's ErrorRewardedPresenter) ----

    fun getUserCorrectionRewardConfig(callBack: J2KCallBackWithT<GetUserCorrectionRewardConfigResp>?) =
        call({ callBack?.backT(it) }) { getUserCorrectionRewardConfig(GetUserCorrectionRewardConfigReq()).responseData }

    fun getUserParagraphCorrectionList(req: GetUserParagraphCorrectionListReq, callBack: J2KCallBackWithT<GetUserParagraphCorrectionListResp>?) =
        call({ callBack?.backT(it) }) { getUserParagraphCorrectionList(req).responseData }

    /** A vote answered without data counts as done: an empty VoteResponse. */
    fun saveUserVoteOriginal(req: SaveUserVoteOriginalReq, callBack: J2KCallBackWithT<VoteResponse>?) =
        call({ callBack?.backT(it) }) { saveUserVoteOriginal(req).responseData ?: VoteResponse() }

    /**
     * Same substitution as saveUserVoteOriginal: a success without data gives an empty
     * VoteResponse.
     */
    fun saveUserVoteCorrection(req: SaveUserVoteCorrectionReq, callBack: J2KCallBackWithT<VoteResponse>?) =
        call({ callBack?.backT(it) }) { saveUserVoteCorrection(req).responseData ?: VoteResponse() }

    // ---- card records (CardRecordFragment's CardRecordPresenter) ----

    fun queryTaskCardRecordReceived(req: QueryTaskCardRecordReceivedReq, callBack: J2KCallBackWithT<QueryTaskCardRecordReceivedResp>?) =
        call({ callBack?.backT(it) }) { queryTaskCardRecordReceive(req).responseData }

    /**
     * Given-card records come back in QueryTaskCardRecordReceivedResp, the same type as the
     * received ones; the service method is queryTaskCardRecordGive.
     */
    fun queryTaskCardRecordGive(req: QueryTaskCardRecordGiveReq, callBack: J2KCallBackWithT<QueryTaskCardRecordReceivedResp>?) =
        call({ callBack?.backT(it) }) { queryTaskCardRecordGive(req).responseData }

    // ---- search, reading history, chapter download ----

    fun querySearch(req: com.jalvilia.page.search.entity.QuerySearchRequest, callBack: J2KCallBackWithT<com.jalvilia.page.search.entity.QuerySearchResponse>?) =
        call({ callBack?.backT(it) }) { querySearch(req).responseData }

    /**
     * Calls the service's queryDefaultNovel. queryBookTag below calls the service's queryNovelTag
     * with the same request type.
     */
    fun queryNovelTag(req: com.jalvilia.page.search.entity.QueryNovelTagRequest, callBack: J2KCallBackWithT<com.jalvilia.page.search.entity.QueryNovelTagResponse>?) =
        call({ callBack?.backT(it) }) { queryDefaultNovel(req).responseData }

    fun queryHistory(req: com.jalvilia.page.search.entity.QueryHistoryRequest, callBack: J2KCallBackWithT<com.jalvilia.page.search.entity.QueryHistoryResponse>?) =
        call({ callBack?.backT(it) }) { queryHistory(req).responseData }

    /**
     * The answer is a String, or null on failure.
     */
    fun delHistory(req: com.jalvilia.page.search.entity.DelHistoryRequest, callBack: J2KCallBackWithT<String>?) =
        call({ callBack?.backT(it) }) { delHistory(req).responseData }

    fun getMyReadHistory(req: com.jalvilia.net.request.GetMyReadHistoryReq, callBack: @JvmSuppressWildcards J2KCallBackWithT<List<com.jalvilia.net.response.MyReadHistoryBean>>?) =
        call({ callBack?.backT(it) }) { getMyReadHistory(req).responseData }

    // ---- book detail, author and book type screens ----

    fun recommendList(req: com.jalvilia.net.request.RecommendReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.RecommendPageResp>?) =
        call({ callBack?.backT(it) }) { getRecommendList(req).responseData }

    /**
     * authonHomePageInfo keeps the service's spelling, getAuthonHomePageInfo.
     */
    fun authonHomePageInfo(req: com.jalvilia.net.request.GetAuthonHomePageInfoReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.Author>?) =
        call({ callBack?.backT(it) }) { getAuthonHomePageInfo(req).responseData }

    fun authonNovelList(req: com.jalvilia.net.request.GetAuthonNovelListReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.AuthorContent>?) =
        call({ callBack?.backT(it) }) { getAuthonNovelList(req).responseData }

    fun followAuthor(req: com.jalvilia.net.request.FollowAuthorReq, callBack: J2KCallBackWithT<String>?) =
        call({ callBack?.backT(it) }) { followAuthor(req).responseData }

    /**
     * doReading's result is read with ?. and getResponseData(), so a null result from the service
     * gives a null answer instead of an exception.
     */
    fun doReading(req: com.jalvilia.net.request.DoReadingReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.ChapterBean>?) =
        call({ callBack?.backT(it) }) { doReading(req)?.getResponseData() }

    fun chapterDownloadList(req: com.jalvilia.net.request.ChapterDownloadListReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.ChapterListResp>?) =
        call({ callBack?.backT(it) }) { getDownloadChapterList(req).responseData }

    /**
     * Same null-tolerant read as doReading; the service method is downloadChapter.
     */
    fun chapterDownload(req: com.jalvilia.net.request.ChapterDownloadReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.ChapterBean>?) =
        call({ callBack?.backT(it) }) { downloadChapter(req)?.getResponseData() }

    /**
     * Wildcards are suppressed on the whole callback type, as for getMyReadHistory.
     */
    fun getBookRack(req: com.jalvilia.net.request.GetBookRack, callBack: @JvmSuppressWildcards J2KCallBackWithT<List<com.jalvilia.net.response.NovelBean>>?) =
        call({ callBack?.backT(it) }) { getBookRack(req).responseData }

    // ---- discover and follow ----

    fun collectionMediaList(callBack: J2KCallBackWithT<@JvmSuppressWildcards List<com.sky.novel.pojo.Follow>>?) =
        call({ callBack?.backT(it) }) { collectionMediaList(com.jalvilia.net.request.GetAuthorFollow()).responseData }

    /**
     * pageIndex, pageSize and queryTime go into the request in that order; nothing here checks
     * their ranges.
     */
    fun getFindRecommendAuthorList(pageIndex: Int, pageSize: Int, queryTime: Long, callBack: J2KCallBackWithT<com.jalvilia.net.response.GetFindRecommendAuthorListResp>?) =
        call({ callBack?.backT(it) }) { getFindRecommendAuthor(com.jalvilia.net.request.GetFindRecommendAuthorListReq(pageIndex, pageSize, queryTime)).responseData }

    /**
     * Same three paging values, in the same order, as getFindRecommendAuthorList.
     */
    fun getFindNewestNovelList(pageIndex: Int, pageSize: Int, queryTime: Long, callBack: J2KCallBackWithT<com.jalvilia.net.response.GetFindNewestNovelListResp>?) =
        call({ callBack?.backT(it) }) { getFindNewestNovelList(com.jalvilia.net.request.GetFindNewestNovelListReq(pageIndex, pageSize, queryTime)).responseData }

    /** The whole response: the login screen reads its message and code. */
    fun queryCountry(callBack: J2KCallBackWithT<com.example.mvvm.baseNet.BaseResponse<com.jalvilia.net.response.AvailableCountry>>?) =
        call({ callBack?.backT(it) }) { queryCountry(com.jalvilia.net.request.QueryCountryByReq()) }

    /**
     * Calls novelDetailCommentsList on the service.
     */
    fun novelDetailComments(req: com.jalvilia.net.request.QueryNovelDetailCommentsReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.NovelDetailCommentsResp>?) =
        call({ callBack?.backT(it) }) { novelDetailCommentsList(req).responseData }

    fun guessULike(req: com.jalvilia.net.request.GuessULikeReq, callBack: J2KCallBackWithT<com.jalvilia.net.response.GuessLikeResp>?) =
        call({ callBack?.backT(it) }) { guessULike(req).responseData }

    /** Answers "" once the book is off the shelf. */
    fun removeCollect(novelId: String, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { removeCollect(com.jalvilia.net.request.RemoveCollectReq(novelId)).let { it.responseData ?: "" } }

    /**
     * The like update answers with untyped data.
     */
    fun updateCommendZan(req: com.jalvilia.page.myComment.entity.UpdateCommendZanRequest, callBack: J2KCallBackWithT<Any>?) =
        call({ callBack?.backT(it) }) { updateCommendZan(req).responseData }

    /**
     * Shares QueryNovelTagRequest with queryNovelTag but answers with a BookTagResp.
     */
    fun queryBookTag(req: com.jalvilia.page.search.entity.QueryNovelTagRequest, callBack: J2KCallBackWithT<com.jalvilia.net.response.BookTagResp>?) =
        call({ callBack?.backT(it) }) { queryNovelTag(req).responseData }

    // ---- hot comments and bookshelf ----

    fun getFindHotCommentList(pageIndex: Int, pageSize: Int, callBack: J2KCallBackWithT<@JvmSuppressWildcards List<com.jalvilia.net.response.HotComment>>?) =
        call({ callBack?.backT(it) }) { getHotComment(com.jalvilia.net.request.GetFindHotCommendListReq(pageIndex, pageSize)).responseData }

    /**
     * Overload of updateNovelParagraphCommentZanState for the myComment request type. It calls
     * updateNovelParagraphCommentZanState on the service, not zanParagraphComment, answers untyped
     * data, and gives null for a success without data.
     */
    fun updateNovelParagraphCommentZanState(req: com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest, callBack: J2KCallBack?) =
        call({ callBack?.backT(it) }) { updateNovelParagraphCommentZanState(req).responseData }

}

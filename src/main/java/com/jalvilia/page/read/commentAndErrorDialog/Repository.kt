/*
 * Passes paragraph comment, correction and vote requests straight to ApiEngine.apiService and
 * returns only each reply's responseData. It keeps no fields, so its methods may be called in any
 * order.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SendParagraphCommentReq

/**
 * Takes no constructor arguments, so every instance behaves the same.
 */
class Repository {

    /**
     * The return type is inferred from responseData, so changing that field's type in the service
     * reply changes this signature and its callers.
     */
    suspend fun getParagraphComment(req: GetNovelParagraphCommentListReq) =
        ApiEngine.apiService.getParagraphComment(req).responseData

    /**
     * Deleting, liking and sending comments each pass the request through unchanged, with no
     * checks here.
     */
    suspend fun deleteParagraphComment(req: DeleteParagraphCommentReq) = ApiEngine.apiService.deleteParagraphComment(req).responseData

    suspend fun zanParagraphComment(req: ParagraphCommentZanStateReq) = ApiEngine.apiService.zanParagraphComment(req).responseData

    suspend fun sendParagraphComment(req: SendParagraphCommentReq) = ApiEngine.apiService.sendParagraphComment(req).responseData

    suspend fun getUserParagraphCorrectionList(req: GetUserParagraphCorrectionListReq) = ApiEngine.apiService.getUserParagraphCorrectionList(req).responseData

    suspend fun getUserCorrectionRewardConfig(req: GetUserCorrectionRewardConfigReq) = ApiEngine.apiService.getUserCorrectionRewardConfig(req).responseData

    /**
     * Saving and querying corrections add no retry or caching; each call reaches the service once.
     */
    suspend fun saveUserParagraphCorrection(req: SaveUserParagraphCorrectionReq) = ApiEngine.apiService.saveUserParagraphCorrection(req).responseData

    suspend fun queryDetectionErrorCorrection(req: QueryDetectionErrorCorrectionReq) = ApiEngine.apiService.queryDetectionErrorCorrection(req).responseData

    suspend fun saveUserVoteCorrection(req: SaveUserVoteCorrectionReq) = ApiEngine.apiService.saveUserVoteCorrection(req).responseData

    /**
     * Votes for the original and for a correction use separate service methods and request types.
     */
    suspend fun saveUserVoteOriginal(req: SaveUserVoteOriginalReq) = ApiEngine.apiService.saveUserVoteOriginal(req).responseData

}

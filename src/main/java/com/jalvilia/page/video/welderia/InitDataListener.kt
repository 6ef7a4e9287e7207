/*
 * Connects the feed-list callback from PSShortUtil to the view model. Each callback starts a
 * coroutine through the view model's launch, which then calls onInitDataFail or onInitDataSuccess.
 * The playNo and series detail given here are passed through unchanged to the success handler.
 */
package com.jalvilia.page.video.welderia

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.util.PSShortUtil
import kotlin.jvm.internal.Ref

/**
 * The series detail comes in a Ref holder, so the success handler reads and updates the same
 * object the constructor received.
 */
class InitDataListener(
    private val shortVideoViewModel: ShortVideoViewModel,
    private val playNo: Long,
    private val detailShortSeriesReq: Ref.ObjectRef<DetailShortSeriesResp?>
) : PSShortUtil.FeedListListener {

    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        shortVideoViewModel.launch({
            onInitDataFail(shortVideoViewModel)
        })
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        shortVideoViewModel.launch({
            onInitDataSuccess(result, shortVideoViewModel, playNo, detailShortSeriesReq)
        })
    }
}

/*
 * Shows a bottom sheet of share and action tiles for a playlet episode, using share data fetched
 * from the server before the sheet opens. The companion open() cancels any earlier pending fetch,
 * loads the data on the IO dispatcher, trims or pads its tile list to one row of four, and then
 * shows the popup. onCreate puts resp.originList into a four-column grid, and setShareClick
 * handles each tap according to its originCode.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.request.LikePlayletsReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBinding
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.ShareUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.NoScrollGridLayoutManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeReadVideoMoreDialog(
    context: Activity,
    val playletId: Long,
    val resp: GetNovelShareUrlResp,
    val playletEpisodesId: Long
) : BaseBottomPopupView(context) {
    /**
     * Kept as an Activity so that show() can check its lifecycle and the report page can be
     * started from it.
     */
    val hostActivity = context
    var binding: DialogHomeReadVideoMoreBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_read_video_more
    }

    override fun getMaxWidth(): Int {
        return -1
    }


    override fun getMaxHeight(): Int {
        // When popupInfo.maxHeight is 0, the height is 80% of the returned value, e.g. 2000 gives 1600.
        return if (popupInfo.maxHeight == 0) (XPopupUtils.getScreenHeight(context) * .8f).toInt() else popupInfo.maxHeight
    }

    override fun show(): BasePopupView? {
        // Returning null means that a network result arriving late never attaches a popup to a
        // finishing or destroyed activity.
        return if (hostActivity.isDestroyed || hostActivity.isFinishing) null else super.show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.cancelText?.setOnClickListener {
            dismiss()
        }
        // Each Origin inflates item_home_read_share, and a tap on its ll_type view passes that
        // row's model to setShareClick.
        binding?.recyclerView?.setup {
            addType<GetNovelShareUrlResp.Origin> {
                R.layout.item_home_read_share
            }
            onClick(R.id.ll_type) {
                setShareClick(getModel<GetNovelShareUrlResp.Origin>())
            }
        }
        // The four columns match the single row that open() builds, so scrolling is turned off.
        binding?.recyclerView?.layoutManager = NoScrollGridLayoutManager(hostActivity,4)
        binding?.recyclerView?.isNestedScrollingEnabled = false
        binding?.recyclerView?.models = resp.originList
    }

    // Without share content the dialog closes and only the login check runs
    private fun setShareClick(origin: GetNovelShareUrlResp.Origin) {
        // Any exception inside the when is caught and ignored, which also skips the trailing
        // dismiss().
        try {
            when (origin.originCode) {
                "articleReport" -> {
                    if (!LoginUtil.isLogin(hostActivity)) {
                        return
                    }
                    dismiss()
                    // Each parameter ends with "&". For example, ids 12 and 34 append
                    // "novelId=12&novelChapter=34&complaintType=playlet_complaint&".
                    val url = StringBuilder()
                    url.append(PageMenuUtils.getLinkUrl("report_an_intermediate_page"))
                    url.append("novelId=").append(this.playletId).append("&")
                    url.append("novelChapter=").append(this.playletEpisodesId).append("&")
                    url.append("complaintType=").append("playlet_complaint").append("&")
                    hostActivity.startActivity(H5Activity.getIntent(hostActivity, url.toString()))
                }
                "share_DisLike" -> {
                    // The toast shows at once, whatever the request later returns.
                    disLike()
                    ToastUtils2.showLong(hostActivity, R.string.reduce_such_referrals)
                }
                "Facebook", "Messenger" -> {
                    if (resp.shareContent.isNullOrEmpty()) {
                        dismiss()
                        LoginUtil.isLogin(hostActivity)
                        return
                    }
                    // These two targets get resp.shareUrl, although the guard above checks
                    // resp.shareContent.
                    ShareUtils.share(hostActivity, origin.originCode, resp.shareUrl)
                }
                "Line", "Telegram", "Whatsapp" -> {
                    if (resp.shareContent.isNullOrEmpty()) {
                        dismiss()
                        LoginUtil.isLogin(hostActivity)
                        return
                    }
                    ShareUtils.share(hostActivity, origin.originCode, resp.shareContent)
                }
                "Copy" -> {
                    if (resp.shareContent.isNullOrEmpty()) {
                        dismiss()
                        LoginUtil.isLogin(hostActivity)
                        return
                    }
                    // copy() only opens CopyDialog, and the share call below still runs.
                    copy()
                    ShareUtils.share(hostActivity, origin.originCode, resp.shareContent)
                }
                else -> {
                    // The blank padding tiles from open() reach this branch, because their
                    // originCode is "".
                    if (resp.shareContent.isNullOrEmpty()) {
                        dismiss()
                        LoginUtil.isLogin(hostActivity)
                        return
                    }
                    ShareUtils.share(hostActivity, origin.originCode, resp.shareContent)
                }
            }
            // Reached by every branch that did not return early.
            dismiss()
        } catch (e: Exception) {
        }
    }

    private fun copy() {
        if (App.showCopy) return
        XPopup.Builder(hostActivity).asCustom(
            CopyDialog(hostActivity)
        ).show()
    }

    private fun disLike() {
        // The request runs on a scope that is not tied to the popup. An exception or a null
        // responseData gives null, which skips dismiss().
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.getApiService().likePlaylets(LikePlayletsReq(playletId, "dislike")).responseData
                } catch (e: Exception) {
                    null
                }
            }
            data ?: return@launch
            // setShareClick has already called dismiss() right after disLike() returned, so this
            // is a second call.
            dismiss()
        }
    }

    companion object {
        /**
         * Shared by every caller and holding only the latest fetch, so a newer open() cancels an
         * older one that is still waiting.
         */
        var job: Job?=null
        fun open(context: Activity, playletId: Long, playletEpisodesId: Long) {
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                val data = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.getApiService().getPlayletShareUrl(GetPlayletShareUrlReq(playletId)).responseData
                    } catch (e: Exception) {
                        null
                    }
                }
                data ?: return@launch
                // For example, six origins become the first four, and the list is replaced by a
                // subList view.
                if (data.originList.size >= 4) {
                    data.originList = data.originList.subList(0, 4)
                }
                // Pad a partial row up to four items
                if (data.originList.size in 2 until 4) {
                    while (true) {
                        if (data.originList.size >= 4) break
                        data.originList.add(GetNovelShareUrlResp.Origin("", "", ""))
                    }
                }
                XPopup.Builder(context).asCustom(
                    HomeReadVideoMoreDialog(
                        context,
                        playletId,
                        data,
                        playletEpisodesId
                    )
                ).show()
            }
        }
    }

}

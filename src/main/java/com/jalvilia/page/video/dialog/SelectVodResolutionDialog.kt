/*
 * Shows a bottom popup that lists an episode's playback qualities in a grid and highlights the one
 * now playing. Picking a different entry passes it to the caller's callback and closes the popup.
 * The report button works only when logged in: it closes the popup and opens a web page carrying
 * the playlet and episode ids. Showing and dismissing post 2 and 1 on a shared event channel, so
 * other code can react to whether the popup is visible. open() builds and shows the popup.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.DialogSelectResolutionLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.BaseBottomPopupView
import eventbus.EventChannel
import popup.DialogFactory

class SelectVodResolutionDialog(
    context: Activity,
    var resolutions: List<PlayletUrl>,
    var currentResolution: PlayletUrl,
    val playletId: Long,
    val playletEpisodesId: Long,
    var selectResolutionCallBack: SelectVodResolutionCallBack
) : BaseBottomPopupView(context) {

    /**
     * Kept as an Activity because the report action needs one for the login check and for starting
     * the web page.
     */
    val activity: Activity = context
    private lateinit var binding: DialogSelectResolutionLayoutBinding

    interface SelectVodResolutionCallBack {
        fun selectVodResolution(selResolution: PlayletUrl)
    }

    companion object {
        /**
         * Builds a popup that is destroyed on dismiss, closes on back press or an outside touch,
         * and cannot be dragged.
         */
        fun open(
            context: Activity,
            resolutions: List<PlayletUrl>,
            currentResolution: PlayletUrl,
            playletId: Long,
            playletEpisodesId: Long,
            selectVodResolutionCallBack: SelectVodResolutionCallBack
        ) {
            DialogFactory.DialogBuilder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(
                    SelectVodResolutionDialog(
                        context,
                        resolutions,
                        currentResolution,
                        playletId,
                        playletEpisodesId,
                        selectVodResolutionCallBack
                    )
                ).show()
        }
    }

    override fun getMaxHeight(): Int {
        val max = popupInfo.maxHeight
        // A maxHeight of 0 falls back to 80% of the app height, so an app height of 2000 gives
        // 1600.
        return if (max == 0) (XPopupUtils.getAppHeight(context) * .8f).toInt() else max
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectResolutionLayoutBinding.bind(popupContentView)
        // Uses four columns when there are more than three resolutions and three otherwise, so 3
        // entries give 3 columns and 5 give 4.
        binding.recyclerView.grid(if (resolutions.size > 3) 4 else 3).setup {
            addType<PlayletUrl>(R.layout.item_resolution_layout)
            onBind {
                val model = getModel<PlayletUrl>()
                val textView = findView<TextView>(R.id.tv_resolution)
                textView.text = model.episodesQuality
                // The highlight uses equality with currentResolution, so PlayletUrl's equals
                // decides which item is marked.
                textView.background = ContextCompat.getDrawable(context,
                    if (model == currentResolution) R.drawable.bg_resolution_select else R.drawable.bg_resolution_select_no)
                textView.setTextColor(ContextCompat.getColor(context, if (model == currentResolution) com.belsavan.easyad.R.color.color_white_ffffff else com.belsavan.easyad.R.color.color_777777))
                textView.setOnClickListener {
                    // Tapping the quality already in use does nothing and leaves the popup open.
                    if (currentResolution == model) return@setOnClickListener
                    selectResolutionCallBack.selectVodResolution(model)
                    dismiss()
                }
            }
        }.models = resolutions

        binding.tvReport.setOnClickListener {
            // When the user is not logged in, the click returns early and the popup stays open.
            if (!LoginUtil.isLogin(activity)) return@setOnClickListener
            dismiss()
            val stringBuilder = StringBuilder(PageMenuUtils.getLinkUrl("report_an_intermediate_page"))
            // The parameters go directly after the link text, and each one ends with "&",
            // including the last.
            stringBuilder.append("novelId=").append(playletId).append("&")
                .append("novelChapter=").append(playletEpisodesId).append("&")
                .append("complaintType=").append("playlet_complaint").append("&")
            activity.startActivity(H5Activity.getIntent(activity, stringBuilder.toString()))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_resolution_layout
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posts 1 when the popup is dismissed, while onShow posts 2 on the same channel and type.
        EventChannel.get(
            "Task_Dialog_Show_Pause_Start_Play",
            Int::class.javaObjectType
        ).post(1)
    }

    override fun onShow() {
        super.onShow()
        EventChannel.get(
            "Task_Dialog_Show_Pause_Start_Play",
            Int::class.javaObjectType
        ).post(2)
    }

}

/*
 * Shows a bottom popup with the available video resolutions in a grid, highlighting the current
 * one. Tapping a different resolution passes it to the callback and closes the popup. A report
 * button opens a web page carrying the playlet and episode ids. Showing and dismissing post the
 * values 2 and 1 under one Bus key, and open() builds, configures and shows a fresh instance.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.mvvm.bus.Bus
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.DialogSelectResolutionLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoRef
import popup.DialogFactory

class SelectResolutionDialog(
    val activity: Activity,
    var resolutions: Array<Resolution>,
    var currentResolution: Resolution,
    val playletId: Long,
    val playletEpisodesId: Long,
    var selectResolutionCallBack: SelectResolutionCallBack
) : BaseBottomPopupView(activity) {

    /**
     * Assigned in onCreate from the inflated popup content, so it must not be read before onCreate
     * runs.
     */
    private lateinit var binding: DialogSelectResolutionLayoutBinding

    interface SelectResolutionCallBack {

        fun selectResolution(selResolution: Resolution)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_resolution_layout

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectResolutionLayoutBinding.bind(popupContentView)

        // More than three resolutions gives four columns, otherwise three: 5 items use 4 columns,
        // 3 items use 3.
        binding.recyclerView.grid(if (resolutions.size > 3) 4 else 3).setup {
            addType<Resolution>(R.layout.item_resolution_layout)
            onBind {
                val model = getModel<Resolution>()
                val tvResolution: TextView = findView(R.id.tv_resolution)
                tvResolution.text = model.toString(VideoRef.TYPE_VIDEO)
                // Highlight is decided by equality with currentResolution, which this dialog never
                // reassigns, so the marked item stays fixed while it is open.
                tvResolution.background = ContextCompat.getDrawable(context, if (model == currentResolution) R.drawable.bg_resolution_select else R.drawable.bg_resolution_select_no)
                tvResolution.setTextColor(ContextCompat.getColor(context, if (model == currentResolution) com.belsavan.easyad.R.color.color_white_ffffff else com.belsavan.easyad.R.color.color_777777))
                tvResolution.setOnClickListener {
                    // Tapping the already-selected item does nothing and leaves the popup open.
                    if (currentResolution != model) {
                        // The callback runs before dismiss, so it gets the choice while the popup
                        // is still showing.
                        selectResolutionCallBack.selectResolution(model)
                        dismiss()
                    }
                }
            }
        }.models = resolutions.toList()

        // Opens the complaint page for the current playlet episode
        binding.tvReport.setOnClickListener {
            // When not logged in, the click returns early and the popup stays open.
            if (!LoginUtil.isLogin(activity)) return@setOnClickListener
            dismiss()
            // Query pairs are appended directly to the fetched link with no separator added first,
            // and each pair ends with "&", so the URL ends in a trailing "&".
            activity.startActivity(H5Activity.getIntent(activity,StringBuilder(PageMenuUtils.getLinkUrl("report_an_intermediate_page"))
                .append("novelId=").append(playletId).append("&")
                .append("novelChapter=").append(playletEpisodesId).append("&")
                .append("complaintType=").append("playlet_complaint").append("&")
                .toString()))
        }
    }

    /**
     * A nonzero popupInfo.maxHeight wins; otherwise 80% of the helper's value is used, e.g. 2000 gives
     * 1600.
     */
    override fun getMaxHeight(): Int = popupInfo.maxHeight.takeIf { it != 0 } ?: (XPopupUtils.getAppHeight(context) * 0.8f).toInt()

    override fun onDismiss() {
        super.onDismiss()
        // Value 1 under this key marks a dismiss, as against 2 posted from onShow.
        Bus.post("Task_Dialog_Show_Pause_Start_Play",1)
    }

    override fun onShow() {
        super.onShow()
        Bus.post("Task_Dialog_Show_Pause_Start_Play",2)
    }

    companion object{
        fun open(context: Activity,resolutions: Array<Resolution>,currentResolution: Resolution,
                 playletId: Long,playletEpisodesId: Long,selectResolutionCallBack: SelectResolutionCallBack){
            // isDestroyOnDismiss(true) means each open() call builds and shows a new dialog rather
            // than reusing one.
            val popup = DialogFactory.DialogBuilder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(SelectResolutionDialog(context,resolutions,currentResolution, playletId, playletEpisodesId,selectResolutionCallBack))
            popup.show()
        }
    }
}

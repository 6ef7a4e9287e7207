/*
 * Shows a centred notice popup whose close and confirm buttons both dismiss it. open() builds the
 * popup with XPopup so that it is destroyed on dismiss and also closes on a back press or a touch
 * outside. Its width comes back as -1.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.DialogUnsupportCountyLayoutBinding
import com.jalvilia.util.RepeatClickUtil
import com.lxj.xpopup.XPopup

class UnSupportCountyDialog(var context: Activity) : CenterPopupView(context) {

    private lateinit var binding: DialogUnsupportCountyLayoutBinding
    override fun getImplLayoutId() = R.layout.dialog_unsupport_county_layout

    override fun getMaxWidth(): Int = -1

    override fun getMaxHeight(): Int {
        // When popupInfo.maxHeight is 0, the height is 90% of what XPopupUtils.getScreenHeight returns.
        return if (popupInfo.maxHeight == 0)
            (XPopupUtils.getScreenHeight(getContext()) * .9f).toInt() else popupInfo.maxHeight
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and is bound to popupContentView here, so nothing may use it before
        // onCreate.
        binding = DialogUnsupportCountyLayoutBinding.bind(popupContentView)
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // A click on confirm that RepeatClickUtil judges a repeat for this view id is ignored
            // instead of dismissing again.
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            dismiss()
        }

    }


    companion object {
        fun open(context: Activity) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(UnSupportCountyDialog(context))
                .show()
        }
    }

}

package com.jalvilia.dialog

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvilia.storyon.databinding.DialogBookrachbottomBinding

/**
 * Bottom sheet of a shelf item (dialog_bookrachbottom): delete it, open it, or cancel. The choice
 * goes to the listener with the item's id and index; every choice closes the sheet.
 */
class FileDeleter(private val listener: OnActionListener) {

    interface OnActionListener {
        fun onClickDel(playletId: String, novelIndex: Int)
        fun onClickDetail(playletId: String, novelIndex: Int)
    }

    fun show(activity: Activity?, id: String, index: Int) {
        if (activity == null || activity.isFinishing) return
        val binding = DialogBookrachbottomBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvDel.setOnClickListener {
            dialog.dismiss()
            listener.onClickDel(id, index)
        }
        binding.tvDetail.setOnClickListener {
            dialog.dismiss()
            listener.onClickDetail(id, index)
        }
        dialog.show()
    }
}

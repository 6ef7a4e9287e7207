package com.jalvilia.dialog

import android.content.Context
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.DialogImportBooksLocalLayoutBinding
import com.jalvilia.util.LinkJumper
import com.lxj.xpopup.core.AttachPopupView
import com.novel.jalvilia.R

/**
 * The shelf's "add" menu (dialog_import_books_local_layout), shown when the read tool menu is on:
 * find books in the book city, or import local books with the read tool (its link is the
 * configured read_tool_jump_url).
 */
class ImportLocalBooksDialog(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_import_books_local_layout

    override fun onCreate() {
        super.onCreate()
        val binding = DialogImportBooksLocalLayoutBinding.bind(popupImplView)
        binding.rlHome.setOnClickListener {
            dismiss()
            HomeActivity.openWithTag(context, "Tab_Book_City")
        }
        binding.rlReadtool.setOnClickListener {
            dismiss()
            LinkJumper.jump(context, "1", MMKVUtils.getString(MainConstant.READ_TOOL_JUMP_URL, ""))
        }
    }
}

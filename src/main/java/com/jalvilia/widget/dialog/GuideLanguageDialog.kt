package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.jalvilia.page.bookCity.columnWork.ColumnWorkActivity
import com.lxj.xpopup.core.CenterPopupView
import com.novel.jalvilia.R

/**
 * Shown once after the novel languages were chosen: points at the column screen, where the
 * languages can be changed again. Either button closes it for good.
 */
class GuideLanguageDialog(val activity: Activity) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_guide_language_select

    override fun onCreate() {
        super.onCreate()
        MMKVUtils.putBoolean(MainConstant.Guide_Select_Language, false)
        findViewById<View>(R.id.tv_got_it)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.iv_to_language)?.setOnClickListener {
            activity.startActivity(ColumnWorkActivity.getIntent(activity, 0))
            dismiss()
        }
    }
}

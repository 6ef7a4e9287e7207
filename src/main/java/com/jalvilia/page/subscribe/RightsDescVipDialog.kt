/*
 * Centered popup that describes VIP rights, sized to at most 90% of the app's width and height
 * unless the popup info sets its own limits. On creation it binds the layout, wires the close
 * button, and fills two labels with counts formatted into string resources. The short-content row
 * is shown only when a stored flag equals 1. open builds the popup through DialogFactory and shows
 * it.
 */
package com.jalvilia.page.subscribe

import android.content.Context
import androidx.core.view.isVisible
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.DialogRightsDescVipLayoutBinding
import com.jalvilia.util.BookCountUtil
import popup.DialogFactory

class RightsDescVipDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogRightsDescVipLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rights_desc_vip_layout
    }

    override fun getMaxHeight(): Int {
        val maxHeight = popupInfo.maxHeight
        // A zero maxHeight means no limit was set, so an app height of 2000 px gives (2000 * 0.9)
        // = 1800 px.
        return if (maxHeight == 0) (XPopupUtils.getAppHeight(context) * .9f).toInt() else maxHeight
    }

    override fun getMaxWidth(): Int {
        val maxWidth = popupInfo.maxWidth
        return if (maxWidth == 0) (XPopupUtils.getAppWidth(context) * .9f).toInt() else maxWidth
    }

    override fun onCreate() {
        super.onCreate()

        // Binding must wait for onCreate, when popupContentView exists.
        binding = DialogRightsDescVipLayoutBinding.bind(popupContentView)
        binding.ivDlgClose.setOnClickListener {
            dismiss()
        }
        binding.tvReadBookNum.text = context.getString(R.string.key47, BookCountUtil.getBookCountStr())
        binding.tvShortNum.text = context.getString(R.string.key51, BookCountUtil.getPlayletCountStr())

        // An absent key reads as 0, which hides the row; only the value 1 shows it.
        binding.rlShort.isVisible = MMKVUtils.getInt("playlet_is_show", 0) == 1


    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    companion object {
        fun open(context: Context) {
            // Because the popup is destroyed on dismiss, each call creates a fresh instance.
            DialogFactory.DialogBuilder(context).destroyOnDismiss(true).withPopup(RightsDescVipDialog(context)).show()
        }
    }
}

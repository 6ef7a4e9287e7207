/*
 * Shows a centered popup that asks the user to turn on notifications and sends them to the first
 * notification setting that is still off. The companion open builds the popup so it cannot be
 * closed by back press or an outside touch, only by its own buttons. onCreate binds the content
 * view, lets showPos pick which texts appear, and wires the close and action buttons. Every button
 * path dismisses the popup and reports to the optional DismissCallBack.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.DialogNotificationLayoutBinding
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.RepeatClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class NotificationTipDialog : CenterPopupView {
    private lateinit var binding: DialogNotificationLayoutBinding
    var showPos: Int
    var dismissCallBack: DismissCallBack?=null
    var isFirstOpenApp: Boolean = false
    var context:Activity
    constructor(context: Activity, showPos: Int, isFirstOpenApp: Boolean,dismissCallBack: DismissCallBack? = null):super(context){
        this.context = context
        this.showPos = showPos
        this.isFirstOpenApp = isFirstOpenApp
        this.dismissCallBack = dismissCallBack
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogNotificationLayoutBinding.bind(popupContentView)

        binding.ivCloseDialog.setOnClickListener {
            dismiss()
            dismissCallBack?.clickDismiss()
        }

        // The tip text is shown only when showPos is 2; any other value hides it.
        binding.tvNotificationTip.visibility = if (showPos == 2) View.VISIBLE else View.GONE
        // showPos 3 picks key35_finovel, and every other value, including the default 1, picks
        // key40_finovel.
        binding.tvNotificationContent.text = context.getString(if (showPos != 3) R.string.key40_finovel else R.string.key35_finovel)


        binding.tvGoOpen.setOnClickListener { it ->
            // Ignore rapid repeated clicks
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            // On first app open the settings checks are skipped: the popup closes and only
            // goSetting is reported, so the callback decides what to open.
            if (isFirstOpenApp) {
                dismiss()
                dismissCallBack?.goSetting()
                return@setOnClickListener
            }
            when {
                // Only the first failing check acts, in this order: permission, then app-level
                // notifications, then the PUSH_NOTIFY_ID channel. For example, with the permission
                // granted and the channel off, the channel settings page opens.
                !NotificationUtil.isHasNotificationsPermission(context) -> {
                    NotificationUtil.goToAppSettings(context)
                    dismissCallBack?.goSetting()

                }

                !NotificationUtil.isNotificationEnabled(context) -> {
                    NotificationUtil.goToAppSettings(context)
                    dismissCallBack?.goSetting()

                }
                !NotificationUtil.isNotificationChannelEnabled(context, "PUSH_NOTIFY_ID") -> {
                    NotificationUtil.goToAppNotificationChannel(context, "PUSH_NOTIFY_ID")
                    dismissCallBack?.goSetting()
                }
                else ->{
                    // With every check passing, clickDismiss is reported instead of goSetting.
                    dismissCallBack?.clickDismiss()
                }
            }
            // Runs after every branch of the when, including right after a settings page is
            // launched.
            dismiss()

        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_notification_layout

    override fun getMaxHeight(): Int {
        // A maxHeight of 0 falls back to 0.9 times the helper's value, for example 2000 gives 1800. Any
        // nonzero maxHeight is used as is.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getScreenHeight(getContext()) * 0.9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    override fun getMaxWidth(): Int =  -1

    /**
     * goSetting fires whenever the action button leads toward settings or the app is on its first
     * open; clickDismiss fires for the close icon or when nothing was off.
     */
    interface DismissCallBack{
        fun goSetting()
        fun clickDismiss()
    }

    companion object{
        fun open(context: Activity, showPos: Int = 1,isFirstOpenApp: Boolean =false, dismissCallBack: DismissCallBack?=null) {
            // Because isDestroyOnDismiss is set, each call builds and shows a new popup instance.
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(NotificationTipDialog(context,showPos,isFirstOpenApp,dismissCallBack)).show()
        }
    }
}

/*
 * Shows a centered confirmation popup with cancel and ok buttons, which closes itself before
 * passing the choice to an optional CallBack. onShow posts 2 and onDismiss posts 1 on the
 * "Task_Dialog_Show_Pause_Start_Play" event channel, so listeners can follow when the popup is on
 * screen. open builds it so a back press or an outside touch also closes it.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.belsavan.easyad.R
import eventbus.EventChannel
import com.lxj.xpopup.XPopup

class RemovePlayletDialogDialog : CenterPopupView, View.OnClickListener {
    var callBack: CallBack?=null
    var context:Activity
    constructor(context: Activity,callBack: CallBack?):super(context){
        this.context = context
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int = com.novel.jalvilia.R.layout.dialog_remove_playlet_layout

    private var cancel_tv:TextView?=null
    private var ok_tv:TextView?=null

    /**
     * Both buttons dismiss first and then call back; clicks on any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                dismiss()
                callBack?.cancel()
            }
            com.novel.jalvilia.R.id.ok_tv -> {
                dismiss()
                callBack?.ok()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        cancel_tv = findViewById(R.id.cancel_tv)
        ok_tv = findViewById(com.novel.jalvilia.R.id.ok_tv)

        // If either view is not found, it simply gets no listener.
        cancel_tv?.let { it.setOnClickListener(this)  }
        ok_tv?.let { it.setOnClickListener(this)  }
    }

    /**
     * This also runs after a back press or an outside touch, so listeners receive 1 even when
     * neither cancel nor ok was called.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventChannel.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
    }

    override fun onShow() {
        super.onShow()
        EventChannel.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
    }



    interface CallBack{
        fun cancel()
        fun ok()

    }

    companion object{
        fun open(context: Activity,callBack: CallBack?){
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(RemovePlayletDialogDialog(context,callBack)).show()
        }

    }

}

/*
 * Shows a promotional popup built from an AppPopupResponse: an image loaded from bean.popcontent,
 * a close button, and a tappable image that follows the popup's link. The Glide request uses
 * App.instance and is kept in target so that dismiss can clear it. A tap on the image jumps
 * through LinkJumper and posts a jump event only if the activity is not finishing, and then closes
 * the popup either way.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LinkJumper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AppPopDialog(val context: Activity, val bean: AppPopupResponse) :
    CenterPopupView(context) {
    /**
     * This holds the Glide bitmap target so that dismiss can cancel the load and release the
     * bitmap.
     */
    var target: CustomTarget<Bitmap>? = null
    override fun dismiss() {
        // The request was started with the application context, so the activity's lifecycle does
        // not stop it. Clearing it here, before super.dismiss, ends it together with the popup.
        Glide.with(App.instance)
            .clear(target)
        super.dismiss()
    }

    override fun getMaxWidth(): Int {
        // A width of 0 falls back to 90% of XPopupUtils.getAppWidth; for example, 1080 gives 972.
        if (popupInfo.maxWidth == 0)
            return (XPopupUtils.getAppWidth(getContext()) * 0.9f).toInt()
        else return popupInfo.maxWidth
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        val ivPopupBg = findViewById<ImageView>(R.id.iv_popup_bg)
        val redPacketClose = findViewById<ImageView>(R.id.redpacket_close)
        target = Glide.with(App.instance)
            .asBitmap()
            .load(bean.popcontent)
            .into(object : CustomTarget<Bitmap>() {
                // Glide calls this when the target is cleared, as dismiss does, so the view stops
                // showing a bitmap that has been released.
                override fun onLoadCleared(placeholder: Drawable?) {
                    ivPopupBg?.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A recycled bitmap is skipped, so neither the image nor the app_pop_load
                    // event is set.
                    if (resource.isRecycled) {
                        return
                    }
                    ivPopupBg?.setImageBitmap(resource)
                    App.fireBaseInstance.logEvent("app_pop_load",Bundle())
                }
            })
        redPacketClose?.setOnClickListener { dismiss() }
        ivPopupBg?.setOnClickListener {
            // A finishing activity skips the jump and the event, but the popup is still dismissed
            // below.
            if (!context.isFinishing) {
                LinkJumper.jump(context, bean.proptype, bean.popurl, bean.extra)
                EventUtils.postJumpEvent(bean.proptype, "${bean.popid}", "Home_popups")
            }
            dismiss()
        }
    }
}

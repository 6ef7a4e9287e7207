package com.jalvilia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.IOfferWallCallBack
import com.belsavan.ad.offerWall.OfferWallUtil
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil
import com.belsavan.ad.offerWall.VeldaVexOfferWallUtil
import com.example.mvvm.utils.UserSession
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.me.SettingActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.page.video.VideoActivity

/**
 * The app's jump-code router for banners, pop-ups, messages, notices, pushes and tasks.
 * "1" opens url outside the app, "2" in H5Activity; the other codes take their target from extra
 * (HomeActivity passes a push's extra as url for them): "3" novel detail, "4" short drama, "5" task
 * centre, "6" subscription, "13" invite friends; offer walls "17" Tapjoy, "25" Fyber, "32" Privonor,
 * "44" VeldaVex (extra: the wall's key). "20" and unknown codes go nowhere.
 */
object LinkJumper {

    const val REQUEST_CODE = 1001

    @JvmStatic
    @JvmOverloads
    fun jump(context: Context?, type: String?, url: String?, extra: String? = null) {
        if (context == null) return
        val wall = IOfferWallCallBack { }
        when (type) {
            "17" -> OfferWallUtil(context as Activity, extra, wall).initTapjoyOfferwall(true)
            "25" -> FyberOfferWallUtil(context as Activity, extra, wall).initOfferwall(true)
            "32" -> PrivonorOfferWallUtil(context as Activity, extra, wall).initOfferwall(true, UserSession.getUserOpenId())
            "44" -> VeldaVexOfferWallUtil(context as Activity, wall).openOfferwall(UserSession.getUserOpenId())
            else -> getJumpIntent(context, type, url, extra)?.let { context.startActivity(it) }
        }
    }

    @JvmStatic
    fun getJumpIntent(context: Context, type: String?, url: String?, extra: String?): Intent? = when (type) {
        "1" -> Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        "2" -> Intent(context, H5Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("originalUrl", url)
        "3" -> Intent(context, NovelDetailActivity::class.java).putExtra("novelId", extra)
        "4" -> Intent(context, VideoActivity::class.java).putExtra("playId", extra!!.toLong())
        "5" -> Intent(context, TaskActivity::class.java)
        "6" -> Intent(context, SubscribeActivity::class.java)
        "13" -> Intent(context, H5Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("originalUrl", PageMenuUtils.getLinkUrl("app_h5_getsharemoney")).putExtra("fromType", "invite_friend_menu")
        else -> null
    }

    @JvmStatic
    fun createIntent(context: Context, type: String?, url: String?, extra: String?) = getJumpIntent(context, type, url, extra)

    @JvmStatic
    @JvmOverloads
    fun openLink(context: Context, type: String?, url: String?, extra: String? = null) = jump(context, type, url, extra)

    @JvmStatic
    fun jumpWay(activity: Activity, way: String?, url: String?) = jump(activity, way, url, url.takeIf { way == "3" || way == "4" })

    /** A page's pop-up jump: jumpValue is the url, or the id for codes that take one. */
    @JvmStatic
    fun jumpByPopup(activity: Activity, title: String?, jumpType: String?, jumpValue: String?) =
        jump(activity, jumpType, jumpValue, jumpValue)

    @JvmStatic
    fun openTaskPage(context: Context?) = jump(context, "5", null)

    @JvmStatic
    fun openCheckIn(context: Context) = openTaskPage(context)

    @JvmStatic
    fun openEarnPoint(activity: Activity) = openTaskPage(activity)

    @JvmStatic
    fun jumpToBuyPoint(activity: Activity) = openTaskPage(activity)

    @JvmStatic
    fun openLink(context: Context) = openTaskPage(context)

    @JvmStatic
    fun jumpToSettings(activity: Activity) = activity.startActivity(Intent(activity, SettingActivity::class.java))
}

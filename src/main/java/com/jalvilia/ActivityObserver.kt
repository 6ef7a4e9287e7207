/*
 * Registers two event-bus listeners for each observed activity, and each acts only while that
 * activity is in front. A "Request_Try_Coupon" event hands the activity to the app's coupon
 * request. A "Login_Success" event fetches the ad list position on an IO thread, stores it as JSON
 * under "adlistposition", and then clears the ad utility's cached position.
 */
package com.jalvilia

import androidx.lifecycle.Observer
import com.example.mvvm.base.ActivityPlusImpl
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.page.splash.SplashRepository
import com.belsavan.ad.ADUtil
import eventbus.EventChannel as EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityObserver(
    private val app: App
) : ActivityPlusImpl() {

    override fun observeExtraKey(activity: BaseActivity<*>) {
        // The activity is passed as the listener's owner, so every observed activity registers its
        // own pair of listeners and checks its own isFront flag.
        EventBus.with("Request_Try_Coupon", Any::class.java).observe(activity, Observer {
            if (activity.isFront){
                app.requestTryCoupon(activity)
            }
        })

        EventBus.with("Login_Success", Any::class.java).observe(activity, Observer {
            if (activity.isFront){
                CoroutineScope(Dispatchers.Main).launch {
                    val adListPosition = withContext(Dispatchers.IO){
                        // Any exception from the request turns into null, so a failed fetch leaves
                        // the stored value and the cached position unchanged.
                        try {
                            SplashRepository().getAdListPosition(AdListPosition())
                        }catch (e:Exception){
                            null
                        }

                    }
                    adListPosition?.let {
                        MMKVUtils.putString("adlistposition", Gson().toJson(it))
                        ADUtil.cleanAdListPosition()
                    }

                }
            }
        })
    }
}

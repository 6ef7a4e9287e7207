/*
 * Shows a splash screen whose progress bar runs from 0 to 1000 over 3 seconds with a decelerating
 * curve, then either hands the screen to an app-open ad or closes. initView starts the animator
 * and subscribes to the ad-close event before deciding. If the "app_open" code is off or no
 * manager is ready, the activity finishes at once. Otherwise the animator is cancelled and the ad
 * is drawn into the splash container, and the close event later finishes the activity.
 */
package com.jalvilia.page.splashAd

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.example.mvvm.base.BaseActivity
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import com.belsavan.ad.ADUtil
import eventbus.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdActivity : BaseActivity<ActivitySplashBinding>() {
    var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1000f)
    private fun startAnimator() {

        valueAnimator.cancel()
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener { animation ->
            val values = animation.animatedValue as Float
            binding.progressBar.progress = values.toInt()
            // Percent of the bar's max: a value of 500 on a max of 1000 gives 500/1000*100 =
            // "50%".
            val i = ((values / binding.progressBar.max) * 100.toFloat()) .toInt()
            binding.progressText.text = "$i%"
        }
        valueAnimator.interpolator =  DecelerateInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A cancel also ends the animation, so this check lets only a full run close the
                // screen, not the cancel done when the ad is shown.
                if(binding.progressBar.progress>=1000){
                    finish()
                }

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    override fun initData() {

    }


    override fun initView() {

        binding.resizableImageView.visibility = View.VISIBLE
        startAnimator()
        // Subscribed before the ad is shown so the close event cannot be missed.
        observe()
        if (ADUtil.isShowAdViewByCode("app_open")) {
            if (App.appOpenManager != null && App.appOpenManager!!.isReady) {
                // Stops the progress from filling while the ad is up; with progress below 1000 the
                // end listener does not finish the activity.
                valueAnimator.cancel()
                App.appOpenManager?.showAd(this, binding.splashAdContainer)
            } else {
                finish()
            }
        } else {
            finish()
        }

    }
    fun observe() {
        // Close the splash shortly after the app-open ad has been dismissed
        EventChannel.get("app_open_ad_close", Int::class.javaObjectType).observe(this, {
            // Finishes on the main thread 100 ms after the event arrives.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                finish()
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops any running animation so its listeners no longer touch the binding after the
        // activity is gone.
        valueAnimator.cancel()
    }
    override val layoutRes: Int
        get() = R.layout.activity_splash

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SplashAdActivity::class.java)
            context.startActivity(intent)
        }
    }

}

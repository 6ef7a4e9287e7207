package com.jalvilia.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the app's open activities in start order, so code without an activity at hand can reach
 * the top one or return to an open screen.
 */
object SelfActivityManager {
    private val activities = mutableListOf<WeakReference<Activity>>()

    /** The most recently created activity that is still open, or null. */
    val topActivity: Activity?
        get() = synchronized(activities) {
            activities.lastOrNull { it.get() != null }?.get()
        }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                synchronized(activities) { activities.add(WeakReference(activity)) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun isActivityExist(clazz: Class<out Activity>): Boolean = synchronized(activities) {
        activities.any { it.get()?.let { a -> clazz.isInstance(a) && !a.isFinishing } == true }
    }

    /** Brings the open activity of that class back to the front instead of starting another. */
    fun jumpToActivity(clazz: Class<out Activity>) {
        val top = topActivity ?: return
        top.startActivity(Intent(top, clazz).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}

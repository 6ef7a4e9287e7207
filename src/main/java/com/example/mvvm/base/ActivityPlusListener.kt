/*
 * Hooks BaseActivity calls during create, resume, pause and destroy, each passed the calling
 * activity.
 */
package com.example.mvvm.base

interface ActivityPlusListener {
    fun createExtra(activity: BaseActivity<*>)
    fun observeExtraKey(activity: BaseActivity<*>)
    fun destroyExtra(activity: BaseActivity<*>)
    fun resumeExtra(activity: BaseActivity<*>)
    fun pauseExtra(activity: BaseActivity<*>)
}

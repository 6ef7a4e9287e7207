/*
 * Gives every ActivityPlusListener hook an empty body, so a subclass overrides only the hooks it
 * needs.
 */
package com.example.mvvm.base

abstract class ActivityPlusImpl : ActivityPlusListener {
    override fun observeExtraKey(activity: BaseActivity<*>) {
    }

    override fun resumeExtra(activity: BaseActivity<*>) {
    }

    override fun pauseExtra(activity: BaseActivity<*>) {
    }

    override fun destroyExtra(activity: BaseActivity<*>) {
    }

    override fun createExtra(activity: BaseActivity<*>) {
    }
}

// Stand-in for StateLayout's global defaults (com.drake.statelayout, liangjingkanji/StateLayout; not
// served): the layouts every StateLayout shows unless it has its own, and the ids that retry.
package com.drake.statelayout

import android.view.View

object StateConfig {
    @JvmStatic
    var loadingLayout = View.NO_ID

    @JvmStatic
    var emptyLayout = View.NO_ID

    @JvmStatic
    var errorLayout = View.NO_ID

    internal var retryIds: IntArray? = null

    /** A click on a view with one of these ids in the empty or error layout shows loading again. */
    @JvmStatic
    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }
}

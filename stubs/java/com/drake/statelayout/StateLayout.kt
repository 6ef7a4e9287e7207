// Stand-in for StateLayout (com.drake.statelayout, liangjingkanji/StateLayout; not served): shows the
// loading, empty or error layout in place of its content, or the content again; onEmpty/onError/onLoading
// blocks run on the state view each time it is shown.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var loadingLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    var emptyLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field

    var errorLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field

    private var retryIds: IntArray? = null
    private var stateView: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun onLoading(block: View.(Any?) -> Unit) = apply { onLoading = block }

    /** Ids in the empty and error layouts whose click retries (shows loading); without them StateConfig's. */
    fun setRetryIds(vararg ids: Int) = apply { retryIds = ids }

    /** Runs when loading is shown with refresh (also after a retry click). */
    fun onRefresh(block: StateLayout.(Any?) -> Unit) = apply { onRefresh = block }

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(loadingLayout, tag, onLoading)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(emptyLayout, tag, onEmpty)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(errorLayout, tag, onError)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(null, tag, null)

    /** layout null shows the content; a state without a layout hides the content and shows nothing. */
    private fun show(layout: Int?, tag: Any?, block: (View.(Any?) -> Unit)?) {
        stateView?.let { removeView(it) }
        stateView = null
        for (i in 0 until childCount) getChildAt(i).visibility = if (layout == null) VISIBLE else GONE
        if (layout == null || layout == View.NO_ID) return
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (layout != loadingLayout) {
            (retryIds ?: StateConfig.retryIds)?.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        stateView = view
        addView(view)
        block?.invoke(view, tag)
    }
}

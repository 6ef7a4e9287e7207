// Stand-in for BRV's PageRefreshLayout (com.drake.brv, liangjingkanji/BRV; not served): a SmartRefreshLayout
// (itself a stand-in, see com.scwang.smart.refresh.layout) that counts pages (index) and wraps its content in
// a StateLayout for the loading, empty and error states.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page to load: startIndex after a refresh, one more for each load-more. */
    var index = startIndex

    var stateLayout: StateLayout? = null
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener {
            index = startIndex
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            index += 1
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
        setEnableLoadMore(false)
    }

    override fun setContent(view: View) {
        if (view is StateLayout) return super.setContent(view.also { stateLayout = it })
        val state = StateLayout(context)
        state.addView(view)
        stateLayout = state
        super.setContent(state)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        setEnableLoadMore(true)
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        stateLayout?.onEmpty(block)
        return this
    }

    fun onError(block: View.(Any?) -> Unit): PageRefreshLayout {
        stateLayout?.onError(block)
        return this
    }

    /** Refreshes (calls the onRefresh block) without the pull animation. */
    fun refresh() {
        if (!autoRefresh()) {
            index = startIndex
            onRefresh?.invoke(this)
        }
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) {
            index = startIndex
            onRefresh?.invoke(this)
        }
    }

    /** Ends refresh and load-more; hasMore false marks the end of the list. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finishRefresh()
        finishLoadMore(true)
        setNoMoreData(!hasMore)
        stateLayout?.showContent(tag)
    }

    /** Ends refresh and load-more without changing the shown state. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        finishRefresh(success)
        finishLoadMore(success)
        setNoMoreData(!hasMore)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        finishLoadMore(true)
        stateLayout?.showEmpty(tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        finishRefresh(false)
        finishLoadMore(false)
        stateLayout?.showError(tag)
    }

    companion object {
        @JvmStatic
        var startIndex = 1
    }
}

/*
 * Base activity for a paged RecyclerView inside a PageRefreshLayout. It maps the view model's data
 * state, load-more and refresh LiveData onto the layout's state pages and finish calls, with the
 * activity as lifecycle owner.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models

abstract class BaseRecyclerViewModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding> :BaseViewModelActivity<VM,T>() {

    abstract val pageRefreshLayout: PageRefreshLayout
    abstract val recycleView: RecyclerView?

    private fun observeStatus() {
        mViewModel.vmDataState.observe(this) {
            when (it) {
                // Loading and error pages are only shown while the list has no items
                DataState.Loading -> if (recycleView?.models.isNullOrEmpty()) pageRefreshLayout.showLoading(null, false)
                DataState.ShowContent -> pageRefreshLayout.showContent(true)
                DataState.Empty -> pageRefreshLayout.showEmpty()
                DataState.Error -> if (recycleView?.models.isNullOrEmpty()) pageRefreshLayout.showError()
            }
        }
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                LoadMoreStatus.Complete -> pageRefreshLayout.finishLoadMore(true)
                LoadMoreStatus.Fail -> pageRefreshLayout.finishLoadMore(false)
                // End marks that no more data is left instead of finishing the load; Loading and
                // any other status do nothing.
                LoadMoreStatus.End -> pageRefreshLayout.setNoMoreData(true)
                else -> {}
            }
        }
        mViewModel.refreshState.observe(this) {
            // Any emitted value, true or false, ends the refresh.
            pageRefreshLayout.finishRefresh()
        }
    }

    /**
     * Subclasses that override observe must call super, or none of these status observers are
     * registered.
     */
    @CallSuper
    override fun observe() {
        observeStatus()
    }
}

/*
 * Maps a list screen's view-model state onto a PageRefreshLayout: the data state picks the
 * loading, content, empty or error view, the load-more status ends or stops paging, and any
 * refresh-state value closes the pull-to-refresh. Subclasses supply the layout and RecyclerView,
 * and every call is skipped while either is null.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models

abstract class BaseRecyclerViewModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> : BaseViewModelFragment<VM, T>() {


    /**
     * 获取PageRefreshLayout
     */
    abstract val pageRefreshLayout: PageRefreshLayout?

    /**
     * 获取RecycleView
     */
    abstract val recycleView: RecyclerView?

    @CallSuper
    override fun observe() {
        // Subclasses that override observe must call super (CallSuper), or none of these observers
        // are registered.
        observeStatus()
    }


    private fun observeStatus() {
        mViewModel.vmDataState.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    // 列表还没有数据时才显示LoadingView
                    if (recycleView?.models == null || recycleView?.models?.isEmpty() == true) {
                        pageRefreshLayout?.showLoading(refresh = false)
                    }

                }

                DataState.ShowContent -> {
                    pageRefreshLayout?.showContent(true)
                }

                DataState.Empty -> {
                    pageRefreshLayout?.showEmpty()
                }

                DataState.Error -> {
                    // Unlike Loading, an empty but non-null list keeps its current view; only a
                    // list whose models were never set gets the error view.
                    if (recycleView?.models == null) {
                        pageRefreshLayout?.showError()
                    }
                }
            }
        }

        // Complete and Fail end the current load-more as success or failure, End marks that no
        // more data exists, and other statuses are ignored.
        mViewModel.loadMoreStatus.observe(viewLifecycleOwner) {
            when (it) {
                LoadMoreStatus.Complete -> {
                    pageRefreshLayout?.finishLoadMore(true)
                }

                LoadMoreStatus.Fail -> {
                    pageRefreshLayout?.finishLoadMore(false)
                }

                LoadMoreStatus.End -> {
                    pageRefreshLayout?.setNoMoreData(true)
                }

                else -> {

                }
            }
        }
        // The emitted value is not read; any emission finishes the refresh.
        mViewModel.refreshState.observe(viewLifecycleOwner) {
            pageRefreshLayout?.finishRefresh()
        }
    }


}

/*
 * Adds list state to BaseViewModel: refreshState for pull-to-refresh and loadMoreStatus for
 * paging, both LiveData observed by the recycler base activity.
 */
package com.example.mvvm.base

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

open class BaseRecyclerViewModel : BaseViewModel() {

    val refreshState: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    fun setLoadMoreStatus(isComplete: Boolean) {
        // true means a page arrived and more may follow; false means there are no further pages.
        loadMoreStatus.value = if (isComplete) LoadMoreStatus.Complete else LoadMoreStatus.End
    }

    fun setRefreshState(isRefreshed: Boolean) {
        refreshState.value = isRefreshed
    }

    fun loadMoreStart() {
        loadMoreStatus.value = LoadMoreStatus.Loading
    }

    fun setDataState(value: DataState) {
        vmDataState.value = value
    }

    /**
     * An error ends any running refresh and marks load-more as failed.
     */
    override fun onError() {
        super.onError()
        setRefreshState(false)
        loadMoreStatus.value = LoadMoreStatus.Fail
    }

}

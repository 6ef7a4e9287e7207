/*
 * Shows the view model's load state in a StateLayout supplied by the subclass: each DataState
 * picks the loading, content, empty or error view, and a null layout makes every call do nothing.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout

abstract class BaseStateLayoutModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelActivity<VM, T>() {


    /**
     * 获取StateLayout
     */
    abstract val stateLayout: StateLayout?

    @CallSuper
    override fun observe() {
        observeStatus()
    }

    private fun observeStatus() {
        // The activity itself is the lifecycle owner here, while the fragment bases use
        // viewLifecycleOwner.
        mViewModel.vmDataState.observe(this) {
            when (it) {
                DataState.Loading -> {
                    stateLayout?.showLoading(refresh = false)
                }

                DataState.ShowContent -> {
                    stateLayout?.showContent()
                }

                DataState.Empty -> {
                    stateLayout?.showEmpty()
                }

                DataState.Error -> {
                    stateLayout?.showError()
                }
            }
        }
    }


}

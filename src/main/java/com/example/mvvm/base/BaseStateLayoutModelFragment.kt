/*
 * Drives a StateLayout supplied by the subclass from the view model's DataState, mirroring the
 * activity base with one view per state and no action while the layout is null.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout

abstract class BaseStateLayoutModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelFragment<VM, T>() {



    /**
     * 获取StateLayout
     */
    abstract val stateLayout: StateLayout?

    @CallSuper
    override fun observe() {
        observeStatus()
    }

    private fun observeStatus() {
        // Reading viewLifecycleOwner needs the fragment's view to exist, so observe must run after
        // the view is created.
        mViewModel.vmDataState.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    // Uses the default arguments, while the activity base passes refresh = false.
                    stateLayout?.showLoading()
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

/*
 * Fragment base that gets its ViewModel in onViewCreated, scoped to the fragment rather than its
 * activity, and then calls observe. mViewModel is lateinit, so reading it before onViewCreated
 * throws. Later view re-creations get the same instance back.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment基类，使用mvvm思想
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding> :
    BaseFragment<T>() {

    abstract val viewModelClass: Class<VM>
    abstract fun observe()

    open lateinit var mViewModel: VM

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

}

/*
 * Activity base that gets its ViewModel from viewModelClass and then calls observe. The ViewModel
 * is fetched before super.onCreate, so setup in the base class can already read mViewModel, and
 * observe runs last.
 */
package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Activity基类，使用mvvm思想
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, T : ViewDataBinding> :
    BaseActivity<T>() {

    abstract val viewModelClass: Class<VM>
    abstract fun observe()

    open lateinit var mViewModel: VM

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
        observe()
    }

}

package com.example.mvvm.ui

/**
 * A screen that shows the shared loading dialog.
 */
interface IUiView {
    fun dismissLoading()
}

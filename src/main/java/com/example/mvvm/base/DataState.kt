/*
 * Screen states that BaseViewModel.vmDataState carries to observers.
 */
package com.example.mvvm.base

enum class DataState {
    Loading,
    ShowContent,
    Empty,
    Error
}

/*
 * One-off UI commands that show or dismiss a loading dialog or show a toast message.
 */
package com.jalvilia.page.common

sealed class ViewEvent {
    object ShowLoadingDialog : ViewEvent()
    object DismissLoadingDialog : ViewEvent()
    data class ShowToast(val message: String) : ViewEvent()
}

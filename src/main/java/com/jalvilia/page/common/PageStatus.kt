/*
 * A closed set of page states that screens can switch over; Error keeps its cause.
 */
package com.jalvilia.page.common

/**
 * 页面状态(加载中、空、错误页、成功)
 */
sealed class PageStatus {
    object Loading : PageStatus()
    object Empty : PageStatus()
    data class Error(val throwable: Throwable) : PageStatus()
    object Success : PageStatus()
}

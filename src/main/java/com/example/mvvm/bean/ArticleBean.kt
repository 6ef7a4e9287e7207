package com.example.mvvm.bean

/**
 * One collected article in the collections list.
 */
data class ArticleBean(
    var title: String? = null,
    var author: String? = null,
    var niceDate: String? = null
)

/*
 * Carries a version-check result, with every field a non-null String.
 */
package com.jalvilia.net.response

/**
 * Fields such as updatetype hold numeric codes as text.
 */
data class CheckVersionRes(
    var name: String,
    var code: String,
    var intro: String,
    var url: String,
    var important: String,
    //1不需要更新  2提示更新  3强制更新
    var updatetype: String,
    var apkurl: String,
    var rewardGold: String,
    var h5Version: String,
    var h5CacheClearState: String,//0 1 0 正常使用缓存，1 修改后重新下载刷新缓存
    var isShowWindow: String//0 1 0 不显示,1 显示
)

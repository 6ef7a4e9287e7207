package com.jalvilia.net.response

/**
 * All fields are non-null; mustJumpTo and morePopup are 1/0 flags, 1 meaning yes.
 */
data class AppPopupResponse(
    var popid: String,          //弹框ID
    var popcontent: String,     //弹框内容
    var proptype: String,       //弹框样式
    var popurl: String,         //跳转链接（点击“确定”跳转）
    var poprate: Int,           //弹框概率
    var begintime: String,      //开始时间
    var endtime: String ,       //结束时间
    var extra: String,          //跳转所需参数
    var mustJumpTo: Int,        //是否必须点击确定才能跳转 1 是      0 否
    var morePopup: Int          //是否弹出多次 1 是（在有效期内可弹出多次）      0 否 （弹过一次后在有效期内不再弹出）
)

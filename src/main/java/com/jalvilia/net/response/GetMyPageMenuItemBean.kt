/*
 * One menu entry for the My page; all fields are strings except subscribeState.
 */
package com.jalvilia.net.response

data class GetMyPageMenuItemBean(
    var menucode: String,
    var menutype: String,
    var linkurl: String,
    var menuname: String,
    var menuicon: String,
    var menuintro: String,
    var fontstyle: String,
    var displayorder: String,
    var menustyle: String,
    var isnewmenu: String,
    var subscribeState:Int = 0
)

/*
 * Pairs a parent menu ID with the item beans under it.
 */
package com.jalvilia.net.response

data class GetMyPageMenuResponse(
    var parentid:String,// 上级菜单：0为顶级，否则为上级菜单ID
    var item:List<GetMyPageMenuItemBean>
)

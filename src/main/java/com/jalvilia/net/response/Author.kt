package com.jalvilia.net.response

/**
 * isFans is a 0/1 flag; every field must be non-null.
 */
data class Author(
    var penName: String,        //作者笔名
    var authonId: Int,          //作者ID
    var photo: String,          //作者头像地址
    var homePageName: String,   //作者主页名
    var homePageIntro: String,  //作者主页介绍
    var bookNum: Int,      //书数量
    var fansNum: Int,           //粉丝次数
    var isFans: Int, //是否已是粉丝  0 否      1 是
    var words: Int     //字数
)

/*
 * Describes one task entry: its name, tag and image, how it jumps, its target package and its
 * download source.
 */
package com.jalvilia.net.response

/**
 * Every parameter has a default, so TaskModule() builds an empty entry, and only taskId can be
 * reassigned.
 */
data class TaskModule(
    var taskId:String? = null,
    val taskName: String? = null,
    val taskTag: String? = null,
    val taskImage: String? = null,
        /*deeplink、h5、proto*/
    val jumpMode: String? = null,
    val taskPackageName: String? = null,
    /*0可点击，1不可点击*/
    val taskStatus:Int=0,
    /*是否是积分墙任务 0 否 1 是*/
    val  isIntegralWall:Int=0,
    /*权重 排序用*/
    val weight:Int=0,
    /*下载地址*/
    val downloadUrl: String?=null,
        /*反馈需要*/
    val extra: String?=null,
    val isMorePack:Boolean=false

)

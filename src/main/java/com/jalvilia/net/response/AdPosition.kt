package com.jalvilia.net.response

/**
 * Each position can hold child positions of the same type in item, which is non-null, so an empty
 * list marks a leaf.
 */
data class AdPosition(
    var enableflag: String, //广 告 启 用 标 志
    var adresourceid: String,//广告资源id
    var adPositionName: String,//广 告 位 置 名 称
    var pinlv: String,//展 示 频 率
    var adpositioncode: String,//广 告 位 置 编 码
    var adresappid: String,//广 告 服 务 方 appid
    var adrespositionid: String, //广告位id
    var nummin: String,
    var nummax: String,
    var displayinterval:Int, //广 告 展 示 间 隔
    var usedMainFlowState:Int,
    var item: List<AdPosition>
)

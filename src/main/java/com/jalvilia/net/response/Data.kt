package com.jalvilia.net.response

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so omitted values stay null; Serializable permits
 * standard Java serialization.
 */
data class Data(
    var type: String? = null, //1注册2绑定3找回密码4删除账号
    var mobile: String? = null,
    var Infversion: String? = null, //1延时修复
    var smsContent: String? = null,
    var smsType: String? = null, //3,#type={$var}#
    var smsStatus: String? = null, //接口相关
    var returnCode: String? = null, //提交状态== 400, 提交过快（提交频率限制，两次提交间隔不能小于5秒） 401, 服务器拒绝（短信内容中含有敏感词）402, IP地址限制 / 超过日限次数  - 各种限制原因：不能发送相同内容、同号码1分钟内重复次数超限等    4062, 提交内容中包含“短链接”，请将短链接删除后，重新提交
    var vid: String? = null,
    var failmsg: String? = null
) : Serializable

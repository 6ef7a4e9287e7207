/*
 * Holds one user's profile, balance and account-flag values as plain mutable properties, with no
 * logic of its own, so that they can be moved around as a single object. As a data class it gets
 * equals, hashCode, toString, copy and componentN functions built from every constructor property.
 */
package com.example.mvvm.baseNet

import java.io.Serializable

/**
 * No parameter has a default, so a caller must pass all of them. Only the four Int fields cannot
 * be null. Because the class is Serializable with no declared serialVersionUID, the JVM derives
 * one from its shape. Adding, removing or retyping a field can therefore make previously
 * serialized instances fail to deserialize.
 */
data class UserInfo (
    var userid: String?,
    var nickname: String?,
    var photo: String?,
    var ggc: String?,
    var state: String?,
    var restrictstate: String?,
    var restricturl: String?,
    var isshowrestrictpage: String?,
    var balancegold: String?,
    var todaygold: String?,
    var totalgold: String?,
    var parentflag: String?,
    var weixinkefu: String?,
    var todayGoldCustom: String?,
    var balanceGoldCustom: String?,
    var totalGoldCustom: String?,
    var whatsappkefu: String?,
    var messengerkefu: String?,
    var emailkefu: String?,
    var weixinkefuimg: String?,
    var wechatBusiness: String?,
    var whatsAppBusiness: String?,
    var isreddot: String?,
    var mobile: String?,
    var facebookopenid: String?,
    var facebookname : String?,
    var googleopenid: String?,
    var googlename: String?,
    var facebookkefu: String?,
    var email: String?,
    var country: String?,
    var mobileRegionCode: String?,
    var userAppToken: String?,
    var isfristlogin: String?,
    var guideurl: String?,
    var modifyCountryUrl: String?,
    var canBindingMobile: String?,
    var pushState: String?,
    var isShowRedHotCommcnd: String?,
    var isShowRedHotReplyCommcnd: String?,
    var newNicknameStatus: String?,
    var isShowRedMyArticle: String?,
    var sex: String?,
    var birthday: String?,
    var isRegister :Int,
    var countryName: String?,
    var whetherShow: Int,
    var effectiveTime: String?,
    var vipTime: String?,
    var maturity: Int,
    var showRed: Int,
    var methodJump: String?,
    var totalDiamonds: String?,
    var couponCount: String?


) : Serializable

/*
 * Mutable holder for device details, each a String that starts empty; yes/no fields such as
 * supportCamera keep the text "true" or "false" rather than a Boolean.
 */
package com.example.mvvm.utils

class CheckInfoBean {
    var hardware:String=""
    var flavor:String=""
    var model:String=""
    var manufacturer:String=""
    var board:String=""
    var platform:String=""
    var baseBand:String=""
    var sensorNumber:String=""
    var userAppNumber:String=""
    var supportCamera:String=""//是否支持相机 true/false
    var supportCameraFlash:String=""//是否支持前置闪光灯 true/false
    var supportBluetooth:String=""//是否支持蓝牙 true/false
    var hasLightSensor:String=""//是否有光传感器 true/false
    var cgroupResult:String=""//异常进程名
    var suspectCount:String=""
}

/*
 * Forwards both arguments unchanged to MyEmulatorCheckUtil.readSysProperty and returns its
 * CheckResultBean; @Throws declares the checked Exception for Java callers.
 */
package com.example.mvvm.utils

import android.content.Context

class MyEasyProtectorLib {
    companion object {
        /**
         * 这个是否检测到模拟器
         * @param ifNeedTag boolean 是否需要檢查特徵
         * @return 檢測結果
         */
        @Throws(Exception::class)
        fun checkIsRunningInEmulator(ifNeedTag: Boolean, context: Context?): CheckResultBean {
            return MyEmulatorCheckUtil.readSysProperty(ifNeedTag, context)
        }
    }
}

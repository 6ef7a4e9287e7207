/*
 * Process-wide singleton that holds the Application context, a LoginState callback and three key
 * strings for network code. Each setter assigns one field and returns NetHelper, so setup calls
 * can be chained.
 */
package com.example.mvvm.baseNet

import android.app.Application

object NetHelper {
    //上下文对象
    var mContext: Application? = null

    /**
     * Null until setLoginState_2 has been called.
     */
    var loginState: LoginState? = null

    /**
     * 接口的私有Key
     */
    var ruitKey: String = "1111111111"

    var ruitAllDataKey : String = "11111111"

    var ruitBackKey: String = "11111111"

    /**
     * checkNotNull throws IllegalStateException until setmContext has supplied an Application.
     */
    fun getmContext(): Application {
        return checkNotNull(mContext)
    }

    fun setmContext(mContext: Application): NetHelper {
        this.mContext = mContext
        return this
    }

    fun setLoginState_2(loginState: LoginState): NetHelper {
        this.loginState = loginState
        return this
    }

    fun setRuitAllDataKey_2(ruitAllDataKey: String): NetHelper {
        this.ruitAllDataKey = ruitAllDataKey
        return this
    }

    fun setRuitBackKey_2(ruitBackKey: String): NetHelper {
        this.ruitBackKey = ruitBackKey
        return this
    }

    fun setRuitKey_2(ruitKey: String): NetHelper {
        this.ruitKey = ruitKey
        return this
    }
}

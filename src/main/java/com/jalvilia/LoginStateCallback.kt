/*
 * Handles login-state signals for the application. is9999 opens the given URL in H5Activity and
 * then logs the user out, while is9998 does nothing.
 */
package com.jalvilia

import android.app.Application
import com.example.mvvm.baseNet.LoginState
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.LoginUtil

class LoginStateCallback(
    private val app: Application
) : LoginState {

    /**
     * Opens the given page and logs the user out.
     */
    override fun is9999(url: String) {
        H5Activity.open(app.applicationContext, url)
        LoginUtil.logout(app)
    }

    override fun is9998(updateMsg: String, updateTime: String) {}

}

package com.jalvilia

import com.example.mvvm.baseNet.LoginState
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.LoginUtil

class LoginStateCallback(
    private val app: App
) : LoginState {

    /**
     * Opens the given page and logs the user out.
     */
    override fun is9999(url: String) {
        // The page is opened before logout and uses the application context.
        H5Activity.open(app.applicationContext, url)
        LoginUtil.logout(App.instance)
    }

    override fun is9998(updateMsg: String, updateTime: String) {}

}

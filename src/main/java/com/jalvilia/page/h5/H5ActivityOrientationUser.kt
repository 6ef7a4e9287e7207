package com.jalvilia.page.h5

import android.content.Context
import android.content.Intent

/**
 * Opens a game page (menu codes app_game / app_game_parameter) in the app's web screen H5Activity.
 */
object H5ActivityOrientationUser {

    fun getIntent(context: Context, originalUrl: String?): Intent = H5Activity.getIntent(context, originalUrl)

    fun getIntent(context: Context, originalUrl: String?, fromType: String, noParameter: Boolean): Intent? =
        H5Activity.getIntent(context, originalUrl, fromType, noParameter)
}

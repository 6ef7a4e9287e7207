package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback

class GuessYouLikeExposureCallback(private val des: NovelBean?) : IExposureCallback {

    /**
     * If the book is null, the id renders as "null" in both event names and in the id argument.
     */
    override fun show() {
        EventUtils.sendEvent(
            "show",
            "Home_guessyoulike_show_${des?.novelId}",
            "${des?.novelId}",
            des?.recommend
        )
        App.fireBaseInstance.logEvent("Home_guessyoulike_show_${des?.novelId}", Bundle())
    }
}

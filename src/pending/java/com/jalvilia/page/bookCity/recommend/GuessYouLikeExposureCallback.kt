package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback
import kotlin.jvm.internal.Ref

class GuessYouLikeExposureCallback(private val des: Ref.ObjectRef<NovelBean?>) : IExposureCallback {

    /**
     * If element is null, the id renders as "null" in both event names and in the id argument.
     */
    override fun show() {
        EventUtils.sendEvent(
            "show",
            "Home_guessyoulike_show_${des.element?.novelId}",
            "${des.element?.novelId}",
            des.element?.recommend
        )
        App.fireBaseInstance.IL1Iii("Home_guessyoulike_show_${des.element?.novelId}", Bundle())
    }
}

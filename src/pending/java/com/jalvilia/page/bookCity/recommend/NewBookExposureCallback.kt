package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback
import kotlin.jvm.internal.Ref

//推荐页-推荐专区-新书 曝光事件
class NewBookExposureCallback(private val bean: Ref.ObjectRef<NovelBean>) : IExposureCallback {

    /**
     * Reads bean.element on every call, so a book later swapped into the ref is reported.
     */
    override fun show() {
        EventUtils.sendEvent(
            "show",
            "Home_newbook_show_${bean.element.novelId}",
            "${bean.element.novelId}",
            bean.element.recommend
        )
        // Sends the same event name again, with an empty Bundle.
        App.fireBaseInstance.IL1Iii("Home_newbook_show_${bean.element.novelId}", Bundle())
    }
}

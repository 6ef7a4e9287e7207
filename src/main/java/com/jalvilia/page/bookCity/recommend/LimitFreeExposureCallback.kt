/*
 * Reports a book's impression under the Home_limitfree_show_ prefix to the app tracker and to
 * Firebase.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback

//推荐页-推荐专区-限制免费 曝光事件
class LimitFreeExposureCallback(private val bean: NovelBean) :
    IExposureCallback {

    override fun show() {
        // Arguments run name, then the id alone, then the book's recommend value.
        EventUtils.sendEvent(
            "show",
            "Home_limitfree_show_${bean.novelId}",
            "${bean.novelId}",
            bean.recommend
        )
        // Same name, empty Bundle.
        App.fireBaseInstance.logEvent("Home_limitfree_show_${bean.novelId}", Bundle())

    }
}

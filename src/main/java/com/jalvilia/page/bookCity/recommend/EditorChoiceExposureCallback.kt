/*
 * Each show() call sends one impression to both the app's event tracker and the Firebase instance
 * on App, named from the book's id.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback

//推荐页-推荐专区-编辑推荐 曝光事件
class EditorChoiceExposureCallback(private val bean: NovelBean) : IExposureCallback {

    /**
     * Reports the book this row was bound to.
     */
    override fun show() {
        // For id 42 the name is Home_editorcho_show_42.
        EventUtils.sendEvent(
            "show",
            "Home_editorcho_show_${bean.novelId}",
            "${bean.novelId}",
            bean.recommend
        )
        // Same name, with an empty Bundle.
        App.fireBaseInstance.logEvent("Home_editorcho_show_${bean.novelId}", Bundle())
    }
}

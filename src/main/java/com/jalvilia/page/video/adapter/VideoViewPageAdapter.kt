/*
 * Pager adapter that hands each PlayletInfo and the shared series detail to
 * RecyclerItemNormalHolder.onBind, which does all player setup.
 */
package com.jalvilia.page.video.adapter

import androidx.annotation.OptIn
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.util.UnstableApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.novel.jalvilia.R
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

class VideoViewPageAdapter(var list: List<PlayletInfo>, var owner: ViewModelStoreOwner) :
    BaseQuickAdapter<PlayletInfo, RecyclerItemNormalHolder>(R.layout.layout_viewpager2_item, list as MutableList<PlayletInfo>) {
    /**
     * Set before binding; while null, onBind falls back to "720p" as the default resolution and
     * skips vote popups.
     */
    var detailShortSeriesResp: DetailShortSeriesResp? = null

    @OptIn(UnstableApi::class)
    override fun convert(holder: RecyclerItemNormalHolder, item: PlayletInfo) {
        // bindingAdapterPosition becomes the position that onBind posts in its events.
        holder.onBind(holder.bindingAdapterPosition, item, detailShortSeriesResp)

    }


}

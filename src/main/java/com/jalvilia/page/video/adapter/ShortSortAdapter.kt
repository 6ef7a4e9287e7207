/*
 * Outer adapter whose items are pages of episode numbers, each shown as a nested 5-column grid.
 * Every bind builds a new ShortAdapter that shares the same series response and callback, so taps
 * in any page reach one CallBack.
 */
package com.jalvilia.page.video.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.response.DetailShortSeriesResp

class ShortSortAdapter(
    var list: List<List<Int>>, var bean: DetailShortSeriesResp, var callBack: ShortAdapter.CallBack
) : BaseQuickAdapter<List<Int>, BaseViewHolder>(R.layout.item_page_video_layout, list as MutableList<List<Int>>) {
    override fun convert(holder: BaseViewHolder, item: List<Int>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_video)
        // A fresh inner adapter per bind, fed the page's numbers.
        val shortAdapter = ShortAdapter(item, callBack)
        shortAdapter.setResp(bean)
        // Five episodes per grid row.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        shortAdapter.setSelect(bean.lastReadEpisodesNo)
        recyclerView.adapter = shortAdapter
    }

}

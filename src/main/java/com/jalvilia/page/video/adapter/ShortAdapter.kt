/*
 * Grid adapter for episode buttons, whose items are 1-based episode numbers. Once setResp supplies
 * the series, the episode equal to lastReadEpisodesNo gets a green background and a playing GIF,
 * and the others are shaded by VIP and unlock state. Every tap reports the episode number and its
 * 0-based index through CallBack.
 */
package com.jalvilia.page.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.response.DetailShortSeriesResp

class ShortAdapter(var list: List<Int>, var callBack: CallBack) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_short, list as MutableList<Int>) {
    interface CallBack {
        /**
         * Receives the episode number and its index, which is the number minus 1.
         */
        fun dis(episodesNo: Int, index: Int)
    }

    /**
     * While null, convert sets only the number text and the click listener.
     */
    private var server: DetailShortSeriesResp? = null


    private var selectPosition = 1// 当前影片的从第一集开始

    fun setResp(server: DetailShortSeriesResp) {
        this.server = server
    }

    fun setSelect(index: Int) {
        this.selectPosition = index
    }

    override fun convert(holder: BaseViewHolder, item: Int) {    // 集数下标
        val episodesNo = item    // 数字
        // Used to index server.list, so that list must be ordered by episode and hold at least
        // episodesNo entries; episode 1 reads index 0.
        val episodesNumber = episodesNo - 1  // 索引
        val relative_lay = holder.getView<View>(R.id.rl)
        val iv_playing = holder.getView<View>(R.id.iv_playing)
        val tv_short_number = holder.getView<View>(R.id.tv_short_number)
        val rl_lock = holder.getView<View>(R.id.rl_lock)
        val iv_lock_video = holder.getView<ImageView>(R.id.iv_lock_video)
        server?.let {
            // The current episode is found by number, not by position in this page.
            if (it.lastReadEpisodesNo == episodesNo// 当前集数
            ) {
                relative_lay.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_0ea324)
            } else {
                // Other episodes: plain when free (isVip 0) or unlocked (isUnlock 1), gray
                // otherwise; isVip 1 with isUnlock 0 gives gray.
                relative_lay.background =
                    ContextCompat.getDrawable(
                        context,
                        if (it.list[episodesNumber].isVip == 0 ||
                            it.list[episodesNumber].isUnlock == 1
                        ) R.drawable.bg_2e2e2e
                        else R.drawable.bg_2e2e2e_gray
                    )
            }

            // The GIF replaces the number only for the current episode.
            iv_playing.visibility =
                if (it.lastReadEpisodesNo == episodesNo) View.VISIBLE else View.GONE
            tv_short_number.visibility =
                if (it.lastReadEpisodesNo == episodesNo) View.GONE else View.VISIBLE
            Glide.with(context)
                .asGif()
                .load(R.drawable.short_playing)
                .into(iv_playing as ImageView)
            // The lock overlay is hidden for every episode once server is set.
            rl_lock.visibility = View.GONE
        }
        (tv_short_number as TextView).text = "$episodesNo"
        relative_lay.setOnClickListener {
            callBack.dis(episodesNo, episodesNumber)
        }
    }


}

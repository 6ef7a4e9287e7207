/*
 * Builds a bottom popup for one short series that shows its cover, title, intro and tags, and
 * pages its episodes in groups of thirty under a tab indicator. The tab titles and page lists
 * start empty and are handed to the adapters. They are then filled on an IO thread, and the views
 * are refreshed on the main thread, opening the page that holds the last watched episode. Choosing
 * an episode closes the popup and posts the chosen index on the "play_short" event channel.
 */
package com.jalvilia.page.video.dialog

import eventbus.EventChannel
import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.video.adapter.PagerTitleAdapter
import com.jalvilia.page.video.adapter.ShortAdapter
import com.jalvilia.page.video.adapter.ShortSortAdapter
import com.jalvilia.storyon.databinding.DialogShortListBinding
import com.jalvilia.widget.dialog.BaseBottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ShortListDialog(val activity: Activity, val bean: DetailShortSeriesResp, var shortPlay: ShortPlay? = null) :
    BaseBottomPopupView(activity) {
    private lateinit var binding : DialogShortListBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_short_list
    }

    override fun getMaxHeight(): Int {
        // A value of 0 means no height was set, so it falls back to 96% of
        // XPopupUtils.getAppHeight(context).
        return if(popupInfo.maxHeight==0) {
            (XPopupUtils.getAppHeight(context) * 0.96F).toInt()
        }else{
            popupInfo.maxHeight
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShortListBinding.bind(popupContentView)
        // group and episodeInfoList are passed by reference to the title and page adapters below,
        // so the later fill in the coroutine is what those adapters show once notified.
        var group = arrayListOf<String>()
        var episodeInfoList = arrayListOf<List<Int>>()
        // Page to open at the end; stays 0 when the series has no episodes or when the last
        // watched number falls in no group.
        var indexPositionDes = 0
        val commonNavigator = CommonNavigator(activity)//初始化指示器navigator
        commonNavigator.adapter = PagerTitleAdapter(activity,group,binding.vpVideo)//绑定导航页navigator
        binding.magicIndicator?.navigator = commonNavigator//magic_indicator设置指示器样式
        binding.vpVideo.adapter = ShortSortAdapter(episodeInfoList, bean,object : ShortAdapter.CallBack{
            override fun dis(episodesNo: Int, index: Int) {
                // Closes the popup first, then posts index (not episodesNo) to the "play_short"
                // channel.
                this@ShortListDialog.dismiss()
                EventChannel.get("play_short", Int::class.javaObjectType).post(index)
            }


        })
        // Forwards every scroll, select and state event to the indicator so the tab highlight
        // follows swipes.
        binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {//绑定 ViewPager2 滑动页面的时候，把滑动状态同步给指示器
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator?.onPageScrollStateChanged(state)
            }
        })
        // Runs on Main so the notify and setCurrentItem calls after withContext run on the UI
        // thread once the lists are built.
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                Thread.sleep(50)
                var count = bean.list.size
                //每30集分为一组，并记录上次观看的集数所在的分组
                for (index in 1..count step 30) {
                    // The label is the first and last episode of the group; for example, count 75
                    // gives "1-30", "31-60" and "61-75".
                    val des = "${index}-${minOf(index + 29, count)}"
                    group.add(des)
                    val last = bean.lastReadEpisodesNo
                    // Picks the page for the last watched episode from the group's end number.
                    // With count 75 and last 65, the end is 75 and 75 % 30 is 15, so the page is
                    // 75 / 30 = 2. With last 45, the end is 60, which divides by 30, so the page
                    // is 60 / 30 - 1 = 1.
                    if(last >= index && last <= minOf(index + 29, count)){
                        if((minOf(index + 29, count) % 30) == 0){
                            indexPositionDes = ((minOf(index + 29, count)) / 30) - 1
                            if(indexPositionDes < 0){
                                indexPositionDes = 0
                            }
                        }else{
                            indexPositionDes = (minOf(index + 29, count)) / 30
                        }
                    }
                    // Each page list holds the 1-based episode numbers themselves, matching the
                    // range in its label.
                    episodeInfoList.add(ArrayList<Int>().apply { addAll((index..minOf(index+29 , count)).toList()) })
                }

            }
            binding.magicIndicator?.navigator?.notifyDataSetChanged()
            binding.vpVideo.adapter?.notifyDataSetChanged()
            // Called after both notifies so the target page already exists in the adapter.
            binding.vpVideo.setCurrentItem(indexPositionDes)
            binding.vLine.isVisible = true
        }
        binding.ivDown.setOnClickListener {
            dismiss()
        }
        binding.videoIntro.text = bean.playletIntro
        binding.tvTitle.text = bean.playletName
        Glide.with(activity.applicationContext)
            .load(bean.photo)
            .placeholder(R.drawable.ic_book_list_default)
            .into(binding.ivBook)
        val tagList = bean.playletTagList
        // With a null or empty tag list the tag RecyclerView is never set up.
        if(tagList.isNullOrEmpty().not()){
            binding.tagRecyclerview.linear().setup {
                addType<PlayletTag>(R.layout.item_short_tag_layout)
                onBind {
                    getModel<PlayletTag>().apply {
                        this@onBind.findView<TextView>(R.id.tv_tag).text = this.tagName
                        this@onBind.findView<TextView>(R.id.tv_tag).setTextColor(Color.parseColor("#cccbcb"))
                        this@onBind.findView<TextView>(R.id.tv_tag).background = ContextCompat.getDrawable(context , R.drawable.bg_short_tag_dialog)
                    }
                }
            }.models = tagList
        }

    }

    /**
     * Only delegates to the base class.
     */
    override fun dismiss() {
        super.dismiss()
    }

}

/*
 * Horizontal strip of recommendation categories that marks the selected item through its hasSelect
 * flag and styles it as highlighted. Selection can change in two ways. A tap clears the previous
 * flag, marks the tapped item and posts its position on the "Recommend_Click" bus channel.
 * Positions that arrive on "Recommend_Tag_Select" are applied by the inner observer. Both ways
 * change the list given to setData, refresh the adapter and scroll to the chosen item.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.response.RecommendCategory
import com.belsavan.ad.utils.ScreenUtils

class RecommendView : RelativeLayout {
    /**
     * Holds the list passed to setData and stays null until then; the observer ignores events
     * while it is null.
     */
    private var recommendCategoryList: MutableList<RecommendCategory>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_home_category, this)
        // The inflated layout must contain this id, or the !! throws during construction.
        recycler_view_category = findViewById(R.id.recycler_view_category)!!
        recycler_view_category.linear().setup {
            addType<RecommendCategory>(R.layout.view_item_category)
            onBind {
                val recommendCategory = getModel<RecommendCategory>()
                findView<TextView>(R.id.tv_category).text = recommendCategory.category
                // Styling is read from hasSelect on every bind, so flipping the flag and notifying
                // that item is enough to restyle it.
                if (recommendCategory.hasSelect) {
                    //选中样式
                    findView<RelativeLayout>(R.id.rl_container)
                        .setBackgroundResource(com.belsavan.easyad.R.drawable.bg_category_select)
                    findView<TextView>(R.id.tv_category).setTextColor(
                        context.resources
                            .getColor(com.belsavan.easyad.R.color.white)
                    )
                } else {
                    //未选中样式
                    findView<RelativeLayout>(R.id.rl_container)
                        .setBackgroundResource(com.belsavan.easyad.R.drawable.bg_category_unselect)
                    findView<TextView>(R.id.tv_category).setTextColor(
                        context.resources
                            .getColor(com.belsavan.easyad.R.color.black_333333)
                    )
                }
                findView<View>(com.belsavan.easyad.R.id.iv_icon).visibility =
                    if (recommendCategory.hasIcon) View.VISIBLE else View.GONE
                // The first item gets a 15dp left margin and every later item 8dp, so position 0
                // gets 15dp and position 3 gets 8dp, each converted to pixels by dip2px.
                val layoutParams =
                    findView<RelativeLayout>(R.id.rl_container).layoutParams as RecyclerView.LayoutParams
                if (modelPosition == 0) {
                    layoutParams.leftMargin = ScreenUtils.dip2px(App.instance, 15F)
                } else {
                    layoutParams.leftMargin = ScreenUtils.dip2px(App.instance, 8F)
                }
            }
            onFastClick(R.id.rl_container) {
                if (getModel<RecommendCategory>().hasSelect) return@onFastClick//已是选中页面，不用切换
                // 取消上一页选中状态
                val lastSelectIndex = recommendCategoryList?.indexOfFirst { it.hasSelect }
                // indexOfFirst gives -1 when no item is selected, and then there is no previous
                // highlight to clear.
                if (lastSelectIndex != -1) {
                    recommendCategoryList?.get(lastSelectIndex!!)?.hasSelect = false
                    recycler_view_category.bindingAdapter.notifyItemChanged(lastSelectIndex!!)
                }
                // Listeners receive the adapter position of the tapped item.
                Bus.post("Recommend_Click", modelPosition)
                getModel<RecommendCategory>().hasSelect = true
                recycler_view_category.bindingAdapter.notifyItemChanged(modelPosition)
                recycler_view_category.smoothScrollToPosition(modelPosition)
            }
        }
        // Replaces the manager that linear() set up so that the strip scrolls horizontally; it
        // runs after setup, so this orientation is the one that stays.
        recycler_view_category.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The observer is tied to the activity's lifecycle, so it is registered only when the view
        // is built with a ComponentActivity context; otherwise outside selection events never
        // reach this view.
        if (context is ComponentActivity) {
            Bus.with<Int>("Recommend_Tag_Select")
                .observe(context, SpecialObserver())
        }
    }

    fun setData(recommendCategoryList: MutableList<RecommendCategory>) {
        this.recommendCategoryList = recommendCategoryList
        // An empty list is stored but not handed to the adapter, so the rows already shown stay on
        // screen.
        if (recommendCategoryList.isNotEmpty()) {
            recycler_view_category.models = recommendCategoryList
        }
        // Scrolls to the first item flagged as selected; if none is flagged, nothing scrolls.
        for (i in recommendCategoryList.indices) {
            val topicInfo = recommendCategoryList[i]
            if (topicInfo.hasSelect) {
                recycler_view_category.smoothScrollToPosition(i)
                break
            }
        }
    }

    private inner class SpecialObserver : Observer<Int> {
        override fun onChanged(value: Int) {
            // The event is ignored while the view is not VISIBLE, before setData runs, or when the
            // position is out of range, so a value of 5 on a 5-item list does nothing.
            if (visibility == View.VISIBLE && recommendCategoryList != null && value >= 0 && value < recommendCategoryList!!.size) {
                // Every flag is cleared, not just the old one, so only the given position ends up
                // selected; the whole list is then redrawn because several rows may change.
                for (category in recommendCategoryList!!) {
                    category?.hasSelect = false
                }
                recommendCategoryList!![value]?.hasSelect = true
                recycler_view_category.bindingAdapter.notifyDataSetChanged()
                recycler_view_category.smoothScrollToPosition(value)
            }
        }

    }

    lateinit var recycler_view_category: RecyclerView
}

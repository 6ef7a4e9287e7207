/*
 * Shows ArticleBean items in a paged list through data binding. Each new view holder gets a
 * binding once, and convert reuses that binding to set each row's article; taps on the collection
 * icon and date are reported as child clicks.
 */
package com.example.mvvm.ui.myCollections

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.R
import com.example.mvvm.bean.ArticleBean
import com.example.mvvm.databinding.ItemCollectionBinding

class MyCollectionsAdapter(layoutResId: Int = R.layout.item_collection) :
    BaseQuickAdapter<ArticleBean, BaseViewHolder>(layoutResId) ,
    LoadMoreModule {

    init {
        //增加行内的视图点击事件
        addChildClickViewIds(R.id.ivCollection)
        addChildClickViewIds(R.id.tvDate)
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding that convert later fetches with getBinding; without it that lookup
        // returns null and the safe call leaves the row unfilled.
        DataBindingUtil.bind<ItemCollectionBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        DataBindingUtil.getBinding<ItemCollectionBinding>(holder.itemView)?.setArticle(item)
    }
}

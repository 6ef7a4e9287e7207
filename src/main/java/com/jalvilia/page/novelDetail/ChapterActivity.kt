/*
 * Shows a novel's chapter list, marks the chapter given as history, and opens the reader when a
 * chapter is tapped. open() puts a history chapter id and a NovelBean into the intent. initView
 * reads them back, takes the chapter list out of MemoryCache under "chapterBeans", and binds it to
 * a RecyclerView. It then sets selectPosition from the history id. The row binder uses
 * selectPosition and ChapterRepository lookups to style each row. Any exception during setup
 * finishes the activity.
 */
package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.novel.jalvilia.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityChapterBinding
import com.jalvilia.util.MemoryCache
import eventbus.EventChannel
import app.database.ChapterRepository

class ChapterActivity : BaseActivity<ActivityChapterBinding>() {

    companion object {

        const val HistoryChapter = "HistoryChapter"
        const val NOVELBEAN = "NOVELBEAN"
        /**
         * The extra keys used here must match the ones initView reads back.
         */
        fun open(context: Context, mHistoryChapterId: Long, novelBean: NovelBean) {
            val intent = Intent(context, ChapterActivity::class.java)
            intent.putExtra(HistoryChapter, mHistoryChapterId)
            intent.putExtra(NOVELBEAN, novelBean)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the intent carries no history extra.
     */
    private var mHistoryChapterId: Long = 0

    private var chapterBean: ChapterBean? = null

    private var novelBean: NovelBean? = null
    override fun initView() {

        try {
            mHistoryChapterId = intent.getLongExtra(HistoryChapter, 0)
            // If the extra is absent, casting null to the non-null NovelBean type throws, so the
            // catch below finishes the activity.
            novelBean = intent.getSerializableExtra(NOVELBEAN) as NovelBean

            (MemoryCache.instance.remove("chapterBeans") as List<ChapterBean>?)?.let {
                // remove() takes the list out of the cache, so it can be read only once. The click
                // handler puts it back under the same key before opening the reader.
                if (it.isNotEmpty()) {
                    chapterListData.addAll(it)
                }
            }
            binding.recyclerView.linear().setup {
                addType<ChapterBean> { R.layout.item_chaper_list }
                onBind {
                    val model = getModel<ChapterBean>()
                    var tvChaptername = findView<TextView>(R.id.tv_chaptername)
                    var iv_lock = findView<ImageView>(R.id.iv_lock)
                    tvChaptername.text = model.chapterTitle

                    // The selected row uses the dp_19 size and every other row uses dp_15.
                    if (selectPosition == modelPosition) {
                        tvChaptername.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_19).toFloat()
                        )
                    }else{
                        tvChaptername.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_15).toFloat()
                        )
                    }

                    if (selectPosition == modelPosition) {
                        tvChaptername.setTextColor( resources.getColor(com.belsavan.easyad.R.color.color_019118))
                    }else{
                        tvChaptername.setTextColor( resources.getColor(com.belsavan.easyad.R.color.color_gray_999999))
                    }
                    // This replaces the colour set just above. A row not at selectPosition is grey
                    // if isReaded is 1 or the repository holds a read record for it, and textColor
                    // otherwise. The selected row is green.
                    tvChaptername.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (selectPosition != position) {
                                if (model.isReaded == 1 || ChapterRepository.getInstance().getReadChapter(model.novelChapterId) != null) com.belsavan.easyad.R.color.color_gray_999999
                                else com.belsavan.easyad.R.color.textColor
                            } else {
                                com.belsavan.easyad.R.color.color_019118
                            }
                        )
                    )
                    // The icon shows ic_select only when findFullChapter returns a record;
                    // otherwise it is hidden.
                    iv_lock.visibility = View.VISIBLE
                    ChapterRepository.getInstance().findFullChapter(model.novelChapterId)
                        ?.let {
                        iv_lock.setImageResource(R.drawable.ic_select)
                    } ?: run {
                        iv_lock.visibility = View.GONE
                    }
                }

                onClick(R.id.rl_root) {

                    // Guards the index before chapterListData[modelPosition] is read.
                    if (chapterListData != null && chapterListData.size > modelPosition) {
                        selectPosition = modelPosition
                        adapter.notifyDataSetChanged()
                        MemoryCache.instance.put("chapterBeans",chapterListData)
                        val chapterBean=chapterListData[modelPosition]
                        // The !! cannot fail here, since a null novelBean would already have ended
                        // initView at the cast.
                        novelBean!!.historyChapterId = chapterBean.novelChapterId
                        novelBean!!.histtoryChapterNum = chapterBean.chapterNo
                        // Posts the novel id on this channel before ReadActivity opens.
                        EventChannel.get("Remove_Read_Activity", Long::class.java)
                            .post(novelBean!!.novelId)
                        ReadActivity.open(this@ChapterActivity, novelBean)
                    }
                }
            }.models = chapterListData

            binding.llBack.setOnClickListener {
                finish()
            }

            binding.tvBookName.text = novelBean?.name

            // For example, a history id matching the third chapter gives selectPosition 2, and the
            // list scrolls there. With no match, the first row is selected. An empty list leaves
            // selectPosition at -1.
            chapterBean =
                chapterListData.firstOrNull { it.novelChapterId == mHistoryChapterId }

            chapterBean?.let {
                selectPosition =
                    chapterListData.indexOf(it)
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                binding.recyclerView.layoutManager?.scrollToPosition(selectPosition)
            } ?: run {
                if (chapterListData.isNotEmpty()) {
                    selectPosition = 0
                    binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    binding.recyclerView.layoutManager?.scrollToPosition(selectPosition)
                }
            }


        }catch (e: Exception){
            // Any failure while reading extras or building the list closes the screen instead of
            // showing it half set up.
            finish()
        }

    }

    private var chapterListData: MutableList<ChapterBean> =ArrayList<ChapterBean>() //章节数据
    /**
     * -1 means no row is highlighted.
     */
    private var selectPosition: Int = -1

    override fun initData() {
    }

    override val layoutRes: Int
        get() = R.layout.activity_chapter

    override fun onRestart() {
        super.onRestart()
        // Rebinds every row on return so the read colours and lock icons reflect the current
        // ChapterRepository state.
        binding.recyclerView?.adapter?.notifyDataSetChanged()
    }
}

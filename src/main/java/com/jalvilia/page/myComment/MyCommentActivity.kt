/*
 * Shows a screen with two pages of the user's comments: one for books and one for paragraphs.
 * initView sets up the title bar's back button and text, then puts the two fragments into a
 * ViewPager2. It links the pager to a tab layout whose tabs and indicator are built by an adapter.
 * Tab clicks set the pager page, and the linked layout follows page changes. No data is loaded or
 * observed here, and open starts the screen with an intent that carries no extras.
 */
package com.jalvilia.page.myComment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.example.mvvm.base.BaseViewModelActivity
import com.novel.jalvilia.R
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.storyon.databinding.ActivityCommentBinding
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

class MyCommentActivity :
    BaseViewModelActivity<MyCommentVM, ActivityCommentBinding>() {

    override val viewModelClass: Class<MyCommentVM>
        get() = MyCommentVM::class.java

    override fun initView() {
        binding.topTitleView.ivBack.setImageResource(R.drawable.back)
        binding.topTitleView.ivBack.visibility = View.VISIBLE
        binding.topTitleView.ivBack.setOnClickListener {
            finish()
        }
        binding.topTitleView.tvTitle.setText(R.string.my_comments)
        // titleList and fragmentList must keep the same order and length. Tab positions index
        // titleList, but getTabCount counts fragmentList.
        val titleList= mutableListOf<String>(getString(R.string.books), getString(R.string.paragraph))
        val fragmentList= mutableListOf(
            MyBookCommentFragment(),
            MyParagraphCommentFragment()
        )

        val vp2Adapter = VP2Adapter(this, fragmentList)
        binding.vpArticle.adapter = vp2Adapter

        // Linking the tab layout to the pager keeps the selected tab in step when the user swipes
        // between pages.
        binding.magicIndicator.setViewPager2(binding.vpArticle)

        binding.magicIndicator.tabMode = 2
        binding.magicIndicator.contentAdapter = object : KDTabAdapter() {

            override fun createTab(position: Int): KDTab {
                // Each tab shows the title at its own position, with separate text colours for the
                // selected and normal states.
                return KDColorMorphingTextTab(this@MyCommentActivity, titleList[position]).apply {
                    horizontalPadding = 16f
                    selectedTextColor = Color.parseColor("#00c47d")
                    normalTextColor = Color.parseColor("#777777")

                    setOnClickListener {
                        // Clicking a tab moves the pager to that tab's page.
                        binding.vpArticle.currentItem = position
                    }
                }
            }

            // The count comes from fragmentList, so a page added without a matching title would
            // index past the end of titleList.
            override fun getTabCount() = fragmentList.size

            override fun createIndicator(): KDTabIndicator? {
                // The indicator is drawn under the selected tab with a fixed height, width and
                // bottom margin. It speeds up at the start of a move and slows down toward the
                // end.
                return KDRecIndicator(binding.magicIndicator).apply {
                    indicatorHeight = 3f
                    setColor(-0xff3b83)
                    setMode(1)
                    indicatorWidth = 32f
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    marginBottom = 5f
                }
            }

        }
    }

    /**
     * Left empty because the activity itself loads nothing.
     */
    override fun initData() {

    }

    /**
     * No view-model data is observed, so the apply block is empty.
     */
    override fun observe() {
        mViewModel.apply {
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_comment


    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyCommentActivity::class.java))
        }
    }
}

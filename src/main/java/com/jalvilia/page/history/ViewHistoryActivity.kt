package com.jalvilia.page.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.example.mvvm.base.BaseActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.history.novel.ViewNovelHistoryFragment
import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding
import com.novel.jalvilia.R
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

/**
 * Reading history: one tab per kind of history (novels).
 */
class ViewHistoryActivity : BaseActivity<ActivityReadHistoryBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_read_history

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, ViewHistoryActivity::class.java))
        }
    }

    override fun initView() {
        binding.topTitleBar.ivLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.ivLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.ivLeftImage.setOnClickListener { finish() }
        binding.topTitleBar.tvTitle.setText(R.string.history)
        val titles = listOf(getString(R.string.books))
        val fragments: List<Fragment> = listOf(ViewNovelHistoryFragment())
        binding.viewpager.adapter = VP2Adapter(this, fragments)
        binding.tabLayout.setViewPager2(binding.viewpager)
        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab =
                KDColorMorphingTextTab(this@ViewHistoryActivity, titles[position]).apply {
                    horizontalPadding = 16f
                    selectedTextColor = Color.parseColor("#00c47d")
                    normalTextColor = Color.parseColor("#777777")
                    setOnClickListener { binding.viewpager.currentItem = position }
                }

            override fun getTabCount() = fragments.size

            override fun createIndicator(): KDTabIndicator =
                KDRecIndicator(binding.tabLayout).apply {
                    indicatorHeight = 3f
                    setColor(-0xff3b83)
                    indicatorWidth = 32f
                }
        }
    }

    override fun initData() {}
}

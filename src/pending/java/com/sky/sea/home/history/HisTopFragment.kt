package com.sky.sea.home.history

import app.core.lib.adapter.TitleNavigatorAdapter
import app.core.lib.callback.BackDataListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belsavan.easyad.R
import com.sky.sea.adapter.SaveHistoryPagerAdapter
import com.sky.sea.base.NewBaseFragment
import indicator.support.viewpager.helper.IndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HisTopFragment : NewBaseFragment() {


    companion object {
        /**
         * Passed to the callback as the action code, with the selected page index.
         */
        const val ACTION_SEL = 39253
    }
    override fun initData() {
    }


    private var mCallBack: BackDataListener? =null
    override fun getContentLayoutId(): Int {
        return com.novel.jalvilia.R.layout.topic_history_fragment
    }

    private fun initViewPager() {
        val ss = arrayOf(
            getString(R.string.article),
            getString(R.string.topic)
        )
        // This order must match the titles in ss: index 0 is the article page and index 1 is the
        // topic page.
        val Fragment: MutableList<Fragment> = ArrayList()
        Fragment.add(ViewHistoryFragment())
        Fragment.add(TopicFragment())
        val adapter = SaveHistoryPagerAdapter(
            getLifecycleActivity()?.supportFragmentManager,
            ss,
            Fragment
        )
        // Keeps both pages alive, so switching tabs does not recreate them.
        requireView().findViewById<ViewPager>(com.sky.sea.R.id.vp).offscreenPageLimit = 2
        requireView().findViewById<ViewPager>(com.sky.sea.R.id.vp).adapter = adapter


        val navigator: CommonNavigator
        navigator = CommonNavigator(getLifecycleActivity())
        navigator.adapter =
            TitleNavigatorAdapter(getLifecycleActivity(), ss.toMutableList(), requireView().findViewById<ViewPager>(com.sky.sea.R.id.vp))
        requireView().findViewById<MagicIndicator>(com.sky.sea.R.id.magic_indicator).navigator = navigator
        // Ties the indicator to the pager, so the highlighted tab follows swipes.
        IndicatorBinder.bind(
            requireView().findViewById<MagicIndicator>(com.sky.sea.R.id.magic_indicator),requireView().findViewById<ViewPager>(com.sky.sea.R.id.vp)
        )

        val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            // Not called for the page shown first, and selections made before setCallBack are not
            // reported.
            override fun onPageSelected(position: Int) {
                mCallBack?.onBackData(ACTION_SEL,position)
            }

        }
        requireView().findViewById<ViewPager>(com.sky.sea.R.id.vp).addOnPageChangeListener(mOnPageChangeListener)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // requireView throws before the view exists, so this must only run once the view is
        // created.
        initViewPager()
    }

    fun setCallBack(callback: BackDataListener){
        mCallBack = callback
    }
}

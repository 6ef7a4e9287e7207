/*
 * Fragment with two pages, the article history page and the topic page, in a ViewPager, under a
 * MagicIndicator tab strip whose titles come from string resources. Once the view exists,
 * onViewCreated builds the pager adapter, the tab navigator and the binding between them. Each
 * page selection is reported to the listener stored by setCallBack, tagged with ACTION_SEL. If no
 * listener has been set, selections are ignored.
 */
package com.sky.sea.home.history

import com.sky.sea.adapter.CommentNavigatorAdapter
import callback.BackDataListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belsavan.easyad.R
import com.sky.sea.adapter.SaveHistoryPagerAdapter
import com.sky.sea.base.BaseFragment
import android.view.LayoutInflater
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HisTopFragment : BaseFragment() {


    companion object {
        /**
         * Passed as the first argument to onBackData so the receiver can tell a page-selection
         * report apart from other callbacks.
         */
        const val ACTION_SEL = 39253
    }
    fun initData() {
    }


    private var mCallBack: BackDataListener? =null
    override fun initView(inflater: LayoutInflater): View = inflater.inflate(getContentLayoutId(), null)

    fun getContentLayoutId(): Int {
        return com.novel.jalvilia.R.layout.topic_history_fragment
    }

    /**
     * Titles and fragments are matched by index, so both lists must keep the same order: index 0
     * is the article page and index 1 is the topic page.
     */
    private fun initViewPager() {
        val ss = arrayOf(
            getString(R.string.article),
            getString(R.string.topic)
        )
        val Fragment: MutableList<Fragment> = ArrayList()
        Fragment.add(ViewHistoryFragment())
        Fragment.add(TopicFragment())
        val adapter = SaveHistoryPagerAdapter(
            childFragmentManager,
            ss,
            Fragment
        )
        // A limit of 2 covers both pages, so neither page fragment is destroyed while the user
        // switches between them.
        requireView().findViewById<ViewPager>(com.novel.jalvilia.R.id.vp)!!.offscreenPageLimit = 2
        requireView().findViewById<ViewPager>(com.novel.jalvilia.R.id.vp)!!.adapter = adapter


        val navigator: CommonNavigator
        // The navigator adapter gets the same title list and pager, so tapping a tab can move the
        // pager.
        navigator = CommonNavigator(getLifecycleActivity())
        navigator.adapter =
            CommentNavigatorAdapter(getLifecycleActivity(), ss.toMutableList(), requireView().findViewById<ViewPager>(com.novel.jalvilia.R.id.vp))
        requireView().findViewById<MagicIndicator>(com.novel.jalvilia.R.id.magic_indicator)!!.navigator = navigator
        // Binding forwards the pager's scroll and selection events to the indicator so the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(com.novel.jalvilia.R.id.magic_indicator),requireView().findViewById<ViewPager>(com.novel.jalvilia.R.id.vp)
        )

        val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                // The position is 0 for the article page and 1 for the topic page. mCallBack is
                // read at selection time, so a listener set after setup still receives reports.
                mCallBack?.onBackData(ACTION_SEL,position)
            }

        }
        requireView().findViewById<ViewPager>(com.novel.jalvilia.R.id.vp)!!.addOnPageChangeListener(mOnPageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView only succeeds once the view exists, which is why setup runs here rather than
        // in an earlier lifecycle callback.
        initViewPager()
    }

    fun setCallBack(callback: BackDataListener){
        mCallBack = callback
    }
}

/*
 * Shows a followed-content screen: a ViewPager2 of follow tabs, a scrolling title strip kept in
 * step with it, a top banner ad and a read-minutes badge. initView builds the title and fragment
 * lists in matching order, wires the pager to the indicator, and picks the badge text and icon for
 * each page. lazyInitData sets up the banner, and onPause and onResume switch its auto-refresh off
 * and on. onResume also fetches reading minutes into mPointsRatioResp, which the page-selection
 * callback reads later, so a page change can show figures fetched on an earlier resume.
 */
package com.jalvilia.page.follow

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.enums.PopupPosition
import com.novel.jalvilia.R
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.dialog.ImportLocalBooksDialog
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.page.discover.TitleNavigatorAdapter
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.FragmentTabFollowBinding
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.LoginUtil
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import eventbus.EventChannel
import popup.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabFollow : BaseFragment<FragmentTabFollowBinding>() {

    /**
     * Created at most once, on the first initAd call where the fragment has an activity. It stays
     * null until then, so the pause and resume toggles do nothing before the ad is set up.
     */
    private var bannerADUtil: BannerADUtil? = null
    /**
     * When true, the pages are All, Video, Bookrack and Author (indices 0 to 3). When false, they
     * are Bookrack and Author only (indices 0 and 1).
     */
    private var isShowVideo = false

    /**
     * Tab titles. Each index must line up with the fragment at the same index in fragments,
     * because the indicator and the pager are driven by the same position.
     */
    var texts: MutableList<String> = ArrayList()
    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Builds the banner only if ADUtil allows this position code. Any exception thrown by the ad
     * calls is caught and dropped, so ad setup never stops the rest of the fragment.
     */
    private fun initAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
                if (bannerADUtil == null) {
                    val activity = activity
                    if (activity != null) {
                        bannerADUtil = BannerADUtil(activity, binding?.llAdView)
                    }
                }
                bannerADUtil?.initBannerAd(adPositionCode, adListPositionResponse)
            }
        } catch (e: Exception) {

        }
    }

    private fun initObserver() {
        // Any event on this channel jumps the pager back to its first page, whatever that page is
        // in the current layout.
        EventChannel.channel("Move_To_Tab_0", Any::class.java)
                .observe(this, Observer {
                    binding?.vpFollow?.currentItem = 0
                })

        EventChannel.channel("Follow_Tab_Change", Int::class.javaObjectType)
            .observe(this, Observer {
                // Indices past the end of the page list are ignored. For example, without video
                // there are 2 pages, so an event carrying 3 leaves the pager unchanged.
                if (fragments.size > it) {
                    binding?.vpFollow?.currentItem = it
                }
            })
    }

    override val layoutRes: Int
        get() = R.layout.fragment_tab_follow

    override fun initView() {

        // Only a stored value of 1 turns on the video tabs. A missing key falls back to 0, which
        // gives the two-tab layout.
        isShowVideo = MMKVUtils.getInt("playlet_is_show", 0) == 1

        // Clearing first means a repeated initView rebuilds the lists instead of appending
        // duplicate tabs.
        texts.clear()
        fragments.clear()
        if (isShowVideo) {
            texts.add(getString(R.string.key41_finovel))
            texts.add(getString(R.string.tab_short))
        }
        texts.add(this.resources.getString(R.string.tab_bookrack))
        texts.add(this.resources.getString(R.string.author))

        if (isShowVideo) {
            fragments.add(AllFollowFragment())
            fragments.add(VideoFollowFragment())
        }

        fragments.add(BookRackFragment())
        fragments.add(AuthorFollowFragment())

        // Adjust mode is off, so titles are not squeezed to share the strip's width equally.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TitleNavigatorAdapter(activity, texts, binding?.vpFollow)
        binding?.magicIndicator?.navigator = commonNavigator
        binding?.vpFollow?.adapter = VP2Adapter(this, fragments)
        // ViewPager2 has no built-in link to MagicIndicator, so each scroll callback is forwarded
        // to it by hand.
        binding?.vpFollow?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.magicIndicator?.onPageSelected(position)
                // In both layouts the last page is the Author tab, so reaching it runs the login
                // check.
                if (position == fragments.size - 1) {
                    context?.let { LoginUtil.isLogin(it) }
                }

                // The badge depends on the page and the layout. With video: 0 shows novel plus
                // playlet minutes, 1 shows playlet minutes, 2 shows novel minutes, and 3 hides the
                // badge. Without video: 0 shows novel minutes and 1 hides it.
                when (position) {
                    0 -> {
                        binding?.llReadMinute?.visibility = View.VISIBLE
                        // Before any response has arrived, the badge shows 0 instead of a total.
                        if (mPointsRatioResp != null) {
                            var totalReadMinutes = 0
                            if (isShowVideo) {
                                // Example: with readMinutesNovel 30 and readMinutesPlaylet 12, the
                                // All tab shows 42.
                                totalReadMinutes = mPointsRatioResp!!.readMinutesNovel + mPointsRatioResp!!.readMinutesPlaylet
                            } else {
                                totalReadMinutes = mPointsRatioResp!!.readMinutesNovel
                            }
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, totalReadMinutes.toString())
                        } else {
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                        }
                        if (isShowVideo){
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_all)
                        } else{
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                        }
                    }
                    1 -> {
                        if (isShowVideo){
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            if (mPointsRatioResp != null) {
                                var totalReadMinutes = mPointsRatioResp!!.readMinutesPlaylet
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, totalReadMinutes.toString())
                            } else {
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                            }
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_video)
                        } else{
                            // Without video, index 1 is the Author tab, which has no reading
                            // figure. INVISIBLE still keeps the badge's space in the layout.
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    2 -> {
                        if (isShowVideo){
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            if (mPointsRatioResp != null) {
                                var totalReadMinutes = mPointsRatioResp!!.readMinutesNovel
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, totalReadMinutes.toString())
                            } else {
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                            }
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                        } else{
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    else -> {
                        binding?.llReadMinute?.visibility = View.INVISIBLE
                    }

                }

            }
        })

        binding?.ivBookrackHistory?.setOnClickListener { v: View? ->
            context?.let { ViewHistoryActivity.open(it) }
        }

        binding?.ivBookrackAdd?.setOnClickListener{
            context?.let {
                // A stored flag of 1 opens the import popup anchored below the add button, with
                // small dp offsets. Any other value navigates to the home screen with the
                // book-city tag instead.
                if(MMKVUtils.getInt("readTool_menu_displayed", 0) == 1){
                    DialogFactory.DialogBuilder(it)
                        .setPopupPosition(PopupPosition.Bottom)
                        .attachView(binding?.ivBookrackAdd)
                        .offsetX(-resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_3))
                        .offsetY(resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                        .asCustom(ImportLocalBooksDialog(it))
                        .show()
                } else{
                    HomeActivity.openWithTag(it, "Tab_Book_City")
                }

            }
        }

        initObserver()

        // Sets a placeholder until onResume's request returns, because onPageSelected may not have
        // fired yet to fill the badge.
        binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")

        binding?.llReadMinute?.setOnClickListener{
            context?.let {
                // The link opens only when the login check returns true.
                if (LoginUtil.isLogin(it)){
                    LinkJumper.openLink(it)
                }
            }
        }

    }

    /**
     * The banner is set up on lazy data load instead of in initView.
     */
    override fun lazyInitData() {
        initAd("novel_follow_page_top")
    }

    override fun onPause() {
        super.onPause()
        bannerADUtil?.setAutoRefreshEnabled(false)
    }

    /**
     * Last successful points-ratio response. It is null until the first request succeeds, and a
     * later failed request leaves it unchanged.
     */
    private var mPointsRatioResp: PointsRatioResp? = null


    override fun onResume() {
        super.onResume()
        // Resumes the banner's auto-refresh that onPause stopped, then refetches the reading
        // minutes on every resume.
        bannerADUtil?.setAutoRefreshEnabled(true)

        // 获取阅读时长需要放子线程请求
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception in the call becomes null, so a failed request leaves both the stored
            // response and the badge as they were.
            val resp = withContext(Dispatchers.IO) {
                try {
                    val response = ApiEngine.apiService.pointsRatio(PointsRatioReq())
                    response.responseData
                } catch (e: Exception) {
                    null
                }
            }

            if (resp != null) {
                mPointsRatioResp = resp
                // If the view binding is already gone, the result is stored but no views are
                // touched.
                val vpF = binding?.vpFollow ?: return@launch

                // onPageSelected does not fire again for a page that is already shown, so the same
                // per-page badge rules are applied here to the current page with the fresh
                // response.
                when (vpF.currentItem) {
                    0 -> {
                        binding?.llReadMinute?.visibility = View.VISIBLE
                        val totalReadMinutes = if (isShowVideo) {
                            // Same sum as in page selection. For example, 30 novel minutes plus 12
                            // playlet minutes gives 42 on the All tab.
                            resp.readMinutesNovel + resp.readMinutesPlaylet
                        } else {
                            resp.readMinutesNovel
                        }
                        binding?.tvReadMinute?.text = getString(R.string.read_minute, totalReadMinutes.toString())
                        if (isShowVideo) {
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_all)
                        } else {
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                        }
                    }
                    1 -> {
                        if (isShowVideo) {
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, resp.readMinutesPlaylet.toString())
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_video)
                        } else {
                            // Without video, index 1 is Author, so the badge stays hidden even
                            // after new data arrives.
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    2 -> {
                        if (isShowVideo) {
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, resp.readMinutesNovel.toString())
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                        } else {
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    else -> {
                        binding?.llReadMinute?.visibility = View.INVISIBLE
                    }
                }
            }
        }


    }

}

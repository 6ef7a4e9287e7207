/*
 * Shows a discovery screen with a banner carousel, a search bar and a tab strip tied to a
 * ViewPager2 of up to three list pages. initView wires the listeners, lazyInitData asks the view
 * model for data, and observe turns the replies into banner content, tabs and pages. The fragments
 * and tabData lists are shared with the pager and indicator adapters, and are rebuilt in place on
 * each reply. Banner autoplay depends on both the fragment's visibility and how far the app bar
 * has collapsed, which is tracked in scrollY.
 */
package com.jalvilia.page.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.base.DataState
import com.google.android.material.appbar.AppBarLayout
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.response.Banner
import com.jalvilia.page.discover.hotAuthor.HotAuthorFragment
import com.jalvilia.page.discover.hotBook.HotBookFragment
import com.jalvilia.page.discover.hotComment.HotCommentFragment
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.storyon.databinding.FragmentDiscoverLayoutBinding
import com.jalvilia.util.EventUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class DiscoverFragment : BaseViewModelFragment<DiscoverVM, FragmentDiscoverLayoutBinding>() {

    /**
     * Kept parallel with tabData: the title at index i belongs to the page at index i. Both lists
     * are handed to adapters, so they are cleared and refilled rather than reassigned.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabData = mutableListOf<String>()
    private var navigatorAdapter: TitleNavigatorAdapter? = null
    /**
     * Latest AppBarLayout vertical offset, which is zero when fully expanded and negative as it
     * collapses.
     */
    private var scrollY = 0
    override val layoutRes: Int get() = R.layout.fragment_discover_layout

    override val viewModelClass: Class<DiscoverVM> get() = DiscoverVM::class.java

    override fun initView() {
        val context = activity ?: return
        binding?.bannerView?.onBannerClick = {
            EventUtils.sendDiscoverClickEvent("banner","${it.bannerId}")
            val params = Bundle()
            params.putString("bannerId", "${it.bannerId}")
            App.fireBaseInstance.logEvent("Dis_banner_click_${it.bannerId}", params)
            EventUtils.sendEvent(
                "click",
                "Dis_banner_click_${it.bannerId}",
                "${it.bannerId}",
                "banner"
            )
        }
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            scrollY = verticalOffset
            // Banner auto-plays only while the app bar is collapsed by at most 40%
            binding?.apply {
                // Example: with an app bar height of 500 and an offset of -150, the ratio is 0.3
                // and autoplay stays on. An offset of -250 gives 0.5, which turns it off.
                bannerView?.setAutoPlayEnabled(
                    abs(scrollY).toFloat() / appBarLayout!!.height <= 0.4f && isVisible
                )
            }
        })
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        navigatorAdapter =
            TitleNavigatorAdapter(context, tabData, binding?.viewPager)
        commonNavigator.setAdapter(navigatorAdapter)
        binding?.magicIndicator?.setNavigator(commonNavigator)
        // Re-evaluates autoplay on every lifecycle event, then starts the banner on ON_START,
        // stops it on ON_STOP and releases it on ON_DESTROY.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            binding?.bannerView?.setAutoPlayEnabled(
                isVisible && scrollY.toFloat() / binding?.appBarLayout!!.height <= 0.4f
            )
            if (event == Lifecycle.Event.ON_DESTROY) {
                binding?.bannerView?.release()
            }
            if (event == Lifecycle.Event.ON_START) {
                binding?.bannerView?.start()
            }
            if (event == Lifecycle.Event.ON_STOP) {
                binding?.bannerView?.stop()
            }
        })
        // The adapter receives the same fragments list that observe rebuilds, so a notify call is
        // enough to show new pages.
        binding?.viewPager?.adapter = VP2Adapter(this, fragments)
        // Forwards each pager scroll callback to magicIndicator so the tab highlight follows
        // swipes and programmatic page changes.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding?.magicIndicator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding?.magicIndicator?.onPageSelected(position)
            }
        })
        binding?.rlSearch?.setOnClickListener {
            val t = activity ?: return@setOnClickListener
            // The current hint text is passed along and may be null if the hint is unset.
            SearchActivity.open(t, binding?.searchHint?.hint?.toString())
        }
    }

    /**
     * Both requests report back through the LiveData fields subscribed in observe.
     */
    override fun lazyInitData() {
        mViewModel.getFindInitInformation()
        mViewModel.queryNovelTagResponse()
    }

    override fun observe() {
        mViewModel.run {
            vmState.observe(viewLifecycleOwner) {
                when (it) {
                    DataState.Loading -> binding?.slRoot?.showLoading()
                    DataState.ShowContent -> binding?.slRoot?.showContent()
                    DataState.Error -> binding?.slRoot?.showError()
                    else -> {}
                }
            }
            // Hides the banner and its divider when the list is null or empty, otherwise maps each
            // item into a Banner.
            vmGetFindInitInformationResp.observe(viewLifecycleOwner) {
                if (!it.bannerItem.isNullOrEmpty()) {
                    binding?.bannerView?.visibility = View.VISIBLE
                    binding?.bannerLine?.visibility = View.VISIBLE
                    binding?.bannerView?.setBannerData(it.bannerItem.map { b -> Banner(b.imageUrl, b.jumpurl, b.extra, b.type, 0, b.bannerId) }, 1)
                } else {
                    binding?.bannerView?.visibility = View.GONE
                    binding?.bannerLine?.visibility = View.GONE
                }
                // Clearing first stops a repeated response from duplicating tabs. Tabs always keep
                // the order recently updated, top comments, author, and each appears only when its
                // state equals 1. If none do, the pager is left empty.
                fragments.clear()
                tabData.clear()
                if (it.newestUpdateState == 1) {
                    fragments.add(HotBookFragment())
                    tabData.add(getString(R.string.recently_updated))
                }
                if (it.hotCommentState == 1) {
                    fragments.add(HotCommentFragment())
                    tabData.add(getString(R.string.top_comments))
                }
                if (it.authorRecommendState == 1) {
                    fragments.add(HotAuthorFragment())
                    tabData.add(getString(R.string.author))
                }
                // Both adapters are notified only after the two lists hold matching entries, so
                // titles and pages stay aligned.
                navigatorAdapter?.notifyDataSetChanged()
                binding?.viewPager?.adapter?.notifyDataSetChanged()
            }
            vmQueryNovelTagResponse.observe(viewLifecycleOwner) {
                // Handed to the layout's data-binding variable, which renders the tags.
                binding?.tagResponse = it
            }
        }
    }
}

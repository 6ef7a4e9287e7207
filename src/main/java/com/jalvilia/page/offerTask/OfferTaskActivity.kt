/*
 * Hosts a three-tab pager of offer task lists, where each tab is an OfferTaskFragment given its
 * show type through its arguments. The code needs initView to run before initData. initView builds
 * the pager and tab adapters over the fragments and data lists, and initData then fills those
 * lists and calls notifyDataSetChanged, so the reverse order would throw on the !! reads. An
 * optional task id from the launching intent goes only to the first tab. Swipes on the pager are
 * passed on to the magic indicator so the tab bar follows them.
 */
package com.jalvilia.page.offerTask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.utils.AppUtils
import com.novel.jalvilia.R
import com.jalvilia.adapter.PagerTabNavigatorAdapter
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.ActivityOffertaskLayoutBinding
import com.jalvilia.util.PageMenuUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OfferTaskActivity : BaseActivity<ActivityOffertaskLayoutBinding>() {

    /**
     * Stays null unless the intent carries a task id; an empty id is treated below the same as no
     * id.
     */
    private var taskID: String? = null

    private var fragmentAdapter: VP2Adapter? = null

    private var navigatorAdapter: PagerTabNavigatorAdapter? = null

    /**
     * Handed to VP2Adapter in initView and filled in initData, in the same order as the titles in
     * data.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Tab titles, added in the same order as fragments so each title sits over its own page.
     */
    private val data = ArrayList<String>()


    /**
     * Bundle key under which each fragment's show type is stored.
     */
    val SHOWTYPE = "showtype"

    override fun initData() {

        // Show types: 0 offer package, 1 in progress, 2 done
        if (intent.hasExtra(TASKID)) {
            // Example: open(context) with its default puts "", so hasExtra is true, taskID becomes
            // "" and the else branch below runs. Passing null also ends in the else branch,
            // because getStringExtra then returns null.
            taskID = intent.getStringExtra(TASKID)
        }

        //task任务
        if (!taskID.isNullOrEmpty()) {
            // Only the first tab can receive the task id; tabs 1 and 2 never get one.
            fragments.add(OfferTaskFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString(TASKID, taskID)
                    this.putInt(SHOWTYPE, 0)
                }
            })
        } else {
            fragments.add(OfferTaskFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt(SHOWTYPE, 0)
                }
            })
        }
        fragments.add(OfferTaskFragment().apply {
            this.arguments = Bundle().apply {
                this.putInt(SHOWTYPE, 1)
            }
        })
        fragments.add(OfferTaskFragment().apply {
            this.arguments = Bundle().apply {
                this.putInt(SHOWTYPE, 2)
            }
        })

        data.add(AppUtils.getString(this, R.string.offer_package))
        data.add(AppUtils.getString(this, R.string.in_progress))
        data.add(AppUtils.getString(this, R.string.offer_done))

        // These !! reads throw if initView has not yet created the adapters.
        fragmentAdapter!!.notifyDataSetChanged()
        navigatorAdapter!!.notifyDataSetChanged()

    }


    override fun initView() {

        binding.topTitleView.titleIvLeftImage.apply {
            this.setOnClickListener {
                finish()
            }
            this.visibility = View.VISIBLE
            this.setImageResource(R.drawable.back)
        }
        binding.topTitleView.bottomLine.visibility = View.GONE
        binding.topTitleView.titleTv.setText(R.string.quick_package)
        binding.topTitleView.titleIvRightImage.setImageResource(R.drawable.icon_help)
        binding.topTitleView.titleIvRightImage.apply {
            this.visibility = View.VISIBLE
            this.setOnClickListener {
                // The help icon opens an H5 page whose URL is looked up by the key
                // app_h5_offerwall_rule.
                H5Activity.open(
                    this@OfferTaskActivity,
                    PageMenuUtils.getLinkUrl("app_h5_offerwall_rule")
                )
            }
        }

        fragmentAdapter = VP2Adapter(this, fragments)
        binding.viewpager.adapter = fragmentAdapter

        val navigator = CommonNavigator(this)
        // Adjust mode lays the tabs out to share the bar's width instead of scrolling.
        navigator.isAdjustMode = true
        navigatorAdapter = PagerTabNavigatorAdapter(this, data, binding.viewpager)
        navigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = navigator

        // ViewPager2 is not wired to MagicIndicator here in any other way, so each scroll-state,
        // scroll and selection event is passed on by hand to keep the indicator in step with
        // swipes.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })

    }


    override val layoutRes: Int get() = R.layout.activity_offertask_layout


    companion object {
        private const val TASKID = "taskId"

        /**
         * taskId defaults to an empty string, which initData handles the same as a missing id.
         */
        fun open(context: Context, taskId: String? = "") {
            val intent = Intent(context, OfferTaskActivity::class.java)
            intent.putExtra(TASKID, taskId)
            context.startActivity(intent)
        }
    }

}

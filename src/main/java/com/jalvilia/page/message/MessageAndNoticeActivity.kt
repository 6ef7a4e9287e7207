/*
 * Hosts a two-page screen, with notices on page 0 and messages on page 1, in a ViewPager2 driven
 * by a KDTabLayout. initView builds the fragments, tabs and indicator, and ties page changes to
 * the title text and the tab badges. initData picks the starting page from the intent extra and
 * asks the server which tabs should show a red-dot badge. The title text also works as a button
 * that opens CleanAllMessageDialog; it is hidden on the notice page and shown on the message page.
 * Page changes and closing the screen post refresh events on Bus.
 */
package com.jalvilia.page.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBinding
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.badge.KDTabEndRelativeBadge
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import popup.DialogFactory

class MessageAndNoticeActivity : BaseActivity<ActivityMessageNoticeLayoutBinding>() {
    companion object {
        /**
         * Extra key read by initData; its value should be JUMP_NOTICE or JUMP_MESSAGE, which
         * double as pager indices 0 and 1.
         */
        const val JUMPTYPE = "JUMPTYPE"
        const val JUMP_NOTICE = 0
        const val JUMP_MESSAGE = 1

        /**
         * Both builders default to JUMP_NOTICE, but initData falls back to JUMP_MESSAGE when the
         * extra is absent, so an intent built elsewhere without the extra opens on the message
         * page.
         */
        fun getIntent(context: Context, jumpType: Int = JUMP_NOTICE): Intent {
            val intent = Intent(context, MessageAndNoticeActivity::class.java)
            intent.putExtra(JUMPTYPE, jumpType)
            return intent
        }

        fun open(context: Context, jumpType: Int = JUMP_NOTICE) {
            val intent = Intent(context, MessageAndNoticeActivity::class.java)
            intent.putExtra(JUMPTYPE, jumpType)
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_message_notice_layout

    override fun initData() {
        // Any other value matches neither branch, leaving the pager on whatever page it already
        // shows.
        val type = intent.getIntExtra(JUMPTYPE, JUMP_MESSAGE)
        when (type) {
            JUMP_NOTICE -> {
                binding.vpMessageInfo.currentItem = 0
                binding.titleText.visibility = View.GONE
            }
            JUMP_MESSAGE -> {
                binding.vpMessageInfo.currentItem = 1
                binding.titleText.visibility = View.VISIBLE
            }
        }
        // Badge state comes from the server. A flag of 1 attaches a fresh badge to the tab and
        // shows it, and any other value dismisses the existing badge. A null response changes
        // nothing.
        JavaToKotlinNet.messageDotRedReq(MessageDotRedReq(), object :
            J2KCallBackWithT<MessageDotRedResp> {
            override fun backT(any: MessageDotRedResp?) {
                any?:return
                if (any.messageDotRed == 1) {
                    // Tab 1 is the message tab. Its badge gets count 1, while the notice badge
                    // below uses count 0; each is sized 6, with 20 margin from the end and 12 from
                    // the top.
                    binding.kdTabLayout.getTab(1)?.badge = binding.kdTabLayout.getTab(1)?.let {
                        KDTabEndRelativeBadge(it).apply {
                            count=1
                            setSize(6F)
                            marginEnd = 20F
                            marginTop = 12F
                        }
                    }
                    binding.kdTabLayout.getTab(1)?.badge?.show()
                }else{
                    binding.kdTabLayout.getTab(1)?.badge?.dismiss()
                }

                if (any.noticeDotRed == 1) {
                    binding.kdTabLayout.getTab(0)?.badge = binding.kdTabLayout.getTab(0)?.let {
                        KDTabEndRelativeBadge(it).apply {
                            count=0
                            setSize(6F)
                            marginEnd = 20F
                            marginTop = 12F
                        }
                    }
                    binding.kdTabLayout.getTab(0)?.badge?.show()
                }else{
                    binding.kdTabLayout.getTab(0)?.badge?.dismiss()
                }
            }
        })
    }

    override fun initView() {
        // Titles are indexed like the views below, 0 for notice and 1 for message. getTabCount
        // reads this array, so both lists must keep the same length and order.
        val menus = arrayOf(resources.getString(R.string.notice),resources.getString(R.string.message))
        //页卡视图集合
        val views: MutableList<Fragment> = ArrayList<Fragment>()
        //添加页卡视图
        views.add(NoticeFragment())
        views.add(MessageFragment())

        binding.vpMessageInfo.adapter = VP2Adapter(this, views )
        binding.kdTabLayout.setViewPager2(binding.vpMessageInfo)
        binding.kdTabLayout.tabMode = 2
        binding.kdTabLayout.contentAdapter = object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return menus.size
            }

            override fun createIndicator(): KDTabIndicator {
                return KDRecIndicator(binding.kdTabLayout).apply {
                    indicatorHeight = 3f
                    setColor(0xff00c47d.toInt())
                    setMode(1)
                    indicatorWidth = 32f
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2f)
                    marginBottom = 5f
                }
            }
            override fun createTab(position: Int): KDTab {
                val tabConstraintLayout = KDColorMorphingTextTab(this@MessageAndNoticeActivity,menus[position])

                return tabConstraintLayout.apply {
                    horizontalPadding = 16f
                    selectedTextColor = Color.parseColor("#00c47d")
                    normalTextColor = Color.parseColor("#777777")
                    // Clicking a tab both switches the page and dismisses its badge. This also
                    // covers re-clicking the current page, where ViewPager2 reports no new
                    // selection.
                    setOnClickListener {
                        binding.vpMessageInfo.currentItem = position
                        badge?.dismiss()
                    }
                }
            }
        }
        binding.vpMessageInfo.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a page clears its red dot. Selecting any page other than 0 shows the
                // clear-all title and posts Refresh_Message for Bus subscribers.
                binding.kdTabLayout.getTab(position)?.badge?.dismiss()
                if (position==0){
                    binding.titleText.visibility = View.GONE
                }else{
                    binding.titleText.visibility = View.VISIBLE
                    Bus.post("Refresh_Message", "")
                }
            }
        })
        binding.backImage.setImageResource(R.drawable.back)
        binding.backImage.visibility = View.VISIBLE
        // Shown here unconditionally; onPageSelected and initData then hide it while the notice
        // page is current.
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.setText(R.string.empty)
        binding.titleText.setTextColor(resources.getColor(R.color.tv_e9445b))
        binding.backImage.setOnClickListener { finish() }
        // The title text serves as the clear-all action, opening CleanAllMessageDialog through
        // DialogFactory.
        binding.titleText.setOnClickListener {
            DialogFactory.DialogBuilder(this)
                .withDialog(CleanAllMessageDialog(this)).show()
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so Bus subscribers get Refresh_Pay each time this screen
        // closes.
        Bus.post("Refresh_Pay", "")
        super.onDestroy()
    }

}

/*
 * Runs the subscription screen: a list of purchasable cards, a panel of chat channels that can be
 * widened or narrowed, and linked terms and help text. initData asks the view model for chat
 * config and card info, and observe() routes each LiveData result back into the views. The chat
 * config result shows or hides the chat panel and rebuilds the help text. The card result replaces
 * the list adapter, and a chat access result opens a browser. A "Refresh_Pay" event closes the
 * screen only when the purchase succeeded. The ishowChatName flag is shared by the two arrow
 * handlers and the chat row binding.
 */
package com.jalvilia.page.subscribe

import eventbus.EventChannel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.response.ShowChatConfigDataChatConfigList
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBinding
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.LinkTextUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.reward.BuyPointAdapter

class SubscribeActivity :
    BaseRecyclerViewModelActivity<SubscribeVM, ActivityVipSubLayoutBinding>() {
    override val recycleView: RecyclerView? get() = binding.recyclerView
    override val pageRefreshLayout: PageRefreshLayout get() = binding.prlRoot
    override val viewModelClass get() = SubscribeVM::class.java

    override fun initData() {
        mViewModel.getShowChatConfig()
        mViewModel.queryCardClassInfo()
    }

    override fun initView() {
        binding.recyclerView.linear().setup { }.models = arrayListOf()
        // Pull to refresh asks again only for card info; the chat config is loaded once, in
        // initData.
        binding?.prlRoot?.onRefresh {
            mViewModel.queryCardClassInfo()
        }
        binding.topTitleView.titleIvLeftImage.setOnClickListener { finish() }
        binding.topTitleView.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleView.titleIvLeftImage.isVisible = true

        binding.tvVipRightsDesc.setOnClickListener {
            RightsDescVipDialog.open(this)
        }

        binding.topTitleView.titleTvTitle.isVisible = true
        binding.topTitleView.titleTvTitle.text = getString(R.string.key95)
        binding.topTitleView.titleTvRight.isVisible = true
        binding.topTitleView.titleTvRight.setText(R.string.record)
        binding.topTitleView.titleTvRight.setOnClickListener {
            startActivity(
                H5Activity.getIntent(
                    this,
                    PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_record_page")
                )
            )
        }

        binding.vipMemberBenefits.tvBookCount.text =
            getString(R.string.key21, BookCountUtil.getBookCountStr())

        binding.vipMemberBenefits.tvPlayletCount.text =
            getString(R.string.key25, BookCountUtil.getPlayletCountStr())

        // The short-play benefit row shows only when the stored int is exactly 1; when the key is
        // absent the default 0 keeps it hidden.
        binding.vipMemberBenefits.llShortPlay.isVisible =
            MMKVUtils.getInt("playlet_is_show", 0) == 1

        // Starts without the chat suffix; observe() calls this again with true once a non-empty
        // chat list arrives.
        setHeepText(false)
        val key94 = getString(
            R.string.key94,
            getString(R.string.terms),
            getString(R.string.privacy_policy)
        )
        val terms = getString(R.string.terms)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The two link labels passed here are the same strings formatted into key94, so both
        // appear in the text the links are set on.
        LinkTextUtil.setDualLinksWithColor(
            this,
            binding.tvSubDesc4,
            key94,
            terms,
            privacyPolicy,
            R.color.color_C49133,
            {
                startActivity(
                    H5Activity.getIntent(
                        this,
                        "https://www.publisher.example/copyright.html?"
                    )
                )
            }, // 第一个可点击项的处理
            {
                startActivity(
                    H5Activity.getIntent(
                        this,
                        "https://www.publisher.example/privacy.html?"
                    )
                )
            } // 第二个可点击项的处理
        )
        // The visibility of tv_type is read from ishowChatName only when a row is bound, so any
        // change to the flag needs a rebind to take effect.
        binding.recyclerChat.linear().setup {
            addType<ShowChatConfigDataChatConfigList> { R.layout.item_chat_layout }
            onBind {
                val model = getModel<ShowChatConfigDataChatConfigList>()
                findView<TextView>(R.id.tv_type).text = model.chatTypeName
                findView<TextView>(R.id.tv_type).isVisible = ishowChatName
                Glide.with(this@SubscribeActivity).load(model.photo)
                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                    .error(com.belsavan.easyad.R.drawable.default_photo)
                    .into(findView<ImageView>(R.id.iv_type))
                findView<LinearLayout>(R.id.ll_type).setOnClickListener {
                    // The result comes back through vmChatAccess in observe(), which opens the
                    // returned URL in a browser.
                    mViewModel.chatAccess(model.chatType)
                }
            }
        }

        // Expand the chat panel and show the chat type names
        binding.ivArrowLeft.setOnClickListener {
            // Hides the left arrow and shows the right one, so only the arrow for the opposite
            // action can be tapped.
            it.visibility = View.INVISIBLE
            // Widens the panel to 177dp by changing its existing layout params, which do not take
            // effect until requestLayout below runs.
            binding.rlChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_177).toInt()
            binding.ivArrowRight.isVisible = true
            binding.tvChatTip.isVisible = true
            binding.tvCustomerService.isVisible = true
            ishowChatName = true
            // Rebinds every chat row so that each label picks up the new flag value.
            binding.recyclerChat.adapter?.notifyDataSetChanged()
            binding.rlChat.requestLayout();
        }
        // Collapse the chat panel back to icons only
        binding.ivArrowRight.setOnClickListener {
            it.visibility = View.INVISIBLE
            // Narrows the panel back to 75dp, the same width set when the screen starts.
            binding.rlChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_75).toInt()
            binding.ivArrowLeft.isVisible = true
            binding.tvChatTip.isVisible = false
            binding.tvCustomerService.isVisible = false
            ishowChatName = false
            binding.recyclerChat.adapter?.notifyDataSetChanged()
            binding.rlChat.requestLayout();
        }
        // Sets the starting width to the collapsed 75dp, which matches ishowChatName starting as
        // false.
        binding.rlChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_75).toInt()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            vmGetShowChatConfigResp.observe(this@SubscribeActivity) {
                // A non-empty chat list shows the panel and adds the chat suffix to the help text;
                // an empty list hides the panel and drops the suffix.
                if (it.chatTypeList.isNotEmpty()) {
                    setHeepText(true)
                    binding.rlChat.isVisible = true
                    binding.recyclerChat.models = it.chatTypeList
                } else {
                    setHeepText(false)
                    binding.rlChat.isVisible = false
                }
            }
            vmChatAccess.observe(this@SubscribeActivity) {
                AppUtils.startBrowser(it.url, this@SubscribeActivity)
            }
            // Each response builds a new layout manager and BuyPointAdapter. The header shows the
            // userGoldCustom text, while the adapter receives userGold.
            vmBuyPointResponse.observe(this@SubscribeActivity) {
                binding.tvMyPoint.text = it.userGoldCustom
                binding.recyclerView.layoutManager = LinearLayoutManager(this@SubscribeActivity)
                val buyPointAdapter =
                    BuyPointAdapter(this@SubscribeActivity, it.cardList, it.userGold)
                binding.recyclerView.adapter = buyPointAdapter
            }
        }
        EventChannel.get("Refresh_Pay", PayEvent::class.java).observe(this) {
            // State 1 shows a success toast and closes the screen; any other state shows a failure
            // toast and leaves the screen open.
            if (it.state == 1) {
                ToastUtils2.showShort(this, R.string.purchase_success)
                finish()
            } else {
                ToastUtils2.showShort(this, R.string.purchase_fail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the billing manager on every creation, passing the application context
        // rather than the activity along with App.handler.
        BillingManager.getInstance().initialize(applicationContext, App.handler)
    }

    /**
     * Shared state: true while the chat panel is expanded. The arrow handlers set it, and row
     * binding reads it.
     */
    var ishowChatName = false
    override val layoutRes: Int get() = R.layout.activity_vip_sub_layout

    /**
     * Builds key92 with key93 inserted into it. When chat is shown, key33_finovel is appended.
     * Only the key93 text is linked, and it opens the common-problem page.
     */
    private fun setHeepText(isShowChat: Boolean) {
        val key92 = getString(R.string.key92, getString(R.string.key93))
        val fullText = if (isShowChat) {
            key92 + getString(R.string.key33_finovel)
        } else {
            key92
        }
        LinkTextUtil.setColoredLinksWithColor(
            this,
            binding.tvSubDesc3,
            fullText,
            getString(R.string.key93),
            R.color.color_C49133,
            {
                startActivity(
                    H5Activity.getIntent(this, PageMenuUtils.getLinkUrl("app_h5_common_problem"))
                )
            }
        )
    }

    companion object {
        /**
         * Starts the screen from any context without extras; all of its data is fetched in
         * initData.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }
    }

}

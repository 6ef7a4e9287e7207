/*
 * Binds each ReadItem of a vertical reading list into one of eight layouts chosen by its itemType:
 * chapter page, loading placeholder, native ad, mrec ad, chapter question, chapter comments,
 * book-end recommendations and video ad. convert uses the holder's adapter position to index
 * txtPageList, and most branches look up the chapter through ReadChapterManager by the item's
 * order. Each branch then themes its views from ReadSettingUtil for day or night. Page rows are
 * sized from item.usedHeight and may grow to make room for an ad-free strip and a reward button.
 * Page-view touch events are forwarded to touchListener, and taps on the reward, ad-free and tips
 * views start network calls, reward ads or dialogs.
 */
package com.jalvilia.page.read

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.novel.jalvilia.R
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.AnswerItem
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.view.AdVideoView
import com.jalvilia.page.read.view.AnswerView
import com.jalvilia.page.read.view.BalanceAdequateView
import com.jalvilia.page.read.view.BookOverRecommend
import com.jalvilia.page.read.view.CommentView
import com.jalvilia.page.read.view.VerticalBookView
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.NativeAdView
import com.jalvilia.widget.RewardAdFreeView
import com.jalvilia.widget.dialog.ActionListener
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ScreenUtils
import com.belsavan.ad.views.LoadingDailog

import eventbus.EventChannel
import popup.DialogFactory.DialogBuilder

import java.util.Random

/**
 * The same list object is handed to the base adapter and stored in txtPageList, and convert reads
 * txtPageList by adapter position, so both must hold the same items in the same order. mBook is
 * read by the question, comment and book-end branches, and touchListener receives the page view's
 * forwarded gestures; either may be swapped at runtime through its var.
 */
class VerticalBookPageAdapter(txtPageList: MutableList<ReadItem>,var mBook: NovelBean?,var touchListener: PageActionListener?) :
    BaseMultiItemQuickAdapter<ReadItem, BaseViewHolder>(
        txtPageList
    ) {
    /**
     * Indexed by holder.adapterPosition in convert, so its order must match the rows the base
     * adapter shows.
     */
    var txtPageList: MutableList<ReadItem> = txtPageList

    /**
     * Each itemType value from 0 to 7 is tied to one layout here, and convert's when branches use
     * the same numbers to find the views inside that layout.
     */
    init {
        addItemType(0, R.layout.view_vertical_book)
        addItemType(1, R.layout.view_loading)
        addItemType(2, R.layout.view_ad_vertical)
        addItemType(3, R.layout.view_answer_vertical)
        addItemType(4, R.layout.view_comment_vertical)
        addItemType(5, R.layout.view_book_over)
        addItemType(6,R.layout.view_ad_video_vertical)
        addItemType(7, R.layout.view_ad_vertical_mrec)
    }

    /**
     * Compares the current epoch milliseconds with a stored end time; with nothing stored the
     * default 0 makes it return false. For example, a stored end time of 5,000 and a current time
     * of 4,000 give true, so the ad-free offer is hidden.
     */
    private fun isFreeAdTime(): Boolean {
        val currentTime = System.currentTimeMillis()
        val adEndTime = MMKVUtils.getLong("chapter_bottom_ad_free_endtime", 0L)
        return currentTime < adEndTime
    }

    /**
     * Holders are recycled, so each branch resets visibility, colours, heights and listeners on
     * every bind rather than trusting what the previous item left behind.
     */
    override fun convert(holder: BaseViewHolder, item: ReadItem) {
        val position = holder.adapterPosition
        when (item.itemType) {
            0 -> {
                // May be null when the chapter is not loaded yet; the reward button, the ad-free
                // strip and the balance prompt all check for null before using it.
                val bean = ReadChapterManager.getInstance().getChapterBean(txtPageList[position].order)
                val view: VerticalBookView = holder.getView(R.id.bookView)
                val tvReward: TextView = holder.getView(R.id.tv_reward)
                val rlContentContainer: RelativeLayout = holder.getView(R.id.rl_content_container)
                val isDay = ReadSettingUtil.isDay()
                rlContentContainer.setBackgroundColor(ReadSettingUtil.bgColorId())
                // These casts require bookView to sit inside a RelativeLayout and the row
                // container to be a direct RecyclerView child; the same params objects are changed
                // below and set back on the views.
                val maxLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
                val parentParams = rlContentContainer.layoutParams as RecyclerView.LayoutParams
                // Hidden at the start of each bind, and shown again only if the reward condition
                // below holds for this chapter.
                val rlReward: RelativeLayout = holder.getView<RelativeLayout>(R.id.rl_reward).apply {
                    visibility = View.GONE
                }
                val balanceAdequateView: BalanceAdequateView = holder.getView(R.id.balanceAdequateView)
                val ivReward:ImageView =holder.getView(R.id.iv_reward)
                val rewardAdFreeView: RewardAdFreeView = holder.getView(R.id.rewardAdFreeView)
                // Also reset to hidden, so a recycled holder does not keep the strip from an
                // earlier chapter.
                rewardAdFreeView.visibility=View.GONE
                // Any exception while loading colours or drawables is swallowed, so a failure here
                // leaves the previous theme on these views and binding continues.
                try {
                    if (isDay) {
                        rlReward.setBackgroundResource(R.drawable.bg_give_reward_new)
                        tvReward.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.white))
                        ivReward.setImageResource(R.drawable.icon_vote_integral_white)
                    } else {
                        rlReward.setBackgroundResource(R.drawable.bg_give_reward_new_night)
                        tvReward.setTextColor(context.resources.getColor(R.color.colorb7b4b1))
                        ivReward.setImageResource(R.drawable.icon_vote_integral_black_night)
                    }
                }catch (e:Exception){

                }
                // Only a selected item whose sortIndex is not 0 can get extra height for the
                // ad-free strip and the reward button; every other page row is exactly usedHeight
                // tall.
                if (item.isSelected && item.sortIndex != 0){
                    maxLayoutParams.height = item.usedHeight
                    view.layoutParams = maxLayoutParams
                    // Running height that each optional block adds to. Example: usedHeight 1200
                    // px, and dip2px turns 100dp into 300 px and 75dp into 225 px, so the row
                    // becomes 1500 px with the strip and 1725 px with the reward button as well.
                    var contentHeight=maxLayoutParams.height
                    //章节可免广告、当前不在免广告时段且激励广告已就绪时显示
                    if (bean!=null&&bean.freeMinutes>0&&!isFreeAdTime()&&RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {
                        contentHeight+=ScreenUtils.dip2px(context,100f)
                        // parentParams is the container's own params object, so this value is what
                        // the row ends up with unless the reward branch below overwrites it.
                        parentParams.height = contentHeight
                        rewardAdFreeView.isDay(ReadSettingUtil.isDay())
                        rewardAdFreeView.setTime(""+bean.freeMinutes)
                        rewardAdFreeView.visibility=View.VISIBLE
                    }
                    // Because && binds tighter than ||, this reads as (whetherToReward is 1,
                    // rewardRatio is above 0 and a roll from 0 to 99 is below rewardRatio) or (the
                    // bean was already marked as shown). With rewardRatio 30, about 30 rolls in
                    // 100 show the button.
                    if (bean!=null&&bean.whetherToReward==1&&rewardRatio>0&&random.nextInt(100)<rewardRatio||bean!=null&&bean.isShoWwhetherToReward) {
                        // Marking the bean makes the button stay visible on later binds of this
                        // chapter without rolling again.
                        bean.isShoWwhetherToReward=true
                        parentParams.height = contentHeight + ScreenUtils.dip2px(context,75f)
                        rlReward.visibility=View.VISIBLE
                    }else{
                        // With no reward button, the row keeps just the text height, plus 100dp if
                        // the ad-free strip was added above.
                        parentParams.height = contentHeight
                    }

                } else {
                    // Rows that are not selected, or have sortIndex 0, get usedHeight for both the
                    // page view and the container, and the params are set back explicitly.
                    maxLayoutParams.height = item.usedHeight
                    view.layoutParams = maxLayoutParams
                    parentParams.height = item.usedHeight
                    rlContentContainer.layoutParams = parentParams
                }
                // The repeat-click guard drops quick double taps. On a successful reward ad, the
                // chapter_bottom_ad_free_succ event is posted and the strip becomes INVISIBLE
                // rather than GONE, so the row keeps its height and the content below does not
                // shift.
                rewardAdFreeView.setOnClickListener {
                    if (RepeatClickUtil.isRepeatClick(it.getId())){
                        return@setOnClickListener
                    }
                    AdRewardLoadingDialog.showDialong(context, "novel_chapter_bottom_ad_free", ReadSettingUtil.isDay()) {
                        if (it) {
                            EventChannel.get("chapter_bottom_ad_free_succ").post(true)
                            rewardAdFreeView.visibility=View.INVISIBLE
                        }
                    }
                }

                // Taps are dropped for repeat clicks or when the chapter bean is null. The chapter
                // order is recorded on ReadActivity first, and only logged-in users go on to fetch
                // the reward configuration, with a loading dialog shown while the request runs.
                rlReward.setOnClickListener {
                    if (RepeatClickUtil.isRepeatClick(it.getId())){
                        return@setOnClickListener
                    }
                    if (bean==null){
                        return@setOnClickListener
                    }
                    ReadActivity.setClickBuyPointChapter(item.order)
                    if (LoginUtil.isLogin(this.context)) {
                        LoadingDailog.show(this.context, com.tapjoy.sdk.R.string.loading)
                        val req= RewardConfigurationReq(com.example.mvvm.utils.UserSession.getUserId())
                        JavaToKotlinNet.rewardConfiguration(req, object :
                            J2KCallBackWithT<PointsConfiguration?> {
                            // The loading dialog is dismissed before the null check, so a null
                            // response simply ends the flow with nothing shown.
                            override fun backT(T: PointsConfiguration?) {
                                LoadingDailog.dismiss()
                                if (T==null)
                                    return
                                try {
                                    LoadingDailog.dismiss()
                                    // Stops here if the hosting Activity is finishing or
                                    // destroyed, so no dialog is attached to a window that is
                                    // going away.
                                    if (context is Activity && ((context as Activity).isFinishing || (context as Activity).isDestroyed)) return
                                    // bean was checked for null at the top of the click listener
                                    // and is a captured val, so !! cannot fail here. These static
                                    // HomeActivity fields are filled in before the reward dialog
                                    // opens.
                                    HomeActivity.novelId = "" + bean!!.novelId
                                    HomeActivity.novelChapterId = "" + bean.novelChapterId
                                    HomeActivity.source = "novel_reading_tip"
                                    // The dialog cannot be cancelled, so it closes only through
                                    // its own controls.
                                    DialogBuilder(context)
                                        .cancelable(false)
                                        .asCustom(GiveRewardDialog(context, "" + bean!!.novelId,T,object:
                                            GiveRewardDialog.RewardListenerAdapter() {
                                            override fun submit() {
                                                // After a reward is submitted, popUps 0 posts
                                                // Request_Try_Coupon straight away. Otherwise a
                                                // comment dialog opens for a logged-in user inside
                                                // an Activity, and closing it posts the same event.
                                                // The star value from add is ignored.
                                                if (bean.popUps==0){
                                                    EventChannel.get("Request_Try_Coupon").post("")
                                                }else {
                                                    if (LoginUtil.isLogin(this@VerticalBookPageAdapter.context)&&context is Activity) {
                                                        val commentDialog = CommentBookDialog(context as Activity, 5, "", "" + bean.novelId, 0,object:ActionListener{
                                                            override fun justClose() {
                                                                EventChannel.get("Request_Try_Coupon").post("")
                                                            }
                                                            override fun add(star: Int) {
                                                            }
                                                        })
                                                        DialogBuilder(this@VerticalBookPageAdapter.context)
                                                            .setPopupCallback(commentDialog)
                                                            .asCustom(commentDialog)
                                                            .show()

                                                    }
                                                }
                                            }
                                        }, "read")).show()
                                } catch (e: java.lang.Exception) {
                                    // Exceptions while building or showing the reward dialog are
                                    // only printed, so a failed dialog leaves the page as it was.
                                    e.printStackTrace()
                                }
                            }
                        })
                    }



                }

                // Passes the book, the cached chapter text for this item's order, the item itself
                // and the chapter bean so the view can draw this page.
                view.bindPage(mBook,
                    ReadChapterManager.getInstance()
                        .getCachedChapter(txtPageList[position].order),
                    txtPageList[position],
                    false,bean
                )
                // A new listener replaces the old one on every bind. onTouch returns true without
                // forwarding, and every other callback logs its name and then forwards to
                // touchListener when it is set.
                view.listener = object : PageActionListener {
                    override fun onTouch(): Boolean {
                        return true
                    }

                    override fun cancel() {
                        LogUtil.e(TAG, "cancel")
                        if (touchListener != null) {
                            touchListener!!.cancel()
                        }
                    }

                    override fun center() {
                        LogUtil.e(TAG, "center")
                        if (touchListener != null) {
                            touchListener!!.center()
                        }
                    }

                    override fun nextPage() {
                        LogUtil.e(TAG, "nextPage")
                        if (touchListener != null) {
                            touchListener!!.nextPage()
                        }
                    }

                    override fun onIconClick(pos: Int, chapterPos: Int) {
                        LogUtil.e(TAG, "onIconClick")
                        if (touchListener != null) {
                            touchListener!!.onIconClick(pos, chapterPos)
                        }
                    }

                    override fun onLongPress(
                        bl: Boolean,
                        x: Float,
                        y: Float,
                        selectParagraphIndex: Int,
                        chapterPos: Int
                    ) {
                        LogUtil.e(TAG, "onLongPress")
                        if (touchListener != null) {
                            touchListener!!.onLongPress(bl, x, y, selectParagraphIndex, chapterPos)
                        }
                    }

                    override fun onTouchClearCursor() {
                        LogUtil.e(TAG, "onTouchClearCursor")
                        if (touchListener != null) {
                            touchListener!!.onTouchClearCursor()
                        }
                    }

                    override fun prePage() {
                        LogUtil.e(TAG, "prePage")
                        if (touchListener != null) {
                            touchListener!!.prePage()
                        }
                    }
                }
                // The balance prompt appears only for a non-null bean with vip 1 whose fullContent
                // is set to a string other than "true". In that case it stretches both the page
                // view and the row to MATCH_PARENT, replacing the heights set above.
                if (bean!=null){
                    if(bean.vip==1&&balanceAdequateView!=null) {
                        val fullContent=bean.fullContent
                        val balance=bean.balanceGold
                        val total=bean.gold
                        if (fullContent==null||fullContent=="true"){
                            setVisibility(balanceAdequateView, View.GONE)
                        }else{
                            // The chapter info is set only when hosted by ReadActivity: mode 2
                            // when the novel_chapter_point_miss ad code is enabled and a reward ad
                            // is ready, otherwise mode 3. Visibility and data are set in either
                            // case.
                            if ((context is ReadActivity)) {
                                val mContext: ReadActivity = context as ReadActivity
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady){
                                    //可以看广告
                                    balanceAdequateView.hideAgreeAutoPay(true)
                                    balanceAdequateView.setChapterInfo(2,txtPageList[position].order)
                                }else{
                                    //只能购买
                                    balanceAdequateView.hideAgreeAutoPay(false)
                                    balanceAdequateView.setChapterInfo(3,txtPageList[position].order)
                                }

                            }
                            balanceAdequateView.visibility=View.VISIBLE
                            balanceAdequateView.setData(bean)
                            maxLayoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT
                            parentParams.height= ViewGroup.LayoutParams.MATCH_PARENT
                            view.layoutParams = maxLayoutParams
                            rlContentContainer.layoutParams = parentParams
                        }
                    }else{
                        setVisibility(balanceAdequateView, View.GONE)
                    }
                }else{
                    setVisibility(balanceAdequateView, View.GONE);
                }
            }
            // Native ad row. It is themed for day or night, and the ad is bound only when
            // ReadActivity.getOpenAd() returns true.
            2 ->{
                val rl_ad : RelativeLayout =holder.getView(R.id.rl_ad) // 广告块
                rl_ad.visibility=View.VISIBLE
                val isDay = ReadSettingUtil.isDay()
                rl_ad.setBackgroundColor(ReadSettingUtil.bgColorId())
                val adContainer : NativeAdView =holder.getView(R.id.adContainer)
                val tvTips : TextView =holder.getView(R.id.tv_tips)
                // The tip text gets a trailing ">" and is coloured color7 by day and color5 by
                // night.
                tvTips.text = context.getString(R.string.vip_card_free) + ">"
                if (isDay)
                    tvTips.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color7))
                else tvTips.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color5))
                if (ReadActivity.getOpenAd()) {
                    adContainer.setmNativeAd(item.payload)
                }
                // The chapter order and the item's startIndex are recorded before the repeat-click
                // check, so they are updated even on taps that the guard then drops.
                tvTips.setOnClickListener{v ->
                    ReadActivity.setClickBuyPointChapter(item.order)
                    ReadActivity.setClickPage(item.startIndex)
                    if (RepeatClickUtil.isRepeatClick(v!!.getId())){
                        return@setOnClickListener
                    }
                    if (LoginUtil.isLogin(context)) {
                        LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading)
                        // Only logged-in users send this request, with a loading dialog shown
                        // while it runs; a non-null response opens the buy-points dialog.
                        val req= QueryCardClassInfoReq("1")
                        JavaToKotlinNet.queryCardClassInfo(req, object :
                            J2KCallBackWithT<BuyPointResponse?> {
                            // Dismisses the loading dialog first, so it closes on both null and
                            // non-null responses.
                            override fun backT(T: BuyPointResponse?) {
                                LoadingDailog.dismiss()
                                if (T==null)
                                    return
                                LoadingDailog.dismiss()
                                try {
                                    BuyPointDialog.showBuyPoints(context, T)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                        })
                    }
                }

            }
            // Mrec ad row. It is themed like type 2, but the ad view comes from MrecAdByOneUtil
            // instead of the item's payload.
            7 ->{
                val rl_ad : RelativeLayout =holder.getView(R.id.rl_ad) // 广告块
                rl_ad.visibility=View.VISIBLE
                val isDay = ReadSettingUtil.isDay()
                rl_ad.setBackgroundColor(ReadSettingUtil.bgColorId())
                val adContainer : LinearLayout =holder.getView(R.id.adContainer)
                val tvTips : TextView =holder.getView(R.id.tv_tips)
                tvTips.text = context.getString(R.string.vip_card_free) + ">"
                if (isDay)
                    tvTips.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color7))
                else tvTips.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color5))
                if (ReadActivity.getOpenAd()) {
                    val showNativeAds = MrecAdByOneUtil.getInstance()
                        .getShowNativeAds(context, "novel_unite_mrec")
                    if (showNativeAds != null) {
                        // An Android view can have only one parent, and addView throws if it
                        // already has one, so the shared ad view is detached from its previous
                        // container first.
                        if (showNativeAds.parent != null) {
                            val parent = showNativeAds.parent as ViewGroup
                            parent.removeView(showNativeAds)
                        }
                        // Clears whatever ad a recycled holder was showing before the current one
                        // is added.
                        adContainer.removeAllViews()
                        adContainer.addView(showNativeAds)
                    }
                }
                // Same tips flow as type 2: it records the chapter and page, drops repeat taps,
                // and fetches card info for logged-in users.
                tvTips.setOnClickListener{v ->
                    ReadActivity.setClickBuyPointChapter(item.order)
                    ReadActivity.setClickPage(item.startIndex)
                    if (RepeatClickUtil.isRepeatClick(v!!.getId())){
                        return@setOnClickListener
                    }

                    if (LoginUtil.isLogin(context)) {
                        LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading)
                        val req=QueryCardClassInfoReq("1")
                        JavaToKotlinNet.queryCardClassInfo(req, object :
                            J2KCallBackWithT<BuyPointResponse?> {
                            override fun backT(T: BuyPointResponse?) {
                                LoadingDailog.dismiss()
                                if (T==null){
                                    return
                                }
                                LoadingDailog.dismiss()
                                try {
                                    BuyPointDialog.showBuyPoints(context, T)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                        })
                    }
                }

            }
            // The loading placeholder only needs its background and text colour to match the
            // current reading theme.
            1->{
                val rl_loading: RelativeLayout =holder.getView(R.id.rl_loading)
                val tvLoading  : TextView = holder.getView(R.id.tv_loading)
                rl_loading.setBackgroundColor(ReadSettingUtil.bgColorId())
                tvLoading.setTextColor(ReadSettingUtil.textColorId())

            }
            // Question row. It is themed first, then stops without binding data if either the
            // chapter bean or mBook is null.
            3->{
                val mAnswerView :AnswerView = holder.getView(R.id.answerView)
                val mRlAnswer :LinearLayout = holder.getView(R.id.rl)
                mRlAnswer.setBackgroundColor(ReadSettingUtil.bgColorId())
                if (null == mAnswerView) return
                val bean = ReadChapterManager.getInstance().getChapterBean(txtPageList[position].order)
                val mBook = this.mBook
                if (null == bean
                    || null == mBook
                ) return
                // The ids are turned into strings by concatenation, and answerItems is cast to
                // List<AnswerItem> before being passed on.
                mAnswerView.setAnswerData(
                    "" + mBook.novelId,
                    "" + bean.novelChapterId,
                    bean.questionId,
                    item.title,
                    item.answerItems as List<AnswerItem>,
                    bean.rewardGold
                )

            }
            // Comment row. Like the question row, it binds nothing when the chapter bean or the
            // book is missing.
            4 -> {  //章节评论
                val commentView: CommentView = holder.getView(R.id.commentView)
                val mRlAnswer :LinearLayout = holder.getView(R.id.rl)
                mRlAnswer.setBackgroundColor(ReadSettingUtil.bgColorId())
                if (null == commentView) return
                val bean = ReadChapterManager.getInstance().getChapterBean(txtPageList[position].order)
                val mBook = this.mBook
                if (null == bean
                    || null == mBook
                ) return
                // Passes the item's subtitle, word count, page count and choices along with the
                // novel and chapter ids.
                commentView.bindData(
                    "" + mBook.novelId,
                    "" + bean.novelChapterId,
                    item.subtitle,
                    item.wordCount,
                    item.pageCount,
                    item.choices
                )
            }
            // Book-end row. Each findViewById uses !!, so the layout must contain every one of
            // these ids or binding throws.
            5 ->{
                val rl_content: View = holder.getView(R.id.rl) //内容块
                val exposureLayout: ExposureLayout = holder.getView(R.id.exposureLayout)
                val mRecommend: BookOverRecommend = rl_content.findViewById<BookOverRecommend>(R.id.bookOverRecommend)!!
                val mTvMoreBook: TextView = rl_content.findViewById<TextView>(R.id.tv_more_book)!!
                val mTvOver: TextView = rl_content.findViewById<TextView>(R.id.tv_over)!!
                val mTvRecommendForU: TextView = rl_content.findViewById<TextView>(R.id.tv_recommend_for_u)!!
                val mIvEnd: ImageView = rl_content.findViewById<ImageView>(R.id.iv_end)!!
                val leftLine: View = rl_content.findViewById<View>(R.id.v_left_line)!!
                val ViewRight: View = rl_content.findViewById<View>(R.id.v_right_line)!!
               val rlInner : LinearLayout = rl_content.findViewById<LinearLayout>(R.id.rl)!!

                // The outer and inner containers, the end image, the text colours and the divider
                // lines are all taken from ReadSettingUtil, so a theme change shows up on the next
                // bind.
                rl_content.setBackgroundColor(ReadSettingUtil.bgColorId())
                rlInner.setBackgroundColor(ReadSettingUtil.bgColorId())
                mIvEnd.setImageResource(ReadSettingUtil.endDrawableId())
                mTvMoreBook.setTextColor(ReadSettingUtil.endMoreBookTextColorId())
                mTvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.resources.getDrawable(ReadSettingUtil.endMoreBookIconId()), null)
                leftLine.setBackgroundColor(ReadSettingUtil.endLineColorId())
                ViewRight.setBackgroundColor(ReadSettingUtil.endLineColorId())

                if (ReadSettingUtil.isDay()) {
                    mTvOver.setTextColor(context.resources.getColor(R.color.color333333))
                    mTvRecommendForU.setTextColor(context.resources.getColor(R.color.color333333))
                } else {
                    mTvOver.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_ACACAC))
                    mTvRecommendForU.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_ACACAC))
                }
                mRecommend.applyTheme()
                // Redraws the existing recommendation items under the new theme before a fresh
                // load starts.
                mRecommend.adapter.notifyDataSetChanged()
                // mBook must be non-null for this row, and recommendations are requested again on
                // every bind.
                mRecommend.loadRecommend(mBook!!.novelId.toString())
                // When no recommendations come back, both the heading and the list are hidden.
                mRecommend.setBookOverRecommendListener(object : BookOverRecommendListener {
                    override fun noData() {
                        mTvRecommendForU.visibility = View.GONE
                        mRecommend.visibility = View.GONE
                    }
                })
                // Opens HomeActivity on the Tab_Book_City tab.
                mTvMoreBook.setOnClickListener {
                    context.startActivity(HomeActivity.getIntent(context, "Tab_Book_City"));
                }
            }
            // Video ad row. It is themed like the others and passes the item's tag to AdVideoView.
            6->{  //视频广告
                val adVideoView: AdVideoView = holder.getView(R.id.adVideoView)
                val mRlAnswer :LinearLayout = holder.getView(R.id.rl)
                mRlAnswer.setBackgroundColor(ReadSettingUtil.bgColorId())
                adVideoView.setData(txtPageList[position].tag)

            }
        }
    }


   /**
    * A fun interface, so callers may pass a lambda; noData is the only callback.
    */
   fun interface BookOverRecommendListener {
        fun noData()
    }

    companion object {

        /**
         * Log tag used by the forwarded touch callbacks in convert.
         */
        private val TAG = VerticalBookPageAdapter::class.java.simpleName
    }

    /**
     * Null-safe helper that does nothing when the view is null.
     */
    private fun setVisibility(view: View?, visibility: Int) {
        view?.apply {
            this.setVisibility(visibility)
        }
    }

    /**
     * A single Random is shared by all binds for the reward-button roll.
     */
    private val random= Random();
    /**
     * Read from MMKV once, when the adapter is created. The default of 100 means any roll from 0
     * to 99 passes, so with no stored value every eligible chapter shows the reward button, while
     * 0 or less shows it only through the sticky flag.
     */
    private val rewardRatio:Int= MMKVUtils.getInt("reward_ratio", 100)


}

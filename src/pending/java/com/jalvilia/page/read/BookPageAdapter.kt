/*
 * Builds one page view for each entry in pageItems, for a pager container. The layout is chosen by
 * the item's type code and filled from chapter data looked up in ReadDataManager, the shared
 * novelBean and colours from ReadThemeUtil. instantiateItem inflates, themes and binds the view,
 * adds it to the container and returns that same view as the page key. isViewFromObject matches
 * that key by identity and destroyItem removes it. Text pages forward their BookView touch and
 * navigation events to pageListener, while ad pages open a purchase dialog from their tips text
 * after a background request. context, pageItems and novelBean must be set before pages are built,
 * because several paths unwrap them with !!.
 */
package com.jalvilia.page.read

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.mcs.viewpager.PagerAdapter
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.view.AnswerView
import com.jalvilia.page.read.view.BalanceAdequateView
import com.jalvilia.page.read.view.BookOverRecommend
import com.jalvilia.page.read.view.CommentView
import com.jalvilia.page.read.view.HorizontalAdVideoView
import com.jalvilia.util.ClickGuard
import com.jalvilia.util.NetworkChecker
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.NativeAdView
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.utils.ScreenUtils
import com.belsavan.ad.views.LoadingDailog
import com.tencent.mmkv.MMKV
import config.DebugConfig
import dispatch.DispatcherHolder
import exposure.ExposureCallback
import reader.PageItem
import reader.ReadConfig
import reader.ReadPageCallback
import reader.ReadThemeUtil
import request.BuyPointCallback
import request.BuyPointRequest
import task.TaskDispatchers
import task.TaskLauncher
import task.TaskScopes
import ui.TextColorHelper

/**
 * Keeps no page cache of its own; every call to instantiateItem inflates a fresh view from the
 * current pageItems.
 */
class BookPageAdapter : PagerAdapter {
    /**
     * Used to inflate layouts and resolve strings, colours and drawables; text pages also check
     * whether it is a ReadActivity to read that activity's ad helpers.
     */
    var context: Context? = null
    /**
     * getCount and instantiateItem unwrap this with !!, so it must be set before the pager asks
     * for pages. The tips click listeners read it again when tapped, so they see whatever list is
     * assigned at that moment.
     */
    var pageItems: List<PageItem>? = null
    /**
     * The end-of-book and answer paths unwrap this with !!, while the other paths hand it to
     * BookView as it stands, possibly null.
     */
    var novelBean: NovelBean? = null
    /**
     * Optional; only the callback installed on text pages calls it, through safe calls, so a null
     * listener just drops those events.
     */
    var pageListener: ReadPageCallback? = null

    /**
     * Leaves every field null, so pageItems and context must be assigned before the adapter is
     * attached, or getCount throws.
     */
    constructor()

    /**
     * Stores the references as given; later changes made to the list through other references are
     * seen by getCount and instantiateItem.
     */
    constructor(context: Context, pageItems: List<PageItem>, novelBean: NovelBean, pageListener: ReadPageCallback?) {
        this.context = context
        this.pageItems = pageItems
        this.novelBean = novelBean
        this.pageListener = pageListener
    }

    /**
     * The object must be the View that instantiateItem returned; any other object makes the cast
     * throw ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Throws NullPointerException when pageItems has not been set.
     */
    override fun getCount(): Int {
        return pageItems!!.size
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Returns the same constant -2 for every object without inspecting it, so no page's answer
     * depends on which view it is.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    /**
     * Branches on data.type: 1 loading, 3 answer, 4 comment, 5 end of book, 6 video ad, 7 MREC ad,
     * 0 chapter text, and any other value such as 2 falls to the native ad layout. Each branch
     * inflates without a parent, so the layout params are resolved when addView runs at the end.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position must be within pageItems, or the list access throws IndexOutOfBoundsException.
        val data = pageItems!![position]
        var view: View?
        when (data.type) {
            // The loading page only takes the theme's background and loading text colours; it
            // binds no data.
            1 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_loading, null)
                val loadingView = view.findViewById<RelativeLayout>(R.id.rl_loading)
                val tvLoading = view.findViewById<TextView>(R.id.tv_loading)
                loadingView.setBackgroundColor(ReadThemeUtil.backgroundColor())
                tvLoading.setTextColor(ReadThemeUtil.loadingTextColor())
            }
            3 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_answer_horizontal, null)
                val rl = view.findViewById<RelativeLayout>(R.id.rl)
                val rlBack = ReadThemeUtil.backgroundColor()
                rl.setBackgroundColor(rlBack)

                // bookView and answerView may be missing from the inflated layout, so both are
                // looked up as nullable and checked below.
                val bookView = view.findViewById<BookView>(R.id.bookView)
                val answerView = view.findViewById<AnswerView>(R.id.answerView)
                // This return and the one below hand back the hidden view without reaching
                // container.addView at the end of the method.
                if (answerView == null) {
                    view.visibility = View.GONE
                    return view
                }
                // The chapter bean supplies the question id and reward gold; without it the answer
                // page has nothing to show and is hidden.
                val bean = ReadDataManager.instance().getChapterBean(pageItems!![position].chapterId)
                if (bean == null) {
                    view.visibility = View.GONE
                    return view
                }
                // When bookView is absent the answer view is not filled either, and the page keeps
                // only its background.
                if (bookView != null) {
                    try {
                        // Ids are turned into strings by appending an empty string. novelBean!!
                        // and both setters sit inside the try, so any failure is caught below.
                        answerView.setAnswerData(
                            novelBean!!.novelId.toString() + "",
                            bean.novelChapterId.toString() + "",
                            bean.questionId,
                            pageItems!![position].answerA,
                            pageItems!![position].answerB,
                            bean.rewardGold
                        )
                        bookView.setBookData(
                            novelBean,
                            ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                            pageItems!![position]
                        )
                    } catch (e: Exception) {
                        // Failures are only logged, and only in debug builds with a non-null
                        // message; the page is still added with whatever was bound before the
                        // exception.
                        val exceptionInfo = e.message
                        if (DebugConfig.isDebug && exceptionInfo != null)
                            Log.e("BookPageAdapter", exceptionInfo)
                    }

                }
            }
            // Unlike the answer page, every early return here adds the view to the container
            // before returning it.
            4 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_comment_horizontal, null)
                val commentView = view.findViewById<CommentView>(R.id.commentView)
                val rl = view.findViewById<RelativeLayout>(R.id.rl)
                val rlBack = ReadThemeUtil.backgroundColor()
                rl.setBackgroundColor(rlBack)
                if (commentView == null)
                    return view.also { container.addView(it) }
                val bookView = view.findViewById<BookView>(R.id.bookView)
                try {
                    // The page text is bound first, so it still shows when the chapter bean lookup
                    // or the novelBean check ends this block early.
                    bookView?.setBookData(
                        novelBean,
                        ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                        pageItems!![position]
                    )
                    // A missing chapter bean ends the method here, with the view added, leaving
                    // the comment view unfilled.
                    val bean = ReadDataManager.instance().getChapterBean(pageItems!![position].chapterId) ?: return view.also { container.addView(it) }
                    if (novelBean == null)
                        return view.also { container.addView(it) }
                    // Passes the four comment fields of this page item together with the novel and
                    // chapter ids as strings.
                    commentView.setCommentData(
                        novelBean!!.novelId.toString() + "",
                        bean.novelChapterId.toString() + "",
                        pageItems!![position].commentA,
                        pageItems!![position].commentB,
                        pageItems!![position].commentC,
                        pageItems!![position].commentD
                    )
                } catch (e: Exception) {
                    // Same handling as the answer page: logged in debug builds only, and the view
                    // is still added at the end.
                    val exceptionInfo = e.message
                    if (DebugConfig.isDebug && exceptionInfo != null)
                        Log.e("BookPageAdapter", exceptionInfo)
                }
            }
            // The end-of-book page themes every child and loads recommendations; none of this is
            // inside a try, so a missing view id or a null context or novelBean throws out of
            // instantiateItem.
            5 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null)
                val exposureLayout = view.findViewById<ExposureLayout>(R.id.exposureLayout)
                // The time limit of 2000 and the ratio of 0.5 are handed to ExposureLayout, which
                // decides when show() fires.
                exposureLayout.setTimeLimit(2000)
                exposureLayout.setShowRatio(0.5f)
                exposureLayout.setExposureCallback(object : ExposureCallback {
                    override fun show() {
                        // Each exposure logs the ReadEnd_recomm_show event to Firebase Analytics
                        // with an empty Bundle.
                        App.firebaseAnalytics.logEvent("ReadEnd_recomm_show", Bundle())
                    }
                })
                val bookOverRecommend = view.findViewById<BookOverRecommend>(R.id.bookOverRecommend)
                val tvMoreBook = view.findViewById<TextView>(R.id.tv_more_book)
                val tvOver = view.findViewById<TextView>(R.id.tv_over)
                val tvRecommend = view.findViewById<TextView>(R.id.tv_recommend_for_u)
                val ivEnd = view.findViewById<ImageView>(R.id.iv_end)
                val vLeftLine = view.findViewById<View>(R.id.v_left_line)
                val vRightLine = view.findViewById<View>(R.id.v_right_line)

                val rlParent = view.findViewById<LinearLayout>(R.id.rl)

                val backColor = ReadThemeUtil.backgroundColor()
                // Both the root and the inner layout get the theme background, so no default
                // layout colour shows between them.
                view.setBackgroundColor(backColor)
                rlParent.setBackgroundColor(ReadThemeUtil.backgroundColor())
                ivEnd.setImageResource(ReadThemeUtil.overIcon())

                tvMoreBook.setTextColor(ReadThemeUtil.moreBookTextColor())
                val drawable = context!!.resources.getDrawable(ReadThemeUtil.moreBookIcon())
                // The themed icon is placed at the right end of the text at its intrinsic size.
                tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                vLeftLine.setBackgroundColor(ReadThemeUtil.dividerColor())
                vRightLine.setBackgroundColor(ReadThemeUtil.dividerColor())
                // Night mode uses the 333333 colour for the two labels, while day mode uses ACACAC
                // from the ad library's resources.
                if (ReadThemeUtil.isNightMode()) {
                    TextColorHelper.setTextColor(context!!, R.color.color333333, tvOver)
                    TextColorHelper.setTextColor(context!!, R.color.color333333, tvRecommend)
                } else {
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color_ACACAC, tvOver)
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color_ACACAC, tvRecommend)
                }

                // The order is refresh, then notifyDataSetChanged on its adapter, then setData
                // with the novel id as a string.
                bookOverRecommend.refresh()
                bookOverRecommend.adapter.notifyDataSetChanged()
                bookOverRecommend.setData(novelBean!!.novelId.toString() + "")
                bookOverRecommend.setBookOverRecommendListener {
                }
                tvMoreBook.setOnClickListener {
                }
            }
            // The video ad page shows the chapter text through BookView with a null last argument;
            // any exception from that call is swallowed without logging.
            6 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null)

                val rootContainer = view.findViewById<RelativeLayout>(R.id.rl_root)

                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.setBookDataWithRewardNull(
                            novelBean,
                            ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                            pageItems!![position],
                            null
                        )
                    } catch (e: Exception) {
                    }
                }

                val adVideoView = view.findViewById<HorizontalAdVideoView>(R.id.adVideoView)

                // The root is themed after the book view is bound; the video view itself is not
                // themed here.
                rootContainer.setBackgroundColor(ReadThemeUtil.backgroundColor())

                // Ad data is set only when a chapter bean exists for this page's chapterId;
                // otherwise the video view keeps no data.
                if (ReadDataManager.instance().getChapterBean(pageItems!![position].chapterId) != null) {
                    adVideoView.setData(pageItems!![position].adData)
                }
                // Setting a listener makes the root clickable, so taps on it are consumed here
                // instead of reaching the parent.
                view.setOnClickListener { }
            }
            7 -> {
                // The MREC page shows chapter text, an ad container and a tips label that starts
                // the purchase flow.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_mrec, null)
                val rlAd = view.findViewById<RelativeLayout>(R.id.rl_ad)
                rlAd.visibility = View.VISIBLE
                rlAd.setBackgroundColor(ReadThemeUtil.backgroundColor())
                val nativeAdView = view.findViewById<LinearLayout>(R.id.adContainer)
                val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                // The label text is the string resource followed by ">".
                tvTips.text = context!!.getString(R.string.vip_card_free) + ">"
                if (ReadThemeUtil.isNightMode()) {
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color7, tvTips)
                } else {
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color5, tvTips)
                }
                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.setBookData(
                            novelBean,
                            ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                            pageItems!![position]
                        )
                    } catch (e: Exception) {
                        val exceptionInfo = e.message
                        if (DebugConfig.isDebug && exceptionInfo != null)
                            Log.e("BookPageAdapter", exceptionInfo)
                    }

                }
                // The ad view is attached only while ReadActivity.adEnabled is true; otherwise the
                // container stays empty.
                if (ReadActivity.adEnabled) {
                    // getShowNativeAds can return a view that is still attached somewhere else.
                    // Android throws IllegalStateException when a view with a parent is added
                    // again, so it is detached from its old parent first.
                    val showNativeAds = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec")
                    if (showNativeAds != null) {
                        if (showNativeAds.parent != null) {
                            val parent = showNativeAds.parent as ViewGroup
                            parent.removeView(showNativeAds)
                        }
                        nativeAdView.addView(showNativeAds)
                    }
                }
                // The selected chapter and novel ids are written to ReadActivity before the
                // fast-click check, so even a tap that ClickGuard rejects updates them.
                tvTips.setOnClickListener { v ->
                    val data = pageItems!![position]
                    ReadActivity.selectedChapterId = data.chapterId
                    ReadActivity.selectedNovelId = data.novelId
                    if (ClickGuard.isFastClick(v.id)) {
                        return@setOnClickListener
                    }
                    // With no connection nothing happens beyond storing the ids; with a connection
                    // a loading dialog is shown until the callback dismisses it.
                    if (context != null && NetworkChecker.isConnected(context!!)) {
                        LoadingDailog.show(context, com.belsavan.easyad.R.string.loading)
                        val queryCardClassInfoReq = QueryCardClassInfoReq()
                        val request = BuyPointRequest(object : BuyPointCallback {
                            // The dialog is dismissed whatever the result; a null response leaves
                            // nothing on screen, while a response opens BuyPointDialog, whose
                            // exceptions are only printed.
                            override fun onResult(data: Any?) {
                                val ts = data as BuyPointResponse?
                                LoadingDailog.dismiss()
                                if (ts != null) {
                                    val de = ts
                                    LoadingDailog.dismiss()
                                    try {
                                        BuyPointDialog.show(context!!, de)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }, queryCardClassInfoReq, null)
                        val dispatcher = TaskDispatchers.dispatcher
                        // The request runs in a scope built from DispatcherHolder.dispatcher; the
                        // value 3 and the null arguments are passed to TaskLauncher as they stand.
                        TaskLauncher.launch(
                            TaskScopes.create(DispatcherHolder.dispatcher),
                            null,
                            null,
                            request,
                            3,
                            null
                        )
                    }
                }
            }
            // The chapter text page binds BookView, an optional reward row and an optional balance
            // view, all keyed by this item's chapterId.
            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null)
                val data = ReadDataManager.instance().getChapterBean(pageItems!![position].chapterId)
                val bookView = view.findViewById<BookView>(R.id.bookView)
                val tvReward = view.findViewById<TextView>(R.id.tv_reward)
                val currentRl = view.findViewById<RelativeLayout>(R.id.rl_reward)
                val ivRightReward = view.findViewById<ImageView>(R.id.iv_reward)
                // The reward row starts hidden and becomes visible only when the conditions
                // checked below all hold.
                currentRl.visibility = View.GONE
                try {
                    // The day style is cached after the first read from MMKV
                    val cachedDayStyle = ReadThemeUtil.dayStyle
                    val isDayStyle: Boolean
                    if (cachedDayStyle != null) {
                        isDayStyle = cachedDayStyle
                    } else {
                        // If MMKV throws, the day style is assumed. The result is stored in
                        // ReadThemeUtil.dayStyle, so later pages skip MMKV entirely.
                        val dayStyle = try {
                            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                            mmkv.decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                        ReadThemeUtil.dayStyle = dayStyle
                        isDayStyle = dayStyle
                    }
                    // Day and night styles use different backgrounds, text colours and icons for
                    // the reward row; any resource failure is swallowed and the row keeps its
                    // layout defaults.
                    if (isDayStyle) {
                        currentRl.setBackgroundResource(R.drawable.bg_give_reward_new)
                        tvReward.setTextColor(context!!.resources.getColor(com.belsavan.easyad.R.color.white))
                        ivRightReward.setImageResource(R.drawable.icon_vote_integral_white)
                    } else {
                        currentRl.setBackgroundResource(R.drawable.bg_give_reward_new_night)
                        tvReward.setTextColor(context!!.resources.getColor(R.color.colorb7b4b1))
                        ivRightReward.setImageResource(R.drawable.icon_vote_integral_black_night)
                    }
                } catch (e: Exception) {
                }
                val balanceAdequateView = view.findViewById<BalanceAdequateView>(R.id.balanceAdequateView)
                // The cast requires rl_reward's parent to be a RelativeLayout; otherwise it throws
                // outside any try.
                val currentLp = currentRl.layoutParams as RelativeLayout.LayoutParams
                // The row needs the reward flag, a nonzero count, more than dip2px(70) of room
                // below rewardMarginTop, and a bean with whetherToReward == 1. For example, with
                // pageHeight 2000, rewardMarginTop 1700 and dip2px(70) = 210, the room is 300 >
                // 210, so the row is shown. With rewardMarginTop 1800 the room is 200 and the row
                // stays hidden.
                if (pageItems!![position].showReward
                    && pageItems!![position].rewardCount != 0
                    && ReadConfig.getInstance().pageHeight - pageItems!![position].rewardMarginTop > ScreenUtils.dip2px(
                        App.appContext,
                        70f
                    )
                    && data != null && data.whetherToReward == 1
                ) {
                    currentRl.visibility = View.VISIBLE
                    // The row sits 58dp below rewardMarginTop. Continuing the example, if
                    // dip2px(58) = 174 the top margin becomes 1700 + 174 = 1874.
                    currentLp.topMargin =
                        pageItems!![position].rewardMarginTop + ScreenUtils.dip2px(App.appContext, 58f)
                    currentRl.layoutParams = currentLp
                }
                currentRl.setOnClickListener {
                }
                if (bookView != null) {
                    try {
                        // The chapter bean passed here may be null when ReadDataManager has no
                        // entry for the chapter; any exception is swallowed.
                        bookView.setBookDataWithRewardNull(
                            novelBean,
                            ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                            pageItems!![position],
                            data
                        )
                    } catch (e: Exception) {
                    }
                    // Each override logs in debug builds and forwards to pageListener, so the text
                    // page's gestures reach the adapter's owner. isEnabled is always true here.
                    bookView.setCallBack(object : ReadPageCallback() {
                        override val isEnabled: Boolean
                            get() = true

                        override fun onIconClick(type: Int, selectedPos: Int) {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "onIconClick")
                            pageListener?.onIconClick(type, selectedPos)
                        }

                        override fun onLongPress(
                            rePress: Boolean,
                            pressX: Float,
                            pressY: Float,
                            selectedPos: Int,
                            position: Int
                        ) {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "onLongPress")
                            pageListener?.onLongPress(rePress, pressX, pressY, selectedPos, position)
                        }

                        override fun onPrePage() {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "prePage")
                            pageListener?.onPrePage()
                        }

                        override fun onNextPage() {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "nextPage")
                            pageListener?.onNextPage()
                        }

                        override fun onCenter() {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "center")
                            pageListener?.onCenter()
                        }

                        override fun onTouchClearCursor() {
                            if (DebugConfig.isDebug)
                                Log.e("BookPageAdapter", "onTouchClearCursor")
                            pageListener?.onTouchClearCursor()
                        }
                    })
                }
                // The balance view is shown only for a bean with vip == 1 and a fullContent that
                // is non-null and not the string "true"; every other case hides it if it exists.
                if (data != null) {
                    if (data.vip == 1 && balanceAdequateView != null) {
                        val fullContent = data.fullContent
                        val balance = data.balanceGold
                        val gold = data.gold
                        if (fullContent != null && fullContent != "true") {
                            val activity = context
                            // The state is set only when the context is a ReadActivity. It becomes
                            // 2 when either ad helper reports an ad ready, and 3 otherwise, after
                            // reset() clears the view. For any other context only visibility and
                            // data change.
                            if (activity is ReadActivity) {
                                val ad = activity.rewardAdUtil
                                val video = activity.videoAdForWebUtil
                                val adReady = (ad != null && ad.isInterstitialAdReady) ||
                                        (video != null && video.isInterstitialAdReady)
                                balanceAdequateView.reset()
                                val chapterId = pageItems!![position].chapterId
                                balanceAdequateView.state = if (adReady) 2 else 3
                                balanceAdequateView.adChapterId = chapterId
                            }
                            balanceAdequateView.visibility = View.VISIBLE
                            // setData runs after the state and adChapterId are set, so it sees
                            // them.
                            balanceAdequateView.setData(data)
                        } else {
                            balanceAdequateView.visibility = View.GONE
                        }
                    } else {
                        if (balanceAdequateView != null) {
                            balanceAdequateView.visibility = View.GONE
                        }
                    }
                } else {
                    if (balanceAdequateView != null) {
                        balanceAdequateView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Default native ad page, used for type 2 and any other code not matched above; it
                // mirrors the MREC page except for how the ad is attached.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad, null)
                val rlAd = view.findViewById<RelativeLayout>(R.id.rl_ad)
                rlAd.visibility = View.VISIBLE
                rlAd.setBackgroundColor(ReadThemeUtil.backgroundColor())
                val nativeAdView = view.findViewById<NativeAdView>(R.id.adContainer)
                val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                tvTips.text = context!!.getString(R.string.vip_card_free) + ">"
                if (ReadThemeUtil.isNightMode()) {
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color7, tvTips)
                } else {
                    TextColorHelper.setTextColor(context!!, com.belsavan.easyad.R.color.color5, tvTips)
                }
                val bookView = view.findViewById<BookView>(R.id.bookView)
                if (bookView != null) {
                    try {
                        bookView.setBookData(
                            novelBean,
                            ReadDataManager.instance().getNovelChapter(pageItems!![position].chapterId),
                            pageItems!![position]
                        )
                    } catch (e: Exception) {
                        val exceptionInfo = e.message
                        if (DebugConfig.isDebug && exceptionInfo != null)
                            Log.e("BookPageAdapter", exceptionInfo)
                    }

                }
                if (ReadActivity.adEnabled) {
                    // The native ad comes from this page item instead of a shared loader, and is
                    // set only while ads are enabled.
                    nativeAdView.setmNativeAd(pageItems!![position].nativeAd)
                }
                // Same flow as the MREC tips label: store the ids, skip fast repeat taps, then
                // request and show BuyPointDialog when the network is up.
                tvTips.setOnClickListener { v ->
                    val data = pageItems!![position]
                    ReadActivity.selectedChapterId = data.chapterId
                    ReadActivity.selectedNovelId = data.novelId
                    if (ClickGuard.isFastClick(v.id)) {
                        return@setOnClickListener
                    }
                    if (context != null && NetworkChecker.isConnected(context!!)) {
                        LoadingDailog.show(context, com.belsavan.easyad.R.string.loading)
                        val queryCardClassInfoReq = QueryCardClassInfoReq()
                        val request = BuyPointRequest(object : BuyPointCallback {
                            override fun onResult(data: Any?) {
                                val ts = data as BuyPointResponse?
                                LoadingDailog.dismiss()
                                if (ts != null) {
                                    val de = ts
                                    LoadingDailog.dismiss()
                                    try {
                                        BuyPointDialog.show(context!!, de)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }, queryCardClassInfoReq, null)
                        val dispatcher = TaskDispatchers.dispatcher
                        TaskLauncher.launch(
                            TaskScopes.create(DispatcherHolder.dispatcher),
                            null,
                            null,
                            request,
                            3,
                            null
                        )
                    }
                }
            }

        }
        // Every branch except the answer page's and the comment page's early returns reaches here;
        // the returned view is the key that destroyItem and isViewFromObject later receive.
        container.addView(view)
        return view
    }

}

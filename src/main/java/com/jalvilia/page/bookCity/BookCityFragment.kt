/*
 * Hosts the book city home tab: a ViewPager2 of catalog pages with a matching tab strip, a top
 * bar, a continue-reading banner, a task guide, bubbles and a floating task icon. Requests start
 * in lazyInitData() and onResume(), and results come back through the BookCityViewModel LiveData
 * observers set up in observe(). Those observers write into the pager adapter and rotation
 * animator that initView() creates, so both must exist before observe() updates can show. The
 * fragments and texts lists are rebuilt together, so tab i always labels page i. The floating icon
 * uses a cached reward response, a weighted random pick and a main-thread Handler that picks again
 * every 10 seconds while the fragment is started.
 */
package com.jalvilia.page.bookCity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.page.bookCity.bookType.BookTypeFragment
import com.jalvilia.page.bookCity.columnWork.ColumnWorkActivity
import com.jalvilia.page.bookCity.recommend.RecommendFragment
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.storyon.databinding.FragmentBookCityBinding
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.dialog.GuideLanguageDialog
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.safedk.android.utils.Logger

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

import popup.DialogFactory

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each page of the pager is built from one catalog item, and the tab strip is bound to the same
 * pager so tab and page selection stay in step.
 */
class BookCityFragment : BaseViewModelFragment<BookCityViewModel, FragmentBookCityBinding>() {
    /**
     * Page fragments, the same list instance handed to VP2Adapter in initView(), so clearing or
     * filling it and then calling notifyDataSetChanged() changes the pages.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Tab titles kept index-aligned with fragments; the tab adapter reads its count and labels
     * from here.
     */
    var texts: MutableList<String> = ArrayList()
    /**
     * Set when the continue-reading banner is tapped and cleared again in prepareNovelDetail();
     * the detail observer opens a chapter only while both this and tempNovelChapterNo are
     * non-empty.
     */
    internal var tempNovelChapterId = ""
    internal var tempNovelChapterNo = ""
    /**
     * Index of the current page, updated by the pager callback and the Switch_Novel_Column bus
     * event, and passed to ColumnWorkActivity.
     */
    private var selectTypeIndex = 0
    /**
     * Main-thread handler used only to post and cancel taskIconRunnable.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var objectAnimation: ObjectAnimator? = null
    /**
     * First reward response that carried a non-empty task list; kept until Logout_Success clears
     * it and reused by every later rotation of the task icon.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * Task the gold box click jumps to; when null the click opens check-in instead.
     */
    private var interactiveTaskItem: InteractiveTask? = null
    /**
     * Runs the task icon selection again with the cached response, giving a new weighted pick each
     * time it fires.
     */
    private val taskIconRunnable = Runnable { showTaskIcon(mUserIsRewardWaitReceiveResp) }

    // Counts down from total, ticking on the main thread, then calls onFinish.
    internal fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ) = flow {
        // total = 15 emits 15, 14, … 0, which is 16 values, and delays after each one including 0,
        // so onFinish runs about 16 seconds after the start.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)

    // Picks a random index into the list, weighted by each task's weight.
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>): Int? {
        // Each index appears once per unit of weight, so a shuffle and first pick is a weighted
        // draw; weights [2, 0, 1] give [0, 0, 2], so index 0 wins 2 times in 3, index 2 once in 3
        // and index 1 never.
        val randomDataList: MutableList<Int> = java.util.ArrayList()
        for (i in inviteShareConfigs.indices) {
            val inviteShareConfig = inviteShareConfigs[i]
            if (inviteShareConfig.weight > 0) {
                for (j in 0 until inviteShareConfig.weight) {
                    randomDataList.add(i)
                }
            }
        }
        Collections.shuffle(randomDataList)
        // Null when the input is empty or no weight is above zero.
        return randomDataList.firstOrNull()
    }

    /**
     * Builds the infinite wobble of the gold box but does not start it; callers set the pivot to
     * bottom-centre before each start.
     */
    private fun initAnmin() {
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.ivGoldBox,
            "rotation",
            0f, 8f, -20f, 6f, -6f, 0f, 1f, 0F
        )
        objectAnimation!!.duration = 1500
        objectAnimation!!.repeatCount = ObjectAnimator.INFINITE
    }

    private fun initText() {
        // With no titles the tab adapter is left as it is.
        if (texts.size == 0) return
        binding?.kdTabLayout?.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return texts.size
            }

            override fun createTab(position: Int): KDTab? {
                context?.let {
                    // Tapping a tab moves the pager, and the pager's selection is mirrored back to
                    // the tab strip through setViewPager2.
                    val tab = KDColorMorphingTextTab(it, texts[position])
                    tab.setHorizontalPadding(16f)
                    tab.setSelectedTextColor(Color.parseColor("#222222"))
                    tab.setNormalTextColor(Color.parseColor("#777777"))
                    tab.setSelectedBold(true)
                    tab.setSelectedTextSize(18f)
                    tab.setOnClickListener {
                        binding?.vpBookCity?.currentItem = position
                    }
                    return tab
                }
                // Without an attached context no tab is created for that position.
                return null
            }

            override fun createIndicator(): KDTabIndicator? {
                binding?.kdTabLayout?.let {
                    val indicator = KDRecIndicator(it)
                    indicator.setIndicatorHeight(3F)
                    indicator.setColor(-0xff3b83)
                    indicator.setMode(1)
                    indicator.setIndicatorWidth(32F)
                    indicator.setStartInterpolator(AccelerateInterpolator())
                    indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                    return indicator
                }
                return null
            }
        })
    }

    override val viewModelClass: Class<BookCityViewModel>
        get() = BookCityViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.fragment_book_city

    override fun initView() {
        // The adapter is built over the shared fragments list, which is still empty here; the
        // catalog observer fills it later.
        binding?.vpBookCity?.adapter = VP2Adapter(this@BookCityFragment, fragments)
        binding?.vpBookCity?.let {
            binding?.kdTabLayout?.setViewPager2(it)
        }
        binding?.kdTabLayout?.setTabMode(0)
        binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.icon_check_in)
        binding?.topTitleView?.ivLeftImage?.visibility = View.VISIBLE
        // The check-in icon works only for logged-in users, and it resets to the plain icon on tap
        // so a red dot from getAppTaskStateResponse is dropped.
        binding?.topTitleView?.ivLeftImage?.setOnClickListener {
            context?.let {
                if (LoginUtil.isLogin(it)) {
                    LinkJumper.openCheckIn(it)
                    binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.icon_check_in)
                }
            }
        }
        binding?.topTitleView?.ivRightImage?.visibility = View.VISIBLE
        binding?.topTitleView?.ivRightImage?.setOnClickListener {
            // Taps that RepeatClickUtil reports as repeats for this view id are dropped, so the
            // search page is not opened twice.
            if (RepeatClickUtil.isRepeatClick(it.id)) {
                return@setOnClickListener
            }
            context?.let {
                SearchActivity.open(it)
            }
        }
        binding?.topTitleView?.ivRightImage?.setImageResource(R.drawable.ic_home_search)
        binding?.topTitleView?.ivTitle?.setImageResource(R.drawable.icon_slogan)

        binding?.vpBookCity?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTypeIndex = position
                // The offscreen limit is raised to 2 the first time a page other than the first is
                // selected and then stays there.
                if (position != 0 && binding?.vpBookCity?.offscreenPageLimit != 2) {
                    binding?.vpBookCity?.offscreenPageLimit = 2
                }
            }
        })
        binding?.ivPinDao?.setOnClickListener {
            // When the context is null the intent is null and startActivitySafely does nothing.
            startActivitySafely(
                this,
                context?.let { ctx -> ColumnWorkActivity.getIntent(ctx, selectTypeIndex) }
            )
        }
        binding?.ivGoldBox?.setOnClickListener {
            // The lambda returns early when no context exists or the user is not logged in.
            context?.let { safeCtx ->
                if (!LoginUtil.isLogin(safeCtx)) return@setOnClickListener
            } ?: return@setOnClickListener
            if (interactiveTaskItem != null) {
                // Exceptions from the jump or the event post are swallowed so a bad task entry
                // cannot crash the click.
                try {
                    LinkJumper.jump(
                        context,
                        interactiveTaskItem!!.type,
                        interactiveTaskItem!!.jumpUrl,
                        interactiveTaskItem!!.extra
                    )
                    EventUtils.postJumpEvent(
                        interactiveTaskItem!!.type,
                        interactiveTaskItem!!.taskId,
                        "Home_xuanfu_task"
                    )
                } catch (ignored: Exception) {
                }
            } else {
                context?.let { LinkJumper.openCheckIn(it) }
            }
        }
        // Closing hides the icon and sets the shared flag, then showTaskIcon sees the flag and
        // also clears the task item and any pending rotation.
        binding?.ivCloseIcon?.setOnClickListener {
            binding?.ivCloseIcon?.visibility = View.INVISIBLE
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            MainConstant.CloseIconShowHome = true
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        }
        initAnmin()
    }

    override fun lazyInitData() {
        // Catalog and last-read are always requested, while bubbles are queried only when a user
        // id is present.
        mViewModel.getNovelCatalogList()
        mViewModel.getLastRead()
        if (AppUtils.getUserId().isNotEmpty()) {
            mViewModel.queryBubble()
        }
    }

    override fun observe() {
        mViewModel.vmCatalogList.observe(viewLifecycleOwner) {
            // An empty or null catalog leaves the current pages and tabs untouched.
            if (!it.isNullOrEmpty()) {
                binding?.ivPinDao?.visibility = View.VISIBLE
                fragments.clear()
                texts.clear()
                for (item in it) {
                    texts.add(item.catalogname)
                    val fragment: Fragment
                    // Catalog id "0" maps to RecommendFragment and "-2" to RankFragment, each with
                    // an empty bundle; any other id gets a BookTypeFragment whose arguments carry
                    // the companion keys.
                    if (item.catalogid == "0") {
                        val bundle = Bundle()
                        fragment = RecommendFragment()
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    } else if (item.catalogid == "-2") {
                        val bundle = Bundle()
                        fragment = RankFragment()
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    } else {
                        fragment = BookTypeFragment()
                        val bundle = Bundle()
                        bundle.putString(CATALOGID, item.catalogid)
                        bundle.putString(CATALOGNAME, item.catalogname)
                        bundle.putString(RECOMMEND, item.recommend)
                        bundle.putString(IS_LOAD_HOT_COMMENT, item.isLoadHotComment)
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }
                }
                // The pages are refreshed before the tabs so the tab adapter is rebuilt against
                // the new titles.
                binding?.vpBookCity?.adapter?.notifyDataSetChanged()
                initText()
            }
        }
        mViewModel.vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.guideTaskView?.visibility = View.VISIBLE
                binding?.guideTaskView?.setTitle(it.taskTitle)
                binding?.guideTaskView?.setGold("+" + (it.rewardGold))
                // A tap on the guide always requests the first-task info for a logged-in user,
                // with no daily limit.
                binding?.guideTaskView?.setRootViewListener {
                    if (RepeatClickUtil.isRepeatClick(it.id)) {
                        return@setRootViewListener
                    }
                    context?.let { ctx ->
                        if (!LoginUtil.isLogin(ctx)) return@setRootViewListener
                    } ?: return@setRootViewListener
                    mViewModel.getUserFirstInfo()
                }
                binding?.guideTaskView?.setLeftListener {
                    binding?.guideTaskView?.visibility = View.GONE
                }
                // Without a tap, the first-task dialog is requested once per day stamp; the stamp
                // is saved only when the dialog is actually shown, so an empty answer leads to
                // another request next time.
                if (DateStampUtil.getTodayStamp() != MMKVUtils.getString("app_task_dialog_show_data", "")) {
                    mViewModel.getUserFirstInfo()
                }
                // Returning here keeps a non-null response from reaching the hide line below.
                return@observe
            }
            binding?.guideTaskView?.visibility = View.GONE
        }
        mViewModel.vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) {
            // Only a non-empty task list records today's stamp and shows the dialog.
            if (it?.taskInfo?.isNotEmpty() == true) {
                MMKVUtils.putString("app_task_dialog_show_data", DateStampUtil.getTodayStamp())
                DialogFactory.DialogBuilder(activity)
                    .setDialog(activity?.let { act -> TaskInfoListDialog(act, it) })
                    .show()
            }
        }
        mViewModel.getAppTaskStateResponse.observe(viewLifecycleOwner) {
            // State "1" shows the red-dot check-in icon; any other value shows the plain one.
            if ("1" == it.taskRedPointState) {
                binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.icon_check_in_red_dot)
            } else {
                binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.icon_check_in)
            }
        }
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.guideBookHistoryView?.visibility = View.VISIBLE
                binding?.guideBookHistoryView?.setTitle(it.name)
                binding?.guideBookHistoryView?.setchapterNo(it.chapterNo.toString())
                binding?.guideBookHistoryView?.setBookPhoto(it.photo)
                // A tap asks for novel details and stores the chapter so the vmNovelDetailInfoResp
                // observer knows which chapter to open.
                binding?.guideBookHistoryView?.setRootViewListener { view ->
                    if (RepeatClickUtil.isRepeatClick(view.id)) {
                        return@setRootViewListener
                    }
                    mViewModel.doContinueReading(it.novelId.toString())
                    tempNovelChapterId = it.novelChapterId.toString()
                    tempNovelChapterNo = it.chapterNo.toString()
                }
                // The banner hides itself after the countdown; every new last-read value starts
                // another countdown on lifecycleScope.
                countDownCoroutines(15, { }, {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                })
                binding?.guideBookHistoryView?.setLeftListener {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                }
            } else {
                lifecycleScope.launch {
                    loadLastReadFallback()
                }
            }
        }
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // Both temp values must be set, so a detail value that reaches the observer
                // without a banner tap opens nothing.
                if (tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                    lifecycleScope.launch { openNovelChapter(it) }
                }
            }
        }
        mViewModel.vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // isShowImg() == 1 shows the static gold box with the wobble and clears the task
                // item, so a click goes to check-in; any pending rotation is cancelled first.
                if (1 == it.isShowImg()) {
                    mHandler.removeCallbacks(taskIconRunnable)
                    interactiveTaskItem = null
                    binding?.ivGoldBox?.setImageResource(R.drawable.icon_gold_box)
                    binding?.ivGoldBox?.visibility = View.VISIBLE
                    binding?.llIconView?.visibility = View.GONE
                    binding?.ivCloseIcon?.visibility = View.INVISIBLE
                    if (objectAnimation != null) {
                        objectAnimation!!.cancel()
                        // Pivot at bottom-centre, so the wobble swings around the bottom edge; the
                        // box's width and height at this moment are used.
                        binding?.ivGoldBox?.pivotX = (binding?.ivGoldBox!!.width / 2).toFloat()
                        binding?.ivGoldBox?.pivotY = binding?.ivGoldBox?.height!!.toFloat()
                        objectAnimation!!.start()
                    }
                } else {
                    // Only the first response with a non-empty task list is cached and shown;
                    // later ones are ignored while one is cached.
                    if (mUserIsRewardWaitReceiveResp == null && null != it.suspensionList
                        && !it.suspensionList.isEmpty()
                    ) {
                        mUserIsRewardWaitReceiveResp = it
                        if (objectAnimation != null) {
                            objectAnimation!!.cancel()
                        }
                        showTaskIcon(it)
                    }
                }
            } else {
                // A null response stops the wobble and hides the gold box, icon row and close
                // button.
                if (objectAnimation != null) {
                    objectAnimation!!.cancel()
                }
                binding?.ivGoldBox?.visibility = View.INVISIBLE
                binding?.llIconView?.visibility = View.GONE
                binding?.ivCloseIcon?.visibility = View.INVISIBLE
            }
        }
        mViewModel.vmQueryBubbleResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // A non-empty bubble list is shown, and an empty list or a null response clears
                // the bubbles.
                if (it.bubbleList.isNotEmpty()) {
                    binding?.bubbleView?.setDate(it)
                } else {
                    binding?.bubbleView?.clearView()
                }
            } else {
                binding?.bubbleView?.clearView()
            }
        }
        Bus.channel<Int>("Switch_Novel_Column").observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(it: Int) {
                val position = it
                // Positions outside the current page range are ignored, including every position
                // while no catalog is loaded.
                if (position < 0 || position >= fragments.size) {
                    return
                }
                selectTypeIndex = position
                binding?.kdTabLayout?.setCurrentItem(position)
                binding?.vpBookCity?.setCurrentItem(position)
            }
        })
        Bus.channel<Any>("Refresh_Book_City_Tab")
            .observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(it: Any) {
                    // All pages and tabs are dropped at once and the catalog is fetched again from
                    // the network; the catalog observer rebuilds both lists when the data returns.
                    fragments.clear()
                    texts.clear()
                    binding?.vpBookCity?.adapter?.notifyDataSetChanged()
                    initText()
                    mViewModel.getNovelCatalogListByNet()
                }
            })
        Bus.channel<Any>("Show_Language_Guide")
            .observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(it: Any) {
                    // The guide shows while the stored flag is true, and also when the flag was
                    // never written because the default is true; the dialog cannot be cancelled.
                    if (MMKVUtils.getBoolean("Guide_Select_Language", true)) {
                        DialogFactory.DialogBuilder(activity)
                            .setCancelable(false)
                            .setDialog(activity?.let { act -> GuideLanguageDialog(act) })
                            .show()
                    }
                }
            })
        Bus.channel<Any>("Logout_Success")
            .observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(it: Any) {
                    // Dropping the cached response lets the next non-empty reward response be
                    // cached again, and showTaskIcon(null) hides the icon and cancels the
                    // rotation.
                    mUserIsRewardWaitReceiveResp = null
                    showTaskIcon(mUserIsRewardWaitReceiveResp)
                    binding?.bubbleView?.clearView()
                }
            })
        Bus.channel<Any>("Login_Success")
            .observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(it: Any) {
                    // Old bubbles are cleared before the new query so they don't linger for the
                    // logged-in user.
                    binding?.bubbleView?.clearView()
                    mViewModel.queryBubble()
                }
            })
    }

    // Without a last read from the server, the newest book of the local reading history is offered.
    private suspend fun loadLastReadFallback() = observeHistoryBlock(this)

    /**
     * Opens the reader for the chapter stored by the banner tap, using the fetched details.
     */
    private suspend fun openNovelChapter(detail: GetNovelDetailInfoResp) = OpenNovelDetail(this, detail).run()

    // Runs off the main thread before the reader opens; the tapped chapter is used once.
    internal suspend fun prepareNovelDetail(resp: GetNovelDetailInfoResp) {
        saveHistoryBlock(resp, this)
        // Clearing both values makes the detail observer ignore any further value until the banner
        // is tapped again.
        tempNovelChapterId = ""
        tempNovelChapterNo = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wobble repeats forever, so it is cancelled here.
        objectAnimation?.cancel()
    }

    override fun onResume() {
        super.onResume()
        val userSession = UserSession.getUserOpenId()
        // Task state and reward checks are made only for a session with an open id, while the
        // float-info request runs for every user.
        if (!userSession.isNullOrEmpty()) {
            mViewModel.getAppTaskState()
            mViewModel.getUserIsRewardWaitReceive("homePage")
            mUserIsRewardWaitReceiveResp?.let {
                if (1 != it.isShowImg()) {
                    if (null != it.suspensionList && !it.suspensionList.isEmpty()) {
                        // Removing first keeps a single pending rotation; the cached task icon is
                        // picked again 10 seconds after the fragment resumes.
                        mHandler.removeCallbacks(taskIconRunnable)
                        mHandler.postDelayed(taskIconRunnable, 10000)
                    }
                }
            }
        }
        mViewModel.getHomePageFloatInfo()
    }

    override fun onStop() {
        super.onStop()
        // The rotation stops while the fragment is not visible, and onResume schedules it again.
        mHandler.removeCallbacks(taskIconRunnable)
    }

    private fun showTaskIcon(resp: GetUserIsRewardWaitReceiveResp?) {
        // Any pending rotation is dropped first, so each call leaves at most one rotation
        // scheduled, the one posted at the end.
        mHandler.removeCallbacks(taskIconRunnable)

        if (resp == null) {
            interactiveTaskItem = null
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            binding?.ivCloseIcon?.visibility = View.INVISIBLE
            return
        }

        // When detached or without an activity, nothing changes, not even visibility.
        if (isDetached || null == activity) return
        // While the shared close flag is true the icon stays hidden and nothing is rescheduled.
        if (MainConstant.CloseIconShowHome) {
            interactiveTaskItem = null
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            binding?.ivCloseIcon?.visibility = View.INVISIBLE
            return
        }

        if (resp.suspensionList == null || resp.suspensionList.isEmpty()) {
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            binding?.ivCloseIcon?.visibility = View.GONE
            return
        }

        // A null pick, meaning no task has a positive weight, becomes size so the bounds check
        // below hides the icon.
        val selectedIndex = getWeightConfigId(resp.suspensionList) ?: resp.suspensionList.size
        if (selectedIndex >= resp.suspensionList.size) {
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            binding?.ivCloseIcon?.visibility = View.GONE
            return
        }
        val item = resp.suspensionList[selectedIndex]
        interactiveTaskItem = item
        // Type "39" becomes the click target but returns before the views change or the next
        // rotation is scheduled.
        if ("39" == item.type) {
            return
        }

        binding?.ivGoldBox?.visibility = View.VISIBLE
        binding?.llIconView?.visibility = View.GONE
        binding?.ivCloseIcon?.visibility = View.VISIBLE

        // isGif 0 loads a static image with the wobble from bottom-centre; any other value loads a
        // GIF, resets the rotation and stops the wobble.
        if (item.isGif == 0) {
            binding?.ivGoldBox?.let { target ->
                Glide
                    .with(this@BookCityFragment)
                    .load(item.imageUrl)
                    .dontAnimate()
                    .into(target)
            }
            if (objectAnimation != null) {
                binding?.ivGoldBox?.pivotX = (binding?.ivGoldBox!!.width / 2).toFloat()
                binding?.ivGoldBox?.pivotY = binding?.ivGoldBox?.height!!.toFloat()
                objectAnimation!!.start()
            }
        } else {
            binding?.ivGoldBox?.let { target ->
                Glide
                    .with(this@BookCityFragment)
                    .asGif()
                    .load(item.imageUrl)
                    .into(target)
            }
            binding?.ivGoldBox?.rotation = 0f
            objectAnimation?.cancel()
        }

        // With two or more tasks the selection runs again in 10 seconds and may land on the same
        // task; a single task stays fixed.
        if (resp.suspensionList.size > 1) {
            mHandler.postDelayed(taskIconRunnable, 10000)
        }
    }

    companion object {
        /**
         * Argument keys that BookTypeFragment pages receive from the catalog observer.
         */
        const val CATALOGID = "catalogid"
        const val CATALOGNAME = "catalogname"
        const val IS_LOAD_HOT_COMMENT = "isLoadHotComment"
        const val RECOMMEND = "recommend"

        // Starts the activity only when an intent is present.
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}

/*
 * Builds the home recommend page as one vertical RecyclerView of section rows, where each
 * BookRecommend row's type picks a layout and most rows hold a nested list of books, short videos
 * or tasks. RecommendVM LiveData drive the rows. The page response rebuilds the whole row list.
 * The good-list, guess-like and task-list responses instead patch a row, the adapter's models or
 * the shared offerTaskList, then call notifyDataSetChanged so rows rebind. In initView, setup
 * registers onCreate to configure each nested RecyclerView once per created holder, and onBind to
 * feed it the row's data and wire its buttons. Clicks open detail, category, task or video screens
 * and log events, and bus events scroll to a row or refetch tasks after login.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBinding
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.AppInfoUtil
import com.jalvilia.widget.BannerView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import java.util.ArrayList
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RecommendFragment :
    BaseRecyclerViewModelFragment<RecommendVM, FragmentRecommendNovelBinding>() {
    /**
     * The single TASK row, built with only its type and kept as a field so the same instance is
     * seeded in lazyInitData and re-added on every rebuild; its bind reads offerTaskList, not this
     * object.
     */
    private var mTaskBookRecommend = BookRecommend(
        BookRecommend.TASK,
    )
    /**
     * Written only by the task-list observer and read when the TASK row binds; after filtering it
     * holds either nothing or two to four tasks, and it keeps its old contents when a response
     * hides the module or sends no tasks.
     */
    private val offerTaskList: MutableList<TaskModule> = ArrayList()
    /**
     * The observer registered for the banner currently bound; kept so the next bind can remove it
     * before adding a new one.
     */
    private var mBannerObserver: BannerLifecycleObserver? = null

    override val viewModelClass: Class<RecommendVM> get() = RecommendVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_recommend_novel
    /**
     * These resolve through binding on each access and return null whenever binding is null; every
     * use in this class goes through a safe call.
     */
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot

    override val recycleView: RecyclerView? get() = binding?.rvBookRecommend

    /**
     * Seeds bookRecommendList with the task row, then starts the page request and the task
     * request; the seeded list is not handed to the RecyclerView here, which happens when the page
     * response is applied.
     */
    override fun lazyInitData() {
        bookRecommendList.add(mTaskBookRecommend)
        mViewModel.initData()
        mViewModel.getHomePageTaskList()
    }

    override fun observe() {
        super.observe()
        // Each page response replaces the whole row list, in a fixed order: BANANER, TASK,
        // GOODSLIST, NEW_BOOK, HOT_SHORT_LIST, ERROR_CORRECT, then a LIKE header followed by one
        // LIKE_ITEM row per book. A null or empty section adds no row, while the task row is
        // always added. Example: no banner, two good books and three guess-like books give TASK,
        // GOODSLIST, LIKE and three LIKE_ITEM rows, six in all. A null response leaves the list
        // untouched.
        mViewModel.vmRecommendPageResp.observe(viewLifecycleOwner) {
            it?.let {
                this.bookRecommendList.clear()
                if (it.bannerImageList != null && it.bannerImageList!!.isNotEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.BANANER, bannerList = it.bannerImageList!!.toMutableList()))
                }
                bookRecommendList.add(mTaskBookRecommend)
                if (it.goodList != null && it.goodList!!.isNotEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.GOODSLIST, novelBeanList = it.goodList!!.toMutableList()))
                }
                if (it.recentlyList != null && it.recentlyList!!.isNotEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.NEW_BOOK, novelBeanList = it.recentlyList!!.toMutableList()))
                }
                if (it.shortList != null && it.shortList!!.isNotEmpty()) {
                    // Unlike the other sections, shortList is stored without toMutableList, so the
                    // row holds the response's own list object.
                    bookRecommendList.add(BookRecommend(BookRecommend.HOT_SHORT_LIST, shortList = it.shortList))
                }
                if (it.correctionList != null && it.correctionList!!.isNotEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.ERROR_CORRECT, novelBeanList = it.correctionList!!.toMutableList()))
                }
                // Each guess-like book becomes its own outer row so the books lay out one per line
                // under the LIKE header row.
                if (!it.guessLikeList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.LIKE))
                    for (novelBean in it.guessLikeList!!) {
                        bookRecommendList.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean = novelBean))
                    }
                }
                // Hands the rebuilt list to the adapter; the observers below read and change the
                // adapter's models rather than bookRecommendList.
                recycleView?.models = bookRecommendList
            }
        }
        // A new good list replaces the novelBeanList of the GOODSLIST row; notifyDataSetChanged
        // then rebinds, and the GOODSLIST bind assigns the new list to its nested RecyclerView. If
        // no GOODSLIST row is shown, find returns null and only the notify runs.
        mViewModel.vmGoodList.observe(viewLifecycleOwner) {
            if (it != null) {
                var recommend =
                    (recycleView?.models as List<BookRecommend>).find { it.type == BookRecommend.GOODSLIST }
                recommend?.novelBeanList = it.toMutableList()
                recycleView?.adapter?.notifyDataSetChanged()
            }
        }

        // Each guess-like batch is appended after the current rows instead of replacing them: the
        // LIKE header is added only when the batch is non-empty and no header exists yet, then one
        // LIKE_ITEM per book. Example: a header plus 10 items, then a batch of 5, gives a header
        // plus 15 items. An empty batch adds nothing but still triggers a rebind.
        mViewModel.vmGuessLikeResp.observe(viewLifecycleOwner, {
            if (it != null) {
                // The cast expects the adapter's models to be a mutable list of rows, since the
                // appends go straight into it.
                var list1 = recycleView?.models as MutableList<BookRecommend>

                var recommend =
                    list1.find { it.type == BookRecommend.LIKE }
                if (it.isNotEmpty() && recommend == null) {
                    list1.add(BookRecommend(BookRecommend.LIKE))
                }
                for (novelBean in it) {
                    list1.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean = novelBean))
                }
                recycleView?.adapter?.notifyDataSetChanged()
            }
        })


        // offerTaskList changes only when isShowTaskModule is 1 and taskInfoList has items. It is
        // copied, filtered, then cut: more than four keeps the first four, and one left means the
        // list is cleared. Example: six tasks with one filtered out leave five, trimmed to four;
        // two tasks with one filtered out leave one, so the list is emptied and the task row hides
        // its grid.
        mViewModel.vmGetHomePageTaskListResp.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it!!.isShowTaskModule == 1) {
                    if (it.taskInfoList != null && it.taskInfoList.size > 0) {
                        offerTaskList.clear()
                        offerTaskList.addAll(it.taskInfoList)

                        // The explicit iterator lets remove run during the walk, which removing
                        // inside a for-each loop over the list would not allow without a
                        // ConcurrentModificationException.
                        val iterator = offerTaskList.iterator()
                        while (iterator.hasNext()) {
                            val module = iterator.next()
                            // Tasks without a package name, or with taskStatus 1, are always kept;
                            // a task is dropped only when all three conditions hold.
                            if (!TextUtils.isEmpty(module.taskPackageName)
                                && module.taskStatus != 1
                                && AppInfoUtil.isPackageInstalled(context, module.taskPackageName)
                            ) {
                                // 如果任务状态为未完成，需要检查当前设备是否已经安装了指定包名的应用
                                iterator.remove() // 安全地移除元素
                            }
                        }

                        if (offerTaskList.size > 1) {
                            if (offerTaskList.size > 4) {
                                val newList = arrayListOf<TaskModule>()
                                // removeAt(0) four times takes the tasks at the front in order, so
                                // the kept tasks are the first four in the response's order.
                                for (i in 0..3) {
                                    newList.add(offerTaskList.removeAt(0))
                                }
                                offerTaskList.clear()
                                offerTaskList.addAll(newList)
                            }
                            // Rebinding the whole adapter makes the TASK row reread offerTaskList
                            // to size its grid and show or hide it.
                            recycleView?.adapter?.notifyDataSetChanged()
                        } else {
                            offerTaskList.clear()
                            recycleView?.adapter?.notifyDataSetChanged()
                        }

                    }
                }
            }
        }

        // Recommend_Click carries a row index, handled by RecommendClickObserver below.
        Bus.with<Int>("Recommend_Click")
            .observe(viewLifecycleOwner, RecommendClickObserver())
        // After a login the task list is fetched again and applied through the task observer
        // above; most task jump modes need a login before a click does anything.
        Bus.with<Any>("Login_Success").observe(viewLifecycleOwner) {
            mViewModel.getHomePageTaskList()
        }

    }

    override fun initView() {
        // Pull-to-refresh reruns the first-load request, so its response goes through the page
        // observer and rebuilds every row.
        pageRefreshLayout?.onRefresh {
            mViewModel.initData()
        }
        pageRefreshLayout?.onLoadMore {
            mViewModel.loadMore()
        }
        // onCreate runs per created outer holder and, by layout id, gives that row's nested
        // RecyclerView its item type, bind and click handlers. Data is attached later in onBind,
        // so a recycled holder keeps this setup and only receives new models.
        recycleView?.linear()?.setup {
            onCreate {
                when (it) {
                    R.layout.item_home_task_layout -> {
                        // grid(4) is only a starting layout; every bind of the TASK row replaces
                        // it with a grid whose column count equals the task count.
                        findView<RecyclerView>(R.id.recycler_task).grid(4).setup {
                            addType<TaskModule>(R.layout.item_offertask_main_layout)
                            onBind {
                                val model = getModel<TaskModule>()
                                val ivTaskIcon = findView<ImageView>(R.id.iv_task_icon)
                                val tvTaskTag = findView<AppCompatTextView>(R.id.tv_task_tag)
                                val tvTaskName = findView<TextView>(R.id.tv_task_name)
                                if (!TextUtils.isEmpty(model.taskName)) {
                                    tvTaskName.text = model.taskName
                                }
                                if (!TextUtils.isEmpty(model.taskTag)) {
                                    tvTaskTag.text = model.taskTag
                                    tvTaskTag.background =
                                        ContextCompat.getDrawable(context, R.drawable.shape_offertask_tag)
                                    tvTaskTag.visibility = View.VISIBLE
                                } else {
                                    tvTaskTag.visibility = View.GONE
                                }
                                // With no image URL the default picture is set directly; with one,
                                // Glide shows the default while loading and on error, and a null
                                // context leaves the icon as it is.
                                if (!TextUtils.isEmpty(model.taskImage)) {
                                    if (context != null) {
                                        Glide.with(context).load(model.taskImage)
                                            .placeholder(R.drawable.default_photo)
                                            .error(R.drawable.default_photo)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(ivTaskIcon)
                                    }
                                } else {
                                    ivTaskIcon.setImageResource(R.drawable.default_photo)
                                }
                            }
                            // Clicks with jumpMode "1", "2" or "40" proceed without a login; any
                            // other jump mode proceeds only when LoginUtil reports a login, and
                            // otherwise the click does nothing. Tasks with isIntegralWall 1 open
                            // OfferTaskActivity by taskId, and the rest build an intent from
                            // jumpMode, downloadUrl and extra.
                            onClick(R.id.rl_root) {
                                val offerTaskBean = getModel<TaskModule>()
                                if ("1" == offerTaskBean.jumpMode || "2" == offerTaskBean.jumpMode || "40" == offerTaskBean.jumpMode || LoginUtil.isLogin(
                                        context
                                    )
                                ) {
                                    if (offerTaskBean.isIntegralWall == 1) {
                                        OfferTaskActivity.open(context, offerTaskBean.taskId)
                                    } else {
                                        // If LinkJumper returns null, !! throws and the empty
                                        // catch ends the click, as it does for any failure
                                        // starting the activity; either way the jump event is not
                                        // posted, since it follows startActivity.
                                        try {
                                            startActivity(
                                                LinkJumper.getJumpIntent(
                                                    context,
                                                    offerTaskBean.jumpMode,
                                                    offerTaskBean.downloadUrl,
                                                    offerTaskBean.extra
                                                )!!
                                            )
                                            EventUtils.postJumpEvent(
                                                offerTaskBean.jumpMode,
                                                if (offerTaskBean.taskId == null) "" else offerTaskBean.taskId!!,
                                                "Home_task"
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }

                    R.layout.view_item_error_correct -> {// 纠错
                        val rvError = findView<RecyclerView>(R.id.recycler_view_error)
                        // setup runs first and the layout manager is replaced after it, since
                        // linear() installs its own; the replacement makes the books scroll
                        // sideways in one line.
                        rvError.linear().setup {
                            addType<NovelBean>(R.layout.view_item_error_correct_child)
                            onBind {
                                val model = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = model.name
                                val ivImg = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(model.getPhoto())
                                    .placeholder(R.drawable.ic_book_list_default).into(ivImg)
                                // The badge shows only when contractOnlyOne is 1; the other book
                                // sections use the same rule.
                                ivImg.setShowBadge(model.contractOnlyOne == 1)
                            }
                            onClick(R.id.ll_root) {
                                val bookBean = getModel<NovelBean>()
                                NovelDetailActivity.open(context, bookBean.novelId.toString())
                            }
                        }
                        rvError.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }

                    R.layout.view_item_great_book -> {// 编辑精选
                        val rvGreat = findView<RecyclerView>(R.id.recycler_view)
                        rvGreat.linear().setup {
                            onCreate {
                            }
                            addType<NovelBean>(R.layout.view_item_great_book_child)
                            onBind {
                                val model = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = model.name
                                findView<TextView>(R.id.tv_author).text = model.author
                                val ivImg = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(model.getPhoto())
                                    .placeholder(R.drawable.ic_book_list_default).into(ivImg)
                                ivImg.setShowBadge(model.contractOnlyOne == 1)
                                // Each bind gives the ExposureLayout a new callback holding the
                                // current book, so a recycled view reports the book it now shows;
                                // the 2000 and 0.5f values are the same in every book section
                                // here.
                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(EditorChoiceExposureCallback(model))
                                }
                            }
                            onClick(R.id.ll_root) {
                                val bookBean = getModel<NovelBean>()
                                NovelDetailActivity.open(
                                    context, bookBean.novelId.toString(),
                                    "Home_editorcho", bookBean.recommend
                                )
                                // A click logs a Firebase event and an EventUtils click event,
                                // both named with the novelId, so book 42 gives
                                // Home_editorcho_click_42; the same Home_editorcho source and the
                                // book's recommend value go to the detail screen.
                                App.fireBaseInstance.logEvent("Home_editorcho_click_${bookBean.novelId}", Bundle())
                                EventUtils.sendEvent(
                                    "click",
                                    "Home_editorcho_click_${bookBean.novelId}",
                                    bookBean.novelId.toString(),
                                    bookBean.recommend
                                )
                            }
                        }
                        // Three columns in a vertical grid.
                        rvGreat.layoutManager = GridLayoutManager(context, 3)
                    }

                    R.layout.view_item_hot_short_layout -> {// 热门短剧
                        // The title does not depend on row data, so it is set once when the holder
                        // is created.
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key96_nl)
                        findView<RecyclerView>(R.id.recycler_view_hot).linear(RecyclerView.HORIZONTAL).setup {
                            addType<ShortVideoPlay>(R.layout.item_short_video_layout)
                            onBind {
                                val model = getModel<ShortVideoPlay>()
                                findView<TextView>(R.id.tv_bookname).text = model.playletName
                                val bookPic = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default).into(bookPic)
                                // The listener is set on every bind so it closes over the current
                                // model. fromChannel picks the player: fameink opens
                                // VideoActivity, Pangel opens ShortVideoActivity, and any other
                                // value, null included, does nothing.
                                findView<View>(R.id.ll_root).setOnClickListener {
                                    context?.let { ctx ->
                                        model?.let { video ->
                                            if (video.fromChannel == "fameink") {
                                                VideoActivity.open(ctx, video.playletId)
                                            } else if (video.fromChannel == "Pangel") {
                                                ShortVideoActivity.open(ctx, video.playletId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    R.layout.view_item_integral -> {// 限时免费
                        val rvLimit = findView<RecyclerView>(R.id.recycler_view_limit)
                        rvLimit.linear().setup {
                            addType<NovelBean>(R.layout.view_item_integral_child)
                            onBind {
                                val model = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = model.name
                                findView<TextView>(R.id.tv_author).text = model.author
                                val ivImg = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(model.getPhoto())
                                    .placeholder(R.drawable.ic_book_list_default).into(ivImg)
                                ivImg.setShowBadge(model.contractOnlyOne == 1)
                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(LimitFreeExposureCallback(model))
                                }
                            }
                            onClick(R.id.ll_root) {
                                val bookBean = getModel<NovelBean>()
                                NovelDetailActivity.open(
                                    context, bookBean.novelId.toString(),
                                    "Home_limitfree", bookBean.recommend
                                )
                                EventUtils.sendEvent(
                                    "click",
                                    "Home_limitfree_click_${bookBean.novelId}",
                                    bookBean.novelId.toString(),
                                    bookBean.recommend
                                )
                                App.fireBaseInstance.logEvent("Home_limitfree_click_${bookBean.novelId}", Bundle())
                            }
                        }
                        // Two columns in a vertical grid.
                        rvLimit.layoutManager = GridLayoutManager(context, 2)
                    }

                    R.layout.view_item_new_book -> {// 最新上架
                        val rvNew = findView<RecyclerView>(R.id.recycler_view_new)
                        rvNew.linear().setup {
                            addType<NovelBean>(R.layout.view_item_new_book_child3)
                            onBind {
                                val model = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = model.name
                                findView<TextView>(R.id.tv_author).text = model.author
                                val ivImg = findView<RoundImageView>(R.id.iv_img)
                                val tagView = findView<TagView>(R.id.tagView)
                                Glide.with(context).load(model.getPhoto())
                                    .placeholder(R.drawable.ic_book_list_default).into(ivImg)
                                ivImg.setShowBadge(model.contractOnlyOne == 1)
                                tagView.setData(model.labelList)
                                // The free tag is always hidden here; status 1 shows the
                                // serialization tag, 2 shows the end tag, and any other value
                                // hides both.
                                findView<View>(R.id.tv_state_free).visibility = View.GONE
                                when (model.status) {
                                    1 -> {
                                        findView<View>(R.id.tv_state_serialization).visibility = View.VISIBLE
                                        findView<View>(R.id.tv_state_end).visibility = View.GONE
                                    }
                                    2 -> {
                                        findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                        findView<View>(R.id.tv_state_end).visibility = View.VISIBLE
                                    }
                                    else -> {
                                        findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                        findView<View>(R.id.tv_state_end).visibility = View.GONE
                                    }
                                }
                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(NewBookExposureCallback(model))
                                }
                            }
                            onClick(R.id.ll_root) {
                                val bookBean = getModel<NovelBean>()
                                NovelDetailActivity.open(
                                    context, bookBean.novelId.toString(),
                                    "Home_newbook", bookBean.recommend
                                )
                                EventUtils.sendEvent(
                                    "click",
                                    "Home_newbook_click_${bookBean.novelId}",
                                    bookBean.novelId.toString(),
                                    bookBean.recommend
                                )
                                App.fireBaseInstance.logEvent("Home_newbook_click_${bookBean.novelId}", Bundle())
                            }
                        }
                        // With HORIZONTAL the span count is the number of rows, so books fill
                        // three rows column by column and scroll sideways.
                        rvNew.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                    }
                }
            }
            // Maps each row's type to its layout, and that layout id is the itemViewType matched
            // in onCreate and onBind. Types not listed fall back to view_item_hot, which neither
            // handler has a branch for, so such a row shows the bare layout.
            addType<BookRecommend> {
                when (type) {
                    BookRecommend.BANANER -> R.layout.view_home_banner
                    BookRecommend.TASK -> R.layout.item_home_task_layout
                    BookRecommend.GOODSLIST -> R.layout.view_item_great_book
                    BookRecommend.NEW_BOOK -> R.layout.view_item_new_book
                    BookRecommend.ERROR_CORRECT -> R.layout.view_item_error_correct
                    BookRecommend.LIMIT_INTEGRAL -> R.layout.view_item_integral
                    BookRecommend.LIKE -> R.layout.view_item_like
                    BookRecommend.LIKE_ITEM -> R.layout.item_new_list_main_guess
                    BookRecommend.HOT_SHORT_LIST -> R.layout.view_item_hot_short_layout
                    else -> R.layout.view_item_hot
                }
            }
            // Runs on every bind, including those caused by notifyDataSetChanged, and pushes each
            // row's current data into its nested list.
            onBind {
                val item = getModel<BookRecommend>()
                when (itemViewType) {
                    R.layout.view_home_banner -> {//轮播图
                        val mBanner=findView<BannerView>(R.id.bannerView)
                        mBanner?.setBannerData(item.bannerList, 0)
                        // The previous observer is removed before the new one is added, so each
                        // rebind of the banner leaves at most one BannerLifecycleObserver on the
                        // view lifecycle; the banner data starts at position 0.
                        mBannerObserver?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
                        mBannerObserver = BannerLifecycleObserver(mBanner)
                        viewLifecycleOwner.lifecycle.addObserver(mBannerObserver!!)
                    }

                    R.layout.item_home_task_layout -> {
                        val taskManager = findView<RecyclerView>(R.id.recycler_task)
                        // Columns match the task count so the tasks fill the row, e.g. 3 tasks
                        // give 3 columns. An empty list falls back to 1 because GridLayoutManager
                        // rejects a span count below 1, and the grid is then hidden.
                        taskManager.layoutManager =
                            GridLayoutManager(context, if (offerTaskList.isNotEmpty()) offerTaskList.size else 1)
                        findView<RecyclerView>(R.id.recycler_task).models = offerTaskList
                        findView<RecyclerView>(R.id.recycler_task).visibility =
                            if (offerTaskList.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    R.layout.view_item_great_book -> {// 编辑精选
                        findView<RecyclerView>(R.id.recycler_view).models = item.novelBeanList

                        // The refresh button only asks the view model for a new list; the row is
                        // updated by the vmGoodList observer when one arrives.
                        findView<View>(R.id.ll_refresh).setOnClickListener {
                            mViewModel.reloadGoodList()
                            App.fireBaseInstance.logEvent("Home_editorcho_click", Bundle())
                        }
                    }

                    R.layout.view_item_new_book -> {// 最新上架
                        findView<RecyclerView>(R.id.recycler_view_new).models = item.novelBeanList
                        // One or two books switch the grid to two rows; for three or more, this
                        // bind leaves the layout manager unchanged.
                        if (item.novelBeanList!!.size == 1) {
                            findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
                                GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        } else if (item.novelBeanList!!.size == 2) {
                            findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
                                GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        }
                        // More sends every book id in the row as a string list under the key
                        // recentlyList; RepeatClickUtil drops a click it judges a repeat for this
                        // view id.
                        findView<View>(R.id.ll_more).setOnClickListener {
                            if (RepeatClickUtil.isRepeatClick(it.id))
                                return@setOnClickListener
                            val list = arrayListOf<String>()
                            for (bean in item.novelBeanList!!) {
                                list.add("" + bean.novelId)
                            }
                            BookTypeActivity.open(
                                context,
                                "recentlyList",
                                list
                            )
                        }
                    }
                    R.layout.view_item_hot_short_layout -> {// 热门短剧
                        findView<RecyclerView>(R.id.recycler_view_hot).models = item.shortList

                    }
                    R.layout.view_item_error_correct -> {// 纠错
                        findView<RecyclerView>(R.id.recycler_view_error).models = item.novelBeanList

                        // 检查RecyclerView是否有内容
                        val hasItems = item.novelBeanList!!.size >= 12
                        findView<View>(R.id.ll_more).setOnClickListener {
                            if (RepeatClickUtil.isRepeatClick(it.id))
                                return@setOnClickListener
                            val list = arrayListOf<String>()
                            for (bean in item.novelBeanList!!) {
                                list.add("" + bean.novelId)
                            }
                            BookTypeActivity.open(
                                context,
                                "correctionList",
                                list
                            )
                        }
                        findView<View>(R.id.ll_more).visibility =
                            if (!hasItems) View.VISIBLE else View.GONE

                    }

                    R.layout.view_item_integral -> {// 限时免费
                        findView<RecyclerView>(R.id.recycler_view_limit).models = item.novelBeanList

                        // Same as the other More buttons, with the key limitFreeList.
                        findView<View>(R.id.ll_more).setOnClickListener {
                            if (RepeatClickUtil.isRepeatClick(it.id))
                                return@setOnClickListener
                            val list = arrayListOf<String>()
                            for (bean in item.novelBeanList!!) {
                                list.add("" + bean.novelId)
                            }
                            BookTypeActivity.open(
                                context,
                                "limitFreeList",
                                list
                            )
                        }

                    }

                    R.layout.item_new_list_main_guess -> {
                        // The book may be null, so every read goes through a safe call; the texts
                        // then end up blank.
                        val bean = item.novelBean

                        val userBookName = findView<TextView>(R.id.tv_bookname)
                        val userTvAuthor = findView<TextView>(R.id.tv_bookauthor)
                        val userTvBookDesc = findView<TextView>(R.id.tv_bookdesc)
                        val tvFinished = findView<TextView>(R.id.tv_state_serialization)
                        val bookLL = findView<LinearLayout>(R.id.ll_book_item)
                        val freeTV = findView<TextView>(R.id.tv_state_free)
                        val endTV = findView<TextView>(R.id.tv_state_end)
                        var ivBook = findView<RoundImageView>(R.id.iv_book)
                        var tagV = findView<TagView>(R.id.tagView)

                        freeTV.visibility = View.GONE
                        userBookName.text = bean?.name
                        userTvAuthor.text = bean?.author
                        // The summary is shown with its surrounding whitespace trimmed.
                        userTvBookDesc.text = bean?.summary?.trim()?.toString()
                        when (bean?.status) {
                            1 -> {
                                tvFinished.visibility = View.VISIBLE
                                endTV.visibility = View.GONE
                            }
                            2 -> {
                                tvFinished.visibility = View.GONE
                                endTV.visibility = View.VISIBLE
                            }
                            else -> {
                                tvFinished.visibility = View.GONE
                                endTV.visibility = View.GONE
                            }
                        }

                        Glide.with(context).load(bean?.getPhoto()).placeholder(R.drawable.ic_book_list_default).into(ivBook)
                        ivBook.setShowBadge(bean?.contractOnlyOne == 1)

                        tagV.setData(bean?.labelList)

                        // Same click handling as the book sections, with Home_guessyoulike as
                        // source and event prefix.
                        bookLL.setOnClickListener {
                            NovelDetailActivity.open(context, bean?.novelId.toString(),
                                "Home_guessyoulike", bean?.recommend)
                            EventUtils.sendEvent(
                                "click",
                                "Home_guessyoulike_click_${bean?.novelId}",
                                bean?.novelId.toString(),
                                bean?.recommend
                            )
                            App.fireBaseInstance.logEvent("Home_guessyoulike_click_${bean?.novelId}", Bundle())
                        }

                        // 配置ExposureLayout
                        findView<ExposureLayout>(R.id.exposureLayout).apply {
                            setTimeLimit(2000)  // 停留2秒
                            setShowRatio(0.5f)  // 50%可见
                            setExposureCallback(GuessYouLikeExposureCallback(bean))
                        }

                    }

                }


            }
        }
        // Replaces the layout manager that linear() installed with a plain vertical one.
        binding?.rvBookRecommend?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The row list built by the page observer and seeded in lazyInitData; RecommendClickObserver
     * uses its size as the scroll bound.
     */
    var bookRecommendList: MutableList<BookRecommend> = mutableListOf()

    /** A tap on a category of the recommend strip scrolls the page to that section's row. */
    private inner class RecommendClickObserver : Observer<Int> {
        override fun onChanged(value: Int) {
            // Indexes outside 0 until size are ignored: with 5 rows, 4 scrolls to the last row,
            // and 5 or -1 do nothing.
            if (value >= 0 && value < bookRecommendList.size) recycleView?.scrollToPosition(value)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; nothing in this class reads its
         * arguments.
         */
        fun getInstance(): RecommendFragment {
            val args = Bundle()
            val fragment = RecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

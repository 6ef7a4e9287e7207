/*
 * Runs a task-center screen: a RecyclerView of six fixed item slots drawn by registered delegates,
 * a pull-to-refresh layout that reloads every task section, an optional top banner ad, two
 * optional interstitial video ads and an image popup overlay. loadTaskData sends one independent
 * request per section, and their callbacks, together with the event-channel observers registered
 * in loadTaskItems, carry results back. When a video ad is dismissed, dismiss branches on the ad's
 * position code to open an H5 page or to show a sign-in reward dialog and then scroll the list.
 * popupList and popupIndex are shared between showPopupImage, which decides which popup is
 * visible, and the two close listeners, which report that popup's id. initView must have set the
 * lateinit views before the listeners, the scroll helper or the image target touch them.
 */
package com.jalvilia.page.task

import I1Lu4e2811L.I1I_2

import taskcenter.ReadDataManager
import taskcenter.SignInCallback
import taskcenter.TaskScrollListener
import taskcenter.XianShiTaskCallback
import taskcenter.BoxListCallback
import taskcenter.DailyTaskCallback
import taskcenter.ShiWanTopDetailCallback
import taskcenter.ShiWanListCallback
import taskcenter.NewTaskCallback
import taskcenter.ShiWanMultipleDetailCallback

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseFragment
import com.lxj.xpopup.core.BasePopupView
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.adapter.BaseRecyclerAdapter
import com.jalvilia.key.LiveDataConst
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate
import com.jalvilia.page.task.item.TaskCenterSignDelagate
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.util.H5LinkUtil
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil

import i1IL.I11L_2

import observer.SignInAdObserver
import observer.RefreshCoinObserver

import taskobserver.MyGoldClickObserver
import taskobserver.SignInClickObserver

import iLiu4e28i.iIu4e28LLL1_2
import iLiu4e28i.u4e28iIu4e28u4e28LLl_2

import iiu4e28u4e281ilu4e28.lIu4e28lii_2

import taskitem.TaskCenterReadChallengeDelegate
import taskitem.TaskCenterNewTaskDelegate
import taskitem.TaskCenterXianShiDelegate
import taskitem.TaskCenterDailyTaskDelegate

import java.util.ArrayList

import taskapi.ReadChallengeDetailCall
import taskapi.SignInListCall
import taskapi.DailyTaskCall
import taskapi.XianShiTaskCall
import taskapi.ShiWanMultipleDetailCall
import taskapi.NewTaskCall
import taskapi.ShiWanListCall
import taskapi.ReadThemeUtil
import taskapi.BoxListCall
import taskapi.ClosePopupCall
import taskapi.AppPopupListCall
import taskapi.RequestCallback

import popup.PopupListCallback

import user.UserUtil

/**
 * Implements VideoAdForWebUtil.DismissInterface so that both interstitial instances built in
 * initView, which receive this fragment as their last argument, report back through dismiss().
 */
class TaskCenterFragment : BaseFragment(), VideoAdForWebUtil.DismissInterface {
    lateinit var refreshLayout: PageRefreshLayout
    lateinit var taskRecyclerView: RecyclerView
    lateinit var adContainer: LinearLayout
    @JvmField
    var adapter: BaseRecyclerAdapter<TaskCenterItem>? = null

    /**
     * Overlay that holds popupBgImage and dialogCloseButton; it becomes visible only after a popup
     * image has loaded, and it is hidden on close or on a failed load.
     */
    lateinit var dialogBgLayout: RelativeLayout
    lateinit var popupBgImage: ImageView
    lateinit var dialogCloseButton: ImageView

    /**
     * Created only when ADUtil enables the "active_top_check-in" code; otherwise it stays null.
     */
    @JvmField
    var checkInAdUtil: VideoAdForWebUtil? = null
    @JvmField
    var pointsRecordAdUtil: VideoAdForWebUtil? = null

    /**
     * Read and then cleared by the check-in branch of dismiss; while it is null, that branch only
     * scrolls the list.
     */
    @JvmField
    var signInResponse: SignInSuccessfullyResponse? = null
    /**
     * Set to true by scrollToSignInItem when the target row lies at or below the last visible
     * position; nothing in this class sets it back to false.
     */
    @JvmField
    var needsScroll: Boolean = false
    @JvmField
    var bannerAdUtil: BannerADUtil? = null

    /**
     * The list handed to BaseRecyclerAdapter in initView; loadTaskItems clears it, refills it with
     * six items and then notifies the adapter.
     */
    @JvmField
    val taskItems: ArrayList<TaskCenterItem> = ArrayList()
    @JvmField
    var popupList: List<AppPopupResponse>? = null
    /**
     * Index into popupList of the popup whose image is on screen; it is assigned only when that
     * image loads, and both close listeners read it to choose the popid.
     */
    @JvmField
    var popupIndex: Int = 0
    /**
     * Adapter position that scrollToSignInItem targets, reset to 3 on each call; in the list built
     * by loadTaskItems, position 3 holds the item created with 4.
     */
    @JvmField
    var scrollTargetIndex = 3

    /**
     * Kept so that onDestroy can clear the pending Glide request for the popup image.
     */
    @JvmField
    var popupImageTarget: I1I_2<Drawable>? = null

    /**
     * Picks one of three scrolls from the visible range. With first=1, last=6 and target 3, the
     * row is on screen as child 2 and is scrolled by its top offset. With first=5, the row is
     * above the screen, so smoothScrollToPosition is used. With last=2, or when the target is
     * exactly the last visible position, needsScroll is set before smoothScrollToPosition.
     */
    fun scrollToSignInItem(recyclerView: RecyclerView) {
        this.scrollTargetIndex = 3
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val i = scrollTargetIndex
        if (i < firstVisibleItemPosition) {
            recyclerView.smoothScrollToPosition(i)
        } else if (i < lastVisibleItemPosition) {
            // Subtracting firstVisibleItemPosition turns the adapter position into an index among
            // attached children; scrolling by that child's top moves the row up to the
            // RecyclerView's top edge.
            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(i - firstVisibleItemPosition).top)
        } else {
            this.needsScroll = true
            recyclerView.smoothScrollToPosition(this.scrollTargetIndex)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_taskcenter_layout

    /**
     * Returns early when the fragment has no view, which leaves the lateinit views unset; that is
     * why the image target and loadReadChallengeDetail check isInitialized before touching them.
     */
    override fun initView() {
        val rootView = this.view ?: return
        this.refreshLayout = rootView.findViewById(R.id.srl_taskcenter)
        this.taskRecyclerView = rootView.findViewById(R.id.srv_taskcenter)
        this.dialogBgLayout = rootView.findViewById(R.id.rl_dialog_bg)
        this.popupBgImage = rootView.findViewById(R.id.iv_popup_bg)
        this.dialogCloseButton = rootView.findViewById(R.id.iv_dialog_close)
        this.adContainer = rootView.findViewById(R.id.ll_ad_view)

        this.taskRecyclerView.layoutManager = LinearLayoutManager(activity)
        val recyclerAdapter = BaseRecyclerAdapter(activity, this.taskItems)
        this.adapter = recyclerAdapter
        // Stable ids let RecyclerView keep row identity across notifyDataSetChanged, provided the
        // adapter returns a fixed id for each item.
        recyclerAdapter?.setHasStableIds(true)
        this.adapter!!.addDelegate(TaskCenterSignDelagate(activity, this, this))
        this.adapter!!.addDelegate(TaskCenterNewTaskDelegate(activity, this, this))
        this.adapter!!.addDelegate(TaskCenterXianShiDelegate(activity, this, this))
        this.adapter!!.addDelegate(TaskCenterShiWanDelagate(activity, this, this))
        this.adapter!!.addDelegate(TaskCenterDailyTaskDelegate(activity, this, this))
        this.adapter!!.addDelegate(TaskCenterReadChallengeDelegate(activity, this, this))

        this.taskRecyclerView.adapter = this.adapter
        this.refreshLayout.LL = u4e28Iiu4e28LL.iIu4e28LLL1_2 { loadTaskData() }
        // Both the image and the close button hide the overlay and report popupList[popupIndex] as
        // closed, which assumes popupList is set and that showPopupImage has recorded a valid
        // index.
        this.popupBgImage.setOnClickListener {
            this.dialogBgLayout.setVisibility(View.GONE)
            closePopup(this.popupList!![this.popupIndex].popid.toString())
        }
        this.dialogCloseButton.setOnClickListener {
            this.dialogBgLayout.visibility = View.GONE
            closePopup(this.popupList!![this.popupIndex].popid.toString())
        }
        // Swallows clicks on the dimmed background behind the popup
        this.dialogBgLayout.setOnClickListener(ReadDataManager.INSTANCE)
        this.taskRecyclerView.setOnScrollListener(
            TaskScrollListener(
                this
            )
        )
        // Any exception thrown while checking or building the banner is dropped, so bannerAdUtil
        // may stay null and the rest of initView still runs; the interstitial setup below is not
        // wrapped.
        try {
            if (ADUtil.isShowAdViewByCode("offer_list_top")) {
                val positionResponse = ADUtil.getAdListPositionResponse("offer_list_top")
                this.bannerAdUtil = BannerADUtil(activity, this.adContainer)
                this.bannerAdUtil?.initBannerAd("offer_list_top", positionResponse)
            }
        } catch (_: Exception) {
        }
        // The interstitial is preloaded here and later reports its dismissal to this fragment;
        // dismiss then matches on "my_pointsrecord" to open the income-detail H5 page.
        if (ADUtil.isShowAdViewByCode("my_pointsrecord")) {
            val positionResponse = ADUtil.getAdListPositionResponse("my_pointsrecord")
            val videoAdForWebUtil = VideoAdForWebUtil(
                activity,
                positionResponse,
                true,
                this
            )
            this.pointsRecordAdUtil = videoAdForWebUtil
            videoAdForWebUtil.loadInterstitialAd()
        }
        if (ADUtil.isShowAdViewByCode("active_top_check-in")) {
            val positionResponse2 = ADUtil.getAdListPositionResponse("active_top_check-in")
            val videoAdForWebUtil2 = VideoAdForWebUtil(
                activity,
                positionResponse2,
                true,
                this
            )
            this.checkInAdUtil = videoAdForWebUtil2
            videoAdForWebUtil2.loadInterstitialAd()
        }
        val layout = this.refreshLayout
        // Replaces whatever LL held before with a handler that also calls loadTaskData, so a
        // pull-to-refresh reloads every section.
        layout.LL = object : u4e28Iiu4e28LL.iIu4e28LLL1_2 {
            override fun IL1Iii(refreshView: Ilu4e28II.iIu4e28LLL1_2) {
                loadTaskData()
            }
        }
        layout.L丨lLLL(false)
    }

    /**
     * Returns without effect when the fragment is detached, has no context or is not added.
     * Otherwise it requests only the first popup with non-empty popcontent and then stops. For
     * example, with popcontent values ["", "urlA", "urlB"], only urlA is loaded, and popupIndex
     * becomes 1 once it arrives. An empty list, or one where every content is empty, shows
     * nothing.
     */
    fun showPopupImage() {
        if (isDetached || context == null) return
        if (!isAdded) return

        this.popupList?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val response = list[i]
                    if (!TextUtils.isEmpty(response.popcontent)) {
                        val index = i
                        val target = object : I1I_2<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {
                            // On delivery, the drawable is ignored if the fragment has detached or
                            // the bitmap has been recycled; otherwise the overlay is shown with
                            // the image and its index is recorded.
                            override fun ILil(o: Drawable, transition: ILLu4e28Ii.ILil_2<in Drawable>?) {
                                val resource = o as Drawable
                                if (!this@TaskCenterFragment.isDetached) {
                                    if (resource is BitmapDrawable) {
                                        val bitmap = resource.bitmap
                                        // Drawing a recycled bitmap throws on Android, so
                                        // returning here leaves the overlay hidden and popupIndex
                                        // unchanged.
                                        if (bitmap != null && bitmap.isRecycled) return
                                    }
                                    dialogBgLayout.visibility = View.VISIBLE
                                    popupBgImage.setImageDrawable(resource)
                                    this@TaskCenterFragment.popupIndex = index
                                }
                            }

                            // The isInitialized guard avoids an
                            // UninitializedPropertyAccessException when initView returned before
                            // assigning the views.
                            override fun Ilil(drawable: Drawable?) {
                                if (this@TaskCenterFragment::popupBgImage.isInitialized) {
                                    this@TaskCenterFragment.popupBgImage.setImageDrawable(drawable)
                                }
                            }

                            override fun iI丨LLL1(drawable: Drawable?) {
                                if (this@TaskCenterFragment::dialogBgLayout.isInitialized) {
                                    this@TaskCenterFragment.dialogBgLayout.visibility = View.GONE
                                }
                            }

                        }
                        this.popupImageTarget = target
                        // The request is bound to the application context rather than to this
                        // fragment, so it outlives the view unless onDestroy clears
                        // popupImageTarget.
                        Glide.with(App.getInstance()).load(response.popcontent).into(target)
                        return
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a stored token, leaving the current content in place. Otherwise it
     * fires ten requests with no ordering between their results: six use shared INSTANCE
     * callbacks, while the sign-in, popup, multiple-detail and read-challenge requests use
     * callbacks built with this fragment.
     */
    fun loadTaskData() {
        if (!TextUtils.isEmpty(UserUtil.getToken())) {
            loadPopupList()
            loadSignInList()
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                BoxListCall(BoxListCallback.INSTANCE, TaskCenterBoxListRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                ReadThemeUtil(ShiWanTopDetailCallback.INSTANCE, QueryShiWanTopDetailRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                ShiWanListCall(ShiWanListCallback.INSTANCE, QueryShiWanListRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                NewTaskCall(NewTaskCallback.INSTANCE, QueryUserMyNewTaskWapRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                XianShiTaskCall(XianShiTaskCallback.INSTANCE, QueryXianShiTaskWapRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                DailyTaskCall(DailyTaskCallback.INSTANCE, QueryUserMyDailyTaskWapRequest(), null), 3, null
            )
            iIu4e28LLL1_2.IL1Iii(
                u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
                ShiWanMultipleDetailCall(ShiWanMultipleDetailCallback(this), QueryShiWanMultipleDetailRequest(), null), 3, null
            )
            loadReadChallengeDetail()
        }
    }

    /**
     * Sends the close report without a result callback, so the outcome of the request never
     * reaches this fragment.
     */
    fun closePopup(popid: String) {
        iIu4e28LLL1_2.IL1Iii(
            u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
            ClosePopupCall(ClosePopupOperateRequest(popid), null), 3, null
        )
    }

    /**
     * Acts only while the fragment is added and not detached. It reads the static
     * VideoAdForWebUtil.clickPositionCode instead of asking which instance was dismissed, and
     * ignores any code other than the two matched below.
     */
    override fun dismiss() {
        if (isDetached) return
        if (isAdded) {
            when (VideoAdForWebUtil.clickPositionCode) {
                "my_pointsrecord" -> {
                    // The H5 page opens only when a link is configured for the key and the
                    // fragment still has an activity to start it from.
                    val h5LinkResponse = H5LinkUtil.getLink("app_h5_shourumingxi")
                    if (h5LinkResponse != null) {
                        val activity = this.activity
                        if (activity != null) {
                            startActivity(
                                H5Activity.createIntentWithType(
                                    activity,
                                    H5LinkUtil.getUrl("app_h5_shourumingxi"),
                                    "app_h5_shourumingxi"
                                )
                            )
                        }
                    }
                }

                "active_top_check-in" -> {
                    // Chooses one of three outcomes. If chipsMap type equals "chips" ignoring
                    // case, it shows SigninSuccessRewardDialog and posts an empty string on
                    // INVITE_CHOUMA. Otherwise, a card with a non-empty cardName shows
                    // CardPopSignInSuccessDialog. In every other case it scrolls right away. In
                    // the two dialog cases, the scroll is deferred to the 丨il callback attached
                    // through popupInfo.
                    signInResponse?.let { response ->
                        val chipsMap = response.chipsMap
                        if (chipsMap != null && "chips".equals(chipsMap.type, ignoreCase = true)) {
                            val dismissCallback = object : Li1u4e2811.I1I_2() {
                                override fun 丨il(view: BasePopupView) {
                                    scrollToSignInItem(taskRecyclerView)
                                }
                            }
                            val popupInfo = I11L_2()
                            popupInfo.ILil = false
                            popupInfo.IL1Iii = false
                            popupInfo.l丨Li1LL = dismissCallback
                            val dialog = SigninSuccessRewardDialog(this.activity, response.chipsMap)
                            dialog.popupInfo = popupInfo
                            dialog.show()
                            Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.INVITE_CHOUMA.name).IL1Iii("")
                        } else if (response.getCardMap() != null && !TextUtils.isEmpty(response.getCardMap().cardName)) {
                            val popupInfo = I11L_2()
                            popupInfo.L丨1丨1丨I = false
                            popupInfo.IL1Iii = false
                            popupInfo.ILil = false
                            popupInfo.l丨Li1LL = object : Li1u4e2811.I1I_2() {
                                override fun 丨il(view: BasePopupView) {
                                    scrollToSignInItem(taskRecyclerView)
                                }
                            }
                            val dialog = CardPopSignInSuccessDialog(this.activity, response)
                            dialog.popupInfo = popupInfo
                            dialog.show()
                        } else {
                            scrollToSignInItem(taskRecyclerView)
                        }
                        // Clearing the response means a later dismissal with the same code only
                        // scrolls and does not show the dialog again.
                        signInResponse = null
                    } ?: run {
                        scrollToSignInItem(taskRecyclerView)
                    }
                }
            }
        }
    }

    /**
     * Triggers the same full reload as a pull-to-refresh.
     */
    override fun onRefresh() {
        loadTaskData()
    }

    fun loadSignInList() {
        val signInListRequest = SignInListRequest()
        val callback = SignInCallback(this, 0)
        iIu4e28LLL1_2.IL1Iii(
            u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
            SignInListCall(callback, signInListRequest, null), 3, null
        )
    }

    /**
     * On success, the response (possibly null) is posted on READ_EARN_POINT. When the fragment was
     * created with position 5, adapter position 5 is also scrolled into view after a 500 ms delay,
     * on every successful load including refreshes.
     */
    fun loadReadChallengeDetail() {
        val callback = object : RequestCallback {
            override fun onSuccess(o: Any?) {
                Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.READ_EARN_POINT.name)
                    .IL1Iii(o as QueryReadChallengeDetailResp?)
                if (position == 5) {
                    if (this@TaskCenterFragment::taskRecyclerView.isInitialized) {
                        taskRecyclerView.postDelayed({
                            taskRecyclerView.smoothScrollToPosition(5)
                        }, 500L)
                    }
                }
            }
        }
        val readChallengeDetailReq = QueryReadChallengeDetailReq()
        iIu4e28LLL1_2.IL1Iii(
            u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
            ReadChallengeDetailCall(callback, readChallengeDetailReq, null), 3, null
        )
    }

    /**
     * Rebuilds the six items with the values 1 to 6 at positions 0 to 5, then registers observers
     * scoped to this fragment. A logout event reloads all sections, and a REFRESHREAD_EARN_POINT
     * event reloads only the read-challenge detail.
     */
    override fun loadTaskItems() {
        this.taskItems.clear()
        val item = TaskCenterItem(1)
        val item2 = TaskCenterItem(2)
        val item3 = TaskCenterItem(3)
        val item4 = TaskCenterItem(4)
        val item5 = TaskCenterItem(5)
        val item6 = TaskCenterItem(6)
        this.taskItems.add(item)
        this.taskItems.add(item2)
        this.taskItems.add(item3)
        this.taskItems.add(item4)
        this.taskItems.add(item5)
        this.taskItems.add(item6)
        this.adapter?.notifyDataSetChanged()
        
        Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.TaskCenterClickMyGold.name).ILil(this, MyGoldClickObserver(this, 12))
        Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.TaskCenterClickSignInSuccess.name).ILil(this, SignInClickObserver(this, 11))
        Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.TaskCenterPlaySignInAD.name).ILil(this, SignInAdObserver(this, 9))
        Lu4e28i.lIiu4e28I_2.IL1Iii("Logout_Success").ILil(this) { loadTaskData() }
        Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.REFRESHCOIN.name).ILil(this, RefreshCoinObserver(this, 9))
        Lu4e28i.lIiu4e28I_2.IL1Iii(LiveDataConst.REFRESHREAD_EARN_POINT.name).ILil(this) { loadReadChallengeDetail() }
    }

    companion object {
        @JvmField
        val START_PAGE_INDEX = 0
    }

    /**
     * position comes from the "position" argument; Bundle.getInt yields 0 when the key is missing,
     * and the field keeps 0 when there are no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            this.position = requireArguments().getInt("position")
        }
    }

    /**
     * Releases the banner and the points-record interstitial, and cancels the popup image request,
     * which is tied to the application context.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAdUtil?.onDestroy()
        pointsRecordAdUtil?.destroy()
        popupImageTarget?.let {
            Glide.with(App.getInstance()).clear(it)
        }
    }

    /**
     * Banner auto-refresh is switched off while the fragment is paused and switched back on in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        bannerAdUtil?.setAutoRefreshEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        bannerAdUtil?.setAutoRefreshEnabled(true)
    }

    /**
     * Only the value 5 changes behaviour here: it makes loadReadChallengeDetail scroll to adapter
     * position 5.
     */
    @JvmField
    var position = 0

    /**
     * Requests the popup list with a PopupListCallback built with this fragment; showPopupImage
     * reads popupList once that field has been set.
     */
    fun loadPopupList() {
        val appPopupListRequest = GetAppPopupListRequest()
        val callback = PopupListCallback(this, 1)
        iIu4e28LLL1_2.IL1Iii(
            u4e28iIu4e28u4e28LLl_2.IL1Iii(lIu4e28lii_2.IL1Iii), null, null,
            AppPopupListCall(callback, appPopupListRequest, null), 3, null
        )
    }
}

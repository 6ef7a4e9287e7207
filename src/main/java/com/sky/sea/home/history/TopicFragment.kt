/*
 * Shows a paged list of topic entries fetched from the server, ten per page, in a swipe recycler
 * view inside a pull-to-refresh layout, with an empty-state view added beside it. Both request
 * callbacks fill the shared mDatas list that the adapter was built around. Pull-to-refresh resets
 * pageNo to 1, and load-more increments it; emptyNodata undoes that increment when a later page
 * fails. Event bus messages either open a confirmation dialog or send a clear request that empties
 * the list on success.
 */
package com.sky.sea.home.history

import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.tools.LogUtil
import com.sky.sea.net.EventKeys
import com.sky.sea.adapter.TopicFooterDelegate
import com.sky.sea.adapter.TopicHeaderDelegate
import com.sky.sea.adapter.TopicItemDelegate
import com.base.scaffold.net.BaseResponse
import com.jalvilia.net.HttpClient
import com.jalvilia.util.ToastUtils2
import com.sky.sea.util.dialog.ArticleDialog
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.belsavan.ad.views.LoadingDailog
import com.belsavan.easyad.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sky.sea.adapter.ArticleLookListAdapter
import com.sky.sea.base.BaseFragment
import android.view.LayoutInflater
import com.sky.sea.net.DialogType
import com.sky.sea.net.request.ClearTopicListRequest
import com.sky.sea.net.request.TopicListRequest
import com.sky.sea.net.response.ArticleNewPageListResponse
import com.sky.sea.util.view.EmptyView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.ThreadMode

class TopicFragment : BaseFragment() {
    private var mAdapter: ArticleLookListAdapter? = null
    /**
     * Page index sent with each list request. Page 1 replaces mDatas, and any higher page is
     * appended to it.
     */
    private var pageNo: Int = 1
    private var emptyView: EmptyView? = null
    /**
     * The adapter receives this same list object, so it is cleared and filled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private var mDatas: MutableList<ArticleNewPageListResponse> = mutableListOf()

    override fun initView(inflater: LayoutInflater): View = inflater.inflate(getContentLayoutId(), null)

    fun getContentLayoutId(): Int {
        return com.novel.jalvilia.R.layout.frg_view_history_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request is sent before initRecycle creates mAdapter and emptyView, and the
        // callbacks reach both only through safe calls.
        requestDatas()
        initRecycle()
        setlistener()
        // Registered once the views are set up and unregistered in onDestroy, so onMoonEvent can
        // run while the fragment exists.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(event: EventKeys?) {
        // A null event falls through to the empty else branch.
        when (event) {
            EventKeys.TOPICS_DELETE -> {
                // The dialog is only offered when the list holds at least one entry.
                if (mDatas.isNotEmpty()) {
                    ArticleDialog().show(lifecycleActivity, DialogType.TOPIC)
                }
            }
            EventKeys.TOPICS_DELETETODO -> {
                // The clear request is sent whether or not the list currently holds entries.
                requestClear()
            }

            else -> {
            }
        }
    }

    /**
     * Only warns and dismisses the loading dialog. It does not stop the caller, which still sends
     * its request.
     */
    private fun checkNetWork() {
        if (!NetworkUtils.isNetworkAvailable(lifecycleActivity)) {
            ToastUtils2.show(lifecycleActivity, R.string.net_no_networks_found)
            LoadingDailog.dismiss()
        }
    }

    /**
     * isnodata is true when the server returned an empty page, and false when the request failed
     * or the code was not 1000. On page 1 both cases end the refresh, clear the list and show the
     * empty message.
     */
    private fun emptyNodata(isnodata: Boolean) {
        if (pageNo == 1) {
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(com.novel.jalvilia.R.id.refreshLayout)
            refreshLayout?.finishRefresh()
            mDatas.clear()
            emptyView?.setNullState(getString(R.string.empty_topic))
        } else {
            // An empty later page tells the loader there is no more data, and pageNo keeps its
            // value.
            if (isnodata) {
                val srv_article_list = requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
                srv_article_list?.loadMoreFinish(false, false); // 第一个参数代表数据是否为空，第二个参数代表是否还有更多数据。
            } else {
                val srv_article_list = requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
                // After a failure the page is rolled back so the next load-more asks for it again.
                // For example, a failed page 3 sets pageNo to 2, and the next scroll raises it to
                // 3 again.
                pageNo--
                srv_article_list?.loadMoreFinish(false, true); // 第一个参数代表数据是否为空，第二个参数代表是否还有更多数据。
            }
        }
        // Needed because the page-1 branch above cleared mDatas.
        mAdapter?.notifyDataSetChanged()
    }

    fun initData() {

    }


    // 初始化recyclerview和adapter
    private fun initRecycle() {
        // Tapping the empty view reloads from the first page.
        emptyView = EmptyView(lifecycleActivity, View.OnClickListener {
            pageNo = 1
            requestDatas()
        })
        emptyView?.showPlaceholder()
        // The empty view is added to the frame that holds the list, so it can cover the list area.
        requireView().findViewById<FrameLayout>(com.novel.jalvilia.R.id.fl_article_list)?.addView(emptyView?.view)
        val srv_article_list = requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
        srv_article_list?.setLayoutManager(LinearLayoutManager(context))
        val animator = requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
            ?.itemAnimator as SimpleItemAnimator?
        animator?.supportsChangeAnimations = false
        // The adapter is given mDatas itself, which is why the callbacks change that list and then
        // call notifyDataSetChanged.
        mAdapter = ArticleLookListAdapter(context, mDatas)
        mAdapter?.setHasStableIds(true)
        mAdapter?.addItemViewDelegate(TopicHeaderDelegate(lifecycleActivity))
        mAdapter?.addItemViewDelegate(TopicItemDelegate(lifecycleActivity))
        mAdapter?.addItemViewDelegate(TopicFooterDelegate(lifecycleActivity))
        srv_article_list?.setAdapter(mAdapter)
        srv_article_list?.useDefaultLoadMore()
        srv_article_list?.itemAnimator = DefaultItemAnimator()
    }

    private fun requestClear() {
        checkNetWork()

        HttpClient.send(ClearTopicListRequest(), object : RequestCallBack<String?>() {
            override fun onFailure(error: HttpException, msg: String) {
                ToastUtils2.show(lifecycleActivity, "操作失败")
            }

            override fun onSuccess(responseInfo: ResponseInfo<String?>) {
                // An unparsable response ends the callback with no message and no list change.
                val response: BaseResponse<*>? = BaseResponse.getBaseResponse(responseInfo.result)
                if (response == null) {
                    return
                }
                val msg: String = response.msg
                // msg is split on a literal pipe. A message such as "1|Done" shows "Done" as a
                // toast, while "0|Done" or a message with no pipe shows nothing.
                val info = msg.split("\\|".toRegex()).toTypedArray()
                if (info.size > 1 && ("1" == info[0])) {
                    ToastUtils2.show(lifecycleActivity, info[1] + "")
                }
                // Code 1000 is treated as success here and in requestDatas.
                if (response.code == 1000) {
                    LogUtil.i(response.toString())
                    mDatas.clear()
                    mAdapter?.notifyDataSetChanged()
                    // getString needs an attached fragment, so the empty message is set only while
                    // the fragment is added.
                    if (isAdded) emptyView?.setNullState(getString(R.string.empty_topic))
                } else {
                    ToastUtils2.show(lifecycleActivity, "操作失败")
                }
            }
        })
    }

    // 请求数据
    private fun requestDatas() {
        checkNetWork()

        // Page size 10 and the current pageNo are both sent as strings.
        HttpClient.send(TopicListRequest("10", "" + pageNo), object : RequestCallBack<String?>() {
            override fun onFailure(error: HttpException, msg: String) {
                LoadingDailog.dismiss()
                // emptyNodata calls requireView, so it is skipped when the fragment has been
                // detached or its view is gone.
                if (!isAdded || view == null) return
                emptyNodata(false)
            }

            override fun onSuccess(responseInfo: ResponseInfo<String?>) {
                // The empty view is hidden before any check. Failure paths that lead to page 1
                // show it again through setNullState.
                emptyView?.hide()

                LoadingDailog.dismiss()
                if (!isAdded || view == null) return
                val response: BaseResponse<*>? = BaseResponse.getBaseResponse(responseInfo.result)
                if (response == null) {
                    return
                }
                val msg: String = response.msg
                val info = msg.split("\\|".toRegex()).toTypedArray()
                if (info.size > 1 && ("1" == info[0])) {
                    ToastUtils2.show(lifecycleActivity, info[1] + "")
                }
                // A code other than 1000 takes the failure path, so a later page is rolled back.
                if (response.code != 1000) {
                    emptyNodata(false)
                    return
                }
                LogUtil.i(response.toString())
                val data: MutableList<ArticleNewPageListResponse> =
                    ArticleNewPageListResponse.getclazz2(response.data as String) as MutableList<ArticleNewPageListResponse>
                // An empty page goes to emptyNodata(true): on page 1 it shows the empty state, and
                // on later pages it marks the end of the data.
                if (data.isNotEmpty()) {
                    if (pageNo == 1) {
                        mDatas.clear()
                        mDatas.addAll(data)
                        val refreshLayout =
                            requireView().findViewById<SmartRefreshLayout>(com.novel.jalvilia.R.id.refreshLayout)
                        refreshLayout?.finishRefresh()
                        requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
                            ?.loadMoreFinish(false, true); // 第一个参数代表数据是否为空，第二个参数代表是否还有更多数据。
                    } else {
                        mDatas.addAll(data)
                        val srv_article_list =
                            requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
                        srv_article_list?.loadMoreFinish(false, true); // 第一个参数代表数据是否为空，第二个参数代表是否还有更多数据。
                    }
                } else {
                    emptyNodata(true)
                }
                // Refreshes the adapter after the list was replaced or extended.
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    // 监听下拉刷新和上拉加载
    private fun setlistener() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(com.novel.jalvilia.R.id.refreshLayout)
        // Overscroll bounce and drag are both turned off, so the layout only moves for a real
        // refresh pull.
        refreshLayout?.setEnableOverScrollBounce(false)
        refreshLayout?.setEnableOverScrollDrag(false)
        refreshLayout?.setOnRefreshListener {
            // A refresh always starts again from page 1, and that response replaces the list.
            pageNo = 1
            requestDatas()
        }
        requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)?.useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)?.setLoadMoreListener {
            // A next page is requested only when something is already listed. Otherwise the loader
            // is told the data is empty, and no request is sent, so pageNo stays the same.
            if (mDatas.isNotEmpty()) {
                pageNo++
                requestDatas()
            } else {
                requireView().findViewById<SwipeRecyclerView>(com.novel.jalvilia.R.id.srv_article_list)
                    ?.loadMoreFinish(true, true)
            }
        }
    }
}

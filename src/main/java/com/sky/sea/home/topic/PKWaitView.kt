/*
 * A two-option vote view: it inflates a layout, wires the positive and reverse rows to a vote
 * call, and shows the two option labels. setData has to run after initView and before a tap,
 * because the labels, handlers and request all read the vote info and ids it stores. A tap goes
 * from vote to requestVote to the HttpClient callback. On code 1000 the callback posts a
 * "PKUPDATE" event, then opens PKDetailActivity when fromType is TOPIC or passes the chosen side
 * to the callback otherwise.
 */
package com.sky.sea.home.topic

import eventbus.EventChannel
import com.example.mvvm.utils.UserSession
import callback.BackDataListener
import com.base.scaffold.net.BaseResponse
import com.jalvilia.net.HttpClient
import com.jalvilia.util.RoundCornerUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.LoginUtil
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.NetworkUtils
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.novel.jalvilia.R
import com.belsavan.ad.views.LoadingDailog
import com.sky.sea.base.BaseView
import com.sky.sea.net.FromType
import com.sky.sea.net.PKType
import com.sky.sea.net.request.VoteOperateRequest
import com.sky.sea.net.response.GetHuatiVoteInfoResponse

class PKWaitView(context: Context?) : BaseView(context) {
    private var callBack: BackDataListener? = null
    private var articleId: String? = null
    private var topicId: String? = null
    private var fromType: FromType? = null
    private var voteInfo: GetHuatiVoteInfoResponse? = null
    private var topicTitle: String? = null
    /**
     * Maps a resource id to its view. Only found views are stored, so an id with no view is
     * searched again on every call.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_pkwaitview, this)
        (findCachedView(R.id.llyt) as LinearLayout).run { layoutParams = layoutParams.apply { width = RoundCornerUtils.getScreenWidth(context) - 76
            height = ViewGroup.LayoutParams.WRAP_CONTENT } }
        // Runs after inflation, because findCachedView can only find the inflated children.
        bindClickListeners()
    }

    fun bindClickListeners() {
        (findCachedView(R.id.llyt_positive) as LinearLayout).setOnClickListener({
            // Sends the first option's id, or null when the vote info or its options are absent.
            vote(voteInfo?.voteOption?.firstOrNull()?.optionId, PKType.POSITIVE)
        })
        (findCachedView(R.id.llyt_reverse) as LinearLayout).setOnClickListener({
            // Reads the second option, so voteOption must hold at least two entries.
            vote(voteInfo?.voteOption?.get(1)?.optionId, PKType.REVERSE)
        })
    }

    fun vote(optionId: String?, pkType: PKType?) {
        // An empty user id goes to the login check instead of voting. A null pkType does nothing.
        val token = UserSession.getUserId()
        if (token.isEmpty())
            LoginUtil.isLogin(context)
        else
            if (pkType != null) {
            requestVote(optionId, pkType)
        }
    }

    fun requestVote(optionId: String?, pkType: PKType?) {
        // With no network, a toast is shown, the loading dialog is dismissed and no request is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils2.show(context, com.belsavan.easyad.R.string.net_no_networks_found)
            LoadingDailog.dismiss()
            return
        }
        //投票
        val request = VoteOperateRequest(voteInfo?.subjectId, voteInfo?.voteId, optionId)
        HttpClient.send(request, object : RequestCallBack<String>() {
            override fun onFailure(error: HttpException, msg: String) {
                LoadingDailog.dismiss()
            }

            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                LoadingDailog.dismiss()
                // The dialog is dismissed first, so a response that cannot be parsed ends quietly.
                val response = BaseResponse.getBaseResponse(responseInfo.result) ?: return
                val resultMsg = response.msg
                // The message splits on "|". "1|Voted" shows "Voted", while "0|x" or "Voted" alone
                // shows nothing.
                val splitMsg = resultMsg.split("\\|".toRegex()).toTypedArray()
                if (splitMsg.size > 1 && "1" == splitMsg[0]) {
                    ToastUtils2.show(context,"${splitMsg[1]}")
                }
                // Only code 1000 counts as a successful vote.
                if (response.code == 1000) {
                    // 投票成功
                    EventChannel.get("PKUPDATE").post("")
                    //do jump
                    when (fromType) {
                        FromType.TOPIC -> {     //来自topic
                            val intent = Intent(context, PKDetailActivity::class.java).apply {
                                putExtra("sel_pktype", pkType)
                                putExtra("from", fromType)
                                putExtra("topicId", topicId)
                                putExtra("articleId", articleId)
                                putExtra("topictitle", topicTitle)
                                putExtra("voteId", voteInfo?.voteId)
                                putExtra("subjectId", voteInfo?.subjectId)
                                // Picks optionId again from pkType: POSITIVE takes the first
                                // option and any other side takes the second.
                                when (pkType) {
                                    PKType.POSITIVE -> {
                                        putExtra("optionId", voteInfo?.voteOption?.firstOrNull()?.optionId)
                                    }
                                    else -> {
                                        putExtra("optionId", voteInfo?.voteOption?.get(1)?.optionId)
                                    }
                                }
                            }
                            context.startActivity(intent)
                        }
                        else -> {
                            // Passes the fixed code 39321 and the chosen side. If no callback has
                            // been set, nothing happens.
                            callBack?.onBackData(39321, pkType)
                        }
                    }
                    LogUtil.i(response.toString())
                }
            }

        })
    }

    /**
     * Stores the context used by later votes and fills the labels from the first and second
     * options' item text.
     */
    fun setData(voteInfo: GetHuatiVoteInfoResponse?,fromType:FromType,topicTitle:String?,topicId:String?,articleId:String?) {
        this.voteInfo = voteInfo
        this.fromType = fromType
        this.topicTitle = topicTitle
        this.topicId =topicId
        this.articleId = articleId
        (findCachedView(R.id.tv_positive) as TextView).text = voteInfo?.voteOption?.firstOrNull()?.item
        (findCachedView(R.id.tv_reverse) as TextView).text = voteInfo?.voteOption?.get(1)?.item
    }

    fun setCallBack(callback: BackDataListener) {
        callBack = callback
    }

    /**
     * Checks the cache first and falls back to findViewById. Returns null when no such view
     * exists.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            findViewById<View>(id)?.let {
                viewCache[id] = it
                view = it
            }
        }
        return view
    }
}

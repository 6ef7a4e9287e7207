package com.sky.sea.home.topic

import app.core.common.EventType
import app.core.common.user.UserSession
import app.core.common.listener.BackDataListener
import app.core.common.net.ApiResponse
import app.core.common.net.HttpClient
import app.core.common.util.ClipboardHelper
import app.core.common.util.ViewSizeUtils
import app.core.common.util.ToastUtils2
import app.core.common.util.login.LoginNavigator
import base.lib.tools.util.LogUtils2
import base.lib.tools.util.network.NetworkUtils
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
import eventbus.core.manager.EventBusManager

class PKWaitView(context: Context?) : BaseView(context) {
    private var callBack: BackDataListener? = null
    private var articleId: String? = null
    private var topicId: String? = null
    private var fromType: FromType? = null
    private var voteInfo: GetHuatiVoteInfoResponse? = null
    private var topicTitle: String? = null
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Call this before setData, which looks up the inflated text views and casts them.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_pkwaitview, this)
        (findCachedView(com.sky.sea.R.id.llyt) as LinearLayout).run { ViewSizeUtils.setSize(this, ClipboardHelper.getScreenWidth(context) - 76,
            ViewGroup.LayoutParams.WRAP_CONTENT) }
        bindClickListeners()
    }

    fun bindClickListeners() {
        (findCachedView(com.sky.sea.R.id.llyt_positive) as LinearLayout).setOnClickListener({
            vote(voteInfo?.voteOption?.firstOrNull()?.optionId, PKType.POSITIVE)
        })
        (findCachedView(com.sky.sea.R.id.llyt_reverse) as LinearLayout).setOnClickListener({
            // Reads the second option by index, so voteOption is expected to hold at least two
            // entries.
            vote(voteInfo?.voteOption?.get(1)?.optionId, PKType.REVERSE)
        })
    }

    fun vote(optionId: String?, pkType: PKType?) {
        val token = UserSession.getUserID()
        // An empty user ID counts as logged out, so the login screen opens and no vote is sent.
        if (token.isEmpty())
            LoginNavigator().open(context)
        else
            if (pkType != null) {
            requestVote(optionId, pkType)
        }
    }

    fun requestVote(optionId: String?, pkType: PKType?) {
        // When offline, a toast is shown, the loading dialog is closed and no request is made.
        if (!NetworkUtils.isConnected(context)) {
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
                // A response that cannot be parsed is dropped silently once the dialog is closed.
                val response = ApiResponse.parse(responseInfo.result) ?: return
                val resultMsg = response.msg
                val splitMsg = resultMsg.split("\\|".toRegex()).toTypedArray()
                // The server message is "flag|text"; the text is toasted only when the flag is "1"
                // and a second part exists, e.g. "1|Voted" shows "Voted", while "0|Voted" or
                // "Voted" shows nothing.
                if (splitMsg.size > 1 && "1" == splitMsg[0]) {
                    ToastUtils2.show(context,"${splitMsg[1]}")
                }
                // Only code 1000 posts the update event and moves on; other codes stop after the
                // optional toast.
                if (response.code == 1000) {
                    // 投票成功
                    EventBusManager.getInstance().post(EventType.PKUPDATE)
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
                                // Every side other than POSITIVE sends the second option's id.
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
                            // Any source other than TOPIC hands the chosen side back through the
                            // listener instead of opening a screen; nothing happens if no listener
                            // was set.
                            callBack?.onBackData(39321, pkType)
                        }
                    }
                    LogUtils2.log(response.toString())
                }
            }

        })
    }

    fun setData(voteInfo: GetHuatiVoteInfoResponse?,fromType:FromType,topicTitle:String?,topicId:String?,articleId:String?) {
        this.voteInfo = voteInfo
        this.fromType = fromType
        this.topicTitle = topicTitle
        this.topicId =topicId
        this.articleId = articleId
        (findCachedView(com.sky.sea.R.id.tv_positive) as TextView).text = voteInfo?.voteOption?.firstOrNull()?.item
        (findCachedView(com.sky.sea.R.id.tv_reverse) as TextView).text = voteInfo?.voteOption?.get(1)?.item
    }

    fun setCallBack(callback: BackDataListener) {
        callBack = callback
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Only views that are found are cached, so a missing id is searched again on every call.
        if (view == null) {
            findViewById<View>(id)?.let {
                viewCache[id] = it
                view = it
            }
        }
        return view
    }
}

/*
 * A topic header view that shows a two-sided vote. It lists the first two vote options in a
 * two-column grid with a "see more" footer, and puts either a voted or a not-yet-voted panel into
 * one shared container. setData stores the vote and topic ids, then calls refreshOptions, which
 * rebuilds the option list, picks the panel from myState and updates the joined count. initView
 * must run before any refresh, because every view is found through findCachedViewById, which
 * remembers each lookup in viewCache.
 */
package com.sky.sea.home.topic

import android.text.TextUtils
import com.jalvilia.util.RoundCornerUtils

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.novel.jalvilia.R
import com.sky.sea.adapter.PKAdapter
import com.sky.sea.base.BaseView
import com.sky.sea.net.FromType
import com.sky.sea.net.response.GetHuatiVoteInfoResponse
import com.sky.sea.util.view.NoScrollRecyclerView
import com.sky.sea.weight.divider.RecycleViewDivider

class PKView(context: Context?): BaseView(context) {

    private var voteInfo: GetHuatiVoteInfoResponse? = null
    private var topicTitle: String? = null
    private var topicId: String? = null
    private var articleId: String? = null
    private var voteOptions:MutableList<GetHuatiVoteInfoResponse.VoteOptionItem> = mutableListOf()
    /**
     * Created lazily on the voteOptions list itself; refreshOptions changes that list in place and
     * then passes it back through setList.
     */
    private val mAdapter: PKAdapter by lazy { PKAdapter(R.layout.item_pot, voteOptions) }
    private var voteWaitView: PKWaitView? = null
    private var voteDoneView: PKAlrealView? = null
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Each read inflates a new footer and click listener, so initView reads it only once.
     */
    private val footView: View
        private get() {
            val inflater = LayoutInflater.from(context)
            val footView = inflater.inflate(R.layout.layout_pk_foot, (findCachedViewById(R.id.rv) as NoScrollRecyclerView).parent as ViewGroup, false)
            val tvSeemore = footView.findViewById<TextView>(R.id.tv_seemore)!!
            // The extras are read at click time, so they carry the values from the latest setData
            // call, not those present when the footer was built.
            tvSeemore.setOnClickListener {
                val intent = Intent(context, PKDetailActivity::class.java)
                intent.putExtra("from", FromType.TOPIC_SEEMORE)
                intent.putExtra("voteId", voteInfo?.voteId)
                intent.putExtra("subjectId", voteInfo?.subjectId)
                intent.putExtra("topicId", topicId)
                intent.putExtra("articleId", articleId)
                intent.putExtra("topictitle", topicTitle)
                getContext().startActivity(intent)
            }
            return footView
        }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_headview, this)
        (findCachedViewById(R.id.root_pk) as LinearLayout).layoutParams = LinearLayout.LayoutParams(RoundCornerUtils.getScreenWidth(context), -2)
        refreshOptions()
        val manager = GridLayoutManager(context, 2)
        val rv = findCachedViewById(R.id.rv) as NoScrollRecyclerView
        rv.layoutManager = manager
        rv.adapter = mAdapter
        rv.addItemDecoration(RecycleViewDivider(context, 6, 0))

        footView.let {
            mAdapter.addFooterView(it)
        }
    }

    /**
     * The voted panel is built once, with its bar width set up once, and then reused with fresh
     * data on every later call.
     */
    fun refreshVoteView() {
        val voteInfo = this.voteInfo
        val llytVote = findCachedViewById(R.id.llyt_vote) as LinearLayout
        if(voteInfo!=null) {
            if(voteDoneView==null){
                voteDoneView = PKAlrealView(context)
                voteDoneView?.setupBarWidth()
            }
            voteDoneView?.setData(voteInfo)
            // Clearing first leaves exactly one panel in the container, even when switching
            // between the voted and waiting panels.
            llytVote.removeAllViews()
            llytVote.addView(voteDoneView)
            llytVote.visibility = View.VISIBLE
        }else{
            llytVote.visibility = View.GONE
        }
    }

    fun setData(voteInfo: GetHuatiVoteInfoResponse?, topicTitle: String?, topicId:String?, articleId: String?) {
        this.voteInfo = voteInfo
        this.topicTitle = topicTitle
        this.topicId = topicId
        this.articleId = articleId
        refreshOptions()
    }

    /**
     * Nothing happens while voteInfo is null, which is the case when initView calls this before
     * setData. The grid list is replaced only when there are at least two options and the first
     * two both have a non-empty topComment. For example, three commented options show just the
     * first two. Otherwise the divider line is hidden and the adapter keeps its previous list.
     */
    fun refreshOptions() {
        val voteInfo = this.voteInfo
        if(voteInfo!=null){
            if(voteInfo.voteOption!=null && voteInfo.voteOption.isNotEmpty()
                && voteInfo.voteOption.size > 1
                && !TextUtils.isEmpty(voteInfo.voteOption.firstOrNull()?.topComment)
                && !TextUtils.isEmpty(voteInfo.voteOption[1]?.topComment)){
                voteOptions.clear()
                voteInfo.voteOption.firstOrNull()?.let {
                    voteOptions.add(it)
                }
                voteInfo.voteOption[1]?.let {
                    voteOptions.add(it)
                }

                if (voteOptions.isNotEmpty()) {
                    findCachedViewById(R.id.line)!!.visibility = View.VISIBLE
                }else{
                    findCachedViewById(R.id.line)!!.visibility = View.GONE
                }
                mAdapter.setList(voteOptions)
            } else{
                findCachedViewById(R.id.line)!!.visibility = View.GONE
            }

            // Any other value, null included, shows the waiting panel.
            if(voteInfo.myState=="Y"){//已投票
                refreshVoteView()
            }else{
                showWaitView()
            }
            (findCachedViewById(R.id.tvMenCount) as TextView).text = context.resources.getString(R.string.has_users_joined, "${voteInfo.voteTotal}")

        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Never intercepts, so child views still get their touches first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Consumes every touch event the children leave unhandled, so those events never reach the
     * parent views.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * The waiting panel is created and initialised once, then receives the vote with
     * FromType.TOPIC and the topic ids on each call.
     */
    fun showWaitView() {
        val voteInfo = this.voteInfo
        val llytVote = findCachedViewById(R.id.llyt_vote) as LinearLayout
        if(voteInfo!=null) {
            if(voteWaitView==null) {
                voteWaitView = PKWaitView(context)
                voteWaitView?.initView()
            }
            voteWaitView?.setData(voteInfo, FromType.TOPIC, topicTitle, topicId, articleId)
            llytVote.removeAllViews()
            llytVote.addView(voteWaitView)
            llytVote.visibility = View.VISIBLE
        }else{
            llytVote.visibility = View.GONE
        }

    }

    /**
     * An id that is not found is not cached, so it is searched again on the next call. A cached
     * view is returned as it is, even if it has since left the hierarchy.
     */
    fun findCachedViewById(id: Int): View? {
        if (!viewCache.containsKey(id) || viewCache[id] == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
                return view
            }
            return null
        }
        return viewCache[id]
    }
}

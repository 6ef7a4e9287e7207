/*
 * Shows a novel's comment list under a header with the score summary, the signed-in user's own
 * rating and an optional author card, and lets the user rate, like, report or delete comments.
 * initData reads the novel id from the launching intent and calls refreshData, which asks
 * NovelCommentViewModel for page 1. observe receives the result, dealRefreshData fills the header,
 * and the adapter set up in initView binds each ArticleCommentResponse. Paging relies on pageIndex
 * and on pageFlag, the commendId of the last loaded comment, and loadMore stops once pageFlag is
 * null. Likes, follows and event-channel messages change model objects in place and rebind them
 * instead of reloading everything.
 */
package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.novel.jalvilia.R
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.ActionListener
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.xl.ratingbar.MyRatingBar
import com.lxj.xpopup.XPopup
import eventbus.EventChannel as EventHub
/**
 * 小说评论列表页面
 *
 *  pageFlag 是加载更多的标志
 *
 */
class NovelCommentActivity :
    BaseRecyclerViewModelActivity<NovelCommentViewModel, ActivityNovelCommentListBinding>() {

    /**
     * Optional comment id from the launching intent; it is passed unchanged to every initData and
     * getCommentData request.
     */
    var hotCommentId: String? = null

    var novelId: String? = null

    /**
     * Cursor for loading more: the commendId of the last comment currently loaded, or null when
     * the first page came back empty, which makes loadMore return without a request.
     */
    var pageFlag: String? = null

    /**
     * The signed-in user's own score for this novel, 0 when they have not rated; the rating bar is
     * reset to it when the comment dialog closes without saving.
     */
    var scoreScore = 0

    /**
     * Page number sent with each request; refreshData resets it to 1 and loadMore raises it by
     * one.
     */
    var pageIndex = 1

    /**
     * The user's previous comment text, handed to CommentBookDialog so it opens prefilled; it is
     * cleared after a delete.
     */
    var lastCommentStr = ""

    /**
     * Backing list shared by both observers: a refresh replaces it, a load-more appends to it, and
     * in both cases it is assigned again to the adapter's models.
     */
    var commentList: MutableList<ArticleCommentResponse> = mutableListOf()

    companion object {
        // Builds the same intent that open starts, for callers that launch it themselves;
        // FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity context.
        fun getIntent(context: Context, novelId: String?) =
            Intent(context, NovelCommentActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("novelId", novelId)
            }

        fun open(context: Context, novelId: String?) {
            context.startActivity(Intent(context, NovelCommentActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("novelId", novelId)
            })
        }

        // Same as open(context, novelId) but also carries hotCommentId, which initData reads and
        // forwards to each request.
        fun open(context: Context, novelId: String?, hotCommentId: String?) {
            context.startActivity(Intent(context, NovelCommentActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("novelId", novelId)
                putExtra("hotCommentId", hotCommentId)
            })
        }
    }

    override val pageRefreshLayout: PageRefreshLayout
        get() = binding.prlRoot

    override val recycleView: RecyclerView?
        get() = binding.baseRecyclerView

    override val viewModelClass: Class<NovelCommentViewModel>
        get() = NovelCommentViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.activity_novel_comment_list

    /**
     * Without a novel id there is nothing to load, so the screen closes at once; later code relies
     * on this when it uses novelId!!. This method also runs again after the comment dialog saves,
     * which rereads the intent and reloads page 1.
     */
    override fun initData() {
        novelId = intent.getStringExtra("novelId")
        if (novelId == null) {
            finish()
            return
        }
        hotCommentId = intent.getStringExtra("hotCommentId")
        refreshData()
    }

    override fun initView() {
        // Registers one item type; onBind runs for each visible row and reads that row's
        // ArticleCommentResponse, so the branches below set or clear their views because row views
        // are reused.
        binding.baseRecyclerView.linear().setup {
            addType<ArticleCommentResponse> { R.layout.item_novel_comment_layout }
            onBind {
                val data = getModel<ArticleCommentResponse>()

                run {
                    // 作者回复
                    findView<View>(R.id.rl_author_reply).visibility =
                        if (data.authonIsReply == 1) View.VISIBLE else View.GONE

                    // 作者头像
                    val author = findView<CircleImageView>(R.id.civ_author_pic)
                    Glide.with(context)
                        .load(data.photo)
                        .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                        .into(author)


                    // 作者笔名
                    if (!data.penName.isNullOrEmpty()) {
                        findView<TextView>(R.id.tv_author_penname).text = data.penName
                    }


                    //  回复日期
                    if (!data.replyTime.isNullOrEmpty()) {
                        findView<TextView>(R.id.tv_author_edit_time).text = data.replyTime
                    }

                    // 回复内容
                    if (!data.replyContent.isNullOrEmpty()) {
                        findView<TextView>(R.id.tv_author_reply_content).text = data.replyContent
                    }

                    // Clicks on the author name or photo open the author page only when authonId
                    // is nonzero and authonIsHomePage is nonzero; otherwise no listener is set
                    // here.
                    if (data.authonId != 0) {
                        // 如果作者能够进主页
                        if (data.authonIsHomePage != 0) {
                            findView<TextView>(R.id.tv_author_penname).setOnClickListener {
                                AuthorActivity.open(
                                    this@NovelCommentActivity,
                                    data.authonId.toString()
                                )
                            }

                            author.setOnClickListener {
                                AuthorActivity.open(
                                    this@NovelCommentActivity,
                                    data.authonId.toString()
                                )
                            }
                        }
                    }

                }

                // 评论用户头像
                val userHeadIcon = findView<CircleImageView>(R.id.civ_comment_pic)
                Glide.with(context)
                    .load(data.commendPic)
                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                    .into(userHeadIcon)

                // 评论用户名
                val userNikeName = findView<TextView>(R.id.tv_comment_nikename)
                if (data.commendNickName != null) {
                    userNikeName.text = data.commendNickName
                } else {
                    userNikeName.text = ""
                }

                // 评论用户性别 1 男 2 女
                val sexIcon = data.sex
                // The right-hand drawable is cleared in the other cases because a reused row could
                // otherwise keep the gender icon of an earlier comment.
                if (!sexIcon.isNullOrEmpty()) {
                    when (sexIcon) {
                        "1" -> {
                            userNikeName.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    context, R.drawable.icon_man_small
                                ), null
                            )
                        }
                        "2" -> {
                            userNikeName.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    context, R.drawable.icon_woman_small
                                ), null
                            )
                        }
                        else -> {
                            userNikeName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                } else {
                    userNikeName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                // 当前评论等级星星
                val comStar = findView<MyRatingBar>(R.id.star_bar)
                // A score of 0 or less shows an empty bar, so unrated comments never inherit stars
                // from a reused row.
                if (data.novelScore > 0) {
                    comStar.setStar(data.novelScore.toFloat())
                } else {
                    comStar.setStar(0.0f)
                }

                val goodCount = findView<TextView>(R.id.tv_goodCount)
                val likeImg = findView<ImageView>(R.id.iv_comment_praise)

                // The like counter is hidden at zero; text colour and thumb icon follow isPick,
                // where "1" means liked.
                goodCount.visibility = if (data.pickNum.toInt() > 0) View.VISIBLE else View.GONE
                goodCount.text = data.pickNum
                if (data.isPick == "1") {
                    goodCount.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_019118))
                    likeImg.setImageResource(R.mipmap.icon_givealike)
                } else {
                    goodCount.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_gray_999999))
                    likeImg.setImageResource(R.mipmap.icon_dis_givealike)
                }

                // Liking requires login. The state flips locally first: isPick toggles between "1"
                // and "2" and pickNum moves by one, so isPick "2" with pickNum "5" becomes "1"
                // with "6", and then notifyItemChanged redraws the row.
                findView<LinearLayout>(R.id.ll_give_a_like).setOnClickListener {
                    if (LoginUtil.isLogin(this@NovelCommentActivity)) {
                        data.isPick = if (data.isPick == "1")  "2" else "1"

                        if (data.isPick == "1") {
                            data.pickNum = "${data.pickNum.toInt() + 1}"
                        } else {
                            data.pickNum = "${data.pickNum.toInt() - 1}"
                        }
                        notifyItemChanged(modelPosition)


                        // When the new state is liked and fewer than 3000 ms have passed since
                        // data.lastClickTime, the time is updated and zan is not called, so that
                        // change stays on screen only.
                        if (data.isPick == "1" && (System.currentTimeMillis() - data.lastClickTime) <
                            3 * 1000
                        ) {
                            data.lastClickTime = System.currentTimeMillis()
                            return@setOnClickListener
                        }


                        // Sends the new like state for this comment to the view model.
                        mViewModel.zan(data.commendId, data.isPick)
                    }
                }

                // 评论内容
                val commendContent = findView<TextView>(R.id.tv_comment_content)
                commendContent.text = data.commendContent ?: ""

                // 评论发布时间
                val commendDate = findView<TextView>(com.belsavan.easyad.R.id.tv_comment_time)
                commendDate.text = data.commendTime ?: ""


                // A comment written by the signed-in user (its commendUserId equals
                // AppUtils.getUserId()) also updates the page header: its score and text become
                // scoreScore and lastCommentStr, the top rating bar shows the score and the edit
                // icon appears.
                if (data.commendUserId != null && AppUtils.getUserId() == data.commendUserId) {
                    scoreScore = data.novelScore
                    lastCommentStr = data.commendContent

                    binding.ratingBar.setStar(scoreScore.toFloat())
                    binding.tvMyComment.text =
                        data.commendTime + "  " + context.resources.getString(R.string.already_comments)
                    binding.tvMyComment.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.icon_edit),
                        null
                    )

                    // The action icon on the user's own comment opens BottomDeleteCommentDialog;
                    // its callback reloads page 1 and clears the saved score and text so the next
                    // rating starts empty.
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        XPopup.Builder(context)
                            .asCustom(
                                BottomDeleteCommentDialog(
                                    this@NovelCommentActivity,
                                    novelId,
                                    data.commendId
                                ) {
                                    // 更新状态
                                    refreshData()
                                    lastCommentStr = ""
                                    scoreScore = 0
                                }
                            ).show()
                    }

                    // Ends binding for the user's own row, so the report handler below is set only
                    // on other users' comments.
                    return@onBind
                } else {
                    // On other users' comments the icon becomes the report icon, and reporting
                    // requires login. novelId!! holds here because initData finishes the activity
                    // when the id is missing.
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setImageResource(R.drawable.icon_comment_repotr)
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        val dialog = XPopup.Builder(context)

                        if (LoginUtil.isLogin(this@NovelCommentActivity)) {
                            ReportAllDialog.open(
                                "book_comment_page_report_comment",
                                this@NovelCommentActivity,
                                novelId!!,
                                data.commendId,
                                data.commendNickName,
                                data.commendUserId
                            )
                        }
                    }
                }

            }
        }
        binding.baseRecyclerView.setLayoutManager(LinearLayoutManager(this))

        // Pull-to-refresh reloads page 1, and scrolling to the end asks for the next page.
        binding.prlRoot.onRefresh {
            refreshData()
        }

        binding.prlRoot.onLoadMore {
            loadMore()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Opens the comment rules page, whose URL PageMenuUtils looks up by key.
        binding.tvCommentRules.setOnClickListener {
            H5Activity.open(
                this,
                PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")
            )
        }

        // Touching the stars opens CommentBookDialog for a signed-in user. The dialog gets the
        // star count truncated to an int (3.5 becomes 3), along with the previous text and score.
        binding.ratingBar.setOnRatingChangeListener { _, starsCount ->

            if (LoginUtil.isLogin(this)) {
                val dialog = CommentBookDialog(
                    this@NovelCommentActivity,
                    starsCount.toInt(),
                    lastCommentStr,
                    novelId,
                    scoreScore,
                    object :
                        ActionListener {
                        // After a save, the value passed in becomes scoreScore and the bar shows
                        // it; initData then reloads the page so the list and header include the
                        // new comment.
                        override fun add(commendId: Int) {
                            scoreScore = commendId
                            binding.ratingBar.setStar(scoreScore.toFloat())
                            initData()
                        }

                        // Closing without saving puts the bar back to the saved score, undoing the
                        // stars the user touched.
                        override fun justClose() {
                            binding.ratingBar.setStar(scoreScore.toFloat())
                        }

                    })
                XPopup.Builder(this)
                    .setPopupCallback(dialog).asCustom(dialog).show()
            }
        }

        // When the list is empty, the layout's empty view shows the empty-comment message.
        binding.prlRoot.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.empty_comment)
        }
    }

    override fun observe() {
        super.observe()
        // A fresh result first fills the header and then replaces commentList. An empty or null
        // list also sets pageFlag to null, so loadMore issues no request.
        mViewModel.vmNovelCommentsWithMe.observe(this) {
            // 刷新页面
            if (it != null) {
                dealRefreshData(it)

                if (it.commendList != null && it.commendList.isNotEmpty()) {
                    commentList = it.commendList
                    binding.baseRecyclerView.models = commentList
                } else {
                    commentList = mutableListOf()
                    binding.baseRecyclerView.models = commentList
                    pageFlag = null
                }
            }
        }

        // Each further page is appended and the cursor moves to the last comment's id; if a page
        // is null, the list and cursor stay as they were.
        mViewModel.vmLoadMoreNovelCommentsList.observe(this) {
            if (it != null) {
                commentList.addAll(it)

                binding.baseRecyclerView.models = commentList
                if (commentList.isNotEmpty()) {
                    pageFlag = commentList.last().commendId
                }
            }
        }

        // Follow changes posted from this or other screens apply only when the event's authorId
        // matches the author shown here. Writing focusOn and setting the same value again
        // retriggers the observer above, which redraws the follow button and rebinds the list.
        EventHub.get("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(this) {
            if (mViewModel.vmNovelCommentsWithMe.value != null && it.authorId == mViewModel.vmNovelCommentsWithMe.value?.authonId) {
                mViewModel.vmNovelCommentsWithMe.value?.focusOn = if (it.followed) 1 else 0
                mViewModel.vmNovelCommentsWithMe.setValue( mViewModel.vmNovelCommentsWithMe.value)
            }
        }

        // After login the page reloads so likes, the user's own comment and the follow state
        // reflect the new user.
        EventHub.get("Login_Success", Any::class.java).observe(this) {
            refreshData()
        }

        // After a report, refresh() on the layout reloads the page through its refresh hook.
        EventHub.get("after_report_refresh_data", String::class.java).observe(this) {
            binding.prlRoot.refresh()
        }
    }

    /**
     * Fills the header from the first-page response, and the comment count label changes only when
     * the count is positive. The own-score block runs after the comment-person block, so its
     * rating bar and label values win: with commendPerson 0 and novelScore 4 the bar still shows 4
     * stars. This method also sets pageFlag from the last comment of the page.
     */
    private fun dealRefreshData(novelCommentsWithMe: NovelCommentListWithMeResp) {
        if (novelCommentsWithMe.commentCount > 0) {
            binding.tvAllComments.text =
                getString(R.string.all_comments) + " (" + novelCommentsWithMe.commentCount + ")"
        }

        // 作者信息是否显示:  0 不显示， 1显示
        if (novelCommentsWithMe.authonShow == 1) {
            binding.llAuthor.visibility = View.VISIBLE
            binding.tvAuthorName.text = novelCommentsWithMe.penName

            // 更新作品总数
            binding.tvWorks.text = this.getString(R.string.works, novelCommentsWithMe.workSum)

            // 1.关注 作者 2.关注作者状态 0 未关注 1已关注
            if (novelCommentsWithMe.focusOn == 0) {
                binding.llFollow.setBackgroundResource(R.drawable.bg_follow)
                binding.tvFollow.setText(R.string.follow)
                binding.tvFollow.setTextColor(this.resources.getColor(com.belsavan.easyad.R.color.white))
                binding.ivFollowAdd.visibility = View.VISIBLE
            } else {
                binding.llFollow.setBackgroundResource(R.drawable.bg_follow2)
                binding.tvFollow.setText(R.string.followed)
                binding.tvFollow.setTextColor(this.resources.getColor(com.belsavan.easyad.R.color.color_777777))
                binding.ivFollowAdd.visibility = View.GONE
            }

            // 作者头像
            val headIcon = novelCommentsWithMe.authonIdPhoto
            Glide.with(this)
                .load(headIcon)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(binding.ivAuthorAvatar)

            // Tapping the author card opens the author page whatever authonIsHomePage says.
            binding.llAuthor.setOnClickListener {
                AuthorActivity.open(this, novelCommentsWithMe.authonId.toString())
            }

            // 关注作者
            binding.llFollow.setOnClickListener {
                // Follow taps are dropped when RepeatClickUtil reports a repeat on this view id or
                // when the user is not logged in. focusOn 0 sends followAuthor with 1, otherwise
                // with 0. The event is posted right after the call, not from its result, so the
                // button flips through the Refresh_Follow_State observer.
                if (RepeatClickUtil.isRepeatClick(it.id)) {
                    return@setOnClickListener
                }

                if (!LoginUtil.isLogin(this)) {
                    return@setOnClickListener
                }

                if (novelCommentsWithMe.focusOn == 0) {
                    mViewModel.followAuthor(novelCommentsWithMe.authonId, 1)
                    EventHub.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(FollowAuthorEvent(mViewModel.vmNovelCommentsWithMe.value?.authonId,true))
                } else {
                    mViewModel.followAuthor(novelCommentsWithMe.authonId, 0)
                    EventHub.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(FollowAuthorEvent(mViewModel.vmNovelCommentsWithMe.value?.authonId,false))
                }

            }
        } else {
            binding.llAuthor.visibility = View.GONE
        }

        binding.tvNovelName.text = novelCommentsWithMe.name

        // 评论人数
        if (novelCommentsWithMe.commendPerson > 0) {
            // With at least one rater, the count, the average score string and its unit are shown.
            // Otherwise a no-score label appears and the user's area is reset to the
            // invite-to-rate state.
            binding.tvCommentCount.text = getString(R.string.count_comments, novelCommentsWithMe.commendPerson.toString())
            binding.tvAverageScore.text = novelCommentsWithMe.averageScore  // 平均分 string

            binding.tvNoScore.visibility = View.INVISIBLE
            binding.tvAverageScore.visibility = View.VISIBLE
            binding.tvScoreUnit.visibility = View.VISIBLE
        } else {
            binding.tvNoScore.visibility = View.VISIBLE
            binding.tvAverageScore.visibility = View.INVISIBLE
            binding.tvScoreUnit.visibility = View.INVISIBLE

            binding.tvCommentCount.text = resources.getString(R.string.wait_for_u_comment)
            binding.tvMyComment.text = resources.getString(R.string.click_stars_to_comment)
            binding.tvMyComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.ratingBar.setStar(0.0f)
        }

        // 当前登录用户评论了
        if (novelCommentsWithMe.novelScore > 0) {
            scoreScore = novelCommentsWithMe.novelScore


            binding.ratingBar.setStar(novelCommentsWithMe.novelScore.toFloat())

            binding.tvMyComment.text =
                novelCommentsWithMe.commendTime + "  " + resources.getString(R.string.already_comments)

            binding.tvMyComment.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    applicationContext, R.drawable
                        .icon_edit
                ),
                null
            )
        } else {
            binding.ratingBar.setStar(0.0f)
            binding.tvMyComment.text = resources.getString(R.string.click_stars_to_comment)
            binding.tvMyComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        val commendList = novelCommentsWithMe.commendList
        if (commendList != null && commendList.isNotEmpty()) {
            pageFlag = commendList.last().commendId
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Without a cursor there is no next page. pageIndex is raised before the request, so the
        // first load-more after a refresh asks for page 2 with 10 items after the comment that
        // pageFlag names.
        if (pageFlag == null) {
            return
        }

        pageIndex++
        if (novelId!=null)
        {
            mViewModel.getCommentData(novelId!!, pageFlag,
                10, pageIndex, hotCommentId)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Page 1 is requested with an empty string in place of a cursor; pageFlag itself is set
        // once the response arrives.
        pageIndex = 1
        if (novelId!=null)
        {
            mViewModel.initData(novelId!!, "", 10, pageIndex, hotCommentId)
        }
    }

}

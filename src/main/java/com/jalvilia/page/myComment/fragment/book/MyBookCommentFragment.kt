/*
 * Shows a refreshable list of book comments, each with its cover, rating, like count and an
 * optional author reply. Data flows one way: lazyInitData, pull-to-refresh and a finished delete
 * all call mViewModel.loadData(). The view model publishes myNovelCommentList, and observe copies
 * it into myCommentList and hands that list to the adapter as models. Liking a comment changes the
 * row's model right away, redraws that row and then sends the new state through updateCommendZan.
 */
package com.jalvilia.page.myComment.fragment.book

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.xl.ratingbar.MyRatingBar
import com.lxj.xpopup.XPopup

class MyBookCommentFragment : BaseRecyclerViewModelFragment<MyBookCommentVM, FrgMyCommentLayoutBinding>() {

    /**
     * Holds the rows the adapter shows. The observer empties and refills this same list, so its
     * contents always match the latest result from the view model.
     */
    var myCommentList:MutableList<MyNovelComment> = ArrayList()
    override val viewModelClass: Class<MyBookCommentVM> get() = MyBookCommentVM::class.java

    override val layoutRes: Int get() = R.layout.frg_my_comment_layout

    override val recycleView: RecyclerView? get() = binding?.recyclerView

    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.refreshLayout

    override fun initView() {
        // Pulling to refresh reloads the whole list from the view model, not just a single page.
        binding?.refreshLayout?.onRefresh {
            mViewModel.loadData()
        }
        binding?.recyclerView?.linear()?.setup {
            clickThrottle = 1000
            addType<MyNovelComment>(R.layout.item_my_novel_comment_layout)
            // Runs each time a row is bound. Every optional part sets its state in both branches,
            // so a recycled view never keeps the count, reply block or like colour of the row it
            // showed before.
            onBind {
                val itemModel = getModel<MyNovelComment>()
                val ratingStar = findView<MyRatingBar>(R.id.star_bar)
                val iv_comment_report_or_delete =
                    findView<ImageView>(R.id.iv_comment_report_or_delete)
                val tv_goodCount = findView<TextView>(R.id.tv_goodCount)
                val iv_comment_praise = findView<ImageView>(R.id.iv_comment_praise)
                val iv_book = findView<ImageView>(R.id.iv_book)
                val ll_give_a_like = findView<LinearLayout>(R.id.ll_give_a_like)
                Glide.with(context).load(itemModel.novelPhoto)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(findView<ImageView>(R.id.iv_book))
                findView<TextView>(R.id.tv_novelName).text = itemModel.novelName
                findView<TextView>(R.id.tv_comment_nikename).let {
                    it.text = itemModel.commendNickName

                }
                findView<TextView>(R.id.tv_comment_content).let {
                    it.text = itemModel.commendContent
                }
                findView<TextView>(R.id.tv_comment_time).let {
                    it.text = itemModel.commendTime
                }
                // The score is converted to Float because setStar takes a float value.
                ratingStar.setStar(itemModel.novelScore.toFloat())
                Glide.with(context).load(itemModel.commendPic)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .into(findView<ImageView>(R.id.civ_comment_pic))


                // The count is shown only when it is positive. For example, pickNum 3 shows "3",
                // while 0 or a negative value clears the text and hides the view.
                if (itemModel.pickNum > 0) {
                    tv_goodCount.text = itemModel.pickNum.toString()
                    tv_goodCount.visibility = View.VISIBLE
                } else {
                    tv_goodCount.text = ""
                    tv_goodCount.visibility = View.GONE
                }
                // The reply block is shown only when authonIsReply is exactly 1. Any other value
                // hides the whole block.
                if (itemModel.authonIsReply == 1) {
                    findView<RelativeLayout>(R.id.rl_author_reply).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_author_penname).let {
                        it.text = itemModel.penName
                    }
                    findView<TextView>(R.id.tv_author_edit_time).let {
                        it.text = itemModel.replyTime
                    }
                    findView<TextView>(R.id.tv_author_reply_content).let {
                        it.text = itemModel.replyContent
                    }
                    // A non-empty photo is loaded directly. A null or empty value goes through the
                    // branch with an error drawable, so the avatar falls back to
                    // icon_default_menu.
                    if (itemModel.photo != null && itemModel.photo.isNotEmpty()) {
                        Glide.with(context).load(itemModel.photo)
                            .into(findView<ImageView>(R.id.civ_author_pic))
                    } else {
                        Glide.with(context).load(itemModel.photo)
                            .error(R.drawable.icon_default_menu)
                            .into(findView<ImageView>(R.id.civ_author_pic))
                    }
                } else {
                    findView<RelativeLayout>(R.id.rl_author_reply).visibility = View.GONE
                }
                // The dialog gets the novel and comment ids as strings. Its callback reloads the
                // list, so a deleted comment drops out after the next load.
                findView<View>(R.id.iv_comment_report_or_delete).setOnClickListener {
                    XPopup.Builder(context).asCustom(
                        activity?.let { it1 ->
                            BottomDeleteCommentDialog(
                                it1, "${itemModel.novelId}","${itemModel.commendId}"
                            ) {
                                mViewModel.loadData()
                            }
                        }
                    ).show()
                }
                // 点赞 1 点赞 2 取消点赞
                if (1 == itemModel.isPick) {
                    // When isPick is 1, the count and icon use the liked colour and image. Any
                    // other value uses the grey, unliked look.
                    tv_goodCount.setTextColor(
                        context.resources.getColor(
                            R.color.color_019118
                        )
                    )
                    iv_comment_praise.setImageResource(R.mipmap.icon_givealike)
                } else {
                    tv_goodCount.setTextColor(
                        context.resources.getColor(R.color.color_gray_999999)
                    )
                    iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike)
                }
                // Nothing happens unless the user is logged in. The flag switches between 1 and 2,
                // and any other value becomes 1. The count then moves with it: isPick 2 with
                // pickNum 4 becomes isPick 1 with pickNum 5.
                findView<View>(R.id.ll_give_a_like).setOnClickListener {
                    if (LoginUtil.isLogin(context)) {
                        if (1 == itemModel.isPick) {
                            itemModel.isPick = 2
                        } else {
                            itemModel.isPick = 1
                        }
                        if (itemModel.isPick == 1) {
                            itemModel.pickNum = itemModel.pickNum + 1
                        } else {
                            itemModel.pickNum = itemModel.pickNum - 1
                        }
                        // This re-runs onBind for this row only, so the count, colour and icon
                        // show the new values before the request is sent.
                        notifyItemChanged(modelPosition)
                        itemModel.let { it1 ->
                            mViewModel.updateCommendZan(it1.commendId, it1.isPick)
                        }
                    }
                }


                // Tapping the book area opens the novel detail screen, passing novelId as a
                // string.
                findView<View>(R.id.ll_book_info).setOnClickListener {
                    NovelDetailActivity.open(context,"${itemModel.novelId}")
                }


            }

        }
        // This swaps the layout manager set up by linear() for a new vertical LinearLayoutManager
        // built from the activity.
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
        }
        // When the list is empty, the placeholder text is set to the no-comments string.
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.no_comments)
        }
    }

    /**
     * The first load happens here, not in initView, so data is requested only when the base
     * fragment starts its lazy load.
     */
    override fun lazyInitData() {
        mViewModel.loadData()
    }

    override fun observe() {
        super.observe()
        // Each new result fully replaces the adapter's data, so no rows from an earlier load
        // remain.
        mViewModel.myNovelCommentList.observe(this){
            myCommentList.clear()
            myCommentList.addAll(it)
            binding?.recyclerView?.models = myCommentList
        }
    }

}

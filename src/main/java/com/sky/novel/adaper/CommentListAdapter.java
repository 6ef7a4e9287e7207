/*
 * Binds each comment of a novel's comment list to a row: the commenter's avatar, name with gender
 * icon, score stars, like count and state, content and time, plus an optional author reply block.
 * Rows written by the logged-in user also push their score, text and time into the hosting
 * CommentListActivity's header views and get a delete button. Other rows get a report button
 * instead. A like tap flips the item's pick state and count locally, redraws the row and, unless
 * throttled, sends the new state to the server. A confirmed delete reloads the whole list through
 * the activity's initData.
 */
package com.sky.novel.adaper;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lxj.xpopup.XPopup;
import com.example.mvvm.utils.UserSession;
import com.bumptech.glide.Glide;
import com.jalvilia.util.LoginUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luckchoudog.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.author.AuthorActivity;
import com.sky.novel.ui.activity.CommentListActivity;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.jalvilia.widget.FloorView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing LoadMoreModule lets the base adapter attach load-more paging to this list.
 */
public class CommentListAdapter extends BaseQuickAdapter<ArticleCommentResponse, BaseViewHolder> implements LoadMoreModule {

    /**
     * This is the host activity. Besides being the context for Glide, dialogs and resources, its
     * public fields scoreScore, lastCommentStr, bigStarBar and tv_comment_state are written from
     * convert, and its initData reloads the list after a delete.
     */
    public CommentListActivity mContext;

    public CommentListAdapter(int layoutResId, @Nullable List<ArticleCommentResponse> data,CommentListActivity context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ArticleCommentResponse item) {
        CircleImageView comment_icon = helper.getView(R.id.civ_comment_pic);
        TextView comment_name = helper.getView(R.id.tv_comment_nikename);
        TextView tv_comment_praise_count = helper.getView(R.id.tv_comment_praise_count);
        ImageView iv_comment_praise = helper.getView(R.id.iv_comment_praise);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        TextView tvGoodCount = helper.getView(R.id.tv_goodCount);
        TextView tv_comment_time = helper.getView(com.belsavan.easyad.R.id.tv_comment_time);
        FloorView fv_comment = helper.getView(R.id.fv_comment);
        MyRatingBar starBar = helper.getView(R.id.star_bar);
        LinearLayout ll_give_a_like = helper.getView(R.id.ll_give_a_like);
        RelativeLayout rlAuthorReply = helper.getView(R.id.rl_author_reply);
        ImageView civAuthorPic = (CircleImageView) helper.getView(R.id.civ_author_pic);
        TextView tvAuthorPenname = helper.getView(R.id.tv_author_penname);
        TextView tvAuthorEditTime = helper.getView(R.id.tv_author_edit_time);
        TextView tvAuthorReplyContent = helper.getView(R.id.tv_author_reply_content);

        // The author reply flag 0 hides the reply block and 1 shows it. Any other value leaves the
        // block's visibility as the recycled row last had it.
        if (item.getAuthonIsReply() == 0){      //0：没有回复
            rlAuthorReply.setVisibility(View.GONE);
        } else if (item.getAuthonIsReply() == 1){ //1: 有回复
            rlAuthorReply.setVisibility(View.VISIBLE);

            // These fields are only set when present, so a missing photo, pen name, time or
            // content keeps whatever a recycled row last showed.
            if (item.getPhoto()!=null){
                civAuthorPic.setTag(item.getPhoto());
                Glide.with(mContext).load(item.getPhoto()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(civAuthorPic);
            }

            if (!TextUtils.isEmpty(item.getPenName())){
                tvAuthorPenname.setText(item.getPenName());
            }

            if (!TextUtils.isEmpty(item.getReplyTime())){
                tvAuthorEditTime.setText(item.getReplyTime());
            }

            if (!TextUtils.isEmpty(item.getReplyContent())){
                tvAuthorReplyContent.setText(item.getReplyContent());
            }

            // Listeners are cleared first because rows are recycled. A row without an author id or
            // home page must not keep a click handler from an earlier item.
            tvAuthorPenname.setOnClickListener(null);
            civAuthorPic.setOnClickListener(null);
            if (item.getAuthonId() == 0){
                //没有id不用管
            } else {

                // Only authors whose home page flag is not 0 make the pen name and avatar open
                // AuthorActivity.
                if (item.getAuthonIsHomePage() == 0){   //是否有主页，0没有1有，没有点击不处理
                    //没有主页不用管
                } else {
                    tvAuthorPenname.setOnClickListener(view -> {
                        onReplyNameClick(item,view);
                    });

                    civAuthorPic.setOnClickListener(view -> {
                        onReplyAvatarClick(item,view);
                    });
                }
            }
        }

        ImageView iv_comment_report_or_delete = helper.getView(R.id.iv_comment_report_or_delete);
        // The tag holds the URL last loaded into this avatar. Rebinding the same item, for example
        // after a like calls notifyItemChanged, therefore skips a fresh Glide load.
        if (item.getCommendPic()!=null&&(comment_icon.getTag() == null||!comment_icon.getTag().equals(item.getCommendPic()))){
            comment_icon.setTag(item.getCommendPic());
            Glide.with(mContext).load(item.getCommendPic()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(comment_icon);
        }

        if (item.getCommendNickName() != null){
            comment_name.setText(item.getCommendNickName());
        }

        // Sex "1" puts the male icon right of the name and "2" the female icon. Empty or other
        // values clear the drawable so a recycled row drops the old icon.
        if (!TextUtils.isEmpty(item.getSex())){
            if ("1".equals(item.getSex())){
                comment_name.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext,R.mipmap.icon_man_small),null);
            } else if ("2".equals(item.getSex())){
                comment_name.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext,R.mipmap.icon_woman_small),null);
            } else {
                comment_name.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
            }
        } else {
            comment_name.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
        }

        // The star bar shows a positive score; 0 or less clears the stars.
        if (item.getNovelScore() > 0){
            starBar.setStar(item.getNovelScore());
        } else {
            starBar.setStar(0);
        }

        // pickNum is a numeric string, since Integer.parseInt needs one. A count of 0 hides the
        // count view, though its text is still set below.
        if (Integer.parseInt(item.getPickNum())>0){
            tvGoodCount.setVisibility(View.VISIBLE);
        } else {
            tvGoodCount.setVisibility(View.GONE);
        }
        tvGoodCount.setText(item.getPickNum());
        // isPick "1" means the current user liked the comment, shown with the highlight color and
        // filled icon. Any other value, including the "2" set on unlike, shows the gray, unfilled
        // state.
        if ("1".equals(item.getIsPick())){
            tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
            iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }
        // The holder is passed along so the click can refresh this row by its current layout
        // position.
        ll_give_a_like.setOnClickListener(view -> {
            onLikeClick(item,helper,view);
        });


        if (item.getCommendContent() !=null){
            tv_comment_content.setText(item.getCommendContent());
        } else {
            tv_comment_content.setText("");
        }


        if (item.getCommendTime() !=null){
            tv_comment_time.setText(item.getCommendTime());
        }else {
            tv_comment_time.setText("");
        }

        // This detects the user's own comment by comparing the logged-in user's id with the
        // comment's. On a match, the comment's score and text are copied into the activity, and
        // its header shows the comment time, an "already commented" label and an edit icon.
        if (item.getCommendUserId()!=null && UserSession.getUserId().equals(item.getCommendUserId())){        //判断是否是本人评论

            this.mContext.scoreScore = item.getNovelScore();
            this.mContext.lastCommentStr = item.getCommendContent();

            //绑定数值
            this.mContext.bigStarBar.setStar(this.mContext.scoreScore);
            this.mContext.tv_comment_state.setText(item.getCommendTime() +"  "+this.mContext.getResources().getString(com.belsavan.easyad.R.string.already_comments));
            this.mContext.tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext,R.mipmap.icon_edit),null);

            iv_comment_report_or_delete.setImageResource(R.drawable.icon_comment_p_delete);
            iv_comment_report_or_delete.setOnClickListener(view -> {
                onDeleteClick(item,view);
            });
        } else {
            iv_comment_report_or_delete.setImageResource(R.drawable.icon_comment_repotr);
            iv_comment_report_or_delete.setOnClickListener(view -> {
                onReportClick(item,view);
            });
        }

    }

    /**
     * Opens a report dialog built with this comment's data, shown as a custom XPopup popup.
     */
    private void onReportClick(ArticleCommentResponse data,View view) {
        XPopup.Builder popupBuilder = new XPopup.Builder(mContext);
        BasePopupView basePopupView = new ReportCommentDialog(mContext, data);
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    /**
     * The delete dialog receives the novel id and the comment id. Its callback reloads the list so
     * the removed comment disappears.
     */
    private void onDeleteClick(ArticleCommentResponse data,View view) {
        XPopup.Builder popupBuilder = new XPopup.Builder(mContext);
        BasePopupView basePopupView = new BottomDeleteCommentDialog(mContext, mContext.novelId, data.getCommendId(),()->{
            refreshData();      //刷新评论列表
        });
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    private void refreshData(){
        mContext.initData();
    }

    /**
     * When not logged in, the tap is ignored. Otherwise the state flips between "1" (liked) and
     * "2" (not liked) and the count moves by one; for example pickNum "5" with isPick "2" becomes
     * "6" with "1".
     */
    private void onLikeClick(ArticleCommentResponse data, BaseViewHolder helper, View view) {
        boolean isLogin = LoginUtil.INSTANCE.isLogin(mContext);
        if (!isLogin) {
            return;
        }
        data.setIsPick("1".equals(data.getIsPick()) ? "2" : "1");

        if (data.getIsPick().equals("1")){
            data.setPickNum("" + (Integer.parseInt(data.getPickNum())+1));
        } else {
            data.setPickNum("" + (Integer.parseInt(data.getPickNum())-1));
        }

        // The row redraws from the changed item before any network call, so the tap shows at once.
        notifyItemChanged(helper.getLayoutPosition());

        //限制点赞时间
        if ("1".equals(data.getIsPick()) && System.currentTimeMillis() - data.getLastClickTime() < 3000){      //点赞
            data.setLastClickTime(System.currentTimeMillis());
            return;
        }


        // Sends the comment id and the new pick state. The success handler does nothing further,
        // since the row was already updated.
        PostEngine.request(new UpdateCommendZanRequest(data.getCommendId(),data.getIsPick()), mContext,
                new RtReqCallBack<ArticleCommentResponse>(){
                    @Override
                    public void onSuccess(ArticleCommentResponse object) {
                    }
                }
        );
    }

    /**
     * The author id becomes a string for AuthorActivity.open. Name and avatar taps lead to the
     * same page.
     */
    private void onReplyNameClick(final ArticleCommentResponse data, View view) {
        AuthorActivity.open(mContext,""+data.getAuthonId());
    }

    private void onReplyAvatarClick(final ArticleCommentResponse data, View view) {
        AuthorActivity.open(mContext,""+data.getAuthonId());
    }

}

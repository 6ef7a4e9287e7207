/*
 * Binds each comment on a novel's detail page into a list row: the commenter's avatar, name, sex
 * icon, star score, like count, text and time, plus an optional author-reply block. convert fills
 * the row from an ArticleCommentResponse and wires click handlers that lead to the private
 * helpers. Tapping the author opens AuthorActivity. The like area flips the item's like state
 * locally and sends an update. The corner icon opens a delete popup for the user's own comment or
 * a report popup for anyone else's. The constructor supplies the host activity, novelId and
 * commentAdapterDeal, and the delete popup's completion runs that callback.
 */
package com.jalvilia.adapter;

import com.jalvilia.util.LoginUtil;
import com.example.mvvm.utils.UserSession;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.jalvilia.net.JavaToKotlinNet;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.widget.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.author.AuthorActivity;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.jalvilia.widget.FloorView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NovelDetailCommentListAdapter extends BaseQuickAdapter<ArticleCommentResponse, BaseViewHolder> {
    /**
     * Host activity used for Glide loads, drawables, colours, the login check, opening
     * AuthorActivity and as the popups' context.
     */
    public AppCompatActivity mContext;
    /**
     * Only passed on to the delete dialog, together with the comment id.
     */
    public String novelId;
    /**
     * Run once the delete dialog reports a deletion; this adapter does not remove the item from
     * its own data.
     */
    public Runnable commentAdapterDeal;

    public NovelDetailCommentListAdapter(int layId, @Nullable List<ArticleCommentResponse> data, AppCompatActivity mContext, String novelId, Runnable commentAdapterDeal) {
        super(layId, data);
        this.mContext = mContext;
        this.novelId = novelId;
        this.commentAdapterDeal = commentAdapterDeal;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ArticleCommentResponse item) {
        // Rows are recycled, so any view that one item sets and another leaves alone keeps the
        // older value.
        ImageView bookPic = (CircleImageView) holder.getView(R.id.civ_comment_pic);
        TextView title = (TextView) holder.getView(R.id.tv_comment_nikename);
        TextView praiseCount = (TextView) holder.getView(R.id.tv_comment_praise_count); //点赞数
        ImageView praise = (ImageView) holder.getView(R.id.iv_comment_praise); //点赞按钮
        TextView content = (TextView) holder.getView(R.id.tv_comment_content); //评论内容
        TextView tvGoodCount = (TextView) holder.getView(R.id.tv_goodCount);
        TextView time = (TextView) holder.getView(com.belsavan.easyad.R.id.tv_comment_time); //评论时间
        FloorView floorView = (FloorView) holder.getView(R.id.fv_comment);
        MyRatingBar star_bar = (MyRatingBar) holder.getView(R.id.star_bar);
        LinearLayout llgivealike = (LinearLayout) holder.getView(R.id.ll_give_a_like);
        RelativeLayout rlauthorreply = (RelativeLayout) holder.getView(R.id.rl_author_reply);
        ImageView civauthorpic = (CircleImageView) holder.getView(R.id.civ_author_pic);
        TextView tvauthorpenname = (TextView) holder.getView(R.id.tv_author_penname);
        TextView tvauthoredittime = (TextView) holder.getView(R.id.tv_author_edit_time);
        TextView tvauthorreplycontent = (TextView) holder.getView(R.id.tv_author_reply_content);
        //作者回复
        if (item.getAuthonIsReply() == 0) {
            // Only the values 0 and 1 change the reply block; any other value leaves its
            // visibility as the recycled row last had it.
            rlauthorreply.setVisibility(View.GONE);
        } else if (item.getAuthonIsReply() == 1) {
            rlauthorreply.setVisibility(View.VISIBLE);
            // A null photo, or an empty pen name, reply time or reply text, leaves whatever that
            // view already showed; none of them is cleared here.
            if (item.getPhoto() != null) {
                civauthorpic.setTag(item.getPhoto());
                Glide.with(mContext).load(item.getPhoto()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(civauthorpic);
            }
            if (!TextUtils.isEmpty(item.getPenName())) {
                tvauthorpenname.setText(item.getPenName());
            }
            if (!TextUtils.isEmpty(item.getReplyTime())) {
                tvauthoredittime.setText(item.getReplyTime());
            }
            if (!TextUtils.isEmpty(item.getReplyContent())) {
                tvauthorreplycontent.setText(item.getReplyContent());
            }
            // Author links are live only when both the author id and the home-page flag are
            // non-zero. Otherwise the listeners are set to null so that a recycled row does not
            // keep the previous item's handler.
            if (item.getAuthonId() != 0 && item.getAuthonIsHomePage() != 0) {
                tvauthorpenname.setOnClickListener((v) -> {
                    openAuthorByName(item, v);
                });
                civauthorpic.setOnClickListener((v) -> {
                    openAuthorByAvatar(item, v);
                });
            } else {
                tvauthorpenname.setOnClickListener(null);
                civauthorpic.setOnClickListener(null);
            }
        }

        ImageView reporOrDeletet = (ImageView) holder.getView(R.id.iv_comment_report_or_delete); //举报
        // The tag holds the URL last requested for this avatar, so rebinding the same URL, for
        // example after the like toggle, skips a repeat Glide load. A null URL leaves the old
        // image in place.
        if (item.getCommendPic() != null && (bookPic.getTag() == null || !bookPic.getTag().equals(item.getCommendPic()))) {
            bookPic.setTag(item.getCommendPic());
            Glide.with(mContext).load(item.getCommendPic()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(bookPic);
        }
        if (item.getCommendNickName() != null) {
            title.setText(item.getCommendNickName());
        }
        // The sex icon goes in the right-hand compound-drawable slot. Any value other than "1" or
        // "2", or an empty one, clears it.
        if (!TextUtils.isEmpty(item.getSex())) {
            //1 男   2女
            if ("1".equals(item.getSex())) {
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man_small), null);
            } else if ("2".equals(item.getSex())) {
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman_small), null);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The star bar shows a positive score; zero or less clears the stars.
        if (item.getNovelScore() > 0) {
            star_bar.setStar(item.getNovelScore());
        } else {
            star_bar.setStar(0);
        }

        // pickNum is a decimal string: "0" hides the count and "3" shows it. The text is set in
        // both cases.
        if (Integer.parseInt(item.getPickNum()) > 0) {
            tvGoodCount.setVisibility(View.VISIBLE);
        } else {
            tvGoodCount.setVisibility(View.GONE);
        }
        tvGoodCount.setText(item.getPickNum());
        // Only "1" counts as liked (green count, filled icon). Any other value, including the "2"
        // that togglePraise writes, shows the unliked look.
        if ("1".equals(item.getIsPick())) {
            tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
            praise.setImageResource(R.mipmap.icon_dis_givealike);
        }
        // Rebound on every bind so that the lambda captures this row's current item and holder.
        llgivealike.setOnClickListener((v) -> {
            togglePraise(item, holder, v);
        });
        // Null text and time are set to empty so that a recycled row does not show the previous
        // comment's strings.
        if (item.getCommendContent() != null) {
            content.setText(item.getCommendContent());
        } else {
            content.setText("");
        }
        if (item.getCommendTime() != null) {
            time.setText(item.getCommendTime());
        } else {
            time.setText("");
        }
        // Your own comment (its user id equals the session user id) shows the delete icon and opens
        // the delete dialog; anyone else's shows the report icon and opens the report dialog.
        if (item.getCommendUserId() != null && UserSession.getUserId().equals(item.getCommendUserId())) {
            reporOrDeletet.setImageResource(R.drawable.icon_comment_p_delete);
            reporOrDeletet.setOnClickListener((v) -> {
                showDeleteDialog(item, v);
            });
        } else {
            reporOrDeletet.setImageResource(R.drawable.icon_comment_repotr);
            reporOrDeletet.setOnClickListener((v) -> {
                showReportDialog(item, v);
            });
        }
    }

    /**
     * 打开作者
     */
    private void openAuthorByAvatar(ArticleCommentResponse item, View v) {
        // The numeric author id is sent as its decimal string; for example, 42 becomes "42".
        AuthorActivity.open(mContext, item.getAuthonId() + "");
    }

    /**
     * 打开作者
     */
    private void openAuthorByName(ArticleCommentResponse item, View v) {
        // Same target as the avatar tap, with the id turned into a string in the same way.
        AuthorActivity.open(mContext, item.getAuthonId() + "");
    }

    /**
     * Reached only from the delete dialog's completion callback in showDeleteDialog.
     */
    private void onCommentDeleted() {
        this.commentAdapterDeal.run();
    }

    /**
     * Does nothing unless LoginUtil reports a login. The state flips "1" to "2", and any other
     * value to "1". The count moves with it: liking at "5" gives "6", and unliking at "6" gives
     * "5". notifyItemChanged rebinds the row before any request is made.
     */
    private void togglePraise(ArticleCommentResponse item, BaseViewHolder holder, View v) {
        if (LoginUtil.INSTANCE.isLogin(mContext)) {
            item.setIsPick("1".equals(item.getIsPick()) ? "2" : "1");
            if (item.getIsPick().equals("1")) {
                item.setPickNum("" + (Integer.parseInt(item.getPickNum()) + 1));
            } else {
                item.setPickNum("" + (Integer.parseInt(item.getPickNum()) - 1));
            }
            notifyItemChanged(holder.getLayoutPosition());
            // A like that lands within 3000 ms of the item's lastClickTime refreshes that time and
            // returns without a request. For example, with a stored time of 10000 and a current
            // time of 11500, the gap is 1500, so no request is sent. An unlike always sends.
            // lastClickTime is written only in this branch.
            if ("1".equals(item.getIsPick()) && (System.currentTimeMillis() - item.getLastClickTime()) < 3000) {
                item.setLastClickTime(System.currentTimeMillis());
                return;
            }
            // Sends the comment id and the new state. onSuccess is empty, because the row already
            // shows the new state.
            JavaToKotlinNet.INSTANCE.updateCommendZan(new UpdateCommendZanRequest(item.getCommendId(), item.getIsPick()),
                    new RtReqCallBack<Object>() {

                        @Override
                        public void onSuccess(Object data) {
                        }
                    });
        }
    }

    /**
     * The popup is built directly around the comment; asCustom registers it with the builder
     * before show displays it.
     */
    private void showReportDialog(ArticleCommentResponse item, View v) {
        XPopup.Builder popupBuilder = new XPopup.Builder(mContext);
        BasePopupView basePopupView = new ReportCommentDialog(mContext, item);
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    private void showDeleteDialog(ArticleCommentResponse item, View v) {
        XPopup.Builder popupBuilder = new XPopup.Builder(mContext);
        // The dialog gets the novel and comment ids. Its callback goes through onCommentDeleted to
        // the owner's commentAdapterDeal.
        BasePopupView basePopupView = new BottomDeleteCommentDialog(mContext, novelId, item.getCommendId(), () -> {
            onCommentDeleted();
        });
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }
}

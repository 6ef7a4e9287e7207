/*
 * Binds paragraph comments in a reading screen's comment list, styled for day or night from the
 * flag given at construction. Each row shows the author, text, time, avatar, sex icon and like
 * state. Tapping the like area flips the item's liked flag and count locally, redraws the row, and
 * then reports the new state to the server unless a quick repeat like is skipped. The
 * report-or-delete icon opens a popup whose confirm callback deletes the comment on the server; on
 * success it drops the comment from the shared list, posts a count-reduce event and refreshes the
 * list. The novel, chapter and paragraph ids held here go with every request.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.jalvilia.util.LoginUtil;
import eventbus.EventChannel;
import com.jalvilia.util.ToastUtils2;
import com.lxj.xpopup.XPopup;

import android.app.Activity;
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
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.ParagraphCommentZanStateReq;
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest;
import com.base.scaffold.utils.ImageLoaderUtils;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParagraphCommentAdapter extends BaseQuickAdapter<GetNovelParagraphCommentListResp.ListInfo, BaseViewHolder> implements LoadMoreModule {
    private boolean isDayStyle = true;
    private Activity context;
    /**
     * The same list reference handed to the base adapter, so removing an item here changes what
     * the adapter shows once it is notified.
     */
    private List<GetNovelParagraphCommentListResp.ListInfo> data;
    /**
     * Parsed with Long.parseLong when a like is sent, so it must hold a decimal number or the
     * click throws NumberFormatException; the delete request takes it as a string.
     */
    private String novelId;
    private String paragraphId;
    private String chapterId;


    public ParagraphCommentAdapter(@Nullable List<GetNovelParagraphCommentListResp.ListInfo> data, boolean isDayStyle, Activity context, String novelId, String chapterId, String paragraphId) {
        super(R.layout.item_paragraph_comment_layout, data);
        this.data = data;
        this.context = context;
        this.isDayStyle = isDayStyle;
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetNovelParagraphCommentListResp.ListInfo item) {
        if (item == null) {
            return;
        }
        RelativeLayout rl_root = helper.findView(R.id.rl_root);
        TextView tv_comment_nickname = helper.findView(R.id.tv_comment_nickname);
        TextView tv_comment_content = helper.findView(R.id.tv_comment_content);
        TextView tv_comment_time = helper.findView(com.belsavan.easyad.R.id.tv_comment_time);
        TextView tv_goodCount = helper.findView(R.id.tv_goodCount);
        ImageView iv_comment_praise = helper.findView(R.id.iv_comment_praise);
        ImageView iv_comment_report_or_delete = helper.findView(R.id.iv_comment_report_or_delete);
        View v_comment_bottom_line = helper.findView(com.belsavan.easyad.R.id.v_comment_bottom_line);
        CircleImageView civ_comment_pic = helper.findView(R.id.civ_comment_pic);
        LinearLayout ll_give_a_like = helper.findView(R.id.ll_give_a_like);

        tv_comment_nickname.setText(item.getCommendNickName());
        tv_comment_content.setText(item.getCommentContent());
        tv_comment_time.setText(item.getCommentTime());
        tv_goodCount.setText(item.getZanNum() + "");
        // The count is shown only when positive, e.g. 0 hides the view while 3 shows "3".
        tv_goodCount.setVisibility(item.getZanNum() > 0 ? View.VISIBLE : View.GONE);

        if (!isDayStyle) {
            //夜间模式
            ImageLoaderUtils.setErrImage(R.drawable.default_photo_night, R.drawable.default_photo_night, R.drawable.default_photo_night);
            rl_root.setBackgroundColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            tv_comment_nickname.setTextColor(context.getResources().getColor(R.color.color_777777));
            tv_comment_content.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            tv_comment_time.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            v_comment_bottom_line.setBackgroundColor(context.getResources().getColor(R.color.color333333));
        } else {
            //日间模式
            ImageLoaderUtils.setErrImage(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            rl_root.setBackgroundColor(context.getResources().getColor(R.color.white));
            tv_comment_nickname.setTextColor(context.getResources().getColor(R.color.color_777777));
            tv_comment_content.setTextColor(context.getResources().getColor(R.color.color333333));
            tv_comment_time.setTextColor(context.getResources().getColor(R.color.color999999));
            v_comment_bottom_line.setBackgroundColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_gray_eeeef1));
        }
        ImageLoaderUtils.loadImage(context, item.getCommentPic(), civ_comment_pic);
        // 1：男，2：女，其他不显示性别图标
        if (!TextUtils.isEmpty(item.getCommentUserSex())) {
            if("1".equals(item.getCommentUserSex())){
                tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_man_small), null);
            } else if("2".equals(item.getCommentUserSex())){
                tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_woman_small), null);
            } else {
                tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
        }

        // A liked comment gets the green count color and the filled praise icon; otherwise gray
        // and the outline icon.
        if (item.getIsZan()) {
            tv_goodCount.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tv_goodCount.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
            iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }
        iv_comment_report_or_delete.setOnClickListener((View.OnClickListener) view -> {
            showReportDialog(item, view);
        });
        ll_give_a_like.setOnClickListener(view -> this.onZanClicked(item, helper, view));
    }

    /**
     * Does nothing when the user is not logged in. Otherwise the like is toggled in the item
     * before any network call, so the row reflects the tap at once, e.g. zanNum 4 and not liked
     * becomes liked with 5; the request's success callback changes nothing.
     */
    private void onZanClicked(GetNovelParagraphCommentListResp.ListInfo comment, BaseViewHolder helper, View view) {
        if (!LoginUtil.INSTANCE.isLogin(context)) {
            return;
        }
        comment.setIsZan(!comment.isZan);
        //更新点赞数
        if (comment.isZan) {
            comment.setZanNum(comment.getZanNum() + 1);
        } else {
            comment.setZanNum(comment.zanNum - 1);
        }
        //通知更新
        notifyItemChanged(helper.getLayoutPosition());
        //3秒内重复点赞不再发送请求
        if (comment.isZan && System.currentTimeMillis() - comment.lastClickTime < 3000) {
            comment.lastClickTime = System.currentTimeMillis();
            return;
        }
        //发送跟帖点赞消息
        JavaToKotlinNet.INSTANCE.updateNovelParagraphCommentZanState(new ParagraphCommentZanStateReq(Long.parseLong(novelId), chapterId, paragraphId, comment.commentId, comment.isZan), new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }


    /**
     * The lambda given to the report dialog runs when deletion is confirmed there; it issues the
     * server delete for this item.
     */
    private void showReportDialog(GetNovelParagraphCommentListResp.ListInfo item, View view) {
        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        BasePopupView popupView = new ParagraphCommentReportDialog(context, item, isDayStyle, () -> {
            JavaToKotlinNet.INSTANCE.deleteNovelParagraphComment(new DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId, item.getCommentId()), new RtReqCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    ToastUtils2.show(context, R.string.delete_success);
                    //删除评论
                    data.remove(item);
                    //通知更新评论数量(减少一条)
                    EventChannel.get("Paragraph_Comment_Number_Reduce").post(true);
                    notifyDataSetChanged();
                }

                @Override
                public void onFail() {
                    // On failure the list and count stay as they were.
                    super.onFail();
                }
            });
        });
        popupBuilder.asCustom(popupView);
        popupView.show();
    }

    /**
     * Single-method callback for a confirmed delete; having one abstract method, it can be
     * supplied as a lambda.
     */
    public  interface  DeleteConfirmListener{
        public void onDeleteConfirmed();
    }

}

/*
 * Binds a mixed list of hot comments, where each row's layout holds both a book-comment block and
 * a paragraph-comment block and convert shows only the one matching the item's commentType. The
 * dealBookComment and dealChapterComment binders fill the views and attach click handlers, which
 * open author, book, comment-list or reader screens through the shared Activity. The two praise
 * toggles update the item in place, refresh the row, then maybe send the change to the server.
 * Delete dialogs receive deleteLister, and the reader paths first fetch novel details and cache
 * the chapter list before opening ReadActivity.
 */
package com.sky.novel.adaper;

import app.callback.ActionCallback;
import app.database.ChapterRepository;
import com.base.scaffold.utils.ImageLoaderUtils;
import com.bumptech.glide.Glide;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.MemoryCache;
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
import com.luckchoudog.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.author.AuthorActivity;
import com.jalvilia.page.novelDetail.NovelCommentActivity;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.jalvilia.widget.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * 热评适配器
 */
public class HotCommentAdapter extends BaseQuickAdapter<HotComment, BaseViewHolder> {

    /**
     * The Activity is used for every screen launch, popup, image load and resource lookup below,
     * and deleteListener is handed unchanged to each BottomDeleteCommentDialog this adapter
     * creates.
     */
    public HotCommentAdapter(@Nullable List<HotComment> data, Activity mContext, ActionCallback deleteListener) {
        super(R.layout.item_hot_comment_layout, data);
        this.mContext = mContext;
        this.deleteLister = deleteListener;
    }

    private void openAuthorFromAvatar(HotComment item, View view) {
        // The numeric author id is turned into a String by concatenation, because
        // AuthorActivity.open takes the id as text.
        AuthorActivity.open(mContext, "" + item.getAuthonId());
    }

    private void openAuthorFromName(HotComment item, View view) {
        AuthorActivity.open(mContext, "" + item.getAuthonId());
    }

    /**
     * Opens the book's comment list focused on this comment, passing both ids as strings, and then
     * records a discover click event tagged "novel_comment".
     */
    private void openCommentList(HotComment item, View view) {
        NovelCommentActivity.Companion.open(mContext, "" + item.getNovelId(), "" + item.commendId);
        // 事件统计
        EventUtils.INSTANCE.sendDiscoverClickEvent("novel_comment", "" + item.commendId);
    }

    /**
     * Does nothing when LoginUtil reports no login. Otherwise it flips the praise state first so
     * the UI answers at once, whatever the request later does.
     */
    private void toggleCommentPraise(HotComment item, BaseViewHolder holder, View view) {
        if (!LoginUtil.INSTANCE.isLogin(mContext)) {
            return;
        }
        // Example: isPick false with pickNum 5 becomes isPick true with pickNum 6, and a second
        // tap brings it back to false and 5.
        item.isPick = !item.isPick;
        if (item.isPick) {
            item.setPickNum(item.getPickNum() + 1);
        } else {
            item.setPickNum(item.getPickNum() - 1);
        }
        // Rebinding the row through convert redraws the count, its colour and the praise icon from
        // the updated item.
        notifyItemChanged(holder.getLayoutPosition());

        // An un-praise is always sent with "2". A praise is sent with "1" only when at least 3000
        // ms have passed since the stored lastClickTime, so a lastClickTime of 0 always lets it
        // through.
        if (!item.isPick || System.currentTimeMillis() - item.getLastClickTime() >= 3000) {
            JavaToKotlinNet.INSTANCE.updateCommendZan(
                    new UpdateCommendZanRequest("" + item.getCommendId(), item.isPick ? "1" : "2"),
                    new J2KCallBackWithT<Object>() {
                        @Override
                        public void backT(Object articleCommentResponse) {
                        }
                    });
        } else {
            // When a praise falls inside the 3000 ms window, no request goes out and only the
            // stored click time is moved to now.
            item.setLastClickTime(System.currentTimeMillis());
        }
    }

    /**
     * Handles taps on the quoted-paragraph block. The novel's details and chapter list have to be
     * loaded before the reader can open at this chapter and paragraph.
     */
    private void openParagraphInReader(HotComment item, LinearLayout ll_chapter, View view) {
        // 事件统计
        EventUtils.INSTANCE.sendDiscoverClickEvent("paragraph_comment", "" + item.commendId);
        GetNovelDetailInfoReq getNovelDetailInfoReq = new GetNovelDetailInfoReq("", "" + item.novelId);
        // Clicks on the block are turned off while the request is pending so repeated taps cannot
        // start more loads. Both exits of the callback turn them back on.
        ll_chapter.setClickable(false);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(getNovelDetailInfoReq, new J2KCallBackWithT<GetNovelDetailInfoResp>() {
            @Override
            public void backT(GetNovelDetailInfoResp getNovelDetailInfoResp) {
                // A null response counts as a failure: the block becomes clickable again and the
                // reader is not opened.
                if (getNovelDetailInfoResp == null) {
                    onFail();
                    return;
                }
                ll_chapter.setClickable(true);
                // The chapter list is stored three ways before the launch: in ChapterRepository
                // under the novel id, in MemoryCache under "chapterBeans", and the VIP time goes
                // to SPUtils under "key_viptime".
                ChapterRepository.getInstance().saveChapters(item.novelId, getNovelDetailInfoResp.getChapterList());
                SPUtils.putString("key_viptime", getNovelDetailInfoResp.getVipTime());
                List chapterBeans = getNovelDetailInfoResp.getChapterList();
                MemoryCache.getInstance().put("chapterBeans", chapterBeans);
                NovelBean novel = getNovelDetailInfoResp.getNovelInfo();
                // Opens the reader at the comment's chapter and paragraph. The chapter id is
                // passed as a string, and both boolean flags are false.
                ReadActivity.open(mContext, chapterBeans, novel, item.chapterId + "", false, false, item.paragraphId);
            }

            // Called from backT when the response is null, to undo the click lock set before the
            // request.
            public void onFail() {
                ll_chapter.setClickable(true);
            }
        });
    }

    private void openBookDetail(HotComment item, View view) {
        NovelDetailActivity.open(mContext, "" + item.novelId);
    }

    /**
     * The comment's owner gets a delete dialog built with novel, chapter, paragraph and comment
     * ids. Everyone else gets a report dialog for the comment.
     */
    private void showChapterCommentMenu(HotComment item, View view) {
        // Ownership is decided by comparing the session user id with the comment's user id turned
        // into a string. UserSession.getUserId() must not be null here, because equals is called
        // on it.
        if ((UserSession.getUserId()).equals("" + item.getCommendUserId())) {
            BasePopupView deleteDialog = new BottomDeleteCommentDialog(mContext,
                    "" + item.getNovelId(),
                    item.chapterId + "",
                    "" + item.paragraphId,
                    "" + item.getCommendId(), true, deleteLister);
            new XPopup.Builder(mContext).asCustom(deleteDialog).show();
            return;
        }
        BasePopupView reportCommentDialog = new ReportCommentDialog(mContext, item);
        new XPopup.Builder(mContext).asCustom(reportCommentDialog).show();
    }

    /**
     * This is the book-comment version of the owner check. Its delete dialog gets only the novel
     * and comment ids along with deleteLister.
     */
    private void showBookCommentMenu(HotComment item, View view) {
        if ((UserSession.getUserId()).equals("" + item.getCommendUserId())) {
            BasePopupView deleteDialog = new BottomDeleteCommentDialog(mContext,
                    "" + item.getNovelId(),
                    "" + item.getCommendId(), deleteLister);
            new XPopup.Builder(mContext).asCustom(deleteDialog).show();
            return;
        }
        BasePopupView reportCommentDialog = new ReportCommentDialog(mContext, item);
        new XPopup.Builder(mContext).asCustom(reportCommentDialog).show();
    }

    /**
     * Does the same optimistic toggle and 3000 ms praise throttle as toggleCommentPraise. It sends
     * a paragraph-comment request built from the chapter, paragraph and comment ids, with an empty
     * first field.
     */
    private void toggleParagraphPraise(HotComment item, BaseViewHolder holder, View view) {
        if (!LoginUtil.INSTANCE.isLogin(mContext)) {
            return;
        }
        item.isPick = !item.isPick;
        if (item.isPick) {
            item.setPickNum(item.getPickNum() + 1);
        } else {
            item.setPickNum(item.getPickNum() - 1);
        }
        notifyItemChanged(holder.getLayoutPosition());

        if (!item.isPick || System.currentTimeMillis() - item.getLastClickTime() >= 3000) {
            // 非点赞，或者点赞间隔大于3秒，才提交后台
            UpdateNovelParagraphCommentZanStateRequest request0 = new UpdateNovelParagraphCommentZanStateRequest(
                    "", item.chapterId + "",
                    item.paragraphId + "",
                    item.commendId + "",
                    item.isPick ? "1" : "2");
            JavaToKotlinNet.INSTANCE.updateNovelParagraphCommentZanState(request0, new J2KCallBack() {
                @Override
                public void backT(Object articleCommentResponse) {
                }
            });
        } else {
            // 点赞小于3秒，不提交后台，只改前端状态
            item.setLastClickTime(System.currentTimeMillis());
        }
    }

    /**
     * This is the Activity passed to the constructor. The binders and click handlers use it as the
     * context for launches, popups, Glide and resources.
     */
    public Activity mContext;
    /**
     * This callback is forwarded to the delete dialogs so the owner of the list can react when a
     * comment is removed.
     */
    private ActionCallback deleteLister;

    /**
     * This follows the same fetch, cache and launch sequence as openParagraphInReader, but it
     * locks the comment text view. It also passes true and the comment id to ReadActivity, so the
     * reader gets the comment as well as the paragraph.
     */
    private void openChapterFromComment(HotComment item, TextView tv_chapter_content, View view) {
        // 事件统计
        EventUtils.INSTANCE.sendDiscoverClickEvent("paragraph_comment", "" + item.commendId);
        GetNovelDetailInfoReq getNovelDetailInfoReq = new GetNovelDetailInfoReq("", "" + item.novelId);
        tv_chapter_content.setClickable(false);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(getNovelDetailInfoReq, new J2KCallBackWithT<GetNovelDetailInfoResp>() {
            @Override
            public void backT(GetNovelDetailInfoResp getNovelDetailInfoResp) {
                if (getNovelDetailInfoResp == null) {
                    onFail();
                    return;
                }
                tv_chapter_content.setClickable(true);
                ChapterRepository.getInstance().saveChapters(item.novelId, getNovelDetailInfoResp.getChapterList());
                SPUtils.putString("key_viptime", getNovelDetailInfoResp.getVipTime());
                List chapterBeans = getNovelDetailInfoResp.getChapterList();
                MemoryCache.getInstance().put("chapterBeans", chapterBeans);
                NovelBean novel = getNovelDetailInfoResp.getNovelInfo();
                // The two extra trailing arguments, true and the comment id, are the only
                // difference from the launch in openParagraphInReader.
                ReadActivity.open(mContext, chapterBeans, novel, item.chapterId + "", false, false, item.paragraphId, true, item.commendId + "");
            }

            public void onFail() {
                tv_chapter_content.setClickable(true);
            }
        });
    }

    /**
     * Binds a whole-book comment. Rows are recycled, so every view that can differ between items
     * is set or cleared here.
     */
    public void dealBookComment(BaseViewHolder holder, HotComment item) {
        // Only one of the two blocks in the shared row layout may show, so the chapter block is
        // hidden explicitly.
        holder.setVisible(R.id.rl_book_comment, true);
        holder.setGone(R.id.rl_chapter_comment, true);

        CircleImageView iv_comment_pic = holder.getView(R.id.civ_comment_pic);
        TextView tv_comment_nickname = holder.getView(R.id.tv_comment_nickname);
        ImageView iv_comment_praise = holder.getView(R.id.iv_comment_praise);
        TextView tv_comment_content = holder.getView(R.id.tv_comment_content);
        TextView tv_goodCount = holder.getView(R.id.tv_goodCount);
        TextView tv_comment_time = holder.getView(R.id.tv_comment_time);
        ImageView iv_comment_report_or_delete = holder.getView(R.id.iv_comment_report_or_delete);
        TextView tv_novelName = holder.getView(R.id.tv_novelName);
        RoundImageView iv_book = holder.getView(R.id.iv_book);
        LinearLayout ll_book_info = holder.getView(R.id.ll_book_info);
        RelativeLayout rl_author_reply = holder.getView(R.id.rl_author_reply);
        CircleImageView civ_author_pic = holder.getView(R.id.civ_author_pic);
        TextView tv_author_pen_name = holder.getView(R.id.tv_author_pen_name);
        TextView tv_author_edit_time = holder.getView(R.id.tv_author_edit_time);
        TextView tv_author_reply_content = holder.getView(R.id.tv_author_reply_content);
        LinearLayout ll_give_a_like = holder.getView(R.id.ll_give_a_like);


        // Author reply flag values: 0 hides the reply block and 1 shows and fills it. Any other
        // value leaves the visibility from the row's last binding.
        if (item.getAuthonIsReply() == 0) {
            rl_author_reply.setVisibility(View.GONE);
        } else if (item.getAuthonIsReply() == 1) {
            rl_author_reply.setVisibility(View.VISIBLE);
            // ImageLoaderUtils is set up with default_photo for all three images before the avatar
            // loads below.
            ImageLoaderUtils.setErrImage(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            if (item.getPhoto() != null) {
                civ_author_pic.setTag(item.getPhoto());
                ImageLoaderUtils.loadImage(mContext, item.getPhoto(), civ_author_pic);
            }

            if (!TextUtils.isEmpty(item.getPenName())) {
                tv_author_pen_name.setText(item.getPenName());
            }

            if (!TextUtils.isEmpty(item.getReplyTime())) {
                tv_author_edit_time.setText(item.getReplyTime());
            }

            if (!TextUtils.isEmpty(item.getReplyContent())) {
                tv_author_reply_content.setText(item.getReplyContent());
            }


            // The author's name and avatar open the author page only when the item has a non-zero
            // author id and a non-zero home-page flag. Otherwise the listeners are cleared so a
            // recycled row does not keep an old target.
            if (item.getAuthonId() != 0 && item.getAuthonIsHomePage() != 0) {
                tv_author_pen_name.setOnClickListener(view -> openAuthorFromName(item, view));
                civ_author_pic.setOnClickListener(view -> openAuthorFromAvatar(item, view));
            } else {
                tv_author_pen_name.setOnClickListener(null);
                civ_author_pic.setOnClickListener(null);
            }
        }

        ImageLoaderUtils.setErrImage(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        if (item.getCommendPic() != null) {
            // The avatar URL is kept in the view's tag, and the image is loaded again only when
            // the URL differs. Rebinding the same item, for example after a praise tap, then does
            // not reload it.
            if (iv_comment_pic.getTag() == null || !iv_comment_pic.getTag().equals(item.getCommendPic())) {
                iv_comment_pic.setTag(item.getCommendPic());
                ImageLoaderUtils.loadImage(mContext, item.getCommendPic(), iv_comment_pic);
            }
        }

        if (item.getCommendNickName() != null) {
            tv_comment_nickname.setText(item.getCommendNickName());
        }

        // Sex 1 puts the male icon at the end of the nickname and 2 puts the female icon. Any
        // other value removes the drawable.
        if (item.getSex() == 1) {
            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man_small), null);
        } else if (item.getSex() == 2) {
            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman_small), null);
        } else {
            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        Glide.with(mContext)
                .load(item.getNovelPhoto())
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(iv_book);

        if (!TextUtils.isEmpty(item.getNovelName())) {
            tv_novelName.setText(item.getNovelName());
        } else {
            tv_novelName.setText("");
        }

        // The count is hidden at zero or below but its text is still set. For example, 0 gives a
        // gone view whose text is "0".
        if (item.getPickNum() > 0) {
            tv_goodCount.setVisibility(View.VISIBLE);
        } else {
            tv_goodCount.setVisibility(View.GONE);
        }
        tv_goodCount.setText(item.getPickNum() + "");

        if (item.isPick) {
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_019118));
            iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));
            iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }

        // The listener is attached again on every bind so it always points at the current item and
        // holder.
        ll_give_a_like.setOnClickListener(v -> toggleCommentPraise(item, holder, v));

        if (item.getCommendContent() != null) {
            tv_comment_content.setText(item.getCommendContent());
        } else {
            tv_comment_content.setText("");
        }

        if (item.getCommendTime() != null) {
            tv_comment_time.setText(item.getCommendTime());
        } else {
            tv_comment_time.setText("");
        }

        // The menu icon opens either delete or report, depending on whether the current user wrote
        // the comment.
        iv_comment_report_or_delete.setOnClickListener(v -> showBookCommentMenu(item, v));

        ll_book_info.setOnClickListener((v -> openBookDetail(item, v)));

        // 跳转至评论列表（书籍）
        tv_comment_content.setOnClickListener((v -> openCommentList(item, v)));
    }

    /**
     * Binds a paragraph comment. It shows the chapter block, hides the book block and attaches the
     * praise, reader, comment and menu handlers.
     */
    public void dealChapterComment(BaseViewHolder holder, HotComment item) {
        holder.setVisible(R.id.rl_chapter_comment, true);
        holder.setGone(R.id.rl_book_comment, true);

        CircleImageView civ_chapter_comment_pic = holder.getView(R.id.civ_chapter_comment_pic);
        TextView tv_chapter_goodCount = holder.getView(R.id.tv_chapter_goodCount);
        ImageView iv_chapter_comment_praise = holder.getView(R.id.iv_chapter_comment_praise);
        RoundImageView iv_chapter_book = holder.getView(R.id.iv_chapter_book);
        LinearLayout ll_chapter_give_a_like = holder.getView(R.id.ll_chapter_give_a_like);
        LinearLayout ll_chapter = holder.getView(R.id.ll_chapter);
        TextView tv_chapter_comment_content = holder.getView(R.id.tv_chapter_comment_content);
        ImageView iv_chapter_comment_report_or_delete = holder.getView(R.id.iv_chapter_comment_report_or_delete);
        TextView tv_chapter_comment_nikename = holder.getView(R.id.tv_chapter_comment_nikename);

        Glide.with(mContext)
                .load(item.getNovelPhoto())
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(iv_chapter_book);

        String paragraphContent = item.paragraphContent != null ? item.paragraphContent.replace('\u3000', ' ').trim() : "";
        holder.setText(R.id.tv_chapter_novelName, item.getNovelName());
        holder.setText(R.id.tv_chapter_comment_nikename, item.getCommendNickName());
        holder.setText(R.id.tv_chapter_comment_content, item.getCommendContent());
        holder.setText(R.id.tv_chapter_comment_time, item.getCommendTime());
        holder.setText(R.id.tv_chapter_content, paragraphContent);

        if (item.getSex() == 1) {
            tv_chapter_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man_small), null);
        } else if (item.getSex() == 2) {
            tv_chapter_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman_small), null);
        } else {
            tv_chapter_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        ImageLoaderUtils.setErrImage(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        if (item.getCommendPic() != null) {
            if (civ_chapter_comment_pic.getTag() == null || !civ_chapter_comment_pic.getTag().equals(item.getCommendPic())) {
                civ_chapter_comment_pic.setTag(item.getCommendPic());
                ImageLoaderUtils.loadImage(mContext, item.getCommendPic(), civ_chapter_comment_pic);
            }
        }

        // Unlike the book block, the text is also cleared when the count is zero or below, so it
        // is empty as well as gone.
        if (item.getPickNum() > 0) {
            tv_chapter_goodCount.setText(item.getPickNum() + "");
            tv_chapter_goodCount.setVisibility(View.VISIBLE);
        } else {
            tv_chapter_goodCount.setText("");
            tv_chapter_goodCount.setVisibility(View.GONE);
        }

        if (item.isPick) {
            tv_chapter_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_019118));
            iv_chapter_comment_praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tv_chapter_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));
            iv_chapter_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }

        // The holder is passed along so the toggle can refresh this row at its current layout
        // position.
        ll_chapter_give_a_like.setOnClickListener(v -> toggleParagraphPraise(item, holder, v));

        // A tap on the quoted paragraph opens the reader at that paragraph after the novel details
        // load.
        ll_chapter.setOnClickListener((v -> openParagraphInReader(item, ll_chapter, v)));


        // A tap on the comment text also opens the reader, but through the variant that passes the
        // comment id as well.
        tv_chapter_comment_content.setOnClickListener((v -> openChapterFromComment(item, tv_chapter_comment_content, v)));

        iv_chapter_comment_report_or_delete.setOnClickListener(v -> showChapterCommentMenu(item, v));
    }

    /**
     * Chooses the block from commentType. "novel" binds a book comment, "novel_paragraph" binds a
     * paragraph comment, and any other value hides both so the row shows no content.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HotComment item) {
        switch (item.commentType) {
            case "novel":
                dealBookComment(holder, item);
                break;
            case "novel_paragraph":
                dealChapterComment(holder, item);
                break;
            default:
                holder.setGone(R.id.rl_book_comment, true);
                holder.setGone(R.id.rl_chapter_comment, true);
        }
    }
}

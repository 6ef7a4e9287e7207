/*
 * Binds an author's content list in two row forms. Type 0 shows a work with its summary, score and
 * comment count. Type 1 shows a book with its chapter title and a read button. Tapping any row
 * opens the novel detail page. The read button chains two requests: it loads the novel detail and
 * stores its chapters and VIP time, then asks the server for the reading chapter, merges any
 * locally saved progress and opens the reader.
 */
package com.jalvilia.adapter;

import com.jalvilia.util.MemoryCache;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.RepeatClickUtil;
import com.example.mvvm.utils.LanguageUtils;
import com.bumptech.glide.Glide;
import com.jalvilia.net.JavaToKotlinNet;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.AuthorContent;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.widget.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.database.ChapterRepository;
import app.database.NovelRepository;

/**
 * 作者信息简介
 */
public class AuthorContentAdapter extends BaseMultiItemQuickAdapter<AuthorContent.Content, BaseViewHolder> {


    private Context context;

    public AuthorContentAdapter(Context context, @Nullable List<AuthorContent.Content> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.view_item_author_content);
        addItemType(1, R.layout.view_item_author_content_read);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AuthorContent.Content item) {

        if (null == item) {
            return;
        }

        // Types other than 0 and 1 bind no fields, but the row click below is still set.
        switch (item.type) {
            case 0: //作品
                Glide.with(context)
                        .load(item.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(((RoundImageView) helper.getView(R.id.iv_img)));

                ((RoundImageView) helper.getView(R.id.iv_img)).setShowBadge(item.contractOnlyOne == 1);

                helper.setText(R.id.tv_book_name, item.novelName);
                helper.setText(R.id.tv_book_summary, item.summary);

                helper.setText(R.id.tv_book_comment, context.getString(R.string.book_review, item.commentNum));


                // The score suffix is added only for zh_CN; e.g. scoreAvg "8.5" shows "8.5 分"
                // there and "8.5 " elsewhere.
                String sc = "zh_CN".equals(LanguageUtils.getLanguageCode()) ? "分" : "";
                helper.setText(R.id.tv_book_score, item.scoreAvg + " " + sc);


                // A score equal to the string "0" and a comment count of 0 each hide only their
                // own view.
                helper.setGone(R.id.tv_book_score, "0".equals(item.scoreAvg));
                helper.setGone(R.id.tv_book_comment, item.commentNum == 0);
                // The bottom row is hidden only when both are empty, and it is shown again
                // otherwise so a recycled row does not keep an earlier hidden state.
                if ((item.commentNum == 0 && "0".equals(item.scoreAvg))) {

                    helper.setGone(R.id.rl_bottom, true);
                } else {
                    helper.setGone(R.id.rl_bottom, false);
                }


                break;
            case 1:  //初次阅读
                Glide.with(context)
                        .load(item.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(((RoundImageView) helper.getView(R.id.iv_img)));


                ((RoundImageView) helper.getView(R.id.iv_img)).setShowBadge(item.contractOnlyOne == 1);

                helper.setText(R.id.tv_book_name, item.novelName);
                // This form puts the chapter title where type 0 shows the summary.
                helper.setText(R.id.tv_book_summary, item.chapterTitle);

                helper.setText(R.id.tv_book_comment, context.getString(R.string.book_review, item.commentNum));
                String sc1 = "zh_CN".equals(LanguageUtils.getLanguageCode()) ? "分" : "";
                helper.setText(R.id.tv_book_score, item.scoreAvg + " " + sc1);

                helper.getView(R.id.tv_book_read).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that RepeatClickUtil judges too fast for this view id are dropped,
                        // so one tap starts one request chain.
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        goPreviewBookDetailActivity(item.novelId);
                    }
                });

                helper.setGone(R.id.tv_book_score, "0".equals(item.scoreAvg));
                helper.setGone(R.id.tv_book_comment, item.commentNum == 0);

                break;
        }


        // Set for every row regardless of type; opens the novel detail page for the item's
        // novelId.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                NovelDetailActivity.open(context, item.novelId);
            }
        });

    }

    /**
     * 继续阅读
     */
    private void goPreviewBookDetailActivity(long novelId) {
        // The dialog is dismissed when the detail or reading request finishes.
        LoadingDailog.show(context, com.belsavan.easyad.R.string.loading);
        // The first request field is sent empty, and the id is sent as its decimal string.
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(new GetNovelDetailInfoReq("", novelId + ""), new RtReqCallBack<GetNovelDetailInfoResp>() {
            @Override
            public void onSuccess(GetNovelDetailInfoResp resp) {
                // A null body ends the chain here, so the dialog has to be dismissed now.
                if (resp == null) {
                    LoadingDailog.dismiss();
                    return;
                }
                //获取完书籍详情后，把对应章节列表存入数据库
                ChapterRepository.getInstance().saveChapters(novelId, resp.getChapterList());

                // The VIP time from the detail is kept in shared preferences under "key_viptime"
                // before reading starts.
                SPUtils.putString("key_viptime", resp.getVipTime());

                doReading(resp, novelId);
            }

            @Override
            public void onFail() {
                super.onFail();

                // Detail request failed: only the dialog is closed and no reading request is made.
                LoadingDailog.dismiss();
            }
        });
    }


    /**
     * 阅读作品
     */
    private void doReading(GetNovelDetailInfoResp resp, long novelId) {
        String userId = UserSession.getUserId();
        // Requests the reading chapter for this user and novel; the third field is sent empty.
        DoReadingReq doReadingReq = new DoReadingReq(userId, novelId + "", "");
        JavaToKotlinNet.INSTANCE.doReading(doReadingReq, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterBean) {
                // Dismissed first so that every later return leaves no dialog open.
                LoadingDailog.dismiss();

                // Without the novel info there is nothing to open, so the reader is not started.
                if (resp == null || chapterBean == null || resp.getNovelInfo() == null)
                    return;

                List<ChapterBean> chapterBeans = resp.getChapterList();
                // The chapter list is handed to the reader through the shared MemoryCache under key
                // "chapterBeans".
                MemoryCache.getInstance().put("chapterBeans", chapterBeans);

                NovelBean novelBean = resp.getNovelInfo();
                // Local progress wins over the server's. A novel already in the repository keeps
                // its last read position and history chapter number, while a new one starts at the
                // server's chapter number.
                NovelBean newNovelBean = NovelRepository.getInstance().findById(novelBean.getNovelId());
                if (null != newNovelBean) {
                    novelBean.setLastReadPosition(newNovelBean.getLastReadPosition());
                    novelBean.setHisttoryChapterNum(newNovelBean.getHisttoryChapterNum());
                } else {
                    novelBean.setHisttoryChapterNum(chapterBean.getChapterNo());
                }
                // The history chapter id always comes from this response, even when the chapter
                // number came from local storage.
                novelBean.setHistoryChapterId(chapterBean.getNovelChapterId());
                ReadActivity.open(context, novelBean);
            }

            @Override
            public void onFail() {
                super.onFail();

                LoadingDailog.dismiss();
            }
        });
    }
}

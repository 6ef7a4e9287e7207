/*
 * Binds one ArticleCommentResponse into a row of a multi-type list of Object. It then inflates a
 * sub-row for each reply inside the ll_comment_floors box. Every tap, on the comment or on a
 * reply's praise, goes to the one ICommentItemOnClick given at construction. isMine only decides
 * whether the answered text is quoted.
 */
package com.sky.sea.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.novel.jalvilia.R;
import com.sky.sea.callback.ICommentItemOnClick;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One comment of the user's comment lists: the article it is on (with a dot while unread), the
 * text, the replies under it and the reply/like/more buttons, whose taps go to the listener. The
 * replies-to-me list (isMine false) also quotes the comment that was answered.
 */
public class CommentItemDelegate implements ItemViewDelegate<Object> {
    private final Activity activity;
    private final ICommentItemOnClick listener;
    private final boolean isMine;

    public CommentItemDelegate(Activity activity, ICommentItemOnClick listener, boolean isMine) {
        this.activity = activity;
        this.listener = listener;
        this.isMine = isMine;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_article_comment_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ArticleCommentResponse;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        // The cast holds because isForViewType accepts only ArticleCommentResponse.
        ArticleCommentResponse item = (ArticleCommentResponse) o;
        // The dot shows only when isRedBot is exactly "1"; null or any other value hides it. The
        // same "1" test picks the filled praise icon.
        holder.setVisible(R.id.v_comment_red_dot, "1".equals(item.getIsRedBot()));
        holder.setText(R.id.tv_comment_title, item.getArticleTitle());
        holder.setText(R.id.tv_comment_nikename, item.getCommendNickName());
        holder.setText(R.id.tv_comment_content, item.getCommendContent());
        holder.setText(R.id.tv_comment_time, item.getCommendTime());
        holder.setText(R.id.tv_comment_praise_count, item.getPickNum());
        holder.setImageResource(R.id.iv_comment_praise, "1".equals(item.getIsPick()) ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
        // The quote shows only in the replies-to-me list and only when there is reply text. The
        // text is set even while hidden.
        holder.setVisible(R.id.tv_comment_reply_content, !isMine && !TextUtils.isEmpty(item.getReplyContent()));
        holder.setText(R.id.tv_comment_reply_content, item.getReplyContent());
        // All six targets share one handler; the listener tells them apart by the view it
        // receives, along with the adapter position and the comment.
        for (int id : new int[]{R.id.ll_comment_title, R.id.tv_comment_content, R.id.tv_comment_reply, R.id.iv_comment_praise, R.id.tv_comment_praise_count, R.id.iv_comment_report_or_delete}) {
            holder.setOnClickListener(id, v -> listener.onCommentClickListener(v, position, item));
        }
        LinearLayout floors = holder.getView(R.id.ll_comment_floors);
        // Holders are recycled, so the reply rows of the previously bound item are removed first;
        // otherwise they would pile up.
        floors.removeAllViews();
        List<ArticleCommentResponse> sonList = item.getSonList();
        // A null sonList leaves the box empty; the comment's own click handlers are already set by
        // this point.
        if (sonList == null) {
            return;
        }
        for (int i = 0; i < sonList.size(); i++) {
            ArticleCommentResponse son = sonList.get(i);
            // The index is copied to an effectively final local so the lambdas can capture the
            // reply's place in sonList.
            int floor = i;
            View row = LayoutInflater.from(activity).inflate(R.layout.item_comment_floor_layout, floors, false);
            ((TextView) row.findViewById(R.id.tv_sub_floor_username)).setText(son.getCommendNickName());
            ((TextView) row.findViewById(R.id.tv_sub_floor_content)).setText(son.getCommendContent());
            ((TextView) row.findViewById(R.id.tv_sub_floor_praise_count)).setText(son.getPickNum());
            ImageView praise = row.findViewById(R.id.iv_sub_floor_praise);
            praise.setImageResource("1".equals(son.getIsPick()) ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
            // Reply praise taps use the four-argument overload, which passes the outer comment's
            // position, the reply and its floor index. A tap on the count text makes the same
            // call.
            praise.setOnClickListener(v -> listener.onCommentClickListener(v, position, son, floor));
            row.findViewById(R.id.tv_sub_floor_praise_count).setOnClickListener(v -> listener.onCommentClickListener(v, position, son, floor));
            floors.addView(row);
        }
    }
}

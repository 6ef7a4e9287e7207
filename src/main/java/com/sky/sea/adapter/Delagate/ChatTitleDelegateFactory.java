/*
 * Binds an ArticleCommentResponse into a comment row: nickname, text, like count and like icon,
 * plus a nested LinearLayout of reply rows rebuilt on every bind. Four views of the main row share
 * one click listener that passes the tapped view, the adapter position at tap time and the
 * comment. Each reply row's two like views use the listener's four-argument call, which adds the
 * reply object and its index. The listener must tell the taps apart by the view it receives.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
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

/**
 * A comment row of an article chat: name, text, its replies (floors), and the reply, like and
 * report/delete taps, reported to the listener with the adapter position (and the floor).
 */
public class ChatTitleDelegateFactory implements ItemViewDelegate<Object> {
    private final Context context;
    /**
     * Receives every tap from this row, both on the comment itself and on its replies.
     */
    private final ICommentItemOnClick listener;

    public ChatTitleDelegateFactory(Context context, ICommentItemOnClick listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_comment_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ArticleCommentResponse;
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {
        ArticleCommentResponse item = (ArticleCommentResponse) object;
        holder.setText(R.id.tv_chat_comment_name, TextUtils.isEmpty(item.getCommendNickName()) ? "" : item.getCommendNickName());
        holder.setText(R.id.tv_chat_comment_content, TextUtils.isEmpty(item.getCommendContent()) ? "" : item.getCommendContent());
        // The like count is blank when it is empty or "0", so "12" shows as 12 and "0" shows
        // nothing.
        holder.setText(R.id.tv_comment_praise_count, TextUtils.isEmpty(item.getPickNum()) || "0".equals(item.getPickNum()) ? "" : item.getPickNum());
        // Only "1" counts as liked; any other value, null included, shows the plain icon.
        holder.setImageResource(R.id.iv_comment_praise, "1".equals(item.getIsPick()) ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
        // getAdapterPosition is read when the tap happens, not at bind time, so the index is still
        // correct after items above it are inserted or removed.
        View.OnClickListener click = v -> listener.onCommentClickListener(v, holder.getAdapterPosition(), item);
        holder.setOnClickListener(R.id.iv_comment_report_or_delete, click);
        holder.setOnClickListener(R.id.iv_comment_praise, click);
        holder.setOnClickListener(R.id.tv_comment_praise_count, click);
        holder.setOnClickListener(R.id.tv_comment_reply, click);

        LinearLayout floors = holder.getView(R.id.ll_chat_comment_floors);
        // Rows are recycled, so the previous item's reply views must be cleared first, or replies
        // from earlier binds would pile up under this comment.
        floors.removeAllViews();
        // A null reply list counts as zero replies, and the container is then hidden.
        int count = item.getSonList() == null ? 0 : item.getSonList().size();
        floors.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        for (int floor = 0; floor < count; floor++) {
            ArticleCommentResponse son = item.getSonList().get(floor);
            View row = LayoutInflater.from(context).inflate(R.layout.item_chat_floor_layout, floors, false);
            // The name prefix is added only when a nickname exists: "Ann" and "hi" give "Ann: hi",
            // and no nickname gives just "hi".
            String name = TextUtils.isEmpty(son.getCommendNickName()) ? "" : son.getCommendNickName() + ": ";
            ((TextView) row.findViewById(R.id.tv_chat_floor_content)).setText(name + (son.getCommendContent() == null ? "" : son.getCommendContent()));
            ((TextView) row.findViewById(R.id.tv_sub_floor_praise_count)).setText(TextUtils.isEmpty(son.getPickNum()) || "0".equals(son.getPickNum()) ? "" : son.getPickNum());
            ((ImageView) row.findViewById(R.id.iv_sub_floor_praise)).setImageResource("1".equals(son.getIsPick()) ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
            // The lambda needs an effectively final copy of the loop index.
            final int f = floor;
            // Passing the reply and its floor index lets the listener tell which reply's like was
            // tapped.
            View.OnClickListener floorClick = v -> listener.onCommentClickListener(v, holder.getAdapterPosition(), son, f);
            row.findViewById(R.id.iv_sub_floor_praise).setOnClickListener(floorClick);
            row.findViewById(R.id.tv_sub_floor_praise_count).setOnClickListener(floorClick);
            floors.addView(row);
        }
    }
}

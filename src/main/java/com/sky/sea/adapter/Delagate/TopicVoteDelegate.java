/*
 * Binds one option of a vote, and isForViewType accepts every option. All rows read the shared
 * vote response for the vote total and for whether the user has voted. Counts and bar fill appear
 * only after the user's own vote; the bar and the cancel area report taps to the listener with the
 * current position.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.novel.jalvilia.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One option of a topic's list-style vote: its text, its share of the votes as a bar, and its
 * count; the bar votes, the count cancels the user's own vote (both reported to the listener).
 */
public class TopicVoteDelegate implements ItemViewDelegate<GetHuatiVoteInfoResponse.VoteOptionItem> {
    private final Context context;
    private String topicId;
    private final ITopicItemOnClick listener;
    /**
     * Shared by every option row; when it is null, the total is treated as 0 and the user as not
     * having voted.
     */
    private GetHuatiVoteInfoResponse voteInfoResponse;

    public TopicVoteDelegate(Context context, String topicId, ITopicItemOnClick listener, GetHuatiVoteInfoResponse voteInfoResponse) {
        this.context = context;
        this.topicId = topicId;
        this.listener = listener;
        this.voteInfoResponse = voteInfoResponse;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Only stores the new response; the adapter must bind the rows again for counts and bars to
     * update.
     */
    public void setVoteInfoResponse(GetHuatiVoteInfoResponse voteInfoResponse) {
        this.voteInfoResponse = voteInfoResponse;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_vote_layout;
    }

    @Override
    public boolean isForViewType(GetHuatiVoteInfoResponse.VoteOptionItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetHuatiVoteInfoResponse.VoteOptionItem item, int position) {
        int total = voteInfoResponse == null ? 0 : voteInfoResponse.getVoteTotal();
        // Only a myState of exactly "Y" counts as voted.
        boolean voted = voteInfoResponse != null && "Y".equals(voteInfoResponse.getMyState());
        holder.setText(R.id.tv_vote_item, item.getItem() == null ? "" : item.getItem());
        // Before the user votes, the count is left blank.
        holder.setText(R.id.tv_vote_num, voted ? String.valueOf(item.getVotes()) : "");
        ((ProgressBar) holder.getView(R.id.pro_vote)).setProgress(voted && total > 0 ? item.getVotes() * 100 / total : 0);
        // The bar and the cancel area share one callback; the listener tells them apart by the
        // view.
        View.OnClickListener click = v -> listener.onInItemViewClickListener(v, holder.getAdapterPosition());
        holder.setOnClickListener(R.id.pro_vote, click);
        holder.setOnClickListener(R.id.ll_cancel_vote, click);
    }
}

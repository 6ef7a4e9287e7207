/*
 * Binds a list of vote options for BaseQuickAdapter, which calls convert once for each row it
 * shows. The option's text goes into tv_pk_option and its top comment into tv_pk_comment, both
 * inside the row layout the caller passes in.
 */
package com.sky.sea.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import java.util.List;

/** The top comment of each side of a PK vote. */
public class PKAdapter extends BaseQuickAdapter<GetHuatiVoteInfoResponse.VoteOptionItem, BaseViewHolder> {

    public PKAdapter(int layoutResId, List<GetHuatiVoteInfoResponse.VoteOptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetHuatiVoteInfoResponse.VoteOptionItem item) {
        holder.setText(R.id.tv_pk_option, item.getItem());
        holder.setText(R.id.tv_pk_comment, item.getTopComment());
    }
}

/*
 * Binds one Correction into a vote row for a zhy multi-type adapter. Callers move the highlight
 * through setSelectedPosition or setVotedCorrectionId, but the change only shows when rows are
 * bound again, because convert reads both fields at bind time.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.net.response.Correction;
import com.novel.jalvilia.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A correction row of the vote tab: its text and vote count, drawn chosen when it is the selected
 * row (an adapter position, header included) or the one the user voted for.
 */
public class ErrorVoteDelegate implements ItemViewDelegate<Correction> {
    private final Context context;
    private final List<Correction> data;
    /**
     * -1 matches no adapter position, so no row is selected until a position is set.
     */
    private int selectedPosition = -1;
    /**
     * 0 means no vote. convert skips the id comparison while this is 0, so a correction whose id
     * is 0 is never marked through this field.
     */
    private int votedCorrectionId;

    public ErrorVoteDelegate(Context context, List<Correction> data) {
        this.context = context;
        this.data = data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setVotedCorrectionId(int votedCorrectionId) {
        this.votedCorrectionId = votedCorrectionId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_error_rewarded_vote_content_layout;
    }

    @Override
    public boolean isForViewType(Correction item, int position) {
        // Returns true for every item and position, so this delegate matches any Correction it is
        // asked about.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Correction correction, int position) {
        // Example: with selectedPosition 3 and votedCorrectionId 0, only the row at adapter
        // position 3 is chosen. Set votedCorrectionId to 12 and the row whose correction id is 12
        // is also chosen.
        boolean chosen = holder.getAdapterPosition() == selectedPosition
                || (votedCorrectionId != 0 && correction.getCorrectionId() == votedCorrectionId);
        holder.setText(R.id.tv_paragraph_content, correction.getChangedParagraphContent());
        holder.setText(R.id.tv_vote_num, String.valueOf(correction.getVoteNum()));
        // The background, the text colour and the tick icon all follow the one chosen flag, so a
        // selected row and a voted row look the same.
        holder.getConvertView().setBackgroundResource(chosen ? com.belsavan.easyad.R.drawable.bg_error_rewarded_vote_item_select : com.belsavan.easyad.R.drawable.bg_error_rewarded_vote_item_no_select);
        ((TextView) holder.getView(R.id.tv_paragraph_content)).setTextColor(ContextCompat.getColor(context, chosen ? com.belsavan.easyad.R.color.color_white_ffffff : com.belsavan.easyad.R.color.color_b65910));
        holder.setVisible(R.id.iv_vote_select, chosen);
    }
}

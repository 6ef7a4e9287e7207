/*
 * Builds and shows a share sheet. It copies the given share items into its own list and can show a
 * text-size seek bar with collect and report entries appended. It then lays the items out in a
 * four-column grid and wraps the inflated view in a new MessageDialog2. The fields
 * showTextSizeSetting, collected and textSizeLevel are read only inside showDialog, so they must
 * be set before it is called. selectedTextSizeIndex starts from textSizeLevel and then follows the
 * seek bar thumb. The adapter receives the dialog after it is shown, so item clicks can act on it.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.widget.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;

import com.jalvilia.widget.tickseekbar.OnSeekChangeListener;
import com.jalvilia.widget.tickseekbar.SeekParams;

public class ShareDialogController {

    public MessageDialog2 dialog;
    public int selectedTextSizeIndex = 0;
    public List<GetShareInfoResponse> shareItems = new ArrayList<>();
    public String textSizeLevel;
    public boolean showTextSizeSetting;
    public boolean collected;

    public void showDialog(Activity activity, List<GetShareInfoResponse> shareItems, String articleId, String invitecode){
        if(activity == null || activity.isDestroyed()){
            return;
        }

        if(this.shareItems == null){
            return;
        }
        // Clearing first means repeated calls rebuild the list rather than grow it; the collect
        // and report entries are appended after the caller's items, so they come last in the grid.
        this.shareItems.clear();
        this.shareItems.addAll(shareItems);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.sharedialog,null);
        if(showTextSizeSetting){
            LinearLayout ll_textsize_set = contentView.findViewById(R.id.ll_textsize_set);
            ll_textsize_set.setVisibility(View.VISIBLE);
            if(collected){
                this.shareItems.add(new GetShareInfoResponse("articleCollectyes",activity.getString(R.string.saved)));
            } else {
                this.shareItems.add(new GetShareInfoResponse("articleCollectno",activity.getString(R.string.saved)));
            }
            this.shareItems.add(new GetShareInfoResponse("articleReport",activity.getString(R.string.article_complain)));
            TickSeekBar tsb_text_seting = contentView.findViewById(R.id.tsb_text_seting);
            // textSizeLevel must be non-null here, since switching on a null String throws; an
            // unknown value leaves the bar and selectedTextSizeIndex as they were. The four levels
            // map to evenly spaced stops: with getMax() of 100, "2" gives 33.3, "3" gives 66.7 and
            // "4" gives 100, for indices 0 to 3.
            switch(textSizeLevel){
                case "1":
                    tsb_text_seting.setProgress(0f);
                    selectedTextSizeIndex = 0;
                    break;
                case "2":
                    tsb_text_seting.setProgress(tsb_text_seting.getMax()/3f);
                    selectedTextSizeIndex = 1;
                    break;
                case "3":
                    tsb_text_seting.setProgress(tsb_text_seting.getMax()/3f*2);
                    selectedTextSizeIndex = 2;
                    break;
                case "4":
                    tsb_text_seting.setProgress(tsb_text_seting.getMax());
                    selectedTextSizeIndex = 3;
                    break;
            }
            tsb_text_seting.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // Stores the thumb's tick position as the selected index, skipping updates
                    // when the position has not changed.
                    int position = seekParams.thumbPosition;
                    if(selectedTextSizeIndex == position){
                        return;
                    }
                    selectedTextSizeIndex = position;
                }

                @Override
                public void onStopTrackingTouch(TickSeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(TickSeekBar seekBar) {

                }
            });
        } else {
            LinearLayout ll_textsize_set = contentView.findViewById(R.id.ll_textsize_set);
            ll_textsize_set.setVisibility(View.GONE);
        }

        RecyclerView rec_share_dialog = contentView.findViewById(R.id.rec_share_dialog);
        rec_share_dialog.setLayoutManager(new GridLayoutManager(activity, 4));
        ShareDialogListAdapter adapter = new ShareDialogListAdapter(activity, this.shareItems,articleId);
        rec_share_dialog.setAdapter(adapter);

        contentView.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the dialog field at click time, so it reaches the dialog that
                // is created further down in this method.
                dialog.dismiss2();
            }
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 如果是邀请码取消时候添加统计事件
                    int linkId=Integer.valueOf(articleId);
                    if(linkId<0){
                        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_share_cancel"));
                    }else{
                        // 如果是文章取消添加统计事件
                        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("article_share_cancel"));
                    }
                }catch (Exception e){

                }

                dialog.dismiss2();
            }
        });

        // Created only after the views are wired; setContentView2 swaps in the share layout in
        // place of the message layout that the constructor inflated.
        dialog = new MessageDialog2(activity);
        dialog.setContentView2(contentView);
        dialog.setCancelable2(true);
        dialog.show2();
        adapter.setShareActionListener(dialog);
    }
}

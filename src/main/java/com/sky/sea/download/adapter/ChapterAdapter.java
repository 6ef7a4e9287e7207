/*
 * Binds chapter rows for a download list and lets the user pick chapters. Each row shows the title
 * and a points cost. Chapters already downloaded are greyed out and show a downloaded mark. Other
 * chapters show an icon that follows the item's isSelect flag. A row click flips isSelect on the
 * data item, redraws the list and then calls the listener, so the listener always receives the
 * already-toggled value.
 */
package com.sky.sea.download.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ChapterListResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChapterAdapter extends BaseQuickAdapter<ChapterListResp.ChapterChild, BaseViewHolder> {

    private OnChapterClickListener callBack;

    public ChapterAdapter(int layoutResId, @Nullable List<ChapterListResp.ChapterChild> data, OnChapterClickListener callBack) {
        super(layoutResId, data);
        this.callBack = callBack;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChapterListResp.ChapterChild chapter) {
        // A null entry returns before any view is set, so the recycled row keeps whatever it
        // showed last.
        if(null == chapter){
            return;
        }
        helper.setText(R.id.tv_chapterName, chapter.chapterTitle);
        // The cost label is the raw downLoadGold value followed by the localized points suffix, so
        // 5 is shown as "5" plus that suffix.
        helper.setText(R.id.tv_jifen, chapter.downLoadGold +  helper.itemView.getResources().getString(com.belsavan.easyad.R.string.point));
        // isDownload wins over isSelect. A downloaded chapter hides the select icon and the cost,
        // whatever its selection state.
        if(chapter.isDownload){
            helper.setImageResource(R.id.iv_select, R.drawable.ic_select);
            helper.setGone(R.id.iv_select, true);
            helper.setGone(R.id.tv_jifen, true);
            helper.setGone(R.id.iv_donwloaded, false);
            helper.setTextColor(R.id.tv_chapterName, Color.parseColor("#999999"));
        }else{
            if(chapter.isSelect){
                helper.setImageResource(R.id.iv_select, R.drawable.ic_select);
            }else {
                helper.setImageResource(R.id.iv_select, R.drawable.ic_unselect);
            }
            helper.setGone(R.id.iv_select, false);
            helper.setGone(R.id.tv_jifen, false);
            helper.setGone(R.id.iv_donwloaded, true);
            helper.setTextColor(R.id.tv_chapterName, Color.parseColor("#333333"));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With canClick false the tap does nothing: no toggle, no redraw and no callback.
                if(chapter.canClick) {
                    chapter.isSelect = !chapter.isSelect;
                    // Rebinds every row rather than just this one, so convert redraws the icon
                    // from the new isSelect before the listener runs.
                    notifyDataSetChanged();
                    if (callBack != null) {
                        callBack.onChapterClick(chapter);
                    }
                }
            }
        });
    }
    public interface OnChapterClickListener{
        void onChapterClick(ChapterListResp.ChapterChild selectChapter);
    }

}

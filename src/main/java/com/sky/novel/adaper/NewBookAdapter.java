/*
 * Each adapter item is one column of up to three novels, shown in the horizontal new-book row that
 * RecommendAdapter builds for type 4 items. convert shows exactly as many ItemBookView slots as
 * the list has entries, filling them in order, and hides the rest.
 */
package com.sky.novel.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.sky.novel.ui.widget.ItemBookView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewBookAdapter extends BaseQuickAdapter<List<NovelBean>, BaseViewHolder> {

    public NewBookAdapter(@Nullable List<List<NovelBean>> data) {
        super(R.layout.view_item_new_book_child2, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, List<NovelBean> item) {
        // A null column leaves the recycled slots untouched.
        if (item == null) {
            return;
        }
        ItemBookView itemBookView = (ItemBookView) holder.getView(R.id.itemBookView);
        ItemBookView itemBookView1 = (ItemBookView) holder.getView(R.id.itemBookView1);
        ItemBookView itemBookView2 = (ItemBookView) holder.getView(R.id.itemBookView2);
        // Only sizes 0 to 3 are handled. A longer list matches no case, so the slots keep the
        // visibility and data from their previous bind.
        switch (item.size()) {
            case 0:
                // An empty column hides all three slots.
                holder.setGone(R.id.itemBookView, true);
                holder.setGone(R.id.itemBookView1, true);
                holder.setGone(R.id.itemBookView2, true);
                break;
            case 1:
                holder.setGone(R.id.itemBookView, false);
                holder.setGone(R.id.itemBookView1, true);
                holder.setGone(R.id.itemBookView2, true);
                itemBookView.setData(item.get(0));
                break;
            case 2:
                holder.setGone(R.id.itemBookView, false);
                holder.setGone(R.id.itemBookView1, false);
                holder.setGone(R.id.itemBookView2, true);
                itemBookView.setData(item.get(0));
                itemBookView1.setData(item.get(1));
                break;
            case 3:
                holder.setGone(R.id.itemBookView, false);
                holder.setGone(R.id.itemBookView1, false);
                holder.setGone(R.id.itemBookView2, false);
                itemBookView.setData(item.get(0));
                itemBookView1.setData(item.get(1));
                itemBookView2.setData(item.get(2));
                break;
        }
    }
}

/*
 * Builds the recommendation page as a multi-type list. Each BookRecommend's type picks one of five
 * section layouts, and convert fills that section with a nested RecyclerView, its own layout
 * manager and a child adapter over the item's novels. "More" buttons collect the shown novel ids
 * and open BookTypeActivity under a list key. The refresh button of the type 3 section posts a
 * LoadEvent through EventBusManager instead.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.RoundCornerUtils;
import eventbus.EventBusManager;
import eventbus.LoadEvent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.MyApplication;
import com.jalvilia.net.response.BookRecommend;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.bookType.BookTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;


public class RecommendAdapter extends BaseMultiItemQuickAdapter<BookRecommend, BaseViewHolder> {

    // goodList 精品，correctionList 纠错
    public final static String all = "all";
    /**
     * List keys: correctionList, limitFreeList and recentlyList are passed to
     * BookTypeActivity.open, and goodList goes into the LoadEvent.
     */
    public final static String goodList = "goodList";
    public final static String limitFreeList = "limitFreeList";
    public final static String correctionList = "correctionList";
    public final static String recentlyList = "recentlyList";
    private Context context;
    private List<BookRecommend> bookRecommendList;

    public RecommendAdapter(Context context, List<BookRecommend> data) {
        super(data);
        this.context = context;
        this.bookRecommendList = data;
        // Maps each type number to a layout: 3 great books, 4 new books, 5 error correction, 6
        // integral, 7 hot. getType must return one of these for convert to reach a matching case.
        addItemType(3, R.layout.view_item_great_book);
        addItemType(4, R.layout.view_item_new_book);
        addItemType(5, R.layout.view_item_error_correct);
        addItemType(6, R.layout.view_item_integral);
        addItemType(7, R.layout.view_item_hot);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BookRecommend item) {
        if(item == null){
            return;
        }
        // The first row gets an 8 dp top margin and every later row 18 dp, converted to pixels.
        // Any exception, for example from a layout without rl or from params that are not
        // LinearLayout.LayoutParams, is swallowed and only the margin step is skipped.
        try {
            RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            if(holder.getLayoutPosition() == 0){
                layoutParams.topMargin = RoundCornerUtils.dp2px(MyApplication.getmContext(), 8);
            }else{
                layoutParams.topMargin = RoundCornerUtils.dp2px(MyApplication.getmContext(), 18);
            }
            rl.setLayoutParams(layoutParams);
        }catch (Exception e){

        }

        // Every bind creates a new layout manager and a new child adapter, so a rebind always
        // reflects the item's current lists.
        switch (item.getType()) {
            case 7: {
                RecyclerView hotRecyclerView = (RecyclerView) holder.getView(R.id.recycler_view_hot);
                // Hot books show in two columns, with no more button wired.
                hotRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                hotRecyclerView.setAdapter(new HotBookAdapter(item.getNovelBeanList()));
                break;
            }
            case 5: {
                RecyclerView recyclerViewErrorCorrect = (RecyclerView) holder.getView(R.id.recycler_view_error);
                recyclerViewErrorCorrect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ErrorCorrectAdapter errorCorrectAdapter = new ErrorCorrectAdapter(item.getNovelBeanList());
                recyclerViewErrorCorrect.setAdapter(errorCorrectAdapter);
                // The more link shows only with at least 12 novels. The ids are collected when
                // clicked, in list order; for example, novels 7 and 9 give ["7", "9"].
                holder.setVisible(R.id.ll_more, item.getNovelBeanList().size() >= 12);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for (NovelBean n : item.getNovelBeanList()) {
                            list.add(n.getNovelId() + "");
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), correctionList, list);
                    }
                });
                break;
            }
            case 6: {
                RecyclerView recyclerViewLimitFree = (RecyclerView) holder.getView(R.id.recycler_view_limit);
                recyclerViewLimitFree.setLayoutManager(new GridLayoutManager(context, 2));
                LimitIntegralAdapter tattleAdapter = new LimitIntegralAdapter(item.getNovelBeanList());
                recyclerViewLimitFree.setAdapter(tattleAdapter);
                // Limited-time books show in two columns; the more link needs at least 6 novels.
                holder.setVisible(R.id.ll_more, item.getNovelBeanList().size() >= 6);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for (NovelBean n : item.getNovelBeanList()) {
                            list.add(n.getNovelId() + "");
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), limitFreeList, list);
                    }
                });
                break;
            }
            case 3: {
                RecyclerView recyclerViewAlreadyDownload = (RecyclerView) holder.getView(R.id.recycler_view);
                // Great books show in three columns. The refresh link shows from 6 novels up and,
                // when tapped, posts LoadEvent(goodList, 6) rather than opening a page.
                recyclerViewAlreadyDownload.setLayoutManager(new GridLayoutManager(context, 3));
                GreatBookAdapter alreadyDownloadAdapter = new GreatBookAdapter(item.getNovelBeanList());
                recyclerViewAlreadyDownload.setAdapter(alreadyDownloadAdapter);
                holder.setVisible(R.id.ll_refresh, item.getNovelBeanList().size() >= 6);
                holder.getView(R.id.ll_refresh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        EventBusManager.getDefault().post(new LoadEvent(goodList, 6));
                    }
                });
                break;
            }
            case 4: {
                RecyclerView recyclerViewAlreadyDownload = (RecyclerView) holder.getView(R.id.recycler_view_new);
                // A horizontal row of columns, each list in getList becoming one NewBookAdapter
                // column of up to three books.
                recyclerViewAlreadyDownload.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                NewBookAdapter howToDownloadAdapter = new NewBookAdapter(item.getList());
                recyclerViewAlreadyDownload.setAdapter(howToDownloadAdapter);
                // Visibility is judged from novelBeanList, while the columns and the id list come
                // from item.getList().
                holder.setVisible(R.id.ll_more, item.getNovelBeanList().size() >= 12);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        // Flattens the columns in order; for example, columns [a, b, c] and [d]
                        // give the ids of a, b, c and d.
                        for (List<NovelBean> n : item.getList()) {
                            for (NovelBean b : n) {
                                list.add(b.getNovelId() + "");
                            }
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), recentlyList, list);
                    }
                });
                break;
            }
        }
    }

}

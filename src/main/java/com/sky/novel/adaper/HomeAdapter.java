/*
 * Builds the home page as one list of mixed rows, where each HomePageRecommend's type picks the
 * row layout and what convert binds into it. Type 0 fills a banner and type 1 fills a category
 * view that also stays pinned while scrolling. Types 3 to 7 each host a nested RecyclerView with
 * its own child adapter over the item's BookRecommend data. The refresh or "more" buttons either
 * post a LoadEvent on the event bus or open BookTypeActivity with a list of novel ids taken from
 * the same data.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.RoundCornerUtils;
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
import com.sky.novel.net.response.HomePageRecommend;
import com.jalvilia.net.response.BookRecommend;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.bookType.BookTypeActivity;
import com.jalvilia.widget.BannerView;
import com.jalvilia.widget.RecommendView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import eventbus.EventBusManager;
import me.panpf.recycler.sticky.StickyRecyclerAdapter;

/**
 * Implementing StickyRecyclerAdapter lets the sticky-header list ask isStickyItemByType which rows
 * to pin.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<HomePageRecommend, BaseViewHolder> implements StickyRecyclerAdapter {

    public HomeAdapter(Context context, List<HomePageRecommend> data) {
        super(data);
        // Each number registered here is a value of item.type that the switch in convert handles,
        // and it selects the layout that the holder's getView calls there expect.
        addItemType(0, R.layout.view_home_banner);
        addItemType(1, R.layout.view_home_bottom);
        addItemType(3, R.layout.view_item_great_book);
        addItemType(4, R.layout.view_item_new_book);
        addItemType(5, R.layout.view_item_error_correct);
        addItemType(6, R.layout.view_item_integral);
        addItemType(7, R.layout.view_item_hot);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, HomePageRecommend item) {
        // bookRecommend is read for every row but is only dereferenced in cases 3 to 7, so banner
        // and category rows do not need it.
        BookRecommend bookRecommend = item.bookRecommend;
        Context context = holder.itemView.getContext();
        // Section rows, meaning every type except banner and category, get a top margin of 8dp
        // when item.flag is true and 18dp otherwise. The cast assumes rl sits in a LinearLayout.
        // Any exception, such as a missing view or other params, is swallowed so the rest of the
        // row still binds.
        if(item.type!=1&&item.type!=0){
            try {
                RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
                if (item.flag) {
                    linearParams.topMargin = RoundCornerUtils.dp2px(MyApplication.getmContext(), 8);
                } else {
                    linearParams.topMargin = RoundCornerUtils.dp2px(MyApplication.getmContext(), 18);
                }
                // Setting the params back is what applies the changed margin to the view.
                rl.setLayoutParams(linearParams);
            }catch (Exception e) {}

        }
        switch (item.type) {
            case 3:
                RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                // A new layout manager and child adapter are made on every bind, so a recycled row
                // always shows the current item's books instead of the old ones.
                recyclerView.setLayoutManager(new GridLayoutManager(context,3));
                recyclerView.setAdapter(new GreatBookAdapter(bookRecommend.getNovelBeanList()));

                // Refresh is shown only with at least 6 books. For example, 5 books hide it and 6
                // show it.
                holder.setVisible(R.id.ll_refresh, bookRecommend.getNovelBeanList().size() >=6);
                holder.getView(R.id.ll_refresh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        // The click only posts the event with key "goodList" and 6; loading new
                        // books and updating this row is left to whatever subscribes on the bus.
                        LoadEvent loadEvent = new LoadEvent("goodList", 6);
                        EventBusManager.getDefault().post(loadEvent);
                    }
                });
                break;
            case 4:
                RecyclerView recycler_view_new = holder.getView(R.id.recycler_view_new);
                // Horizontal scrolling with reverseLayout false keeps the first list at the left.
                recycler_view_new.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                // bookRecommend.getList() is a list of lists, which NewBookAdapter shows in a
                // horizontal strip.
                recycler_view_new.setAdapter(new NewBookAdapter(bookRecommend.getList()));

                // Visibility is decided by the flat getNovelBeanList size, with 12 or more showing
                // "more". The click, however, builds its ids from the nested getList.
                holder.setVisible(R.id.ll_more, bookRecommend.getNovelBeanList().size() >=12);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        // The nested lists are flattened in order into string ids. For example,
                        // lists [[7, 9], [4]] give ["7", "9", "4"] for the "recentlyList" screen.
                        ArrayList<String> nvIds = new ArrayList<>();
                        for (List<NovelBean> novelBeans : bookRecommend.getList()) {
                            for (NovelBean books : novelBeans) {
                                nvIds.add(books.getNovelId() + "");
                            }
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), "recentlyList",nvIds);
                    }
                });
                break;
            case 5:
                RecyclerView recycler_view_error = holder.getView(R.id.recycler_view_error);
                recycler_view_error.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                recycler_view_error.setAdapter(new ErrorCorrectAdapter(bookRecommend.getNovelBeanList()));

                // Same rule of 12 or more books for showing "more" in the horizontal correction
                // strip.
                holder.setVisible(R.id.ll_more, bookRecommend.getNovelBeanList().size() >=12);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        // The ids come from the flat list in display order and are passed as
                        // strings with the "correctionList" key.
                        ArrayList<String> nvIds = new ArrayList<>();
                        for (NovelBean books : bookRecommend.getNovelBeanList()
                        ) {
                            nvIds.add(books.getNovelId() + "");
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), "correctionList",nvIds);
                    }
                });
                break;
            case 6:
                RecyclerView recycler_view_limit = holder.getView(R.id.recycler_view_limit);
                recycler_view_limit.setLayoutManager(new GridLayoutManager(context,2));
                recycler_view_limit.setAdapter(new LimitIntegralAdapter(bookRecommend.getNovelBeanList()));
                // The limit-free grid has two columns and shows "more" from 6 books onward, three
                // full rows.
                holder.setVisible(R.id.ll_more, bookRecommend.getNovelBeanList().size() >=6);
                holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RepeatClickUtil.isFastClick(v.getId())) {
                            return;
                        }
                        ArrayList<String> nvIds = new ArrayList<>();
                        for (NovelBean books : bookRecommend.getNovelBeanList()
                        ) {
                            nvIds.add(books.getNovelId() + "");
                        }
                        BookTypeActivity.open(holder.itemView.getContext(), "limitFreeList",nvIds);
                    }
                });
                break;
            case 7:
                // The hot section has no refresh or more button. HotBookAdapter ranks the books by
                // their position in the list.
                RecyclerView recycler_view_hot = holder.getView(R.id.recycler_view_hot);
                recycler_view_hot.setLayoutManager(new GridLayoutManager(context,2));
                recycler_view_hot.setAdapter(new HotBookAdapter(bookRecommend.getNovelBeanList()));
                break;
            case 0:
                BannerView bannerView = holder.getView(R.id.bannerView);
                List<com.jalvilia.net.response.Banner> banners = new ArrayList<>();
                // Each HomePageRecommend.Banner is copied field by field into the network Banner
                // type that BannerView takes. bannerList must be non-null for type 0 rows.
                for (HomePageRecommend.Banner b : item.bannerList) {
                    banners.add(new com.jalvilia.net.response.Banner(b.imageUrl, b.jumpurl, b.extra, b.type, b.novelId, b.bannerId));
                }
                bannerView.setBannerData(banners, 0);
                break;
            case 1:
                RecommendView recommendView = holder.getView(R.id.recommendView);
                // The category row gets recommendCategoryList as is; this is the row that
                // isStickyItemByType pins.
                recommendView.setData(item.recommendCategoryList);

                break;
        }
    }
    /**
     * Only type 1 rows, the category view, stay pinned at the top while the list scrolls past
     * them.
     */
    @Override
    public boolean isStickyItemByType(int type) {
        return type == 1;
    }

}

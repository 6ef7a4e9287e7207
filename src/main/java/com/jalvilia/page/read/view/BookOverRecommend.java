/*
 * Shows a list of recommended novels at the end of a book, with a button that swaps in a fresh
 * batch. loadRecommend stores the book id and asks for a first batch with no exclusions. Each
 * change click asks again, passing every novel id received so far as a comma-separated list. Both
 * response handlers replace the list contents and notify the adapter. The listener hears noData
 * only when the first load leaves the list empty.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RecommendedListBottomReq;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.VerticalBookPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookOverRecommend extends LinearLayout {

    public RecyclerView recyclerView;
    public BookOverRecommendAdapter adapter;
    /**
     * The list is handed to the adapter at construction. Its contents are later cleared and
     * refilled, never reassigned, before notifyDataSetChanged.
     */
    public List novelList = new ArrayList<>();
    public RelativeLayout changeLayout;
    public TextView changeText;
    /**
     * Collects every recommended id received so far, so refresh requests can exclude them. Ids are
     * never removed or deduplicated.
     */
    public String novelIds = "";
    public String bookId;
    public VerticalBookPageAdapter.BookOverRecommendListener listener;
    public LinearLayout recommendLayout;

    public Context context;

    public BookOverRecommend(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BookOverRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BookOverRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Uses the current ReadSettingUtil theme for the backgrounds, the change-button colour and its
     * right-hand icon, so call it again after a theme switch.
     */
    public void applyTheme() {
        recommendLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.bgDrawableId());

        changeLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.endChangeDrawableId());
        changeText.setTextColor(ReadSettingUtil.INSTANCE.endChangeTextColorId());
        changeText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(ReadSettingUtil.INSTANCE.endChangeIconId()), null);
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_over_recommend, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        changeLayout = view.findViewById(R.id.rl_change);
        changeText = view.findViewById(R.id.tv_change_text);
        recommendLayout = view.findViewById(R.id.ll_recommend);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BookOverRecommendAdapter(novelList, getContext());
        recyclerView.setAdapter(adapter);

        changeLayout.setOnClickListener(this::onChangeClick);
    }

    /**
     * Adds ",id" for each novel, then strips one leading comma. For example, ids 7 and 9 on an
     * empty string give ",7,9" and then "7,9". A later batch with 4 gives "7,9,4".
     */
    public final void appendNovelIds(List<NovelBean> novelList) {
        for (NovelBean novel : novelList) {
            novelIds = novelIds + "," + novel.getNovelId();
        }
        if (novelIds.startsWith(",") && novelIds.length() > 1) {
            novelIds = novelIds.substring(1);
        }
    }

    public final void handleRecommendResponse(RecommendedListBottomResp resp) {
        // A failed first load reports noData only if nothing has been shown yet.
        if (resp == null) {
            if (novelList.isEmpty()) {
                if (listener != null) {
                    listener.noData();
                }
            }
            return;
        }

        // An empty batch over an already filled list keeps the current items and stays silent.
        if (resp.novelList.isEmpty() && novelList.isEmpty()) {
            if (listener != null) {
                listener.noData();
            }
        }

        if (!resp.novelList.isEmpty()) {
            appendNovelIds(resp.novelList);

            novelList.clear();
            novelList.addAll(resp.novelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the refresh and logs "ReadEnd_recomm_click" with an empty bundle. The log call does
     * not wait for the response.
     */
    public final void onChangeClick(View v) {
        refreshRecommend();
        Bundle bundle = new Bundle();
        App.fireBaseInstance.logEvent("ReadEnd_recomm_click", bundle);
    }

    /**
     * Stores the id for later refreshes and passes it to the adapter's ReadBookNovelID field. The
     * empty second argument asks for the first batch without exclusions.
     */
    public void loadRecommend(String bookId) {
        this.bookId = bookId;
        adapter.ReadBookNovelID = bookId;
        RecommendedListBottomReq req = new RecommendedListBottomReq(bookId, "");
        JavaToKotlinNet.INSTANCE.recommendedListBottom(req, resp -> {
            handleRecommendResponse(resp);
        });
    }

    public void setBookOverRecommendListener(VerticalBookPageAdapter.BookOverRecommendListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the bookId stored by loadRecommend, so calling it before any load sends a null book id.
     */
    public final void refreshRecommend() {
        RecommendedListBottomReq req = new RecommendedListBottomReq(bookId, novelIds);
        JavaToKotlinNet.INSTANCE.recommendedListBottom(req, resp -> {
            handleRefreshResponse(resp);
        });
    }

    /**
     * Unlike the first load, a null or empty refresh result just keeps the current list and never
     * calls noData.
     */
    public final void handleRefreshResponse(RecommendedListBottomResp resp) {

        if (resp == null) {
            return;
        }

        if (resp.novelList.isEmpty()) {
            return;
        }

        appendNovelIds(resp.novelList);

        novelList.clear();
        novelList.addAll(resp.novelList);
        adapter.notifyDataSetChanged();
    }
}

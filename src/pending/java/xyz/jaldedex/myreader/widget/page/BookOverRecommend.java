/*
 * Shows a list of recommended novels at the end of a book and lets the reader fetch another batch
 * with a change button. initData stores the book id and makes the first request with an empty id
 * string. Each later request, made from the button through loadMore, sends the ids accumulated by
 * dealNovelIdList. Each non-empty response replaces the contents of the list the adapter was built
 * on and then notifies the adapter. The optional listener gets onComplete when the first request
 * returns nothing or fails while the list is still empty.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.sky.novel.adaper.BookOverRecommendAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.RecommendedListBottomRequest;
import com.jalvilia.net.response.RecommendedListBottomResp;
import com.sky.novel.pojo.NovelBean;

import java.util.ArrayList;
import java.util.List;

public class BookOverRecommend extends LinearLayout {
    private RecyclerView recyclerView;
    private RelativeLayout rlChange;
    public BookOverRecommendAdapter bookOverRecommendAdapter;
    private TextView tvChangeText;
    private LinearLayout ll_recommend;
    private String novelId;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<NovelBean> novelBeanList = new ArrayList<>();
    /**
     * Comma-joined ids of every novel received so far. It only grows; no shown code resets it, not
     * even a second initData call.
     */
    private String novelIdList = "";
    private Context context;
    private VerticalBookPageAdapter.SimpleCallback bookOverRecommendListener;


    public BookOverRecommend(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BookOverRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BookOverRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Needs initData to have run first, since loadMore sends the stored novelId.
     */
    private void onChangeClick(View v) {
        loadMore();
    }

    /**
     * Appends each id with a leading comma, then trims the first comma. Starting from an empty
     * string with ids 7 and 9, it becomes ",7,9" and then "7,9"; a later batch holding 12 gives
     * "7,9,12".
     */
    private void dealNovelIdList(List<NovelBean> novelList) {
        for (NovelBean novelBean : novelList) {
            novelIdList += "," + novelBean.getNovelId();
        }
        if (novelIdList.startsWith(",") && novelIdList.length() > 1) {
            novelIdList = novelIdList.substring(1);
        }
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_book_over_recommend, this);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        rlChange = (RelativeLayout) inflate.findViewById(R.id.rl_change);
        tvChangeText = (TextView) inflate.findViewById(R.id.tv_change_text);
        ll_recommend = (LinearLayout) inflate.findViewById(R.id.ll_recommend);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bookOverRecommendAdapter = new BookOverRecommendAdapter(novelBeanList, context);
        recyclerView.setAdapter(bookOverRecommendAdapter);

        rlChange.setOnClickListener(this::onChangeClick);
    }

    private void loadMore() {
        // 获取推荐
        PostEngine.request(new RecommendedListBottomRequest(novelId, novelIdList), context, new RtReqCallBack<RecommendedListBottomResp>() {
            @Override
            public void onSuccess(RecommendedListBottomResp recommendedListBottomResp) {
                // An empty batch keeps the current list on screen and leaves the id string
                // unchanged.
                if (recommendedListBottomResp.novelList.isEmpty()) {
                    return;
                }
                dealNovelIdList(recommendedListBottomResp.novelList);

                BookOverRecommend.this.novelBeanList.clear();
                BookOverRecommend.this.novelBeanList.addAll(recommendedListBottomResp.novelList);
                BookOverRecommend.this.bookOverRecommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    public void initData(String novelId) {
        this.novelId = novelId;
        // 获取推荐
        PostEngine.request(new RecommendedListBottomRequest(novelId, ""), context, new RtReqCallBack<RecommendedListBottomResp>() {
            @Override
            public void onSuccess(RecommendedListBottomResp recommendedListBottomResp) {
                // onComplete fires only when this response is empty and nothing is shown yet,
                // which tells the listener there is no recommendation to display.
                if (recommendedListBottomResp.novelList.isEmpty() && novelBeanList.isEmpty()
                        && bookOverRecommendListener != null) {
                    bookOverRecommendListener.onComplete();
                }
                if (recommendedListBottomResp.novelList.isEmpty()) {
                    return;
                }
                dealNovelIdList(recommendedListBottomResp.novelList);

                BookOverRecommend.this.novelBeanList.clear();
                BookOverRecommend.this.novelBeanList.addAll(recommendedListBottomResp.novelList);
                BookOverRecommend.this.bookOverRecommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                // On failure the listener is told only if the list is still empty; a list loaded
                // earlier stays visible without any callback.
                if (novelBeanList.isEmpty() && bookOverRecommendListener != null) {
                    bookOverRecommendListener.onComplete();
                }
                super.onFail();
            }
        });
    }

    public void setBookOverRecommendListener(VerticalBookPageAdapter.SimpleCallback bookOverRecommendListener) {
        this.bookOverRecommendListener = bookOverRecommendListener;
    }

    /**
     * Reads the current day/night setting on each call, so the colours change only when this
     * method is called again after a mode switch.
     */
    public void setTheme() {
        if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            rlChange.setBackgroundResource(R.drawable.shape_bottom_round_dialog_bg);
            tvChangeText.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_c87635));
            Drawable icon_book_refresh = context.getResources().getDrawable(R.drawable.icon_book_refresh);
            tvChangeText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_book_refresh, null);
            ll_recommend.setBackgroundResource(R.drawable.shape_11_bg);
        } else {
            rlChange.setBackgroundResource(R.drawable.shape_bottom_round_dialog_night_bg);
            tvChangeText.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_868179));
            Drawable icon_book_refresh_night = context.getResources().getDrawable(R.drawable.icon_book_refresh_night);
            icon_book_refresh_night.setBounds(10,0, icon_book_refresh_night.getMinimumWidth(), icon_book_refresh_night.getMinimumHeight());
            tvChangeText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_book_refresh_night, null);
            ll_recommend.setBackgroundResource(R.drawable.shape_11_night_bg);
        }
    }
}

/*
 * Shows one task's word cards and pages through them with the presenter. onCreate reads recordType
 * and taskId before onCreateView builds the presenter and views and asks for page 1. The
 * presenter's results come back through the CardRecordView callbacks, which update pageIndex,
 * endTime and the shared card list that initData reads on the next request. Pull-to-refresh,
 * empty-view retry and the "PresentCard" event all reload page 1, while scrolling to the end asks
 * for the next page.
 */
package com.jalvilia.page.wordCollectTask.record;

import com.jalvilia.util.ToastUtils2;
import eventbus.EventChannel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.page.read.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the word cards of one task, either received or sent depending on recordType, in a
 * two-column grid with pull-to-refresh and load-more paging.
 */
public class CardRecordFragment extends Fragment implements OnRefreshListener, CardRecordView {

    /**
     * Built with this fragment as its view in onCreateView; initData calls it, so it must exist
     * before any query is made.
     */
    private CardRecordPresenter cardRecordPresenter;


    /**
     * Given to the adapter in initAllView; the success callbacks clear and append to this same
     * list before notifyDataSetChanged, so it is never reassigned.
     */
    private List<WordCard> mCardInfos = new ArrayList<>();
    private FrameLayout fl_content;
    private EmptyView emptyView;
    private SwipeRecyclerView srv_book_view;
    private SmartRefreshLayout refreshLayout;
    private CardRecordAdapter adapter;
    private View view;
    /**
     * Last page that returned at least one card. Load-more asks for pageIndex + 1, so an empty
     * page leaves it unchanged.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer cards than this ends load-more; for example, 40 cards is under 100, so no
     * further page is requested.
     */
    private int pageSize = 100;
    private String taskId;
    /**
     * Taken from each non-null response and sent back with every later query, including page-1
     * reloads.
     */
    private long endTime = 0;

    /**
     * 0 selects received records; any other value selects sent records.
     */
    public int recordType = 0;

    /**
     * The argument keys must match the ones onCreate reads back.
     */
    public static CardRecordFragment getInstance(int taskType, String taskId) {
        Bundle argument = new Bundle();
        argument.putInt("recordType", taskType);
        argument.putString("taskId", taskId);
        CardRecordFragment orderListFragment = new CardRecordFragment();
        orderListFragment.setArguments(argument);
        return orderListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.view = inflater.inflate(R.layout.fragment_mybook_comment, container, false);
        // The presenter and the views must exist before initData runs, because its callbacks use
        // emptyView and srv_book_view.
        cardRecordPresenter = new CardRecordPresenter(this, this.getContext());
        // onCreate has already run by now, so recordType and taskId are set before the first query
        // in initData.
        initAllView();
        initData(false);
        initListener();
        return view;
    }

    private void initAllView() {
        srv_book_view = (SwipeRecyclerView) view.findViewById(R.id.srv_book_comment);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        emptyView = new EmptyView(this.getContext(), this::onEmptyRetry);
        fl_content.addView(emptyView.getView());
        // Two columns, so cards are laid out in a grid even though the variable says linear.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),2);
        srv_book_view.setLayoutManager(linearLayoutManager);
        adapter = new CardRecordAdapter(mCardInfos, this.getActivity());
        srv_book_view.setAdapter(adapter);
        // Adds the default load-more footer; the listener that reacts to it is set in
        // initListener.
        srv_book_view.useDefaultLoadMore();
        srv_book_view.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * isLoadMore false always restarts at page 1, and both cases send the same pageSize and
     * endTime.
     */
    private void initData(boolean isLoadMore) {

        // recordType picks the query and isLoadMore picks the page, giving four possible requests.
        if (isLoadMore) {
            if (recordType != 0) {
                cardRecordPresenter.querySentCardRecords(pageIndex + 1, pageSize, endTime, taskId);
            } else {
                cardRecordPresenter.queryReceivedCardRecords(pageIndex + 1, pageSize, endTime, taskId);
            }
        } else {
            if (recordType != 0) {
                cardRecordPresenter.querySentCardRecords(1, pageSize, endTime, taskId);
            } else {
                cardRecordPresenter.queryReceivedCardRecords(1, pageSize, endTime, taskId);
            }

        }

    }

    private void onEmptyRetry(View v) {
        initData(false);
    }

    private void initListener() {

        srv_book_view.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(true);
            }
        });

        // This fragment's onRefresh handles the pull, and cancelLoading ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

    }


    @Override
    public void getCardRecordFromSuccess(QueryTaskCardRecordReceivedResp queryTaskCardReceivedResp, int pageIndex) {

        // Hidden first so an earlier error or empty state goes away; the empty text is set again
        // below only if the list is still empty.
        emptyView.hide();

        // A null response or null cardList leaves the list, pageIndex, endTime and the load-more
        // footer unchanged.
        if (queryTaskCardReceivedResp != null) {
            endTime = queryTaskCardReceivedResp.endTime;
            List<WordCard> bookInfos = queryTaskCardReceivedResp.cardList;
            if (bookInfos != null) {
                // Traced cases: 100 cards gives only loadMoreFinish(false, true); 30 cards first
                // passes true, then the size check below passes false; 0 cards passes false twice
                // and pageIndex stays where it was.
                if (queryTaskCardReceivedResp.cardList.size() > 0) {
                    this.pageIndex = pageIndex;
                    srv_book_view.loadMoreFinish(false, true);
                } else {
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (queryTaskCardReceivedResp.cardList.size() < pageSize) {
                    srv_book_view.loadMoreFinish(false, false);
                }

                // Page 1 replaces the list, so a refresh never keeps earlier cards.
                if (pageIndex == 1) {
                    mCardInfos.clear();
                }

                mCardInfos.addAll(queryTaskCardReceivedResp.cardList);
                srv_book_view.getAdapter().notifyDataSetChanged();

                // The list can only be empty here when page 1 came back with no cards, or an empty
                // page followed an empty list.
                if (mCardInfos.size() <= 0) {
                    emptyView.setNullState(getString(R.string.not_received_cards_yet));
                }
            }

        }



    }

    @Override
    public void getCardRecordFromError() {
        emptyView.hide();
        // Cards already shown are kept on error, and the error view appears only when there is
        // nothing to show.
        if (mCardInfos.size() <= 0) {
            emptyView.showErrorState();
        }
        // hasMore stays true so the next scroll to the end tries the same page again.
        srv_book_view.loadMoreFinish(false, true);
    }

    /**
     * Follows the same steps as getCardRecordFromSuccess, including the pageIndex and endTime
     * updates; only the empty text differs, since it is used for sent records.
     */
    @Override
    public void getCardRecordSendSuccess(QueryTaskCardRecordReceivedResp queryTaskCardReceivedResp, int pageIndex) {

        emptyView.hide();

        if (queryTaskCardReceivedResp != null) {
            endTime = queryTaskCardReceivedResp.endTime;
            List<WordCard> bookInfos = queryTaskCardReceivedResp.cardList;
            if (bookInfos != null) {
                if (queryTaskCardReceivedResp.cardList.size() > 0) {
                    this.pageIndex = pageIndex;
                    srv_book_view.loadMoreFinish(false, true);
                } else {
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (queryTaskCardReceivedResp.cardList.size() < pageSize) {
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (pageIndex == 1) {
                    mCardInfos.clear();
                }

                mCardInfos.addAll(queryTaskCardReceivedResp.cardList);
                srv_book_view.getAdapter().notifyDataSetChanged();

                if (mCardInfos.size() <= 0) {
                    emptyView.setNullState(getString(R.string.no_card_presented_yet));
                }
            }

        }
    }

    @Override
    public void getCardRecordSendError() {
        emptyView.hide();
        if (mCardInfos.size() <= 0) {
            emptyView.showErrorState();
        }
        // As in the received error path, load-more stays on so a scroll retries.
        srv_book_view.loadMoreFinish(false, true);
    }

    @Override
    public void showLoading(String loadingText) {
        // The dialog is shown and dismissed through static calls, so cancelLoading needs no
        // reference to it.
        LoadingDailog.show(getContext(), loadingText);

    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // refreshLayout is assigned only in initAllView, so a callback arriving before
        // onCreateView would find it null.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void msg(String content) {
        ToastUtils2.show(getContext(), content);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull always restarts at page 1, and the success callback then clears the list.
        initData(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        // Arguments are null when the fragment was made without getInstance; then recordType stays
        // 0 (received) and taskId stays null.
        if (arguments != null) {
            // getInt returns 0 when the key is missing, which selects received records.
            recordType = arguments.getInt("recordType");
            taskId = arguments.getString("taskId");
        }
        // Bound to this fragment's lifecycle. A present event carrying a WordCard reloads page 1.
        EventChannel.get("PresentCard").observe(this, this::onPresentEvent);
    }

    private void onPresentEvent(Object o) {
        // Events with any other payload are ignored, so only a presented WordCard triggers a
        // reload.
        if (o != null && o instanceof WordCard) {
            initData(false); //刷新页面
        }
    }

    /** The count row of the card record layouts (view_receive_card, view_send_card_num) bind. */
    public static class Header {
        /**
         * Kept as text, not numbers, so the layouts bind the counts exactly as given.
         */
        private final String cardReceived;
        private final String cardSend;

        public Header(String cardReceived, String cardSend) {
            this.cardReceived = cardReceived;
            this.cardSend = cardSend;
        }

        public String getCardReceived() {
            return cardReceived;
        }

        public String getCardSend() {
            return cardSend;
        }
    }
}

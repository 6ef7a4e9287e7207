/*
 * Shows the signed-in user's collected novels as a three-column shelf grid, with an "add book"
 * tile kept at the end, and opens the reader or book city from it. Pages of the collection are
 * requested through BookrackPresenter, and results come back through the BookrackView callbacks,
 * which rebuild or extend the shared myBookShelfs list that the adapter renders. A successful
 * first page is also written to collect.json, and when a load fails that file is read on a
 * background thread so the shelf can still be shown offline. Removals and additions from elsewhere
 * arrive on the "Refresh_Book_Rack" event channel, and removal requests go through FileDeleter and
 * the presenter before local database rows for the book are deleted.
 */
package com.jalvilia.page.follow;

import app.database.ChapterRepository;
import app.database.NovelRepository;
import com.bumptech.glide.Glide;
import com.example.mvvm.utils.UserSession;
import com.google.gson.Gson;
import com.jalvilia.dialog.FileDeleter;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.FileUtils;
import com.jalvilia.util.JsonUtils;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import eventbus.EventChannel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.history.ViewHistoryActivity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.sky.sea.util.view.EmptyView;
import com.jalvilia.widget.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BookRackFragment extends Fragment
        implements BookrackView, FileDeleter.OnActionListener, OnRefreshListener {

    private View view;
    private CommonAdapter<NovelBean> adapter;
    private SwipeRecyclerView bookShelfGv;
    /**
     * Backing list shared with the adapter; every change must be followed by
     * notifyDataSetChangedBookShelfs so the grid matches it, and the sentinel addNovelBean is
     * expected to be the last element.
     */
    private ArrayList<NovelBean> myBookShelfs = new ArrayList<>();
    private FileDeleter mMyBookrachBottomDialog = new FileDeleter(this);
    private BookrackPresenter bookrackPresenter;
    /**
     * Sentinel tile with novelId -1; list code tests for it by that id or by identity.
     */
    private NovelBean addNovelBean;
    private ImageView iv_bookrack_add;
    private ImageView iv_bookrack_history;
    private FrameLayout fl_content;
    private SmartRefreshLayout refreshLayout;
    private EmptyView emptyView;

    /**
     * Last page that actually returned books; a load-more requests pageIndex + 1, and the field
     * only advances once that page is non-empty.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    /**
     * Order matters here: the view must be inflated before initAllView looks up children, and
     * initAllView must create the adapter before initListener attaches the item click listener to
     * it.
     */
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_bookrack_layout, null);
        bookrackPresenter = new BookrackPresenter(this);
        initAllView();
        initListener();
        initObserver();
        return view;
    }

    /**
     * Inserts at index 0, so a newly collected book appears first while the sentinel tile stays at
     * the end; duplicates by equals are ignored.
     */
    private void addBookToShelf(Object obj){
        if (obj == null){
            return;
        }

        if (obj instanceof NovelBean){
            NovelBean novelBean = (NovelBean) obj;
            if (myBookShelfs.contains(novelBean)){
                return;
            }
            myBookShelfs.add(0, novelBean);
            notifyDataSetChangedBookShelfs();
        }
    }

    /**
     * Removes by equals rather than by position, so it works whatever index the book has reached
     * after paging.
     */
    private void removeBookFromShelf(Object obj){
        if (obj == null){
            return;
        }

        if (obj instanceof NovelBean){
            NovelBean novelBean = (NovelBean) obj;
            if (!myBookShelfs.contains(novelBean)){
                return;
            }
            myBookShelfs.remove(novelBean);
            notifyDataSetChangedBookShelfs();
        }
    }

    /**
     * Runs on a background thread started by onGetMyCollectError, which is why the list and view
     * updates are posted to bookShelfGv rather than done inline. An empty file or an empty parsed
     * list falls back to the reload state.
     */
    private void loadCollectFromFile() {
        try {
            String json = FileUtils.readFile(requireContext().getApplicationContext(), "collect.json");
            if (TextUtils.isEmpty(json)) {
                error();
                return;
            }
            List<NovelBean> collectList = JsonUtils.parseList(json, NovelBean.class);
            if (CollectionUtils2.isEmpty(collectList)) {
                error();
                return;
            }
            if (bookShelfGv != null)
                bookShelfGv.post(new Runnable() {
                    @Override
                    public void run() {
                        emptyView.hide();
                        bookShelfGv.loadMoreFinish(false, true);
                        // Rebuilds the list the same way as a first page: with 3 cached books the
                        // list becomes those 3 followed by the sentinel at index 3.
                        myBookShelfs.clear();
                        myBookShelfs.add(addNovelBean);
                        myBookShelfs.addAll(0, collectList);
                        notifyDataSetChangedBookShelfs();
                    }
                });
        } catch (Exception ex) {
            if (bookShelfGv != null)
                bookShelfGv.post(new Runnable() {
                    @Override
                    public void run() {
                        error();
                    }
                });
        }
    }

    /**
     * Called after the detail request succeeds; the server's reading-position answer and the local
     * database are combined to decide where ReadActivity opens.
     */
    private void doReading(GetNovelDetailInfoResp response, final NovelBean novelBean) {
        JavaToKotlinNet.INSTANCE.doReading(new DoReadingReq(UserSession.getUserId(), novelBean.getNovelId() + "", ""), new J2KCallBackWithT<ChapterBean>() {
            @Override
            public void backT(ChapterBean chapterBean) {
                // Both the detail response and the returned chapter are needed; if either is
                // missing the reader is not opened.
                if (response == null || chapterBean == null || response.getNovelInfo() == null)
                    return;
                List<ChapterBean> chapterBeans = response.getChapterList();
                // The chapter list is handed to the reader through MemoryCache under
                // "chapterBeans" rather than in the launch call.
                MemoryCache.getInstance().put("chapterBeans", chapterBeans);
                // This local novelBean shadows the tapped book passed in; the book opened is the
                // server's copy from the detail response.
                NovelBean novelBean = response.getNovelInfo();
                NovelBean novelBean2 = NovelRepository.getInstance().findById(novelBean.getNovelId());
                // A locally stored book keeps its own last read position and chapter number;
                // otherwise the chapter number comes from the server's reading answer. The chapter
                // id always comes from the server.
                if (novelBean2 != null) {
                    novelBean.setLastReadPosition(novelBean2.getLastReadPosition());
                    novelBean.setHisttoryChapterNum(novelBean2.getHisttoryChapterNum());
                } else {
                    novelBean.setHisttoryChapterNum(chapterBean.getChapterNo());
                }
                novelBean.setHistoryChapterId(chapterBean.getNovelChapterId());
                ReadActivity.open(getActivity(), novelBean);
            }
        });
    }

    /**
     * Shows the reload view only when the shelf has nothing real to show, meaning it is empty or
     * holds just the sentinel; otherwise existing books stay visible.
     */
    private void error() {
        emptyView.hide();
        if (myBookShelfs.size() <= 0 || (myBookShelfs.contains(addNovelBean) && myBookShelfs.size() == 1))
            emptyView.showReload();
        bookShelfGv.loadMoreFinish(false, true);
    }

    /**
     * Skipped when the fragment is detached or its activity is finishing.
     */
    private void goTAB2() {
        android.app.Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        HomeActivity.Companion.openWithTag(activity, "Tab_Book_City");
    }

    private void initAllView() {
        bookShelfGv = view.findViewById(R.id.gvIbsList);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        iv_bookrack_add = view.findViewById(R.id.iv_bookrack_add);
        iv_bookrack_history = view.findViewById(R.id.iv_bookrack_history);
        fl_content = view.findViewById(R.id.fl_content);
        // Tapping reload on the empty view requests page 1 again.
        emptyView = new EmptyView(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
        // The empty view starts in its empty-collection state until a load result replaces it.
        emptyView.showCollectEmpty();
        fl_content.addView(emptyView.getView());
        // novelId -1 marks the "add book" tile at the end of the shelf
        addNovelBean = new NovelBean();
        addNovelBean.setNovelId(-1L);
        myBookShelfs.add(addNovelBean);

        GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
        bookShelfGv.setLayoutManager(glm);
        // The adapter wraps myBookShelfs directly, so changes to that list are what it displays
        // after a notify.
        adapter = new CommonAdapter<NovelBean>(getActivity(), R.layout.grid_item_bookrack, myBookShelfs) {
            @Override
            public void convert(ViewHolder holder, NovelBean item, int position) {
                RoundImageView bookpic_iv = (RoundImageView) holder.getView(R.id.bookpic_iv);
                ImageView iv_download = (ImageView) holder.getView(R.id.iv_download);
                // Real books show title, cover and badge; the sentinel shows only the add-book
                // icon with its title hidden.
                if (item.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, item.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    Glide.with(getActivity())
                            .load(item.getPhoto())  //设置网络url
                            .placeholder(R.drawable.ic_book_list_default)    //设置占位图
                            .error(R.drawable.ic_book_list_default)    //设置错误图
                            .into(bookpic_iv);
                    // The badge is shown only when contractOnlyOne equals 1.
                    bookpic_iv.setShowBadge(item.contractOnlyOne == 1);
                } else {
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    bookpic_iv.setImageResource(R.drawable.icon_addbook);
                }
                // The download mark is driven by the local NovelRepository copy, not by the shelf
                // item, so a book shows it only when stored locally with downloaded == 1.
                NovelBean b = NovelRepository.getInstance().findById(item.getNovelId());
                if (b != null && b.downloaded == 1) {
                    iv_download.setVisibility(View.VISIBLE);
                } else {
                    iv_download.setVisibility(View.GONE);
                }
            }
        };
        bookShelfGv.setAdapter(adapter);
        // Enables the list's default footer for load-more; its state is set through loadMoreFinish
        // in the load callbacks.
        bookShelfGv.useDefaultLoadMore();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Opens viewing history.
        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ViewHistoryActivity.getIntent(getActivity()));
            }
        });
        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTAB2();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (myBookShelfs.size() <= position) return true;
                    final NovelBean novelBean = myBookShelfs.get(position);
                    if (-1 != novelBean.getNovelId())
                        mMyBookrachBottomDialog.show(getActivity(), novelBean.getNovelId() + "", position);
                } catch (Exception ex) {}
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Repeated fast taps on the same view id are dropped so one tap does not start
                // several detail requests.
                if (RepeatClickUtil.isFastClick(view.getId())) return;
                try {
                    if (myBookShelfs.size() <= position) return;
                    final NovelBean novelBean = myBookShelfs.get(position);
                    // The sentinel tile leads to the book city tab; real books fetch fresh details
                    // before reading.
                    if (novelBean.getNovelId() == -1) {
                        goTAB2();
                    } else {
                        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(new GetNovelDetailInfoReq("", novelBean.getNovelId() + ""),
                                new J2KCallBackWithT<GetNovelDetailInfoResp>() {
                                    @Override
                                    public void backT(GetNovelDetailInfoResp getNovelDetailInfoResp) {
                                        if (getNovelDetailInfoResp == null) {
                                            onFail();
                                            return;
                                        }
                                        // The VIP time from the detail response and its chapter
                                        // list are saved locally before reading starts, so the
                                        // offline path in onFail can later find the chapters.
                                        SPUtils.putString("key_viptime", getNovelDetailInfoResp.getVipTime());
                                        ChapterRepository.getInstance().saveChapters(novelBean.getNovelId(), getNovelDetailInfoResp.getChapterList());
                                        doReading(getNovelDetailInfoResp, novelBean);
                                    }

                                    // Offline fallback, called here when the detail response is
                                    // null: it opens the reader from the locally stored book and
                                    // chapters, or does nothing if either is missing.
                                    public void onFail() {
                                        NovelBean noveBean = NovelRepository.getInstance().findById(novelBean.getNovelId());
                                        if (noveBean == null) return;
                                        // A book with no stored history chapter opens with history
                                        // chapter id 0.
                                        if (noveBean.getHistoryChapterId() == null)
                                            noveBean.setHistoryChapterId(0L);
                                        List<ChapterBean> chapterBeans = ChapterRepository.getInstance().listByNovelId(noveBean.getNovelId());
                                        if (CollectionUtils2.isEmpty(chapterBeans)) return;
                                        MemoryCache.getInstance().put("chapterBeans", chapterBeans);
                                        ReadActivity.open(getActivity(), noveBean);
                                    }
                                });
                    }
                } catch (Exception ex) {}
            }
        });
        // Scrolling to the end requests the next page.
        bookShelfGv.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(true);
            }
        });
    }

    private void initObserver() {
        // Adding and removing a book both arrive on this channel with the book.
        EventChannel.with("Refresh_Book_Rack").observe(this, data -> {
            if (myBookShelfs.contains(data)) removeBookFromShelf(data);
            else addBookToShelf(data);
        });
    }

    /**
     * Page 1 is requested for refresh, reload and resume; load-more asks for the page after the
     * last non-empty one, e.g. page 2 while pageIndex is 1.
     */
    private void loadData(final boolean isLoadMore) {
        if (isLoadMore) {
            bookrackPresenter.getMyCollect(getActivity(), UserSession.getUserId(), pageIndex + 1, pageSize);
        } else {
            bookrackPresenter.getMyCollect(getActivity(), UserSession.getUserId(), 1, pageSize);
        }
    }

    private void notifyDataSetChangedBookShelfs() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getActivity(), msg);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(getActivity(), msg);
    }

    @Override
    public void cancelLoading() {
        // Also ends the pull-to-refresh animation, so a refresh stops spinning once the load
        // finishes.
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onGetMyCollectSuccess(List<NovelBean> list,int pageIndex) {
        emptyView.hide();
        if (list == null) return;
        // Only page 1 is cached, written on a separate thread; loadCollectFromFile later reads
        // this file when the network load fails.
        if (pageIndex == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String json = new Gson().toJson(list);
                    FileUtils.writeFile(requireContext().getApplicationContext(), "collect.json", json);
                }
            }).start();
            bookShelfGv.loadMoreFinish(false, true);
        } else {
            // For later pages an empty result tells the footer no more data remains, while a
            // non-empty page keeps load-more available.
            if (list.size() > 0) {
                bookShelfGv.loadMoreFinish(false, true);
            } else {
                bookShelfGv.loadMoreFinish(false, false);
            }
        }
        // A first page replaces the shelf: with 10 books the list becomes those 10 plus the
        // sentinel at index 10.
        if (pageIndex == 1) {
            this.pageIndex = pageIndex;
            myBookShelfs.clear();
            myBookShelfs.add(addNovelBean);
            myBookShelfs.addAll(0, list);
        } else {
            // A later page of 10 appends after the existing books and moves the sentinel back to
            // the end; an empty page leaves the field unchanged so the same page is requested
            // again.
            if (list.size() > 0) {
                this.pageIndex = pageIndex;
            }
            if (myBookShelfs.contains(addNovelBean)) {
                myBookShelfs.remove(addNovelBean);
            }
            myBookShelfs.addAll(list);
            myBookShelfs.add(addNovelBean);
        }
        notifyDataSetChangedBookShelfs();
    }

    @Override
    public void onGetMyCollectError() {
        // Falls back to the cached collection, read off the main thread.
        new Thread(() -> loadCollectFromFile()).start();
    }

    @Override
    public void onRemoveMyCollectSuccess(List<String> mList, String novelId, int pos) {
        // Removes by the position captured at long-press time, then deletes the book and its
        // chapters from the local databases using the id parsed as a long.
        myBookShelfs.remove(pos);
        ToastUtils2.show(getActivity(), getActivity().getResources().getString(R.string.successful_operation));
        notifyDataSetChangedBookShelfs();
        NovelRepository.getInstance().deleteById(Long.parseLong(novelId));
        ChapterRepository.getInstance().deleteByNovelId(Long.parseLong(novelId));
    }

    @Override
    public void onClickDetail(final String novelId, int position) {
        try {
            Intent intent = new Intent(getActivity(), NovelDetailActivity.class);
            // Parsing through Long.valueOf strips any formatting such as leading zeros; a
            // non-numeric id throws and the detail page is simply not opened.
            intent.putExtra("novelId", "" + Long.valueOf(novelId));
            startActivity(intent);
        } catch (Exception ex) {}
    }

    @Override
    public void onClickDel(String novelId, int position) {
        // The shelf item is removed only later, in onRemoveMyCollectSuccess, with this same
        // position.
        bookrackPresenter.removeMyCollect(getActivity(), UserSession.getUserId(), novelId, position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        // Every return to the fragment reloads page 1, so the shelf reflects changes made
        // elsewhere.
        loadData(false);
        super.onResume();
    }
}

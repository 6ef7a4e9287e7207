/*
 * Lists a novel's chapters, highlights one and opens the reader at a tapped chapter. The chapter
 * list comes from the shared DataCache under "chapterBeans", while the Intent supplies the last
 * read chapter id and the NovelBean. initData builds the row adapter, then looks up the history
 * chapter's index in an Rx Single, selects it and scrolls to it. initLister handles taps by moving
 * the selection and calling goReadActivity. Row styling depends on the adapter's selectPosition,
 * the chapter's vip flag, and whether ChapterService returns stored full content for the chapter.
 */
package com.sky.novel.ui.activity;

import base.core.common.util.RxTransformers;
import base.core.common.util.DataCache;
import base.core.common.rx.SimpleSingleObserver;
import base.core.ui.click.ClickUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.sea.base.BaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.greendao.service.ChapterService;

public class ChapterActivity extends BaseActivity {
    private RecyclerView listChaperRecyclerView;
    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private List<ChapterBean> chapterListData = new ArrayList<>();
    /**
     * Chapter id from the "chapterId" extra, compared as a string with each chapter's
     * getNovelChapterId().
     */
    private String mHistoryChapterId;
    private NovelBean novelBean;
    private LinearLayout ll_back;
    private TextView tvbookname;


    // Emits the index of the last read chapter, or 0 when there is none
    private void findHistoryChapterIndex(SingleEmitter emitter) throws Exception {

        if (!TextUtils.isEmpty(mHistoryChapterId)) {
            // Linear search where the first chapter whose id string equals mHistoryChapterId wins;
            // for example, id "42" held by the chapter at index 3 emits 3.
            for (int i = 0; i < chapterListData.size(); i++) {
                ChapterBean local = chapterListData.get(i);
                String serverId = "" + local.getNovelChapterId();
                if (TextUtils.isEmpty(serverId)) {
                    continue;
                }
                if (TextUtils.equals(serverId, mHistoryChapterId)) {
                    emitter.onSuccess(i);
                    return;
                }
            }
        } else {
            emitter.onSuccess(0);
        }
    }

    /**
     * Opens the reader at position; a position at or past the end of the list does nothing.
     */
    private void goReadActivity(int position) {
        if (chapterListData != null && chapterListData.size() > position) {
            // Puts the whole list back under the same key onCreate reads, before the reader opens.
            DataCache.getInstance().put("chapterBeans", chapterListData);
            ChapterBean chapterBean = chapterListData.get(position);
            // Records the chosen chapter's id and number on novelBean as its history chapter, then
            // passes novelBean to ReadActivity.open below.
            novelBean.setHistoryChapterId("" + chapterBean.getNovelChapterId());
            novelBean.setHisttoryChapterNum(chapterBean.getChapterNo());
            // Called with the novel's id just before the reader is opened for the same novel.
            ReadActivity.finishReadActivity("" + novelBean.getNovelId());
            ReadActivity.open(mContext, novelBean);
        }
    }

    private void initData() {
        chapterBeanCommonAdapter = new MyCommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, chapterListData) {
            @Override
            public void convert(ViewHolder holder, ChapterBean o, int position) {
                TextView tv_chaptername = holder.getView(R.id.tv_chaptername);
                // Rows are recycled, so every row sets its size, colour and lock icon again. The
                // selected row gets the larger dp_19 text and color_019118, and the others get
                // dp_15.
                if (selectPosition == position) {
                    tv_chaptername.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChapterActivity.this.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_19));
                } else {
                    tv_chaptername.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChapterActivity.this.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_15));
                }
                // Chapters with vip 1 always show the icon: ic_select when ChapterService returns
                // full content for the chapter, icon_lock when it returns null.
                if (o.getVip() == 1) {

                    if (selectPosition == position) {
                        holder.setTextColorRes(R.id.tv_chaptername, com.belsavan.easyad.R.color.color_019118);
                    } else {
                        holder.setTextColorRes(R.id.tv_chaptername, com.belsavan.easyad.R.color.color_gray_999999);
                    }
                    holder.setVisible(R.id.iv_lock, true);

                    if (ChapterService.getInstance().getChapterHasFullContentById2(o.getNovelChapterId()) != null) {
                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.ic_select);
                    } else {

                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.icon_lock);
                    }

                } else {

                    if (selectPosition == position) {
                        holder.setTextColorRes(R.id.tv_chaptername, com.belsavan.easyad.R.color.color_019118);
                    } else {
                        holder.setTextColorRes(R.id.tv_chaptername, com.belsavan.easyad.R.color.textColor);
                    }


                    // Chapters that are not vip show the icon only as ic_select when full content
                    // is stored, and hide it otherwise.
                    if (ChapterService.getInstance().getChapterHasFullContentById2(o.getNovelChapterId()) != null) {
                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.ic_select);
                        holder.setVisible(R.id.iv_lock, true);

                    } else {
                        holder.setVisible(R.id.iv_lock, false);
                    }

                }
                holder.setText(R.id.tv_chaptername, o.getChapterTitle());
            }
        };
        // novelBean must already be read from the Intent; onCreate sets it before calling
        // initData.
        tvbookname.setText(novelBean.getName());
        listChaperRecyclerView.setAdapter(chapterBeanCommonAdapter);
        // The history index is found inside a Single composed with RxTransformers.applySingle, and
        // the adapter is already attached, so the result can select a row and scroll.
        Single.create(emitter -> {
            findHistoryChapterIndex(emitter);
        }).compose(RxTransformers::applySingle)
                .subscribe(new SimpleSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer position) {
                        // Highlights the found row and scrolls to it; with no history id this is
                        // the first chapter, index 0.
                        chapterBeanCommonAdapter.setSelectPosition(position);
                        chapterBeanCommonAdapter.notifyItemChanged(position);
                        listChaperRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                });

    }

    private void initLister() {
        chapterBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps that repeat too quickly on the same view id are ignored.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Both the old and the new row are redrawn, so the old one loses the highlight and
                // the new one gains it.
                int lastPosition = chapterBeanCommonAdapter.getSelectPosition();
                chapterBeanCommonAdapter.setSelectPosition(position);
                chapterBeanCommonAdapter.notifyItemChanged(lastPosition);
                chapterBeanCommonAdapter.notifyItemChanged(position);
                goReadActivity(position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chapter_activity);
        // mContext is what goReadActivity passes to ReadActivity.open.
        mContext = this;
        listChaperRecyclerView = findViewById(R.id.listChaper);
        ll_back = findViewById(R.id.ll_back);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listChaperRecyclerView.setLayoutManager(layoutManager);
        // Unchecked cast; a missing or empty entry leaves chapterListData empty, so
        // goReadActivity's bounds check rejects every position.
        List<ChapterBean> novelChapterBeanList = (List<ChapterBean>) DataCache.getInstance().get("chapterBeans");
        if (novelChapterBeanList != null && novelChapterBeanList.size() > 0) {
            chapterListData.addAll(novelChapterBeanList);
        }
        mHistoryChapterId = getIntent().getStringExtra("chapterId");
        novelBean = (NovelBean) getIntent().getSerializableExtra("novelBean");
        ll_back = findViewById(R.id.ll_back);
        tvbookname = findViewById(R.id.tvbookname);
        // The chapter data, history id and novelBean are all set before initData, which reads
        // them, and initLister needs the adapter that initData creates.
        initData();
        initLister();
    }
}

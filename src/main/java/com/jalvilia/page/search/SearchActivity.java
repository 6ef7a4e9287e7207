/*
 * Runs a book search screen that switches between a tag cloud of the user's past searches and a
 * paged list of results. A search starts from the search button, which falls back to defaultName
 * when the field is empty, or from tapping a history tag. Both paths set the adapter keyword, call
 * loadData(true) and then showLayout. loadData pages with pageIndex, and each completion reported
 * through done re-fetches history so a new term appears in the tags. showLayout picks the visible
 * panel from the field text, the one-time init flag and whether mVals has entries.
 */
package com.jalvilia.page.search;

import app.callback.DismissListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.jalvilia.util.CollectionUtils2;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.sky.novel.adaper.BookTypeAdapter;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.dialog.DeleteHistoryDialog;
import com.jalvilia.page.search.entity.DelHistoryRequest;
import com.jalvilia.page.search.entity.QueryHistoryRequest;
import com.jalvilia.page.search.entity.QueryNovelTagRequest;
import com.jalvilia.page.search.entity.QuerySearchRequest;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.jalvilia.page.search.entity.QuerySearchResponse;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sky.sea.util.view.EmptyView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    private FrameLayout fl_content;
    private ImageView iv_back,iv_clear,iv_delete;
    private EditText tv_search_content;
    private TextView tv_search;
    /**
     * History strings behind tagAdapter. queryHistory and delHistory replace its contents and then
     * call notifyDataChanged so the flow layout redraws.
     */
    public List<String> mVals = new ArrayList<>();
    private TagAdapter tagAdapter;
    private TagFlowLayout id_flowlayout;
    private LinearLayout ll_history;
    private RelativeLayout rl_search_result;
    private List<NovelBean> novelBeanList = new ArrayList<>();
    private BookTypeAdapter bookTypeAdapter;
    /**
     * pageIndex is the next page to request, starting at 1. pageSize is both the requested page
     * size and the threshold for spotting the last page.
     */
    private int pageIndex = 1,pageSize = 10;
    private RecyclerView recycler_view;
    /**
     * Stays true until showLayout first runs, which forces the history panel even if the field
     * already holds text.
     */
    private boolean init = true;
    /**
     * Fallback query for an empty field, also shown as the hint. It comes from the NOVEL_NAME
     * extra or from queryNovelTag. While it is empty, pressing search on an empty field does
     * nothing.
     */
    private String defaultName = "";
    /**
     * Intent extra key that open(Context, String) writes and onCreate reads.
     */
    public static String NOVEL_NAME = "novel_name";
    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        fl_content = findViewById(R.id.fl_content);
        iv_back = findViewById(R.id.iv_back);
        iv_clear = findViewById(R.id.iv_clear);
        iv_delete = findViewById(R.id.iv_delete);
        tv_search_content = findViewById(R.id.tv_search_content);
        tv_search = findViewById(R.id.tv_search);
        id_flowlayout = findViewById(R.id.id_flowlayout);
        ll_history = findViewById(R.id.ll_history);
        rl_search_result = findViewById(R.id.rl_search_result);
        recycler_view = findViewById(R.id.recycler_view);
        iv_back.setOnClickListener((v) -> {
            onBackClicked(v);
        });
        emptyView = new EmptyView(SearchActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The empty view sits in the content frame, and loadData shows, fills or hides it
        // depending on the results.
        fl_content.addView(emptyView.getView());
        tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv, id_flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        id_flowlayout.setAdapter(tagAdapter);
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Rapid repeat taps on the same view id are swallowed. Returning true still marks
                // the tag tap as handled.
                if(RepeatClickUtil.isFastClick(view.getId())){
                    return true;
                }
                tv_search_content.setText(mVals.get(position));
                tv_search_content.setSelection(mVals.get(position).length());
                bookTypeAdapter.setKeyword(mVals.get(position));
                // loadData builds its query from the edit text, so the text has to be set before
                // this call.
                loadData(true);
                showLayout();
                KeyboardUtils.hideSoftInput(tv_search_content);
                return true;
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RepeatClickUtil.isFastClick(v.getId())){
                    return;
                }
                delHistory();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RepeatClickUtil.isFastClick(v.getId())){
                    return;
                }
                // An empty field takes defaultName. The second check stops the search when that is
                // empty too, for example when no extra was passed and queryNovelTag has not
                // answered yet.
                if(TextUtils.isEmpty(tv_search_content.getText().toString())){
                    tv_search_content.setText(defaultName);
                }
                if(TextUtils.isEmpty(tv_search_content.getText().toString())){
                    return;
                }
                tv_search_content.setSelection(tv_search_content.getText().toString().length());
                bookTypeAdapter.setKeyword(tv_search_content.getText().toString());
                loadData(true);
                showLayout();
                KeyboardUtils.hideSoftInput(tv_search_content);
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RepeatClickUtil.isFastClick(v.getId())){
                    return;
                }
                // Clearing the text fires the TextWatcher, which hides the clear icon. History is
                // re-fetched so the panel shows current entries.
                tv_search_content.setText("");
                queryHistory();
                showLayout();
                KeyboardUtils.showSoftInput(tv_search_content);
            }
        });

        tv_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text switches back to the history panel. Non-empty text only reveals the
                // clear icon, and the result panel appears only after a search calls showLayout.
                if(TextUtils.isEmpty(s)){
                    iv_clear.setVisibility(View.GONE);
                    showLayout();
                }else{
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The tag and search click handlers call setKeyword on this adapter, so it must be created
        // here in onCreate before any tap can arrive.
        bookTypeAdapter = new BookTypeAdapter(novelBeanList);
        recycler_view.setAdapter(bookTypeAdapter);
        bookTypeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list requests page pageIndex without clearing the loaded
                // items.
                loadData(false);
            }
        });
        KeyboardUtils.showSoftInput(tv_search_content);
        if(getIntent().hasExtra(NOVEL_NAME)){
            defaultName = getIntent().getStringExtra(NOVEL_NAME);
            tv_search_content.setHint(defaultName);
        }
        // The server-chosen default is fetched only when the caller gave no name, so a passed name
        // is never overwritten.
        if(defaultName.isEmpty()){
            queryNovelTag();
        }
        queryHistory();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void queryHistory(){
        // Replaces mVals with the server's history strings in response order, then refreshes the
        // tags and layout. An exception after clear is swallowed and leaves mVals empty.
        JavaToKotlinNet.INSTANCE.queryHistory(new QueryHistoryRequest(UserSession.getUserId()), new RtReqCallBack<QueryHistoryResponse>() {
            @Override
            public void onSuccess(QueryHistoryResponse response) {
                try{
                    mVals.clear();
                    for (QueryHistoryResponse.Content content :response.contentList){
                        mVals.add(content.content);
                    }
                    tagAdapter.notifyDataChanged();
                    showLayout();
                }catch (Exception ignored){

                }
            }
        });
    }

    private void delHistory(){
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnTouchOutside(false);
        // The dialog is kept after dismissal instead of destroyed, and a touch outside does not
        // close it.
        builder.isDestroyOnDismiss(false);
        builder.dismissOnBackPressed(true);
        DeleteHistoryDialog deleteHistoryDialog = new DeleteHistoryDialog(this, new DismissListener() {
            @Override
            public void nothing() {
                // Only the nothing callback deletes; dismiss does nothing. On success the local
                // list is cleared without a re-fetch, and showLayout then hides the now-empty
                // history panel.
                JavaToKotlinNet.INSTANCE.delHistory(new DelHistoryRequest(UserSession.getUserId()), new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try{
                            mVals.clear();
                            tagAdapter.notifyDataChanged();
                            showLayout();
                        }catch (Exception ignored){

                        }
                    }
                });
            }

            @Override
            public void dismiss() {

            }
        });
        builder.asCustom(deleteHistoryDialog);
        deleteHistoryDialog.show();
    }

    private void queryNovelTag(){
        JavaToKotlinNet.INSTANCE.queryNovelTag(new QueryNovelTagRequest(UserSession.getUserId()), new RtReqCallBack<QueryNovelTagResponse>() {
            @Override
            public void onSuccess(QueryNovelTagResponse response) {
                try{
                    // Becomes the fallback query used when the field is empty at search time.
                    SearchActivity.this.defaultName = response.name;
                    tv_search_content.setHint(response.name);
                }catch (Exception ignored){

                }
            }
        });
    }

    private void loadData(boolean refresh){
        if(refresh){
            emptyView.showCollectEmpty();
            // A refresh restarts at page 1 before the request is built, so the first page is
            // fetched.
            pageIndex = 1;
        }
        JavaToKotlinNet.INSTANCE.querySearch(new QuerySearchRequest(tv_search_content.getText().toString(),pageIndex,pageSize), new RtReqCallBack<QuerySearchResponse>() {
            @Override
            public void onSuccess(QuerySearchResponse response) {
                if(response == null){
                    return;
                }
                try{
                    if(refresh) {
                        novelBeanList.clear();
                        // Reset again so pageIndex ends at 2 after the increment below, even if a
                        // load-more changed it meanwhile.
                        pageIndex = 1;
                    }
                    // Example with pageSize 10: a refresh returns 10 items, pageIndex becomes 2
                    // and loadMoreComplete allows another page. The next call returns 4 items,
                    // pageIndex becomes 3, and since 4 < 10 loadMoreEnd stops paging.
                    pageIndex++;
                    if (!CollectionUtils2.isEmpty(response.novelList)) {
                        novelBeanList.addAll(response.novelList);
                        // A short page means there is nothing more to load
                        if(pageSize > response.novelList.size()) {
                            bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            bookTypeAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // A null or empty page ends paging.
                        bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    bookTypeAdapter.notifyDataSetChanged();
                    // The empty text appears only when the accumulated list is empty, so an empty
                    // later page keeps earlier results visible.
                    if(CollectionUtils2.isEmpty(novelBeanList)){
                        emptyView.setNullState(getString(R.string.search_empty));
                    }else {
                        emptyView.hide();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void done() {
                // Re-fetching history here lets the term just searched appear among the tags.
                queryHistory();
            }

            @Override
            public void onFail() {
                super.onFail();
                emptyView.setNullState(getString(R.string.search_empty));
                // Any failure shows the empty text. Only a failed load-more also marks the
                // load-more footer as failed.
                if(!refresh) {
                    bookTypeAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    public void showLayout(){
        // The first call always shows the history list
        if(TextUtils.isEmpty(tv_search_content.getText().toString()) || init){
            init = false;
            if(ll_history!= null) {
                if(CollectionUtils2.isEmpty(mVals)){
                    ll_history.setVisibility(View.GONE);
                }else {
                    ll_history.setVisibility(View.VISIBLE);
                }
            }
            if(rl_search_result!= null)rl_search_result.setVisibility(View.GONE);
        }else{
            if(ll_history!= null)ll_history.setVisibility(View.GONE);
            if(rl_search_result!= null)rl_search_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no extra, onCreate asks the server for a default name through queryNovelTag.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context,String defaultName) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(NOVEL_NAME,defaultName);
        context.startActivity(intent);
    }

}

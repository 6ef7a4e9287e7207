/*
 * Shows a horizontal strip of article tags in a RecyclerView and opens the tag page when a tag is
 * tapped. The tagList field is the list handed to the adapter at init. setArticleTagList refills
 * that list in place and notifies the adapter, and each click reads the same list before calling
 * the optional callback.
 */
package com.jalvilia.widget;

import com.jalvilia.util.CollectionUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.ArticleTagAdapter;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.page.bookType.BookTagActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签布局 RecyclerView
 */

public class InnerTagView extends RelativeLayout {

    public ArticleTagAdapter adapter;
    public List<ArticleTag> tagList = new ArrayList<>();

    public InnerTagView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initRecyclerView();
    }

    public interface OnTagClickListener{
        void onTagClick();
    }

    public OnTagClickListener callback;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position: with 3 tags, position 3 fails the check 3 > 2 and the
        // method returns.
        if(position > tagList.size() - 1) return;
        if(tagList.get(position) == null)return;
        // The label id is passed on as a String by concatenation.
        BookTagActivity.open(getContext(),""+tagList.get(position).getLabelId());

        if(callback != null){
            callback.onTagClick();
        }
    }


    public final void initRecyclerView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_out_tag,this);
        RecyclerView outRecyclerView = view.findViewById(R.id.recycler_view_out);
        adapter = new ArticleTagAdapter(tagList);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter,view1,position));
        outRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        outRecyclerView.setAdapter(adapter);
    }

    public void setArticleTagList(List<ArticleTag> list){
        // When CollectionUtils2 reports the list empty, the previous tags stay on screen instead
        // of being cleared.
        if(CollectionUtils2.isEmpty(list)) return;

        // The list is cleared and refilled in place rather than replaced, so the adapter keeps
        // pointing at the same list object.
        tagList.clear();
        tagList.addAll(list);

        if(adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    public void setCallback(OnTagClickListener callback) {
        this.callback = callback;
    }
}

/*
 * Each outer item is a whole group of menu beans. Every bind builds a nested vertical RecyclerView
 * with a new HomemenuListAdapter, gives it the user info stored here, and sends every menu-item
 * tap to the InterstitialAdOnClick callback under one fixed key.
 */
package com.sky.sea.adapter.Delagate;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.novel.jalvilia.R;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.callback.InterstitialAdOnClick;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** One group of the "me" page menu: its items in a HomemenuListAdapter list. */
public class MenuGroupDelegate implements ItemViewDelegate<List<GetMyPageMenuItemBean>> {
    private final Activity mActivity;
    private final InterstitialAdOnClick mOnClick;
    /**
     * Read only when a group is bound, so setUserInfo must be called before binding, or the rows
     * must be bound again, for new user data to show.
     */
    private UserInfo mUserInfo;

    public MenuGroupDelegate(Activity activity, InterstitialAdOnClick onClick) {
        mActivity = activity;
        mOnClick = onClick;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_menu_group;
    }

    @Override
    public boolean isForViewType(List<GetMyPageMenuItemBean> item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, List<GetMyPageMenuItemBean> group, int position) {
        RecyclerView list = holder.getView(R.id.rcv_menu_group);
        // A new layout manager and adapter are created on every bind, so a recycled row cannot
        // keep the previous group's items.
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        list.setNestedScrollingEnabled(false);
        HomemenuListAdapter adapter = new HomemenuListAdapter(mActivity,
                menuItem -> mOnClick.onAdClick("my_enterinvitecode", menuItem));
        adapter.setUserInfo(mUserInfo);
        adapter.addDataCommentListResponse(group);
        list.setAdapter(adapter);
    }
}

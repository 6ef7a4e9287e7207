/*
 * Single-layout RecyclerView adapter built on MultiItemTypeAdapter. The constructor registers one
 * item-view delegate that accepts every item and uses the given layout, and that delegate forwards
 * binding to the abstract convert that subclasses implement. The adapter also stores three pieces
 * of view state that subclasses can read while binding: a day flag, an ascending-order flag and a
 * selected position that starts at -1.
 */
package com.jalvilia.page.read;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MyCommonAdapter<T>
        extends MultiItemTypeAdapter<T> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    /**
     * Defaults to true and is only stored here; nothing in this class reacts when it changes.
     */
    private boolean isDay = true;

    /**
     * 时间排列标识
     */
    private boolean isAscendingOrder = true;

    /**
     * 选中标识
     */
    protected int selectPosition = -1;

    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public MyCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context,datas);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = datas;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            public  int getItemViewLayoutId(){
                return layoutId;
            }

            public boolean isForViewType( T item, int position)
            {
                // Returning true for every item means this one delegate handles all positions, so
                // the adapter has a single view type.
                return true;
            }

            public void convert(ViewHolder holder, T t, int position)
            {
                // The qualified call reaches the adapter's abstract convert rather than recursing
                // into this delegate's method with the same signature.
                MyCommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the value and triggers no refresh, so callers must notify the adapter themselves
     * before the change shows on screen.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public boolean isAscendingOrder() {
        return isAscendingOrder;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        isAscendingOrder = ascendingOrder;
    }
}

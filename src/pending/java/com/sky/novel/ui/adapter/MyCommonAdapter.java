/*
 * Base for RecyclerView adapters with one layout, built on a multi-type adapter: the constructor
 * registers a single delegate that claims every item and forwards binding to the abstract convert,
 * so subclasses supply only the binding code. It also stores view state for subclasses to read: a
 * day-style flag, a sort-order flag that starts ascending, and a selected position where -1 means
 * none. The setters only store values; none refreshes the list.
 */
package com.sky.novel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MyCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Holds the same list passed to the superclass, so subclasses reading it see the rows the
     * adapter binds.
     */
    public List<T> mDatas;
    public int mLayoutId;
    private boolean isDay = true;
    private boolean isAscendingOrder = true;//默认升序
    public int selectPosition = -1;

    public MyCommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
        // Because isForViewType returns true and this is the only delegate registered here, every
        // position uses layoutId and is bound through the subclass's convert.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                MyCommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public int getSelectPosition() {
        return selectPosition;
    }

    public boolean isAscendingOrder() {
        return isAscendingOrder;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        isAscendingOrder = ascendingOrder;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}

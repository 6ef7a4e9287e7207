// Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter, not served): one item type:
// its layout, which items it shows, and how it fills them.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}

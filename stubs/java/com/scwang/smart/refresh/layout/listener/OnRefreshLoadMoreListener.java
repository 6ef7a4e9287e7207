// Stand-in for SmartRefreshLayout 2.x (scwang90), whose registry AARs are built on the old support library:
// listener.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

// Stand-in for SmartRefreshLayout 2.x (scwang90), whose registry AARs are built on the old support library:
// listener.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}

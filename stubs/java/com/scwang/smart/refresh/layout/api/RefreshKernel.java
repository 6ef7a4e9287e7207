// Stand-in for SmartRefreshLayout 2.x (scwang90), whose registry AARs are built on the old support library:
// the layout as seen by its header and footer.
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}

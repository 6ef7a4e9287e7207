// Stand-in for SmartRefreshLayout 2.x (scwang90), whose registry AARs are built on the old support library:
// the view shown while loading more.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    /** Shows (or clears) the no-more-data text; returns whether the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}

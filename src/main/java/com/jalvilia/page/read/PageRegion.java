/*
 * Pairs a page index with the rectangle that the page currently covers on screen.
 */
package com.jalvilia.page.read;

import android.graphics.Rect;

public class PageRegion {
	//页面索引
	public int pageIndex;
	//页面在当前屏幕的范围
	public Rect pageRect;

	public PageRegion(int pageIndex, Rect pageRect) {
		this.pageIndex = pageIndex;
		this.pageRect = pageRect;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public Rect getPageRect() {
		return pageRect;
	}
}

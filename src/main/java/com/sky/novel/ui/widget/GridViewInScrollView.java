/*
 * Measures the grid with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a
 * MeasureSpec can hold, so every row is measured and none is cut off.
 */
package com.sky.novel.ui.widget;

import android.widget.GridView;

public class GridViewInScrollView extends GridView {

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	protected GridViewInScrollView() {
		super(null);
	}
}

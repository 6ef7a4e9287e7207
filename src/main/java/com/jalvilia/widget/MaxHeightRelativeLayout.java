/*
 * A RelativeLayout whose height can be capped, either from its layout attributes or at runtime
 * through setmMaxHeight; a cap of zero or less leaves normal measuring.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalvilia.storyon.R;

public class MaxHeightRelativeLayout extends RelativeLayout {

	public int maxHeight;

	public MaxHeightRelativeLayout(Context context) {
		super(context);
	}

	public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRelativeLayout);
		// Falls back to the current maxHeight, which is 0 here; match_parent or wrap_content
		// become negative and so apply no cap.
		maxHeight = a.getLayoutDimension(0, maxHeight);
		a.recycle();
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (maxHeight > 0) {
			// The parent's height spec is replaced by the cap; AT_MOST still lets shorter content
			// measure smaller.
			heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthSpec, heightSpec);
	}

	public void setmMaxHeight(int mMaxHeight) {
		this.maxHeight = mMaxHeight;
		// requestLayout is needed so onMeasure runs again with the new cap; invalidate then
		// redraws.
		this.requestLayout();
		this.invalidate();
	}
}

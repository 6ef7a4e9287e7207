/*
 * A RecyclerView whose height can be capped by a value read from its layout attributes; when the
 * value is zero or unset it measures like any RecyclerView.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public class MaxHeightRecyclerView extends RecyclerView {

	public int maxHeight;

	public MaxHeightRecyclerView(Context context) {
		// No attributes are read here, so maxHeight stays 0 and there is no cap.
		super(context);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
		// getLayoutDimension also accepts match_parent and wrap_content as negative values, which
		// fail the check in onMeasure and leave the height uncapped.
		maxHeight = a.getLayoutDimension(0, maxHeight);
		a.recycle();
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (maxHeight > 0) {
			// The parent's height spec is replaced, not combined; AT_MOST lets the list be
			// shorter, e.g. a cap of 600 with 300 of content gives 300.
			heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthSpec, heightSpec);
	}
}

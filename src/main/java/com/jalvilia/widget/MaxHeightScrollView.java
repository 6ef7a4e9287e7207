/*
 * A ScrollView whose height can be capped by a layout attribute. Once the content is taller than
 * the cap it scrolls; when the value is zero or unset it measures like any ScrollView.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jalvilia.storyon.R;

public class MaxHeightScrollView extends ScrollView {

	public int maxHeight;

	public MaxHeightScrollView(Context context) {
		super(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only the attribute constructors read the cap, so a view built in code has none.
		initAttributes(context, attrs);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
		// match_parent or wrap_content come back as negative values and leave the height uncapped.
		maxHeight = a.getLayoutDimension(0, maxHeight);
		a.recycle();
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (maxHeight > 0) {
			// AT_MOST lets short content stay short while taller content is held to the cap.
			heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthSpec, heightSpec);
	}
}

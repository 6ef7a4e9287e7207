// Stand-in for OrientationViewPager (com.mcs.viewpager; not served): a ViewPager for the library's own
// PagerAdapter; only the horizontal orientation the code uses.
package com.mcs.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class OrientationViewPager extends ViewPager {

    public OrientationViewPager(Context context) {
        super(context);
    }

    public OrientationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

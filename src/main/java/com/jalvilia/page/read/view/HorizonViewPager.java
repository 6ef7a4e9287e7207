/*
 * A plain subclass of OrientationViewPager that adds no behaviour. Its two constructors pass
 * straight through, one for creating it in code and one for XML inflation with attributes.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mcs.viewpager.OrientationViewPager;

/** The reader's horizontal page pager (activity_read.xml, bookViewPagerHorizontal). */
public class HorizonViewPager extends OrientationViewPager {

    public HorizonViewPager(Context context) {
        super(context);
    }

    public HorizonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.jalvilia.page.read.view;

import android.view.View;

import com.mcs.viewpager.OrientationViewPager;

/**
 * The page leaving to the left scrolls normally. The incoming page is held in place beneath it,
 * which gives a cover-style slide.
 */
public class ParallaxPageTransformer implements OrientationViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left

        } else if (position <= 0) { // [-1,0]
            view.setTranslationX(0);
        }
        else if (position <= 1) { // (0,1]
            // This cancels the pager's own offset. With width 1080 and position 0.5, the
            // translation is -540, which keeps the page at the left edge.
            view.setTranslationX(-position * pageWidth);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.

        }
    }

}

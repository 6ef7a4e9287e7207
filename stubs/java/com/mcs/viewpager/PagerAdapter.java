// Stand-in for OrientationViewPager's PagerAdapter (com.mcs.viewpager; not served): the pages an
// OrientationViewPager shows.
package com.mcs.viewpager;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}

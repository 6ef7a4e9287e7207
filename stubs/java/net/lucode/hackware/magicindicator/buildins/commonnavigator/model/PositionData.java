// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993; not served): where a title
// sits in the navigator, and where its text sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }

    public int contentWidth() { return mContentRight - mContentLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}

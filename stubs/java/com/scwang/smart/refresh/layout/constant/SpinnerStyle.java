// Stand-in for SmartRefreshLayout 2.x (scwang90), whose registry AARs are built on the old support library:
// how a header or footer moves with the content.
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(), FixedBehind = new SpinnerStyle(),
            FixedFront = new SpinnerStyle(), MatchLayout = new SpinnerStyle(), Scale = new SpinnerStyle();
}

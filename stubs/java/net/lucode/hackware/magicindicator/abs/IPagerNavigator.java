// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993; not served): the navigator a
// MagicIndicator shows, told of the pager's scrolling.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

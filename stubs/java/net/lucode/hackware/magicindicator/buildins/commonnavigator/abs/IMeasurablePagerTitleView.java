// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993; not served): a title that
// tells where its text is, so an indicator can match the text's width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

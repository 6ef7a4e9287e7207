// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: impression info (never produced: no ad is ever shown).
package com.anythink.core.api;

import java.util.Map;

/**
 * Every getter in this stub returns a fixed value (0, 0.0, an empty string or null), unlike
 * AnyThink's ATAdInfo, which reports the network, ad source, placement and eCPM of the impression
 * it describes.
 */
public class ATAdInfo {
    public int getNetworkFirmId() { return 0; }
    public String getAdsourceId() { return ""; }
    public int getAdsourceIndex() { return 0; }
    public double getEcpm() { return 0; }
    public double getEcpmWithCurrency(ATAdConst.CURRENCY currency) { return 0; }
    public String getEncEcpmInfo() { return ""; }
    public String getSecretId() { return ""; }
    public int isHeaderBiddingAdsource() { return 0; }
    public String getShowId() { return ""; }
    public Double getPublisherRevenue() { return 0.0; }
    public String getCurrency() { return ""; }
    public String getCountry() { return ""; }
    public String getPlacementId() { return ""; }
    public String getFormat() { return ""; }
    public String getEcpmPrecision() { return ""; }
    public String getAdNetworkType() { return ""; }
    public String getNetworkPlacementId() { return ""; }
    public int getEcpmLevel() { return 0; }
    public int getSegmentId() { return 0; }
    public String getScenarioId() { return ""; }
    public String getScenarioRewardName() { return ""; }
    public int getScenarioRewardNumber() { return 0; }
    public String getSubChannel() { return ""; }
    public String getChannel() { return ""; }
    public Map<String, Object> getCustomRule() { return null; }
    public Map<String, Object> getExtInfoMap() { return null; }
    public Map<String, Object> getLocalExtra() { return null; }
    public Map<String, Object> getUrlTagParams() { return null; }
    public String getRewardUserCustomData() { return ""; }
    public String getTpBidId() { return ""; }
    public int getABTestId() { return 0; }
    public int getDismissType() { return 0; }
    public int getPlacementType() { return 0; }
    public String getSharedPlacementId() { return ""; }
    public double getBidFloor() { return 0; }
    public String getWaterfallId() { return ""; }
    public int getAdSourceAdType() { return 0; }
    public String getAdSourceCustomExt() { return ""; }
    public String getNetworkName() { return ""; }
    public String getShowCustomExt() { return ""; }
    public String getRequestId() { return ""; }
    public int getBidType() { return 0; }
    public Object getCustomContentResult() { return null; }
}

// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Describes one ad. The stand-in has a single ad source: its placement is the TopOn placement id,
 * its network firm id is 15 (the network the app's own config names, AppConfigureUtil) and its
 * ecpm is a fixed 10.0. Holds no Context or View, so it can be turned into JSON.
 */
public class ATAdInfo {

    private static final int NETWORK_FIRM_ID = 15;
    private static final double ECPM = 10.0;

    /** Read by Kotlin as a field (adInfo.aBTestId). */
    public int aBTestId;

    private final String topOnPlacementId;
    private final String topOnAdFormat;
    private final String networkPlacementId;
    private final String adsourceId = "1";
    private final double ecpm = ECPM;
    private final int networkFirmId = NETWORK_FIRM_ID;
    private final String tpBidId = "";
    private final String showId = UUID.randomUUID().toString();
    private final String adNetworkType = "Network";
    private final int adsourceIndex = 0;
    private final String channel;
    private final String subChannel = "";
    private final String country = "CN";
    private final String currency = "CNY";
    private final String customRule = "";
    private final int dismissType = 0;
    private final int ecpmLevel = 1;
    private final String ecpmPrecision = "exact";
    private final int isHeaderBiddingAdsource = 0;
    private final Double publisherRevenue = ECPM / 1000;
    private final String scenarioId = "";
    private final String scenarioRewardName = "";
    private final int scenarioRewardNumber = 0;
    private final int segmentId = 0;
    private final String rewardUserCustomData;
    private final Map<String, Object> localExtra = new HashMap<>();
    private final Map<String, Object> extInfoMap = new HashMap<>();

    /**
     * @param placementId the TopOn placement id the ad was loaded for
     * @param adFormat    "banner", "interstitial", "native", "rewarded_video" or "splash"
     * @param localExtra  the local extras given before the load, or null
     */
    public ATAdInfo(String placementId, String adFormat, Map<String, Object> localExtra) {
        this.topOnPlacementId = placementId;
        this.topOnAdFormat = adFormat;
        this.networkPlacementId = placementId;
        this.channel = ATSDK.channel;
        if (localExtra != null) {
            this.localExtra.putAll(localExtra);
        }
        Object customData = this.localExtra.get(ATAdConst.KEY.USER_CUSTOM_DATA);
        this.rewardUserCustomData = customData == null ? "" : String.valueOf(customData);
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getTopOnAdFormat() {
        return topOnAdFormat;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getTpBidId() {
        return tpBidId;
    }

    public String getShowId() {
        return showId;
    }

    public String getAdNetworkType() {
        return adNetworkType;
    }

    public int getAdsourceIndex() {
        return adsourceIndex;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomRule() {
        return customRule;
    }

    public int getDismissType() {
        return dismissType;
    }

    public int getEcpmLevel() {
        return ecpmLevel;
    }

    public String getEcpmPrecision() {
        return ecpmPrecision;
    }

    /** 1 when the source took part in header bidding; the stand-in's source does not (0). */
    public int getIsHeaderBiddingAdsource() {
        return isHeaderBiddingAdsource;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getScenarioRewardName() {
        return scenarioRewardName;
    }

    public int getScenarioRewardNumber() {
        return scenarioRewardNumber;
    }

    public int getSegmentId() {
        return segmentId;
    }

    /** The USER_CUSTOM_DATA local extra given before the load, or "". */
    public String getRewardUserCustomData() {
        return rewardUserCustomData;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}

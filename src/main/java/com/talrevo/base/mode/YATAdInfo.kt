/*
 * Holds the data of one ad event: the constructor takes the ids, ecpm and network firm id. The
 * other fields can be set freely afterwards. Most of them start as empty strings or zero, while
 * the two maps start as null.
 */
package com.talrevo.base.mode

class YATAdInfo(var luckId: String?, var networkPlacementId: String?, var adsourceId: String?, var ecpm: Double, var networkFirmId: Int) {
    var click: Int = 0
    /**
     * Returns this, so the click count can be set in the same expression as the constructor call,
     * e.g. YATAdInfo(...).setmClick(1).
     */
    fun setmClick(click: Int): YATAdInfo {
        this.click = click;
        return this
    }

    var tpBidId: String? = ""
    var topOnPlacementId: String? = ""
    var extInfoMap: Map<String, Any>? = null
    var localExtra: Map<String, Any>? = null
    var scenarioRewardNumber: Int? = 0
    var subChannel: String? = ""
    var rewardUserCustomData: String? = ""
    var abTestId: Int? = 0
    var showId: String? = ""
    var adNetworkType: String? = ""
    var adsourceIndex: Int? = 0
    var channel: String? = ""
    var country: String? = ""
    var currency: String? = ""
    var customRule: String? = ""
    var dismissType: Int? = 0
    var ecpmLevel: Int? = 0
    var ecpmPrecision: String? = ""
    var isHeaderBiddingAdsource: Int? = 0
    var publisherRevenue: Double? = 0.0
    var scenarioId: String? = ""
    var scenarioRewardName: String? = ""
    var segmentId: Int? = 0
    var topOnAdFormat: String? = ""
}

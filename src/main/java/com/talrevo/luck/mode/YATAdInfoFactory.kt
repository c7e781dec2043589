/*
 * Converts AnyThink SDK ad info and error objects into the app's YATAdInfo and YAdError models,
 * tagging each result with the caller's luckId. create passes the placement, ad source, eCPM and
 * firm id to the constructor and then copies the remaining fields one at a time. A null ATAdInfo
 * yields a placeholder instead. The createFail overloads copy the code, full error info and
 * platform code and message from a non-null AdError, or fall back to default values when it is
 * null. The companion object keeps no state, so any listener callback can call it directly.
 */
package com.talrevo.luck.mode

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.talrevo.base.mode.YATAdInfo
import com.talrevo.base.mode.YAdError

class YATAdInfoFactory {

    companion object {

    fun create(luckId:String,adInfo: ATAdInfo?):YATAdInfo{
        return if (adInfo!=null){
            val ytAdInfo=YATAdInfo(luckId,adInfo.networkPlacementId,adInfo.adsourceId,adInfo.ecpm,adInfo.networkFirmId)
            ytAdInfo.tpBidId=adInfo.getTpBidId()
            ytAdInfo.topOnPlacementId=adInfo.topOnPlacementId
            ytAdInfo.localExtra=adInfo.localExtra
            ytAdInfo.scenarioRewardNumber=adInfo.scenarioRewardNumber
            ytAdInfo.subChannel=adInfo.subChannel
            ytAdInfo.rewardUserCustomData=adInfo.rewardUserCustomData
            ytAdInfo.adsourceId=adInfo.adsourceId
            ytAdInfo.abTestId=adInfo.aBTestId
            ytAdInfo.showId=adInfo.showId
            ytAdInfo.adNetworkType=adInfo.adNetworkType
            ytAdInfo.adsourceIndex=adInfo.adsourceIndex
            ytAdInfo.channel=adInfo.channel
            ytAdInfo.country=adInfo.country
            ytAdInfo.currency=adInfo.currency
            ytAdInfo.customRule=adInfo.customRule
            ytAdInfo.dismissType=adInfo.dismissType;
            ytAdInfo.ecpmLevel=adInfo.getEcpmLevel()
            ytAdInfo.ecpmPrecision=adInfo.getEcpmPrecision()
            ytAdInfo.extInfoMap=adInfo.extInfoMap
            ytAdInfo.isHeaderBiddingAdsource=adInfo.isHeaderBiddingAdsource
            ytAdInfo.publisherRevenue=adInfo.getPublisherRevenue();
            ytAdInfo.scenarioId=adInfo.getScenarioId();
            ytAdInfo.scenarioRewardName=adInfo.getScenarioRewardName();
            ytAdInfo.segmentId=adInfo.getSegmentId();
            ytAdInfo.topOnAdFormat=adInfo.topOnAdFormat;
            return ytAdInfo
        }else{
            // A null input gives empty placement and source ids, eCPM 0.0 and firm id 0, so
            // callers always receive an object.
            YATAdInfo(luckId,"","",0.0,0)
        }

    }


    /**
     * The errorInfo and code arguments are used only when adError is null. A real SDK error always
     * takes precedence over them.
     */
    fun createFail(luckId:String,adError: AdError?,errorInfo:String?, code:String):YAdError{
        return if (adError!=null){
            val ycAdError= YAdError(luckId,adError.code,adError.fullErrorInfo);
            ycAdError.platformCode=adError.platformCode
            ycAdError.platformMSG=adError.platformMSG
            ycAdError
        }else{
            YAdError(luckId,code,errorInfo)
        }
    }

    /**
     * When adError is null, the result has code "-1" and empty error text. The SDK failure
     * callbacks rely on this when they report without an error object.
     */
    fun createFail(luckId:String,adError: AdError?):YAdError{
        return if (adError!=null){
            val ycAdError= YAdError(luckId,adError.code,adError.fullErrorInfo);
            ycAdError.platformCode=adError.platformCode
            ycAdError.platformMSG=adError.platformMSG
            ycAdError
        }else{
            YAdError(luckId,"-1","")
        }
    }
    }
}

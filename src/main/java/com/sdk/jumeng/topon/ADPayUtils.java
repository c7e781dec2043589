/*
 * ADPayUtils keeps one registry of ToponPay objects, keyed by ad id and shared by every caller
 * through the singleton. The add methods create an entry and replace any earlier entry for the
 * same id. show looks an entry up and starts its load, and it also counts calls so that a risk
 * request is sent now and then. removeViewFromRootView tears an entry down and drops it from the
 * map. preLoadInsert does not use the map: it passes a list of ids to LuckHelper for preloading
 * and records the first filled eCPM in JMConstant.
 */
package com.sdk.jumeng.topon;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.talrevo.luck.utils.LuckHelper;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.topon.callback.JMADCallBack;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

import java.util.ArrayList;
import java.util.Map;

public class ADPayUtils {

    private static ADPayUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the registry and the show counter are process-wide.
     */
    public static synchronized ADPayUtils getInstance() {
        if (instance == null) {
            synchronized (ADPayUtils.class) {
                if (instance == null)
                    instance = new ADPayUtils();
            }
        }

        return instance;
    }

    /**
     * Keyed by ad_id, and put replaces any entry already stored under the same id.
     */
    private Map<String, ToponPay> toponPays = new ArrayMap<>();

    /**
     * The ToponPay built here is the fixed-position kind: at load time it creates its own
     * container with size w by h, offset by x and y, and removes it on close or failure. Its init
     * runs inside the constructor, so an unknown ad_type or a null activity still stores an entry,
     * but that entry's load does nothing.
     */
    public void add(Activity activity, String ad_id, String ad_type, int x, int y, int w, int h, JMADCallBack callBack) {
        ToponPay toponPay = new ToponPay(activity, ad_id, ad_type, x, y, w, h, callBack);
        Logger.d("配置广告 ：" + ad_id);
        toponPays.put(ad_id, toponPay);
    }


    /**
     * Uses the caller's container as it is, and ToponPay never removes that container from the
     * layout on close or failure.
     */
    public void add(Activity activity, String ad_id, String ad_type, ViewGroup viewGroup, JMADCallBack callBack) {
        ToponPay toponPay = new ToponPay(activity, ad_id, ad_type, viewGroup, callBack);
        Logger.d("配置广告 ：" + ad_id);
        toponPays.put(ad_id, toponPay);
    }

    /**
     * Counts show() calls since the last risk check; it is never reset by time, only by reaching
     * showCountMax.
     */
    private int showCount = 0;
    private int showCountMax = 5;//准许连续调用次数

    /***
     * 调用广告
     * @param ad_id
     */
    public void show(String ad_id) {
        ToponPay toponPay = toponPays.get(ad_id);
        Logger.d("配置广告 show ：" + showCountMax + "/" + showCount);
        // With showCountMax 5, calls one to five raise showCount to 5, and the sixth resets it to 0
        // and calls the risk request instead of counting. So one call in every six triggers it.
        if (showCountMax > showCount) {
            showCount++;
        } else {
            showCount = 0;
            ApiRequest.getInstance().get_user_ad_risk();//调用次数过多 风控一次
        }

        Logger.d("配置广告 show ：" + ad_id);
        // An unknown id still counts toward showCount and the risk request, but nothing is loaded.
        if (toponPay != null) {
            toponPay.load();
        }

    }


    /**
     * An unknown id does nothing. The ToponPay posts its own view removal and destroy to the UI
     * thread, so the map entry is gone before that work runs.
     */
    public void removeViewFromRootView(String ad_id) {
        ToponPay toponPay = toponPays.get(ad_id);
        if (toponPay != null) {
            toponPay.removeViewFromRootView();
            toponPays.remove(ad_id);
        }

    }

    /**
     * Only the ad-source status listener does anything here: it logs each bidding or load event
     * and captures the first filled eCPM. Every callback of the interstitial listener is empty.
     */
    public void preLoadInsert(Context context, ArrayList<String> stringArrayList) {
        LuckHelper.INSTANCE.preLoadInsert(context, stringArrayList, new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {

                Logger.e("preLoadInsert  onAdSourceBiddingAttempt----->" + GsonUtil.objToJson(atAdInfo));
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {


                Logger.e("preLoadInsert  onAdSourceBiddingFilled----->" + GsonUtil.objToJson(atAdInfo));
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {

                Logger.e("preLoadInsert  onAdSourceBiddingFail----->" + GsonUtil.objToJson(adError) + "/" + GsonUtil.objToJson(atAdInfo));
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {
                Logger.e("preLoadInsert  onAdSourceAttempt----->" + GsonUtil.objToJson(atAdInfo));
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
                Logger.e("preLoadInsert  onAdSourceLoadFilled----->" + GsonUtil.objToJson(atAdInfo));
                // first_ecpm is written only while it is 0, so the first filled source sets it.
                // The value is eCPM times 100, cut to a long: 1.234 gives 123. A fill below 0.01
                // gives 0 and leaves the slot open for the next fill.
                if (JMConstant.getInstance().first_ecpm == 0) {
                    JMConstant.getInstance().setFirst_ecpm((long) (atAdInfo.getEcpm() * 100));
                }
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

                Logger.e("preLoadInsert  onAdSourceLoadFail ----->" + GsonUtil.objToJson(adError) + "/" + GsonUtil.objToJson(atAdInfo));
            }
        }, new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
    }
}

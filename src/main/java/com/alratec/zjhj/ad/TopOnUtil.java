/*
 * Offers a lazily created shared instance that holds a play flag, true by default, plus ad load,
 * show and remove entry points. showAd checks the flag and hides the given container when the flag
 * is false.
 */
package com.alratec.zjhj.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TopOnUtil {
    private static TopOnUtil topOnUtil;
    /**
     * Read by showAd; after setBoPlay(false), later showAd calls hide their container.
     */
    private boolean boPlay = true;

    public static TopOnUtil getTopOnUtil() {
        if (topOnUtil == null) {
            topOnUtil = new TopOnUtil();
        }
        return topOnUtil;
    }

    public boolean isBoPlay() {
        return boPlay;
    }

    public void setBoPlay(boolean boPlay) {
        this.boPlay = boPlay;
    }

    public void loadAd(Activity activity, String mPlacementId, int adType, int adViewWidth, int adViewHeight, TopOnAdCallListener adCallBack) {

    }

    public void loadAd(Activity activity, String mPlacementId, int adType, TopOnAdCallListener adCallBack) {

    }

    public void loadAd(Activity activity, String mPlacementId, int adType, boolean isLoading, TopOnAdCallListener adCallBack) {

    }
    public void loadAd(Activity activity, String mPlacementId, int adType, String pocketCodeBit, TopOnAdCallListener adCallBack) {

    }

    public void loadAd(Activity activity, String mPlacementId, int adType, TopOnAdCallListener adCallBack, boolean isLoading) {

    }


    public void showAd(String id, ViewGroup container) {
        // When the flag is false the container is set to GONE, so it takes no layout space; a null
        // container is skipped.
        if (!boPlay) {//是否不需要展示
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }

    }




    public void removeAd(String id) {

    }


}

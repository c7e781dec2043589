/*
 * Keeps the ad placement id and the container view passed to the constructor in private fields.
 */
package com.alratec.zjhj.ad;

import android.view.ViewGroup;

public class TopOnAdCallListener {
private String TAG="TopOnAdCallListener";
    private ViewGroup container;

    private String mPlacementId;


    public TopOnAdCallListener(String id, ViewGroup container) {
        this.container = container;
        mPlacementId = id;
       
    }






}

// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Prepare info that also names the views for creative (interactive) clicks. */
public class ATNativePrepareExInfo extends ATNativePrepareInfo {

    private final List<View> creativeClickViewList = new ArrayList<>();

    /**
     * Unlike the TopOn SDK, which wires these views for creative clicks, this stub keeps the list,
     * but NativeAd.prepare never reads it.
     */
    public void setCreativeClickViewList(List<View> views) {
        creativeClickViewList.clear();
        if (views != null) {
            creativeClickViewList.addAll(views);
        }
    }
}

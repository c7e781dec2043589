// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.view.View;

/**
 * The assets of a self-rendered native ad: plain title, description and call-to-action texts.
 * It has no icon, image, media or shake view (those getters give null or 0).
 */
public class ATNativeMaterial {

    /** Told about the shake view's interaction. */
    public interface ShakeViewListener {
        void onShake();
    }

    private final String title;
    private final String descriptionText;

    ATNativeMaterial(String placementId) {
        this.title = "Sample ad";
        this.descriptionText = "An ad for placement " + placementId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return "Learn more";
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public View getShakeView(int width, int height, ShakeViewListener listener) {
        return null;
    }
}

// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import android.view.View;

/** Settings for {@link IDPWidgetFactory#createDramaDetail}. */
public final class DPWidgetDramaDetailParams {
    DPDrama drama;
    IDPDramaListener listener;
    int bottomOffset;
    int scriptTipsTopMargin;
    boolean hideClose;
    View.OnClickListener closeListener;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    /** Bottom space in dp the player leaves (kept; the stand-in draws nothing). */
    public DPWidgetDramaDetailParams bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    /** Whether the player hides its close button, and what a click on it does (kept; the empty player has no button). */
    public DPWidgetDramaDetailParams hideClose(boolean hide, View.OnClickListener listener) {
        this.hideClose = hide;
        this.closeListener = listener;
        return this;
    }

    /** Top margin in dp of the script tips (kept; the stand-in draws nothing). */
    public DPWidgetDramaDetailParams scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}

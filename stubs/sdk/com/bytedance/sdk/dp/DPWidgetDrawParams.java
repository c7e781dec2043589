// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

/** Settings for {@link IDPWidgetFactory#createDraw}. */
public final class DPWidgetDrawParams {
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}

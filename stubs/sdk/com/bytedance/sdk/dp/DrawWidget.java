// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.Map;

/** A feed through the catalogue: item n is episode 1 of the catalogue's n-th drama. */
final class DrawWidget extends PlayerWidget {
    private final IDPDrawListener listener;

    DrawWidget(DPWidgetDrawParams params) {
        listener = params.listener != null ? params.listener : new IDPDrawListener() { };
    }

    @Override
    int count() {
        return Catalogue.size();
    }

    @Override
    DPDrama dramaOf(int item) {
        return Catalogue.at(item - 1);
    }

    @Override
    int episodeOf(int item) {
        return 1;
    }

    @Override
    void pageChanged(int item, Map<String, Object> map) {
        listener.onDPPageChange(item - 1, map);
    }

    @Override
    void played(Map<String, Object> map) {
        listener.onDPVideoPlay(map);
    }

    @Override
    void paused(Map<String, Object> map) {
        listener.onDPVideoPause(map);
    }

    @Override
    void continued(Map<String, Object> map) {
        listener.onDPVideoContinue(map);
    }

    @Override
    void completed(Map<String, Object> map) {
        listener.onDPVideoCompletion(map);
    }

    @Override
    void over(Map<String, Object> map) {
        listener.onDPVideoOver(map);
    }
}

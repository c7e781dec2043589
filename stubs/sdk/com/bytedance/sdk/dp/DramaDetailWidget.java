// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plays one drama's episodes, from its {@code current} episode (the first when unset). */
final class DramaDetailWidget extends PlayerWidget {
    private final DPDrama drama;
    private final IDPDramaListener listener;

    DramaDetailWidget(DPWidgetDramaDetailParams params) {
        this(params.drama != null ? params.drama : new DPDrama(),
                params.listener != null ? params.listener : new IDPDramaListener() { });
    }

    private DramaDetailWidget(DPDrama drama, IDPDramaListener listener) {
        super(listener);
        this.drama = drama;
        this.listener = listener;
        startAt(drama.current);
    }

    @Override
    int count() {
        return drama.total;
    }

    @Override
    DPDrama dramaOf(int item) {
        return drama;
    }

    @Override
    int episodeOf(int item) {
        return item;
    }

    @Override
    void begin() {
        listener.onDPRequestStart(mapOf(getCurrentDramaIndex()));
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int i = 1; i <= drama.total; i++) {
            episodes.add(mapOf(i));
        }
        listener.onDPRequestSuccess(episodes);
    }

    @Override
    boolean needBlock(int item, Map<String, Object> map) {
        return listener.isNeedBlock(drama, item, map);
    }

    @Override
    void askUnlock(int item, Map<String, Object> map, Runnable unlock) {
        listener.showAdIfNeeded(drama, unlock::run, map);
    }
}

// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The factory behind {@link DPSdk#factory()}. */
final class WidgetFactory implements IDPWidgetFactory {
    /** Code of an error answer: no drama found for the ids asked. */
    static final int ERROR_NOT_FOUND = -3;

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        // Pages are cut from the catalogue built into this stub; the SDK serves its dramas from
        // its server.
        int from = Math.max(page - 1, 0) * Math.max(count, 0);
        int to = Math.min(from + Math.max(count, 0), Catalogue.size());
        List<DPDrama> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(Catalogue.at(i));
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("page", page);
        extra.put("total", Catalogue.size());
        extra.put("has_more", to < Catalogue.size());
        main.post(() -> callback.onSuccess(list, extra));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> list = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                DPDrama drama = id == null ? null : Catalogue.byId(id);
                if (drama != null) {
                    list.add(drama);
                }
            }
        }
        if (list.isEmpty()) {
            main.post(() -> callback.onError(ERROR_NOT_FOUND, "no drama for ids " + ids));
        } else {
            main.post(() -> callback.onSuccess(list, new HashMap<>()));
        }
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DramaDetailWidget(params);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DrawWidget(params);
    }
}

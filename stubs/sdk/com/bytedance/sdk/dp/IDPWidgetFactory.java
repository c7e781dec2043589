// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Makes widgets and answers catalogue requests (answers come on the main thread). */
public interface IDPWidgetFactory {

    /** Answer to a catalogue request. */
    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }

    /** Page {@code page} (from 1) of the whole catalogue, {@code count} a page; past the end an empty list. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    /** The dramas with these ids, in the order asked; an error when none is known. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    /** A player for one drama's episodes. */
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** A feed player going through the catalogue, one drama's first episode an item. */
    IDPWidget createDraw(DPWidgetDrawParams params);
}

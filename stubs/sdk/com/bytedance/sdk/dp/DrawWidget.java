// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

/** A feed through the catalogue: item n is episode 1 of the catalogue's n-th drama. */
final class DrawWidget extends PlayerWidget {

    DrawWidget(DPWidgetDrawParams params) {
        super(params.listener != null ? params.listener : new IDPDrawListener() { });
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
}

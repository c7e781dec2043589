// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A player widget: its Fragment goes into the host's layout. */
public interface IDPWidget {
    /** The widget's Fragment (a real, empty one); its resume and pause start and stop playback. */
    Fragment getFragment();

    /** The episode (drama detail) or item (draw feed) now playing, counted from 1. */
    int getCurrentDramaIndex();

    /** Jumps to that episode/item; calls in a row settle on the last, switched on the main thread. */
    void setCurrentDramaIndex(int index);
}

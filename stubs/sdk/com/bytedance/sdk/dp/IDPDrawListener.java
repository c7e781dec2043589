// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * What the feed player tells the app, with maps as in {@link IDPDramaListener} (each item is
 * episode 1 of a catalogue drama). Every method does nothing unless overridden.
 */
public abstract class IDPDrawListener {

    public IDPDrawListener() {
    }

    /** The player moved to an item's page ({@code position} counted from 0: a drama's index - 1). */
    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    /** The video played to its end. */
    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    /** The video's playback is over: it completed, the player left it, or the player closed. */
    public void onDPVideoOver(Map<String, Object> map) {
    }
}

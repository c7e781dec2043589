// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * What the drama player tells the app. Maps of one episode hold "drama_id" (Long), "index"
 * (Integer, from 1), "total" (Integer), "title" (String), "cover_image" (String) and
 * "video_duration" (Integer, seconds); the page and video events are those of
 * {@link IDPDrawListener}. Every method does nothing unless overridden.
 */
public abstract class IDPDramaListener extends IDPDrawListener {

    /** Given with {@link #showAdIfNeeded}: the app calls it once the blocked episode is paid for. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public IDPDramaListener() {
    }

    /** A seek (never sent: the empty player has no seek bar). */
    public void onDPSeekTo(int seekDirection, long videoDuration) {
    }

    /** The close button (never sent: the empty player has none). */
    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    /** The drama's episode list arrived, one map an episode. */
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    /** Asked before an episode plays: true holds it until {@link Callback#onDramaRewardArrived()}. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    /** Sent when {@link #isNeedBlock} held an episode. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    /** A switch to another drama (never sent: a detail player plays one drama). */
    public void onDramaSwitch(Map<String, Object> map) {
    }
}

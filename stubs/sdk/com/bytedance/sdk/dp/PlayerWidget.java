// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a row of videos (items counted from 1) in time on the main looper, with no picture: the
 * first resume of the Fragment loads the current item; an item's page change comes first, then,
 * unless the item is held ({@link #needBlock}) until unlocked, its play; after
 * {@link #VIDEO_SECONDS} of resumed time it completes and the next item loads. A pause
 * (Fragment paused) stops the clock; a resume continues it.
 */
abstract class PlayerWidget implements IDPWidget {
    /** Length of every video, seconds. */
    static final int VIDEO_SECONDS = 60;

    private enum State { NONE, READY, WAITING, PLAYING, PAUSED, DONE }

    private final IDPDrawListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DPWidgetFragment fragment = new DPWidgetFragment();
    private final Runnable completion = this::complete;

    private int current = 1;
    private int loaded;
    private int unlocked;
    private State state = State.NONE;
    private long remainingMs;
    private long clockStart;
    private boolean resumed;
    private boolean begun;
    private boolean released;
    private boolean switchPosted;

    PlayerWidget(IDPDrawListener listener) {
        this.listener = listener;
        fragment.widget = this;
    }

    /** Number of items. */
    abstract int count();

    /** The item's drama (a copy or the app's own object) and index within that drama. */
    abstract DPDrama dramaOf(int item);

    abstract int episodeOf(int item);

    /** Sent on the first resume, before the first item loads. */
    void begin() {
    }

    /** Whether the item waits for an unlock; by default never. */
    boolean needBlock(int item, Map<String, Object> map) {
        return false;
    }

    /** Asks the app to unlock a held item; {@code unlock} plays it. */
    void askUnlock(int item, Map<String, Object> map, Runnable unlock) {
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return current;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        current = clamp(index);
        if (!begun || switchPosted) {
            return;
        }
        switchPosted = true;
        main.post(() -> {
            switchPosted = false;
            if (!released && current != loaded) {
                load(current);
            }
        });
    }

    /** Starts at this item when the Fragment first resumes. */
    void startAt(int item) {
        current = clamp(item);
    }

    /** The map describing an item. */
    Map<String, Object> mapOf(int item) {
        DPDrama drama = dramaOf(item);
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", episodeOf(item));
        map.put("total", drama.total);
        map.put("title", drama.title == null ? "" : drama.title);
        map.put("cover_image", drama.coverImage == null ? "" : drama.coverImage);
        // Every item lasts 60 seconds here; real videos have their own lengths.
        map.put("video_duration", VIDEO_SECONDS);
        return map;
    }

    void hostResumed() {
        if (released || resumed) {
            return;
        }
        resumed = true;
        if (!begun) {
            begun = true;
            begin();
            load(current);
        } else if (state == State.READY) {
            start();
        } else if (state == State.PAUSED) {
            state = State.PLAYING;
            listener.onDPVideoContinue(mapOf(loaded));
            runClock();
        }
    }

    void hostPaused() {
        if (!resumed) {
            return;
        }
        resumed = false;
        if (state == State.PLAYING) {
            stopClock();
            state = State.PAUSED;
            listener.onDPVideoPause(mapOf(loaded));
        }
    }

    void release() {
        if (released) {
            return;
        }
        released = true;
        resumed = false;
        main.removeCallbacksAndMessages(null);
        if (state == State.PLAYING || state == State.PAUSED) {
            listener.onDPVideoOver(mapOf(loaded));
        }
        state = State.NONE;
    }

    private void load(int item) {
        if (state == State.PLAYING || state == State.PAUSED) {
            main.removeCallbacks(completion);
            listener.onDPVideoOver(mapOf(loaded));
        }
        loaded = item;
        current = item;
        state = State.READY;
        remainingMs = VIDEO_SECONDS * 1000L;
        listener.onDPPageChange(item - 1, mapOf(item));
        // The page change may have paused the player or moved it on; then it plays on resume.
        if (resumed && loaded == item && state == State.READY) {
            start();
        }
    }

    private void start() {
        final int item = loaded;
        Map<String, Object> map = mapOf(item);
        if (unlocked != item && needBlock(item, map)) {
            state = State.WAITING;
            askUnlock(item, map, () -> main.post(() -> {
                if (!released && loaded == item && state == State.WAITING) {
                    unlocked = item;
                    state = State.READY;
                    if (resumed) {
                        start();
                    }
                }
            }));
            return;
        }
        state = State.PLAYING;
        listener.onDPVideoPlay(map);
        if (state == State.PLAYING && loaded == item) {
            runClock();
        }
    }

    private void runClock() {
        clockStart = SystemClock.uptimeMillis();
        main.removeCallbacks(completion);
        main.postDelayed(completion, Math.max(remainingMs, 0));
    }

    private void stopClock() {
        main.removeCallbacks(completion);
        remainingMs -= SystemClock.uptimeMillis() - clockStart;
    }

    private void complete() {
        if (state != State.PLAYING) {
            return;
        }
        int item = loaded;
        Map<String, Object> map = mapOf(item);
        state = State.DONE;
        remainingMs = 0;
        listener.onDPVideoCompletion(map);
        listener.onDPVideoOver(map);
        if (loaded == item && state == State.DONE && item < count()) {
            load(item + 1);
        }
    }

    private int clamp(int item) {
        return Math.max(1, Math.min(item, Math.max(count(), 1)));
    }
}

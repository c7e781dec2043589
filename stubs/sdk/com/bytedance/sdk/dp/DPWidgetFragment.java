// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * The stand-in's own player Fragment: empty (no view). Its resume starts or continues playback,
 * its pause pauses it, its destroy ends it; calling onResume()/onPause() by hand does the same.
 * One re-made by the system after a restart has no widget and plays nothing.
 */
public class DPWidgetFragment extends Fragment {
    PlayerWidget widget;

    public DPWidgetFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.hostResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.hostPaused();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.release();
        }
    }
}

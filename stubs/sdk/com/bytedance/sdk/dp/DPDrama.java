// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.io.Serializable;

/** One drama of the catalogue. The factory hands out copies, so callers may change them. */
public class DPDrama implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String title;
    public String coverImage;
    /** Number of episodes. */
    public int total;
    /** Episode to play, counted from 1; 0 or less means the first. */
    public int current;
    /** Short description. */
    public String desc;

    public DPDrama() {
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", total=" + total + ", current=" + current + "}";
    }
}

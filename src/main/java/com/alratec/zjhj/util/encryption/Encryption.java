package com.alratec.zjhj.util.encryption;

/**
 * What the "st" field of a request carries before encryption: the user id and the time in ms.
 */
public class Encryption {
    private int uid;
    /**
     * Milliseconds need a long; an int holds under 25 days of them.
     */
    private long time;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

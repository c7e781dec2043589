package com.alratec.zjhj.short_play.bean;

/**
 * One cell of the episode picker: episode number (from 1), the drama's cover, total and title,
 * and whether the episode is unlocked.
 */
public class EpisodesBean {
    private int index;
    /**
     * cover and title start null; only index, total and unLock have defaults.
     */
    private String cover;
    private int total;
    private String title;
    /**
     * Starts false, so an episode never marked reads as locked.
     */
    private boolean unLock;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isUnLock() {
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }
}

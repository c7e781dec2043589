package com.alratec.zjhj.short_play.event;

/**
 * Asks the player to jump to the episode at index (the episode number picked).
 */
public class ShortPlayEpisodesSwitchEvent {
    /**
     * An episode number as picked, counting from 1, not a list position.
     */
    private final int index;

    public ShortPlayEpisodesSwitchEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

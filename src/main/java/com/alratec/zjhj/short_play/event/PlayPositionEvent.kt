package com.alratec.zjhj.short_play.event

/**
 * The episode now playing, posted when the episode picker opens.
 */
class PlayPositionEvent(var position: Int)

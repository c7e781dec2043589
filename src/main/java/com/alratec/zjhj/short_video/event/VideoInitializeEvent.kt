package com.alratec.zjhj.short_video.event

/**
 * Posted when the drama SDK has finished its init; drama lists and players are then rebuilt.
 */
class VideoInitializeEvent

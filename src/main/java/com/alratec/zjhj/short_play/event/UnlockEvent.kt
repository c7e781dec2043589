/*
 * Event carrying a single mutable Int, num, given at construction.
 */
package com.alratec.zjhj.short_play.event

class UnlockEvent(var num: Int)

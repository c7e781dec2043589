package com.alratec.zjhj.login.event

/**
 * Asks the main screen to show the page at index.
 */
class PageSwitchEvent(val index: Int)

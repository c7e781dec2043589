/*
 * Empty event posted on the EventBus after shortPlayComplete gets status 200.
 */
package com.alratec.zjhj.short_play.event

class TaskUpdateEvent

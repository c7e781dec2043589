/*
 * Implements IMediaService by handing initialization and its state flag to MediaInitHelper, with
 * one shared instance held in the companion object.
 */
package com.alratec.zjhj.pangle_play

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

class MediaServiceImpl : IMediaService {
    companion object {
        val instance: MediaServiceImpl = MediaServiceImpl()
    }

    override fun init(application: Application) {
        MediaInitHelper.initDp()
    }

    /**
     * Reads MediaInitHelper's flag on each access, so it becomes true only after the SDK's init
     * listener reports success.
     */
    override val isDPInited: Boolean
        get() = MediaInitHelper.isDPInited

    override fun hasDpSDK(): Boolean {
        return true
    }

    override fun openMediaAllInOneActivity(context: Context) {
    }

    override fun openMediaDrawFullScreenActivity(context: Context) {
    }

    override fun openNewsActivity(context: Context) {
    }

    override fun getDrawFragment(): Fragment? {
        return null
    }
}

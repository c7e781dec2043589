package com.alratec.zjhj.short_video.mvvm.extend

import com.alratec.zjhj.util.base.IBaseNetworkCallback

/**
 * The short-video model's callback: network results plus the feed's pause and continue.
 */
interface IShortVideoCallBack : IBaseNetworkCallback {
    /**
     * Called only on a change of state; a first play also arrives as onDPVideoContinue.
     */
    fun onDPVideoPause()

    fun onDPVideoContinue()
}

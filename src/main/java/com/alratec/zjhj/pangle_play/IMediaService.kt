/*
 * Declares the operations the app needs from the media SDK, so callers can depend on this contract
 * and not on one implementation such as MediaServiceImpl.
 */
package com.alratec.zjhj.pangle_play

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

interface IMediaService {
    //初始化媒体SDK
    fun init(application: Application)

    //媒体SDK是否初始化过了
    val isDPInited: Boolean

    //判断有没有媒体SDK
    fun hasDpSDK(): Boolean

    //打开短剧和视频列表
    fun openMediaAllInOneActivity(context: Context)

    //打开沉浸式视频Activity
    fun openMediaDrawFullScreenActivity(context: Context)

    //打开热点页面
    fun openNewsActivity(context: Context)

    //获取短剧视频Fragment
    fun getDrawFragment(): Fragment?
}

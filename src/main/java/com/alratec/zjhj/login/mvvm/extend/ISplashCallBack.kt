/*
 * Extends the shared network callback with a report of whether ad setup succeeded.
 */
package com.alratec.zjhj.login.mvvm.extend

import com.alratec.zjhj.util.base.IBaseNetworkCallback

interface ISplashCallBack:IBaseNetworkCallback{
    fun adStatus(isSuccess:Boolean)
}

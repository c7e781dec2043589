/*
 * Callback contract extending IBaseNetworkCallback with two hooks: one receives a mutable DPDrama
 * list, the other a single DPDrama.
 */
package com.alratec.zjhj.short_play.mvvm.extend

import com.bytedance.sdk.dp.DPDrama
import com.alratec.zjhj.util.base.IBaseNetworkCallback

interface IShortPlayCallBack : IBaseNetworkCallback {

    /**
     * 设置短剧列表
     */
    fun setShortPlayList(dataList: MutableList<DPDrama>)

    /**
     * 获取短剧
     */
    fun getDPDrama(dpDrama: DPDrama)
}

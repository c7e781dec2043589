/*
 * Callback ShortPlayDetailModel reports to: play and qualifying page-change notices, a per-episode
 * block decision, and ad handling that receives the SDK's callback.
 */
package com.alratec.zjhj.short_play.mvvm.extend

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPDramaListener
import com.alratec.zjhj.util.base.IBaseNetworkCallback

interface IShortPlayDetailCallback : IBaseNetworkCallback {
    fun onDPVideoPlay(map: Map<String, Any>?)
    fun onDPPageChange()
    fun isNeedBlock(drama: DPDrama, index: Int): Boolean
    fun showAdIfNeeded(
        drama: DPDrama, map: Map<String, Any>, callback: IDPDramaListener.Callback
    )
}

/*
 * Gathers the short-play data calls behind one IShortPlayCallBack: a paged drama catalogue and a
 * single-drama lookup through DPSdk, and the watch-history request through the REST API. Each
 * method starts an asynchronous request and returns at once, and results come back later through
 * the callback. Lists go to setShortPlayList, single dramas to getDPDrama, server responses to
 * success or error, and SDK or network errors to failure. requestAllDrama first requires
 * MediaInitHelper.isDPInited to be true.
 */
package com.alratec.zjhj.short_play.mvvm.model

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.alratec.util.LogTool
import com.alratec.zjhj.pangle_play.MediaInitHelper
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayCallBack
import com.alratec.zjhj.util.retrofit.RetrofitApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShortPlayModel(var mCallback: IShortPlayCallBack) {
    fun requestAllDrama(page: Int) {
        // If the SDK is not yet initialised the call does nothing and no callback fires, so the
        // caller gets no result at all for that page.
        if (MediaInitHelper.isDPInited) {
            DPSdk.factory()
                .requestAllDrama(page, 21, object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(
                        dataList: MutableList<DPDrama>?,
                        map: MutableMap<String, Any>?
                    ) {
                        LogTool.logD(
                            "request success, drama size = ${dataList?.size}, map = ${map?.toString()}",
                            "requestAllDrama"
                        )
                        // A null list reports nothing, but an empty list is still forwarded, so
                        // setShortPlayList can receive zero items.
                        dataList?.run {
                            mCallback.setShortPlayList(this)
                        }
                    }

                    // Failures are logged and passed on to mCallback's failure.
                    override fun onError(code: Int, msg: String?) {
                        LogTool.logD("request failed, code = $code, msg = $msg", "requestAllDrama")
                        mCallback.failure(Throwable("request failed, code = $code, msg = $msg"))
                    }
                })
        }
    }

    fun requestDrama(id: Long) {
        val ids = mutableListOf<Long>()
        ids.add(id)
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dataList: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                // Only the first returned drama is used; a null or empty list ends here without
                // any callback.
                dataList?.takeIf { it.isNotEmpty() }?.run {
                    val dpDrama = first()
                    dpDrama?.let {
                        LogTool.logD("request success, $it")
                        mCallback.getDPDrama(it)
                    }
                }
            }

            // A failed lookup is logged and passed on to mCallback's failure.
            override fun onError(code: Int, msg: String?) {
                LogTool.logD("request failed, code = $code, msg = $msg")
                mCallback.failure(Throwable("request failed, code = $code, msg = $msg"))
            }
        })
    }

    /**
     * This is the same history request as in ShortPlayHistoryModel: the call runs on the IO thread
     * and the callbacks on the main thread. Status 200 is routed to success and any other status
     * to error.
     */
    fun getShortPlayHistoryList() {
        RetrofitApi.SHORT_PLAY_API.getShortPlayHistoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ShortPlayHistoryResponse> {
                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onSuccess(response: ShortPlayHistoryResponse) {
                    response.responseName = "getShortPlayHistoryList"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }
}

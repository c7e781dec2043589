/*
 * Fetches the short-play watch history from the REST API and looks up a single drama in the DPSdk
 * content library. Every outcome is reported through the IShortPlayCallBack given at construction.
 * The history request runs on an IO thread and delivers its results on the main thread, split into
 * success, error and failure paths. The drama lookup forwards the first match to getDPDrama.
 */
package com.alratec.zjhj.short_play.mvvm.model

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.alratec.util.LogTool
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayCallBack
import com.alratec.zjhj.util.retrofit.RetrofitApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShortPlayHistoryModel(var mCallback: IShortPlayCallBack) {

    fun getShortPlayHistoryList() {
        RetrofitApi.SHORT_PLAY_API.getShortPlayHistoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ShortPlayHistoryResponse> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription's Disposable is handed to the callback's untie first,
                    // before onSuccess or onError can run.
                    mCallback.untie(d)
                }

                override fun onSuccess(response: ShortPlayHistoryResponse) {
                    // The tag lets one callback that serves several requests tell them apart;
                    // ShortPlayHistoryViewModel.success checks this exact string before casting.
                    response.responseName = "getShortPlayHistoryList"
                    // Only status 200 counts as success. Any other server status, e.g. 500, goes
                    // to error with the same response, while network or parsing exceptions reach
                    // failure below.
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

    fun requestDrama(id: Long) {
        // The SDK takes a list of ids, so the single id is wrapped in a one-element list.
        val ids = mutableListOf<Long>()
        ids.add(id)
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dataList: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                // A null or empty list reports nothing; an error goes to mCallback's failure.
                dataList?.takeIf { it.isNotEmpty() }?.run {
                    val dpDrama = first()
                    dpDrama?.let {
                        LogTool.logD("request success, $it")
                        mCallback.getDPDrama(it)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                LogTool.logD("request failed, code = $code, msg = $msg")
                mCallback.failure(Throwable("request failed, code = $code, msg = $msg"))
            }
        })
    }
}

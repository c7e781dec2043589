/*
 * Requests the withdrawal record from RetrofitApi's withdrawal service on the io scheduler and
 * hands the outcome to an IBaseNetworkCallback on the main thread. The Disposable goes to untie
 * first, then a body with status 200 goes to success, any other status to error, and a thrown
 * error to failure.
 */
package com.alratec.zjhj.withdrawal.mvvm.model

import com.alratec.zjhj.util.base.IBaseNetworkCallback
import com.alratec.zjhj.util.retrofit.RetrofitApi
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalRecordResponse

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WithdrawalRecordModel(var mCallback: IBaseNetworkCallback) {
    fun withdrawRecord(){
        RetrofitApi.WITHDRAWAL_API.withdrawRecord().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<WithdrawalRecordResponse> {
                override fun onSuccess(response: WithdrawalRecordResponse) {
                    // WithdrawalRecordViewModel.success matches this exact name before casting, so
                    // changing it silently drops the record.
                    response.responseName = "withdrawRecord"
                    if (response.status == 200){
                        mCallback.success(response)
                    }else{
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }
            })

    }

}

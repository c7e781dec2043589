/*
 * Fetches the withdrawal list through RetrofitApi's withdrawal service and reports the outcome to
 * an IWithdrawalSuccessModel callback; it also holds WeChat and Alipay withdrawal entry points
 * that take an Activity and a withdrawal id. The request runs on the io scheduler and its result
 * comes back on the main thread, so callback methods may touch views. The callback's untie gets
 * the Disposable as soon as the subscription starts, before success, error or failure.
 */
package com.alratec.zjhj.withdrawal.mvvm.model

import android.app.Activity

import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.retrofit.RetrofitApi
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalListResponse
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSuccessModel

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class WithdrawalModel(var mCallback:IWithdrawalSuccessModel) {
    fun withdrawList(){
        RetrofitApi.WITHDRAWAL_API.withdrawList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<WithdrawalListResponse> {
                override fun onSuccess(response: WithdrawalListResponse) {
                    // Tags the response so that a callback shared by several requests can tell
                    // which request answered.
                    response.responseName = "withdrawList"
                    // Only status 200 counts as success; any other status still arrived as a
                    // parsed body and goes to error, while transport or parsing problems reach
                    // failure through onError.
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

    fun wxWithdrawal(activity: Activity, withdraw_id:Int) {
        val jsonObject = JSONObject()
        // The uid is the current LiveData value and may be null when no user id is set; the other
        // fields come from AppConfigureUtil.
        jsonObject.put("uid", UserInfoEntity.sUserIdLive.value)
        jsonObject.put("product_id",AppConfigureUtil.sProductId)
        jsonObject.put("withdraw_id",withdraw_id)
        jsonObject.put("channel",AppConfigureUtil.sChannel)
        jsonObject.put("versions",AppConfigureUtil.sVersions)
    }

    fun alipayAuth(activity: Activity, withdrawId:Int){
    }

    fun alipayWithdrawal(activity: Activity, withdraw_id:Int) {
        val jsonObject = JSONObject()
        jsonObject.put("uid", UserInfoEntity.sUserIdLive.value)
        jsonObject.put("product_id",AppConfigureUtil.sProductId)
        jsonObject.put("withdraw_id",withdraw_id)
        jsonObject.put("desc","提现弹框页提现")
    }
}

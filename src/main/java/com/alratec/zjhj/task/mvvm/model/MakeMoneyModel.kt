/*
 * Sends the task and new-user task requests through RetrofitApi.TASK_API and reports each outcome
 * to the IBaseNetworkCallback passed to the constructor. Every request is subscribed on the IO
 * scheduler and observed on the Android main thread, so the callback methods run on the main
 * thread. Responses are tagged with a responseName before delivery, which lets the one shared
 * callback tell which call a result came from. A status of 200 goes to success, any other status
 * to error, and a thrown or transport error to failure. The Disposable is handed over through
 * untie when the subscription starts.
 */
package com.alratec.zjhj.task.mvvm.model

import android.app.Activity

import com.alratec.util.ToastUtil
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.task.api.bean.AlipayTaskResponse
import com.alratec.zjhj.task.api.bean.AlipayWithdrawalResponse
import com.alratec.zjhj.task.api.bean.GetTaskRequest
import com.alratec.zjhj.task.api.bean.TaskResponse
import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.base.IBaseNetworkCallback
import com.alratec.zjhj.util.encryptionRequest
import com.alratec.zjhj.util.getEncryptionStr
import com.alratec.zjhj.util.retrofit.RetrofitApi

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * mCallback is read when each result arrives, so replacing it also redirects responses that are
 * still in flight.
 */
class MakeMoneyModel(var mCallback: IBaseNetworkCallback) {

    fun alipayTaskList() {
        RetrofitApi.TASK_API.alipayTaskList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AlipayTaskResponse> {
                override fun onSuccess(t: AlipayTaskResponse) {
                    t.responseName = "alipayTaskList"
                    if (t.status == 200)
                        mCallback.success(t)
                    else
                        mCallback.error(t)
                }

                override fun onSubscribe(d: Disposable) {
                    // Passes the Disposable to the callback so its owner can dispose it and stop
                    // any later delivery.
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun getAlipayTask() {
        // encryptionRequest() builds the GetRewardRequest body, and the method takes no arguments,
        // so nothing from the caller reaches this request.
        RetrofitApi.TASK_API.getAlipayTask(encryptionRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AlipayWithdrawalResponse> {
                override fun onSuccess(t: AlipayWithdrawalResponse) {
                    t.responseName = "getAlipayTask"
                    if (t.status == 200)
                        mCallback.success(t)
                    else {
                        // Only this call shows the server message as a short toast before it
                        // reports the error.
                        ToastUtil.showShort(t.message)
                        mCallback.error(t)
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

    fun taskList() {
        RetrofitApi.TASK_API.taskList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TaskResponse> {
                override fun onSuccess(t: TaskResponse) {
                    t.responseName = "taskList"
                    // A non-200 status, such as 401 or 500, is reported through error with the
                    // parsed response, not through failure.
                    if (t.status == 200)
                        mCallback.success(t)
                    else
                        mCallback.error(t)
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun getTask(task_id: Int) {
        val request = GetTaskRequest()
        request.task_id = task_id
        // st is computed by getEncryptionStr() at call time rather than stored in the model.
        request.st = getEncryptionStr()
        RetrofitApi.TASK_API.getTask(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(t: GoldBaseResponse) {
                    t.responseName = "getTask"
                    if (t.status == 200)
                        mCallback.success(t)
                    else
                        mCallback.error(t)

                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun alipayAuth(activity: Activity, withdrawId: Int, today: Int) {
    }

    fun alipayWithdrawal(activity: Activity, withdraw_id: Int, today: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("uid", UserInfoEntity.sUserIdLive.value)
        jsonObject.put("product_id", AppConfigureUtil.sProductId)
        jsonObject.put("withdraw_id", withdraw_id)
        jsonObject.put("withdraw_type", "alipay")
    }
}

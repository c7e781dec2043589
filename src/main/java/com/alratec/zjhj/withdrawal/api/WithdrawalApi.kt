/*
 * Retrofit interface for withdrawals. It has a GET that fetches withdrawal options and a POST that
 * fetches the user's withdrawal records, and each returns an RxJava Single.
 */
package com.alratec.zjhj.withdrawal.api

import com.alratec.zjhj.withdrawal.api.bean.WithdrawalListResponse
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalRecordResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST

interface WithdrawalApi {
    //提现列表接口
    @GET("/binge_watch/withdraw_lists")
    fun withdrawList(): Single<WithdrawalListResponse>

    //提现记录列表接口
    @POST("/api/v1/wechat_user/withdraw_logs")
    fun withdrawRecord(): Single<WithdrawalRecordResponse>
}

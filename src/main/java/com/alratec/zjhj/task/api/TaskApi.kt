/*
 * Declares the Retrofit endpoints for the task list, claiming a task, and the new-user task state
 * and draw. Each returns an RxJava Single that emits one parsed response or an error, and sends
 * its request only when subscribed.
 */
package com.alratec.zjhj.task.api

import com.alratec.zjhj.short_video.api.bean.GetRewardRequest
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.task.api.bean.AlipayTaskResponse
import com.alratec.zjhj.task.api.bean.AlipayWithdrawalResponse
import com.alratec.zjhj.task.api.bean.GetTaskRequest
import com.alratec.zjhj.task.api.bean.TaskResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TaskApi {

    @GET("/binge_watch/tasks")
    fun taskList(): Single<TaskResponse>

    @POST("/binge_watch/tasks/receive")
    fun getTask(@Body request: GetTaskRequest): Single<GoldBaseResponse>

    @GET("/binge_watch/new_user_task/state")
    fun alipayTaskList(): Single<AlipayTaskResponse>

    @POST("/binge_watch/new_user_task/draw")
    fun getAlipayTask(@Body request: GetRewardRequest): Single<AlipayWithdrawalResponse>

}

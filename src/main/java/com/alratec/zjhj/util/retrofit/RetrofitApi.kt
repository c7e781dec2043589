package com.alratec.zjhj.util.retrofit

import com.alratec.zjhj.login.api.LoginApi
import com.alratec.zjhj.short_play.api.ShortPlayApi
import com.alratec.zjhj.short_video.api.ShortVideoApi
import com.alratec.zjhj.task.api.TaskApi
import com.alratec.zjhj.withdrawal.api.WithdrawalApi

/**
 * 网络请求的API
 */
object RetrofitApi {

    /**
     * 登录相关API
     */
    val LOGIN_API: LoginApi by lazy { RetrofitOkHttpClient.retrofit.create(LoginApi::class.java) }

    /**
     * 短剧播放相关API
     */
    val SHORT_PLAY_API: ShortPlayApi by lazy { RetrofitOkHttpClient.retrofit.create(ShortPlayApi::class.java) }

    /**
     * 短视频API
     */
    val SHORT_VIDEO_API: ShortVideoApi by lazy { RetrofitOkHttpClient.retrofit.create(ShortVideoApi::class.java) }

    /**
     * 任务API
     */
    val TASK_API: TaskApi by lazy { RetrofitOkHttpClient.retrofit.create(TaskApi::class.java) }

    /**
     * 提现API
     */
    val WITHDRAWAL_API: WithdrawalApi by lazy { RetrofitOkHttpClient.retrofit.create(WithdrawalApi::class.java) }
}

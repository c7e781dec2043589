/*
 * Holds the current user's profile as process-wide mutable state. Id, level, daily answers, gold
 * and red-packet amount are LiveData, so observers see updates. The other fields are plain values
 * that are read and written directly.
 */
package com.alratec.zjhj.util

import androidx.lifecycle.MutableLiveData

object UserInfoEntity {

    // 用户的用户id
    var sUserIdLive: MutableLiveData<Int> = MutableLiveData(0)

    // 用户的等级
    var sLevelLive: MutableLiveData<Int> = MutableLiveData(0)

    // 用户的每日答题
    var sDailyAnswerLive: MutableLiveData<Int> = MutableLiveData(0)

    // 用户的金币
    var sGoldLive: MutableLiveData<Int> = MutableLiveData(0)

    // 用户的红包数量
    var sRedPacketLive: MutableLiveData<Double> = MutableLiveData(0.0)

    // 用户的每日任务
    var sDailyTask: Int = 0

    // 新用户红包
    var sNewUserReward: Boolean = true

    // 用户的昵称
    var sNickName = ""

    // 用户的头像
    var sHeadImg = ""

    // 支付宝的Openid
    var sAlipayOpenid = ""

    // 微信的Openid
    var sWxOpenid = ""

    // 查询id
    var sQueryId = ""

    // 当前抽奖的规则1
    var sLuckDrawRules1 = 20
}

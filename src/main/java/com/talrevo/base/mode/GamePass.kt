package com.talrevo.base.mode

/**
 * 关卡事件：关卡、是否通过、停留时长
 */
class GamePass(var gameLevel: Int? = null, var isPass: Boolean? = null, var stayTime: Long? = null)

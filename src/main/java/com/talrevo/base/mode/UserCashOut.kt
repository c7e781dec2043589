package com.talrevo.base.mode

/**
 * 提现事件
 */
class UserCashOut(
    var amount: Double? = null,
    var actCd: String? = null,
    var finCnt: Int? = null,
    var desc: String? = null,
    var bizId: String? = null
)

package com.alratec.zjhj.task.api.bean

import com.alratec.zjhj.util.base.BaseResponse

class AlipayWithdrawalResponse : BaseResponse() {

    /**
     * Stays null when not set, e.g. when a reply carries no data.
     */
    var data: AlipayWithdrawalBean? = null

    /**
     * The day of the 7-day task drawn (today), its amount and the withdrawal it opened.
     */
    class AlipayWithdrawalBean {
        var today: Int = 0
        var amount: String = ""
        var withdraw_id: Int = 0
    }
}

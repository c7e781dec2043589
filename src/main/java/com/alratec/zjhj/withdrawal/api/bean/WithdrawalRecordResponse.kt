package com.alratec.zjhj.withdrawal.api.bean

import com.alratec.zjhj.util.base.BaseResponse

//提现记录响应实体类
class WithdrawalRecordResponse : BaseResponse() {

    //数据实体类
    var data = mutableListOf<WithdrawalRecordBean>()

    /**
     * Every field has a non-null default, so a missing JSON key yields zero or an empty string
     * instead of null.
     */
    class WithdrawalRecordBean {
        var id = 0 //提现记录id
        var uid: Int = 0 //用户id
        var order_time: Long = 0    //订单时间
        var withdraw_type = 0   //提现类型
        var amount = ""    //提现金额
        var result_msg = "" //提现结果
        var status = ""    //提现状态
        var stage_tag: String = ""  //提现标题
    }

}

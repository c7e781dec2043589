/*
 * Response body for the withdrawal options call. data may be null; when present, it holds
 * golden_list, a mutable list of options that starts empty.
 */
package com.alratec.zjhj.withdrawal.api.bean

import com.alratec.zjhj.util.base.BaseResponse

//提现列表响应实体类
class WithdrawalListResponse : BaseResponse() {

    //数据实体类
    var data: WithdrawalListBean? = null

    class WithdrawalListBean {

        //提现列表数据实体类
        class GoldenListBean {
            var id: Int = 0 //提现列表id
            var amount: String = "" //提现金额
            var limit_golen: Int = 0 //提现所需金币
            var remain_times: Int = 0 //提现次数
            var isSelect:Boolean= false //是否选中
        }

        //提现列表
        var golden_list: MutableList<GoldenListBean> = mutableListOf()
    }
}

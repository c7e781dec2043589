package com.talrevo.base.mode

/**
 * 充值事件
 */
class YRecharge(
    var amount: Double? = null,
    var act_cd: String? = null,
    var pay_channel: String? = null,
    var desc: String? = null,
    var launch_link_id: String? = null,
    var launch_plan_id: String? = null,
    var product_id: String? = null,
    var product_name: String? = null,
    var product_value: String? = null,
    var biz_id: String? = null
)

package com.talrevo.base.mode

/**
 * 消费事件
 */
class YConsumption(
    var amount: Double? = null,
    var act_cd: String? = null,
    var desc: String? = null,
    var launch_plan_id: String? = null,
    var product_id: String? = null,
    var product_name: String? = null,
    var product_value: String? = null,
    var biz_id: String? = null
)

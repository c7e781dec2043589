package com.alratec.util

/**
 * Description 文本键值信息实体。
 */
data class AppKeyBean(
    var keyName: String, var keyDes: String, var key: String
)

/*
 * Holds the new-user task state response: a timestamp and a nullable data block with is_show and
 * status flags, today, and per-day entries.
 */
package com.alratec.zjhj.task.api.bean

import com.alratec.zjhj.util.base.BaseResponse

import java.util.ArrayList

class AlipayTaskResponse:BaseResponse() {

    var timestamp = 0
    var data: AlipayTaskBean? = null

    class AlipayTaskBean {
        var is_show: Boolean = false
        var status: Boolean = false
        var today: Int = 0
        var list: List<ListBean> = ArrayList()

        class ListBean {
            var day: Int = 0

            var status: Int = 0
        }
    }

}
